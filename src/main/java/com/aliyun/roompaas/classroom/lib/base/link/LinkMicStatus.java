/*
 * A student's link-mic status: 0 none (button hidden), 1 may apply, 2 applying, 3 on the mic.
 */
package com.aliyun.roompaas.classroom.lib.base.link;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface LinkMicStatus {
}
