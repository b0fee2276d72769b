/*
 * Shows a paged ranking list for one item id and class type. initView binds the layout, creates
 * the view model, wires the refresh and reload listeners and requests page 1. First load,
 * pull-to-refresh, reload and load-more all call viewModel.getMeritList. The single meritList
 * observer reads the shared page counter to decide whether to replace or append rows. itemId and
 * typeId are also kept in the fragment arguments, so getParams can read them back when the
 * fragment is rebuilt through the no-arg constructor.
 */
package com.lorrefen.merit.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.BaseFragment;
import com.base.widget.emptyview.EnumStatus;
import com.base.widget.emptyview.MulReloadListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorrefen.merit.R;
import com.lorrefen.merit.adapter.DonataListAdapterKotlin;
import com.lorrefen.merit.databinding.MeFragmentMeritListBinding;
import com.lorrefen.merit.net.bean.RankList;
import com.lorrefen.merit.net.param.RankListParam;
import com.lorrefen.merit.net.viewmodel.MeritListViewModel;

import java.util.ArrayList;

public class MeritListFragment extends BaseFragment implements OnRefreshLoadMoreListener, MulReloadListener {

    private MeritListViewModel viewModel;

    private MeFragmentMeritListBinding binding;
    private Integer itemId;
    private Integer typeId;
    /**
     * One parameter object is reused for every request, so each caller sets the item id and class
     * type on it again just before requesting.
     */
    RankListParam rankListParam=new RankListParam();
    // 当前页码
    private Integer page = 1;
    /**
     * Page size sent with every request. The observer compares the current page with the server's
     * page count to decide whether more can be loaded.
     */
    private static final Integer LIMIT = 10;
    // 总页码
    private Integer totalPage = 0;
    private DonataListAdapterKotlin donateAdapter;

    /**
     * Arguments are normally attached after construction, so getParams often returns early here;
     * the call in initView is the one that reads them.
     */
    public MeritListFragment(){
        //必须有一个空的构造器
        getParams();
    }

    /**
     * Stores the ids in the fields and also in the argument bundle, reusing an existing bundle if
     * one is present.
     */
    @SuppressLint("ValidFragment")
    public MeritListFragment(Integer itemId, Integer typeId) {
        this.itemId = itemId;
        this.typeId = typeId;

        Bundle args = getArguments();
        if (args == null) args = new Bundle();
        args.putInt("itemId", itemId);
        args.putInt("typeId", typeId);
        setArguments(args);
    }

    private void getParams() {
        Bundle args = getArguments();
        if (args == null) return;
        // If a key is absent, the current field value is kept, or 0 when the field is null.
        // Example: no "typeId" key and a null typeId gives typeId 0.
        itemId = args.getInt("itemId", itemId == null ? 0 : itemId);
        typeId = args.getInt("typeId", typeId == null ? 0 : typeId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_merit_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding=MeFragmentMeritListBinding.bind(view);
        // Must run before rankListParam is filled below, or the first request would go out with
        // stale ids.
        getParams();
        viewModel = new ViewModelProvider(this).get(MeritListViewModel.class);
        binding.meritListMul.setMulRefreshListener(this);
        binding.meritListRefresh.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        donateAdapter = new DonataListAdapterKotlin(new ArrayList<>());
        recyclerView.setAdapter(donateAdapter);

        // The observer is bound to this fragment's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.meritList.observe(this, new Observer<RankList>() {
            @Override
            public void onChanged(@Nullable RankList pageData) {
                totalPage = pageData.getPages();
                SmartRefreshLayout refreshLayout = binding.meritListRefresh;
                // An empty first page shows the empty view, an empty later page steps page back so
                // the next load-more asks for it again; any empty page stops both animations and
                // returns before the adapter or the load-more flag is touched.
                if (pageData.getList() == null || pageData.getList().isEmpty()) {
                    if (page == 1) {
                        binding.meritListMul.showCustomView(R.mipmap.me_no_data,"暂无数据~");
                    } else {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    binding.meritListRefresh.finishLoadMore();
                    return;
                }
                // Page 1 replaces all rows and hides the status overlay; any later page is
                // appended.
                if (page == 1) {
                    donateAdapter.setList(pageData.getList());
                    binding.meritListMul.showStatus(EnumStatus.HIDE);
                } else {
                    donateAdapter.addData(pageData.getList());
                }
                // equals compares Integer values, not references. Example: pages 3 with page 3
                // turns load-more off; page 2 leaves it on.
                if (totalPage != null && totalPage.equals(page)) {
                    binding.meritListRefresh.setEnableLoadMore(false);
                } else {
                    binding.meritListRefresh.setEnableLoadMore(true);
                }
                // Both animations are finished because this one observer serves both refresh and
                // load-more results.
                refreshLayout.finishRefresh();
                binding.meritListRefresh.finishLoadMore();
            }
        });
        rankListParam.setItemId(itemId);
        rankListParam.setClassType(typeId);
        page = 1;
        viewModel.getMeritList(page, LIMIT,rankListParam);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载更多
        rankListParam.setItemId(itemId);
        rankListParam.setClassType(typeId);
        // The pre-increment advances page before the call. From page 1 this requests page 2, which
        // the observer then appends.
        viewModel.getMeritList( ++page, LIMIT,rankListParam);
    }

    /**
     * Pull-to-refresh reuses the reload path, so both restart from page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 下拉刷新
        mulRefresh();
    }

    @Override
    public void mulRefresh() {
        // 重新加载
        rankListParam.setItemId(itemId);
        rankListParam.setClassType(typeId);
        // Resetting to 1 makes the observer replace the list instead of appending.
        page = 1;
        viewModel.getMeritList( page, LIMIT,rankListParam);
    }
}
