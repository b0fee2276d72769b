// Stand-in for the RoomPaaS SDK's room channel (the SDK and its server can't be had here): the room of a class
// as a user enters it, with the class state and the room's RTC and whiteboard services. Who owns the room
// (the teacher who made the class) only the vendor's server knows: here no user is the owner.
package com.aliyun.roompaas.biz.exposable;

import com.aliyun.roompaas.rtc.exposable.RtcService;
import com.aliyun.roompaas.whiteboard.exposable.WhiteboardService;

public class RoomChannel {
    private final RtcService rtcService = new RtcService();
    private final WhiteboardService whiteboardService = new WhiteboardService();
    private boolean classStarted;

    public boolean isOwner(String userId) {
        return false;
    }

    public boolean isClassStarted() {
        return classStarted;
    }

    public void startClass() {
        classStarted = true;
    }

    public void stopClass() {
        classStarted = false;
    }

    public RtcService getRtcService() {
        return rtcService;
    }

    public WhiteboardService getWhiteboardService() {
        return whiteboardService;
    }
}
