// Stand-in for XPopup (not served here): a list shown against a view; reports the tapped entry.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

public class AttachListPopupView extends BottomListPopupView {

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    @Override
    protected int getGravity() {
        return popupInfo.atView != null && popupInfo.atView.getTop() > 0 ? Gravity.TOP | Gravity.END : Gravity.CENTER;
    }
}
