/*
 * RelativeLayout that can show a status over its content (loading, or an icon and text such as
 * "no data" that reloads when tapped): see MulStatusView.
 */
package com.base.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MulRelativeLayout extends RelativeLayout {
  private final MulStatusView statusView = new MulStatusView(this);

  public MulRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMulRefreshListener(MulReloadListener listener) {
    statusView.listener = listener;
  }

  /**
   * 状态页背景色（颜色资源）
   */
  public void setBg(int color) {
    statusView.setBackgroundColor(getResources().getColor(color));
  }

  public void showStatus(EnumStatus status) {
    statusView.showStatus(status);
  }

  public void showCustomView(int icon, String text) {
    statusView.showCustomView(icon, text);
  }
}
