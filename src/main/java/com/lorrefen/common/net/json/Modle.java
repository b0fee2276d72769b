/*
 * Every field of this immutable navigation entry is final and is set once by the five-argument
 * constructor. The three-argument constructor delegates to it, and the getters only read the
 * fields back.
 */
package com.lorrefen.common.net.json;

import java.io.Serializable;

/**
 * 底部导航的一项：名称、选中与未选中图标，网页项另带类型与地址。
 */
public class Modle implements Serializable {

    private final String name;
    private final int selectedImg;
    private final int defaultImg;
    private final int type;
    private final String url;

    public Modle(String name, int selectedImg, int defaultImg) {
        // Non-web entries get type 0 and a null url, so callers of getUrl must handle null.
        this(name, selectedImg, defaultImg, 0, null);
    }

    public Modle(String name, int selectedImg, int defaultImg, int type, String url) {
        this.name = name;
        this.selectedImg = selectedImg;
        this.defaultImg = defaultImg;
        this.type = type;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getSelectedImg() {
        return selectedImg;
    }

    public int getDefaultImg() {
        return defaultImg;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
