/*
 * Binds the my-apply screen's layout, a LinearLayout root holding a title bar, a SlidingTabLayout
 * and a ViewPager. inflate creates the views and passes the root to bind, which resolves the three
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.lorrefen.mine.databinding;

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
import com.lorrefen.mine.R;

public final class ActivityMyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBar applyMainTitleBar;

  @NonNull
  public final SlidingTabLayout homeIndicator;

  @NonNull
  public final ViewPager homePager;

  private ActivityMyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBar applyMainTitleBar, @NonNull SlidingTabLayout homeIndicator,
      @NonNull ViewPager homePager) {
    this.rootView = rootView;
    this.applyMainTitleBar = applyMainTitleBar;
    this.homeIndicator = homeIndicator;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; it is added to the parent only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run title bar, then indicator, then pager. Example: if home_indicator is absent,
    // the loop exits with id set to R.id.home_indicator and the pager is never looked up.
    missingId: {
      id = R.id.apply_main_title_bar;
      BaseTitleBar applyMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (applyMainTitleBar == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      SlidingTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyApplyBinding((LinearLayout) rootView, applyMainTitleBar, homeIndicator,
          homePager);
    }
    // Reached only through a break; id still holds the failing lookup, named here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
