/*
 * Attaches the whiteboard view that IWhiteBoardOperate supplies to a root ViewGroup, and reuses
 * that view on later opens. openWhiteBoard asks the operator for a view. It then either re-shows
 * an existing child tagged with the same room id or inserts the new view. closeWhiteBoard and
 * updateNetworkStatus only set flags; the next reuse reads them to decide whether its WebView must
 * be reloaded. The activity and WebView are held through weak references, which destroy clears.
 */
package com.aliyun.roompaas.classroom.lib.delegate.whiteboard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aliyun.roompaas.base.BaseDestroy;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.base.log.Logger;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.activity.ClassroomActivity;
import com.aliyun.roompaas.classroom.lib.viewmodel.inter.IWhiteBoardOperate;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.aliyun.roompaas.whiteboard.exposable.ToolbarOrientation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WhiteBoardDelegate extends BaseDestroy {
    public static final String TAG = "WhiteBoardDelegate";

    /**
     * Held weakly; every callback re-reads it and returns early once the activity check fails, so
     * a late success callback never touches a screen that is gone.
     */
    private Reference<ClassroomActivity> activityRef;
    private IWhiteBoardOperate whiteBoardOperate;
    private ViewGroup root;
    /**
     * Points at the first WebView found inside the attached whiteboard view. It is refreshed
     * whenever a WebView is reloaded, and the public reload() uses it.
     */
    private Reference<WebView> webViewRef;
    // 白板已关闭的标记
    private boolean closed;
    // 网络信号不好的标记，再次打开时需要重新reload
    private boolean networkStatusIncorrect;

    public WhiteBoardDelegate(ClassroomActivity activity, IWhiteBoardOperate whiteBoardOperate, ViewGroup root) {
        this.activityRef = new WeakReference<>(activity);
        this.whiteBoardOperate = whiteBoardOperate;
        this.root = root;
        initView(root);
    }

    protected void initView(View root) {
        // 防止界面已经不在了，访问根布局数据的情景
        ClassroomActivity activity = Utils.getRef(activityRef);
        if (Utils.isActivityInvalid(activity)) {
            return;
        }
        this.root = (ViewGroup) root;
    }

    public void openWhiteBoard() {
        Logger.i(TAG, "openWhiteBoard: " + whiteBoardOperate);
        if (whiteBoardOperate == null) {
            return;
        }
        whiteBoardOperate.openWhiteBoard(new Callback<View>() {
            @Override
            public void onSuccess(View view) {
                Logger.i(TAG, "openWhiteBoard: onSuccess");
                ClassroomActivity activity = Utils.getRef(activityRef);
                if (Utils.isActivityInvalid(activity)) {
                    return;
                }
                // The child count is taken before any insert, so the loop only sees views that
                // already existed when the callback arrived.
                int childCount = root.getChildCount();
                String curRoomId = whiteBoardOperate.getRoomId();
                whiteBoardOperate.setToolbarOrientation(ToolbarOrientation.TOOLBAR_ORIENTATION_BOTTOM);
                // Only a teacher who is also the owner sees the toolbar; everyone else gets GONE.
                whiteBoardOperate.setToolbarVisibility(activity.isTeacherAndOwner() ? View.VISIBLE : View.GONE);
                boolean reopen = false;
                for (int i = 0; i < childCount; i++) {
                    View child = root.getChildAt(i);
                    Object viewTag = child.getTag(R.integer.viewTagIdForRoomId);
                    // An empty room id never matches. Each open without a room id therefore
                    // inserts a fresh view instead of reusing one.
                    if (!TextUtils.isEmpty(curRoomId) && curRoomId.equals(viewTag)) {
                        // 同一房间的白板已存在时，按需重新加载并显示
                        reloadWBIfPageClosed(child);
                        child.setVisibility(View.VISIBLE);
                        reopen = true;
                    }
                }
                if (!reopen) {
                    attachViewProcess(view, 0, curRoomId);
                }
            }

            private void reloadWBIfPageClosed(View child) {
                // Both flags are cleared together, so one reload covers a pending close and a
                // pending network fault at once. If neither flag was set, the page is shown as it
                // is.
                if (closed || networkStatusIncorrect) {
                    closed = false;
                    networkStatusIncorrect = false;
                    reload(ViewUtil.findDeepFirstWebView(child));
                }
            }

            private void attachViewProcess(View view, int insertIndex, String curRoomId) {
                Logger.i(TAG, "attachViewProcess: " + view);
                // Index 0 places the whiteboard beneath the root's existing children in drawing
                // order.
                ViewUtil.addChildMatchParentSafely(root, insertIndex, view);
                storeWebViewRef(ViewUtil.findDeepFirstWebView(view));
                // The room-id tag is what the loop in onSuccess matches on later opens; without
                // it, every open would add another whiteboard view.
                view.setTag(R.integer.viewTagIdForRoomId, curRoomId);
            }

            @Override
            public void onError(String errMsg) {
                Logger.i(TAG, "openWhiteBoard: onError");
            }
        });
    }

    public void setScale(float scale, Runnable oldVersionRunnable) {
        whiteBoardOperate.setScale(scale, oldVersionRunnable);
    }

    public void reload() {
        reload(Utils.getRef(webViewRef));
    }

    /**
     * The ref is stored before reloading, so a WebView found while reopening becomes the target of
     * later reload() calls.
     */
    private void reload(WebView webView) {
        Logger.i(TAG, "reload: " + webView);
        storeWebViewRef(webView);
        ViewUtil.reload(webView);
    }

    private void storeWebViewRef(WebView webView) {
        // A null WebView leaves the previous reference in place.
        if (webView == null) {
            return;
        }
        this.webViewRef = new WeakReference<>(webView);
    }

    public void closeWhiteBoard() {
        // This only marks the page. The view stays attached and is reloaded the next time the same
        // room is opened.
        this.closed = true;
    }

    public void updateNetworkStatus(boolean incorrect) {
        this.networkStatusIncorrect = incorrect;
    }

    @Override
    public void destroy() {
        super.destroy();
        Utils.clear(webViewRef, activityRef);
    }
}
