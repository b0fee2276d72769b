/*
 * Binds the dialog_video_micro layout, rooted at a LinearLayoutCompat, exposing a text view, a
 * linear layout, a ViewPager and a SlidingTabLayout. inflate always passes attachToParent false to
 * LayoutInflater, attaches the root itself and then hands it to bind. bind resolves the four
 * children in a fixed order and either builds an instance holding all of them or throws, naming
 * the first ID it could not find.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.widget.tablayout.SlidingTabLayout;
import com.lorrefen.video.R;

public final class DialogVideoMicroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView detailNumTxt;

  @NonNull
  public final LinearLayout freeLay;

  @NonNull
  public final ViewPager freeVp;

  @NonNull
  public final SlidingTabLayout slidTab;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DialogVideoMicroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView detailNumTxt, @NonNull LinearLayout freeLay, @NonNull ViewPager freeVp,
      @NonNull SlidingTabLayout slidTab) {
    this.rootView = rootView;
    this.detailNumTxt = detailNumTxt;
    this.freeLay = freeLay;
    this.freeVp = freeVp;
    this.slidTab = slidTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMicroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's ID,
    // which skips construction and reaches the throw below.
    missingId: {
      id = R.id.detail_num_txt;
      TextView detailNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailNumTxt == null) {
        break missingId;
      }

      id = R.id.free_lay;
      LinearLayout freeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeLay == null) {
        break missingId;
      }

      id = R.id.free_vp;
      ViewPager freeVp = ViewBindings.findChildViewById(rootView, id);
      if (freeVp == null) {
        break missingId;
      }

      id = R.id.slid_tab;
      SlidingTabLayout slidTab = ViewBindings.findChildViewById(rootView, id);
      if (slidTab == null) {
        break missingId;
      }

      return new DialogVideoMicroBinding((LinearLayoutCompat) rootView, detailNumTxt, freeLay,
          freeVp, slidTab);
    }
    // getResourceName turns the integer ID into a readable resource name for the message; an ID
    // unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
