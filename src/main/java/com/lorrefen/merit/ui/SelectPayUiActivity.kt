/*
 * Lets the user pick a payment channel for an order and hands the order on to the matching payment
 * screen. The channel list comes from getPayDate, which filters two fixed options using the cached
 * pay_type_list config. Each tap sets orderPayType in the caller's orderMap and recomputes its
 * sign entry. It then starts the next activity with a Bundle of order data, title and money, and
 * finishes this one.
 */
package com.lorrefen.merit.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.merit.R
import com.lorrefen.merit.adapter.PaySelectListAdapter
import com.lorrefen.merit.alipay.AliPayActivity
import com.lorrefen.merit.databinding.MeActivitySelectPayUiBinding
import com.lorrefen.merit.net.bean.PaySelectBean
import com.lorrefen.merit.utils.Sign

class SelectPayUiActivity : BaseUIActivity() {
    override fun getContentView(): View {
        binding = MeActivitySelectPayUiBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: MeActivitySelectPayUiBinding
    lateinit var adapter: PaySelectListAdapter
    lateinit var money:String
    lateinit var title:String
    override fun initView() {
        super.initView()
        adapter = PaySelectListAdapter(arrayListOf(), mContext)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.paySelectRec.layoutManager=linearLayoutManager
        binding.paySelectRec.adapter=adapter
        adapter.setList(getPayDate())
        // The caller must pass a HashMap<String, Any> under orderMap; a null extra or another type
        // makes this cast throw.
        val orderMap = intent.getSerializableExtra("orderMap") as HashMap<String, Any>
        title= intent.getStringExtra("title").toString()
        money= intent.getStringExtra("money").toString()
        binding.itemName.text=title
        binding.mePaySelectMoney.text=money
        val extras = Bundle()
        // extras is built once here and reused by both branches of the tap handler below.
        extras.putSerializable("orderMap",orderMap)
        extras.putString("title",title)
        extras.putString("money",money)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            when(data.type){
                //支付宝
                0->{
                    orderMap["orderPayType"] = 0
                    // sign is removed first, so the old signature is not part of the input that
                    // Sign.createLinkString turns into the new one.
                    orderMap.remove("sign")
                    val s = Sign.createLinkString(orderMap)
                    orderMap["sign"] = s
                    val payIntent = Intent(this, AliPayActivity::class.java)
                    payIntent.putExtras(extras)
                    startActivity(payIntent)
                    finish()
                }
                //微信
                1->{
                    orderMap["orderPayType"] = 1
                    orderMap.remove("sign")
                    val s = Sign.createLinkString(orderMap)
                    orderMap["sign"] = s
                    // The target is named by a string, the app's package name plus
                    // .wxapi.WXPayEntryActivity, rather than by a class reference.
                    startActivity(
                        Intent()
                            .putExtras(extras)
                            .setComponent(
                                ComponentName(
                                    mContext,
                                    AppUtils.getAppPackageName() + ".wxapi.WXPayEntryActivity"
                                )
                            ))
                    finish()
                }
            }
        }
    }


    /**
     * Builds the option list from the cached pay_type_list string by position. A 1 as the first
     * character adds the type-1 option, and a 1 as the second character adds the type-0 option.
     * For example, "11" gives type 1 then type 0, "01" gives only type 0, and "00" gives an empty
     * list.
     */
    fun getPayDate():List<PaySelectBean>{
        val alipayBean = PaySelectBean(
            0,
            getString(R.string.str_merit_alipay),
            getString(R.string.str_merit_a_billion_users_are_using_it_it_is_really_safe_and_more_assured)
        )

        val wechatBean=PaySelectBean(
            1,
            getString(R.string.str_merit_wechat),
            getString(R.string.str_merit_the_choice_of_hundreds_of_millions_of_users_faster_and_safer)
        )

        val payTypeList=CacheUtil.getCacheBasicsConfig().pay_type_list
        // With no config or a blank one, only the type-1 option is offered.
        if (payTypeList.isNullOrBlank()){
            return mutableListOf(wechatBean)
        }else{
            val arrayList = arrayListOf<PaySelectBean>()
            if (payTypeList.indexOf("1")==0){
                arrayList.add(wechatBean)
            }
            if (payTypeList.length>=2 &&payTypeList.indexOf("1",1)==1){
                arrayList.add(alipayBean)
            }
            return arrayList
        }
    }
}
