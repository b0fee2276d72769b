/*
 * Paging with a SmartRefreshLayout: page 1 replaces the adapter's rows, later pages append; the
 * refresh or load-more state ends, and "no more data" is set once total rows are shown.
 */
package com.lorrefen.common.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshUtil {

    /** Returns the page shown. */
    @JvmStatic
    fun <T> refreshOrLoadData(
        refresh: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, list: List<T>?,
        pageNum: Int, pageSize: Int, total: Int
    ): Int {
        if (pageNum <= 1) adapter.setList(list) else adapter.addData(list ?: emptyList())
        refresh.finishRefresh()
        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(true)
        if (adapter.data.size >= total || (list?.size ?: 0) < pageSize) {
            refresh.finishLoadMoreWithNoMoreData()
        } else {
            refresh.finishLoadMore()
            refresh.resetNoMoreData()
        }
        return pageNum
    }
}
