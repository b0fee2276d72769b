// Stand-in for the RoomPaaS whiteboard SDK (its web whiteboard and server can't be had here): the room's
// whiteboard view, a blank web page with a toolbar strip.
package com.aliyun.roompaas.whiteboard.exposable;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.aliyun.roompaas.base.exposable.Callback;

public class WhiteboardService {
    private FrameLayout boardView;
    private View toolbar;

    public void openWhiteboard(Context context, Callback<View> callback) {
        if (boardView == null) {
            boardView = new FrameLayout(context);
            boardView.addView(new WebView(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            toolbar = new View(context);
            toolbar.setBackgroundColor(Color.LTGRAY);
            int height = (int) (44 * context.getResources().getDisplayMetrics().density);
            boardView.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        callback.onSuccess(boardView);
    }

    public void setToolbarOrientation(ToolbarOrientation orientation) {
        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).gravity = Gravity.BOTTOM;
        toolbar.requestLayout();
    }

    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    public void setScale(float scale) {
        boardView.setScaleX(scale);
        boardView.setScaleY(scale);
    }
}
