/*
 * Keeps the student stream strip in sync with RTC events and decides which students' streams are
 * subscribed. addOrUpdateData and removeData change the adapter's live list and trigger subscribes
 * or unsubscribes through RtcSubscribeDelegate. A scroll listener works out which items are
 * visible when scrolling stops and passes that range to refreshFocusing. refreshFocusing diffs the
 * range against displayIds, the shared set of displayed users. The adapter reads displayIds back
 * through showDisplayVideo. Volume reports drive a speaker hint that folds away after the speaker
 * has been silent for a while.
 */
package com.aliyun.roompaas.classroom.lib.delegate.rtc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.rtc.AliRtcEngine;
import com.aliyun.roompaas.base.IDestroyable;
import com.aliyun.roompaas.base.IReset;
import com.aliyun.roompaas.base.log.Logger;
import com.aliyun.roompaas.base.util.ThreadUtil;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.activity.StudentListAdapter;
import com.aliyun.roompaas.rtc.RtcStreamEventHelper;
import com.aliyun.roompaas.rtc.exposable.RtcService;
import com.aliyun.roompaas.rtc.exposable.event.RtcStreamEvent;
import com.aliyun.roompaas.uibase.util.AnimUtil;
import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Description 学生端 Rtc 布局管理
 * 1 管理 学生头像UI列表数据 增删改查
 * 2 订阅/取消订阅 附属逻辑
 * 3 refreshViewPresentation
 */
public class StudentRtcDelegate implements IDestroyable, IReset, IDisplayVideo {

    public static final String TAG = "StudentRtcDelegate";

    /**
     * Used twice: as the delay of the scheduled fold task, and as the silence threshold in
     * updateSpeakerVolume, both in milliseconds.
     */
    private static final long AUTO_FOLD_DELAY = 2_000;

    private final String userId;
    /**
     * Held weakly so the delegate does not keep the activity alive; the fold task checks this
     * reference before touching the UI.
     */
    private Reference<Activity> activityRef;
    /**
     * Held weakly; once it is cleared, isOwner returns false and speakers are no longer named as
     * the teacher.
     */
    private Reference<RoomChannel> roomChannelRef;

    // 学生头像列表
    private Context context;
    private RecyclerView studentRTCRV;
    //控制rtc列表/邀请列表开关按钮
    private View toggleRtcListBtn;
    //当前举麦的学生 UI，便于动态隐藏显示
    private TextView speakerHintTV;

    // 学生头像列表 展示辅助
    private StudentListAdapter adapter;
    /**
     * Makes the actual subscribe and unsubscribe calls; the code here only decides which user ids
     * need them.
     */
    private RtcSubscribeDelegate subscribeDelegate;
    /*
     * 当前处于可见状态的流
     * 首先在 看不到 -> 看到 这个阶段需要 sub
     * 其次在 看到 -> 看不到 这个阶段需要 unsub
     * 所以，只要是处于 看到 状态，都是需要 sub 的
     * 而状态改变的时刻，就是我们维护此数据的时刻
     */
    private Set<String> displayIds = new HashSet<>();
    /**
     * Last settled visible range; both start at 0 and are compared with the new range after each
     * scroll stop to skip refreshes that change nothing.
     */
    private int firstVisible;
    private int lastVisible;

    //当前正在讲话的学生uid
    private String speakerActiveUid;

    /**
     * The adapter is built in the constructor, so this can be called any time after construction.
     */
    public void setItemClickListener(StudentListAdapter.ItemClickListener listener){
        adapter.setItemClickListener(listener);
    }

    /**
     * Time of the first silent volume report for the current speaker; null means the speaker is
     * talking or no silence has been seen yet.
     */
    private Long speakerStatusNoLastRecordMS;
    /**
     * Pending fold task; cancelled before each reschedule, in reset and in destroy, so only one is
     * ever pending from here.
     */
    private ScheduledFuture<?> autoFoldFuture;

    private IRTCLayoutRefresher layoutRefresher;

    /**
     * The adapter is built with the application context and is given this instance as its
     * sub-status query. initStudentList runs last because it binds that adapter to the
     * RecyclerView.
     */
    public StudentRtcDelegate(Activity activity, String userId, RoomChannel roomChannel, RtcService rtcService,IRTCLayoutRefresher layoutRefresher) {
        this.activityRef = new WeakReference<>(activity);
        this.roomChannelRef = new WeakReference<>(roomChannel);
        this.context = activity.getApplicationContext();
        this.userId = userId;
        this.subscribeDelegate = new RtcSubscribeDelegate(rtcService, roomChannel);
        this.adapter = new StudentListAdapter(roomChannel, context);
        adapter.setSubStatusQuery(this);
        this.layoutRefresher = layoutRefresher;
        initStudentList(activity);
    }


    //////////////////////////////// stream list /////////////////////////////////////////

    void initStudentList(Activity activity) {
        // The three views must exist in the activity's current layout; setAdapter below is called
        // on the RecyclerView without a null check.
        studentRTCRV = activity.findViewById(R.id.studentRTCList);
        toggleRtcListBtn = activity.findViewById(R.id.toggleRtcListBtn);
        speakerHintTV = activity.findViewById(R.id.speakerHintTV);
        studentRTCRV.setAdapter(adapter);
        // Item change animations are off, so the many notifyItemChanged calls below rebind items
        // in place.
        studentRTCRV.setItemAnimator(null);
        studentRTCRV.setNestedScrollingEnabled(false);
        studentRTCRV.setItemViewCacheSize(6);
        studentRTCRV.setDrawingCacheEnabled(true);
        studentRTCRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        // Asks the layout refresher to lay out the student list once at startup, passing null.
        if (null != layoutRefresher){
            layoutRefresher.refreshStudentRTCLayout(null);
        }

        //非横屏时，学生列表 被 某个视频流 覆盖 达到 view.getWidth().x 的 7/8 开始，相应流 就不会进行渲染。否则就是需要渲染的
        studentRTCRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The visible range is only recomputed once scrolling has stopped, not on every
                // intermediate scroll state.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }

                // The old range is kept so the method can return early when the trimmed range is
                // the same.
                int preFirstVisible = firstVisible;
                int preLastVisible = lastVisible;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                //为什么要自动下移？
                //因为 studentRTCRV 可能被放置在其他 字View 之上，都是透明背景的
                /*
                 *                      firstView.top---------------------------------------
                 *                                                                          |
                 *                                                                          |
                 *                                                                          |
                 *                      otherView.top---------------|---------------------
                 *                                                  |                       |
                 *                                                  |                       |
                 *                                                  |       上移区域         |
                 *                                                  |                       |
                 *                                                  |                       |
                 *                      otherView.bottom------------|---------------------
                 *                                                  |
                 *        studentRTCRV.top                          |
                 *     ---------------------------------------------|-----------------------
                 *      |                                           |
                 *      |                                           |
                 *      |        1/8 区域                            |
                 *      |                    /                      |
                 *      |                   /                       |
                 *      |                  /                        |
                 *      |                 /                         |
                 *      |-- ----<---------                          |
                 *      ↑                                            |
                 *      paddingTop                                   |
                 *
                 *
                 *      firstView.top 之间的流 会被 otherView 覆盖 其中 1/8 区域以外的部分，故不能渲染
                 *      viewOne.top---------------------------------
                 *                                                  |
                 *                                                  |
                 *                 |----------------------         |
                 *                 |                     |          |
                 *                 |                     |          |
                 *                 |                     |          |
                 *                 |----------------------         |
                 *      viewOne.bottom                              |
                 *          ---------------------------------       |
                 */
                float firstViewVisibleHeightPercentage = getVisibleHeightPercentage(linearLayoutManager.findViewByPosition(firstVisible));
                float lastViewVisibleHeightPercentage = getVisibleHeightPercentage(linearLayoutManager.findViewByPosition(lastVisible));
                // Edge items showing less than 1/8 of their length are dropped from the range. For
                // example, if the first visible item is 3 and only 10% of it shows, firstVisible
                // becomes 4, capped at the last index.
                if (firstViewVisibleHeightPercentage < 1 / 8F) {
                    firstVisible = Math.min(firstVisible + 1, linearLayoutManager.getItemCount() - 1);
                }
                // Same trim at the far edge; with last visible 5 at 5% shown, lastVisible becomes
                // 4, never below 0.
                if (lastViewVisibleHeightPercentage < 1 / 8F) {
                    lastVisible = Math.max(lastVisible - 1, 0);
                }
                if (preFirstVisible == firstVisible
                        && preLastVisible == lastVisible) {
                    return;
                }
                // The subscription diff runs only when the trimmed range actually moved.
                refreshFocusing(firstVisible, lastVisible);

                // Stores the settled first position as a view tag under this key for any code that
                // reads it.
                recyclerView.setTag(R.integer.viewTagIdForFirstVisiblePositionAfterScrollIdle, firstVisible);
            }
        });
    }

    /**
     * Returns the fraction of an item's length that lies inside the RecyclerView minus padding,
     * measured along the scroll axis. Width is used when the refresher exists and is not
     * landscape; height is used otherwise, including when there is no refresher. A null view gives
     * 0, so a missing edge item is always trimmed.
     */
    private float getVisibleHeightPercentage(View view) {
        if (view == null){
            return 0;
        }
        Rect rvRect = new Rect();
        studentRTCRV.getGlobalVisibleRect(rvRect);
        Rect itemVisibleRect = new Rect();
        view.getGlobalVisibleRect(itemVisibleRect);
        int padding_left = studentRTCRV.getPaddingLeft();
        int padding_right = studentRTCRV.getPaddingRight();
        int padding_top = studentRTCRV.getPaddingTop();
        int padding_bottom = studentRTCRV.getPaddingBottom();

        int visibleLen;
        int itemLen;
        if (null != layoutRefresher && !layoutRefresher.isOrientationLandscape()) {
            // Item clipped at the right edge: with RecyclerView right 1000, right padding 20, item
            // left 900 and width 200, visible is 80, giving 0.4. Otherwise the length is measured
            // from the left edge plus left padding.
            if (itemVisibleRect.right >= rvRect.right) {
                visibleLen = rvRect.right - padding_right - itemVisibleRect.left;
            } else {
                visibleLen = itemVisibleRect.right - rvRect.left - padding_left;
            }
            itemLen = view.getWidth();
        }else{
            if (itemVisibleRect.bottom >= rvRect.bottom) {
                visibleLen = rvRect.bottom - padding_bottom - itemVisibleRect.top;
            } else {
                visibleLen = itemVisibleRect.bottom - rvRect.top - padding_top;
            }
            itemLen = view.getHeight();
        }
        // Capped at 1 for fully shown items. With a zero item length, a positive visible length
        // gives infinity and so 1, while zero gives NaN, which fails the 1/8 test and keeps the
        // item.
        return Math.min(((float) visibleLen / itemLen), 1);
    }

    /**
     * @see StudentRtcDelegate#data()
     */
    public void addOrUpdateData(RtcStreamEvent stream) {
        Logger.i(TAG, "addOrUpdateData: " + stream);
        // data() is the adapter's own list, so every change here must be followed by the matching
        // notify call.
        List<RtcStreamEvent> datas = data();
        // A negative index is treated as a stream not yet in the list.
        int index = Utils.parseIndex(stream, datas);

        //新加入的流
        if (index < 0) {
            //数据层，可以全部放下；只有列表中不足3个流时才订阅新流
            if (datas.size() < 3) {
                subscribeIfVital(stream.userId);
            }
            datas.add(stream);
            adapter.notifyItemInserted(datas.size() - 1);
        } else {
            RtcStreamEvent toBeReplaced = datas.get(index);
            // Merging happens before the replace so the incoming event keeps the existing canvas
            // view, and for other users keeps their name and mic and camera flags.
            interceptDetailIfVital(stream, toBeReplaced);

            //replace 直接用新的替换旧的
            datas.set(index, stream);
            adapter.notifyItemChanged(index);
        }

        // List visibility is recomputed after every insert or replace, since displayIds may have
        // grown.
        refreshViewPresentation();
    }

    //每次从流列表中收到 speakers 大音量流，都在这里刷新
    public void updateSpeakerVolume(List<AliRtcEngine.AliRtcAudioVolume> volumes) {
        if (Utils.isEmpty(volumes)) {
            Logger.e(TAG, "updateSpeakerVolume: end--invalid param: " + volumes);
            return;
        }
        for (AliRtcEngine.AliRtcAudioVolume speaker : volumes) {
            if (null == speaker) {
                continue;
            }
            String activeSpeakerId = speaker.mUserId;
            // Only the entry for the current speaker matters; other users are skipped, and the
            // loop stops after that entry is handled.
            boolean speechIsSpeaker = TextUtils.equals(activeSpeakerId, speakerActiveUid);
            if (!speechIsSpeaker) {
                continue;
            }
            // A positive speech state counts as speaking; it clears the silence record and
            // re-shows the hint, which also restarts the fold timer.
            boolean isSpeaking = speaker.mSpeechstate > 0;
            if (isSpeaking) {
                //声音刚刚开始，消除相关记录信息
                speakerStatusNoLastRecordMS = null;
                updateActiveSpeaker(activeSpeakerId);
            } else {
                //声音刚刚结束，开始记录静默时间
                if (null == speakerStatusNoLastRecordMS) {
                    // The first silent report only records the time. For example, silence seen at
                    // t=0 and reported again at t=2500 gives 2500 > 2000, so the hint folds.
                    speakerStatusNoLastRecordMS = System.currentTimeMillis();
                } else {
                    //已经开始静默 && 持续静默时间距离算起，超过 AUTO_FOLD_DELAY
                    if (System.currentTimeMillis() - speakerStatusNoLastRecordMS > AUTO_FOLD_DELAY) {
                        animOutSpeakerHint();
                    }
                }
            }
            break;
        }

    }

    //激活对应uid对应的 说话人 show
    //已经移除对所谓已经退讲的大音量的 hide
    public void updateActiveSpeaker(String activeSpeakerId) {
        // Empty ids are rejected before speakerActiveUid changes.
        if (TextUtils.isEmpty(activeSpeakerId)) {
            Logger.e(TAG, "updateActiveSpeaker: end--invalid param: " + activeSpeakerId);
            return;
        }
        // The id is stored even if no name resolves below, so later volume reports still track
        // this speaker.
        speakerActiveUid = activeSpeakerId;
        String activeSpeaker = parseSpeakerName(activeSpeakerId);
        if (TextUtils.isEmpty(activeSpeaker)) {
            Logger.e(TAG, "updateActiveSpeaker: end--invalid param: " + activeSpeaker);
            return;
        }

        // Text, the slide-in and rescheduling all run through speakerHintTV.post, on the view's
        // thread.
        speakerHintTV.post(() -> {
            //首先刷新UI文案
            String speakerHint = String.format(Locale.getDefault(), AppUtil.getString(R.string.icr_link_mic_speaker_hint_format),
                    activeSpeaker);
            speakerHintTV.setText(speakerHint);

            // The slide-in only runs when the hint is hidden, so repeated reports for an active
            // speaker just update the text.
            if (ViewUtil.isNotVisible(speakerHintTV)) {
                AnimUtil.animRightIn(View.VISIBLE, null, speakerHintTV);
            }

            //开始计时，一段时间未找到活跃用户，即要隐藏 speakerHintTV
            scheduleFoldTask();
        });
    }

    /**
     * @param speaker UID、本地用户("0")
     * @return 我、老师、UserName、""
     */
    private String parseSpeakerName(String speaker) {
        // Returns "我" for self, the teacher label for the owner, else the matching stream's
        // userName, else "". The local id "0" is first mapped to this user's id.
        if (TextUtils.equals("0", speaker)) {
            speaker = userId;
        }
        String speakerName = "";
        if (isSelf(speaker)) {
            speakerName = "我";
        } else if (isOwner(speaker)) {
            speakerName = AppUtil.getString(R.string.icr_class_role_teacher);
        }
        if (!TextUtils.isEmpty(speakerName)) {
            return speakerName;
        }

        List<RtcStreamEvent> streamEvents = data();
        if (Utils.isEmpty(streamEvents)) {
            return "";
        }

        for (RtcStreamEvent stream : streamEvents) {
            if (stream == null) {
                continue;
            }
            if (TextUtils.equals(stream.userId, speaker)) {
                // The stored userName is returned as is; if it is empty, updateActiveSpeaker logs
                // and shows nothing.
                return stream.userName;
            }
        }
        return speakerName;
    }

    private void scheduleFoldTask() {
        //计时内若出现新人发言，则会走 updateActiveSpeaker() 进行刷新，导致这个 scheduleFoldTask() 也会被调用一次，我们在这之前取消旧任务计时
        Utils.cancel(autoFoldFuture);
        autoFoldFuture = ThreadUtil.schedule(() -> {
            // The task runs after the delay; it does nothing if the activity reference is gone or
            // invalid.
            if (Utils.isActivityInvalid(activityRef)) {
                return;
            }
            animOutSpeakerHint();

        }, AUTO_FOLD_DELAY, TimeUnit.MILLISECONDS);
    }

    private void animOutSpeakerHint() {
        // Skips the fold when the hint is already hidden, so the slide-out is not run again.
        if (ViewUtil.isNotVisible(speakerHintTV)) {
            return;
        }

        ThreadUtil.postToUiThread(() -> AnimUtil.animRightOut(View.GONE, null, speakerHintTV));
    }

    private void subscribeIfVital(String newUserId) {
        // displayIds de-duplicates subscriptions. Self is also added, so the list can show, but
        // subscribeIfNotSelf never subscribes it.
        if (!displayIds.contains(newUserId)) {
            //只需要管理显示流的 sub
            displayIds.add(newUserId);
            subscribeIfNotSelf(newUserId);
        }
    }

    /**
     * 发现 start .. end 之间的 所有流，
     * 需要获取状态，
     * 如果需要sub，则sub。
     * 否则看是否需要 unSub，如果是，则在本地维护中剔除它。
     */
    private void refreshFocusing(int firstVisible, int lastVisible) {
        // Builds the set of user ids now in view, unsubscribes ids that left, subscribes ids that
        // entered, and then makes displayIds equal to the new set.
        List<RtcStreamEvent> allData = data();

        List<RtcStreamEvent> visibleData;

        // A 0..0 range stands for the whole list; this also covers a real single visible item at
        // position 0.
        if (firstVisible == 0 && lastVisible == 0) {
            //特殊的一场，在初始化、refreshDataSet时，目标position 值都是 0
            visibleData = new ArrayList<>(allData);
            adapter.notifyItemChanged(0);
        } else {
            if (Utils.isIndexInRange(firstVisible, allData)
                    && Utils.isIndexInRange(lastVisible, allData)) {
                // subList's end is exclusive, hence +1. With first 2 and last 4, items 2, 3 and 4
                // are taken and the range count is 3.
                visibleData = new ArrayList<>(allData.subList(firstVisible, lastVisible + 1));
                adapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1);
            } else {
                //理论不会走这里
                visibleData = new ArrayList<>(allData);
            }
        }


        //之前显示的 UserId
        Set<String> needToBeUnsubscribed = new HashSet<>(displayIds);

        //现在应该显示的 UserId
        Set<String> newVisibleSet = new HashSet<>();
        for (RtcStreamEvent streamEvent : visibleData) {
            if (streamEvent == null || TextUtils.isEmpty(streamEvent.userId)) {
                continue;
            }
            newVisibleSet.add(streamEvent.userId);
        }

        //之前显示，现在不应该显示的 UserId
        for (String toBeUnsubscribed : needToBeUnsubscribed) {
            //needToBeUnsubscribed 中的元素，遍历 newVisibleSet 找不到，才 unsub
            if (!newVisibleSet.contains(toBeUnsubscribed)) {
                //现在不应该显示了 取消流资源
                subscribeDelegate.unsubscribe(toBeUnsubscribed);

                // The item is rebound so the adapter re-queries showDisplayVideo for it.
                int index = Utils.parseIndex(RtcStreamEventHelper.asRtcStreamEvent(toBeUnsubscribed), allData);
                adapter.notifyItemChanged(index);
            }
        }
        for (String toBeSubscribed : newVisibleSet) {
            //newVisibleSet 中的元素，遍历 needToBeUnsubscribed 找不到，才 sub
            if (!needToBeUnsubscribed.contains(toBeSubscribed)) {
                //现在应该显示了 订阅流资源
                subscribeIfNotSelf(toBeSubscribed);

                int index = Utils.parseIndex(RtcStreamEventHelper.asRtcStreamEvent(toBeSubscribed), allData);
                adapter.notifyItemChanged(index);
            }
        }

        // Removing all old ids and adding the new ones leaves displayIds equal to newVisibleSet.
        displayIds.removeAll(needToBeUnsubscribed);
        displayIds.addAll(newVisibleSet);
    }

    private void subscribeIfNotSelf(String userId) {
        // The local user's own stream is never subscribed.
        if (!isSelf(userId)) {
            subscribeDelegate.subscribe(userId);
        }
    }

    /**
     * @see StudentRtcDelegate#data()
     * @see StudentRtcDelegate#displayIds
     * @see StudentRtcDelegate#refreshViewPresentation
     */
    public void removeData(String userId) {
        Logger.i(TAG, "removeData: " + userId);
        // Wraps the single id so both overloads share one path.
        removeData(Collections.singletonList(userId));
    }

    /**
     * @see StudentRtcDelegate#data()
     * @see StudentRtcDelegate#displayIds
     * @see StudentRtcDelegate#refreshViewPresentation
     */
    public void removeData(Collection<String> userIds) {
        // Returns when the collection is empty or every id in it is empty.
        if (Utils.isEmpty(userIds) || Utils.textIsAllEmpty(userIds.toArray(new String[0]))) {
            return;
        }
        List<RtcStreamEvent> streamEvents = data();
        for (String userId : userIds) {
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            // Each id is looked up again after earlier removals shifted indices, so each remove
            // and notify uses a current position.
            int index = Utils.parseIndex(RtcStreamEventHelper.asRtcStreamEvent(userId), streamEvents);
            if (index >= 0) {
                streamEvents.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }

        //在这里也取消对应的订阅，以免如果业务上直接调用我们，我们忘记做了
        subscribeDelegate.unsubscribe(userIds);
        displayIds.removeAll(userIds);
        refreshViewPresentation();
    }

    public void removeAll() {
        // reset unsubscribes and clears displayIds before the list is emptied, so
        // refreshViewPresentation then hides the list and the hint.
        reset();
        adapter.removeAll();
        refreshViewPresentation();
    }

    private void refreshViewPresentation() {
        // The list and its toggle button show only when at least one non-null id is displayed;
        // when they are hidden, the speaker hint goes too.
        boolean needDisplayRtcList = Utils.isNotEmpty(displayIds)
                && !Utils.allNull(displayIds);
        ViewUtil.switchVisibilityIfNecessary(needDisplayRtcList, studentRTCRV, toggleRtcListBtn);
        if (!needDisplayRtcList) {
            ViewUtil.setGone(speakerHintTV);
        }
    }

    /**
     * 相同 userId 的数据进行归并，取用到的数据，遵守如下原则：
     *
     * @param event     优先使用，若无，则选用 existData，
     * @param existData 非本人时，「用户名、收麦、摄像头开关」保留 existData
     */
    private void interceptDetailIfVital(RtcStreamEvent event, RtcStreamEvent existData) {
        //View 兜底
        if (event.aliVideoCanvas != null && existData.aliVideoCanvas != null) {
            // A new event that has a canvas with no view takes the existing canvas, so an item
            // that already renders keeps its view.
            if (event.aliVideoCanvas.view == null && existData.aliVideoCanvas.view != null) {
                event.aliVideoCanvas = existData.aliVideoCanvas;
            }
        } else if (event.aliVideoCanvas == null) {
            //如果是一方等于null，取不为null的那个, 如果都为null，也没有关系，直接给null.
            event.aliVideoCanvas = existData.aliVideoCanvas;
        }

        //私密性
        event.userName = isSelf(existData.userId) ? "我" : Utils.acceptFirstNotEmpty(existData.userName, event.userName);
        // For other users, the mic and camera flags from a stream event never override the stored
        // ones; those change only through updateMic and updateCamera.
        event.closeMic = isSelf(existData.userId) ? event.closeMic : existData.closeMic;
        event.closeCamera = isSelf(existData.userId) ? event.closeCamera : existData.closeCamera;
    }

    public void updateMic(String userId, boolean closeMic) {
        // Goes straight to the adapter and bypasses the merge in addOrUpdateData, which is how
        // other users' mic state is updated.
        adapter.updateMic(userId, closeMic);
    }

    public void updateCamera(String userId, boolean closeCamera) {
        adapter.updateCamera(userId, closeCamera);
    }

    ///////////////////////////// util /////////////////////////////////

    private List<RtcStreamEvent> data() {
        return adapter.getData();
    }

    private boolean isSelf(String userId) {
        // Calls equals on the stored id, so a null argument returns false rather than throwing.
        return this.userId.equals(userId);
    }

    private boolean isOwner(String userId) {
        RoomChannel roomChannel = Utils.getRef(roomChannelRef);
        return null != roomChannel && roomChannel.isOwner(userId);
    }

    @Override
    public boolean showDisplayVideo(String userId) {
        // The adapter calls this to decide whether an item renders video, so it follows displayIds
        // as refreshFocusing keeps it.
        return displayIds.contains(userId);
    }

    @Override
    public void reset() {
        // Unsubscribes every displayed id before clearing the set, cancels the fold task, and
        // clears the active speaker so later volume reports stop matching.
        subscribeDelegate.unsubscribe(displayIds);
        Utils.clear(displayIds);
        Utils.cancel(autoFoldFuture);
        speakerActiveUid = "";
    }

    @Override
    public void destroy() {
        // removeAll runs first so the unsubscribes go through subscribeDelegate before it and the
        // adapter are destroyed, and before the weak references are cleared.
        removeAll();
        Utils.destroy(subscribeDelegate, adapter);
        Utils.clear(activityRef, roomChannelRef);
        Utils.cancel(autoFoldFuture);
    }
}
