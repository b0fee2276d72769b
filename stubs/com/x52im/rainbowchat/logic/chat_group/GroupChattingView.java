// Stand-in for the IM SDK's group-chat view (the IM SDK can't be had here): the chat panel of one group,
// shown and hidden in place; it has no popup of its own. CourseParentAdapter writes the course's group
// into imGroupId.
package com.x52im.rainbowchat.logic.chat_group;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GroupChattingView extends FrameLayout {
    public static String imGroupId;

    private GroupChattingView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** The panel of the group; the stand-in has no messages to load for it. */
    public static GroupChattingView create(Context context, String groupId) {
        return new GroupChattingView(context);
    }

    public View getPopupView() {
        return null;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
