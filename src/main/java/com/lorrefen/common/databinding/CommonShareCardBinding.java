/*
 * Binds the common_share_card layout (the share card and its sheets) to typed fields; bind throws
 * with the resource name of the first view it cannot find.
 */
package com.lorrefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.common.R;

/**
 * Both inflate overloads funnel into bind. The short one passes no parent and no attach, and the
 * long one inflates R.layout.common_share_card without attaching, adds the root to the parent only
 * if asked, and binds it. bind looks up all 30 child views in field order under the root and stops
 * at the first absent one. Otherwise it hands them with the root to the private constructor, so a
 * returned binding never holds a null view. The fields are final, and bind does nothing but look
 * views up.
 */
public final class CommonShareCardBinding implements ViewBinding {
  /**
   * The card's RelativeLayout root, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calLl;

  /**
   * Field names come from the ids: underscores are dropped and the following letter capitalized,
   * so cancelShare_mft becomes cancelShareMft and cancelShare_mft_Ali becomes cancelShareMftAli.
   */
  @NonNull
  public final Button cancelShare;

  @NonNull
  public final Button cancelShareMft;

  @NonNull
  public final Button cancelShareMftAli;

  /**
   * Fields run in alphabetical order of their ids, which is why code_img falls between
   * cancelShare_mft_Ali and general_rl.
   */
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final RelativeLayout generalRl;

  @NonNull
  public final ImageView ivLeftQuote;

  @NonNull
  public final ImageView ivRightQuote;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final ImageView luckyImg;

  @NonNull
  public final TextView luckyTitle;

  /**
   * Held as a plain ImageView, so only ImageView methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final ImageView rivProfile;

  @NonNull
  public final LinearLayout shareBottomMft;

  @NonNull
  public final LinearLayout shareBottomMftAli;

  /**
   * share_bottom_rela is a RelativeLayout while share_bottom_mft and share_bottom_mft_ali are
   * LinearLayouts, so code that handles the three alike can rely only on their common ViewGroup
   * type.
   */
  @NonNull
  public final RelativeLayout shareBottomRela;

  @NonNull
  public final LinearLayout shareCardView;

  @NonNull
  public final TextView shareDescTv;

  @NonNull
  public final RelativeLayout shareLuckyRl;

  @NonNull
  public final FrameLayout sharePressLay;

  /**
   * A RecyclerView draws no items without a layout manager and an adapter, and nothing here sets
   * either on share_recid, share_recid_mft or share_recid_mft_ali.
   */
  @NonNull
  public final RecyclerView shareRecid;

  @NonNull
  public final RecyclerView shareRecidMft;

  @NonNull
  public final RecyclerView shareRecidMftAli;

  @NonNull
  public final TextView signInApp;

  @NonNull
  public final TextView todayDay;

  @NonNull
  public final TextView todayWeekday;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView yearMonth;

  /**
   * Private, with one parameter per field in the same order; only bind calls it, after every
   * lookup has returned a view.
   */
  private CommonShareCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calLl,
      @NonNull Button cancelShare,
      @NonNull Button cancelShareMft,
      @NonNull Button cancelShareMftAli,
      @NonNull ImageView codeImg,
      @NonNull RelativeLayout generalRl,
      @NonNull ImageView ivLeftQuote,
      @NonNull ImageView ivRightQuote,
      @NonNull ImageView ivShareImg,
      @NonNull LinearLayout layoutCard,
      @NonNull ImageView luckyImg,
      @NonNull TextView luckyTitle,
      @NonNull ImageView rivProfile,
      @NonNull LinearLayout shareBottomMft,
      @NonNull LinearLayout shareBottomMftAli,
      @NonNull RelativeLayout shareBottomRela,
      @NonNull LinearLayout shareCardView,
      @NonNull TextView shareDescTv,
      @NonNull RelativeLayout shareLuckyRl,
      @NonNull FrameLayout sharePressLay,
      @NonNull RecyclerView shareRecid,
      @NonNull RecyclerView shareRecidMft,
      @NonNull RecyclerView shareRecidMftAli,
      @NonNull TextView signInApp,
      @NonNull TextView todayDay,
      @NonNull TextView todayWeekday,
      @NonNull TextView tvQuotation,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvUsername,
      @NonNull TextView yearMonth) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // view.
    this.rootView = rootView;
    this.calLl = calLl;
    this.cancelShare = cancelShare;
    this.cancelShareMft = cancelShareMft;
    this.cancelShareMftAli = cancelShareMftAli;
    this.codeImg = codeImg;
    this.generalRl = generalRl;
    this.ivLeftQuote = ivLeftQuote;
    this.ivRightQuote = ivRightQuote;
    this.ivShareImg = ivShareImg;
    this.layoutCard = layoutCard;
    this.luckyImg = luckyImg;
    this.luckyTitle = luckyTitle;
    this.rivProfile = rivProfile;
    this.shareBottomMft = shareBottomMft;
    this.shareBottomMftAli = shareBottomMftAli;
    this.shareBottomRela = shareBottomRela;
    this.shareCardView = shareCardView;
    this.shareDescTv = shareDescTv;
    this.shareLuckyRl = shareLuckyRl;
    this.sharePressLay = sharePressLay;
    this.shareRecid = shareRecid;
    this.shareRecidMft = shareRecidMft;
    this.shareRecidMftAli = shareRecidMftAli;
    this.signInApp = signInApp;
    this.todayDay = todayDay;
    this.todayWeekday = todayWeekday;
    this.tvQuotation = tvQuotation;
    this.tvStartTime = tvStartTime;
    this.tvUsername = tvUsername;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_width and layout_height get no LayoutParams
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true would make inflate return
    // the parent rather than the card's root; the parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.common_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which the throw below turns into a name when that
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, reaching the throw.
    missingId: {
      id = R.id.cal_ll;
      // findChildViewById yields null when no view under the root has the id; the generic result
      // is cast to LinearLayout at this assignment, so a view of another type there throws
      // ClassCastException instead.
      LinearLayout calLl = ViewBindings.findChildViewById(rootView, id);
      if (calLl == null) {
        break missingId;
      }

      id = R.id.cancelShare;
      Button cancelShare = ViewBindings.findChildViewById(rootView, id);
      if (cancelShare == null) {
        break missingId;
      }

      id = R.id.cancelShare_mft;
      Button cancelShareMft = ViewBindings.findChildViewById(rootView, id);
      if (cancelShareMft == null) {
        break missingId;
      }

      // The resource id is cancelShare_mft_Ali with a capital A, a different R.id entry from the
      // all-lowercase share_bottom_mft_ali looked up later.
      id = R.id.cancelShare_mft_Ali;
      Button cancelShareMftAli = ViewBindings.findChildViewById(rootView, id);
      if (cancelShareMftAli == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.general_rl;
      RelativeLayout generalRl = ViewBindings.findChildViewById(rootView, id);
      if (generalRl == null) {
        break missingId;
      }

      id = R.id.iv_left_quote;
      ImageView ivLeftQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftQuote == null) {
        break missingId;
      }

      id = R.id.iv_right_quote;
      ImageView ivRightQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivRightQuote == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.lucky_img;
      ImageView luckyImg = ViewBindings.findChildViewById(rootView, id);
      if (luckyImg == null) {
        break missingId;
      }

      id = R.id.lucky_title;
      TextView luckyTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyTitle == null) {
        break missingId;
      }

      id = R.id.riv_profile;
      ImageView rivProfile = ViewBindings.findChildViewById(rootView, id);
      if (rivProfile == null) {
        break missingId;
      }

      id = R.id.share_bottom_mft;
      LinearLayout shareBottomMft = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomMft == null) {
        break missingId;
      }

      id = R.id.share_bottom_mft_ali;
      LinearLayout shareBottomMftAli = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomMftAli == null) {
        break missingId;
      }

      id = R.id.share_bottom_rela;
      RelativeLayout shareBottomRela = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomRela == null) {
        break missingId;
      }

      id = R.id.share_card_view;
      LinearLayout shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.share_desc_tv;
      TextView shareDescTv = ViewBindings.findChildViewById(rootView, id);
      if (shareDescTv == null) {
        break missingId;
      }

      id = R.id.share_lucky_rl;
      RelativeLayout shareLuckyRl = ViewBindings.findChildViewById(rootView, id);
      if (shareLuckyRl == null) {
        break missingId;
      }

      id = R.id.share_press_lay;
      FrameLayout sharePressLay = ViewBindings.findChildViewById(rootView, id);
      if (sharePressLay == null) {
        break missingId;
      }

      // Order matters only for the message: if share_recid and year_month were both absent, the
      // name reported is share_recid because its lookup comes first.
      id = R.id.share_recid;
      RecyclerView shareRecid = ViewBindings.findChildViewById(rootView, id);
      if (shareRecid == null) {
        break missingId;
      }

      id = R.id.share_recid_mft;
      RecyclerView shareRecidMft = ViewBindings.findChildViewById(rootView, id);
      if (shareRecidMft == null) {
        break missingId;
      }

      id = R.id.share_recid_mft_ali;
      RecyclerView shareRecidMftAli = ViewBindings.findChildViewById(rootView, id);
      if (shareRecidMftAli == null) {
        break missingId;
      }

      id = R.id.sign_in_app;
      TextView signInApp = ViewBindings.findChildViewById(rootView, id);
      if (signInApp == null) {
        break missingId;
      }

      id = R.id.today_day;
      TextView todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.today_weekday;
      TextView todayWeekday = ViewBindings.findChildViewById(rootView, id);
      if (todayWeekday == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a layout whose root is another type passes all
      // 30 lookups and then throws ClassCastException.
      return new CommonShareCardBinding((RelativeLayout) rootView, calLl, cancelShare, cancelShareMft, cancelShareMftAli, codeImg, generalRl, ivLeftQuote, ivRightQuote, ivShareImg, layoutCard, luckyImg, luckyTitle, rivProfile, shareBottomMft, shareBottomMftAli, shareBottomRela, shareCardView, shareDescTv, shareLuckyRl, sharePressLay, shareRecid, shareRecidMft, shareRecidMftAli, signInApp, todayDay, todayWeekday, tvQuotation, tvStartTime, tvUsername, yearMonth);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/cal_ll when cal_ll is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so a missing view surfaces at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
