/*
 * Gives typed access to the views of the activity_kaishi2 layout: a RelativeLayout root holding
 * fakeBar, a background image, a title bar, and a SmartRefreshLayout with a RecyclerView. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds every child by id and throws if any is absent, so a returned
 * binding never holds a null field.
 */
package com.lorrefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.home.R;

public final class ActivityKaishi2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recKaishiAlbum;

  @NonNull
  public final SmartRefreshLayout refKaishiAlbum;

  @NonNull
  public final BaseTitleBar titleBar;

  private ActivityKaishi2Binding(@NonNull RelativeLayout rootView, @NonNull View fakeBar,
      @NonNull ImageView ivBg, @NonNull RecyclerView recKaishiAlbum,
      @NonNull SmartRefreshLayout refKaishiAlbum, @NonNull BaseTitleBar titleBar) {
    this.rootView = rootView;
    this.fakeBar = fakeBar;
    this.ivBg = ivBg;
    this.recKaishiAlbum = recKaishiAlbum;
    this.refKaishiAlbum = refKaishiAlbum;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaishi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaishi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // forced off. The view is added just below only when requested, so passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_kaishi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaishi2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, and the first null breaks out of the block to the throw.
    // When several views are absent, only the first one in this order is named.
    missingId: {
      id = R.id.fakeBar;
      View fakeBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rec_kaishi_album;
      RecyclerView recKaishiAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recKaishiAlbum == null) {
        break missingId;
      }

      id = R.id.ref_kaishi_album;
      SmartRefreshLayout refKaishiAlbum = ViewBindings.findChildViewById(rootView, id);
      if (refKaishiAlbum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups have succeeded. A root of another type therefore
      // fails with a ClassCastException, not with the missing-view error.
      return new ActivityKaishi2Binding((RelativeLayout) rootView, fakeBar, ivBg, recKaishiAlbum,
          refKaishiAlbum, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full package:id/entry name, so the message
    // points at the exact layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
