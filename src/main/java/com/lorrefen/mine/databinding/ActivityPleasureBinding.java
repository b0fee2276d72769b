/*
 * Binds the pleasure screen's layout, a RelativeLayout root holding a SmartRefreshLayout, its
 * ClassicsHeader, a MulRelativeLayout, a title bar and a RecyclerView. inflate builds the tree and
 * bind collects the five views by id into final fields. If any of them is absent, bind throws a
 * NullPointerException naming the first one missing, so callers either get every view or no
 * binding.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.emptyview.MulRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.mine.R;

public final class ActivityPleasureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout libNewsListRefresh;

  @NonNull
  public final ClassicsHeader newsHeader;

  @NonNull
  public final MulRelativeLayout newsListMul;

  @NonNull
  public final BaseTitleBar pleasureTitle;

  @NonNull
  public final RecyclerView recLib;

  private ActivityPleasureBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout libNewsListRefresh, @NonNull ClassicsHeader newsHeader,
      @NonNull MulRelativeLayout newsListMul, @NonNull BaseTitleBar pleasureTitle,
      @NonNull RecyclerView recLib) {
    this.rootView = rootView;
    this.libNewsListRefresh = libNewsListRefresh;
    this.newsHeader = newsHeader;
    this.newsListMul = newsListMul;
    this.pleasureTitle = pleasureTitle;
    this.recLib = recLib;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPleasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPleasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachToParent true adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pleasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPleasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing view.
    // Example: if newsHeader is absent, the search stops there and the error names it without
    // checking the later views.
    missingId: {
      id = R.id.libNewsListRefresh;
      SmartRefreshLayout libNewsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (libNewsListRefresh == null) {
        break missingId;
      }

      id = R.id.newsHeader;
      ClassicsHeader newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.newsListMul;
      MulRelativeLayout newsListMul = ViewBindings.findChildViewById(rootView, id);
      if (newsListMul == null) {
        break missingId;
      }

      id = R.id.pleasureTitle;
      BaseTitleBar pleasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pleasureTitle == null) {
        break missingId;
      }

      // The resource id rec_lib maps to the camelCase field recLib.
      id = R.id.rec_lib;
      RecyclerView recLib = ViewBindings.findChildViewById(rootView, id);
      if (recLib == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPleasureBinding((RelativeLayout) rootView, libNewsListRefresh, newsHeader,
          newsListMul, pleasureTitle, recLib);
    }
    // Resolves the failing numeric id to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
