// Stand-in for the Umeng share SDK (a share and sign-in service, not rebuilt here). A platform counts
// as installed when its app's package is on the device; signing in through an absent platform reports
// an error. Signing in goes to the platforms' app and service stand-in (SignInService): WeChat
// answers through the app's WXEntryActivity, QQ to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lorrefen.stub.signin.SignInService;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, 2, new IllegalStateException("未安装" + platform.name()));
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            SignInService.authorizeWeChat(activity);
        } else if (platform == SHARE_MEDIA.QQ) {
            listener.onComplete(platform, 2, SignInService.authorizeQQ());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
