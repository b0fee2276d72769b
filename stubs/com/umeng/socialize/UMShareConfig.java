// Stand-in for the Umeng share SDK (a share and sign-in service, not rebuilt here): its settings.
package com.umeng.socialize;

public class UMShareConfig {

    public boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
