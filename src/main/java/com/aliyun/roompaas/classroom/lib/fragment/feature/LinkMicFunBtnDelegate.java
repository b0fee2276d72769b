/*
 * Drives a draggable floating link-mic button that shows one of three groups depending on status:
 * an apply button, a cancel-apply button, or a horizontal list of function icons. updateArguments
 * must run first, because it supplies the ViewStub that ofView inflates lazily. updateStatus
 * debounces status changes before updateStatusConfirmed swaps the visible group with slide
 * animations. A single respondingCover overlays the group and receives every touch. click either
 * unfolds the group or triggers the action under the last touch-down point. A shared 5-second
 * timer folds an open group down to its icon by animating a negative right margin, and the
 * animating flag blocks clicks while this runs.
 */
package com.aliyun.roompaas.classroom.lib.fragment.feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.base.BaseDestroy;
import com.aliyun.roompaas.base.log.Logger;
import com.aliyun.roompaas.base.util.ThreadUtil;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.activity.LinkMicFunAdapter;
import com.aliyun.roompaas.classroom.lib.base.link.FunIndex;
import com.aliyun.roompaas.classroom.lib.base.link.LinkMicStatus;
import com.aliyun.roompaas.classroom.lib.manager.orien.PositionMaintainer;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LinkMicFunBtnDelegate extends BaseDestroy {
    public static final String TAG = "LinkMicFunBtnDelegate";
    /**
     * Idle time after the last touch, click or fold animation before an unfolded group folds
     * itself.
     */
    public static final long AUTO_FOLD_DELAY = 5000L;
    /**
     * Window in which repeated updateStatus calls collapse into the last one.
     */
    private static final long UPDATE_CONFIRM_DELAY = 300L;

    private Activity activity;
    private LinkMicFunAdapter.FunctionCheckedListener functionCheckedListener;
    private ViewStub viewStub;
    private View root;
    private LinkMicFunAdapter functionAdapter;

    private ScheduledFuture<?> autoFoldFuture;
    private ScheduledFuture<?> updateStatusPendingFuture;
    @LinkMicStatus
    private int lastedUpdatedStatus;
    /**
     * True while the visible group is collapsed to its folded icon. A status switch sets it to
     * false, and it flips only when a fold animation ends.
     */
    private boolean folded;
    /**
     * Set while any fold or status animation runs; click returns early while it is true.
     */
    private boolean animating;

    /* ************************** v ************************** */
    private View apply;
    private View applyText;
    private View cancelApply;
    private View cancelApplyText;
    private RecyclerView funList;
    private View applyGroup;
    private View cancelApplyGroup;
    private View funListGroup;
    private View applyFoldedIcon;
    private View cancelApplyFoldedIcon;
    private View funListFoldedIcon;
    private View respondingCover;
    /* ************************** ^ ************************** */

    /**
     * 最近一次按下的位置，用于计算点击的功能项
     */
    private float[] lastTouchDownXY = new float[2];
    private PositionMaintainer positionMaintainer;

    public LinkMicFunBtnDelegate() {
    }

    public void updateArguments(Activity activity,
                                LinkMicFunAdapter.FunctionCheckedListener functionCheckedListener) {
        this.activity = activity;
        this.functionCheckedListener = functionCheckedListener;
        viewStub = activity.findViewById(R.id.linkMicVS);
        // Built from half the device height and width; the cover drag handling and orientation
        // changes both go through this object.
        positionMaintainer = new PositionMaintainer(
                AppUtil.getDeviceHeight() / 2,
                AppUtil.getDeviceWidth() / 2,
                0, 0
        );
        positionMaintainer.setHOLDER_GAP(0);
    }

    /**
     * 懒加载root
     */
    public View ofView() {
        if (root != null) {
            return root;
        }
        // Inflating a ViewStub is a one-time act, which is why root is cached and the early return
        // above guards every later call.
        root = viewStub.inflate();
        root.setVisibility(View.GONE);
        apply = root.findViewById(R.id.apply);
        applyText = root.findViewById(R.id.applyText);
        cancelApply = root.findViewById(R.id.cancelApply);
        cancelApplyText = root.findViewById(R.id.cancelApplyText);
        funList = root.findViewById(R.id.funList);
        applyGroup = root.findViewById(R.id.applyGroup);
        cancelApplyGroup = root.findViewById(R.id.cancelApplyGroup);
        funListGroup = root.findViewById(R.id.funListGroup);
        applyFoldedIcon = root.findViewById(R.id.applyFoldedIcon);
        cancelApplyFoldedIcon = root.findViewById(R.id.cancelApplyFoldedIcon);
        funListFoldedIcon = root.findViewById(R.id.funListFoldedIcon);
        respondingCover = root.findViewById(R.id.respondingCover);
        // 拖动respondingCover来移动root
        positionMaintainer.addTouchListener(respondingCover, root);
        // Returns false, so the same touch still reaches the cover's click listener. Every touch
        // stops the fold timer and then re-arms it for another 5 seconds.
        positionMaintainer.addOnTouchListener((v, event) -> {
            Utils.cancel(autoFoldFuture);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // These coordinates are relative to respondingCover and are what click uses to
                // pick a list item.
                lastTouchDownXY[0] = event.getX();
                lastTouchDownXY[1] = event.getY();
            }
            scheduleFoldTask();
            return false;
        });
        respondingCover.setOnClickListener(this::click);

        // 布局完成后同步respondingCover的宽度
        ViewUtil.tackActWithLayoutCheck(root, () -> {
            updateRespondingCoverSize(applyFoldedIcon, applyGroup);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        funList.setLayoutManager(layoutManager);
        funList.setAdapter(ofAdapter());
        return root;
    }

    /**
     * 统一处理点击：
     * - 点击收缩后的按钮：展开
     * - 点击展开后的按钮：执行对应操作
     */
    private void click(View v) {
        // A tap during an animation is dropped because widths and margins are still changing.
        if (!ViewUtil.isVisible(root) || animating) {
            Logger.e(TAG, "click: end--invalid param: animating=" + animating);
            return;
        }
        // Stops the fold timer while the action runs; scheduleFoldTask at the end of this method
        // restarts it.
        Utils.cancel(autoFoldFuture);

        if (ViewUtil.isVisible(applyGroup)) {
            if (folded) {
                toggleFold();
            } else {
                functionCheckedListener.linkMicApply();
            }
        } else if (ViewUtil.isVisible(cancelApplyGroup)) {
            if (folded) {
                toggleFold();
            } else {
                functionCheckedListener.cancelLinkMicApply();
            }

        } else if (ViewUtil.isVisible(funListGroup)) {
            // 1.点击收缩后的子项：展开
            // 2.点击展开后的子项：按按下位置触发对应功能项
            if (folded) {
                toggleFold();
            } else {
                int perItemTotalWidth = AppUtil.getDimenPixel(R.dimen.icl_link_mic_fun_icon_size)
                        + AppUtil.getDimenPixel(R.dimen.icl_link_mic_fun_item_horizontal_margin) * 2;
                int offset = AppUtil.getDimenPixel(R.dimen.icl_link_mic_fun_list_padding_horizontal)
                        + AppUtil.getDimenPixel(R.dimen.icl_link_mic_fun_list_horizontal_margin_adapter);
                // Example: with a 40px icon and 8px margins, each item is 56px; with 12px padding
                // and a 4px extra margin, the offset is 16. A touch at x=130 gives
                // floor(114/56)=2, so item 2 fires. A touch at x=10 gives -1, and
                // findViewHolderForAdapterPosition finds no holder for it.
                int positionComputed = (int) Math.floor((lastTouchDownXY[0] - offset) / perItemTotalWidth);
                Logger.i(TAG, "click: positionComputed=" + positionComputed);
                RecyclerView.ViewHolder holder = funList.findViewHolderForAdapterPosition(positionComputed);
                // Disabled or non-clickable items are skipped, so the computed tap cannot reach a
                // function the list has turned off.
                if (holder != null
                        && holder.itemView != null
                        && holder.itemView.isEnabled()
                        && holder.itemView.isClickable()) {
                    holder.itemView.callOnClick();
                }
            }
        }
        scheduleFoldTask();
    }

    public void onConfigurationChanged(boolean landScape) {
        positionMaintainer.orientationChanged(landScape);
    }

    /**
     * UPDATE_CONFIRM_DELAY防干扰：
     * 短时间内连续变更状态时，只处理最后一次
     */
    public void updateStatus(@LinkMicStatus int status) {
        // The compare is against the last applied status, not a pending one. updateStatus(1)
        // followed by updateStatus(3) within 300 ms therefore cancels the first and applies only
        // 3.
        Utils.cancel(updateStatusPendingFuture);
        if (status == lastedUpdatedStatus) {
            Logger.e(TAG, "updateStatus: end--invalid param: same status");
            return;
        }
        // The delay runs off the UI thread, so the confirmed update is posted back to the UI
        // thread after the activity check.
        updateStatusPendingFuture = ThreadUtil.schedule(() -> {
            if (Utils.isActivityInvalid(activity)) {
                return;
            }
            ThreadUtil.postToUiThread(() -> {
                if (Utils.isActivityInvalid(activity)) {
                    return;
                }
                updateStatusConfirmed(status);
            });
        }, UPDATE_CONFIRM_DELAY, TimeUnit.MILLISECONDS);
    }

    /**
     * Public callers skip the debounce. The lazy ofView call makes sure every group view exists
     * before the switch below reads it.
     */
    public void updateStatusConfirmed(@LinkMicStatus int status) {
        // 确保View已加载
        ofView();
        Runnable visibilityChangeTask = null;
        View showGroup = null;
        View showFoldedIcon = null;
        View[] showButtons = null;
        // UI变更是异步的，理论上应该每次到UI都check下status是否还是正确的，但是忽略这种小概率的情况
        switch (status) {
            case 1:
                showGroup = applyGroup;
                showFoldedIcon = applyFoldedIcon;
                showButtons = new View[]{apply, applyText};
                visibilityChangeTask = () -> {
                    ViewUtil.setVisible(applyGroup);
                    ViewUtil.setGone(cancelApplyGroup, funListGroup);
                };
                break;
            case 2:
                showGroup = cancelApplyGroup;
                showFoldedIcon = cancelApplyFoldedIcon;
                showButtons = new View[]{cancelApply, cancelApplyText};
                visibilityChangeTask = () -> {
                    ViewUtil.setVisible(cancelApplyGroup);
                    ViewUtil.setGone(applyGroup, funListGroup);
                };
                break;
            case 3:
                showGroup = funListGroup;
                showFoldedIcon = funListFoldedIcon;
                showButtons = new View[]{funList};
                visibilityChangeTask = () -> {
                    ViewUtil.setVisible(funListGroup);
                    ViewUtil.setGone(applyGroup, cancelApplyGroup);
                };
                break;
        }

        // The cover is disabled here and re-enabled only in the animRightIn callback, which keeps
        // taps off a group whose width is changing.
        turnOffResponding4AnimStart();
        // The switch assigns these locals more than once, so effectively final copies are needed
        // for capture in the lambdas.
        Runnable finalVisibilityChangeTask = visibilityChangeTask;
        View finalShowGroup = showGroup;
        View finalShowFoldedIcon = showFoldedIcon;
        View[] finalShowButtons = showButtons;

        AnimUtil.animRightOut(0, () -> {
            Utils.run(finalVisibilityChangeTask);
            if (finalShowGroup != null) {
                ((ViewGroup.MarginLayoutParams) finalShowGroup.getLayoutParams()).rightMargin = 0;
                finalShowGroup.requestLayout();
                // 切换到新的状态时，按钮组是展开的
                folded = false;
                Logger.i(TAG, "1update folded: false");

                ViewUtil.applyAlpha(1f, finalShowButtons);
                ViewUtil.applyAlpha(0f, finalShowFoldedIcon);

                // The cover width is set before the slide-in and again after it, because the
                // group's width may only be final after layout.
                respondingCover.getLayoutParams().width = finalShowGroup.getWidth() + containerPaddingHorizontal() * 2;
                respondingCover.requestLayout();
                AnimUtil.animRightIn(() -> {
                    // 展开之后，重新同步respondingCover的宽度
                    respondingCover.getLayoutParams().width = finalShowGroup.getWidth() + containerPaddingHorizontal() * 2;
                    respondingCover.requestLayout();
                    turnOnResponding4AnimEnd();
                }, root);
            }

            scheduleFoldTask();
        }, root);
        // Recorded right away rather than when the animation ends, so a second updateStatus with
        // the same value during the animation is already ignored.
        lastedUpdatedStatus = status;
        // 状态为0时隐藏root，否则显示
        if (status == 0
                && ViewUtil.isVisible(root)) {
            AnimUtil.animOut(View.GONE, root);
        } else if (status != 0
                && !ViewUtil.isVisible(root)) {
            AnimUtil.animIn(View.VISIBLE, root);
        }

    }

    private void scheduleFoldTask() {
        // Only one fold timer exists at a time; each call pushes the fold out to 5 seconds from
        // now.
        Utils.cancel(autoFoldFuture);
        autoFoldFuture = ThreadUtil.schedule(() -> {
            if (Utils.isActivityInvalid(activity)) {
                return;
            }
            ThreadUtil.postToUiThread(() -> {
                // Folding only when unfolded makes the timer one-directional. A timer that fires
                // on an already folded group does nothing.
                if (!folded) {
                    toggleFold();
                }
            });
        }, AUTO_FOLD_DELAY, TimeUnit.MILLISECONDS);
    }

    private void toggleFold() {
        if (!ViewUtil.isVisible(root)) {
            return;
        }

        // Exactly one group is expected to be visible, and the first visible one in this order is
        // the one folded or unfolded.
        if (ViewUtil.isVisible(applyGroup)) {
            toggleFold(applyGroup, applyFoldedIcon, apply, applyText);
        } else if (ViewUtil.isVisible(cancelApplyGroup)) {
            toggleFold(cancelApplyGroup, cancelApplyFoldedIcon, cancelApply, cancelApplyText);
        } else if (ViewUtil.isVisible(funListGroup)) {
            toggleFold(funListGroup, funListFoldedIcon, funList);
        }
    }

    private void toggleFold(View group, View foldedIcon, View... views) {
        // 0 --- diff
        // diff <-> 0
        int widthDiff = group.getWidth() - foldedIcon.getWidth();
        int start = folded ? -widthDiff : 0;
        int end = folded ? 0 : -widthDiff;

        // The layout params objects are captured once and mutated on every frame; requestLayout
        // makes each change take effect.
        ViewGroup.MarginLayoutParams groupLp = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
        // 同步调整
        ViewGroup.MarginLayoutParams respondingLp = (ViewGroup.MarginLayoutParams) respondingCover.getLayoutParams();
        if (folded) {
            AnimUtil.fadeIn(views);
            AnimUtil.fadeOut(foldedIcon);
        } else {
            AnimUtil.fadeOut(views);
            AnimUtil.fadeIn(foldedIcon);
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end).setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            int updateValue = (int) animation.getAnimatedValue();
            groupLp.rightMargin = updateValue;
            // Cover width follows the group's visible width frame by frame, so the touch area
            // always matches what is drawn.
            respondingLp.width = group.getWidth() + containerPaddingHorizontal() * 2 + updateValue;
            group.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                turnOffResponding4AnimStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The state flips only once the animation ends, so a fold interrupted midway keeps
                // the old value of folded.
                folded = !folded;
                Logger.i(TAG, "2update folded: " + folded);
                // 二次自动收缩
                scheduleFoldTask();
                turnOnResponding4AnimEnd();
            }
        });
        animator.start();
    }

    private void updateRespondingCoverSize(View foldedIcon, View group) {
        // Picks the icon width when folded and the full group width otherwise, plus padding on
        // both sides.
        respondingCover.getLayoutParams().width = (folded
                ? foldedIcon.getWidth()
                : group.getWidth()) + containerPaddingHorizontal() * 2;
        respondingCover.requestLayout();
    }

    private void turnOnResponding4AnimEnd() {
        animating = false;
        ViewUtil.enableAndClickable(respondingCover);
    }

    private void turnOffResponding4AnimStart() {
        animating = true;
        ViewUtil.disableAndUnClickable(respondingCover);
    }

    private int containerPaddingHorizontal() {
        return AppUtil.getDimenPixel(R.dimen.icl_link_mic_fun_list_padding_horizontal);
    }

    // region 功能触发的操作: UI变化 & 数据保存

    /**
     * 更新mic状态
     *
     * @param on true 打开mic
     */
    public void updateMicStatus(boolean on) {
        // Index 0 in the adapter is the mic item and index 1 is the camera item, as these two
        // callers use them.
        updateFuncStatus(0, on);
    }

    /**
     * 更新camera状态
     *
     * @param on true 打开camera
     */
    public void updateCameraStatus(boolean on) {
        updateFuncStatus(1, on);
    }

    public void updateFuncStatus(@FunIndex int position, boolean b) {
        ofAdapter().updateFuncStatus(position, b);
    }

    /**
     * Created lazily and also used by ofView, so the adapter and its listener exist whether status
     * or function updates come first. It needs updateArguments to have set activity.
     */
    public LinkMicFunAdapter ofAdapter() {
        if (functionAdapter == null) {
            functionAdapter = new LinkMicFunAdapter(activity.getApplicationContext());
            functionAdapter.setListener(functionCheckedListener);
        }
        return functionAdapter;
    }

    public void funLeaveRtc() {
        ofAdapter().resetStatusAndNotifyChange();
    }

    /**
     * 1.申请连麦被拒绝
     */
    public void funLinkRequestGetRejected() {
        // Rejection, a kick and a failed link all end the same way: every function status is reset
        // and the apply state is requested.
        funResetStatus();
    }

    /**
     * 1.在麦上突然被老师踢下麦
     */
    public void funSuddenlyGetKickedByTeacher() {
        funResetStatus();
    }

    /**
     * 1.已经建立的连麦 接rtc时失败
     */
    public void funFailToLink() {
        funResetStatus();
    }

    public void funResetStatus() {
        // When status 1 is already applied, updateStatus(1) cancels any pending switch and is then
        // dropped by its same-status check, so status 1 stays and only the adapter reset takes
        // effect.
        ofAdapter().resetStatusAndNotifyChange();
        // 在updateStatus方法里自带UI处理
        updateStatus(1);
    }
    // endregion

    @Override
    public void destroy() {
        super.destroy();
        // Nulling activity makes the activity check in pending timers fail, so they stop without
        // touching the UI.
        activity = null;
        functionCheckedListener = null;
        viewStub = null;
        Utils.cancel(autoFoldFuture);
        Utils.cancel(updateStatusPendingFuture);
        // Resetting to 0 means the first updateStatus after reuse is not mistaken for a repeat.
        lastedUpdatedStatus = 0;
        Utils.destroy(positionMaintainer);
    }
}
