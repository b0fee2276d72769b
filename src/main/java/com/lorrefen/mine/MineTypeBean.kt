/*
 * One entry of the personal menu: its title and icon resources and the key that picks its screen.
 */
package com.lorrefen.mine

data class MineTypeBean(val titleRes: Int, val iconRes: Int, val key: String)
