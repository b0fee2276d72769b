/*
 * Binds the 17 child views of the pleasure_item layout, whose root is a RelativeLayout, to typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind, which
 * resolves every id in order and throws on the first one absent, so a returned binding never holds
 * a null field. The class keeps no state beyond these references.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.mine.R;

public final class PleasureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView check;

  /**
   * Typed as plain View, as are line and line1, so any widget class under these ids satisfies
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ifAnonymous;

  @NonNull
  public final TextView ifAnonymousAnonymous;

  /**
   * Bound as the CardView itself; any views inside it are not fields of this binding.
   */
  @NonNull
  public final CardView ivPortrait;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView pleasureDetails;

  @NonNull
  public final TextView pleasureItem;

  @NonNull
  public final TextView pleasureItemTitle;

  @NonNull
  public final TextView pleasureMoney;

  @NonNull
  public final TextView pleasureMoneyNum;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSupplyTime;

  @NonNull
  public final TextView tvSupplyHandleStatus;

  @NonNull
  public final TextView tvSupplyTime;

  /**
   * Private, so bind is the only caller. With a long run of TextView and View parameters,
   * reordering this list or the call in bind would compile and silently swap fields.
   */
  private PleasureItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView check,
      @NonNull View divider, @NonNull ImageView ifAnonymous, @NonNull TextView ifAnonymousAnonymous,
      @NonNull CardView ivPortrait, @NonNull View line, @NonNull View line1,
      @NonNull TextView pleasureDetails, @NonNull TextView pleasureItem,
      @NonNull TextView pleasureItemTitle, @NonNull TextView pleasureMoney,
      @NonNull TextView pleasureMoneyNum, @NonNull TextView refund, @NonNull TextView text,
      @NonNull TextView textSupplyTime, @NonNull TextView tvSupplyHandleStatus,
      @NonNull TextView tvSupplyTime) {
    this.rootView = rootView;
    this.check = check;
    this.divider = divider;
    this.ifAnonymous = ifAnonymous;
    this.ifAnonymousAnonymous = ifAnonymousAnonymous;
    this.ivPortrait = ivPortrait;
    this.line = line;
    this.line1 = line1;
    this.pleasureDetails = pleasureDetails;
    this.pleasureItem = pleasureItem;
    this.pleasureItemTitle = pleasureItemTitle;
    this.pleasureMoney = pleasureMoney;
    this.pleasureMoneyNum = pleasureMoneyNum;
    this.refund = refund;
    this.text = text;
    this.textSupplyTime = textSupplyTime;
    this.tvSupplyHandleStatus = tvSupplyHandleStatus;
    this.tvSupplyTime = tvSupplyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PleasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the RelativeLayout root, so its layout_
    // width and height from the XML are lost until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root for bind, while a given parent
    // still shapes the root's LayoutParams; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.pleasure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root; the cast happens only at construction, after all 17
   * lookups succeed.
   */
  @NonNull
  public static PleasureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so with both check and tv_supply_time absent, only check is
      // reported.
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ifAnonymous;
      ImageView ifAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ifAnonymous == null) {
        break missingId;
      }

      id = R.id.ifAnonymous_anonymous;
      TextView ifAnonymousAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ifAnonymousAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      CardView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pleasure_details;
      TextView pleasureDetails = ViewBindings.findChildViewById(rootView, id);
      if (pleasureDetails == null) {
        break missingId;
      }

      id = R.id.pleasureItem;
      TextView pleasureItem = ViewBindings.findChildViewById(rootView, id);
      if (pleasureItem == null) {
        break missingId;
      }

      id = R.id.pleasureItemTitle;
      TextView pleasureItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pleasureItemTitle == null) {
        break missingId;
      }

      id = R.id.pleasureMoney;
      TextView pleasureMoney = ViewBindings.findChildViewById(rootView, id);
      if (pleasureMoney == null) {
        break missingId;
      }

      id = R.id.pleasureMoneyNum;
      TextView pleasureMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (pleasureMoneyNum == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_supplyTime;
      TextView textSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (textSupplyTime == null) {
        break missingId;
      }

      id = R.id.tv_supply_handleStatus;
      TextView tvSupplyHandleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyHandleStatus == null) {
        break missingId;
      }

      // Final lookup; past this point every local is non-null.
      id = R.id.tv_supply_time;
      TextView tvSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTime == null) {
        break missingId;
      }

      return new PleasureItemBinding((RelativeLayout) rootView, check, divider, ifAnonymous,
          ifAnonymousAnonymous, ivPortrait, line, line1, pleasureDetails, pleasureItem,
          pleasureItemTitle, pleasureMoney, pleasureMoneyNum, refund, text, textSupplyTime,
          tvSupplyHandleStatus, tvSupplyTime);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName gives
    // its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
