/*
 * Holds typed references to the child views of the fragment_my_apply_item layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and callers can also pass an
 * already-inflated view to bind directly. bind looks up eleven children by id in a fixed order and
 * builds the object only when every one is found. The first absent id stops construction with an
 * exception naming it. Once built, the object holds only these final references and changes no
 * view itself.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrefen.mine.R;

public final class FragmentMyApplyItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives it back typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentMyApplyItemAuditDesc;

  @NonNull
  public final RoundTextView fragmentMyApplyItemBt;

  @NonNull
  public final TextView fragmentMyApplyItemDescribe;

  @NonNull
  public final RoundedImageView fragmentMyApplyItemImg;

  @NonNull
  public final LinearLayout fragmentMyApplyItemLv;

  @NonNull
  public final TextView fragmentMyApplyItemName;

  @NonNull
  public final TextView fragmentMyApplyItemSex;

  @NonNull
  public final TextView fragmentMyApplyItemTel;

  @NonNull
  public final TextView fragmentMyApplyItemTime;

  @NonNull
  public final TextView fragmentMyApplyItemTitle;

  @NonNull
  public final View fragmentMyApplyItemView;

  private FragmentMyApplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMyApplyItemAuditDesc, @NonNull RoundTextView fragmentMyApplyItemBt,
      @NonNull TextView fragmentMyApplyItemDescribe,
      @NonNull RoundedImageView fragmentMyApplyItemImg, @NonNull LinearLayout fragmentMyApplyItemLv,
      @NonNull TextView fragmentMyApplyItemName, @NonNull TextView fragmentMyApplyItemSex,
      @NonNull TextView fragmentMyApplyItemTel, @NonNull TextView fragmentMyApplyItemTime,
      @NonNull TextView fragmentMyApplyItemTitle, @NonNull View fragmentMyApplyItemView) {
    this.rootView = rootView;
    this.fragmentMyApplyItemAuditDesc = fragmentMyApplyItemAuditDesc;
    this.fragmentMyApplyItemBt = fragmentMyApplyItemBt;
    this.fragmentMyApplyItemDescribe = fragmentMyApplyItemDescribe;
    this.fragmentMyApplyItemImg = fragmentMyApplyItemImg;
    this.fragmentMyApplyItemLv = fragmentMyApplyItemLv;
    this.fragmentMyApplyItemName = fragmentMyApplyItemName;
    this.fragmentMyApplyItemSex = fragmentMyApplyItemSex;
    this.fragmentMyApplyItemTel = fragmentMyApplyItemTel;
    this.fragmentMyApplyItemTime = fragmentMyApplyItemTime;
    this.fragmentMyApplyItemTitle = fragmentMyApplyItemTitle;
    this.fragmentMyApplyItemView = fragmentMyApplyItemView;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the layout params for it; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_apply_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApplyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, and id is reassigned before each one, so only the first
    // missing view is reported and later ids are never checked.
    missingId: {
      // Worked case: if this lookup succeeds but the bt lookup below returns null, id still holds
      // R.id.fragment_my_apply_item_bt at the break, and that id is the one named in the
      // exception.
      id = R.id.fragment_my_apply_item_auditDesc;
      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // of another type fails with a ClassCastException here instead of returning null.
      TextView fragmentMyApplyItemAuditDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemAuditDesc == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_bt;
      RoundTextView fragmentMyApplyItemBt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemBt == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_describe;
      TextView fragmentMyApplyItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemDescribe == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_img;
      RoundedImageView fragmentMyApplyItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemImg == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_lv;
      LinearLayout fragmentMyApplyItemLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemLv == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_name;
      TextView fragmentMyApplyItemName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemName == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_sex;
      TextView fragmentMyApplyItemSex = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemSex == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_tel;
      TextView fragmentMyApplyItemTel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemTel == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_time;
      TextView fragmentMyApplyItemTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemTime == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_title;
      TextView fragmentMyApplyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemTitle == null) {
        break missingId;
      }

      id = R.id.fragment_my_apply_item_view;
      View fragmentMyApplyItemView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyApplyItemView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException even when all children were found.
      return new FragmentMyApplyItemBinding((LinearLayout) rootView, fragmentMyApplyItemAuditDesc,
          fragmentMyApplyItemBt, fragmentMyApplyItemDescribe, fragmentMyApplyItemImg,
          fragmentMyApplyItemLv, fragmentMyApplyItemName, fragmentMyApplyItemSex, fragmentMyApplyItemTel,
          fragmentMyApplyItemTime, fragmentMyApplyItemTitle, fragmentMyApplyItemView);
    }
    // Reached only through a break, so id is always the failing lookup; getResourceName turns it
    // into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
