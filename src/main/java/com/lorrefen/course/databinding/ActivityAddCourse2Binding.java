/*
 * Binds the activity_add_course2 layout: a LinearLayout root holding a title bar, a sliding tab
 * strip and a view pager. Both inflate overloads end in bind, which looks up each required child
 * by id. It builds the instance only when all three exist and otherwise throws with the name of
 * the first missing id.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.widget.BaseTitleBar;
import com.base.widget.tablayout.SlidingTabLayout;
import com.lorrefen.course.R;

public final class ActivityAddCourse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar baseTitle;

  @NonNull
  public final SlidingTabLayout tabCourse;

  @NonNull
  public final ViewPager vpCourse;

  private ActivityAddCourse2Binding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBar baseTitle, @NonNull SlidingTabLayout tabCourse,
      @NonNull ViewPager vpCourse) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.tabCourse = tabCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root takes layout params from parent without being added, then
    // adds it by hand; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourse2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_title;
      BaseTitleBar baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tab_course;
      SlidingTabLayout tabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAddCourse2Binding((LinearLayout) rootView, baseTitle, tabCourse,
          vpCourse);
    }
    // Only reached through break, with id left at the failed lookup, so the message names, for
    // example, tab_course when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
