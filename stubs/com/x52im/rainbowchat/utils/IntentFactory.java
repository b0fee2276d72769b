// Stand-in for the RainbowChat IM SDK's intent factory (the IM SDK's screens can't be had here): intents
// naming the IM screens by action.
package com.x52im.rainbowchat.utils;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class IntentFactory {

    public static Intent createFindFriendIntent(Context context) {
        return new Intent("com.x52im.rainbowchat.FIND_FRIEND").setPackage(context.getPackageName());
    }

    public static Intent createGroupMemberActivityIntent(Context context, int usedFor, String groupId,
                                                         boolean isGroupOwner, ArrayList<String> excludeIds) {
        return new Intent("com.x52im.rainbowchat.GROUP_MEMBER").setPackage(context.getPackageName())
                .putExtra("usedFor", usedFor)
                .putExtra("groupId", groupId)
                .putExtra("isGroupOwner", isGroupOwner)
                .putStringArrayListExtra("excludeIds", excludeIds);
    }
}
