// Stand-in for the Bluetooth module's command framing (not served here): a command to the counter is
// [address, command, payload length, payload..., CRC-8 of the bytes before it (polynomial 0x07)].
package com.inuker.bluetooth.library;

public class CRC8PacketBuilder {

    public static byte[] buildPacket(byte address, byte command, byte[] payload) {
        byte[] data = payload == null ? new byte[0] : payload;
        byte[] packet = new byte[data.length + 4];
        packet[0] = address;
        packet[1] = command;
        packet[2] = (byte) data.length;
        System.arraycopy(data, 0, packet, 3, data.length);
        packet[packet.length - 1] = crc8(packet, packet.length - 1);
        return packet;
    }

    public static byte crc8(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
