/*
 * One tab of my applications: the applications in one audit state (0 under review, 1 passed,
 * 2 failed), a page at a time with pull-to-refresh and load-more. The row's button opens the
 * activity's form again.
 */
package com.lorrefen.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.ui.BaseFragment;
import com.base.widget.emptyview.EnumStatus;
import com.base.widget.emptyview.MulReloadListener;
import com.lorrefen.common.util.SmartRefreshUtil;
import com.lorrefen.mine.R;
import com.lorrefen.mine.adpter.MyApplyAdapter;
import com.lorrefen.mine.databinding.FragmentClassNoteBinding;
import com.lorrefen.mine.viewmodel.MyApplyViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * page is the last page the list shows, and requestedPage is the last one asked for. The observer
 * uses requestedPage and the response's pageNum to tell a failed load-more from a new first page.
 */
public class MyApplyFragment extends BaseFragment implements OnRefreshLoadMoreListener, MulReloadListener {
    private static final int LIMIT = 10;
    private FragmentClassNoteBinding binding;
    private MyApplyAdapter adapter;
    private MyApplyViewModel viewModel;
    /**
     * The audit state this tab lists, read from the arguments in initView.
     */
    private int state;
    private int page = 1;
    private int requestedPage = 1;

    public MyApplyFragment() {
    }

    /**
     * The state goes through the arguments, not a field, so it survives the fragment being
     * recreated through the empty constructor.
     */
    public MyApplyFragment(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_note;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        state = requireArguments().getInt("state");
        binding = FragmentClassNoteBinding.bind(view);
        adapter = new MyApplyAdapter(new ArrayList<>(), state);
        binding.classNoteRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.classNoteRv.setAdapter(adapter);
        // Any child click in a row opens the form for that row's joinId.
        adapter.setOnItemChildClickListener((a, v, position) -> ARouter.getInstance().build("/apply/GoActivity")
                .withInt("joinId", adapter.getData().get(position).getJoinId()).navigation());
        binding.classNoteRef.setOnRefreshLoadMoreListener(this);
        binding.classNoteMul.setMulRefreshListener(this);
        viewModel = new ViewModelProvider(this).get(MyApplyViewModel.class);
        viewModel.getApplyList().observe(getViewLifecycleOwner(), data -> {
            Integer pageNum = data.getPageNum();
            // A failed call posts an empty page whose pageNum is null. During load-more, that only
            // ends the footer as failed and keeps the rows already shown.
            if (pageNum == null && requestedPage > 1) {
                binding.classNoteRef.finishLoadMore(false);
                return;
            }
            Integer total = data.getTotal();
            // On a first-page request, a null pageNum counts as page 1 with total 0. The value
            // returned becomes page, the base of the next load-more.
            page = SmartRefreshUtil.refreshOrLoadData(binding.classNoteRef, adapter, data.getList(),
                    pageNum == null ? 1 : pageNum, LIMIT, total == null ? 0 : total);
            // Checked after the update, so an empty first page and a failed first page both show
            // the no-data view.
            if (adapter.getData().isEmpty()) {
                binding.classNoteMul.showCustomView(R.mipmap.no_apply, getString(R.string.str_no_data));
            } else {
                binding.classNoteMul.showStatus(EnumStatus.HIDE);
            }
        });
        mulRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mulRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the one shown: with page 2 shown, the request is for page 3.
        requestedPage = page + 1;
        viewModel.getMyApply(requestedPage, LIMIT, state);
    }

    @Override
    public void mulRefresh() {
        // Pull-to-refresh and the status view's reload both restart at page 1.
        requestedPage = 1;
        viewModel.getMyApply(1, LIMIT, state);
    }
}
