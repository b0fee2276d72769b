/*
 * Binds fragment_daily_course: the note on how many courses a day may hold, the add-course
 * row and the course list.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.course.R;

/**
 * Holds the three views of fragment_daily_course, found once in bind, so callers reach them as
 * fields rather than looking them up by id.
 */
public final class FragmentDailyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final LinearLayout llAddCourse;

  @NonNull
  public final RecyclerView recCourse;

  private FragmentDailyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView txNote, @NonNull LinearLayout llAddCourse, @NonNull RecyclerView recCourse) {
    this.rootView = rootView;
    this.txNote = txNote;
    this.llAddCourse = llAddCourse;
    this.recCourse = recCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so bind always receives
    // the layout's own root. Passing parent still lets its layout params apply. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_daily_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCourseBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so the failure path below can name it.
    int id;
    // Any lookup that returns null breaks out of this labeled block. The return is reached only
    // when all three views are found. Otherwise id still holds the missing one; for example, a
    // missing rec_course is named in the exception.
    missingId: {
      id = R.id.tx_note;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.ll_add_course;
      LinearLayout llAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (llAddCourse == null) {
        break missingId;
      }

      id = R.id.rec_course;
      RecyclerView recCourse = ViewBindings.findChildViewById(rootView, id);
      if (recCourse == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout.
      return new FragmentDailyCourseBinding((LinearLayout) rootView, txNote, llAddCourse, recCourse);
    }
    // getResourceName returns the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
