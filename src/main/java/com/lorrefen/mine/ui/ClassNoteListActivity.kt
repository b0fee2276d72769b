/*
 * Shows a paged list of class notes filtered by an academicId and chapterId taken from the
 * launching intent, with data coming from ExamViewModel. initView wires up the list, its item
 * clicks and the refresh layout, then requests page 1 with a page size of 10. initData observes
 * two results: the note list and the delete response. Every list request goes through
 * postExamNoteList, and each response reaches the single examNoteListData observer, which merges
 * the page into the adapter and records the current page in tagPage.
 */
package com.lorrefen.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulReloadListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.net.params.ExamNoteParam
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.adpter.ClassNoteListAdapter
import com.lorrefen.mine.databinding.ActivityClassNoteListBinding
import com.lorrefen.mine.viewmodel.ExamViewModel

class ClassNoteListActivity : BaseUIActivity(), OnRefreshLoadMoreListener, MulReloadListener {

    private lateinit var binding: ActivityClassNoteListBinding
    /**
     * -1 is the default when the intent carries no such extra, and it is sent in the request
     * unchanged.
     */
    private var academicId: Int = -1
    private var chapterId: Int = -1
    private lateinit var mAdapter: ClassNoteListAdapter
    /**
     * Holds the last page number returned by SmartRefreshUtil. onLoadMore asks for tagPage + 1,
     * and the value changes only when a response holds items.
     */
    private var tagPage = 1
    private val viewModel: ExamViewModel by lazy {
        ViewModelProvider(this).get(ExamViewModel::class.java)
    }

    override fun getContentView() = ActivityClassNoteListBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun initView() {
        super.initView()
        StatusBarUtil.setFakeBar(this, binding.fakeStatueView, true)

        academicId = intent.getIntExtra("academicId", -1)
        chapterId = intent.getIntExtra("chapterId", -1)

        binding.classNoteListRv.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ClassNoteListAdapter(ArrayList())
        binding.classNoteListRv.adapter = mAdapter
        // Tapping a row opens ClassNoteDetailActivity with the note id, or with -1 when the id is
        // null.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("id", mAdapter.data[position].id?:-1)
            val intent = Intent(this, ClassNoteDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Delete only sends the request; the list reloads when deleteExamNoteDetailData reports
        // back.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.itemClassNoteListDel -> {
                    viewModel.deleteExamNoteDetail(mAdapter.data[position].id?:-1)
                }
                R.id.itemClassNoteListEdit -> {
                    val bundle = Bundle()
                    // Opens the same detail screen as a row tap, but flagged for editing.
                    bundle.putBoolean("isEditMode", true)
                    bundle.putInt("id", mAdapter.data[position].id?:-1)
                    val intent = Intent(this, ClassNoteDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        // Pull-to-refresh and load-more both start disabled, and the empty-result branch below
        // disables them again.
        binding.classNoteListRef.setEnableRefresh(false)
        binding.classNoteListRef.setEnableLoadMore(false)
        // Content is blocked while a refresh or load is running, so rows cannot be tapped during
        // an update.
        binding.classNoteListRef.setDisableContentWhenRefresh(true)
        binding.classNoteListRef.setDisableContentWhenLoading(true)
        binding.classNoteListRef.setOnRefreshLoadMoreListener(this)
        binding.classNoteListMul.setMulRefreshListener(this)
        viewModel.postExamNoteList(1, 10,
            ExamNoteParam(academicId = academicId, chapterId = chapterId))
    }

    override fun initData() {
        super.initData()
        viewModel.examNoteListData.observe(this) {
            // A non-empty page is passed to SmartRefreshUtil together with its pageNum, pageSize
            // and total, and the return value becomes tagPage. An empty or null result only closes
            // any open header or footer.
            if (!it?.data?.list.isNullOrEmpty()) {
                tagPage = SmartRefreshUtil.refreshOrLoadData(binding.classNoteListRef,
                    mAdapter, it?.data?.list,
                    it?.data?.pageNum!!, it.data?.pageSize!!, it.data?.total!!)
            } else {
                binding.classNoteListRef.closeHeaderOrFooter()
            }
            // An empty result clears the list and shows the no-data view only while tagPage is 1.
            // An empty later page, for example after tagPage reached 2, keeps the loaded rows and
            // hides the status view.
            if (tagPage == 1) {
                if (it?.data?.list.isNullOrEmpty()) {
                    mAdapter.setList(ArrayList())
                    binding.classNoteListMul.showCustomView(R.mipmap.common_icon_no_data, getString(R.string.str_no_data))
                    binding.classNoteListRef.setEnableRefresh(false)
                    binding.classNoteListRef.setEnableLoadMore(false)
                    return@observe
                }
            }
            binding.classNoteListMul.showStatus(EnumStatus.HIDE)
        }

        viewModel.deleteExamNoteDetailData.observe(this) {
            // Either a 200 code or a true data flag counts as success, and the list then reloads
            // from page 1; otherwise the server message is shown.
            if (it.code == BaseApi.SUCCESS_CODE || it.data == true) {
                RxToast.success("删除成功")
                viewModel.postExamNoteList(1, 10,
                    ExamNoteParam(academicId = academicId, chapterId = chapterId))
            } else {
                RxToast.error("删除笔记异常，错误：${it.msg}")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.postExamNoteList(1, 10,
            ExamNoteParam(academicId = academicId, chapterId = chapterId))
    }

    /**
     * Requests the page after the last one loaded, for example page 3 when tagPage is 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.postExamNoteList(tagPage + 1, 10,
            ExamNoteParam(academicId = academicId, chapterId = chapterId))
    }

    /**
     * A retry from the status view reloads page 1 with the same filters.
     */
    override fun mulRefresh() {
        viewModel.postExamNoteList(1, 10,
            ExamNoteParam(academicId = academicId, chapterId = chapterId))
    }
}
