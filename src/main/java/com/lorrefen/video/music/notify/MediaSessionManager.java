/*
 * The player's media session: the notification's MediaStyle is bound to it, it carries the
 * playing item's metadata to the system (lock screen, car, watch), and while audio plays it hands
 * the system's play/pause, next and previous commands to the listener as the notification's
 * action strings.
 */
package com.lorrefen.video.music.notify;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionManager {

    private final MediaSessionCompat mMediaSession;
    private MediaSessionOpeListener mListener;
    private boolean isAudioFlag = true;

    public MediaSessionManager(Context context, MediaSessionOpeListener listener) {
        mListener = listener;
        mMediaSession = new MediaSessionCompat(context, "MediaSessionManager");
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                operate(NotifyBuilderManager.ACTION_PLAY_PAUSE);
            }

            @Override
            public void onPause() {
                operate(NotifyBuilderManager.ACTION_PLAY_PAUSE);
            }

            @Override
            public void onSkipToNext() {
                operate(NotifyBuilderManager.ACTION_NEXT);
            }

            @Override
            public void onSkipToPrevious() {
                operate(NotifyBuilderManager.ACTION_PREV);
            }
        });
        mMediaSession.setActive(true);
    }

    private void operate(String action) {
        if (isAudioFlag && mListener != null) {
            mListener.onMediaSessionOpe(action);
        }
    }

    public MediaSessionCompat.Token getMediaSession() {
        return mMediaSession.getSessionToken();
    }

    public void updateMetaData(String title, String subTitle, String des, String cover) {
        mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, subTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, des)
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, cover)
                .build());
    }

    /** False while a video plays: the system's media commands are then left to its screen. */
    public void setIsAudioFlag(Boolean isAudioFlag) {
        this.isAudioFlag = Boolean.TRUE.equals(isAudioFlag);
    }

    public void setMediaSessionOpeListener(MediaSessionOpeListener listener) {
        mListener = listener;
    }

    public void release() {
        mMediaSession.setActive(false);
        mMediaSession.release();
    }

    public interface MediaSessionOpeListener {
        /** action: NotifyBuilderManager.ACTION_PLAY_PAUSE, ACTION_NEXT or ACTION_PREV. */
        void onMediaSessionOpe(String action);
    }
}
