/*
 * Gives typed, non-null access to the views of the fragment_detail_too layout, whose root is a
 * NestedScrollView. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * nineteen child views by id in a fixed order and builds an instance only once all of them are
 * present, so every public field is non-null for the life of the binding. The binding holds no
 * other state, and the views stay owned by the hierarchy they were inflated into.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.RoundTextView;
import com.base.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.video.R;

/**
 * Instances exist only through bind because the constructor is private; every field is final and
 * set once, so a binding never changes which views it points to.
 */
public final class FragmentDetailTooBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its NestedScrollView type
   * intact.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView detailAppreciatesTxt;

  @NonNull
  public final AppCompatTextView detailCollectionTxt;

  @NonNull
  public final AppCompatTextView detailDownloadTxt;

  @NonNull
  public final RecyclerView detailEpisodeRec;

  @NonNull
  public final AppCompatTextView detailEpisodeTxt;

  @NonNull
  public final RoundTextView detailLabelTxt;

  /**
   * Typed as plain View, so any view class under detail_line satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View detailLine;

  @NonNull
  public final RecyclerView detailRecommendVideoRec;

  @NonNull
  public final SmartRefreshLayout detailRecommendVideoRef;

  @NonNull
  public final LinearLayout detailRelatedLay;

  @NonNull
  public final AppCompatTextView detailSeeAllEpisodeTxt;

  @NonNull
  public final AppCompatTextView detailSeeAllTxt;

  @NonNull
  public final AppCompatTextView detailSendTxt;

  @NonNull
  public final AppCompatTextView detailTitleTxt;

  @NonNull
  public final AppCompatTextView detailVideoIntroduceTxt;

  @NonNull
  public final AppCompatTextView detailViewnumTxt;

  @NonNull
  public final TagFlowLayout labelFlowlay;

  @NonNull
  public final RoundTextView tvAudio;

  @NonNull
  public final RoundTextView tvVideo;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee rests on bind being the only caller.
   */
  private FragmentDetailTooBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView detailAppreciatesTxt,
      @NonNull AppCompatTextView detailCollectionTxt, @NonNull AppCompatTextView detailDownloadTxt,
      @NonNull RecyclerView detailEpisodeRec, @NonNull AppCompatTextView detailEpisodeTxt,
      @NonNull RoundTextView detailLabelTxt, @NonNull View detailLine,
      @NonNull RecyclerView detailRecommendVideoRec,
      @NonNull SmartRefreshLayout detailRecommendVideoRef, @NonNull LinearLayout detailRelatedLay,
      @NonNull AppCompatTextView detailSeeAllEpisodeTxt, @NonNull AppCompatTextView detailSeeAllTxt,
      @NonNull AppCompatTextView detailSendTxt, @NonNull AppCompatTextView detailTitleTxt,
      @NonNull AppCompatTextView detailVideoIntroduceTxt,
      @NonNull AppCompatTextView detailViewnumTxt, @NonNull TagFlowLayout labelFlowlay,
      @NonNull RoundTextView tvAudio, @NonNull RoundTextView tvVideo) {
    this.rootView = rootView;
    this.detailAppreciatesTxt = detailAppreciatesTxt;
    this.detailCollectionTxt = detailCollectionTxt;
    this.detailDownloadTxt = detailDownloadTxt;
    this.detailEpisodeRec = detailEpisodeRec;
    this.detailEpisodeTxt = detailEpisodeTxt;
    this.detailLabelTxt = detailLabelTxt;
    this.detailLine = detailLine;
    this.detailRecommendVideoRec = detailRecommendVideoRec;
    this.detailRecommendVideoRef = detailRecommendVideoRef;
    this.detailRelatedLay = detailRelatedLay;
    this.detailSeeAllEpisodeTxt = detailSeeAllEpisodeTxt;
    this.detailSeeAllTxt = detailSeeAllTxt;
    this.detailSendTxt = detailSendTxt;
    this.detailTitleTxt = detailTitleTxt;
    this.detailVideoIntroduceTxt = detailVideoIntroduceTxt;
    this.detailViewnumTxt = detailViewnumTxt;
    this.labelFlowlay = labelFlowlay;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
  }

  /**
   * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated from a
   * parent and the caller must attach it itself.
   */
  @NonNull
  public static FragmentDetailTooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise addView throws a NullPointerException
   * after the layout has already been inflated.
   */
  @NonNull
  public static FragmentDetailTooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned value as the layout's own root;
    // with true, LayoutInflater would return parent and bind would search the wrong tree. The
    // parent is still passed so its layout params apply to root.
    View root = inflater.inflate(R.layout.fragment_detail_too, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a missing child ends in a NullPointerException naming that id, and a root that is
   * not a NestedScrollView fails with a ClassCastException in the final cast. Neither failure
   * leaves a partial binding behind.
   */
  @NonNull
  public static FragmentDetailTooBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each local view variable is scoped to this labeled block, so code after it sees only id;
    // reaching the end of the block without a break is the only path that returns.
    missingId: {
      // id is assigned before each lookup so that a break carries the id that just failed. For
      // example, if only detail_label_txt is absent, the five lookups before it succeed and id
      // still holds R.id.detail_label_txt at the throw.
      id = R.id.detail_appreciates_txt;
      AppCompatTextView detailAppreciatesTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailAppreciatesTxt == null) {
        break missingId;
      }

      id = R.id.detail_collection_txt;
      AppCompatTextView detailCollectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailCollectionTxt == null) {
        break missingId;
      }

      id = R.id.detail_download_txt;
      AppCompatTextView detailDownloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailDownloadTxt == null) {
        break missingId;
      }

      id = R.id.detail_episode_rec;
      RecyclerView detailEpisodeRec = ViewBindings.findChildViewById(rootView, id);
      if (detailEpisodeRec == null) {
        break missingId;
      }

      id = R.id.detail_episode_txt;
      AppCompatTextView detailEpisodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailEpisodeTxt == null) {
        break missingId;
      }

      id = R.id.detail_label_txt;
      RoundTextView detailLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTxt == null) {
        break missingId;
      }

      id = R.id.detail_line;
      View detailLine = ViewBindings.findChildViewById(rootView, id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.detail_recommend_video_rec;
      RecyclerView detailRecommendVideoRec = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendVideoRec == null) {
        break missingId;
      }

      id = R.id.detail_recommend_video_ref;
      SmartRefreshLayout detailRecommendVideoRef = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendVideoRef == null) {
        break missingId;
      }

      id = R.id.detail_related_lay;
      LinearLayout detailRelatedLay = ViewBindings.findChildViewById(rootView, id);
      if (detailRelatedLay == null) {
        break missingId;
      }

      id = R.id.detail_see_all_episode_txt;
      AppCompatTextView detailSeeAllEpisodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailSeeAllEpisodeTxt == null) {
        break missingId;
      }

      id = R.id.detail_see_all_txt;
      AppCompatTextView detailSeeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailSeeAllTxt == null) {
        break missingId;
      }

      id = R.id.detail_send_txt;
      AppCompatTextView detailSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailSendTxt == null) {
        break missingId;
      }

      id = R.id.detail_title_txt;
      AppCompatTextView detailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTxt == null) {
        break missingId;
      }

      id = R.id.detail_video_introduce_txt;
      AppCompatTextView detailVideoIntroduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoIntroduceTxt == null) {
        break missingId;
      }

      id = R.id.detail_viewnum_txt;
      AppCompatTextView detailViewnumTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailViewnumTxt == null) {
        break missingId;
      }

      id = R.id.label_flowlay;
      TagFlowLayout labelFlowlay = ViewBindings.findChildViewById(rootView, id);
      if (labelFlowlay == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      RoundTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_video;
      RoundTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView, the type getRoot returns.
      return new FragmentDetailTooBinding((NestedScrollView) rootView, detailAppreciatesTxt,
          detailCollectionTxt, detailDownloadTxt, detailEpisodeRec, detailEpisodeTxt,
          detailLabelTxt, detailLine, detailRecommendVideoRec, detailRecommendVideoRef,
          detailRelatedLay, detailSeeAllEpisodeTxt, detailSeeAllTxt, detailSendTxt, detailTitleTxt,
          detailVideoIntroduceTxt, detailViewnumTxt, labelFlowlay, tvAudio, tvVideo);
    }
    // Turns the int id back into its full resource name, in package:type/entry form, so the
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and the message points at
    // the id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
