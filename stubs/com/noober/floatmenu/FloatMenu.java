// Stand-in for FloatMenu (not served here): a pop-up list of menu entries below an anchor view; a tap
// reports the entry's position and closes the menu.
package com.noober.floatmenu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloatMenu {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Context context;
    private final View anchor;
    private final List<MenuItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    private PopupWindow popup;

    public FloatMenu(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void items(List<MenuItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView text = new TextView(context);
            text.setText(items.get(i).getItem());
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onClick(v, position);
                }
            });
            list.addView(text);
        }
        popup = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(anchor);
    }
}
