/*
 * Parses a hex string that starts with the "2500" marker into (channel, count) pairs, one pair per
 * 10-character group.
 */
package com.lorrefen.course.util

object BlueDateUtil {
    /**
     * 解析十六进制数据并返回通道编号与计数对的列表
     * @param hexData 十六进制字符串
     * @return 通道编号与计数对的列表
     */
    fun parseHexData(hexData: String): List<Pair<Int, Long>> {
        // 检查数据是否以 "2500" 开头，是则则说明数据有效
        val result = mutableListOf<Pair<Int, Long>>()
        if (hexData.startsWith("2500")) {
            // 从第三个字节开始解析数据
            var index = 4
            // Each group is 2 hex characters of channel and then 8 of count, so "2500010000000A"
            // yields [(1, 10)]. Input without the prefix yields an empty list.
            while (index + 10 <= hexData.length) {
                // 获取通道编号，占 2 位
                val channelHex = hexData.substring(index, index + 2)
                val channel = channelHex.toInt(16)
                index += 2

                // 获取计数值，占 8 位（4 个字节）
                val countHex = hexData.substring(index, index + 8)
                val count = countHex.toLong(16)
                index += 8

                // 保存结果
                result.add(Pair(channel, count))
            }
        }
        return result
    }
}
