/*
 * The mine module's calls made straight from its screens.
 */
package com.lorrefen.mine.net

import com.base.network.net.BaseObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.mine.net.json.AnonymousVo

object MineRepository {
    fun setAnonymous(param: AnonymousVo, observer: BaseObserver<Any>) = Repository.post(MineApi.ANONYMOUS, param, observer)
}
