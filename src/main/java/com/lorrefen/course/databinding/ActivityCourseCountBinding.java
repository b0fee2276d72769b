/*
 * Binds the activity_course_count layout, a ConstraintLayout root with 26 required children: a
 * title bar, a bottom LinearLayout, image views, a RelativeLayout, and text views for course
 * counts and time ranges by week, month, year and total. Callers inflate through either inflate
 * overload or hand an existing root to bind. Every route goes through bind, which checks each id
 * in a fixed order and constructs the binding only after all are found. The instance is then
 * immutable, since each public field is final and set once in the private constructor.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.course.R;

public final class ActivityCourseCountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLl;

  /**
   * defaultImg, pressedImg and pressedImg2 are typed AppCompatImageView, so the layout must
   * declare those elements as that class or a subclass for bind's lookups to assign them.
   */
  @NonNull
  public final AppCompatImageView defaultImg;

  @NonNull
  public final ImageView defaultImgLl;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivStatistical;

  @NonNull
  public final RelativeLayout llCount;

  @NonNull
  public final AppCompatImageView pressedImg;

  @NonNull
  public final AppCompatImageView pressedImg2;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseCountMonth;

  @NonNull
  public final TextView tvCourseCountTotal;

  @NonNull
  public final TextView tvCourseCountWeek;

  @NonNull
  public final TextView tvCourseCountYear;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNoCommitNum;

  @NonNull
  public final TextView tvNoCommitNumText;

  @NonNull
  public final TextView tvStatistical;

  @NonNull
  public final TextView tvTimeRangeMonth;

  @NonNull
  public final TextView tvTimeRangeTotal;

  @NonNull
  public final TextView tvTimeRangeWeek;

  @NonNull
  public final TextView tvTimeRangeYear;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private ActivityCourseCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btmLl, @NonNull AppCompatImageView defaultImg,
      @NonNull ImageView defaultImgLl, @NonNull ImageView ivContent,
      @NonNull ImageView ivInstructions, @NonNull ImageView ivList, @NonNull ImageView ivStatistical,
      @NonNull RelativeLayout llCount, @NonNull AppCompatImageView pressedImg,
      @NonNull AppCompatImageView pressedImg2, @NonNull BaseTitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvCourseCountMonth,
      @NonNull TextView tvCourseCountTotal, @NonNull TextView tvCourseCountWeek,
      @NonNull TextView tvCourseCountYear, @NonNull TextView tvCourseName,
      @NonNull TextView tvInstructions, @NonNull TextView tvList, @NonNull TextView tvNoCommitNum,
      @NonNull TextView tvNoCommitNumText, @NonNull TextView tvStatistical,
      @NonNull TextView tvTimeRangeMonth, @NonNull TextView tvTimeRangeTotal,
      @NonNull TextView tvTimeRangeWeek, @NonNull TextView tvTimeRangeYear) {
    // Plain field assignments; no view is touched or configured here.
    this.rootView = rootView;
    this.btmLl = btmLl;
    this.defaultImg = defaultImg;
    this.defaultImgLl = defaultImgLl;
    this.ivContent = ivContent;
    this.ivInstructions = ivInstructions;
    this.ivList = ivList;
    this.ivStatistical = ivStatistical;
    this.llCount = llCount;
    this.pressedImg = pressedImg;
    this.pressedImg2 = pressedImg2;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvCourseCountMonth = tvCourseCountMonth;
    this.tvCourseCountTotal = tvCourseCountTotal;
    this.tvCourseCountWeek = tvCourseCountWeek;
    this.tvCourseCountYear = tvCourseCountYear;
    this.tvCourseName = tvCourseName;
    this.tvInstructions = tvInstructions;
    this.tvList = tvList;
    this.tvNoCommitNum = tvNoCommitNum;
    this.tvNoCommitNumText = tvNoCommitNumText;
    this.tvStatistical = tvStatistical;
    this.tvTimeRangeMonth = tvTimeRangeMonth;
    this.tvTimeRangeTotal = tvTimeRangeTotal;
    this.tvTimeRangeWeek = tvTimeRangeWeek;
    this.tvTimeRangeYear = tvTimeRangeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // returned root is always the inflated view itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before checking, so a break leaves id at the failed one.
   * When several views are missing only the earliest in this order is reported; for example, with
   * both ll_count and tv_list absent, the message names ll_count.
   */
  @NonNull
  public static ActivityCourseCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btm_ll;
      LinearLayout btmLl = ViewBindings.findChildViewById(rootView, id);
      if (btmLl == null) {
        break missingId;
      }

      id = R.id.default_img;
      AppCompatImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.default_img_ll;
      ImageView defaultImgLl = ViewBindings.findChildViewById(rootView, id);
      if (defaultImgLl == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_instructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_statistical;
      ImageView ivStatistical = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistical == null) {
        break missingId;
      }

      // llCount is the only RelativeLayout lookup; if the element with the ll_count id has another
      // type, the implicit cast fails with ClassCastException instead of reaching the missing-id
      // path.
      id = R.id.ll_count;
      RelativeLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.pressed_img;
      AppCompatImageView pressedImg = ViewBindings.findChildViewById(rootView, id);
      if (pressedImg == null) {
        break missingId;
      }

      // pressed_img2 is checked separately from pressed_img, and both ids must be present.
      id = R.id.pressed_img2;
      AppCompatImageView pressedImg2 = ViewBindings.findChildViewById(rootView, id);
      if (pressedImg2 == null) {
        break missingId;
      }

      // The title bar here comes from the title_bar id, unlike the base_title id used for the
      // title bar in the other course layouts.
      id = R.id.title_bar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_count_month;
      TextView tvCourseCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_course_count_total;
      TextView tvCourseCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCountTotal == null) {
        break missingId;
      }

      id = R.id.tv_course_count_week;
      TextView tvCourseCountWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCountWeek == null) {
        break missingId;
      }

      id = R.id.tv_course_count_year;
      TextView tvCourseCountYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCountYear == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // tv_no_commit_num and tv_no_commit_num_text are two distinct views, and both are required.
      id = R.id.tv_no_commit_num;
      TextView tvNoCommitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommitNum == null) {
        break missingId;
      }

      id = R.id.tv_no_commit_num_text;
      TextView tvNoCommitNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommitNumText == null) {
        break missingId;
      }

      id = R.id.tv_statistical;
      TextView tvStatistical = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistical == null) {
        break missingId;
      }

      id = R.id.tv_time_range_month;
      TextView tvTimeRangeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_range_total;
      TextView tvTimeRangeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_range_week;
      TextView tvTimeRangeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeWeek == null) {
        break missingId;
      }

      // Last check; passing it means all 26 lookups succeeded.
      id = R.id.tv_time_range_year;
      TextView tvTimeRangeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Arguments follow the
      // constructor's parameter order, so a new view must be added in the same position in both
      // places.
      return new ActivityCourseCountBinding((ConstraintLayout) rootView, btmLl, defaultImg,
          defaultImgLl, ivContent, ivInstructions, ivList, ivStatistical, llCount, pressedImg,
          pressedImg2, titleBar, tvContent, tvCourseCountMonth, tvCourseCountTotal,
          tvCourseCountWeek, tvCourseCountYear, tvCourseName, tvInstructions, tvList,
          tvNoCommitNum, tvNoCommitNumText, tvStatistical, tvTimeRangeMonth, tvTimeRangeTotal,
          tvTimeRangeWeek, tvTimeRangeYear);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and the failure surfaces to callers as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
