// Device stand-ins near the phone, which the FastBle stand-in scans and connects to.
package com.lorrefen.stub.ble;

import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public interface Peripheral {
    /** The devices in range: the app's BK32 audio device. */
    List<Peripheral> IN_RANGE = new CopyOnWriteArrayList<>(Collections.singletonList(new Bk32Device()));

    String getName();

    String getMac();

    List<BluetoothGattService> services();

    /** The phone wrote value to characteristic; the device answers through notify(characteristic, bytes). */
    void onWrite(UUID characteristic, byte[] value, BiConsumer<UUID, byte[]> notify);
}
