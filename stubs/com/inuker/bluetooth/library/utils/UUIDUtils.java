// Stand-in for BluetoothKit's UUIDUtils (not served here): a 16-bit Bluetooth UUID in its full form.
package com.inuker.bluetooth.library.utils;

import java.util.UUID;

public class UUIDUtils {

    public static UUID makeUUID(int value) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", value));
    }
}
