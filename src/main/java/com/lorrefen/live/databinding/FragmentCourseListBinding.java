/*
 * Gives typed access to the fragment_course_list views: the list of a room's course groups.
 */
package com.lorrefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.live.R;

/**
 * Holds the root FrameLayout and its single RecyclerView, looked up once in bind; because the
 * constructor is private, instances come only from inflate or bind.
 */
public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recCourseList;

  private FragmentCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recCourseList) {
    this.rootView = rootView;
    this.recCourseList = recCourseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs;
    // the root is added by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // is then turned into its resource name for the exception.
    missingId: {
      id = R.id.rec_course_list;
      RecyclerView recCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recCourseList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentCourseListBinding((FrameLayout) rootView, recCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
