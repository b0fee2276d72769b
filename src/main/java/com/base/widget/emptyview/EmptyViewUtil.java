/*
 * The empty view of a list (BaseQuickAdapter.setEmptyView): an icon and a line of text; a tap on it
 * runs the given action (e.g. load again).
 */
package com.base.widget.emptyview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmptyViewUtil {

  public static View setEmptyView(Context context, int icon, String text, Runnable onClick) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    ImageView image = new ImageView(context);
    image.setImageResource(icon);
    layout.addView(image);
    TextView textView = new TextView(context);
    textView.setText(text);
    layout.addView(textView);
    layout.setOnClickListener(v -> onClick.run());
    return layout;
  }
}
