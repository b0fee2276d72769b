/*
 * Builds and refreshes one media-style notification that keeps a Service in the foreground, with
 * previous, play/pause and next buttons that send broadcast intents. The first updateNotification
 * call lazily creates the channel, the PendingIntents and a single reusable builder. Every later
 * call pushes the metadata to the MediaSessionManager, rebuilds the button row and progress, and
 * reposts under the same id. The cover bitmap loads asynchronously and reposts the notification
 * when it arrives. cancelNotification removes the notification and releases the session.
 */
package com.lorrefen.video.music.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrefen.video.R;

/**
 * One shared instance owns the builder, so every caller edits and reposts the same notification.
 */
public class NotifyBuilderManager {
    /**
     * The three action strings are set on the broadcast intents behind the previous, play/pause
     * and next buttons, so a receiver has to match these exact values.
     */
    public final static String ACTION_NEXT = "afs.action.NEXT"; //下一曲
    public final static String ACTION_PREV = "afs.action.PREV"; //上一曲
    public final static String ACTION_PLAY_PAUSE = "afs.action.MODIFY_MUSIC"; //播放后台
    /**
     * startForeground, notify and cancel all use this id, so each post replaces the previous
     * notification instead of adding one.
     */
    private final static int NOTIFICATION_ID = 291;
    /**
     * Holds the Service from the latest getInstance(Service) call; getInstance() returns null until
     * that call has happened.
     */
    public static NotifyBuilderManager instance = null;
    private final String TAG = getClass().getSimpleName();
    private Service mContext;
    /**
     * Set to true in initNotify, before startForeground is first called, and reset only by
     * cancelNotification.
     */
    private boolean isRunningForeground = false;
    //控制栏
    private MediaSessionManager mSessionManager;
    private PendingIntent mPendingNext;
    private PendingIntent mPendingPlay;
    private PendingIntent mPendingPre;

    //通知栏构建
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mNotificationBuilder;
    private Notification mNotification;

    /**
     * The session manager is created here, so setIsAudioFlag and the listener setter work before
     * any notification exists.
     */
    private NotifyBuilderManager(Service service) {
        mContext = service;
        mSessionManager = new MediaSessionManager(mContext, null);

    }

    public boolean isRunningForeground() {
        return isRunningForeground;
    }

    public static NotifyBuilderManager getInstance() {
        return instance;
    }

    /**
     * Later calls with a different Service replace the existing instance with one bound to the new
     * Service.
     */
    public static NotifyBuilderManager getInstance(Service service) {
        if (instance == null || instance.mContext != service) {
            instance = new NotifyBuilderManager(service);
        }
        return instance;
    }


    /**
     * Runs only while mNotification is null. The NotificationManager is fetched first because
     * initChannelId uses it.
     */
    private void initNotify() {
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Class cls = null;
        try {
            cls = Class.forName("com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // 设置通知的点击事件,一般用于跳到指定界面
        int requestCode = 0;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 the flag is replaced rather than combined, so the content, previous and play
        // intents carry FLAG_IMMUTABLE without FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        Intent nfIntent = new Intent(mContext, cls);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, requestCode, nfIntent, flags);

        // 上一首按钮
        requestCode = 1;
        Intent preIntent = new Intent();
        preIntent.setAction(ACTION_PREV);
        // Request codes 0 to 3 keep each PendingIntent separate from the others.
        mPendingPre = PendingIntent.getBroadcast(mContext, requestCode, preIntent, flags);

        // 播放
        requestCode = 2;
        Intent playIntent = new Intent();
        playIntent.setAction(ACTION_PLAY_PAUSE);
        mPendingPlay = PendingIntent.getBroadcast(mContext, requestCode, playIntent, flags);

        // 下一首按钮
        flags = PendingIntent.FLAG_IMMUTABLE;
        requestCode = 3;
        Intent nextIntent = new Intent();
        nextIntent.setAction(ACTION_NEXT);
        mPendingNext = PendingIntent.getBroadcast(mContext, requestCode, nextIntent, flags);

        // Indices 0, 1 and 2 in the compact view are the previous, play/pause and next actions, in
        // the order updateNotification adds them.
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0, 1, 2)
                .setMediaSession(mSessionManager.getMediaSession());

        //构建
        mNotificationBuilder = new NotificationCompat.Builder(mContext, initChannelId())
                //表示启动通知的图标
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(contentIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setProgress(100, 0, true)
                .setStyle(mediaStyle);
        //添加Flag标记
        isRunningForeground = true;

    }

    /**
     * On API 26 and above, a low-importance channel with lights and vibration off means repeated
     * progress updates stay silent.
     */
    private String initChannelId() {
        String channelId = "music_01";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "音频播放通知", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("通知栏播放音频控制");
            channel.enableLights(false);
            channel.enableVibration(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        return channelId;

    }

    /**
     * The notification part runs only if initNotify has run. The session is released in either
     * case.
     */
    public void cancelNotification() {
        if (mNotificationManager != null) {
            mContext.stopForeground(true);
            mNotificationManager.cancel(NOTIFICATION_ID);
            isRunningForeground = false;
        }
        if (mSessionManager != null) {
            mSessionManager.release();
        }
    }

    /**
     * The callback sets the large icon, rebuilds the notification from the builder's current state
     * and reposts it. A null URL is replaced by a literal string, and a failed load is only
     * logged.
     */
    private void updateCoverSmall(String coverUrl) {
        Glide.with(mContext)
                .asBitmap()
                .load(coverUrl == null ? "url" : coverUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        mNotificationBuilder.setLargeIcon(bitmap);
                        mNotification = mNotificationBuilder.build();
                        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.e(TAG, "onLoadFailed: " );

                    }
                });
    }

    /**
     * Uses a progress of 0.
     */
    public void updateNotification(boolean isPlay, String mainTitle, String subTitle, String des, String cover) {
        updateNotification(isPlay, mainTitle, subTitle, des, cover, 0);
    }

    /**
     * @param isPlay    播放器状态
     * @param mainTitle 主标题
     * @param subTitle  副标题
     * @param des       描述
     * @param cover     封面
     * @param progress  进度
     */
    public void updateNotification(boolean isPlay, String mainTitle, String subTitle, String des, String cover, float progress) {
        // mNotification stays null until the first build, so setup happens exactly once, on the
        // first update.
        if (mNotification == null) {
            initNotify();
        }
        //更新MediaSession
        mSessionManager.updateMetaData(mainTitle, subTitle, des, cover);
        try {
            // Exceptions thrown while starting the load are swallowed, so the text and buttons
            // below are still updated.
            updateCoverSmall(cover);
        } catch (Exception e) {

        }


        if (mNotificationBuilder != null) {
            // Shows the pause icon while playing and the play icon otherwise.
            int playbackState = isPlay ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
            // addAction appends to mActions, so without clearing it every update would add three
            // more buttons.
            if (!mNotificationBuilder.mActions.isEmpty()) {
                mNotificationBuilder.mActions.clear();
            }
            mNotificationBuilder.addAction(R.mipmap.audio_icon_prev, "Previous", mPendingPre)
                    .addAction(playbackState, isPlay ? "Pause" : "Play", mPendingPlay)
                    .addAction(R.mipmap.audio_icon_next, "Next", mPendingNext)
                    .setProgress(100, (int) progress, false);
            //设置其他内容
            mNotificationBuilder.setContentTitle(mainTitle != null ? mainTitle : "主标题");
            mNotificationBuilder.setContentText(subTitle != null ? subTitle : "副标题");

            mNotification = mNotificationBuilder.build();

            // Called on every update, with the same id, so the service is kept in the foreground
            // with the latest content.
            mContext.startForeground(NOTIFICATION_ID, mNotification);

            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }


    public void setIsAudioFlag(Boolean isAudioFlag) {
        mSessionManager.setIsAudioFlag(isAudioFlag);
    }

    public void setMediaSessionOpeListener(MediaSessionManager.MediaSessionOpeListener mediaSessionOpeListener) {
        mSessionManager.setMediaSessionOpeListener(mediaSessionOpeListener);
    }

}
