/*
 * Course groups: a member submits a return dedication for the group; the answer, failures included,
 * is posted to courseGroupCommitWishListData.
 */
package com.lorrefen.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.params.CulCommitParams

class CourseGroupViewModel : ViewModel() {
    val courseGroupCommitWishListData by lazy { MutableLiveData<BaseGson<Boolean>>() }

    fun courseGroupCommitWish(params: CulCommitParams) =
        Repository.post(HttpApi.COURSE_GROUP_COMMIT_WISH, params, poster(courseGroupCommitWishListData))
}
