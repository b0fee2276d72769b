/*
 * Loads a page of the donation ranking of one item; an answer that fails posts an empty page.
 */
package com.lorrefen.merit.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.merit.net.bean.RankList
import com.lorrefen.merit.net.param.RankListParam

class MeritListViewModel : ViewModel() {
    /**
     * Exposed as a plain field so Java code reads meritList directly.
     */
    @JvmField
    val meritList = MutableLiveData<RankList>()

    fun getMeritList(page: Int, limit: Int, param: RankListParam) =
        Repository.post(Repository.path(RANK_LIST, "page" to page, "limit" to limit), param, object : HttpObserver<RankList>() {
            override fun onFinal(response: BaseGson<RankList>) {
                super.onFinal(response)
                // Observers always get a value, but on failure its list and pages are null, so
                // they must treat null as no rows.
                meritList.postValue(response.data ?: RankList())
            }
        })

    companion object {
        const val RANK_LIST = "app/userItem/rankList/apis/{page}/{limit}"
    }
}
