/*
 * What the whiteboard delegate asks of the class's whiteboard: its view, its room, and its toolbar and scale.
 */
package com.aliyun.roompaas.classroom.lib.viewmodel.inter;

import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.whiteboard.exposable.ToolbarOrientation;

public interface IWhiteBoardOperate {
    void openWhiteBoard(Callback<View> callback);

    String getRoomId();

    void setToolbarOrientation(ToolbarOrientation orientation);

    void setToolbarVisibility(int visibility);

    /** oldVersionRunnable runs where the whiteboard cannot scale itself. */
    void setScale(float scale, Runnable oldVersionRunnable);
}
