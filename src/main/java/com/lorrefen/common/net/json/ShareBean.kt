/*
 * An entry of the share sheet: its label, icon and the key the sheet acts on.
 */
package com.lorrefen.common.net.json

class ShareBean(val name: String, val icon: Int, val key: String)
