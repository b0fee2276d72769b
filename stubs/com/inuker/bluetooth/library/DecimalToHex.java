// Stand-in for the Bluetooth module's payload helpers (not served here): a channel and its count as
// [channel, count as 4 bytes big-endian]; the current date and time as [year - 2000, month, day, hour,
// minute, second].
package com.inuker.bluetooth.library;

import java.util.Calendar;

public class DecimalToHex {

    public static byte[] createByteArrayWithDecimals(int channel, int value) {
        return new byte[]{(byte) channel, (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] setDate() {
        Calendar now = Calendar.getInstance();
        return new byte[]{(byte) (now.get(Calendar.YEAR) - 2000), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY),
                (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND)};
    }
}
