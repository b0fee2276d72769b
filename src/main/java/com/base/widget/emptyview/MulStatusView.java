/*
 * The status view MulRelativeLayout and MulLinearLayout share: a loading spinner, or an icon with a
 * line of text that asks the reload listener to load again when tapped. While it shows, it fills
 * its host and the host's own children are hidden; hiding it gives them back.
 */
package com.base.widget.emptyview;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class MulStatusView extends LinearLayout {
  private final ViewGroup host;
  private final ProgressBar progress;
  private final ImageView icon;
  private final TextView text;
  private final List<Pair<View, Integer>> hidden = new ArrayList<>();
  MulReloadListener listener;

  MulStatusView(ViewGroup host) {
    super(host.getContext());
    this.host = host;
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    progress = new ProgressBar(getContext());
    icon = new ImageView(getContext());
    text = new TextView(getContext());
    text.setGravity(Gravity.CENTER);
    addView(progress);
    addView(icon);
    addView(text);
    setOnClickListener(v -> {
      if (progress.getVisibility() != VISIBLE && listener != null) {
        listener.mulRefresh();
      }
    });
  }

  void showStatus(EnumStatus status) {
    if (status == EnumStatus.HIDE) {
      hide();
      return;
    }
    progress.setVisibility(VISIBLE);
    icon.setVisibility(GONE);
    text.setVisibility(GONE);
    show();
  }

  void showCustomView(int iconRes, String msg) {
    progress.setVisibility(GONE);
    icon.setVisibility(VISIBLE);
    icon.setImageResource(iconRes);
    text.setVisibility(VISIBLE);
    text.setText(msg);
    show();
  }

  private void show() {
    if (getParent() != null) {
      return;
    }
    for (int i = 0; i < host.getChildCount(); i++) {
      View child = host.getChildAt(i);
      if (child.getVisibility() != GONE) {
        hidden.add(new Pair<>(child, child.getVisibility()));
        child.setVisibility(GONE);
      }
    }
    host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }

  private void hide() {
    if (getParent() == null) {
      return;
    }
    host.removeView(this);
    // A child that the screen itself changed meanwhile keeps the screen's choice.
    for (Pair<View, Integer> child : hidden) {
      if (child.first.getVisibility() == GONE) {
        child.first.setVisibility(child.second);
      }
    }
    hidden.clear();
  }
}
