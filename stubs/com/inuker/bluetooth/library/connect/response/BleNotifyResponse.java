// Stand-in for BluetoothKit's notify response (not served here): the subscription's result, then each value
// the device notifies.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
