/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up and
 * getRoot and contentWeb return the same view.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrefen.course.R;

public final class FragmentDsAboutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentWeb;

  private FragmentDsAboutBinding(@NonNull TextView rootView, @NonNull TextView contentWeb) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ds_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsAboutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts, since casting null never throws, and would
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView contentWeb = (TextView) rootView;

    return new FragmentDsAboutBinding((TextView) rootView, contentWeb);
  }
}
