/*
 * Binds RegisterInformationGson records into rows of apply_item_main using BaseQuickAdapter's
 * convert callback. Each row shows the join name and description, start and end dates, and a cover
 * image. A status label and up to two action buttons depend on the record's joinStatus and flag.
 * The buttons apply_item_bt1 and apply_item_bt2 are registered as child-click targets, so taps on
 * them go through the library's child-click listener.
 */
package com.lorrefen.apply.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrefen.apply.R;
import com.lorrefen.common.net.json.RegisterInformationGson;
import com.lorrefen.common.util.TimeUtil;
import com.lorrefen.common.util.glide.CoGlideUtil;

import java.util.List;
import java.util.Objects;

public class MainAdapter extends BaseQuickAdapter<RegisterInformationGson, BaseViewHolder> {
    /**
     * The layout is always R.layout.apply_item_main, whatever layoutResId is passed.
     */
    public MainAdapter(int layoutResId, List<RegisterInformationGson> data) {
        super(R.layout.apply_item_main, data);
        // Each registered id is delivered to the adapter's child-click listener with the row
        // position.
        addChildClickViewIds(R.id.apply_item_bt1);
        addChildClickViewIds(R.id.apply_item_bt2);
    }

    @Override
    protected void convert(BaseViewHolder holder, RegisterInformationGson item) {


        // Writes "" back into the item, so the record itself no longer holds null.
        if (item.getJoinName() == null) {
            item.setJoinName("");
        }
        holder.setText(R.id.apply_item_title_right, item.getJoinName());
        holder.setText(R.id.apply_item_name, item.getJoinDesc());
        String startTimeStr="";
        String endTimeStr="";
        if (item.getStartTime()!=null){
            // Times arrive in seconds and are scaled to milliseconds, for example 60 becomes
            // 60000. A null time leaves the text empty.
            startTimeStr= TimeUtil.getStringByFormat(item.getStartTime().longValue() * 1000L,TimeUtil.dateFormat);
        }
        holder.setText(R.id.apply_item_startTime,startTimeStr);
        if (item.getEndTime()!=null){
            endTimeStr= TimeUtil.getStringByFormat(item.getEndTime().longValue() * 1000L,TimeUtil.dateFormat);
        }
        holder.setText(R.id.apply_item_endTime,endTimeStr);

        // validityFlag 0 hides the end-time block and the start time, and labels the row "长期有效"
        // instead.
        if (item.getValidityFlag()==0){
            holder.setGone(R.id.rl_end_time,true);
            holder.setGone(R.id.apply_item_startTime,true);
            holder.setText(R.id.apply_item_sign1,"长期有效");
        } else {
            holder.setGone(R.id.rl_end_time,false);
            holder.setGone(R.id.apply_item_startTime,false);
            holder.setText(R.id.apply_item_sign1,R.string.str_apply_start_time);
        }
        // A null joinStatus is treated as 0.
        int joinStatus=0;
        if (Objects.isNull(item.getJoinStatus())) {
            joinStatus = 0;
        } else {
            joinStatus = item.getJoinStatus();
        }
        // Status 0 hides bt2, status 1 shows bt2, and status 2 hides bt2 again. Any other value
        // changes neither the buttons nor the state label.
        switch (joinStatus) {
            case 0: {
                holder.setGone(R.id.apply_item_bt1, false);
                holder.setGone(R.id.apply_item_bt2, true);
                holder.setText(R.id.apply_item_bt1,getContext().getResources().getString(R.string.str_activity_start));
                holder.setText(R.id.apply_item_state_txt,"【" + getContext().getResources().getString(R.string.str_no_started)+"】");
                holder.setTextColor(R.id.apply_item_state_txt,getContext().getResources().getColor(R.color.cor_BA));
            }
            break;
            case 1: {
                int enroll=0;
                if (Objects.isNull(item.getFlag())) {
                    enroll = 0;
                } else {
                    enroll = item.getFlag();
                }
                // flag 1 shows bt1 with the registered text.
                if (enroll == 1) {
                    holder.setGone(R.id.apply_item_bt1,false);
                    holder.setText(R.id.apply_item_bt1,getContext().getResources().getString(R.string.str_registered));
                }
                enroll=0;
                if (Objects.isNull(item.getFlag())) {
                    enroll = 0;
                } else {
                    enroll = item.getFlag();
                }
                // flag 0 or null hides bt1. Any other flag value leaves bt1 unchanged.
                if (enroll == 0) {
                    holder.setGone(R.id.apply_item_bt1,true);
                }
                holder.setGone(R.id.apply_item_bt2, false);
                holder.setText(R.id.apply_item_bt2,getContext().getResources().getString(R.string.str_go_registered));
                holder.setText(R.id.apply_item_state_txt,"【" + getContext().getResources().getString(R.string.str_in_progress)+"】");
                holder.setTextColor(R.id.apply_item_state_txt,getContext().getResources().getColor(R.color.main_txt_color));
            }
            break;

            case 2: {
                holder.setGone(R.id.apply_item_bt1, false);
                holder.setGone(R.id.apply_item_bt2, true);
                holder.setText(R.id.apply_item_bt1,getContext().getResources().getString(R.string.str_activity_finish));
                holder.setText(R.id.apply_item_state_txt,"【" + getContext().getResources().getString(R.string.str_finish)+"】");
                holder.setTextColor(R.id.apply_item_state_txt,getContext().getResources().getColor(R.color.cor_C4));
            }
            break;
        }
        //设置封面图片
        RoundedImageView itemImg = holder.getView(R.id.apply_item_image);
        // Passes the common_no_data mipmap together with the cover URL from the record.
        CoGlideUtil.glide(getContext(), itemImg, R.mipmap.common_no_data, item.getJoinCover());
        itemImg.setScaleType(ImageView.ScaleType.CENTER_CROP);


    }

}
