// Stand-in for the RoomPaaS RTC SDK's RtcService (the RTC engine and its server can't be had here): the user's
// side of the room's RTC channel, keeping the link-mic application, the streams subscribed to and the local
// mic, camera and screen-share states. No other user is in the channel here, so no stream comes in.
package com.aliyun.roompaas.rtc.exposable;

import java.util.HashSet;
import java.util.Set;

public class RtcService {
    private final Set<String> subscribed = new HashSet<>();
    private String applyingNick;
    private boolean micClosed;
    private boolean cameraClosed;
    private boolean frontCamera = true;
    private boolean screenSharing;

    /** Applies to the teacher to join the mic under the nick, or withdraws the application. */
    public void applyJoinRtc(boolean apply, String nick) {
        applyingNick = apply ? nick : null;
    }

    public void subscribe(String userId) {
        subscribed.add(userId);
    }

    public void unsubscribe(String userId) {
        subscribed.remove(userId);
    }

    public void muteLocalMic(boolean mute) {
        micClosed = mute;
    }

    public void muteLocalCamera(boolean mute) {
        cameraClosed = mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void leaveRtc() {
        subscribed.clear();
        applyingNick = null;
        micClosed = cameraClosed = screenSharing = false;
    }

    public void startScreenShare() {
        screenSharing = true;
    }
}
