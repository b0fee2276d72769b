/*
 * Request record for creating a live session: five strings plus a string map. The no-argument
 * constructor empties only the strings and leaves extension null; the full constructor stores all
 * six arguments by reference.
 */
package com.alibaba.dingpaas.scenelive;

import java.util.HashMap;

public final class SceneCreateLiveReq {
    public String title;
    public String notice;
    public String coverUrl;
    public String anchorId;
    public String anchorNick;
    public HashMap<String, String> extension;

    public SceneCreateLiveReq() {
        this.title = "";
        this.notice = "";
        this.coverUrl = "";
        this.anchorId = "";
        this.anchorNick = "";
    }

    /**
     * Parameter order differs from field order: extension comes fifth and anchorNick last, so a
     * positional call such as new SceneCreateLiveReq(t, n, c, id, map, nick) puts nick into
     * anchorNick.
     */
    public SceneCreateLiveReq(String title, String notice, String coverUrl, String anchorId, HashMap<String, String> extension, String anchorNick) {
        this.title = title;
        this.notice = notice;
        this.coverUrl = coverUrl;
        this.anchorId = anchorId;
        this.extension = extension;
        this.anchorNick = anchorNick;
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

    public HashMap<String, String> getExtension() {
        return this.extension;
    }

    public String getAnchorNick() {
        return this.anchorNick;
    }

    @Override
    public String toString() {
        return "SceneCreateLiveReq{title=" + title + ",notice=" + notice + ",coverUrl=" + coverUrl + ",anchorId=" + anchorId + ",extension=" + extension + ",anchorNick=" + anchorNick + "}";
    }
}
