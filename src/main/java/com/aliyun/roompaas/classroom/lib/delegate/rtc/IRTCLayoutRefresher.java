/*
 * Lays out the student RTC list for an orientation (null: the current one) and tells the orientation.
 */
package com.aliyun.roompaas.classroom.lib.delegate.rtc;

public interface IRTCLayoutRefresher {
    void refreshStudentRTCLayout(Boolean land);

    boolean isOrientationLandscape();
}
