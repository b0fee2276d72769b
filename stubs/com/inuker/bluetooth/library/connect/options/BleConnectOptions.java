// Stand-in for BluetoothKit's connect options (not served here): retries and timeouts of a connection.
package com.inuker.bluetooth.library.connect.options;

/**
 * This stub's BluetoothClient ignores these options; BluetoothKit retries and times out as set.
 */
public class BleConnectOptions {
    public int connectRetry;
    public int connectTimeout;
    public int serviceDiscoverRetry;
    public int serviceDiscoverTimeout;

    public static class Builder {
        private final BleConnectOptions options = new BleConnectOptions();

        public Builder setConnectRetry(int value) { options.connectRetry = value; return this; }
        public Builder setConnectTimeout(int value) { options.connectTimeout = value; return this; }
        public Builder setServiceDiscoverRetry(int value) { options.serviceDiscoverRetry = value; return this; }
        public Builder setServiceDiscoverTimeout(int value) { options.serviceDiscoverTimeout = value; return this; }

        public BleConnectOptions build() {
            return options;
        }
    }
}
