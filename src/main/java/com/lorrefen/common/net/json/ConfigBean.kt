/*
 * One system config entry (app/pub/system/configValue): its value and whether it is enabled ("1").
 */
package com.lorrefen.common.net.json

class ConfigBean {
    var configValue: String? = null
    var configStatus: String? = null
}
