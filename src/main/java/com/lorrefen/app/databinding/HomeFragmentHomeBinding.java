/*
 * View binding for the home_fragment_home layout. bind looks up each required child by its ID
 * inside a labelled block. The root view itself serves as both rootView and homeLay, and the
 * search_view include is wrapped in its own CommonSearchViewBinding. The first missing ID breaks
 * out of the block and throws with that ID's resource name. Both inflate overloads end in bind, so
 * all instances come from one lookup path.
 */
package com.lorrefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.emptyview.MulRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.app.R;
import com.lorrefen.common.databinding.CommonSearchViewBinding;
import com.youth.banner.Banner;

public final class HomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MulRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerText;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout filterLay;

  @NonNull
  public final RecyclerView homeContentRec;

  @NonNull
  public final RelativeLayout homeFragmentBar;

  /**
   * Not looked up by ID: bind casts the root view to this type.
   */
  @NonNull
  public final MulRelativeLayout homeLay;

  @NonNull
  public final RecyclerView homeNaviRec;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeTitleTxt;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearchCollapse;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * A binding rather than a view, so the included layout's children are reached through it.
   */
  @NonNull
  public final CommonSearchViewBinding searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, and only after every required view was found.
   */
  private HomeFragmentHomeBinding(@NonNull MulRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerText, @NonNull ImageView bgImg,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull LinearLayout filterLay,
      @NonNull RecyclerView homeContentRec, @NonNull RelativeLayout homeFragmentBar,
      @NonNull MulRelativeLayout homeLay, @NonNull RecyclerView homeNaviRec,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull TextView homeTitleTxt,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSearchCollapse,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView nsv,
      @NonNull CommonSearchViewBinding searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerText = bannerText;
    this.bgImg = bgImg;
    this.collapsingLayout = collapsingLayout;
    this.filterLay = filterLay;
    this.homeContentRec = homeContentRec;
    this.homeFragmentBar = homeFragmentBar;
    this.homeLay = homeLay;
    this.homeNaviRec = homeNaviRec;
    this.homeRefresh = homeRefresh;
    this.homeTitleTxt = homeTitleTxt;
    this.ivMessage = ivMessage;
    this.ivSearchCollapse = ivSearchCollapse;
    this.mainLayout = mainLayout;
    this.nsv = nsv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MulRelativeLayout getRoot() {
    // Narrows the ViewBinding return type to the layout's actual root class.
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from; callers
    // with a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id. On the first null, break skips to the throw with id
    // still naming that view. For example, if bg_img is absent, the message ends with the resource
    // name of R.id.bg_img and no later lookup runs.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_text;
      Banner bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.filter_lay;
      LinearLayout filterLay = ViewBindings.findChildViewById(rootView, id);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.home_content_rec;
      RecyclerView homeContentRec = ViewBindings.findChildViewById(rootView, id);
      if (homeContentRec == null) {
        break missingId;
      }

      id = R.id.home_fragment_bar;
      RelativeLayout homeFragmentBar = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentBar == null) {
        break missingId;
      }

      // Cast without a check; a root of another class throws ClassCastException rather than the
      // missing-view error.
      MulRelativeLayout homeLay = (MulRelativeLayout) rootView;

      id = R.id.home_navi_rec;
      RecyclerView homeNaviRec = ViewBindings.findChildViewById(rootView, id);
      if (homeNaviRec == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_title_txt;
      TextView homeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTxt == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search_collapse;
      ImageView ivSearchCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCollapse == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Looked up as a plain View because bind only needs the include's root to build its binding.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      CommonSearchViewBinding binding_searchView = CommonSearchViewBinding.bind(searchView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside homeLay, so the two fields hold the same
      // object.
      return new HomeFragmentHomeBinding((MulRelativeLayout) rootView, appBarLayout, bannerText,
          bgImg, collapsingLayout, filterLay, homeContentRec, homeFragmentBar, homeLay, homeNaviRec,
          homeRefresh, homeTitleTxt, ivMessage, ivSearchCollapse, mainLayout, nsv,
          binding_searchView, toolbar);
    }
    // getResourceName yields the package:type/entry form of the ID recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
