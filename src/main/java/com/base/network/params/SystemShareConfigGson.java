/*
 * Holds two nullable key strings that have getters only, so they are filled by parsing alone.
 */
package com.base.network.params;

import java.io.Serializable;

/**
 * 分享配置（微信、QQ 的 key）。
 */
public class SystemShareConfigGson implements Serializable {

    private String wxKey;
    private String qqKey;

    public String getWxKey() {
        return wxKey;
    }

    public String getQqKey() {
        return qqKey;
    }
}
