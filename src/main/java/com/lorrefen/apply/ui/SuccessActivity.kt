/*
 * The screen after a successful registration or survey: shows the registration number that
 * GoActivity hands on ("number").
 */
package com.lorrefen.apply.ui

import android.view.View
import com.lorrefen.apply.R
import com.lorrefen.apply.databinding.ApplyActivitySuccessBinding
import com.lorrefen.common.ui.base.BaseUIActivity

class SuccessActivity : BaseUIActivity() {
    private lateinit var binding: ApplyActivitySuccessBinding

    override fun getContentView(): View = ApplyActivitySuccessBinding.inflate(layoutInflater).also { binding = it }.root

    override fun initView() {
        binding.applySuccessRegistrationFormNumber.text =
            getString(R.string.str_apply_registration_number, intent.getStringExtra("number") ?: "")
    }
}
