/*
 * Request record pairing a conference id with a list of Pane entries; the no-argument constructor
 * sets confId to empty but leaves paneList null, which toString then prints as null.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

public final class SetCustomLayoutReq {
    public String confId;
    public ArrayList<Pane> paneList;

    public SetCustomLayoutReq() {
        this.confId = "";
    }

    public SetCustomLayoutReq(String confId, ArrayList<Pane> paneList) {
        this.confId = confId;
        this.paneList = paneList;
    }

    public String getConfId() {
        return this.confId;
    }

    public ArrayList<Pane> getPaneList() {
        return this.paneList;
    }

    @Override
    public String toString() {
        return "SetCustomLayoutReq{confId=" + confId + ",paneList=" + paneList + "}";
    }
}
