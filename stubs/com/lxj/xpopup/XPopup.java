// Stand-in for XPopup (not served here): the Builder collects a popup's options and makes the popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder maxHeight(int maxHeight) { info.maxHeight = maxHeight; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }
        // Window styling that has no effect on a popup drawn inside the Activity's content.
        public Builder hasStatusBar(boolean value) { return this; }
        public Builder hasNavigationBar(boolean value) { return this; }
        public Builder hasStatusBarShadow(boolean value) { return this; }
        /**
         * isRequestFocus, enableDrag, isDarkTheme and isClickThrough are ignored here as well,
         * whereas XPopup uses them to give the popup focus, let a bottom popup be dragged away,
         * draw its built-in popups in dark colours and let touches pass through the backdrop.
         */
        public Builder isRequestFocus(boolean value) { return this; }
        public Builder enableDrag(boolean value) { return this; }
        public Builder isDarkTheme(boolean value) { return this; }
        public Builder isClickThrough(boolean value) { return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, 0, 0);
            fill(popup, title, data, iconIds, listener);
            return (BottomListPopupView) asCustom(popup);
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                                int bindLayoutId, int bindItemLayoutId) {
            AttachListPopupView popup = new AttachListPopupView(context, bindLayoutId, bindItemLayoutId);
            fill(popup, null, data, iconIds, listener);
            return (AttachListPopupView) asCustom(popup);
        }
    }

    static void fill(BottomListPopupView popup, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
        popup.setStringData(title, data, iconIds);
        popup.setOnSelectListener(listener);
    }
}
