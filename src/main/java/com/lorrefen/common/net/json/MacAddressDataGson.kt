/*
 * The classic-Bluetooth (A2DP) address a device reports, without separators.
 */
package com.lorrefen.common.net.json

class MacAddressDataGson {
    var macAddress: String? = null
}
