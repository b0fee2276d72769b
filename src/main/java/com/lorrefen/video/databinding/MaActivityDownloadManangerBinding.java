/*
 * Gives typed access to the views of the ma_activity_download_mananger layout: a RelativeLayout
 * root holding a TextView, a BaseTitleBar, a ViewPager and a SlidingTabLayout. Either inflate
 * overload creates the layout without attaching it during inflation and then calls bind. bind
 * checks the four ids in a set order and builds the binding only when all of them are found. The
 * fields are final and public, so a caller reads the views directly but cannot swap them.
 */
package com.lorrefen.video.databinding;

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
import com.lorrefen.video.R;

public final class MaActivityDownloadManangerBinding implements ViewBinding {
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

  /**
   * Performs no checks; the non-null contract comes from bind, its only caller.
   */
  private MaActivityDownloadManangerBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Passes a null parent, so the root is left detached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static MaActivityDownloadManangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaActivityDownloadManangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when attachToParent is true, since the
    // view is added to parent on the next lines instead.
    View root = inflater.inflate(R.layout.ma_activity_download_mananger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaActivityDownloadManangerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run collectionRevise, me_clean_top_title, me_clean_vp, then me_top_clean_navigation;
    // if the title bar and the pager are both absent, id stops at me_clean_top_title and the pager
    // is never searched.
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

      id = R.id.me_top_clean_navigation;
      SlidingTabLayout meTopCleanNavigation = ViewBindings.findChildViewById(rootView, id);
      if (meTopCleanNavigation == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a RelativeLayout, the type getRoot
      // returns.
      return new MaActivityDownloadManangerBinding((RelativeLayout) rootView, collectionRevise,
          meCleanTopTitle, meCleanVp, meTopCleanNavigation);
    }
    // Resolves the failing id to its resource name, so the exception text reads as a layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
