/*
 * Binds the views of the mine_activity_user_info layout to typed, final fields, so callers reach
 * its LinearLayout root and 42 named child views without lookups of their own. Instances come only
 * from bind, either on a hierarchy that is already inflated or through the inflate overloads,
 * which inflate the layout and then hand its root to bind. bind resolves each id in turn and fails
 * on the first one that is absent, so a returned binding always has every field set. Nothing
 * changes after construction, and the binding holds view references only, with no state of its
 * own.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrefen.mine.R;

/**
 * Implements ViewBinding so generic code that takes any binding can still reach the root through
 * getRoot; every other view is a public final field rather than an accessor method.
 */
public final class MineActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower LinearLayout type; it is the same
   * object passed to bind, cast there, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNumberLay;

  @NonNull
  public final AppCompatTextView accountNumberTxt;

  @NonNull
  public final LinearLayout areaLay;

  @NonNull
  public final TextView areaLayTxt;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final LinearLayout avatarLay;

  /**
   * Named without the Lay suffix of the other row containers, though bind handles it the same way,
   * as a LinearLayout found under R.id.birthday, with its text in birthdayTxt.
   */
  @NonNull
  public final LinearLayout birthday;

  @NonNull
  public final TextView birthdayTxt;

  @NonNull
  public final LinearLayout classLay;

  @NonNull
  public final AppCompatImageView classLayImg;

  @NonNull
  public final TextView classLayState;

  @NonNull
  public final TextView classLayTxt;

  @NonNull
  public final LinearLayout conversion;

  @NonNull
  public final TextView conversionTitle;

  @NonNull
  public final TextView conversionTxt;

  @NonNull
  public final LinearLayout degreeLay;

  @NonNull
  public final TextView degreeLayTxt;

  @NonNull
  public final LinearLayout emailLay;

  @NonNull
  public final LinearLayout faNameLay;

  @NonNull
  public final AppCompatTextView faNameTxt;

  @NonNull
  public final LinearLayout groupLay;

  @NonNull
  public final TextView groupLayTxt;

  @NonNull
  public final TextView infoCompleteHint;

  @NonNull
  public final LinearLayout nickNameLay;

  @NonNull
  public final LinearLayout personalityLay;

  @NonNull
  public final AppCompatTextView personalityTxt;

  @NonNull
  public final LinearLayout phoneLay;

  @NonNull
  public final LinearLayout preceptLay;

  @NonNull
  public final LinearLayout pwdLay;

  @NonNull
  public final LinearLayout realNameLay;

  @NonNull
  public final AppCompatTextView realNameTxt;

  @NonNull
  public final LinearLayout sexLay;

  /**
   * Typed as the RoundedImageView widget from the rounded image view library, so the layout must
   * declare that class or a subclass under user_avatar_img.
   */
  @NonNull
  public final RoundedImageView userAvatarImg;

  @NonNull
  public final AppCompatTextView userCountTxt;

  @NonNull
  public final AppCompatTextView userEmailTxt;

  @NonNull
  public final LinearLayout userIdentityLay;

  @NonNull
  public final AppCompatTextView userIdentityTxt;

  @NonNull
  public final AppCompatTextView userNameTxt;

  @NonNull
  public final AppCompatTextView userPhoneTxt;

  @NonNull
  public final TextView userPreceptsTxt;

  @NonNull
  public final AppCompatTextView userPwdTxt;

  @NonNull
  public final AppCompatTextView userSexTxt;

  /**
   * Private so that bind is the only way in; it stores the references as given and checks nothing,
   * relying on bind to have rejected every null first. The argument order in bind must match this
   * list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private MineActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNumberLay, @NonNull AppCompatTextView accountNumberTxt,
      @NonNull LinearLayout areaLay, @NonNull TextView areaLayTxt, @NonNull TextView areaTitle,
      @NonNull LinearLayout avatarLay, @NonNull LinearLayout birthday,
      @NonNull TextView birthdayTxt, @NonNull LinearLayout classLay,
      @NonNull AppCompatImageView classLayImg, @NonNull TextView classLayState,
      @NonNull TextView classLayTxt, @NonNull LinearLayout conversion,
      @NonNull TextView conversionTitle, @NonNull TextView conversionTxt,
      @NonNull LinearLayout degreeLay, @NonNull TextView degreeLayTxt,
      @NonNull LinearLayout emailLay, @NonNull LinearLayout faNameLay,
      @NonNull AppCompatTextView faNameTxt, @NonNull LinearLayout groupLay,
      @NonNull TextView groupLayTxt, @NonNull TextView infoCompleteHint,
      @NonNull LinearLayout nickNameLay, @NonNull LinearLayout personalityLay,
      @NonNull AppCompatTextView personalityTxt, @NonNull LinearLayout phoneLay,
      @NonNull LinearLayout preceptLay, @NonNull LinearLayout pwdLay,
      @NonNull LinearLayout realNameLay, @NonNull AppCompatTextView realNameTxt,
      @NonNull LinearLayout sexLay, @NonNull RoundedImageView userAvatarImg,
      @NonNull AppCompatTextView userCountTxt, @NonNull AppCompatTextView userEmailTxt,
      @NonNull LinearLayout userIdentityLay, @NonNull AppCompatTextView userIdentityTxt,
      @NonNull AppCompatTextView userNameTxt, @NonNull AppCompatTextView userPhoneTxt,
      @NonNull TextView userPreceptsTxt, @NonNull AppCompatTextView userPwdTxt,
      @NonNull AppCompatTextView userSexTxt) {
    this.rootView = rootView;
    this.accountNumberLay = accountNumberLay;
    this.accountNumberTxt = accountNumberTxt;
    this.areaLay = areaLay;
    this.areaLayTxt = areaLayTxt;
    this.areaTitle = areaTitle;
    this.avatarLay = avatarLay;
    this.birthday = birthday;
    this.birthdayTxt = birthdayTxt;
    this.classLay = classLay;
    this.classLayImg = classLayImg;
    this.classLayState = classLayState;
    this.classLayTxt = classLayTxt;
    this.conversion = conversion;
    this.conversionTitle = conversionTitle;
    this.conversionTxt = conversionTxt;
    this.degreeLay = degreeLay;
    this.degreeLayTxt = degreeLayTxt;
    this.emailLay = emailLay;
    this.faNameLay = faNameLay;
    this.faNameTxt = faNameTxt;
    this.groupLay = groupLay;
    this.groupLayTxt = groupLayTxt;
    this.infoCompleteHint = infoCompleteHint;
    this.nickNameLay = nickNameLay;
    this.personalityLay = personalityLay;
    this.personalityTxt = personalityTxt;
    this.phoneLay = phoneLay;
    this.preceptLay = preceptLay;
    this.pwdLay = pwdLay;
    this.realNameLay = realNameLay;
    this.realNameTxt = realNameTxt;
    this.sexLay = sexLay;
    this.userAvatarImg = userAvatarImg;
    this.userCountTxt = userCountTxt;
    this.userEmailTxt = userEmailTxt;
    this.userIdentityLay = userIdentityLay;
    this.userIdentityTxt = userIdentityTxt;
    this.userNameTxt = userNameTxt;
    this.userPhoneTxt = userPhoneTxt;
    this.userPreceptsTxt = userPreceptsTxt;
    this.userPwdTxt = userPwdTxt;
    this.userSexTxt = userSexTxt;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater generates no LayoutParams for the root, so the root's layout_
   * attributes from the XML are dropped and whatever container it later joins supplies its own.
   */
  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, which
    // is the view bind needs; attaching is then done by hand below. The parent, when given, still
    // lets the inflater build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.mine_activity_user_info, parent, false);
    // attachToParent true requires a non-null parent; addView runs before bind, so the view is
    // already in the parent when bind starts checking.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, since the return casts it. Each child is
   * looked up by id below rootView, and assigning the generic result to a typed local casts it, so
   * an id bound to an incompatible view class throws ClassCastException. Calling this twice on one
   * hierarchy gives two bindings over the same views.
   */
  @NonNull
  public static MineActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The labelled block replaces a chain of nested ifs: its normal exit is the return at its end,
    // and any break skips straight to the error path that follows it.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, if a layout lacks both account_number_lay and user_sex_txt, the first check
      // breaks here and only account_number_lay is named.
      id = R.id.account_number_lay;
      LinearLayout accountNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLay == null) {
        break missingId;
      }

      id = R.id.account_number_txt;
      AppCompatTextView accountNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTxt == null) {
        break missingId;
      }

      id = R.id.areaLay;
      LinearLayout areaLay = ViewBindings.findChildViewById(rootView, id);
      if (areaLay == null) {
        break missingId;
      }

      id = R.id.areaLayTxt;
      TextView areaLayTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaLayTxt == null) {
        break missingId;
      }

      id = R.id.areaTitle;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      LinearLayout avatarLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarLay == null) {
        break missingId;
      }

      id = R.id.birthday;
      LinearLayout birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayTxt;
      TextView birthdayTxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTxt == null) {
        break missingId;
      }

      id = R.id.class_lay;
      LinearLayout classLay = ViewBindings.findChildViewById(rootView, id);
      if (classLay == null) {
        break missingId;
      }

      id = R.id.class_lay_img;
      AppCompatImageView classLayImg = ViewBindings.findChildViewById(rootView, id);
      if (classLayImg == null) {
        break missingId;
      }

      id = R.id.class_lay_state;
      TextView classLayState = ViewBindings.findChildViewById(rootView, id);
      if (classLayState == null) {
        break missingId;
      }

      id = R.id.class_lay_txt;
      TextView classLayTxt = ViewBindings.findChildViewById(rootView, id);
      if (classLayTxt == null) {
        break missingId;
      }

      id = R.id.conversion;
      LinearLayout conversion = ViewBindings.findChildViewById(rootView, id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.conversionTitle;
      TextView conversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversionTitle == null) {
        break missingId;
      }

      id = R.id.conversionTxt;
      TextView conversionTxt = ViewBindings.findChildViewById(rootView, id);
      if (conversionTxt == null) {
        break missingId;
      }

      id = R.id.degreeLay;
      LinearLayout degreeLay = ViewBindings.findChildViewById(rootView, id);
      if (degreeLay == null) {
        break missingId;
      }

      id = R.id.degreeLayTxt;
      TextView degreeLayTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeLayTxt == null) {
        break missingId;
      }

      id = R.id.email_lay;
      LinearLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.fa_name_lay;
      LinearLayout faNameLay = ViewBindings.findChildViewById(rootView, id);
      if (faNameLay == null) {
        break missingId;
      }

      id = R.id.fa_name_txt;
      AppCompatTextView faNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (faNameTxt == null) {
        break missingId;
      }

      id = R.id.group_lay;
      LinearLayout groupLay = ViewBindings.findChildViewById(rootView, id);
      if (groupLay == null) {
        break missingId;
      }

      id = R.id.group_lay_txt;
      TextView groupLayTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupLayTxt == null) {
        break missingId;
      }

      id = R.id.infoCompleteHint;
      TextView infoCompleteHint = ViewBindings.findChildViewById(rootView, id);
      if (infoCompleteHint == null) {
        break missingId;
      }

      id = R.id.nick_name_lay;
      LinearLayout nickNameLay = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLay == null) {
        break missingId;
      }

      id = R.id.personality_lay;
      LinearLayout personalityLay = ViewBindings.findChildViewById(rootView, id);
      if (personalityLay == null) {
        break missingId;
      }

      id = R.id.personality_txt;
      AppCompatTextView personalityTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalityTxt == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      LinearLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.precept_lay;
      LinearLayout preceptLay = ViewBindings.findChildViewById(rootView, id);
      if (preceptLay == null) {
        break missingId;
      }

      id = R.id.pwd_lay;
      LinearLayout pwdLay = ViewBindings.findChildViewById(rootView, id);
      if (pwdLay == null) {
        break missingId;
      }

      id = R.id.real_name_lay;
      LinearLayout realNameLay = ViewBindings.findChildViewById(rootView, id);
      if (realNameLay == null) {
        break missingId;
      }

      id = R.id.real_name_txt;
      AppCompatTextView realNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (realNameTxt == null) {
        break missingId;
      }

      id = R.id.sex_lay;
      LinearLayout sexLay = ViewBindings.findChildViewById(rootView, id);
      if (sexLay == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundedImageView userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_count_txt;
      AppCompatTextView userCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (userCountTxt == null) {
        break missingId;
      }

      id = R.id.user_email_txt;
      AppCompatTextView userEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTxt == null) {
        break missingId;
      }

      id = R.id.user_identity_lay;
      LinearLayout userIdentityLay = ViewBindings.findChildViewById(rootView, id);
      if (userIdentityLay == null) {
        break missingId;
      }

      id = R.id.user_identity_txt;
      AppCompatTextView userIdentityTxt = ViewBindings.findChildViewById(rootView, id);
      if (userIdentityTxt == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      AppCompatTextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.user_phone_txt;
      AppCompatTextView userPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTxt == null) {
        break missingId;
      }

      id = R.id.user_precepts_txt;
      TextView userPreceptsTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPreceptsTxt == null) {
        break missingId;
      }

      id = R.id.user_pwd_txt;
      AppCompatTextView userPwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPwdTxt == null) {
        break missingId;
      }

      // This is the last of 42 lookups; reaching the return below means every one of them found a
      // view.
      id = R.id.user_sex_txt;
      AppCompatTextView userSexTxt = ViewBindings.findChildViewById(rootView, id);
      if (userSexTxt == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root that is not a
      // LinearLayout but has every child fails with ClassCastException rather than the
      // missing-view message.
      return new MineActivityUserInfoBinding((LinearLayout) rootView, accountNumberLay,
          accountNumberTxt, areaLay, areaLayTxt, areaTitle, avatarLay, birthday, birthdayTxt,
          classLay, classLayImg, classLayState, classLayTxt, conversion, conversionTitle,
          conversionTxt, degreeLay, degreeLayTxt, emailLay, faNameLay, faNameTxt, groupLay,
          groupLayTxt, infoCompleteHint, nickNameLay, personalityLay, personalityTxt, phoneLay,
          preceptLay, pwdLay, realNameLay, realNameTxt, sexLay, userAvatarImg, userCountTxt,
          userEmailTxt, userIdentityLay, userIdentityTxt, userNameTxt, userPhoneTxt,
          userPreceptsTxt, userPwdTxt, userSexTxt);
    }
    // Reached only through a break, with id holding the failing constant. getResourceName turns it
    // into package:type/entry form, so a missing user_sex_txt gives a name ending in
    // id/user_sex_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and of both inflate overloads get it without declaring it;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
