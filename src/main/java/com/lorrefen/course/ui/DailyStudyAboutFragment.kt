/*
 * Shows the daily-study "about" text. Once the view is bound, it observes the user view model's
 * agreement data and renders the returned HTML into a text view; when no content arrives, it
 * toasts the server message or a fallback string. It then requests the agreement of the
 * about-daily-study type.
 */
package com.lorrefen.course.ui

import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.util.RxToast
import com.lorrefen.common.config.EnumParams
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.viewmodel.UserViewModel
import com.lorrefen.course.R
import com.lorrefen.course.databinding.FragmentDsAboutBinding

class DailyStudyAboutFragment : BaseUIFragment() {

    private lateinit var binding: FragmentDsAboutBinding

    private val userVModel: UserViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ds_about
    }

    override fun initView(view: View) {
        super.initView(view)
        binding = FragmentDsAboutBinding.bind(view)
        userVModel.syatemAgreementData.observe(this) {
            val content = it?.data?.agreementContent
            if (!content.isNullOrEmpty()) {
                // Break tags are appended after the content before the HTML is parsed.
                binding.contentWeb.text = Html.fromHtml("$content</br></br></br>")
            } else {
                // A null reply and an empty content both land here; the reply's msg takes priority
                // over the generic failure string.
                val msg = it?.msg ?: getString(com.lorrefen.common.R.string.str_common_failed_get_agreement_content)
                RxToast.error(msg)
            }
        }
        userVModel.getSystemAgreement(EnumParams.Privacy.ABOUT_DAILY_STUDY.type)
    }

}
