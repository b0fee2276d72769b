// Stand-in for BluetoothKit's BluetoothClient (no Bluetooth here): talks to the tap counters in range
// (com.lorrefen.stub.ble.TapCounter.NEARBY). A counter in range connects (code 0 and its service 0xFFFA),
// else the connection fails; writes to 0xFFFA/0xFFFB reach the counter, and what it answers on 0xFFFC goes
// to each notify response of that characteristic. Results come on the main thread, as posted messages.
// A counter taken out of range is no longer connected. getConnectStatus and the status listeners say 2
// for connected, 0 otherwise.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.lorrefen.stub.ble.TapCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, TapCounter> connected = new HashMap<>();
    private final Map<String, List<BleNotifyResponse>> notifies = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();

    public BluetoothClient(Context context) {
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        main.post(() -> {
            TapCounter counter = TapCounter.NEARBY.get(mac);
            if (counter == null) {
                response.onResponse(-1, null);
                return;
            }
            connected.put(mac, counter);
            counter.listener = value -> main.post(() -> {
                for (BleNotifyResponse notify : new ArrayList<>(list(notifies, mac))) {
                    notify.onNotify(TapCounter.SERVICE, TapCounter.NOTIFY, value);
                }
            });
            status(mac, 2);
            response.onResponse(0, new BleGattProfile(Collections.singletonList(new BleGattService(TapCounter.SERVICE))));
        });
    }

    public void disconnect(String mac) {
        TapCounter counter = connected.remove(mac);
        if (counter != null) {
            counter.listener = null;
            notifies.remove(mac);
            status(mac, 0);
        }
    }

    public int getConnectStatus(String mac) {
        return device(mac) != null ? 2 : 0;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        list(statusListeners, mac).add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        list(statusListeners, mac).remove(listener);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        main.post(() -> {
            boolean ok = device(mac) != null && TapCounter.SERVICE.equals(service) && TapCounter.NOTIFY.equals(character);
            if (ok) {
                list(notifies, mac).add(response);
            }
            response.onResponse(ok ? 0 : -1);
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        main.post(() -> {
            TapCounter counter = device(mac);
            boolean ok = counter != null && TapCounter.SERVICE.equals(service) && TapCounter.WRITE.equals(character)
                    && counter.write(value);
            response.onResponse(ok ? 0 : -1);
        });
    }

    /** The connected counter of mac while it is still in range. */
    private TapCounter device(String mac) {
        TapCounter counter = mac == null ? null : connected.get(mac);
        return counter != null && TapCounter.NEARBY.get(mac) == counter ? counter : null;
    }

    private void status(String mac, int status) {
        for (BleConnectStatusListener listener : new ArrayList<>(list(statusListeners, mac))) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    private static <T> List<T> list(Map<String, List<T>> map, String mac) {
        List<T> list = map.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            map.put(mac, list);
        }
        return list;
    }
}
