// Stand-in for the Bluetooth module's device record (not served here): the device's MAC and the service and
// characteristic it notifies on, with its state; stored by SPUtil.
package com.inuker.bluetooth.library.model;

import java.io.Serializable;
import java.util.UUID;

public class DetailItem implements Serializable {
    private final String mac;
    private final UUID service;
    private final UUID chara;
    private boolean connected;
    private int itemType;
    private boolean itgCounter;
    private boolean enableNotify;

    public DetailItem(String mac, UUID service, UUID chara) {
        this.mac = mac;
        this.service = service;
        this.chara = chara;
    }

    public String getMac() { return mac; }
    public UUID getService() { return service; }
    public UUID getChara() { return chara; }
    public boolean isConnected() { return connected; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public boolean isItgCounter() { return itgCounter; }
    public void setItgCounter(boolean itgCounter) { this.itgCounter = itgCounter; }
    public void setEnableNotify(boolean enableNotify) { this.enableNotify = enableNotify; }
}
