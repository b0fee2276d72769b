/*
 * Pays an order (the orderMap extra, signed by SelectPayUiActivity) through Alipay off the main
 * thread. A paid order opens its donation certificate with the title and money extras; any other
 * answer is reported unfinished. Either way the screen closes.
 */
package com.lorrefen.merit.alipay

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.base.util.RxToast
import com.lorrefen.merit.R
import com.lorrefen.merit.ui.MeCertificateActivity
import com.lorrefen.merit.utils.Sign

open class AliPayActivity : AppCompatActivity() {
    protected lateinit var orderMap: HashMap<String, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        orderMap = intent.getSerializableExtra("orderMap") as HashMap<String, Any>
        pay()
    }

    open fun pay() {
        Thread {
            val paid = PayTask(this).payV2(Sign.createLinkString(orderMap), true)["resultStatus"] == "9000"
            runOnUiThread { payResult(paid) }
        }.start()
    }

    fun payResult(paid: Boolean) {
        if (paid) {
            startActivity(Intent(this, MeCertificateActivity::class.java).putExtras(intent)
                .putExtra("trade_no", orderMap["out_trade_no"]?.toString()))
        } else {
            RxToast.error(getString(R.string.str_merit_unpaid))
        }
        finish()
    }
}
