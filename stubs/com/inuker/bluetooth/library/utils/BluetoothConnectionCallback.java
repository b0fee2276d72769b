// Stand-in for the Bluetooth module's connection callback (not served here).
package com.inuker.bluetooth.library.utils;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BluetoothConnectionCallback {
    void onSuccess(BleGattProfile profil);

    void onFailure();
}
