/*
 * Index of a link-mic function button: 0 mic, 1 camera, 2 switch camera, 3 hang up.
 */
package com.aliyun.roompaas.classroom.lib.base.link;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface FunIndex {
}
