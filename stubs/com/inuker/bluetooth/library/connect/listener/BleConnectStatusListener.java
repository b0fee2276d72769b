// Stand-in for BluetoothKit's connection status listener (not served here): told the status of the device
// (2 connected, 0 not) each time it changes.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
