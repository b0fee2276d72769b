/*
 * Shows one class note in a text field and saves it when the screen pauses. id and isEditMode come
 * from ARouter injection or from the launching intent. initView loads the note through
 * ExamViewModel. initData puts the loaded text into the field and shows a toast with the save
 * result. Once the note has loaded, onPause sends whatever text the field holds.
 */
package com.lorrefen.mine.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.lorrefen.common.net.params.ExamNoteParam
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.mine.databinding.ActivityClassNoteDetailBinding
import com.lorrefen.mine.viewmodel.ExamViewModel
import android.view.View

class ClassNoteDetailActivity : BaseUIActivity() {

    /**
     * -1 means no id has been provided, and initView then falls back to the intent extra.
     */
    @JvmField
    @Autowired
    var id: Int = -1

    /**
     * 是否可以编辑
     */
    @JvmField
    @Autowired
    var isEditMode: Boolean = false

    private var noteLoaded = false

    private val viewModel: ExamViewModel by lazy {
        ViewModelProvider(this).get(ExamViewModel::class.java)
    }

    private lateinit var binding: ActivityClassNoteDetailBinding

    override fun getContentView(): View = ActivityClassNoteDetailBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun initView() {
        super.initView()
        StatusBarUtil.setFakeBar(this, binding.fakeStatueView, true)
        // This is read from the intent, falling back to any injected value, and editing
        // stays off when neither provides it.
        isEditMode = intent.getBooleanExtra("isEditMode", isEditMode)
        if (id == -1) id = intent.getIntExtra("id", -1)
        binding.classNoteDetailEt.isEnabled = isEditMode
        viewModel.getExamNoteDetail(id)
    }

    override fun initData() {
        super.initData()
        viewModel.examNoteDetailData.observe(this) {
            if (it.data != null) {
                // A null noteContent sets the field to an empty string.
                binding.classNoteDetailEt.setText(it.data?.noteContent ?: "")
                noteLoaded = true
            }
        }
        viewModel.putExamNoteData.observe(this) {
            if (it.code != BaseApi.SUCCESS_CODE) {
                if (it.data == true) {
                    RxToast.success("修改成功")
                } else {
                    RxToast.error("修改失败")
                }
            } else {
                RxToast.success("修改成功")
            }
        }
    }

    /**
     * Runs on every pause once the note has loaded, so the current text is sent each time even if
     * it has not changed.
     */
    override fun onPause() {
        super.onPause()
        if (!noteLoaded) return
        viewModel.putExamNote(
            ExamNoteParam(
                id = id,
                noteContent = binding.classNoteDetailEt.text.toString()
            )
        )

    }

}
