/*
 * Subscribes and unsubscribes users' streams through the room's RTC service, each user once.
 */
package com.aliyun.roompaas.classroom.lib.delegate.rtc;

import com.aliyun.roompaas.base.IDestroyable;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.rtc.exposable.RtcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks subscribed user ids in a set, so RtcService gets one subscribe per user and an
 * unsubscribe only for users this delegate subscribed. destroy unsubscribes everyone still
 * tracked, then stops all further calls.
 */
public class RtcSubscribeDelegate implements IDestroyable {
    private RtcService rtcService;
    private final Set<String> subscribed = new HashSet<>();

    public RtcSubscribeDelegate(RtcService rtcService, RoomChannel roomChannel) {
        this.rtcService = rtcService;
    }

    public void subscribe(String userId) {
        // add returns false for an id already held, so repeated subscribes do nothing.
        if (rtcService != null && subscribed.add(userId)) {
            rtcService.subscribe(userId);
        }
    }

    public void unsubscribe(String userId) {
        if (rtcService != null && subscribed.remove(userId)) {
            rtcService.unsubscribe(userId);
        }
    }

    public void unsubscribe(Collection<String> userIds) {
        // Copying first lets destroy pass the set itself, which each unsubscribe shrinks during
        // the loop.
        for (String userId : new ArrayList<>(userIds)) {
            unsubscribe(userId);
        }
    }

    @Override
    public void destroy() {
        unsubscribe(subscribed);
        rtcService = null;
    }
}
