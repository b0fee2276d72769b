/*
 * Typed access to the views of activity_anfu_general (the category list screen): the search row,
 * the tab pager and the four lists under a refresh layout and status view.
 */
package com.lorrefen.nslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.base.widget.emptyview.MulRelativeLayout;
import com.base.widget.tablayout.SlidingTabLayout;
import com.lorrefen.nslibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the thirteen child views of activity_anfu_general named by its fields, found once in bind.
 * Every field is non-null for an instance that exists.
 */
public final class ActivityAnfuGeneralBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four RecyclerViews. bind looks each up by its own id, so it fails unless the layout
   * holds all four.
   */
  @NonNull
  public final RecyclerView anfuGeneralArticleRv;

  @NonNull
  public final RecyclerView anfuGeneralAvRv;

  /**
   * Only the view is bound here; no click handling is set.
   */
  @NonNull
  public final ImageView anfuGeneralBackImg;

  @NonNull
  public final EditText anfuGeneralEt;

  @NonNull
  public final RecyclerView anfuGeneralImgRv;

  /**
   * The status view and the refresh layout are typed as MulRelativeLayout and SmartRefreshLayout,
   * so callers can use their status and refresh calls directly.
   */
  @NonNull
  public final MulRelativeLayout anfuGeneralMul;

  @NonNull
  public final SmartRefreshLayout anfuGeneralRef;

  @NonNull
  public final RecyclerView anfuGeneralRv;

  /**
   * A TextView, separate from the EditText anfuGeneralEt.
   */
  @NonNull
  public final TextView anfuGeneralSearch;

  @NonNull
  public final SlidingTabLayout anfuGeneralTl;

  /**
   * The pager and the tab strip are bound separately; nothing here links them.
   */
  @NonNull
  public final ViewPager anfuGeneralVp;

  @NonNull
  public final View fakeStatueView;

  @NonNull
  public final LinearLayout viewPagerLl;

  /**
   * Private, with one parameter per field in the order bind finds them. Only bind calls it.
   */
  private ActivityAnfuGeneralBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView anfuGeneralArticleRv, @NonNull RecyclerView anfuGeneralAvRv, @NonNull ImageView anfuGeneralBackImg, @NonNull EditText anfuGeneralEt, @NonNull RecyclerView anfuGeneralImgRv, @NonNull MulRelativeLayout anfuGeneralMul, @NonNull SmartRefreshLayout anfuGeneralRef, @NonNull RecyclerView anfuGeneralRv, @NonNull TextView anfuGeneralSearch, @NonNull SlidingTabLayout anfuGeneralTl, @NonNull ViewPager anfuGeneralVp, @NonNull View fakeStatueView, @NonNull LinearLayout viewPagerLl) {
    this.rootView = rootView;
    this.anfuGeneralArticleRv = anfuGeneralArticleRv;
    this.anfuGeneralAvRv = anfuGeneralAvRv;
    this.anfuGeneralBackImg = anfuGeneralBackImg;
    this.anfuGeneralEt = anfuGeneralEt;
    this.anfuGeneralImgRv = anfuGeneralImgRv;
    this.anfuGeneralMul = anfuGeneralMul;
    this.anfuGeneralRef = anfuGeneralRef;
    this.anfuGeneralRv = anfuGeneralRv;
    this.anfuGeneralSearch = anfuGeneralSearch;
    this.anfuGeneralTl = anfuGeneralTl;
    this.anfuGeneralVp = anfuGeneralVp;
    this.fakeStatueView = fakeStatueView;
    this.viewPagerLl = viewPagerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnfuGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnfuGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so parent only supplies layout parameters. With
    // attachToParent true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anfu_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share bind, so a layout missing any id fails the same way on
    // either path.
    return bind(root);
  }

  @NonNull
  public static ActivityAnfuGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and each one sets id first. When a view is missing,
    // break leaves id on that view, and the code after the block throws.
    missingId: {
      // findChildViewById searches the views below the root, not the root itself.
      id = R.id.anfu_general_article_rv;
      RecyclerView anfuGeneralArticleRv = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralArticleRv == null) {
        break missingId;
      }

      id = R.id.anfu_general_av_rv;
      RecyclerView anfuGeneralAvRv = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralAvRv == null) {
        break missingId;
      }

      id = R.id.anfu_general_back_img;
      ImageView anfuGeneralBackImg = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralBackImg == null) {
        break missingId;
      }

      id = R.id.anfu_general_et;
      EditText anfuGeneralEt = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralEt == null) {
        break missingId;
      }

      id = R.id.anfu_general_img_rv;
      RecyclerView anfuGeneralImgRv = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralImgRv == null) {
        break missingId;
      }

      id = R.id.anfu_general_mul;
      MulRelativeLayout anfuGeneralMul = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralMul == null) {
        break missingId;
      }

      id = R.id.anfu_general_ref;
      SmartRefreshLayout anfuGeneralRef = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralRef == null) {
        break missingId;
      }

      id = R.id.anfu_general_rv;
      RecyclerView anfuGeneralRv = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralRv == null) {
        break missingId;
      }

      id = R.id.anfu_general_search;
      TextView anfuGeneralSearch = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralSearch == null) {
        break missingId;
      }

      id = R.id.anfu_general_tl;
      SlidingTabLayout anfuGeneralTl = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralTl == null) {
        break missingId;
      }

      id = R.id.anfu_general_vp;
      ViewPager anfuGeneralVp = ViewBindings.findChildViewById(rootView, id);
      if (anfuGeneralVp == null) {
        break missingId;
      }

      id = R.id.fake_statue_view;
      View fakeStatueView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatueView == null) {
        break missingId;
      }

      id = R.id.view_pager_ll;
      LinearLayout viewPagerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLl == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityAnfuGeneralBinding((LinearLayout) rootView, anfuGeneralArticleRv, anfuGeneralAvRv, anfuGeneralBackImg, anfuGeneralEt, anfuGeneralImgRv, anfuGeneralMul, anfuGeneralRef, anfuGeneralRv, anfuGeneralSearch, anfuGeneralTl, anfuGeneralVp, fakeStatueView, viewPagerLl);
    }
    // getResourceName turns the failing id into its resource name, and the NullPointerException
    // carries that name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
