/*
 * A home section row with the item type that picks its layout.
 */
package com.lorrefen.common.net.json

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeContentType(override val itemType: Int, val data: HomeContentGson) : MultiItemEntity
