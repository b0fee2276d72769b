/*
 * Binds the activity_daily_clock layout, a LinearLayout root holding a title bar, a
 * MulRelativeLayout, a SmartRefreshLayout and a RecyclerView. Every inflate path ends in bind,
 * which resolves the four ids in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * the binding keeps pointing at the same views for its lifetime.
 */
package com.lorrefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.emptyview.MulRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.course.R;

public final class ActivityDailyClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar baseTitle;

  @NonNull
  public final MulRelativeLayout dailyClockMulLay;

  @NonNull
  public final SmartRefreshLayout dailyClockRefresh;

  @NonNull
  public final RecyclerView dailyClockRv;

  private ActivityDailyClockBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBar baseTitle, @NonNull MulRelativeLayout dailyClockMulLay,
      @NonNull SmartRefreshLayout dailyClockRefresh, @NonNull RecyclerView dailyClockRv) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.dailyClockMulLay = dailyClockMulLay;
    this.dailyClockRefresh = dailyClockRefresh;
    this.dailyClockRv = dailyClockRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned unattached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand when requested; a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_daily_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for reporting: with daily_clock_refresh and daily_clock_rv both absent, only
    // daily_clock_refresh is named.
    missingId: {
      id = R.id.base_title;
      BaseTitleBar baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.daily_clock_mul_lay;
      MulRelativeLayout dailyClockMulLay = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockMulLay == null) {
        break missingId;
      }

      id = R.id.daily_clock_refresh;
      SmartRefreshLayout dailyClockRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockRefresh == null) {
        break missingId;
      }

      id = R.id.daily_clock_rv;
      RecyclerView dailyClockRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyClockRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDailyClockBinding((LinearLayout) rootView, baseTitle, dailyClockMulLay,
          dailyClockRefresh, dailyClockRv);
    }
    // id still holds the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
