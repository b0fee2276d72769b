/*
 * Binds the class note list layout to typed fields: a title bar, a fake status view, and a
 * MulLinearLayout, SmartRefreshLayout and RecyclerView. Either inflate overload builds the tree
 * and passes it to bind. bind resolves all five views by id and stops at the first one missing.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.emptyview.MulLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.mine.R;

public final class ActivityClassNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MulLinearLayout classNoteListMul;

  @NonNull
  public final SmartRefreshLayout classNoteListRef;

  @NonNull
  public final RecyclerView classNoteListRv;

  @NonNull
  public final View fakeStatueView;

  @NonNull
  public final BaseTitleBar titleBar;

  private ActivityClassNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MulLinearLayout classNoteListMul, @NonNull SmartRefreshLayout classNoteListRef,
      @NonNull RecyclerView classNoteListRv, @NonNull View fakeStatueView,
      @NonNull BaseTitleBar titleBar) {
    this.rootView = rootView;
    this.classNoteListMul = classNoteListMul;
    this.classNoteListRef = classNoteListRef;
    this.classNoteListRv = classNoteListRv;
    this.fakeStatueView = fakeStatueView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; the root is added only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNoteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first missing view is the one reported. Example: with
    // both classNoteListRv and titleBar absent, the exception names classNoteListRv.
    missingId: {
      id = R.id.classNoteListMul;
      MulLinearLayout classNoteListMul = ViewBindings.findChildViewById(rootView, id);
      if (classNoteListMul == null) {
        break missingId;
      }

      id = R.id.classNoteListRef;
      SmartRefreshLayout classNoteListRef = ViewBindings.findChildViewById(rootView, id);
      if (classNoteListRef == null) {
        break missingId;
      }

      id = R.id.classNoteListRv;
      RecyclerView classNoteListRv = ViewBindings.findChildViewById(rootView, id);
      if (classNoteListRv == null) {
        break missingId;
      }

      id = R.id.fakeStatueView;
      View fakeStatueView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatueView == null) {
        break missingId;
      }

      // This id is looked up by the detail binding too, so both layouts must declare a view with
      // the same id name.
      id = R.id.titleBar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityClassNoteListBinding((ConstraintLayout) rootView, classNoteListMul,
          classNoteListRef, classNoteListRv, fakeStatueView, titleBar);
    }
    // After a break, id still holds the last id tried, which is the missing one; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
