// Stand-in for BluetoothKit's ByteUtils (not served here), with the two helpers the app adds: bytes as
// upper-case hex, four bytes as a big-endian int, two bytes as a big-endian length.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {

    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int mergeByte2Hex(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }
}
