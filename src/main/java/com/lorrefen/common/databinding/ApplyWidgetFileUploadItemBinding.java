/*
 * Holds typed references to the views of the apply_widget_file_upload_item layout, whose root is a
 * LinearLayout. Callers can inflate the layout through either inflate overload, and both end in
 * bind, or they can pass an already inflated view straight to bind. bind finds all nine child
 * views by ID before the private constructor stores them in final fields. An instance therefore
 * exists only when every view was found; otherwise an exception names the missing ID.
 */
package com.lorrefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.common.R;

public final class ApplyWidgetFileUploadItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which returns it typed as the layout's
   * LinearLayout root rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyFileItemBt;

  @NonNull
  public final AppCompatTextView applyFileItemTxt;

  @NonNull
  public final ImageView fileUploadDelete;

  @NonNull
  public final ImageView fileUploadFileImage;

  @NonNull
  public final TextView fileUploadFileName;

  @NonNull
  public final RelativeLayout fileUploadOtherItems;

  @NonNull
  public final TextView fileUploadParameter;

  @NonNull
  public final ProgressBar fileUploadProgressBar;

  @NonNull
  public final RelativeLayout fileUploadTheFirstItem;

  /**
   * Called only from bind, which has already null-checked every argument, so none of the public
   * fields ever holds null.
   */
  private ApplyWidgetFileUploadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyFileItemBt, @NonNull AppCompatTextView applyFileItemTxt,
      @NonNull ImageView fileUploadDelete, @NonNull ImageView fileUploadFileImage,
      @NonNull TextView fileUploadFileName, @NonNull RelativeLayout fileUploadOtherItems,
      @NonNull TextView fileUploadParameter, @NonNull ProgressBar fileUploadProgressBar,
      @NonNull RelativeLayout fileUploadTheFirstItem) {
    this.rootView = rootView;
    this.applyFileItemBt = applyFileItemBt;
    this.applyFileItemTxt = applyFileItemTxt;
    this.fileUploadDelete = fileUploadDelete;
    this.fileUploadFileImage = fileUploadFileImage;
    this.fileUploadFileName = fileUploadFileName;
    this.fileUploadOtherItems = fileUploadOtherItems;
    this.fileUploadParameter = fileUploadParameter;
    this.fileUploadProgressBar = fileUploadProgressBar;
    this.fileUploadTheFirstItem = fileUploadTheFirstItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ApplyWidgetFileUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyWidgetFileUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. With true, inflate
    // would return parent instead of the layout's own root, and bind would then search from the
    // wrong view. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.apply_widget_file_upload_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyWidgetFileUploadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below while id still
    // holds the ID being searched for. Lookups run in field order, so when several views are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.apply_file_item_bt;
      // findChildViewById searches the views below rootView, not rootView itself, and the result
      // is cast to the declared type, so an ID on a view of another class throws
      // ClassCastException.
      ImageView applyFileItemBt = ViewBindings.findChildViewById(rootView, id);
      if (applyFileItemBt == null) {
        break missingId;
      }

      id = R.id.apply_file_item_txt;
      AppCompatTextView applyFileItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyFileItemTxt == null) {
        break missingId;
      }

      id = R.id.file_upload_delete;
      ImageView fileUploadDelete = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadDelete == null) {
        break missingId;
      }

      id = R.id.file_upload_file_image;
      ImageView fileUploadFileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadFileImage == null) {
        break missingId;
      }

      id = R.id.file_upload_file_name;
      TextView fileUploadFileName = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadFileName == null) {
        break missingId;
      }

      id = R.id.file_upload_other_items;
      RelativeLayout fileUploadOtherItems = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadOtherItems == null) {
        break missingId;
      }

      id = R.id.file_upload_parameter;
      TextView fileUploadParameter = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadParameter == null) {
        break missingId;
      }

      id = R.id.file_upload_progress_bar;
      ProgressBar fileUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.file_upload_the_first_item;
      RelativeLayout fileUploadTheFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadTheFirstItem == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-ID error.
      return new ApplyWidgetFileUploadItemBinding((LinearLayout) rootView, applyFileItemBt,
          applyFileItemTxt, fileUploadDelete, fileUploadFileImage, fileUploadFileName,
          fileUploadOtherItems, fileUploadParameter, fileUploadProgressBar, fileUploadTheFirstItem);
    }
    // Turns the numeric id into its full resource name; a missing delete icon, for example, gives
    // a message ending in id/file_upload_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
