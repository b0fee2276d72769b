/*
 * Binds the classroom screen's views, click actions and portrait/landscape layout for the given
 * activity, and keeps their state in step. The constructor looks up every view through the
 * activity and wires clicks back to activity callbacks. It then builds the info-panel and
 * mini-player helpers and finishes by requesting an initial portrait layout. Orientation flows one
 * way: toggles only request an orientation from the activity, and the activity's later
 * onConfigurationChanged call records the result in configurationTargetLandscape and lays out the
 * big player and the student RTC list again. Cell sizes and item decorations are cached lazily in
 * fields, so the same instances can be removed and re-added on each relayout.
 */
package com.aliyun.roompaas.classroom.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.base.BaseDestroy;
import com.aliyun.roompaas.base.log.Logger;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.delegate.rtc.IRTCLayoutRefresher;
import com.aliyun.roompaas.classroom.lib.helper.ClassUserHelper;
import com.aliyun.roompaas.classroom.lib.manager.IVisibilityChange;
import com.aliyun.roompaas.classroom.lib.manager.PlayerInfoPanelManager;
import com.aliyun.roompaas.classroom.lib.manager.orien.PositionMaintainer;
import com.aliyun.roompaas.classroom.lib.view.StatusView;
import com.aliyun.roompaas.classroom.lib.view.rv.StudentRtcHoriDecoration;
import com.aliyun.roompaas.classroom.lib.view.rv.StudentRtcVerDecoration;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import java.util.concurrent.Callable;

/**
 * <pre>
 * desc  : ClassroomActivity 的 view 相关的初始化、更新操作
 * </pre>
 */
public class ClassroomView extends BaseDestroy implements IRTCLayoutRefresher {

    public static final String TAG = "ClassroomView";

    /**
     * Number of student RTC cells that fit across the portrait row or down the landscape column;
     * every cell-size and padding formula below divides by it.
     */
    public static final int RTC_COUNT_LIMIT = 3;

    private static final float RTC_CELL_RATIO = 16.f / 9;

    /**
     * Height-to-width factor: every height in this class is width times 9/16, e.g. width 320 gives
     * height 180.
     */
    private static final float MINI_PLAYER_WIDTH_HEIGHT_RATIO = 9f / 16;

    private final ViewGroup fixedLeftHeadMiniViewWrapper;
    private final ViewGroup fixedLeftHeadMiniView;
    private final View centerBigPlayerView;

    final ClassroomActivity activity;

    final TextView title;

    final View teacherNick;

    final View classStatusHintTV;

    final View actionBar;

    final View bottomInfoGroup;

    final View copyClassId;

    StudentRtcHoriDecoration horDecoration;

    StudentRtcVerDecoration VerDecoration;

    private RecyclerView studentRTCRV;

    private ImageView toggleRtcListBtn;

    private View speakerHintTV;

    private View studentRTCListBottomAnchor;

    final View startClass;

    final View pauseClass;

    final View shareClass;

    // fixedCenterBigView: contaminates larger: at the beginning, might cover fixedLeftHeadMiniView, keep them in mind
    ViewGroup fixedCenterBigView;
    private StatusView rtcPlayerStatusView;

    final View fullScreenIcon;

    final View infoPanelBottomGroup;

    /**
     * True while a tap on the mini player has swapped the big and mini slots. It decides which
     * cover answers RTC error taps, and sets the bottom group's background and padding.
     */
    private boolean centerWhiteBoardSwitched;

    private View classNotStartHintGroup;

    /**
     * Null until the first onConfigurationChanged call. While it is null, isOrientationLandscape
     * falls back to the device orientation.
     */
    private Boolean configurationTargetLandscape;

    /**
     * adjusting point for {@link StudentListAdapter}
     */
    Point horPoint, verPoint;

    /**
     * True once the landscape RTC list has slid fully off the left edge. It is flipped only when
     * the slide animation ends, and it is reapplied as a negative left margin on each relayout.
     */
    private boolean studentRTCRvFold;

    /**
     * Scroll position to restore once the newly created layout manager finishes its first layout;
     * cleared after use.
     */
    private Integer unconsumedFirstVisiblePosition;

    private PositionMaintainer positionMaintainer;

    private PlayerInfoPanelManager panelManager;

    public ClassroomView(ClassroomActivity activity) {
        this.activity = activity;
        final ImageView exitClassroom = findView(R.id.exitClassroom);
        ImageView exitClassroomAloneButton = findView(R.id.exitClassroomAloneButton);
        ViewUtil.bindClickActionWithClickCheck(new Runnable() {
            @Override
            public void run() {
                // In landscape the exit buttons first bring the screen back to portrait instead of
                // leaving. Only in portrait, or before any configuration change, do they call
                // onBackPressed.
                if (configurationTargetLandscape != null && configurationTargetLandscape) {
                    triggerPorLandRefreshViaActivityOrientation(false);
                    return;
                }
                activity.onBackPressed();
            }
        }, exitClassroom, exitClassroomAloneButton, findView(R.id.goBack));
        title = findView(R.id.classroom_title);
        teacherNick = findView(R.id.teacherNick);
        classStatusHintTV = findView(R.id.classStatusHintTV);
        actionBar = findView(R.id.actionBar);
        bottomInfoGroup = findView(R.id.centerBigViewBottomInfoGroup);
        copyClassId = findView(R.id.copyClassId);
        fixedLeftHeadMiniViewWrapper = findView(R.id.fixedLeftHeadMiniViewWrapper);
        fixedLeftHeadMiniView = findView(R.id.fixedLeftHeadMiniView);
        centerBigPlayerView = findView(R.id.classroom_up_layout);
        studentRTCRV = findView(R.id.studentRTCList);
        toggleRtcListBtn = findView(R.id.toggleRtcListBtn);
        speakerHintTV = findView(R.id.speakerHintTV);
        studentRTCListBottomAnchor = findView(R.id.studentRTCListBottomAnchor);
        startClass = findView(R.id.classroom_start_class);
        pauseClass = findView(R.id.classroom_pause_class);
        shareClass = findView(R.id.classroom_share_class);
        fixedCenterBigView = findView(R.id.fixedCenterBigView);
        rtcPlayerStatusView = findView(R.id.rtcPlayerStatusView);
        fullScreenIcon = findView(R.id.fullScreenIcon);
        infoPanelBottomGroup = findView(R.id.infoPanelBottomGroup);

        ViewUtil.bindClickActionWithClickCheck(startClass, new Runnable() {
            @Override
            public void run() {
                activity.onStartClass();
            }
        });
        ViewUtil.bindClickActionWithClickCheck(pauseClass, new Runnable() {
            @Override
            public void run() {
                activity.onPauseClass();
            }
        });
        ViewUtil.bindClickActionWithClickCheck(copyClassId, new Runnable() {
            @Override
            public void run() {
                activity.copyClassId();
            }
        });
        ViewUtil.bindClickActionWithClickCheck(shareClass, new Runnable() {
            @Override
            public void run() {
                activity.onScreenShareClass();
            }
        });
        // center big player layout
        classNotStartHintGroup = findView(R.id.classNotStartHintGroup);
        // Copy-class-id is made visible for non-students, while the big-view tap cover is shown
        // only for students and gone otherwise.
        boolean notStudent = !ClassUserHelper.isClassRoleStudent();
        ViewUtil.setVisibilityIfNecessary(notStudent, View.VISIBLE, copyClassId);
        View centerBigViewRespondingCover = findView(R.id.centerBigViewRespondingCover);
        ViewUtil.applyVisibleOrGoneViaCondition(!notStudent, centerBigViewRespondingCover);

        // panel toggle with play icon
        panelManager = new PlayerInfoPanelManager(new IVisibilityChange() {
            @Override
            public void onChange(boolean visible, long duration) {
                if (visible) {
                    AnimUtil.animOut(exitClassroomAloneButton);
                } else {
                    AnimUtil.animIn(exitClassroomAloneButton);
                }
            }
        }, actionBar, exitClassroom, infoPanelBottomGroup);
        panelManager.init();
        ViewUtil.bindClickActionWithClickCheck(centerBigViewRespondingCover, new Runnable() {
            @Override
            public void run() {
                // While the slots are swapped and the RTC player reports an error, a tap goes to
                // the status view's error response instead of toggling the panel; the mini-player
                // cover handles the unswapped case.
                if (centerWhiteBoardSwitched && isRtcPlayerStatusError()) {
                    rtcPlayerStatusView.responseForErrorStatus();
                    return;
                }
                panelManager.toggleInfoPanelCore();
            }
        });
        ViewUtil.bindClickActionWithClickCheck(fullScreenIcon, new Runnable() {
            @Override
            public void run() {
                toggleScreenLandscape();
            }
        });

        // Must run before onConfigurationChanged below, because it creates positionMaintainer,
        // which that call dereferences.
        miniPlayerViewClickAndTouchProcess(activity);

        ViewUtil.tackActWithLayoutCheck(toggleRtcListBtn, new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toggleRtcListBtn.getLayoutParams();
                // Centers the button along a span equal to the device width, which is the
                // landscape list height set in refreshStudentRTCLayout; e.g. width 1080 and button
                // height 120 give a top margin of 480.
                lp.topMargin = AppUtil.getDeviceWidth() / 2 - AppUtil.getDimenPixel(R.dimen.icl_rtc_list_toggle_button_height) / 2;
                toggleRtcListBtn.postInvalidate();
            }
        });
        ViewUtil.bindClickActionWithClickCheck(toggleRtcListBtn, new Runnable() {
            @Override
            public void run() {
                final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) studentRTCRV.getLayoutParams();
                int horizontalSpace = AppUtil.getDimensionPixelOffset(R.dimen.icl_rtc_list_width_in_vertical);
                // Arrow for the state reached after the animation: unfolding shows the left arrow,
                // folding the right one. It is captured now because studentRTCRvFold flips only at
                // the end.
                final int arrowId = studentRTCRvFold ? R.drawable.icr_rtc_list_arrow_left
                        : R.drawable.icr_rtc_list_arrow_right;
                // Animates the list's left margin over 300 ms: folding goes from 0 to minus the
                // list width, unfolding from minus the width back to 0. With width 200, folding
                // ends at -200, fully out of view.
                ValueAnimator animator =
                        ValueAnimator.ofInt(studentRTCRvFold ? -horizontalSpace : 0, (studentRTCRvFold ? 0 : -horizontalSpace))
                                .setDuration(300);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Writes the margin into the shared params object on each frame and
                        // requests layout so the list actually moves.
                        mlp.leftMargin = (int) animation.getAnimatedValue();
                        studentRTCRV.requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    final int endId = arrowId;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Blocking clicks during the run keeps a second toggle from starting while
                        // the fold flag is still stale.
                        toggleRtcListBtn.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        toggleRtcListBtn.setImageResource(endId);
                        studentRTCRvFold = !studentRTCRvFold;
                        toggleRtcListBtn.setClickable(true);
                    }
                });
                animator.start();
            }
        });
        // Startup order: mark the info panel visible once, lay out for portrait, notify the
        // activity, then request sensor portrait.
        assignInfoPanelVisIfVital();
        onConfigurationChanged(false);
        activity.orientationChangeConcerning(false);
        triggerPorLandRefreshViaActivityOrientation(false);
    }

    private void miniPlayerViewClickAndTouchProcess(final ClassroomActivity activity) {
        View respondingCover = findView(R.id.respondingCover);
        ViewUtil.bindClickActionWithClickCheck(respondingCover, new Runnable() {
            @Override
            public void run() {
                // Ignores taps once Utils reports the activity invalid.
                if (Utils.isActivityInvalid(activity)) return;
                // Unswapped, an RTC player error claims the tap and triggers the status view's
                // error response instead of swapping the slots.
                if (!centerWhiteBoardSwitched && isRtcPlayerStatusError()) {
                    rtcPlayerStatusView.responseForErrorStatus();
                    return;
                }
                centerWhiteBoardSwitched = !centerWhiteBoardSwitched;
                ViewUtil.switchViewPosition(fixedCenterBigView, getFixedLeftHeadMiniView(), centerWhiteBoardSwitched);
                // Swapped, the bottom group loses its gradient and uses the general corner margin.
                // Unswapped, it gets the gradient back and the mini margin.
                bottomInfoGroup.setBackgroundResource(centerWhiteBoardSwitched
                        ? 0
                        : R.drawable.icr_bg_gradient_player_bottom);
                int padding = AppUtil.getDimensionPixelOffset(centerWhiteBoardSwitched
                        ? R.dimen.icl_classroom_corner_icon_general_margin
                        : R.dimen.icl_classroom_corner_icon_general_margin_in_mini);
                bottomInfoGroup.setPadding(padding, padding, padding, padding);
            }
        });

        // Bottom margins differ between portrait and landscape, while one right margin serves
        // both. The touch handling is attached from the cover to the wrapper whose position the
        // helper maintains.
        positionMaintainer = new PositionMaintainer(AppUtil.getDimenPixel(R.dimen.icl_min_player_b_margin),
                AppUtil.getDimenPixel(R.dimen.icl_min_player_b_margin_land),
                AppUtil.getDimenPixel(R.dimen.icl_min_player_r_margin),
                AppUtil.getDimenPixel(R.dimen.icl_min_player_r_margin));
        positionMaintainer.addTouchListener(respondingCover, fixedLeftHeadMiniViewWrapper);
    }

    private void adjustCenterBigPlayerViewHeight(Boolean land) {
        Logger.i("PorLand", "adjustCenterBigPlayerViewHeight: " + land);
        // The RTC list is laid out before the big player, because the landscape player is placed
        // to the right of the list.
        refreshStudentRTCLayout(land);
        refreshCenterBigPlayerLayout(land);
    }

    private void refreshCenterBigPlayerLayout(Boolean land) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) centerBigPlayerView.getLayoutParams();
        if (lp == null) {
            Logger.e("PorLand", "refreshStudentRTCLayout: end--invalid param: null");
            return;
        }
        boolean landscape = isOrientationLandscape(land);
        Logger.e("PorLand", "refreshCenterBigPlayerLayout: land: " + landscape);
        // The AppUtil device width sets the height in both cases. Landscape uses it whole;
        // portrait scales it by 9/16, e.g. 1080 gives 607.
        int maxWidth = AppUtil.getDeviceWidth();

        if (landscape) {
            lp.height = maxWidth;
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.studentRTCList);
        } else {
            lp.height = (int) (maxWidth * MINI_PLAYER_WIDTH_HEIGHT_RATIO);
            lp.removeRule(RelativeLayout.RIGHT_OF);
        }

        centerBigPlayerView.requestLayout();
    }

    @Override
    public void refreshStudentRTCLayout(Boolean land) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) studentRTCRV.getLayoutParams();
        RelativeLayout.LayoutParams speakerLp = (RelativeLayout.LayoutParams) speakerHintTV.getLayoutParams();
        RelativeLayout.LayoutParams anchorLp = (RelativeLayout.LayoutParams) studentRTCListBottomAnchor.getLayoutParams();
        if (lp == null) {
            Logger.e("PorLand", "refreshStudentRTCLayout: end--invalid param: null");
            return;
        }
        boolean landscape = isOrientationLandscape(land);
        Logger.e("PorLand", "refreshStudentRTCLayout: land: " + landscape);
        // The bottom anchor follows the player in landscape and the list in portrait. In portrait
        // the speaker hint is pinned below that anchor.
        anchorLp.addRule(RelativeLayout.BELOW, landscape ? R.id.classroom_up_layout : R.id.studentRTCList);

        int maxWidth = AppUtil.getDeviceWidth();

        boolean adapterHasData;
        if (landscape) {
            lp.height = maxWidth;
            lp.width = AppUtil.getDimensionPixelOffset(R.dimen.icl_rtc_list_width_in_vertical);
            lp.removeRule(RelativeLayout.BELOW);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Keeps a folded list folded across rotations by reapplying the negative margin.
            lp.leftMargin = studentRTCRvFold ? -lp.width : 0;
            speakerLp.removeRule(RelativeLayout.BELOW);
            speakerLp.topMargin = AppUtil.getDimenPixel(R.dimen.classroom_toolbar_height);
        } else {
            lp.width = maxWidth;
            // Portrait row height is one cell plus top and bottom padding, e.g. cell height 194
            // and padding 12 give 218.
            lp.height = ofHorSize().y + (AppUtil.getDimenPixel(R.dimen.icl_link_mic_student_video_row_vertical_padding_in_portrait) * 2);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.BELOW, R.id.classroom_up_layout);
            lp.leftMargin = 0;
            speakerLp.addRule(RelativeLayout.BELOW, R.id.studentRTCListBottomAnchor);
            speakerLp.topMargin = 0;
        }

        StudentListAdapter adapter = studentRTCRV.getAdapter() instanceof
                StudentListAdapter ? (StudentListAdapter) studentRTCRV.getAdapter() : null;
        adapterHasData = adapter != null && !adapter.isDataAllNullOrEmpty();
        // The fold toggle is shown only in landscape, and only when the adapter holds some
        // non-empty data.
        ViewUtil.switchVisibilityIfNecessary(landscape && adapterHasData, toggleRtcListBtn);
        // Position saved in a view tag after scrolling settled. It is restored below because
        // replacing the layout manager loses the scroll.
        Object visFirstTag = studentRTCRV.getTag(R.integer.viewTagIdForFirstVisiblePositionAfterScrollIdle);
        unconsumedFirstVisiblePosition = visFirstTag instanceof Integer
                ? (Integer) visFirstTag : null;

        // A fresh layout manager per relayout switches between a vertical column in landscape and
        // a horizontal row in portrait.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity, landscape ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                if (unconsumedFirstVisiblePosition != null) {
                    // Clamped to the last item, e.g. saved position 5 with 3 items scrolls to 2.
                    // It is then cleared so later layouts keep the user's own scroll.
                    scrollToPositionWithOffset(Math.min(unconsumedFirstVisiblePosition, adapter.getItemCount() - 1),
                            0);
                    unconsumedFirstVisiblePosition = null;
                }
            }
        };
        studentRTCRV.setLayoutManager(lm);

        // Both cached decorations are removed before one is added, so repeated relayouts never
        // stack duplicates.
        studentRTCRV.removeItemDecoration(ofHorDecoration());
        studentRTCRV.removeItemDecoration(ofVerDecoration());
        studentRTCRV.addItemDecoration(landscape ? ofVerDecoration() : ofHorDecoration());
        // The adapter gets the cell size for the current axis.
        if (adapter != null) adapter.setToAdjustPoint(landscape ? ofVerSize() : ofHorSize());

        final int paddingSpace = landscape
                ? verticalPaddingInLand()
                : AppUtil.getDimenPixel(R.dimen.icl_link_mic_student_video_row_vertical_padding_in_portrait);
        // Portrait uses fixed padding, while landscape pads so the three cells sit centered
        // vertically.
        studentRTCRV.setPadding(0, paddingSpace, 0, paddingSpace);
        studentRTCRV.setBackgroundResource(landscape
                ? R.color.icr_link_mic_student_video_row_bg_in_land
                : R.color.icr_link_mic_student_video_row_bg);

        studentRTCRV.requestLayout();
    }

    private StudentRtcHoriDecoration ofHorDecoration() {
        if (horDecoration == null) {
            horDecoration = new StudentRtcHoriDecoration(
                    AppUtil.getDimenPixel(R.dimen.icl_link_mic_student_video_row_mini_gap));
        }
        return horDecoration;
    }

    private StudentRtcVerDecoration ofVerDecoration() {
        if (VerDecoration == null) {
            VerDecoration = new StudentRtcVerDecoration(
                    AppUtil.getDimenPixel(R.dimen.icl_link_mic_student_video_row_mini_gap));
        }
        return VerDecoration;
    }

    /**
     * @return cell size of student rtc list
     */
    public static Point ofGeneralSize() {
        int maxSize = RTC_COUNT_LIMIT;
        // Counts eight gap units: two per inner gap between three cells and two for each edge.
        // With gap 10 on a 1080 screen this leaves (1080 - 80) / 3 = 333 wide and 187 high,
        // smaller than ofHorSize's cells.
        int horGap = 2 * (maxSize - 1)/*gaps count*/ + 2 * 2/* 2 edge sides gap*/;
        int gapPixel = AppUtil.getDimenPixel(R.dimen.icl_link_mic_student_video_row_mini_gap);
        int totalGap = gapPixel * horGap;
        int width = (AppUtil.getDeviceWidth() - totalGap) / maxSize;
        int height = (int) (width * MINI_PLAYER_WIDTH_HEIGHT_RATIO);
        return new Point(width, height);
    }

    private Point ofHorSize() {
        if (horPoint == null) {
            // Computed once and cached, using four decoration gaps across three cells. If
            // generalGap() returns 10 on a 1080 screen: (1080 - 40) / 3 = 346 wide and 194 high.
            int width = (AppUtil.getDeviceWidth() - ofHorDecoration().generalGap() * (RTC_COUNT_LIMIT + 1)) / RTC_COUNT_LIMIT;
            int height = (int) (width * MINI_PLAYER_WIDTH_HEIGHT_RATIO);
            horPoint = new Point(width, height);
        }
        return horPoint;
    }

    private Point ofVerSize() {
        if (verPoint == null) {
            // A landscape cell takes the full column width, e.g. 320 gives 180 high; cached after
            // the first call.
            int width = AppUtil.getDimenPixel(R.dimen.icl_rtc_list_width_in_vertical);
            int height = (int) (width * MINI_PLAYER_WIDTH_HEIGHT_RATIO);
            verPoint = new Point(width, height);
        }
        return verPoint;
    }

    private int verticalPaddingInLand() {
        Point point = ofVerSize();
        // Splits the space left after three cells and four gaps between top and bottom, e.g. width
        // 1080, cell height 180 and gap 10 give (1080 - 540 - 40) / 2 = 250.
        return (AppUtil.getDeviceWidth() - point.y * RTC_COUNT_LIMIT - ofVerDecoration().generalGap() * (RTC_COUNT_LIMIT + 1)) / 2;
    }

    private void toggleScreenLandscape() {
        // Requests the opposite sensor orientation. The relayout happens later, when the activity
        // reports the configuration change.
        activity.setRequestedOrientation(isOrientationLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void triggerPorLandRefreshViaActivityOrientation(boolean landscape) {
        triggerPorLandRefreshViaActivityOrientation(
                landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    private void triggerPorLandRefreshViaActivityOrientation(int screenOrientationEvent) {
        activity.setRequestedOrientation(screenOrientationEvent);
    }

    public void onConfigurationChanged(boolean landscape) {
        // Records the new orientation, lays out again and tells the position helper. If the
        // activity had requested a sensor orientation that the new configuration contradicts, the
        // request is relaxed to plain SENSOR.
        configurationTargetLandscape = landscape;
        adjustCenterBigPlayerViewHeight(landscape);
        positionMaintainer.orientationChanged(landscape);
        if ((activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && landscape)
                || (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && !landscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    private void assignInfoPanelVisIfVital() {
        // The tag makes this a one-time action: once it is set, later calls leave the panel's
        // visibility alone.
        if (infoPanelBottomGroup.getTag(R.integer.viewTagIdForOrientationAssignedVis) != null) return;
        ViewUtil.setVisibilityIfNecessary(infoPanelBottomGroup, View.VISIBLE);
        infoPanelBottomGroup.setTag(R.integer.viewTagIdForOrientationAssignedVis, View.VISIBLE);
    }

    /**
     * Uses the orientation recorded by the last configuration change, falling back to the device orientation.
     */
    @Override
    public boolean isOrientationLandscape() {
        return isOrientationLandscape(configurationTargetLandscape);
    }

    private boolean isOrientationLandscape(Boolean land) {
        // A recorded configuration wins, and null falls back to AppUtil's device check.
        return land != null ? land : AppUtil.isOrientationLandscape();
    }

    public void updateClassStatusHintForClassNotStarted(boolean isClassNotStarted) {
        ViewUtil.applyText(classStatusHintTV, isClassNotStarted
                ? R.string.icr_class_not_start_hint
                : R.string.icr_class_already_ended_hint);
    }

    /**
     * The mini-player container doubles as the RTC render target; getFixedLeftHeadMiniView returns
     * the same view.
     */
    public ViewGroup getRtcRenderContainer() {
        return fixedLeftHeadMiniView;
    }

    public View getFixedLeftHeadMiniView() {
        return fixedLeftHeadMiniView;
    }

    public ViewGroup getFixedLeftHeadMiniViewWrapper() {
        return fixedLeftHeadMiniViewWrapper;
    }

    public void hideMiniPlayerIfVital() {
        ViewGroup miniWrapper = getFixedLeftHeadMiniViewWrapper();
        // Animates only when the wrapper is visible, so repeated calls do not replay the
        // animation.
        if (ViewUtil.isVisible(miniWrapper))
            AnimUtil.animOut(View.GONE, miniWrapper);
    }

    public void showMiniPlayerIfVital() {
        ViewGroup miniWrapper = getFixedLeftHeadMiniViewWrapper();
        if (ViewUtil.isNotVisible(miniWrapper)) AnimUtil.animIn(miniWrapper);
    }

    private <V extends View> V findView(int id) {
        return activity.findViewById(id);
    }

    public void showUpClassNotStartHint(boolean isClassNotStarted) {
        // Shows the hint group and picks the not-started or already-ended text.
        ViewUtil.setVisible(classNotStartHintGroup);
        updateClassStatusHintForClassNotStarted(isClassNotStarted);
    }

    public void hideClassNotStartHint() {
        ViewUtil.setGone(classNotStartHintGroup);
    }

    public boolean isClassNotStartHintUiVisible() {
        return ViewUtil.isVisible(classNotStartHintGroup);
    }

    // StatusView group

    public void onRenderStart() {
        // The status view's scene is cleared when rendering starts or loading ends, shows loading
        // in between, and switches to an error scene on player failure. The two covers check that
        // error scene.
        rtcPlayerStatusView.switchSceneToNone();
    }

    public void onLoadingBegin() {
        rtcPlayerStatusView.switchSceneToLoading();
    }

    public void onLoadingEnd() {
        rtcPlayerStatusView.switchSceneToNone();
    }

    public void onPlayerError() {
        rtcPlayerStatusView.switchSceneToErrorArouse();
    }

    public boolean isRtcPlayerStatusError() {
        return rtcPlayerStatusView.isStatusError();
    }

    public void setRetryAction(Callable<Boolean> retryAction) {
        // Hands the callable to the status view as its error-scene click response.
        rtcPlayerStatusView.setErrorArouseClickResponse(retryAction);
    }

    public boolean isCenterWhiteBoardSwitched() {
        return centerWhiteBoardSwitched;
    }

    @Override
    public void destroy() {
        // Releases the panel manager and position helper after the base cleanup.
        super.destroy();
        Utils.destroy(panelManager, positionMaintainer);
    }
}
