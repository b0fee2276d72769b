/*
 * Typed access to the views of fragment_lib_img_info (an image category): title bar, description
 * and the pager of images.
 */
package com.lorrefen.nslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.base.widget.BaseTitleBar;
import com.lorrefen.nslibrary.R;

/**
 * Holds three child views of fragment_lib_img_info, found once in bind, so an existing instance
 * has all three non-null.
 */
public final class FragmentLibImgInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleBar imgInfoBar;

  @NonNull
  public final TextView imgInfoTxt;

  @NonNull
  public final ViewPager imgInfoVp;

  /**
   * Private: bind builds every instance after its three lookups.
   */
  private FragmentLibImgInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BaseTitleBar imgInfoBar, @NonNull TextView imgInfoTxt, @NonNull ViewPager imgInfoVp) {
    this.rootView = rootView;
    this.imgInfoBar = imgInfoBar;
    this.imgInfoTxt = imgInfoTxt;
    this.imgInfoVp = imgInfoVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. With attachToParent true, the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lib_img_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibImgInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a failed lookup breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.img_info_bar;
      BaseTitleBar imgInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBar == null) {
        break missingId;
      }

      id = R.id.img_info_txt;
      TextView imgInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoTxt == null) {
        break missingId;
      }

      id = R.id.img_info_vp;
      ViewPager imgInfoVp = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoVp == null) {
        break missingId;
      }

      // Reached only if the title bar, text and pager were all found. A root that is not a
      // ConstraintLayout fails the cast.
      return new FragmentLibImgInfoBinding((ConstraintLayout) rootView, imgInfoBar, imgInfoTxt, imgInfoVp);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
