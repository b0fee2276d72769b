// Stand-in for the RoomPaaS RTC SDK's RtcStreamEventHelper (the SDK can't be had here): the stream of a user id,
// to look it up in a stream list.
package com.aliyun.roompaas.rtc;

import com.aliyun.roompaas.rtc.exposable.event.RtcStreamEvent;

public class RtcStreamEventHelper {
    public static RtcStreamEvent asRtcStreamEvent(String userId) {
        RtcStreamEvent event = new RtcStreamEvent();
        event.userId = userId;
        return event;
    }
}
