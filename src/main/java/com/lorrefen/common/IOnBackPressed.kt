/*
 * A fragment that handles the back press itself; true means it consumed the press.
 */
package com.lorrefen.common

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
