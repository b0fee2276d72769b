/*
 * A home navigation entry or section (app/product/navigation): its label and icon, where it leads
 * (targetTab, targetCateId, targetJson), how a section shows (styleType, showNum) and its children.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class MenuBean : Serializable {
    var id: Int? = null
    var productName: String? = null
    var productIcon: String? = null
    var targetJson: String? = null
    var targetTab: String? = null
    var styleType: String? = null
    var targetCateId: Int? = null
    var showNum: Int? = null
    var sortType: Int? = null
    var childNavigation: List<MenuBean>? = null
    var categoryIds: List<Int>? = null
}
