package com.lorrefen.common.net.params

import java.io.Serializable

/**
 * @property top_num 返回最大条数
 */
class InquiryWordParams(
    var text:String,
    var top_num:Int = 1
) : Serializable
