// Stand-in for FastBle (com.clj.fastble, not served): which devices a scan reports.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    UUID[] serviceUuids;
    String[] deviceNames;
    boolean fuzzy;
    String deviceMac;
    boolean autoConnect;
    long scanTimeOut = 10000;

    /** True when a device of this name and address passes the rule. */
    public boolean matches(String name, String mac) {
        // Service UUIDs take no part in this match, while FastBle scans only for devices that
        // advertise them.
        if (deviceMac != null && !deviceMac.isEmpty() && !deviceMac.equalsIgnoreCase(mac)) return false;
        if (deviceNames == null || deviceNames.length == 0) return true;
        for (String wanted : deviceNames) {
            if (name != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) return true;
        }
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) { config.serviceUuids = uuids; return this; }
        public Builder setDeviceName(boolean fuzzy, String... names) { config.fuzzy = fuzzy; config.deviceNames = names; return this; }
        public Builder setDeviceMac(String mac) { config.deviceMac = mac; return this; }
        public Builder setAutoConnect(boolean autoConnect) { config.autoConnect = autoConnect; return this; }
        public Builder setScanTimeOut(long timeOut) { config.scanTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
