/*
 * Binds activity_daily_study: the title bar, the tab row and the container the tabs' fragments
 * go in.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.lorrefen.course.R;

public final class ActivityDailyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar dsTitleBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final FrameLayout container;

  private ActivityDailyStudyBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleBar dsTitleBar, @NonNull TabLayout tab, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.dsTitleBar = dsTitleBar;
    this.tab = tab;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ds_title_bar;
      BaseTitleBar dsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dsTitleBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityDailyStudyBinding((LinearLayout) rootView, dsTitleBar, tab, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
