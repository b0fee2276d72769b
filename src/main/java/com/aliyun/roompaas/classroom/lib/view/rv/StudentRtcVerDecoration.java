/*
 * Gaps of the landscape student column: one gap above each cell and one below the last.
 */
package com.aliyun.roompaas.classroom.lib.view.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StudentRtcVerDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public StudentRtcVerDecoration(int gap) {
        this.gap = gap;
    }

    public int generalGap() {
        return gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = gap;
        outRect.bottom = position == state.getItemCount() - 1 ? gap : 0;
    }
}
