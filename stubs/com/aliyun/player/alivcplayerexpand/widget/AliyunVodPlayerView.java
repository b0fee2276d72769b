// Stand-in for the Aliyun player UI AliyunVodPlayerView (AlivcPlayerExpand, not served here): a plain
// black frame where the player shows; the app's code only places it in a layout and names the class.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVodPlayerView extends FrameLayout {

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
