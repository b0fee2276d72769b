/*
 * Holds typed references to the views of apply_activity_success, whose root is a NestedScrollView.
 * inflate creates the layout, optionally attaches it, and delegates to bind. bind resolves all
 * seven children by id and throws if any is missing.
 */
package com.lorrefen.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.base.widget.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrefen.apply.R;

public final class ApplyActivitySuccessBinding implements ViewBinding {
  /**
   * The inflated scroll view, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout applyImgLay;

  @NonNull
  public final RoundedImageView applySuccessImg;

  @NonNull
  public final TextView applySuccessRegistrationForm;

  @NonNull
  public final TextView applySuccessRegistrationFormNumber;

  @NonNull
  public final TextView applySuccessReminder;

  /**
   * RoundTextView comes from com.base.widget, so the layout's view with this id must be that type.
   */
  @NonNull
  public final RoundTextView applySuccessSaveBt;

  @NonNull
  public final BaseTitleBar applySuccessTitleBar;

  /**
   * Private, so instances come only from bind. Every argument has already passed bind's null
   * checks.
   */
  private ApplyActivitySuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout applyImgLay, @NonNull RoundedImageView applySuccessImg,
      @NonNull TextView applySuccessRegistrationForm,
      @NonNull TextView applySuccessRegistrationFormNumber, @NonNull TextView applySuccessReminder,
      @NonNull RoundTextView applySuccessSaveBt, @NonNull BaseTitleBar applySuccessTitleBar) {
    this.rootView = rootView;
    this.applyImgLay = applyImgLay;
    this.applySuccessImg = applySuccessImg;
    this.applySuccessRegistrationForm = applySuccessRegistrationForm;
    this.applySuccessRegistrationFormNumber = applySuccessRegistrationFormNumber;
    this.applySuccessReminder = applySuccessReminder;
    this.applySuccessSaveBt = applySuccessSaveBt;
    this.applySuccessTitleBar = applySuccessTitleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent layout params apply. The view is then added explicitly,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyActivitySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below assigns id before searching. Breaking out leaves id pointing at the first
    // missing view, which the code after the block reports.
    missingId: {
      id = R.id.apply_img_lay;
      RelativeLayout applyImgLay = ViewBindings.findChildViewById(rootView, id);
      if (applyImgLay == null) {
        break missingId;
      }

      id = R.id.apply_success_img;
      RoundedImageView applySuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessImg == null) {
        break missingId;
      }

      id = R.id.apply_success_registration_form;
      TextView applySuccessRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessRegistrationForm == null) {
        break missingId;
      }

      id = R.id.apply_success_registration_form_number;
      TextView applySuccessRegistrationFormNumber = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessRegistrationFormNumber == null) {
        break missingId;
      }

      id = R.id.apply_success_reminder;
      TextView applySuccessReminder = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessReminder == null) {
        break missingId;
      }

      id = R.id.apply_success_save_bt;
      RoundTextView applySuccessSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessSaveBt == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // here.
      id = R.id.apply_success_title_bar;
      BaseTitleBar applySuccessTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessTitleBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a NestedScrollView. Any other root type
      // throws ClassCastException.
      return new ApplyActivitySuccessBinding((NestedScrollView) rootView, applyImgLay,
          applySuccessImg, applySuccessRegistrationForm, applySuccessRegistrationFormNumber,
          applySuccessReminder, applySuccessSaveBt, applySuccessTitleBar);
    }
    // getResourceName gives the full package:id/name string used in the error.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers always receive a fully bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
