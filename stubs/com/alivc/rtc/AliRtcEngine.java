// Stand-in for the AliRTC SDK's engine (a native RTC engine that can't be had here): only its records the
// classroom reads, a user's audio volume report and a video canvas.
package com.alivc.rtc;

import android.view.View;

public class AliRtcEngine {
    public static class AliRtcAudioVolume {
        public String mUserId;
        /** > 0 while the user speaks. */
        public int mSpeechstate;
    }

    public static class AliRtcVideoCanvas {
        public View view;
    }
}
