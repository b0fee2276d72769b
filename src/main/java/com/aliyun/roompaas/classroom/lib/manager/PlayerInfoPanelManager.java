/*
 * Shows and hides the player's info panel (action bar, exit button, bottom group) together, and tells the
 * listener each time.
 */
package com.aliyun.roompaas.classroom.lib.manager;

import android.view.View;

import com.aliyun.roompaas.base.IDestroyable;
import com.aliyun.roompaas.uibase.util.AnimUtil;

public class PlayerInfoPanelManager implements IDestroyable {
    private static final long DURATION = 300;

    private IVisibilityChange listener;
    private final View[] panelViews;
    private boolean visible;

    public PlayerInfoPanelManager(IVisibilityChange listener, View... panelViews) {
        this.listener = listener;
        this.panelViews = panelViews;
    }

    /** The panel starts shown. */
    public void init() {
        visible = true;
        listener.onChange(true, 0);
    }

    public void toggleInfoPanelCore() {
        visible = !visible;
        if (visible) {
            AnimUtil.animIn(panelViews);
        } else {
            AnimUtil.animOut(panelViews);
        }
        if (listener != null) {
            listener.onChange(visible, DURATION);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
