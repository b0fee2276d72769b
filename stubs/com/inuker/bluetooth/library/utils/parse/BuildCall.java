// Stand-in for the Bluetooth module's counter commands (not served here), framed by CRC8PacketBuilder:
// 0x24 ask the current channel, 0x25 ask every channel's count, 0x23 switch to a channel, 0x39 clear a
// channel's count, 0x3A bind a course id to a channel.
package com.inuker.bluetooth.library.utils.parse;

import com.inuker.bluetooth.library.CRC8PacketBuilder;
import com.inuker.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;

public class BuildCall {

    public static ByteBuffer getCh() {
        return command(0x24, new byte[0]);
    }

    public static ByteBuffer getCounts() {
        return command(0x25, new byte[0]);
    }

    public static ByteBuffer switchCh(int channel) {
        return command(0x23, new byte[]{(byte) channel});
    }

    public static ByteBuffer clearChNum(int channel) {
        return command(0x39, new byte[]{(byte) channel});
    }

    public static ByteBuffer setScript(int channel, long courseId) {
        return command(0x3A, ByteBuffer.allocate(9).put((byte) channel).putLong(courseId).array());
    }

    public static String byteBufferToHex(ByteBuffer buffer) {
        return ByteUtils.byteToString(buffer.array());
    }

    private static ByteBuffer command(int command, byte[] payload) {
        return ByteBuffer.wrap(CRC8PacketBuilder.buildPacket((byte) 1, (byte) command, payload));
    }
}
