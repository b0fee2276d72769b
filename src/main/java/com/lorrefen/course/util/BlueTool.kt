/*
 * Listens for notifications from the device that ClientManager's detail describes and turns each
 * packet into counts passed to a Callback. Multi-packet frames are joined by getDigits, trimmed to
 * the "2500" marker by getDel2500, and then split into 10-character channel groups. The current
 * channel, taken earlier from an FE status packet, chooses which count is reported. Once
 * notifications are on, onResponse writes the getCh frame and then the getCounts frame.
 */
package com.lorrefen.course.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.utils.ByteUtils
import com.inuker.bluetooth.library.utils.UUIDUtils
import com.inuker.bluetooth.library.utils.parse.BuildCall
import java.util.UUID
import okhttp3.internal.Util

object BlueTool {
    /**
     * Each value the detail emits for this owner registers a new notify response, so the
     * packet-joining state below starts fresh for every emission.
     */
    fun startCallBlu(ctx: Context, owner: LifecycleOwner, callback: Callback) {
        val detail = ClientManager.getDetail()
        detail.observe(owner) {
            ClientManager.getClient(ctx)
                .notify(it.mac, it.service, it.chara, object : BleNotifyResponse {
                    override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                        val s = ByteUtils.byteToString(value)
                        LogUtils.d("接收到的数据哈哈哈" + s)

                        // An 11-byte packet carries a count in its last 4 bytes. The byte after
                        // the first byte equal to 5 is reported as the channel. The count is
                        // stored even when no 5 is found.
                        val idx2501 = value.indexOf(5)
                        if (value.size == 11) {
                            val drop = value.copyOfRange(value.size - 4, value.size)
                            val bytesToInt = ByteUtils.bytesToInt(drop)
                            if (idx2501 != -1 && idx2501 + 1 < value.size) {
                                val b = value[idx2501 + 1]
                                callback.onCount(bytesToInt, null, b.toLong())
                            }
                            ClientManager.setCount(bytesToInt)
                            LogUtils.d("接收到的数据WD--$" + bytesToInt + "--" + s)
                        }
                        value.forEach {
                            (it.toInt() and 0x00.inv()).toByte().toString()
                        }

                        // An 18-character string that starts with FE and contains "61000324" ends
                        // in a two-digit decimal channel. Only all-digit endings are used, and 6
                        // or 10 are stored as channel 0.
                        if (s.length==18&&s.startsWith("FE")&&s.contains("61000324")){
                            val relChNo = s.substring(16)
                            if (TextUtils.isDigitsOnly(relChNo)){
                              var chNo =  s.substring(16).toInt()
                              if (chNo==6||chNo==10){
                                  chNo = 0
                              }
                                ClientManager.setCurChNo(chNo.toLong())
                                LogUtils.d("接收到的数据$"+chNo +" " )
                            }
                        }
                        val mData = getDigits(value)
                        val del2500 = getDel2500(mData)
                        if (!TextUtils.isEmpty(del2500) && del2500.startsWith("2500")) {
                            val countsData = del2500.substring(4)
                            val curCHNo = ClientManager.getCurChNo().toInt()
                            callback.setDate(del2500)
                            // This runs only when the current channel's group fits. With 30
                            // characters after the prefix there are 3 groups, so channel 2 passes
                            // because (2+1)*10 = 30 <= 30, while channel 3 fails.
                            if ((curCHNo + 1) * 10 <= countsData.length) {
                                val chData: String = countsData.substring(
                                    curCHNo * 10 + 2,
                                    curCHNo * 10 + 10
                                )
                                val sizeCh = countsData.length / 10
                                //多通道计数
                                val moreChCounts = arrayOfNulls<Int>(sizeCh)
                                for (i in 0 until sizeCh) {
                                    moreChCounts[i] = 0// 初始化数组
                                }

                                // moreChCounts[i] holds the i-th group by position, whatever
                                // channel byte that group carries.
                                for (i in 0 until sizeCh) {
                                    val start =
                                        i * 10 + 2 // 跳过每组开头的通道编号（1 个字节，即 2 个字符）
                                    val end = start + 8 // 结束位置是开始位置加上 8（因为要取8个字符）
                                    val hexData = countsData.substring(start, end)
                                    val countHex = hexData.toInt(16)
                                    moreChCounts[i] = countHex
                                    // 每组共 10 个字符：通道编号 2 个字符加计数值 8 个字符
                                }

                                ClientManager.setTotalChs(sizeCh.toLong())

                                // The reported count is looked up by channel byte, not by
                                // position, and falls back to 0 when no group carries the current
                                // channel.
                                val bHex = getCountByChannel(del2500, curCHNo)
                                callback.onCount(bHex?.toInt(16) ?: 0, moreChCounts, curCHNo.toLong())
                                LogUtils.d(
                                    "接收到的数据WD-" + mData + "--" + curCHNo + "--" +
                                            (bHex?.toInt(16) ?: 0) + "--" + moreChCounts
                                )
                            }

                            LogUtils.d("接收到的数据--qwerr" + mData)
                        } else if (!TextUtils.isEmpty(del2500) && del2500.contains("2400")) {
                            // A frame containing "2400" is read like the 11-byte case: the count
                            // comes from the last 4 bytes and the channel from the unsigned byte
                            // just before them.
                            val drop = value.copyOfRange(value.size - 4, value.size)
                            val bytesToInt = ByteUtils.bytesToInt(drop);
                            val dcCur = value[value.size - 5].toLong() and 0xFF
                            callback.onCount(bytesToInt, null, dcCur)
                        }


                        LogUtils.d("接收到的数据--qwer" + del2500)
                    }

                    // This state is shared across calls on this response. multiSize*2 is the
                    // expected joined length in characters, and resSet buffers text while a long
                    // frame is incomplete.
                    private var multiSize = 0
                    private var resSet: StringBuilder? = null
                    private fun getDigits(value: ByteArray): String {
                        //拼接多个数据包
                        val mData = ByteUtils.byteToString(value)
                        if (value.size > 6) {
                            val firstByte = value[0].toInt() and 0xFF
                            val fourthByte = value[3].toInt() and 0xFF
                            // A packet over 6 bytes with 0xFE first and 0x61 fourth starts a
                            // frame, and its size is merged from bytes 4 and 5. A size up to 14 is
                            // returned whole. A larger one starts a new buffer with its text after
                            // the first 12 characters, and the packet itself is still returned.
                            if (firstByte == 0xFE && fourthByte == 0x61) {
                                multiSize = ByteUtils.mergeByte2Hex(value[4], value[5])
                                if (multiSize <= 14) {
                                    return mData
                                } else {
                                    resSet = StringBuilder()
                                    resSet?.append(mData.substring(12))
                                }
                            } else if (resSet != null) {
                                // A later packet completes the frame when the buffered length plus
                                // its own equals multiSize*2, for example 10 + 30 for multiSize
                                // 20. The joined text is then returned and the buffer cleared.
                                // Otherwise the packet is appended and returned alone.
                                if (mData.length.plus(resSet?.length ?: 0) == multiSize * 2) {
                                    val result = resSet.toString()
                                    resSet = null
                                    return result + mData
                                } else {
                                    resSet?.append(mData)
                                }
                            }
                        }
                        return mData
                    }

                    // Anything before the first "2500" is dropped, so "FE012500..." becomes
                    // "2500...". Strings without the marker, or already starting with it, pass
                    // unchanged.
                    private fun getDel2500(mData: String): String {
                        var data = mData
                        val i = data.indexOf("2500")
                        if (i != -1 && i != 0) {
                            data = data.substring(i)
                        }
                        return data
                    }

                    // This runs once the notify request completes, whatever its code. The counts
                    // frame is written to the makeUUID(65531) characteristic only after the
                    // channel frame's write returns 0.
                    override fun onResponse(code: Int) {
                        it.setEnableNotify(true)
                        ClientManager.getClient(ctx).write(
                            it.mac, it.service, UUIDUtils.makeUUID(65531),
                            BuildCall.getCh().array()
                        ) { chCode ->
                            if (chCode == 0) {
                                ClientManager.getClient(ctx).write(
                                    it.mac, it.service, UUIDUtils.makeUUID(65531),
                                    BuildCall.getCounts().array()
                                ) { countsCode ->
                                    if (countsCode == 0) {
                                        Log.i("xie", "onResponse: counts")
                                    }

                                }
                            }
                        }
                    }

                })

        }
    }

    /**
     * onCount receives a count, a per-channel array (null for single-count packets) and a channel
     * number. setDate receives the whole "2500" frame before it is split.
     */
    interface Callback {
        fun onCount(value: Int, array: Array<Int?>?, channelNum: Long)
        fun setDate(mDate: String)
    }


    /**
     * Throws IllegalArgumentException without the "2500" prefix. Otherwise it maps each channel
     * byte to its 8-character hex count, where a repeated channel keeps its last group, and
     * returns null for an absent channel. For example, "2500030000001F" with channel 3 gives
     * "0000001F".
     */
    fun getCountByChannel(data: String, channel: Int): String? {
        if (!data.startsWith("2500")) {
            throw IllegalArgumentException("数据格式不正确")
        }

        // 移除前缀“2500”
        val cleanedData = data.substring(4)

        val channelCountMap = mutableMapOf<Int, String>()
        var index = 0
        // 遍历数据，解析每个通道和它的计数
        while (index + 10 <= cleanedData.length) {
            val channelHex = cleanedData.substring(index, index + 2)
            val ch = channelHex.toInt(16)
            index += 2
            val countHex = cleanedData.substring(index, index + 8)
            channelCountMap[ch] = countHex
            index += 8
        }
        return channelCountMap[channel]
    }
}
