// Stand-in for the Agora classroom SDK (io.agora.classroom.sdk, not served here): StartUtil finds this
// class by reflection and calls xsfxOpenAgoraRoom with the course, the app id and the room, user and token
// the backend answered. It opens no classroom: a dialog over the top screen names the room and the user.
package io.agora.classroom.sdk;

import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class AgoraClassroomSDK {
    public static void xsfxOpenAgoraRoom(String liveId, String liveName, int classType, Context context, String appId,
                                         String roomUuid, String userUuid, String userName, String rtmToken) {
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(liveName)
                .setMessage("互动课堂：" + roomUuid + "\n用户：" + userName + "（" + userUuid + "）")
                .setPositiveButton("确定", null)
                .show();
    }
}
