/*
 * Binds the activity_course_instructions layout: a LinearLayout root with a text view and an
 * included decoration section, which is exposed as its own CourseDecorationBinding rather than as
 * a raw view. bind checks course_decoration first, wraps it, then checks tv_content, throwing with
 * the first missing id's name.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.course.R;

public final class ActivityCourseInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the view with the course_decoration id.
   */
  @NonNull
  public final CourseDecorationBinding courseDecoration;

  @NonNull
  public final TextView tvContent;

  private ActivityCourseInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull CourseDecorationBinding courseDecoration, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.courseDecoration = courseDecoration;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_course_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.course_decoration;
      // Looked up as a plain View; its concrete type matters only to CourseDecorationBinding.bind.
      View courseDecoration = ViewBindings.findChildViewById(rootView, id);
      if (courseDecoration == null) {
        break missingId;
      }
      // Built before tv_content is looked up, so anything this nested bind throws comes ahead of a
      // missing tv_content report.
      CourseDecorationBinding binding_courseDecoration = CourseDecorationBinding.bind(courseDecoration);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ActivityCourseInstructionsBinding((LinearLayout) rootView,
          binding_courseDecoration, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
