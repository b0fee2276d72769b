/*
 * Lets the user pick a type from a spinner, shows that type's stored content, and submits it
 * together with their own extra text. initView asks the view model for the type list. When the
 * list arrives, the first entry is preselected and its detail is fetched. Picking another spinner
 * entry fetches that entry's detail and clears the shown text. commitData checks the input, opens
 * the loading dialog, and sends the request through the group view model when COURSE_STYLE is 3,
 * otherwise through the regular one. Both paths end in commitLiveData, so one observer closes the
 * dialog and reports the result.
 */
package com.lorrefen.course.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.base.util.RxToast
import com.blankj.utilcode.util.StringUtils
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.json.CulTypeGson
import com.lorrefen.common.net.params.CulCommitParams
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.course.R
import com.lorrefen.course.databinding.ActivityInBoundBinding
import com.lorrefen.course.viewmodel.CourseGroupViewModel
import com.lorrefen.course.viewmodel.CourseReCommitViewModel
import java.text.MessageFormat

/**
 * 截诵回向
 */
class InBoundActivity : BaseUIActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Supplies the type list, the detail for each type and the commit result as LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CourseReCommitViewModel::class.java) }
    /**
     * 分组使用的
     */
    private val dlViewModel by lazy { ViewModelProvider(this).get(CourseGroupViewModel::class.java) }
    private lateinit var binding: ActivityInBoundBinding
    private lateinit var mAdapter: ArrayAdapter<String>
    private lateinit var spinner: Spinner
    private var culTypeList: List<CulTypeGson>? = null
    /**
     * Id of the chosen type; it stays null until the type list arrives, and until then commitData
     * does nothing. It becomes -1 when the chosen entry has no id.
     */
    private var tagCulID: Int? = null
    private var courseID: Long? = null
    private val maxLen = 500
    val maxTxtSize = 500
    override fun getContentView(): View {
        binding = ActivityInBoundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.tvCommit.setOnClickListener(this)
        viewModel.refreshType()


        spinner = binding.spInbound
        mAdapter =
            ArrayAdapter<String>(this, R.layout.course_spinner_item, ArrayList<String>())
        //课程id
        courseID = intent?.extras?.getLong("KEY ID")
        //截诵回向字数限制
        binding.etInbound.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                var length = binding.etInbound.text.toString().length
                // Counter shown as typed length over limit, e.g. 12 characters gives "12/500".
                binding.tvLen.text = "$length/$maxLen"
            }
        })

        viewModel.typeLiveData.observe(this,{
            culTypeList = it?.data
            if (!culTypeList.isNullOrEmpty()) {
            // Preselecting the first type lets a commit work even if the user never touches the
            // spinner.
            tagCulID = culTypeList!![0].id
            val myList: ArrayList<String> = ArrayList()
                culTypeList?.forEach {
                    // A null title is added as an empty string, so spinner positions stay aligned
                    // with culTypeList indices and onItemSelected can index it directly.
                    myList.add(it.wishTitle ?: "")
                }
            mAdapter.addAll(myList)
            spinner.adapter = mAdapter
            spinner.onItemSelectedListener = this
                tagCulID?.let { viewModel.culDetail(it) }
            }
        })
        viewModel.typeDetailLiveData.observe(this,{
            // Closes the loading dialog that onItemSelected or commitData opened.
            getDialog().cancel()
            binding.tvInbound.text = it?.data?.wishContent ?: getString(R.string.str_no_data)
        })
        viewModel.commitLiveData.observe(this,{
            getDialog().cancel()
            // Only an explicit true counts as success; null or false data falls through to the
            // error toast.
            if (it?.data != null && it.data == true) {
                RxToast.success(it.msg ?: getString(R.string.str_course_successful_submit))
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                RxToast.error(it.msg ?: getString(R.string.str_course_failed_submit))
            }
        })

        //分组
        dlViewModel.courseGroupCommitWishListData.observe(this,{
            // Forwards the group submission result into commitLiveData, so the single observer
            // above handles both submit paths.
            viewModel.commitLiveData.postValue(it)
        })
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        when (v) {
            binding.tvCommit -> {
                commitData()
            }
        }
    }

    private fun commitData() {
        tagCulID?.let {
            val culCommitParams = CulCommitParams()
            culCommitParams.activityId = courseID
            culCommitParams.wishTitle = spinner.selectedItem.toString()
            // Joins the shown content and the typed text with a newline, so when both are empty
            // the content is just "\n", which trims to empty and triggers the prompt below.
            culCommitParams.wishContent = "${binding.tvInbound.text}\n${binding.etInbound.text}"
            // The typed text is cached before validation, so it is stored even when the checks
            // below reject it.
            CacheUtil.cacheDiyReturnText(binding.etInbound.text.toString())
            if (StringUtils.isTrimEmpty(culCommitParams.wishContent)) {
                RxToast.info(getString(R.string.str_course_please_enter_return))
                return
            }
            // The limit counts only the typed text, not the combined content: 500 typed characters
            // pass, 501 are rejected.
            if (binding.etInbound.text?.length ?: 0 > maxTxtSize) {
                RxToast.info(
                    MessageFormat.format(
                        getString(R.string.str_course_the_total_length_backbound_content_must_not_be_exceeded),
                        maxTxtSize
                    )
                )
                return
            }
            getDialog().show()
            if (Constant.Course.COURSE_STYLE == 3) {
                dlViewModel.courseGroupCommitWish(culCommitParams)
            } else {
                viewModel.commit(culCommitParams)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A missing list gives an empty CulTypeGson, whose null id then becomes -1.
        val culTypeGson = culTypeList?.get(position) ?: CulTypeGson()
        tagCulID = culTypeGson.id ?: -1
        getDialog().show()
        viewModel.culDetail(tagCulID ?: -1)
        // Clearing at once keeps the previous type's content from showing while the new detail
        // loads.
        binding.tvInbound.text = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
