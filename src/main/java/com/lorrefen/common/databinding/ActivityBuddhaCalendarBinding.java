/*
 * Binds the activity_buddha_calendar layout (the Buddhist calendar screen) to typed fields; bind
 * throws with the resource name of the first view it cannot find.
 */
package com.lorrefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.haibin.calendarview.CalendarView;
import com.lorrefen.common.R;

/**
 * Both inflate overloads end in bind. The one-argument form passes a null parent and no attach,
 * and the three-argument form inflates R.layout.activity_buddha_calendar, adds it to the parent
 * only when asked, then binds the inflated root. bind resolves all 16 child views in field order
 * and calls the private constructor only when every one was found, so each public field of a
 * returned instance is a non-null view. getRoot hands back the same root that was bound, typed as
 * LinearLayout.
 */
public final class ActivityBuddhaCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buddhaDayCenterLay;

  @NonNull
  public final TextView buddhaDayTimeTxt;

  /**
   * Typed as the com.haibin.calendarview CalendarView widget, not android.widget.CalendarView, so
   * its API comes from that library.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout suitableAvoidLay;

  @NonNull
  public final BaseTitleBar title;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvBackToToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFasting10;

  @NonNull
  public final TextView tvFasting6;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarFull;

  @NonNull
  public final TextView tvSuitable;

  /**
   * Private: bind is the only caller, and only after all 16 lookups have succeeded.
   */
  private ActivityBuddhaCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buddhaDayCenterLay,
      @NonNull TextView buddhaDayTimeTxt,
      @NonNull CalendarView calendarView,
      @NonNull ImageView ivDown,
      @NonNull LinearLayout suitableAvoidLay,
      @NonNull BaseTitleBar title,
      @NonNull TextView tvAvoid,
      @NonNull TextView tvBackToToday,
      @NonNull TextView tvDate,
      @NonNull TextView tvDay,
      @NonNull TextView tvFasting10,
      @NonNull TextView tvFasting6,
      @NonNull TextView tvFestival,
      @NonNull TextView tvLunarDate,
      @NonNull TextView tvLunarFull,
      @NonNull TextView tvSuitable) {
    this.rootView = rootView;
    this.buddhaDayCenterLay = buddhaDayCenterLay;
    this.buddhaDayTimeTxt = buddhaDayTimeTxt;
    this.calendarView = calendarView;
    this.ivDown = ivDown;
    this.suitableAvoidLay = suitableAvoidLay;
    this.title = title;
    this.tvAvoid = tvAvoid;
    this.tvBackToToday = tvBackToToday;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFasting10 = tvFasting10;
    this.tvFasting6 = tvFasting6;
    this.tvFestival = tvFestival;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarFull = tvLunarFull;
    this.tvSuitable = tvSuitable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuddhaCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_width and layout_height are not turned into
    // LayoutParams, so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuddhaCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return the
    // parent instead of the layout's root, and bind needs that root; the parent still supplies
    // LayoutParams for the root's size attributes.
    View root = inflater.inflate(R.layout.activity_buddha_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuddhaCalendarBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.buddha_day_center_lay;
      // Returns null rather than throwing when nothing under rootView has this id.
      LinearLayout buddhaDayCenterLay = ViewBindings.findChildViewById(rootView, id);
      if (buddhaDayCenterLay == null) {
        break missingId;
      }

      id = R.id.buddha_day_time_txt;
      TextView buddhaDayTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (buddhaDayTimeTxt == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The generic result is cast to CalendarView at this assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view message.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.suitable_avoid_lay;
      LinearLayout suitableAvoidLay = ViewBindings.findChildViewById(rootView, id);
      if (suitableAvoidLay == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_avoid;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tv_back_to_today;
      TextView tvBackToToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToToday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Lookups run in field order, so when both tv_fasting10 and tv_suitable are absent the
      // message names tv_fasting10.
      id = R.id.tv_fasting10;
      TextView tvFasting10 = ViewBindings.findChildViewById(rootView, id);
      if (tvFasting10 == null) {
        break missingId;
      }

      id = R.id.tv_fasting6;
      TextView tvFasting6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFasting6 == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_full;
      TextView tvLunarFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarFull == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every lookup succeeded.
      return new ActivityBuddhaCalendarBinding((LinearLayout) rootView, buddhaDayCenterLay, buddhaDayTimeTxt, calendarView, ivDown, suitableAvoidLay, title, tvAvoid, tvBackToToday, tvDate, tvDay, tvFasting10, tvFasting6, tvFestival, tvLunarDate, tvLunarFull, tvSuitable);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/tv_day when tv_day is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
