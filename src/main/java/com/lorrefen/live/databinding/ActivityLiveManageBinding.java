/*
 * Gives typed access to the views of the activity_live_manage layout: a LinearLayout root holding
 * a title bar, three EditText inputs, start and end texts, a RecyclerView, and several text rows,
 * layout rows and an image. The inflate overloads inflate the layout and pass its root to bind,
 * and bind may also be given a root inflated elsewhere. bind finds all twenty children by id in a
 * fixed order and throws on the first one that is absent, so a binding it returns has every field
 * set.
 */
package com.lorrefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.live.R;

public final class ActivityLiveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNumberLay;

  @NonNull
  public final LinearLayout liveManageAutoRecordFlag;

  @NonNull
  public final TextView liveManageBroadcast;

  @NonNull
  public final TextView liveManageChoose;

  @NonNull
  public final LinearLayout liveManageCourseware;

  @NonNull
  public final AppCompatTextView liveManageEnd;

  @NonNull
  public final EditText liveManageFa;

  @NonNull
  public final LinearLayout liveManageFile;

  @NonNull
  public final ImageView liveManageImg;

  /**
   * Typed as FrameLayout, so the view declared with id live_manage_linear must be a FrameLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout liveManageLinear;

  @NonNull
  public final EditText liveManageNumber;

  @NonNull
  public final RecyclerView liveManageRec;

  @NonNull
  public final AppCompatTextView liveManageStart;

  @NonNull
  public final EditText liveManageTheme;

  @NonNull
  public final TextView liveManageTxt;

  @NonNull
  public final TextView liveManageUnselected;

  @NonNull
  public final TextView liveUpload;

  @NonNull
  public final LinearLayout realNameLay;

  @NonNull
  public final AppCompatTextView realNameTxt;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it.
   */
  private ActivityLiveManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNumberLay, @NonNull LinearLayout liveManageAutoRecordFlag,
      @NonNull TextView liveManageBroadcast, @NonNull TextView liveManageChoose,
      @NonNull LinearLayout liveManageCourseware, @NonNull AppCompatTextView liveManageEnd,
      @NonNull EditText liveManageFa, @NonNull LinearLayout liveManageFile,
      @NonNull ImageView liveManageImg, @NonNull FrameLayout liveManageLinear,
      @NonNull EditText liveManageNumber, @NonNull RecyclerView liveManageRec,
      @NonNull AppCompatTextView liveManageStart, @NonNull EditText liveManageTheme,
      @NonNull TextView liveManageTxt, @NonNull TextView liveManageUnselected,
      @NonNull TextView liveUpload, @NonNull LinearLayout realNameLay,
      @NonNull AppCompatTextView realNameTxt, @NonNull BaseTitleBar titleBar) {
    this.rootView = rootView;
    this.accountNumberLay = accountNumberLay;
    this.liveManageAutoRecordFlag = liveManageAutoRecordFlag;
    this.liveManageBroadcast = liveManageBroadcast;
    this.liveManageChoose = liveManageChoose;
    this.liveManageCourseware = liveManageCourseware;
    this.liveManageEnd = liveManageEnd;
    this.liveManageFa = liveManageFa;
    this.liveManageFile = liveManageFile;
    this.liveManageImg = liveManageImg;
    this.liveManageLinear = liveManageLinear;
    this.liveManageNumber = liveManageNumber;
    this.liveManageRec = liveManageRec;
    this.liveManageStart = liveManageStart;
    this.liveManageTheme = liveManageTheme;
    this.liveManageTxt = liveManageTxt;
    this.liveManageUnselected = liveManageUnselected;
    this.liveUpload = liveUpload;
    this.realNameLay = realNameLay;
    this.realNameTxt = realNameTxt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching forced off. The
    // view is added below only when requested, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_live_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block to the throw after it. When several views are
    // absent, only the first in this order, starting at account_number_lay, is reported.
    missingId: {
      id = R.id.account_number_lay;
      // findChildViewById returns its result cast to the declared local type. A child found with
      // the right id but the wrong class therefore throws ClassCastException at the assignment,
      // rather than the missing-view error.
      LinearLayout accountNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLay == null) {
        break missingId;
      }

      id = R.id.live_manage_autoRecordFlag;
      LinearLayout liveManageAutoRecordFlag = ViewBindings.findChildViewById(rootView, id);
      if (liveManageAutoRecordFlag == null) {
        break missingId;
      }

      id = R.id.live_manage_broadcast;
      TextView liveManageBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (liveManageBroadcast == null) {
        break missingId;
      }

      id = R.id.live_manage_choose;
      TextView liveManageChoose = ViewBindings.findChildViewById(rootView, id);
      if (liveManageChoose == null) {
        break missingId;
      }

      id = R.id.live_manage_courseware;
      LinearLayout liveManageCourseware = ViewBindings.findChildViewById(rootView, id);
      if (liveManageCourseware == null) {
        break missingId;
      }

      id = R.id.live_manage_end;
      AppCompatTextView liveManageEnd = ViewBindings.findChildViewById(rootView, id);
      if (liveManageEnd == null) {
        break missingId;
      }

      id = R.id.live_manage_fa;
      EditText liveManageFa = ViewBindings.findChildViewById(rootView, id);
      if (liveManageFa == null) {
        break missingId;
      }

      id = R.id.live_manage_file;
      LinearLayout liveManageFile = ViewBindings.findChildViewById(rootView, id);
      if (liveManageFile == null) {
        break missingId;
      }

      id = R.id.live_manage_img;
      ImageView liveManageImg = ViewBindings.findChildViewById(rootView, id);
      if (liveManageImg == null) {
        break missingId;
      }

      id = R.id.live_manage_linear;
      FrameLayout liveManageLinear = ViewBindings.findChildViewById(rootView, id);
      if (liveManageLinear == null) {
        break missingId;
      }

      id = R.id.live_manage_number;
      EditText liveManageNumber = ViewBindings.findChildViewById(rootView, id);
      if (liveManageNumber == null) {
        break missingId;
      }

      id = R.id.live_manage_rec;
      RecyclerView liveManageRec = ViewBindings.findChildViewById(rootView, id);
      if (liveManageRec == null) {
        break missingId;
      }

      id = R.id.live_manage_start;
      AppCompatTextView liveManageStart = ViewBindings.findChildViewById(rootView, id);
      if (liveManageStart == null) {
        break missingId;
      }

      id = R.id.live_manage_theme;
      EditText liveManageTheme = ViewBindings.findChildViewById(rootView, id);
      if (liveManageTheme == null) {
        break missingId;
      }

      id = R.id.live_manage_txt;
      TextView liveManageTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveManageTxt == null) {
        break missingId;
      }

      id = R.id.live_manage_unselected;
      TextView liveManageUnselected = ViewBindings.findChildViewById(rootView, id);
      if (liveManageUnselected == null) {
        break missingId;
      }

      id = R.id.live_upload;
      TextView liveUpload = ViewBindings.findChildViewById(rootView, id);
      if (liveUpload == null) {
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

      id = R.id.title_bar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Arguments must follow the constructor's
      // parameter order. Five are TextView, three AppCompatTextView, three EditText and five
      // LinearLayout, so swapping two of the same type would still compile but put a view in the
      // wrong field.
      return new ActivityLiveManageBinding((LinearLayout) rootView, accountNumberLay,
          liveManageAutoRecordFlag, liveManageBroadcast, liveManageChoose, liveManageCourseware,
          liveManageEnd, liveManageFa, liveManageFile, liveManageImg, liveManageLinear,
          liveManageNumber, liveManageRec, liveManageStart, liveManageTheme, liveManageTxt,
          liveManageUnselected, liveUpload, realNameLay, realNameTxt, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its package:id/entry name, so the message
    // identifies the layout id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
