/*
 * Response record for a created live session, holding ids, descriptive text, several stream URLs,
 * a plugin list, a string map and an ArtcInfo object. The no-argument constructor sets the
 * thirteen string fields to empty and leaves pluginInstanceInfoList, extension and artcInfo null,
 * so code reading those three from a default instance must check for null. The sixteen-argument
 * constructor assigns each argument directly, and the getters return the same references, so lists
 * and maps stay shared with whoever supplied them.
 */
package com.alibaba.dingpaas.scenelive;

import java.util.ArrayList;
import java.util.HashMap;

public final class SceneCreateLiveRsp {
    public String appId;
    public String liveId;
    public String roomId;
    public String chatId;
    public String title;
    public String notice;
    public String coverUrl;
    public String anchorId;
    public String playbackUrl;
    /**
     * pushUrl, liveUrl, playbackUrl and hlsUrl are separate strings; none is derived from another
     * here.
     */
    public String pushUrl;
    public String liveUrl;
    public String anchorNick;
    public String hlsUrl;
    /**
     * These three fields have no default and stay null until set through the full constructor or
     * by direct assignment.
     */
    public ArrayList<PluginInstanceInfo> pluginInstanceInfoList;
    public HashMap<String, String> extension;
    public ArtcInfo artcInfo;

    public SceneCreateLiveRsp() {
        this.appId = "";
        this.liveId = "";
        this.roomId = "";
        this.chatId = "";
        this.title = "";
        this.notice = "";
        this.coverUrl = "";
        this.anchorId = "";
        this.playbackUrl = "";
        this.pushUrl = "";
        this.liveUrl = "";
        this.anchorNick = "";
        this.hlsUrl = "";
    }

    /**
     * Arguments follow a different order than the fields: after liveUrl come
     * pluginInstanceInfoList and extension, then anchorNick, hlsUrl and artcInfo; swapping two
     * adjacent String arguments here still compiles.
     */
    public SceneCreateLiveRsp(String appId, String liveId, String roomId, String chatId, String title, String notice, String coverUrl, String anchorId, String playbackUrl, String pushUrl, String liveUrl, ArrayList<PluginInstanceInfo> pluginInstanceInfoList, HashMap<String, String> extension, String anchorNick, String hlsUrl, ArtcInfo artcInfo) {
        this.appId = appId;
        this.liveId = liveId;
        this.roomId = roomId;
        this.chatId = chatId;
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.playbackUrl = playbackUrl;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.pluginInstanceInfoList = pluginInstanceInfoList;
        this.extension = extension;
        this.anchorNick = anchorNick;
        this.hlsUrl = hlsUrl;
        this.artcInfo = artcInfo;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public String getPlaybackUrl() {
        return this.playbackUrl;
    }

    public String getPushUrl() {
        return this.pushUrl;
    }

    public String getLiveUrl() {
        return this.liveUrl;
    }

    public ArrayList<PluginInstanceInfo> getPluginInstanceInfoList() {
        return this.pluginInstanceInfoList;
    }

    public HashMap<String, String> getExtension() {
        return this.extension;
    }

    public String getAnchorNick() {
        return this.anchorNick;
    }

    public String getHlsUrl() {
        return this.hlsUrl;
    }

    public ArtcInfo getArtcInfo() {
        return this.artcInfo;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on the list, map and ArtcInfo, so their own formats appear
        // nested here, and a null among them prints as null; fields print in constructor order.
        return "SceneCreateLiveRsp{appId=" + appId + ",liveId=" + liveId + ",roomId=" + roomId + ",chatId=" + chatId + ",title=" + title + ",notice=" + notice + ",coverUrl=" + coverUrl + ",anchorId=" + anchorId + ",playbackUrl=" + playbackUrl + ",pushUrl=" + pushUrl + ",liveUrl=" + liveUrl + ",pluginInstanceInfoList=" + pluginInstanceInfoList + ",extension=" + extension + ",anchorNick=" + anchorNick + ",hlsUrl=" + hlsUrl + ",artcInfo=" + artcInfo + "}";
    }
}
