/*
 * Summary record of one live session: ids, a status, text fields, a uv count, anchor details and a
 * string map, a subset of the detail response without URLs, times or plugin data. The no-argument
 * constructor fills the eleven scalar fields with empty strings or 0 and leaves extension null.
 * The twelve-argument constructor assigns each argument directly, storing the map by reference.
 * Getters return the fields unchanged.
 */
package com.alibaba.dingpaas.scenelive;

import java.util.HashMap;

public final class SceneLiveInfoModel {
    public String appId;
    public String liveId;
    /**
     * status and uv are plain ints defaulting to 0, with no range or meaning enforced here.
     */
    public int status;
    public String roomId;
    public String chatId;
    public String title;
    public String notice;
    public String coverUrl;
    public String anchorId;
    public int uv;
    public String anchorNick;
    /**
     * Null on a default-constructed instance, so getExtension returns null until a map is
     * supplied.
     */
    public HashMap<String, String> extension;

    public SceneLiveInfoModel() {
        this.appId = "";
        this.liveId = "";
        this.status = 0;
        this.roomId = "";
        this.chatId = "";
        this.title = "";
        this.notice = "";
        this.coverUrl = "";
        this.anchorId = "";
        this.uv = 0;
        this.anchorNick = "";
    }

    /**
     * extension is the eleventh parameter and anchorNick the twelfth, reversing their field order;
     * toString follows this parameter order too.
     */
    public SceneLiveInfoModel(String appId, String liveId, int status, String roomId, String chatId, String title, String notice, String coverUrl, String anchorId, int uv, HashMap<String, String> extension, String anchorNick) {
        this.appId = appId;
        this.liveId = liveId;
        this.status = status;
        this.roomId = roomId;
        this.chatId = chatId;
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.uv = uv;
        this.extension = extension;
        this.anchorNick = anchorNick;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public int getStatus() {
        return this.status;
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

    public int getUv() {
        return this.uv;
    }

    public HashMap<String, String> getExtension() {
        return this.extension;
    }

    public String getAnchorNick() {
        return this.anchorNick;
    }

    @Override
    public String toString() {
        return "SceneLiveInfoModel{appId=" + appId + ",liveId=" + liveId + ",status=" + status + ",roomId=" + roomId + ",chatId=" + chatId + ",title=" + title + ",notice=" + notice + ",coverUrl=" + coverUrl + ",anchorId=" + anchorId + ",uv=" + uv + ",extension=" + extension + ",anchorNick=" + anchorNick + "}";
    }
}
