/*
 * Binds activity_my_devices_dateils: the status-bar spacer, back and menu buttons, the
 * device's state, the connecting image and the reconnect button.
 */
package com.inuker.bluetooth.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.inuker.bluetooth.library.R;

/**
 * Holds direct references to that layout's views, looked up once in bind so callers need no
 * findViewById.
 */
public final class ActivityMyDevicesDateilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are non-null: bind throws before the constructor runs if any of them is
   * absent.
   */
  @NonNull
  public final View fakeStatueView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final TextView reconnection;

  private ActivityMyDevicesDateilsBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatueView, @NonNull ImageView back, @NonNull ImageView menu, @NonNull TextView deviceState, @NonNull ImageView loadingGif, @NonNull TextView reconnection) {
    this.rootView = rootView;
    this.fakeStatueView = fakeStatueView;
    this.back = back;
    this.menu = menu;
    this.deviceState = deviceState;
    this.loadingGif = loadingGif;
    this.reconnection = reconnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDevicesDateilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDevicesDateilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_devices_dateils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDevicesDateilsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out as soon as a view is absent, with id still
    // holding the ID that failed; when all six are found, the method returns from inside the
    // block.
    missingId: {
      id = R.id.fake_statue_view;
      View fakeStatueView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatueView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.device_state;
      TextView deviceState = ViewBindings.findChildViewById(rootView, id);
      if (deviceState == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.reconnection;
      TextView reconnection = ViewBindings.findChildViewById(rootView, id);
      if (reconnection == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityMyDevicesDateilsBinding((LinearLayout) rootView, fakeStatueView, back, menu, deviceState, loadingGif, reconnection);
    }
    // getResourceName returns the full package:type/entry name, so a missing back button is
    // reported as a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
