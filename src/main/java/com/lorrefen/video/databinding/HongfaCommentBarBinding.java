/*
 * Gives typed access to the hongfa_comment_bar layout, the comment bar included at the bottom of
 * the video detail screen. It binds no views beyond its root.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrefen.video.R;

/**
 * The root is the only view held, and bind only casts it: the layout's root must be a
 * LinearLayout, or bind throws ClassCastException.
 */
public final class HongfaCommentBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HongfaCommentBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongfaCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongfaCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand; with attachToParent true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.hongfa_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongfaCommentBarBinding bind(@NonNull View rootView) {
    // A Java caller can still pass null despite @NonNull, so the name of the missing argument is
    // reported here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HongfaCommentBarBinding((LinearLayout) rootView);
  }
}
