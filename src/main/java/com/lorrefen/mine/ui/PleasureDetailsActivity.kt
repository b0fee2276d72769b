/*
 * Shows one donation: its item, amount, number, time and anonymity, loaded by the PLEASURE_ID
 * extra (MeBillActivity loads it by its trade number instead).
 */
package com.lorrefen.mine.ui

import android.view.View
import android.widget.TextView
import com.base.util.RxToast
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.net.MineApi
import com.lorrefen.mine.net.json.PleasureBean

/**
 * Open, so a subclass can look the record up by another key through recordKey.
 */
open class PleasureDetailsActivity : BaseUIActivity() {

    override fun getContentView(): View = layoutInflater.inflate(R.layout.mine_activity_pleasure_details, null)

    /**
     * Returns -1 when the PLEASURE_ID extra is missing. The value goes into the detail path as id.
     */
    open fun recordKey(): Any = intent.getIntExtra("PLEASURE_ID", -1)

    override fun initView() {
        super.initView()
        Repository.get(Repository.path(MineApi.PLEASURE_LIST_DETAIL, "id" to recordKey()), observer = object : HttpObserver<PleasureBean>() {
            override fun onFinal(response: BaseGson<PleasureBean>) {
                super.onFinal(response)
                // Without data, a toast shows the server message and the text is left unset.
                val t = response.data ?: return RxToast.error(response.msg ?: "")
                // Amounts arrive in hundredths and are divided by 100.0: 1050 shows as 10.5 元. A
                // null amount shows 0.0, and only a supplyAnonymous of 1 reads 是.
                findViewById<TextView>(R.id.pleasureDetailsText).text = listOf(
                    "随喜项目：${t.itemName}",
                    "随喜金额：${(t.supplyMoney ?: 0) / 100.0} 元",
                    "随喜单号：${t.supplyNo}",
                    "随喜时间：${TimeUtil.getStringByFormatSecond(t.createTime ?: 0, TimeUtil.dateFormatYMDHMS)}",
                    "匿名随喜：${if (t.supplyAnonymous == 1) "是" else "否"}"
                ).joinToString("\n")
            }
        })
    }
}
