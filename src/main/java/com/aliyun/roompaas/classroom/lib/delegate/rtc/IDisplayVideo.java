/*
 * Whether a user's stream is shown (and so subscribed) in the student list.
 */
package com.aliyun.roompaas.classroom.lib.delegate.rtc;

public interface IDisplayVideo {
    boolean showDisplayVideo(String userId);
}
