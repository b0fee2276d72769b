/*
 * LinearLayout that can show a status in place of its content (loading, or an icon and text such
 * as "no data" that reloads when tapped): see MulStatusView.
 */
package com.base.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MulLinearLayout extends LinearLayout {
  private final MulStatusView statusView = new MulStatusView(this);

  public MulLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMulRefreshListener(MulReloadListener listener) {
    statusView.listener = listener;
  }

  public void showStatus(EnumStatus status) {
    statusView.showStatus(status);
  }

  public void showCustomView(int icon, String text) {
    statusView.showCustomView(icon, text);
  }
}
