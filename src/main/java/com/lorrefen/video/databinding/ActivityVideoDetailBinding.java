/*
 * Holds direct references to the views of the activity_video_detail layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by ID and stops at the first one it cannot find, throwing
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, so every public field of a returned instance is non-null. The comment bar region is
 * exposed as its own nested binding rather than as a raw view.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.base.widget.RoundTextView;
import com.base.widget.emptyview.MulRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorrefen.video.R;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * view tree it was created from and cannot be re-pointed later.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliyunVodPlayerView aliyunVideo;

  @NonNull
  public final MulRelativeLayout commentListMul;

  @NonNull
  public final RoundTextView decor1;

  @NonNull
  public final RoundTextView decor2;

  @NonNull
  public final RoundTextView decor3;

  @NonNull
  public final AppCompatImageView detailChooseBt;

  @NonNull
  public final AppCompatTextView detailChooseBtTxt;

  @NonNull
  public final RelativeLayout detailChooseRv;

  @NonNull
  public final AppCompatTextView detailChooseTxt;

  @NonNull
  public final RoundTextView detailClassificationTxt;

  @NonNull
  public final RecyclerView detailEpisodeRec;

  @NonNull
  public final AppCompatTextView detailEpisodeTxt;

  @NonNull
  public final View detailLine;

  @NonNull
  public final LinearLayoutCompat detailLinear;

  @NonNull
  public final AppCompatTextView detailMessageTxt;

  @NonNull
  public final AppCompatTextView detailOfficeTxt;

  @NonNull
  public final LinearLayout detailPlayNumLay;

  @NonNull
  public final LinearLayout detailPlayNumLay2;

  @NonNull
  public final RecyclerView detailRecommendVideoRec;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final AppCompatTextView detailSeeAllEpisodeTxt;

  @NonNull
  public final AppCompatTextView detailSeeAllTxt;

  @NonNull
  public final AppCompatTextView detailSubtitleTxt;

  @NonNull
  public final AppCompatTextView detailTitleTxt;

  @NonNull
  public final AppCompatTextView detailVideoIntroduceTxt;

  @NonNull
  public final LinearLayout detailVideoMusicTxtLay;

  @NonNull
  public final AppCompatTextView detailViewnumTxt;

  /**
   * A nested binding built by HongfaCommentBarBinding.bind from the view with ID
   * hongfa_comment_bar, so callers reach the comment bar's children through this object instead of
   * through the included view itself.
   */
  @NonNull
  public final HongfaCommentBarBinding hongfaCommentBar;

  @NonNull
  public final SmartRefreshLayout libCommentListRefresh;

  @NonNull
  public final RecyclerView libCommentRec;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final AppCompatTextView tvAudioDetail;

  @NonNull
  public final AppCompatTextView tvVideo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores the references in parameter order and performs no checks of its own.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AliyunVodPlayerView aliyunVideo, @NonNull MulRelativeLayout commentListMul,
      @NonNull RoundTextView decor1, @NonNull RoundTextView decor2, @NonNull RoundTextView decor3,
      @NonNull AppCompatImageView detailChooseBt, @NonNull AppCompatTextView detailChooseBtTxt,
      @NonNull RelativeLayout detailChooseRv, @NonNull AppCompatTextView detailChooseTxt,
      @NonNull RoundTextView detailClassificationTxt, @NonNull RecyclerView detailEpisodeRec,
      @NonNull AppCompatTextView detailEpisodeTxt, @NonNull View detailLine,
      @NonNull LinearLayoutCompat detailLinear, @NonNull AppCompatTextView detailMessageTxt,
      @NonNull AppCompatTextView detailOfficeTxt, @NonNull LinearLayout detailPlayNumLay,
      @NonNull LinearLayout detailPlayNumLay2, @NonNull RecyclerView detailRecommendVideoRec,
      @NonNull NestedScrollView detailScroll, @NonNull AppCompatTextView detailSeeAllEpisodeTxt,
      @NonNull AppCompatTextView detailSeeAllTxt, @NonNull AppCompatTextView detailSubtitleTxt,
      @NonNull AppCompatTextView detailTitleTxt, @NonNull AppCompatTextView detailVideoIntroduceTxt,
      @NonNull LinearLayout detailVideoMusicTxtLay, @NonNull AppCompatTextView detailViewnumTxt,
      @NonNull HongfaCommentBarBinding hongfaCommentBar,
      @NonNull SmartRefreshLayout libCommentListRefresh, @NonNull RecyclerView libCommentRec,
      @NonNull RelativeLayout rlComment, @NonNull AppCompatTextView tvAudioDetail,
      @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.aliyunVideo = aliyunVideo;
    this.commentListMul = commentListMul;
    this.decor1 = decor1;
    this.decor2 = decor2;
    this.decor3 = decor3;
    this.detailChooseBt = detailChooseBt;
    this.detailChooseBtTxt = detailChooseBtTxt;
    this.detailChooseRv = detailChooseRv;
    this.detailChooseTxt = detailChooseTxt;
    this.detailClassificationTxt = detailClassificationTxt;
    this.detailEpisodeRec = detailEpisodeRec;
    this.detailEpisodeTxt = detailEpisodeTxt;
    this.detailLine = detailLine;
    this.detailLinear = detailLinear;
    this.detailMessageTxt = detailMessageTxt;
    this.detailOfficeTxt = detailOfficeTxt;
    this.detailPlayNumLay = detailPlayNumLay;
    this.detailPlayNumLay2 = detailPlayNumLay2;
    this.detailRecommendVideoRec = detailRecommendVideoRec;
    this.detailScroll = detailScroll;
    this.detailSeeAllEpisodeTxt = detailSeeAllEpisodeTxt;
    this.detailSeeAllTxt = detailSeeAllTxt;
    this.detailSubtitleTxt = detailSubtitleTxt;
    this.detailTitleTxt = detailTitleTxt;
    this.detailVideoIntroduceTxt = detailVideoIntroduceTxt;
    this.detailVideoMusicTxtLay = detailVideoMusicTxtLay;
    this.detailViewnumTxt = detailViewnumTxt;
    this.hongfaCommentBar = hongfaCommentBar;
    this.libCommentListRefresh = libCommentListRefresh;
    this.libCommentRec = libCommentRec;
    this.rlComment = rlComment;
    this.tvAudioDetail = tvAudioDetail;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to RelativeLayout there.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and attaches nothing; with a null parent, LayoutInflater
   * cannot build layout parameters for the root from a container.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls LayoutInflater with attachToParent false and adds the root itself, so inflate
   * returns the new root rather than the parent, and bind receives the layout's own
   * RelativeLayout. The parent is still passed to inflate so the root's XML layout attributes can
   * be turned into layout parameters for that container.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as the NullPointerException thrown by bind; by then the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries this layout's IDs, not only on one made by inflate. Each
   * lookup searches the descendants of rootView by ID, and the fixed order of the lookups below
   * decides which ID is reported when several are missing, since the first failure ends the
   * search.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup so that, after a break out of this labeled block, id
    // still holds the ID of the view that was not found. The label shares its name with the String
    // declared after the block, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.aliyun_video;
      AliyunVodPlayerView aliyunVideo = ViewBindings.findChildViewById(rootView, id);
      if (aliyunVideo == null) {
        break missingId;
      }

      id = R.id.commentListMul;
      MulRelativeLayout commentListMul = ViewBindings.findChildViewById(rootView, id);
      if (commentListMul == null) {
        break missingId;
      }

      id = R.id.decor_1;
      RoundTextView decor1 = ViewBindings.findChildViewById(rootView, id);
      if (decor1 == null) {
        break missingId;
      }

      id = R.id.decor_2;
      RoundTextView decor2 = ViewBindings.findChildViewById(rootView, id);
      if (decor2 == null) {
        break missingId;
      }

      id = R.id.decor_3;
      RoundTextView decor3 = ViewBindings.findChildViewById(rootView, id);
      if (decor3 == null) {
        break missingId;
      }

      id = R.id.detail_choose_bt;
      AppCompatImageView detailChooseBt = ViewBindings.findChildViewById(rootView, id);
      if (detailChooseBt == null) {
        break missingId;
      }

      id = R.id.detail_choose_bt_txt;
      AppCompatTextView detailChooseBtTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailChooseBtTxt == null) {
        break missingId;
      }

      id = R.id.detail_choose_rv;
      RelativeLayout detailChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (detailChooseRv == null) {
        break missingId;
      }

      id = R.id.detail_choose_txt;
      AppCompatTextView detailChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailChooseTxt == null) {
        break missingId;
      }

      id = R.id.detail_classification_txt;
      RoundTextView detailClassificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailClassificationTxt == null) {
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

      id = R.id.detail_line;
      View detailLine = ViewBindings.findChildViewById(rootView, id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.detail_linear;
      LinearLayoutCompat detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.detail_message_txt;
      AppCompatTextView detailMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailMessageTxt == null) {
        break missingId;
      }

      id = R.id.detail_office_txt;
      AppCompatTextView detailOfficeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailOfficeTxt == null) {
        break missingId;
      }

      id = R.id.detail_play_num_lay;
      LinearLayout detailPlayNumLay = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayNumLay == null) {
        break missingId;
      }

      id = R.id.detail_play_num_lay_2;
      LinearLayout detailPlayNumLay2 = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayNumLay2 == null) {
        break missingId;
      }

      id = R.id.detail_recommend_video_rec;
      RecyclerView detailRecommendVideoRec = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendVideoRec == null) {
        break missingId;
      }

      id = R.id.detail_scroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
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

      id = R.id.detail_subtitle_txt;
      AppCompatTextView detailSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitleTxt == null) {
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

      id = R.id.detail_video_music_txt_lay;
      LinearLayout detailVideoMusicTxtLay = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoMusicTxtLay == null) {
        break missingId;
      }

      id = R.id.detail_viewnum_txt;
      AppCompatTextView detailViewnumTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailViewnumTxt == null) {
        break missingId;
      }

      id = R.id.hongfa_comment_bar;
      // Looked up as a plain View because only its presence is checked here; it is handed to
      // HongfaCommentBarBinding.bind on the next line.
      View hongfaCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (hongfaCommentBar == null) {
        break missingId;
      }
      // Binds the included comment bar's own children before the remaining lookups run, so the
      // comment bar is resolved ahead of libCommentListRefresh and every ID after it.
      HongfaCommentBarBinding binding_hongfaCommentBar = HongfaCommentBarBinding.bind(hongfaCommentBar);

      id = R.id.libCommentListRefresh;
      SmartRefreshLayout libCommentListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (libCommentListRefresh == null) {
        break missingId;
      }

      id = R.id.libCommentRec;
      RecyclerView libCommentRec = ViewBindings.findChildViewById(rootView, id);
      if (libCommentRec == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail;
      AppCompatTextView tvAudioDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetail == null) {
        break missingId;
      }

      id = R.id.tv_video;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the root is a
      // RelativeLayout; a view of another type passed to bind would throw ClassCastException here,
      // even though all its children were found.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, aliyunVideo, commentListMul,
          decor1, decor2, decor3, detailChooseBt, detailChooseBtTxt, detailChooseRv,
          detailChooseTxt, detailClassificationTxt, detailEpisodeRec, detailEpisodeTxt, detailLine,
          detailLinear, detailMessageTxt, detailOfficeTxt, detailPlayNumLay, detailPlayNumLay2,
          detailRecommendVideoRec, detailScroll, detailSeeAllEpisodeTxt, detailSeeAllTxt,
          detailSubtitleTxt, detailTitleTxt, detailVideoIntroduceTxt, detailVideoMusicTxtLay,
          detailViewnumTxt, binding_hongfaCommentBar, libCommentListRefresh, libCommentRec,
          rlComment, tvAudioDetail, tvVideo);
    }
    // Converts the failing integer ID into its full resource name, so the message names the view
    // instead of a bare number. getResources().getResourceName throws Resources.NotFoundException
    // if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. For example, if both detail_line and
    // tv_video are absent, the search stops at detail_line, so only detail_line appears in the
    // message, and tv_video shows up only after detail_line is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
