/*
 * Binds a layout made of a FrameLayout root holding one RecyclerView for the course list. inflate
 * produces the root and hands it to bind, which resolves the list by id. The binding is
 * constructed only if the list is found; otherwise bind throws with the resource name.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.course.R;

public final class FragmentSystemCustomCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recCourseList;

  private FragmentSystemCustomCourseBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSystemCustomCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the returned root has no layout params supplied
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemCustomCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_custom_course, parent, false);
    // Attaching is done by hand, so root and not the parent is bound; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemCustomCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.rec_course_list;
      // Searches all descendants of rootView, so the list may sit at any depth inside the
      // FrameLayout.
      RecyclerView recCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recCourseList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentSystemCustomCourseBinding((FrameLayout) rootView, recCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
