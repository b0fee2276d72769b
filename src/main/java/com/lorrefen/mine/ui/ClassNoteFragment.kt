/*
 * Shows a paged list of chapter notes for the id passed in the arguments. Requests go out through
 * ExamViewModel.postChapterNote, and results come back through the getChapterNoteData LiveData
 * observed in initData. Creation, resume, pull-to-refresh and the empty-view retry all ask for
 * page 1 with size 10, while load-more asks for the page after tagPage. SmartRefreshUtil merges
 * each non-empty page into the adapter and returns the page it records, and an empty first page
 * shows a no-data view. Tapping a row opens ClassNoteListActivity for that row.
 */
package com.lorrefen.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulReloadListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.net.json.ChapterNoteGson
import com.lorrefen.common.net.params.ChapterNoteParam
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.adpter.ClassNoteAdapter
import com.lorrefen.mine.databinding.FragmentClassNoteBinding
import com.lorrefen.mine.viewmodel.ExamViewModel

class ClassNoteFragment : BaseUIFragment(), OnRefreshLoadMoreListener, MulReloadListener {
    private lateinit var binding: FragmentClassNoteBinding
    private lateinit var mAdapter: ClassNoteAdapter
    /**
     * Chapter id sent in every ChapterNoteParam request.
     */
    private var lId = -1
    /**
     * Last page number returned by SmartRefreshUtil; load-more requests tagPage + 1.
     */
    private var tagPage = 1
    private val viewModel: ExamViewModel by lazy {
        ViewModelProvider(this).get(ExamViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class_note
    }

    override fun initView(view: View) {
        super.initView(view)
        binding = FragmentClassNoteBinding.bind(view)
        // Bundle.getInt yields 0 when the key is absent, so -1 applies only when there are no
        // arguments at all.
        lId = arguments?.getInt("id") ?: -1

        binding.classNoteRv.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ClassNoteAdapter(ArrayList())
        binding.classNoteRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val bundle = Bundle().apply {
                // A null academicId or chapterId is passed on as -1.
                putInt("academicId",mAdapter.data[position].academicId?:-1)
                putInt("chapterId",mAdapter.data[position].chapterId?:-1)
            }
            val intent = Intent(context, ClassNoteListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.classNoteRef.setEnableRefresh(false)
        binding.classNoteRef.setEnableLoadMore(false)
        // Blocks the list while a refresh or load-more is running.
        binding.classNoteRef.setDisableContentWhenRefresh(true)
        binding.classNoteRef.setDisableContentWhenLoading(true)
        binding.classNoteRef.setOnRefreshLoadMoreListener(this)
        binding.classNoteMul.setMulRefreshListener(this)
        viewModel.postChapterNote(1,10,ChapterNoteParam(lId))
    }

    override fun initData() {
        super.initData()
        viewModel.chapterNoteData.observe(this, Observer { data ->
            if (data?.data?.list.isNullOrEmpty()) {
                binding.classNoteRef.closeHeaderOrFooter()

            } else {
                // The non-null assertions require pageNum, pageSize and total whenever the list
                // has items.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.classNoteRef,
                    mAdapter,
                    data?.data?.list,
                    data?.data?.pageNum!!,
                    data.data?.pageSize!!,
                    data.data?.total!!
                )
            }
            // Uses the page recorded earlier, so after page 3 an empty response keeps the rows
            // shown and no no-data view appears.
            if (tagPage == 1 && (data?.data?.list.isNullOrEmpty())) {
                mAdapter.setList(ArrayList<ChapterNoteGson>())
                binding.classNoteMul.showCustomView(
                    R.mipmap.common_icon_no_data,
                    getString(R.string.str_no_data)
                )
                binding.classNoteRef.setEnableRefresh(false)
                binding.classNoteRef.setEnableLoadMore(false)
            } else {
                binding.classNoteMul.showStatus(EnumStatus.HIDE)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.postChapterNote(1, 10,ChapterNoteParam(lId))
    }

    /**
     * With tagPage 2, this requests page 3.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.postChapterNote(tagPage + 1, 10,ChapterNoteParam(lId))
    }

    override fun mulRefresh() {
        viewModel.postChapterNote(1, 10,ChapterNoteParam(lId))
    }

    override fun onResume() {
        super.onResume()
        viewModel.postChapterNote(1, 10,ChapterNoteParam(lId))
    }


}
