/*
 * Commands of the BK32 BLE audio device: a head byte and a body, written as the digits that
 * BleOperationUtil.commandConvert frames.
 */
package com.lorrefen.common

object BlConstantNew {
    enum class COMMANDS(val data: String) {
        /** 手机已连上蓝牙，设备随后上报状态 */
        NOTICE_BLE_CONNECT_SUCCESS("4301"),
        /** 由手机播放：回复设备的状态上报 */
        SET_PLAYER_FROM_PHONE("4501"),
        /** 关闭设备的经典蓝牙信号 */
        CHECK_SPP_CLOSE("4600")
    }
}
