/*
 * Binds the co_activity_login_theme2 layout, rooted at a NestedScrollView, to twenty-one typed
 * view fields: text inputs, labels, a RoundTextView, image views, container layouts and a
 * UserAgreementLay. inflate builds the hierarchy without letting the inflater attach it,
 * optionally adds it to a parent, then hands the root to bind. bind looks up each child by ID in a
 * fixed order and keeps the current ID in a local, so a failed lookup can be reported by name. It
 * builds the binding only when every view is found, and the private constructor sets the final
 * fields once.
 */
package com.lorrefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.RoundTextView;
import com.lorrefen.common.R;
import com.lorrefen.common.ui.user.widget.UserAgreementLay;

public final class CoActivityLoginTheme2Binding implements ViewBinding {
  /**
   * Same object as loginRootLay; getRoot() returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UserAgreementLay codeAgreement;

  @NonNull
  public final AppCompatEditText codeEdt;

  @NonNull
  public final RelativeLayout codeLoginLay;

  @NonNull
  public final AppCompatTextView codeTimeTxt;

  @NonNull
  public final TextView forgetPasswordTxt;

  @NonNull
  public final ImageView ivQQLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final AppCompatEditText loginEdt;

  @NonNull
  public final AppCompatTextView loginEmailTxt;

  @NonNull
  public final TextView loginHelloTxt;

  @NonNull
  public final RoundTextView loginLoginBtn;

  @NonNull
  public final AppCompatTextView loginPhoneTxt;

  @NonNull
  public final AppCompatTextView loginPwdTxt;

  @NonNull
  public final AppCompatTextView loginRegisterTxt;

  /**
   * Not a child of the root but the root view itself, so this field and getRoot() always return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView loginRootLay;

  @NonNull
  public final TextView loginTipsTxt;

  @NonNull
  public final LinearLayout loginTypeLay;

  @NonNull
  public final LinearLayout pasFindpasLay;

  @NonNull
  public final TextView pasFindpasTxt;

  @NonNull
  public final RelativeLayout rlOtherLogin;

  @NonNull
  public final TextView tvThirdLogin;

  /**
   * Takes the views in exactly the order bind passes them. Several arguments share a type
   * (AppCompatTextView, TextView, LinearLayout, RelativeLayout, ImageView, AppCompatEditText), so
   * swapping two of them would still compile and bind a field to the wrong view.
   */
  private CoActivityLoginTheme2Binding(@NonNull NestedScrollView rootView,
      @NonNull UserAgreementLay codeAgreement, @NonNull AppCompatEditText codeEdt,
      @NonNull RelativeLayout codeLoginLay, @NonNull AppCompatTextView codeTimeTxt,
      @NonNull TextView forgetPasswordTxt, @NonNull ImageView ivQQLogin,
      @NonNull ImageView ivWechatLogin, @NonNull AppCompatEditText loginEdt,
      @NonNull AppCompatTextView loginEmailTxt, @NonNull TextView loginHelloTxt,
      @NonNull RoundTextView loginLoginBtn, @NonNull AppCompatTextView loginPhoneTxt,
      @NonNull AppCompatTextView loginPwdTxt, @NonNull AppCompatTextView loginRegisterTxt,
      @NonNull NestedScrollView loginRootLay, @NonNull TextView loginTipsTxt,
      @NonNull LinearLayout loginTypeLay, @NonNull LinearLayout pasFindpasLay,
      @NonNull TextView pasFindpasTxt, @NonNull RelativeLayout rlOtherLogin,
      @NonNull TextView tvThirdLogin) {
    this.rootView = rootView;
    this.codeAgreement = codeAgreement;
    this.codeEdt = codeEdt;
    this.codeLoginLay = codeLoginLay;
    this.codeTimeTxt = codeTimeTxt;
    this.forgetPasswordTxt = forgetPasswordTxt;
    this.ivQQLogin = ivQQLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.loginEdt = loginEdt;
    this.loginEmailTxt = loginEmailTxt;
    this.loginHelloTxt = loginHelloTxt;
    this.loginLoginBtn = loginLoginBtn;
    this.loginPhoneTxt = loginPhoneTxt;
    this.loginPwdTxt = loginPwdTxt;
    this.loginRegisterTxt = loginRegisterTxt;
    this.loginRootLay = loginRootLay;
    this.loginTipsTxt = loginTipsTxt;
    this.loginTypeLay = loginTypeLay;
    this.pasFindpasLay = pasFindpasLay;
    this.pasFindpasTxt = pasFindpasTxt;
    this.rlOtherLogin = rlOtherLogin;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root with no parent and no parent layout params; the caller is responsible for
   * adding it to a window or container.
   */
  @NonNull
  public static CoActivityLoginTheme2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityLoginTheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root; true would return parent, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.co_activity_login_theme2, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityLoginTheme2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a null check breaks out of this block, id names
    // exactly the absent view. Later views are not checked, so only the first missing one in this
    // order is reported.
    missingId: {
      id = R.id.code_agreement;
      // findChildViewById searches below rootView, skipping the root itself, and its result is
      // cast to the declared type, so an ID on a view of another class throws ClassCastException
      // at the assignment.
      UserAgreementLay codeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (codeAgreement == null) {
        break missingId;
      }

      id = R.id.code_edt;
      AppCompatEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_login_lay;
      RelativeLayout codeLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginLay == null) {
        break missingId;
      }

      id = R.id.code_time_txt;
      AppCompatTextView codeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTimeTxt == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTxt;
      TextView forgetPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTxt == null) {
        break missingId;
      }

      id = R.id.iv_QQ_login;
      ImageView ivQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQQLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_edt;
      AppCompatEditText loginEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginEdt == null) {
        break missingId;
      }

      id = R.id.login_email_txt;
      AppCompatTextView loginEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTxt == null) {
        break missingId;
      }

      id = R.id.login_hello_txt;
      TextView loginHelloTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginHelloTxt == null) {
        break missingId;
      }

      id = R.id.login_login_btn;
      RoundTextView loginLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_phone_txt;
      AppCompatTextView loginPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTxt == null) {
        break missingId;
      }

      id = R.id.login_pwd_txt;
      AppCompatTextView loginPwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdTxt == null) {
        break missingId;
      }

      id = R.id.login_register_txt;
      AppCompatTextView loginRegisterTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTxt == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no null check. Because this cast sits in the
      // middle of the sequence, a root that is not a NestedScrollView fails here before
      // login_tips_txt and the later IDs are examined.
      NestedScrollView loginRootLay = (NestedScrollView) rootView;

      id = R.id.login_tips_txt;
      TextView loginTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTipsTxt == null) {
        break missingId;
      }

      id = R.id.login_type_lay;
      LinearLayout loginTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeLay == null) {
        break missingId;
      }

      id = R.id.pas_findpas_lay;
      LinearLayout pasFindpasLay = ViewBindings.findChildViewById(rootView, id);
      if (pasFindpasLay == null) {
        break missingId;
      }

      id = R.id.pas_findpas_txt;
      TextView pasFindpasTxt = ViewBindings.findChildViewById(rootView, id);
      if (pasFindpasTxt == null) {
        break missingId;
      }

      id = R.id.rl_other_login;
      RelativeLayout rlOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. rootView is cast again for the
      // private root, giving the same object as loginRootLay.
      return new CoActivityLoginTheme2Binding((NestedScrollView) rootView, codeAgreement, codeEdt,
          codeLoginLay, codeTimeTxt, forgetPasswordTxt, ivQQLogin, ivWechatLogin, loginEdt,
          loginEmailTxt, loginHelloTxt, loginLoginBtn, loginPhoneTxt, loginPwdTxt, loginRegisterTxt,
          loginRootLay, loginTipsTxt, loginTypeLay, pasFindpasLay, pasFindpasTxt, rlOtherLogin,
          tvThirdLogin);
    }
    // getResourceName gives the name for id in package:type/name form; if the image view with
    // iv_wechat_login is absent, for example, the name ends in id/iv_wechat_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind and of both inflate overloads, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
