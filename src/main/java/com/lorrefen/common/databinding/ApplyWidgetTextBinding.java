/*
 * Wraps the apply_widget_text layout, a RelativeLayout root holding an EditText and a TextView, in
 * typed fields. Both inflate overloads funnel into bind, which finds the two children by ID and
 * fails with an exception naming the first one that is missing.
 */
package com.lorrefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.common.R;

public final class ApplyWidgetTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText applyGoEditextField;

  @NonNull
  public final TextView applyGoField;

  /**
   * Refers to the same object as the private root; bind fills it from rootView instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout applyWidgetTextRv;

  private ApplyWidgetTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText applyGoEditextField, @NonNull TextView applyGoField,
      @NonNull RelativeLayout applyWidgetTextRv) {
    this.rootView = rootView;
    this.applyGoEditextField = applyGoEditextField;
    this.applyGoField = applyGoField;
    this.applyWidgetTextRv = applyWidgetTextRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyWidgetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through the inflater, so the inflated view is always
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.apply_widget_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyWidgetTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can fail here; id keeps the last attempted ID, so the error below names the
    // view that was absent.
    missingId: {
      id = R.id.apply_go_editext_field;
      EditText applyGoEditextField = ViewBindings.findChildViewById(rootView, id);
      if (applyGoEditextField == null) {
        break missingId;
      }

      id = R.id.apply_go_field;
      TextView applyGoField = ViewBindings.findChildViewById(rootView, id);
      if (applyGoField == null) {
        break missingId;
      }

      // The root is this view, and findChildViewById never matches the root itself, so a cast is
      // used instead; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout applyWidgetTextRv = (RelativeLayout) rootView;

      return new ApplyWidgetTextBinding((RelativeLayout) rootView, applyGoEditextField, applyGoField,
          applyWidgetTextRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
