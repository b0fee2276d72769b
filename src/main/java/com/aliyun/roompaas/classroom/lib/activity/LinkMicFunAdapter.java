/*
 * A RecyclerView adapter that draws a fixed row of four toggle buttons, one per row of
 * BG_RES_ARRAY, and keeps their selected and enabled state in parallel arrays indexed by position.
 * The holder reads these arrays on every bind. On a click it first asks the listener whether to
 * apply the change; if so, it flips the selection and rebinds that button and any button that
 * depends on it. Dependencies in relyingIndexArray disable a button while the button it relies on
 * is selected, and this is recomputed on every bind.
 */
package com.aliyun.roompaas.classroom.lib.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.base.link.FunIndex;
import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import java.util.Arrays;

public class LinkMicFunAdapter extends RecyclerView.Adapter {
    /** 以下4个数组的下标, 意义一样，对应同一个按钮的(可用, 是否被选中，是否可点击)状态 **/
    private final boolean[] selectedArray = new boolean[]{false, false, true, false};
    /**
     * Index 2 starts disabled, but bindView overwrites it from its dependency before use:
     * enabledArray[2] = !selectedArray[1], so with index 1 unselected it becomes true.
     */
    private final boolean[] enabledArray = new boolean[]{true, true, false, true};
    /**
     * 按钮状态之间的依赖关系, 只记录依赖关系(不扩展为可传递性)
     * -1: 不依赖任何按钮状态, 如果 i 索引对应的值为a (非-1), 则 i 索引对应的按钮状态, 依赖 a 索引对应的按钮的选择态
     **/
    private final int[] relyingIndexArray = new int[]{-1, -1, 1, -1};

    /**
     * May stay null, and then every click applies its toggle at once.
     */
    private FunctionCheckedListener mListener;
    private final Context mContext;
    private static final int CONTAINED_STRING_RES_INDEX = 0;
    private static final int NOT_CONTAINED_STRING_RES_INDEX = 1;
    private static final int BG_DRAWABLE_RES_INDEX = 2;
    /** RTCFuncType type 对应资源的索引值, 对应同一个按钮的(string已选中, string未选中, background)资源 **/
    private static final int[][] BG_RES_ARRAY = new int[][]{
            {-1, -1, R.drawable.icr_mute_mic_selector},
            {-1, -1, R.drawable.icr_mute_camera_selector},
            {-1, -1, R.drawable.icr_link_mic_switch_camera},
            {-1, -1, R.drawable.icr_link_mic_hangup},
    };

    public LinkMicFunAdapter(Context context) {
        mContext = context;
    }

    /**
     * Changes selection without consulting the listener and rebinds only this row, so a dependent
     * row keeps its old enabled look until it is rebound. An index outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void updateFuncStatus(@FunIndex int index, boolean newStatus) {
        selectedArray[index] = newStatus;
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.icr_item_rtc_functions, parent, false);
        return new BottomFunctionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BottomFunctionHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        // The item count comes from the resource table, so the state arrays must keep the same
        // length or binding a position will overflow them.
        return BG_RES_ARRAY.length;
    }

    public interface FunctionCheckedListener {
        /**
         *  点击某功能
         *
         * @return true -> UI需要立即响应，改变按钮显示效果
         */
        boolean onFunctionChecked(@FunIndex int index, boolean checked);

        void cancelLinkMicApply();

        void linkMicApply();
    }

    public void setListener(FunctionCheckedListener listener) {
        mListener = listener;
    }

    /**
     * 初始化按钮状态
     */
    public void initBtnStatus() {
        resetStatusAndNotifyChange();
    }

    private class BottomFunctionHolder extends RecyclerView.ViewHolder {
        private final ImageView mFunctionIcon;
        private final TextView mFunctionName;

        public BottomFunctionHolder(View itemView) {
            super(itemView);
            mFunctionIcon = itemView.findViewById(R.id.funIcon);
            mFunctionName = itemView.findViewById(R.id.funText);
        }

        public void bindView(final int position) {
            boolean isFunctionChoose = selectedArray[position];
            ViewUtil.applyText(mFunctionName, AppUtil.getString(parseStringRes(position, isFunctionChoose)));
            mFunctionIcon.setBackgroundResource(parseBgRes(position));
            mFunctionIcon.setSelected(isFunctionChoose);

            if (relyingIndexArray[position] != -1) {
                // For example, once index 1 is selected, position 2 gets enabled = !true = false,
                // is not clickable, and is drawn at half alpha.
                enabledArray[position] = !selectedArray[relyingIndexArray[position]];
            }
            ViewUtil.switchEnableAndClickable(enabledArray[position], itemView);
            ViewUtil.applyAlpha(enabledArray[position] ? 1.0f : 0.5f, mFunctionIcon, mFunctionName);
            ViewUtil.bindClickActionWithClickCheck(itemView, 200L, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current selection at click time rather than the value captured at
                    // bind, so the target is always the opposite of the stored state.
                    boolean isOnNowObjective = !selectedArray[position];
                    //状态改变
                    boolean changedImmediately = true;
                    if (mListener != null) {
                        changedImmediately = mListener.onFunctionChecked(position, isOnNowObjective);
                    }

                    // A false answer leaves the stored state and the view untouched; the button
                    // changes only if updateFuncStatus is called later.
                    if (!changedImmediately) {
                        return;
                    }
                    selectedArray[position] = isOnNowObjective;
                    notifyItemChanged(position);
                    //影响的状态
                    int influencingIndex = searchInfluencingIndex(position);
                    if (influencingIndex != -1) {
                        notifyItemChanged(influencingIndex);
                    }
                }
            });
        }
    }

    /**
     * 查找一个功能的状态的变化，能影响那个功能的状态
     * 注: 注意便利的顺序, 查到一个索引便返回
     */
    private int searchInfluencingIndex(int sourceIndex) {
        // Returns only the first dependent found; with {-1, -1, 1, -1}, source 1 yields 2 and
        // every other source yields -1.
        final int relyingLength = relyingIndexArray.length;
        for (int i = 0; i < relyingLength; i++) {
            if (relyingIndexArray[i] == sourceIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 重设状态，并通知状态改变
     */
    public void resetStatusAndNotifyChange() {
        resetStatus();
        notifyDataSetChanged();
    }

    /**
     * 重设功能按钮状态
     */
    private void resetStatus() {
        // Sets every button enabled, including index 2, which bindView then corrects from its
        // dependency during the full rebind.
        Arrays.fill(enabledArray, true);
        Arrays.fill(selectedArray, false);
    }

    @StringRes
    private int parseStringRes(final int position, final boolean isFunctionChoose) {
        // A selected button takes column 0 and an unselected one takes column 1 of its resource
        // row.
        int stringResIndex = !isFunctionChoose ? NOT_CONTAINED_STRING_RES_INDEX : CONTAINED_STRING_RES_INDEX;
        return BG_RES_ARRAY[position][stringResIndex];
    }

    @DrawableRes
    private int parseBgRes(final int position) {
        return BG_RES_ARRAY[position][BG_DRAWABLE_RES_INDEX];
    }
}
