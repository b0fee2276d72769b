/*
 * A home section row: the section's MenuBean and its list item type.
 */
package com.lorrefen.common.net.json

import com.chad.library.adapter.base.entity.MultiItemEntity

class MenuBeanType(var data: MenuBean, var type: Int) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
