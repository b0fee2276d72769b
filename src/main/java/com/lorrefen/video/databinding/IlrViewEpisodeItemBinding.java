/*
 * Binds the ilr_view_episode_item layout, a FrameLayout holding a detail component and an
 * interactive component, into one object with non-null references to both. The inflate overloads
 * create the layout and pass its root to bind, which looks up v_detail and then v_interactive and
 * throws on the first one missing.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.video.R;
import com.lorrefen.video.ui.fayin.episode.component.AUIVideoDetailComponent;
import com.lorrefen.video.ui.fayin.episode.component.AUIVideoInteractiveComponent;

public final class IlrViewEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AUIVideoDetailComponent vDetail;

  @NonNull
  public final AUIVideoInteractiveComponent vInteractive;

  /**
   * Private, so an instance exists only after bind has found both components.
   */
  private IlrViewEpisodeItemBinding(@NonNull FrameLayout rootView,
      @NonNull AUIVideoDetailComponent vDetail,
      @NonNull AUIVideoInteractiveComponent vInteractive) {
    this.rootView = rootView;
    this.vDetail = vDetail;
    this.vInteractive = vInteractive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the FrameLayout root rather than
    // parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ilr_view_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlrViewEpisodeItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_detail;
      AUIVideoDetailComponent vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_interactive;
      AUIVideoInteractiveComponent vInteractive = ViewBindings.findChildViewById(rootView, id);
      if (vInteractive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new IlrViewEpisodeItemBinding((FrameLayout) rootView, vDetail, vInteractive);
    }
    // If v_detail is missing, v_interactive is never looked up, so when both are absent the
    // message names v_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
