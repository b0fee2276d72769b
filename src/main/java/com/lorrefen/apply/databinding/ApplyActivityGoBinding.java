/*
 * Holds typed references to the views of apply_activity_go, whose root is a RelativeLayout.
 * inflate creates the layout, optionally adds it to a parent, and then calls bind. bind looks up
 * each required child by id and fails with the missing view's resource name if any is absent.
 */
package com.lorrefen.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.apply.R;

public final class ApplyActivityGoBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyGoLay;

  @NonNull
  public final LinearLayout applyGoLl;

  @NonNull
  public final TextView applyGoOnlineTitle;

  @NonNull
  public final TextView applyGoPrecautions;

  @NonNull
  public final NestedScrollView applyGoScrollview;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout applyMainRootLay;

  @NonNull
  public final BaseTitleBar applyMainTitleBar;

  private ApplyActivityGoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout applyGoLay,
      @NonNull LinearLayout applyGoLl, @NonNull TextView applyGoOnlineTitle,
      @NonNull TextView applyGoPrecautions, @NonNull NestedScrollView applyGoScrollview,
      @NonNull RelativeLayout applyMainRootLay, @NonNull BaseTitleBar applyMainTitleBar) {
    this.rootView = rootView;
    this.applyGoLay = applyGoLay;
    this.applyGoLl = applyGoLl;
    this.applyGoOnlineTitle = applyGoOnlineTitle;
    this.applyGoPrecautions = applyGoPrecautions;
    this.applyGoScrollview = applyGoScrollview;
    this.applyMainRootLay = applyMainRootLay;
    this.applyMainTitleBar = applyMainTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyActivityGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent layout params still apply, then adds the view by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_activity_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyActivityGoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.apply_go_lay;
      LinearLayout applyGoLay = ViewBindings.findChildViewById(rootView, id);
      if (applyGoLay == null) {
        break missingId;
      }

      id = R.id.apply_go_ll;
      LinearLayout applyGoLl = ViewBindings.findChildViewById(rootView, id);
      if (applyGoLl == null) {
        break missingId;
      }

      id = R.id.apply_go_online_title;
      TextView applyGoOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyGoOnlineTitle == null) {
        break missingId;
      }

      id = R.id.apply_go_precautions;
      TextView applyGoPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (applyGoPrecautions == null) {
        break missingId;
      }

      id = R.id.apply_go_scrollview;
      NestedScrollView applyGoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (applyGoScrollview == null) {
        break missingId;
      }

      // Casting rather than looking up means a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout applyMainRootLay = (RelativeLayout) rootView;

      id = R.id.apply_main_title_bar;
      BaseTitleBar applyMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (applyMainTitleBar == null) {
        break missingId;
      }

      return new ApplyActivityGoBinding((RelativeLayout) rootView, applyGoLay, applyGoLl,
          applyGoOnlineTitle, applyGoPrecautions, applyGoScrollview, applyMainRootLay,
          applyMainTitleBar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
