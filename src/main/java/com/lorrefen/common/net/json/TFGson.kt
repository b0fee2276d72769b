/*
 * A status report of the BLE audio device: its action code and, for 0x45, its classic address.
 */
package com.lorrefen.common.net.json

class TFGson {
    var action: String? = null
    var data: MacAddressDataGson? = null
}
