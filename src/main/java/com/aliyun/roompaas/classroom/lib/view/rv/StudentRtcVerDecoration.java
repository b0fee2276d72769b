/*
 * Gaps of the landscape student column: one gap above each cell and one below the last.
 */
package com.aliyun.roompaas.classroom.lib.view.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StudentRtcVerDecoration extends StudentRtcHoriDecoration {

    public StudentRtcVerDecoration(int gap) {
        super(gap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = generalGap();
        outRect.bottom = position == state.getItemCount() - 1 ? generalGap() : 0;
    }
}
