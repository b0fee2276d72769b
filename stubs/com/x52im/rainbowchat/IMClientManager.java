// Stand-in for the IM SDK's client manager (the IM SDK can't be had here): holds the IM user logged in on this
// device, set at IM login.
package com.x52im.rainbowchat;

import com.x52im.rainbowchat.http.logic.dto.RosterElementEntity;

public class IMClientManager {
    private RosterElementEntity localUserInfo;

    public RosterElementEntity getLocalUserInfo() {
        return localUserInfo;
    }

    public void setLocalUserInfo(RosterElementEntity localUserInfo) {
        this.localUserInfo = localUserInfo;
    }
}
