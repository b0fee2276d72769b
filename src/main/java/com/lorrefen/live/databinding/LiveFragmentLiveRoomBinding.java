/*
 * Gives typed access to the live_fragment_live_room views (the live rooms tab): title bar, banner,
 * live-manage entry, the category tabs and pager, and the paged room list with its status view.
 */
package com.lorrefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.base.widget.BaseTitleBar;
import com.base.widget.emptyview.MulRelativeLayout;
import com.base.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lorrefen.live.R;

/**
 * Keeps the root FrameLayout and eleven child views, each looked up once in bind; every field is
 * non-null because bind throws instead of building a binding when any view is absent.
 */
public final class LiveFragmentLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonLiveManage;

  /**
   * A SmartRefreshLayout, the scwang library container that adds pull-to-refresh and load-more
   * gestures to the content inside it.
   */
  @NonNull
  public final SmartRefreshLayout collectRefresh;

  @NonNull
  public final MulRelativeLayout goodsMulLay;

  @NonNull
  public final LinearLayout linearLiveManage;

  @NonNull
  public final LinearLayout liveLay;

  @NonNull
  public final ImageView liveLiveRoomBanner;

  @NonNull
  public final RecyclerView liveLiveRoomRv;

  @NonNull
  public final BaseTitleBar liveLiveRoomTitleBar;

  @NonNull
  public final LinearLayout liveLiveRoomTypeLl;

  /**
   * The tab strip and the pager are separate fields and stay unlinked until the tab layout is
   * given the pager, as AddCourseActivity does with setViewPager for its own pair.
   */
  @NonNull
  public final SlidingTabLayout liveLiveRoomTypeTab;

  @NonNull
  public final ViewPager liveLiveRoomTypeVp;

  /**
   * Parameters follow the field order used at the single call in bind; three of them are
   * LinearLayout, so swapping those would still compile but bind fields to the wrong views.
   */
  private LiveFragmentLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonLiveManage,
      @NonNull SmartRefreshLayout collectRefresh,
      @NonNull MulRelativeLayout goodsMulLay,
      @NonNull LinearLayout linearLiveManage,
      @NonNull LinearLayout liveLay,
      @NonNull ImageView liveLiveRoomBanner,
      @NonNull RecyclerView liveLiveRoomRv,
      @NonNull BaseTitleBar liveLiveRoomTitleBar,
      @NonNull LinearLayout liveLiveRoomTypeLl,
      @NonNull SlidingTabLayout liveLiveRoomTypeTab,
      @NonNull ViewPager liveLiveRoomTypeVp) {
    this.rootView = rootView;
    this.buttonLiveManage = buttonLiveManage;
    this.collectRefresh = collectRefresh;
    this.goodsMulLay = goodsMulLay;
    this.linearLiveManage = linearLiveManage;
    this.liveLay = liveLay;
    this.liveLiveRoomBanner = liveLiveRoomBanner;
    this.liveLiveRoomRv = liveLiveRoomRv;
    this.liveLiveRoomTitleBar = liveLiveRoomTitleBar;
    this.liveLiveRoomTypeLl = liveLiveRoomTypeLl;
    this.liveLiveRoomTypeTab = liveLiveRoomTypeTab;
    this.liveLiveRoomTypeVp = liveLiveRoomTypeVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params, so the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, which bind needs; when
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; lookups
    // stop at the first miss, so only that one is reported even if later views are absent too.
    missingId: {
      id = R.id.button_live_manage;
      // findChildViewById searches the descendants of rootView, so each view may sit at any depth
      // under the root, but it cannot be the root itself.
      TextView buttonLiveManage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveManage == null) {
        break missingId;
      }

      id = R.id.collect_refresh;
      SmartRefreshLayout collectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (collectRefresh == null) {
        break missingId;
      }

      id = R.id.goods_mul_lay;
      MulRelativeLayout goodsMulLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsMulLay == null) {
        break missingId;
      }

      id = R.id.linear_live_manage;
      LinearLayout linearLiveManage = ViewBindings.findChildViewById(rootView, id);
      if (linearLiveManage == null) {
        break missingId;
      }

      id = R.id.live_lay;
      LinearLayout liveLay = ViewBindings.findChildViewById(rootView, id);
      if (liveLay == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_banner;
      ImageView liveLiveRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomBanner == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_rv;
      RecyclerView liveLiveRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomRv == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_titleBar;
      BaseTitleBar liveLiveRoomTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomTitleBar == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_type_ll;
      LinearLayout liveLiveRoomTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomTypeLl == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_type_tab;
      SlidingTabLayout liveLiveRoomTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomTypeTab == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_type_vp;
      ViewPager liveLiveRoomTypeVp = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomTypeVp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new LiveFragmentLiveRoomBinding((FrameLayout) rootView, buttonLiveManage, collectRefresh, goodsMulLay, linearLiveManage, liveLay, liveLiveRoomBanner, liveLiveRoomRv, liveLiveRoomTitleBar, liveLiveRoomTypeLl, liveLiveRoomTypeTab, liveLiveRoomTypeVp);
    }
    // getResourceName gives the full package:type/entry name, so a missing pager yields a message
    // ending in id/live_liveRoom_type_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
