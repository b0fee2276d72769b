/*
 * Binds the main screen's layout (activity_main) to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each of the five child views by id and builds the binding
 * only when all of them are found. The fields are final and set once in the private constructor,
 * and getRoot returns the LinearLayout root.
 */
package com.lorrefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar mainAlarmsBar;

  @NonNull
  public final ImageView mainBottomBackgroundImg;

  @NonNull
  public final RecyclerView mainBottomRec;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final View mainStatusView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleBar mainAlarmsBar,
      @NonNull ImageView mainBottomBackgroundImg, @NonNull RecyclerView mainBottomRec,
      @NonNull FrameLayout mainFragment, @NonNull View mainStatusView) {
    this.rootView = rootView;
    this.mainAlarmsBar = mainAlarmsBar;
    this.mainBottomBackgroundImg = mainBottomBackgroundImg;
    this.mainBottomRec = mainBottomRec;
    this.mainFragment = mainFragment;
    this.mainStatusView = mainStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is returned rather than parent. It is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the code after the block can name it. The lookups run in a fixed order, so if two
    // views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.main_alarms_bar;
      BaseTitleBar mainAlarmsBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsBar == null) {
        break missingId;
      }

      id = R.id.main_bottom_background_img;
      ImageView mainBottomBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBackgroundImg == null) {
        break missingId;
      }

      id = R.id.main_bottom_rec;
      RecyclerView mainBottomRec = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRec == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.main_status_view;
      View mainStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusView == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. The root is cast to LinearLayout,
      // so a layout whose root is another type fails here with a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainAlarmsBar,
          mainBottomBackgroundImg, mainBottomRec, mainFragment, mainStatusView);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
