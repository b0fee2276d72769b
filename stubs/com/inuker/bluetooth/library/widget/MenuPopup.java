// Stand-in for the Bluetooth module's device menu (not served here): a popup by the menu button with two
// entries, 删除设备 and 联系客服; a tap closes it and runs that entry's callback.
package com.inuker.bluetooth.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class MenuPopup extends BasePopupView {
    private Runnable delete;
    private Runnable service;

    public MenuPopup(Context context) {
        super(context);
    }

    public void setCallBack(Runnable delete, Runnable service) {
        this.delete = delete;
        this.service = service;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP | Gravity.END;
    }

    @Override
    protected View createContent() {
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(entry("删除设备", true));
        menu.addView(entry("联系客服", false));
        return menu;
    }

    private TextView entry(String text, boolean isDelete) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        view.setOnClickListener(v -> {
            dismiss();
            Runnable action = isDelete ? delete : service;
            if (action != null) action.run();
        });
        return view;
    }
}
