// Stand-in for XPopup (not served here): a dialog with a title, a text and cancel / confirm buttons;
// either button dismisses it and tells its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText == null ? "取消" : cancelText;
        this.confirmText = confirmText == null ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createContent() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.setLayoutParams(new LayoutParams((int) (c.getResources().getDisplayMetrics().widthPixels * 0.8), LayoutParams.WRAP_CONTENT));
        if (title != null && title.length() > 0) {
            TextView t = new TextView(c);
            t.setText(title);
            t.setTextSize(17);
            t.setTextColor(Color.BLACK);
            t.setGravity(Gravity.CENTER);
            box.addView(t);
        }
        // The text row is added even when content is null or empty, while XPopup hides its content
        // view then.
        TextView text = new TextView(c);
        text.setText(content);
        text.setPadding(0, pad / 2, 0, pad);
        box.addView(text);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            buttons.addView(button(cancelText, v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            }));
        }
        buttons.addView(button(confirmText, v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        }));
        box.addView(buttons);
        return box;
    }

    private TextView button(CharSequence label, OnClickListener click) {
        TextView b = new TextView(getContext());
        b.setText(label);
        b.setTextColor(Color.parseColor("#B8860B"));
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad / 2, pad, pad / 2);
        b.setOnClickListener(click);
        return b;
    }
}
