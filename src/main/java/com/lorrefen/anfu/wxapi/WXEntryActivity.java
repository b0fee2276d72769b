/*
 * Reuses the shared wxapi entry activity unchanged under this package name.
 */
package com.lorrefen.anfu.wxapi;

public class WXEntryActivity extends com.lorrefen.app.wxapi.WXEntryActivity {
}
