/*
 * Response record describing one live session in detail: the same identifiers, text and URLs as
 * the create response, plus a status code, uv and online counts, create and end times, and an
 * admin id list. The no-argument constructor gives every String, int and long a non-null default
 * (empty or zero) but leaves pluginInstanceInfoList, extension, artcInfo and adminIdList null. The
 * twenty-two-argument constructor stores each argument as passed, with collections kept by
 * reference. Getters and toString read the public fields directly, so any later write to a field
 * shows up in both.
 */
package com.alibaba.dingpaas.scenelive;

import java.util.ArrayList;
import java.util.HashMap;

public final class SceneGetLiveDetailRsp {
    public String appId;
    public String liveId;
    /**
     * status is a raw int with default 0; the class attaches no meaning to particular values and
     * performs no range check.
     */
    public int status;
    public String roomId;
    public String chatId;
    public String title;
    public String notice;
    public String coverUrl;
    public String anchorId;
    /**
     * uv and onlineCount are independent ints; nothing here relates one to the other or rejects
     * negative values.
     */
    public int uv;
    public int onlineCount;
    public String playbackUrl;
    /**
     * createTime and endTime default to 0L; no ordering between them is checked, and endTime stays
     * 0 unless explicitly set.
     */
    public long createTime;
    public long endTime;
    public String pushUrl;
    public String liveUrl;
    public String anchorNick;
    public String hlsUrl;
    public ArrayList<PluginInstanceInfo> pluginInstanceInfoList;
    public HashMap<String, String> extension;
    public ArtcInfo artcInfo;
    /**
     * Held by reference with no default, so it is null on a default-constructed instance and
     * getAdminIdList then returns null.
     */
    public ArrayList<String> adminIdList;

    public SceneGetLiveDetailRsp() {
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
        this.onlineCount = 0;
        this.playbackUrl = "";
        this.createTime = 0L;
        this.endTime = 0L;
        this.pushUrl = "";
        this.liveUrl = "";
        this.anchorNick = "";
        this.hlsUrl = "";
    }

    /**
     * Parameter order diverges from field order after liveUrl: pluginInstanceInfoList, extension,
     * anchorNick, hlsUrl, artcInfo, adminIdList; anchorNick and hlsUrl are adjacent Strings, so
     * swapping them compiles without error.
     */
    public SceneGetLiveDetailRsp(String appId, String liveId, int status, String roomId, String chatId, String title, String notice, String coverUrl, String anchorId, int uv, int onlineCount, String playbackUrl, long createTime, long endTime, String pushUrl, String liveUrl, ArrayList<PluginInstanceInfo> pluginInstanceInfoList, HashMap<String, String> extension, String anchorNick, String hlsUrl, ArtcInfo artcInfo, ArrayList<String> adminIdList) {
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
        this.onlineCount = onlineCount;
        this.playbackUrl = playbackUrl;
        this.createTime = createTime;
        this.endTime = endTime;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.pluginInstanceInfoList = pluginInstanceInfoList;
        this.extension = extension;
        this.anchorNick = anchorNick;
        this.hlsUrl = hlsUrl;
        this.artcInfo = artcInfo;
        this.adminIdList = adminIdList;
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

    public int getOnlineCount() {
        return this.onlineCount;
    }

    public String getPlaybackUrl() {
        return this.playbackUrl;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getEndTime() {
        return this.endTime;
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

    public ArrayList<String> getAdminIdList() {
        return this.adminIdList;
    }

    @Override
    public String toString() {
        // Fields print in constructor order rather than declaration order, for example anchorNick
        // after extension; nested list, map and ArtcInfo values print through their own toString,
        // and nulls print as null.
        return "SceneGetLiveDetailRsp{appId=" + appId + ",liveId=" + liveId + ",status=" + status + ",roomId=" + roomId + ",chatId=" + chatId + ",title=" + title + ",notice=" + notice + ",coverUrl=" + coverUrl + ",anchorId=" + anchorId + ",uv=" + uv + ",onlineCount=" + onlineCount + ",playbackUrl=" + playbackUrl + ",createTime=" + createTime + ",endTime=" + endTime + ",pushUrl=" + pushUrl + ",liveUrl=" + liveUrl + ",pluginInstanceInfoList=" + pluginInstanceInfoList + ",extension=" + extension + ",anchorNick=" + anchorNick + ",hlsUrl=" + hlsUrl + ",artcInfo=" + artcInfo + ",adminIdList=" + adminIdList + "}";
    }
}
