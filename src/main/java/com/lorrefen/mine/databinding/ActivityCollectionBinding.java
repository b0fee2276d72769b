/*
 * Binds the collection screen's layout, whose RelativeLayout root holds a text view, a title bar,
 * a ViewPager and a SlidingTabLayout. inflate delegates to bind, which fetches each view by id and
 * fails with a NullPointerException naming the first absent one. The snake_case resource ids map
 * to camelCase fields, for example me_clean_top_title to meCleanTopTitle.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.widget.BaseTitleBar;
import com.base.widget.tablayout.SlidingTabLayout;
import com.lorrefen.mine.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionRevise;

  @NonNull
  public final BaseTitleBar meCleanTopTitle;

  @NonNull
  public final ViewPager meCleanVp;

  @NonNull
  public final SlidingTabLayout meTopCleanNavigation;

  private ActivityCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionRevise, @NonNull BaseTitleBar meCleanTopTitle,
      @NonNull ViewPager meCleanVp, @NonNull SlidingTabLayout meTopCleanNavigation) {
    this.rootView = rootView;
    this.collectionRevise = collectionRevise;
    this.meCleanTopTitle = meCleanTopTitle;
    this.meCleanVp = meCleanVp;
    this.meTopCleanNavigation = meTopCleanNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the view is added by hand,
    // so a parent must be supplied.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so falling out of this block leaves id pointing at the
    // view that could not be found.
    missingId: {
      id = R.id.collectionRevise;
      TextView collectionRevise = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevise == null) {
        break missingId;
      }

      id = R.id.me_clean_top_title;
      BaseTitleBar meCleanTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (meCleanTopTitle == null) {
        break missingId;
      }

      id = R.id.me_clean_vp;
      ViewPager meCleanVp = ViewBindings.findChildViewById(rootView, id);
      if (meCleanVp == null) {
        break missingId;
      }

      // This last check guards the tab strip; if it is missing, the message names
      // me_top_clean_navigation.
      id = R.id.me_top_clean_navigation;
      SlidingTabLayout meTopCleanNavigation = ViewBindings.findChildViewById(rootView, id);
      if (meTopCleanNavigation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new ActivityCollectionBinding((RelativeLayout) rootView, collectionRevise,
          meCleanTopTitle, meCleanVp, meTopCleanNavigation);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
