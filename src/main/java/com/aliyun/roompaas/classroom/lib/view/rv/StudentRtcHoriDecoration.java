/*
 * Gaps of the portrait student row: one gap before each cell and one after the last.
 */
package com.aliyun.roompaas.classroom.lib.view.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StudentRtcHoriDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public StudentRtcHoriDecoration(int gap) {
        this.gap = gap;
    }

    public int generalGap() {
        return gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = gap;
        outRect.right = position == state.getItemCount() - 1 ? gap : 0;
    }
}
