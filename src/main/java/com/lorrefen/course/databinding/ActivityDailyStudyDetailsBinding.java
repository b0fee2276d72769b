/*
 * Binds the daily study details layout, exposing its title bar, web view and a text view as
 * fields. inflate creates the root LinearLayout and passes it to bind. bind looks up the three
 * children by id in order and throws on the first one absent; the instance then only holds those
 * references.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.course.R;

public final class ActivityDailyStudyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar dsTitleBar;

  @NonNull
  public final WebView infoWeb;

  @NonNull
  public final TextView onceFinish;

  private ActivityDailyStudyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBar dsTitleBar, @NonNull WebView infoWeb, @NonNull TextView onceFinish) {
    this.rootView = rootView;
    this.dsTitleBar = dsTitleBar;
    this.infoWeb = infoWeb;
    this.onceFinish = onceFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyStudyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are left to whichever container later
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyStudyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it. Inflating with
    // attach false keeps root as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_daily_study_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyStudyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The order fixes which id is reported: if both ds_title_bar and once_finish are absent, only
    // ds_title_bar is named.
    missingId: {
      id = R.id.ds_title_bar;
      BaseTitleBar dsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dsTitleBar == null) {
        break missingId;
      }

      id = R.id.info_web;
      WebView infoWeb = ViewBindings.findChildViewById(rootView, id);
      if (infoWeb == null) {
        break missingId;
      }

      id = R.id.once_finish;
      TextView onceFinish = ViewBindings.findChildViewById(rootView, id);
      if (onceFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDailyStudyDetailsBinding((LinearLayout) rootView, dsTitleBar, infoWeb,
          onceFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
