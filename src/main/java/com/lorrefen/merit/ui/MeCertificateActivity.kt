/*
 * Displays a donation receipt built from the title, money and trade_no intent extras, with a
 * button that opens MeBillActivity for the same trade.
 */
package com.lorrefen.merit.ui

import android.content.Intent
import android.view.View
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.merit.R
import com.lorrefen.merit.databinding.MeActivityCertificateBinding
import java.text.MessageFormat

class MeCertificateActivity : BaseUIActivity() {
    private lateinit var binding: MeActivityCertificateBinding
    private lateinit var title: String
    private lateinit var money: String
    private lateinit var tradeNo: String

    override fun getContentView(): View {
        binding = MeActivityCertificateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        title = intent.getStringExtra("title").toString()
        money = intent.getStringExtra("money").toString()
        tradeNo = intent.getStringExtra("trade_no").toString()

        // A blank amount, such as an empty or whitespace-only string, is shown as 0 with the unit
        // suffix instead of an empty figure.
        if (money.isBlank()) {
            binding.meCertificatePrice.text = "0 元"
        } else {
            binding.meCertificatePrice.text = "$money 元"
        }
        // MessageFormat fills the string resource's placeholders with the project title.
        binding.meCertificateText.text =
            MessageFormat.format(getString(R.string.str_merit_project_donations), title)

        binding.btnGetBill.setOnClickListener {
            val intentContent =
                Intent(this@MeCertificateActivity, MeBillActivity::class.java)
            // The trade number is passed on under the key tradeNo, not under the trade_no key it
            // arrived with.
            startActivity(
                intentContent.putExtra("tradeNo", tradeNo)
            )
        }
    }
}
