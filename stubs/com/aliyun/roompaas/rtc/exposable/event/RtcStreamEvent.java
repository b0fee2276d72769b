// Stand-in for the RoomPaaS RTC SDK's stream event (the SDK can't be had here): one user's stream in the RTC
// channel, with its canvas and mic/camera states; streams are the same when their users are.
package com.aliyun.roompaas.rtc.exposable.event;

import android.text.TextUtils;

import com.alivc.rtc.AliRtcEngine;

public class RtcStreamEvent {
    public String userId;
    public String userName;
    public AliRtcEngine.AliRtcVideoCanvas aliVideoCanvas;
    public boolean closeMic;
    public boolean closeCamera;

    @Override
    public boolean equals(Object o) {
        return o instanceof RtcStreamEvent && TextUtils.equals(userId, ((RtcStreamEvent) o).userId);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public String toString() {
        return "RtcStreamEvent{userId=" + userId + ", userName=" + userName + ", closeMic=" + closeMic
                + ", closeCamera=" + closeCamera + "}";
    }
}
