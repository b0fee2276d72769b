/*
 * Binds the choose_number layout, a LinearLayout root holding two image views and a RecyclerView,
 * to typed fields. Both inflate overloads pass the new root to bind, which looks up each child by
 * ID and throws with the resource name of the first one it cannot find, so a returned instance
 * never has null fields.
 */
package com.lorrefen.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.video.R;

public final class ChooseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseNumberBt;

  @NonNull
  public final RecyclerView chooseNumberRv;

  @NonNull
  public final ImageView ivShowType;

  private ChooseNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseNumberBt,
      @NonNull RecyclerView chooseNumberRv, @NonNull ImageView ivShowType) {
    this.rootView = rootView;
    this.chooseNumberBt = chooseNumberBt;
    this.chooseNumberRv = chooseNumberRv;
    this.ivShowType = ivShowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID that
    // failed; the lookup order decides which ID is named if several are missing.
    missingId: {
      id = R.id.choose_number_bt;
      ImageView chooseNumberBt = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumberBt == null) {
        break missingId;
      }

      id = R.id.choose_number_rv;
      RecyclerView chooseNumberRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumberRv == null) {
        break missingId;
      }

      id = R.id.iv_show_type;
      ImageView ivShowType = ViewBindings.findChildViewById(rootView, id);
      if (ivShowType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ChooseNumberBinding((LinearLayout) rootView, chooseNumberBt, chooseNumberRv,
          ivShowType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
