/*
 * Binds activity_in_bound: the title bar, the dedication type spinner, the type's text, the
 * user's own text with its length, and the submit button.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.course.R;

public final class ActivityInBoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final Spinner spInbound;

  @NonNull
  public final TextView tvInbound;

  @NonNull
  public final EditText etInbound;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvCommit;

  private ActivityInBoundBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleBar titleBar, @NonNull Spinner spInbound, @NonNull TextView tvInbound, @NonNull EditText etInbound, @NonNull TextView tvLen, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.spInbound = spInbound;
    this.tvInbound = tvInbound;
    this.etInbound = etInbound;
    this.tvLen = tvLen;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInBoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sp_inbound;
      Spinner spInbound = ViewBindings.findChildViewById(rootView, id);
      if (spInbound == null) {
        break missingId;
      }

      id = R.id.tv_inbound;
      TextView tvInbound = ViewBindings.findChildViewById(rootView, id);
      if (tvInbound == null) {
        break missingId;
      }

      id = R.id.et_inbound;
      EditText etInbound = ViewBindings.findChildViewById(rootView, id);
      if (etInbound == null) {
        break missingId;
      }

      id = R.id.tv_len;
      TextView tvLen = ViewBindings.findChildViewById(rootView, id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityInBoundBinding((LinearLayout) rootView, titleBar, spInbound, tvInbound, etInbound, tvLen, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
