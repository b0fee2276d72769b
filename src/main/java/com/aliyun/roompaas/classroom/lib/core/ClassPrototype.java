/*
 * Entry of the interactive classroom: init keeps the user the app enters classes as, setup opens the
 * classroom of a class under the user's nick. setup may be given the application context, so the
 * classroom starts in a new task.
 */
package com.aliyun.roompaas.classroom.lib.core;

import android.content.Context;
import android.content.Intent;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.classroom.lib.activity.ClassroomActivity;

public class ClassPrototype {

    public static class InitParam {
        public String userId;
    }

    public static class OpenClassParam {
        public String classId;
        public String nick;
    }

    private static InitParam initParam;

    public static void init(Context context, InitParam param, Callback<Void> callback) {
        initParam = param;
        callback.onSuccess(null);
    }

    public static void setup(Context context, OpenClassParam param, Callback<String> callback) {
        if (initParam == null) {
            callback.onError("课堂未初始化");
            return;
        }
        Intent intent = new Intent(context, ClassroomActivity.class)
                .putExtra(ClassroomActivity.EXTRA_CLASS_ID, param.classId)
                .putExtra(ClassroomActivity.EXTRA_USER_ID, initParam.userId)
                .putExtra(ClassroomActivity.EXTRA_NICK, param.nick)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        callback.onSuccess(param.classId);
    }
}
