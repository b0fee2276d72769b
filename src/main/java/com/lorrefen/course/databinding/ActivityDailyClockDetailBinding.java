/*
 * Gives typed access to the views of the daily clock detail layout: a title bar, a background
 * image, a danmaku overlay, a web view, a recycler list, a submit button and several containers.
 * Both inflate overloads produce the root view and hand it to bind. bind resolves every child by
 * id in a fixed order and builds the object only when all fourteen are found. The resulting
 * instance only holds these references and never reassigns them, so callers read the public fields
 * after construction.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.RoundTextView;
import com.lorrefen.course.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityDailyClockDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTitleBar baseTitle;

  @NonNull
  public final ImageView dailyClockDetailBg;

  @NonNull
  public final RelativeLayout dailyClockDetailBtRl;

  @NonNull
  public final DanmakuView dailyClockDetailDanMu;

  @NonNull
  public final View dailyClockDetailLine;

  @NonNull
  public final RelativeLayout dailyClockDetailLl;

  @NonNull
  public final RecyclerView dailyClockDetailRv;

  @NonNull
  public final RoundTextView dailyClockDetailSubmit;

  @NonNull
  public final RelativeLayout dailyClockDetailSubmitRl;

  @NonNull
  public final TextView dailyClockDetailTitle;

  @NonNull
  public final LinearLayout dailyClockDetailTitleRl;

  @NonNull
  public final WebView dailyClockDetailWb;

  @NonNull
  public final RelativeLayout dailyClockHistoryRl;

  @NonNull
  public final RelativeLayout dailyClockListRl;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field was found
   * non-null before it is stored.
   */
  private ActivityDailyClockDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleBar baseTitle, @NonNull ImageView dailyClockDetailBg,
      @NonNull RelativeLayout dailyClockDetailBtRl, @NonNull DanmakuView dailyClockDetailDanMu,
      @NonNull View dailyClockDetailLine, @NonNull RelativeLayout dailyClockDetailLl,
      @NonNull RecyclerView dailyClockDetailRv, @NonNull RoundTextView dailyClockDetailSubmit,
      @NonNull RelativeLayout dailyClockDetailSubmitRl, @NonNull TextView dailyClockDetailTitle,
      @NonNull LinearLayout dailyClockDetailTitleRl, @NonNull WebView dailyClockDetailWb,
      @NonNull RelativeLayout dailyClockHistoryRl, @NonNull RelativeLayout dailyClockListRl) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.dailyClockDetailBg = dailyClockDetailBg;
    this.dailyClockDetailBtRl = dailyClockDetailBtRl;
    this.dailyClockDetailDanMu = dailyClockDetailDanMu;
    this.dailyClockDetailLine = dailyClockDetailLine;
    this.dailyClockDetailLl = dailyClockDetailLl;
    this.dailyClockDetailRv = dailyClockDetailRv;
    this.dailyClockDetailSubmit = dailyClockDetailSubmit;
    this.dailyClockDetailSubmitRl = dailyClockDetailSubmitRl;
    this.dailyClockDetailTitle = dailyClockDetailTitle;
    this.dailyClockDetailTitleRl = dailyClockDetailTitleRl;
    this.dailyClockDetailWb = dailyClockDetailWb;
    this.dailyClockHistoryRl = dailyClockHistoryRl;
    this.dailyClockListRl = dailyClockListRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, so adding it to or removing it from a hierarchy
    // moves all the bound views with it.
    return rootView;
  }

  @NonNull
  public static ActivityDailyClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Passing the parent still lets
    // it build the root's layout params, while addView below does the attaching, so bind receives
    // root rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.activity_daily_clock_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyClockDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent id, so when several views are
    // missing only the earliest is named, e.g. base_title before daily_clock_detail_bg.
    missingId: {
      id = R.id.base_title;
      // findChildViewById searches all descendants of rootView, so each id may sit at any depth. A
      // view of another type under this id fails the implicit cast with ClassCastException.
      BaseTitleBar baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_bg;
      ImageView dailyClockDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailBg == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_bt_rl;
      RelativeLayout dailyClockDetailBtRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailBtRl == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_danMu;
      DanmakuView dailyClockDetailDanMu = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailDanMu == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_line;
      View dailyClockDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailLine == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_ll;
      RelativeLayout dailyClockDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailLl == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_rv;
      RecyclerView dailyClockDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailRv == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_submit;
      RoundTextView dailyClockDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailSubmit == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_submit_rl;
      RelativeLayout dailyClockDetailSubmitRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailSubmitRl == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_title;
      TextView dailyClockDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailTitle == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_title_rl;
      LinearLayout dailyClockDetailTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailTitleRl == null) {
        break missingId;
      }

      id = R.id.daily_clock_detail_wb;
      WebView dailyClockDetailWb = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockDetailWb == null) {
        break missingId;
      }

      id = R.id.daily_clock_history_rl;
      RelativeLayout dailyClockHistoryRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockHistoryRl == null) {
        break missingId;
      }

      id = R.id.daily_clock_list_rl;
      RelativeLayout dailyClockListRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockListRl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityDailyClockDetailBinding((RelativeLayout) rootView, baseTitle,
          dailyClockDetailBg, dailyClockDetailBtRl, dailyClockDetailDanMu, dailyClockDetailLine,
          dailyClockDetailLl, dailyClockDetailRv, dailyClockDetailSubmit, dailyClockDetailSubmitRl,
          dailyClockDetailTitle, dailyClockDetailTitleRl, dailyClockDetailWb, dailyClockHistoryRl,
          dailyClockListRl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/base_title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and the failure
    // reaches whoever inflates the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
