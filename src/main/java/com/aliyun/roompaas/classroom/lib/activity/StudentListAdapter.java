/*
 * The student RTC strip: one cell per stream, sized to the point the layout gives. A cell shows the user's
 * video while the list displays that user and the camera is on, the name (the teacher's label for the room
 * owner) and the mic state.
 */
package com.aliyun.roompaas.classroom.lib.activity;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.base.IDestroyable;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.delegate.rtc.IDisplayVideo;
import com.aliyun.roompaas.rtc.RtcStreamEventHelper;
import com.aliyun.roompaas.rtc.exposable.event.RtcStreamEvent;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the strip from a list of RtcStreamEvent that other code fills through getData and the
 * update methods; null entries are allowed and are bound as blank cells. IDisplayVideo decides per
 * user whether video is shown, so a user it rejects gets only a name and a mic state. Mic and
 * camera updates find the user's cell by a lookup event built from the user id and refresh only
 * that cell. Once set, a size point is applied to every bound cell.
 */
public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.Holder> implements IDestroyable {

    public interface ItemClickListener {
        void onItemClick(RtcStreamEvent stream);
    }

    private final RoomChannel roomChannel;
    private final Context context;
    /**
     * Entries may be null. getData hands out this same list, so callers who change it must notify
     * the adapter.
     */
    private final List<RtcStreamEvent> data = new ArrayList<>();
    private IDisplayVideo subStatusQuery;
    private ItemClickListener itemClickListener;
    /**
     * Cell size in pixels (x is the width, y the height). While this is null, each cell keeps its
     * inflated size.
     */
    private Point adjustPoint;

    public StudentListAdapter(RoomChannel roomChannel, Context context) {
        this.roomChannel = roomChannel;
        this.context = context;
    }

    public List<RtcStreamEvent> getData() {
        return data;
    }

    public void setSubStatusQuery(IDisplayVideo subStatusQuery) {
        this.subStatusQuery = subStatusQuery;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setToAdjustPoint(Point point) {
        adjustPoint = point;
        // Rebinding every cell is what applies the new size, since only onBindViewHolder sets it.
        notifyDataSetChanged();
    }

    public boolean isDataAllNullOrEmpty() {
        return Utils.allNull(data);
    }

    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * closeMic true means muted.
     */
    public void updateMic(String userId, boolean closeMic) {
        int index = Utils.parseIndex(RtcStreamEventHelper.asRtcStreamEvent(userId), data);
        // A negative index means no cell matched the user, and the update is ignored.
        if (index >= 0) {
            data.get(index).closeMic = closeMic;
            notifyItemChanged(index);
        }
    }

    public void updateCamera(String userId, boolean closeCamera) {
        int index = Utils.parseIndex(RtcStreamEventHelper.asRtcStreamEvent(userId), data);
        if (index >= 0) {
            data.get(index).closeCamera = closeCamera;
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.icr_item_student_rtc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RtcStreamEvent stream = data.get(position);
        if (adjustPoint != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = adjustPoint.x;
            lp.height = adjustPoint.y;
        }
        // A recycled cell may still hold the previous stream's video view; clearing it first keeps
        // one view from showing in two cells.
        holder.video.removeAllViews();
        // A null entry is a blank cell, with no name, the mic unselected and no click.
        if (stream == null) {
            holder.name.setText("");
            holder.mic.setSelected(false);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Video needs all four conditions: the list displays this user, the camera is on, and a
        // canvas with a view exists. Otherwise the video frame stays empty.
        boolean showVideo = subStatusQuery != null && subStatusQuery.showDisplayVideo(stream.userId)
                && !stream.closeCamera && stream.aliVideoCanvas != null && stream.aliVideoCanvas.view != null;
        if (showVideo) {
            ViewUtil.addChildMatchParentSafely(holder.video, 0, stream.aliVideoCanvas.view);
        }
        // The owner is labelled as teacher; anyone else shows their name, or their user id when
        // the name is empty.
        ViewUtil.applyText(holder.name, roomChannel != null && roomChannel.isOwner(stream.userId)
                ? context.getString(R.string.icr_class_role_teacher)
                : TextUtils.isEmpty(stream.userName) ? stream.userId : stream.userName);
        holder.mic.setSelected(stream.closeMic);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set or cleared later still
            // applies.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(stream);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void destroy() {
        // Unlike removeAll, this does not notify the RecyclerView.
        data.clear();
        itemClickListener = null;
        subStatusQuery = null;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FrameLayout video;
        final TextView name;
        final ImageView mic;

        Holder(View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.studentVideo);
            name = itemView.findViewById(R.id.studentName);
            mic = itemView.findViewById(R.id.studentMic);
        }
    }
}
