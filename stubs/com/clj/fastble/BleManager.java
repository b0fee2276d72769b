// Stand-in for FastBle (com.clj.fastble, not served): the BLE central. Its radio is
// Peripheral.IN_RANGE, the device stand-ins near the phone: a scan reports those its rule passes, a
// connection opens the host's GATT client to the device and lists the device's services there, a
// write reaches the device, and what the device sends back reaches the characteristic's subscriber.
// Callbacks come on the main thread, as FastBle's do.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.lorrefen.stub.ble.Peripheral;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private Application app;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private volatile boolean scanning;

    /** One open connection. */
    private static class Link {
        final BleDevice device;
        final Peripheral peripheral;
        final BluetoothGatt gatt;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> subscribers = new ConcurrentHashMap<>();

        Link(BleDevice device, Peripheral peripheral, BluetoothGatt gatt, BleGattCallback callback) {
            this.device = device;
            this.peripheral = peripheral;
            this.gatt = gatt;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.app = app;
    }

    /**
     * Logging, reconnect count, connect timeout and operate timeout are ignored in this stub,
     * which only returns the manager, while FastBle applies each setting.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config;
    }

    /** Reports the devices in range that pass the rule, then ends the scan. */
    public void scan(BleScanCallback callback) {
        // The rule's scan timeout, service UUIDs and auto-connect are ignored: every device in
        // range that passes matches is reported in one main-thread task, unlike FastBle, which
        // scans for up to the rule's timeout.
        scanning = true;
        main.post(() -> {
            callback.onScanStarted(true);
            List<BleDevice> found = new ArrayList<>();
            for (Peripheral p : Peripheral.IN_RANGE) {
                if (scanning && rule.matches(p.getName(), p.getMac())) {
                    BleDevice device = device(p.getMac(), p.getName());
                    found.add(device);
                    callback.onScanning(device);
                }
            }
            scanning = false;
            callback.onScanFinished(found);
        });
    }

    public void cancelScan() {
        scanning = false;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        return connect(device(mac, null), callback);
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        Peripheral peripheral = null;
        for (Peripheral p : Peripheral.IN_RANGE) {
            if (p.getMac().equalsIgnoreCase(device.getMac())) peripheral = p;
        }
        // A device out of range fails at once with the timeout code, where FastBle reports the
        // failure only after its connect timeout runs out.
        if (peripheral == null) {
            main.post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "连接超时")));
            return null;
        }
        BleDevice named = device(peripheral.getMac(), peripheral.getName());
        BluetoothGatt gatt = named.getDevice().connectGatt(app, false, new BluetoothGattCallback() {
        });
        publish(gatt, peripheral.services());
        links.put(named.getMac(), new Link(named, peripheral, gatt, callback));
        main.post(() -> callback.onConnectSuccess(named, gatt, BluetoothGatt.GATT_SUCCESS));
        return gatt;
    }

    /**
     * The host here is Robolectric: its GATT client lists the services it was told the remote
     * device offers, and discovers them.
     */
    private static void publish(BluetoothGatt gatt, List<BluetoothGattService> services) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, gatt);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService service : services) add.invoke(shadow, service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        gatt.discoverServices();
    }

    public void disconnect(BleDevice device) {
        Link link = device == null ? null : links.remove(device.getMac());
        if (link == null) return;
        link.gatt.disconnect();
        main.post(() -> link.callback.onDisConnected(true, link.device, link.gatt, 0));
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) disconnect(link.device);
    }

    public boolean isConnected(BleDevice device) {
        return device != null && links.containsKey(device.getMac());
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Link link = device == null ? null : links.get(device.getMac());
        return link == null ? null : link.gatt;
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Link link = device == null ? null : links.get(device.getMac());
        BluetoothGattCharacteristic c = characteristic(link, serviceUuid, notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (c == null) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        link.subscribers.put(c.getUuid(), callback);
        main.post(callback::onNotifySuccess);
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Link link = device == null ? null : links.get(device.getMac());
        BluetoothGattCharacteristic c = characteristic(link, serviceUuid, writeUuid, BluetoothGattCharacteristic.PROPERTY_WRITE);
        if (c == null) {
            main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        // The whole data is reported as packet 1 of 1, where FastBle by default splits a write
        // longer than 20 bytes into packets and reports each one.
        main.post(() -> callback.onWriteSuccess(1, 1, data));
        // The answer arrives a moment later, to whoever subscribed by then.
        link.peripheral.onWrite(c.getUuid(), data, (uuid, value) -> main.post(() -> {
            BleNotifyCallback subscriber = link.subscribers.get(uuid);
            if (subscriber != null) subscriber.onCharacteristicChanged(value);
        }));
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        // A request above 512 is cut to 512 and one below 23 passes as asked, while FastBle fails
        // both through onSetMTUFailure.
        if (isConnected(device)) {
            main.post(() -> callback.onMtuChanged(Math.min(mtu, 512)));
        } else {
            main.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "device is not connected")));
        }
    }

    private static BluetoothGattCharacteristic characteristic(Link link, String service, String uuid, int property) {
        if (link == null) return null;
        for (BluetoothGattService s : link.peripheral.services()) {
            if (!s.getUuid().toString().equalsIgnoreCase(service)) continue;
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                if (c.getUuid().toString().equalsIgnoreCase(uuid) && (c.getProperties() & property) != 0) return c;
            }
        }
        return null;
    }

    private static BleDevice device(String mac, String name) {
        return new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), name);
    }
}
