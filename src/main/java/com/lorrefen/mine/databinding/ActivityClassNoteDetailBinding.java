/*
 * Binds the class note detail screen's layout to typed fields for its edit text, fake status view
 * and title bar. inflate builds the view tree and hands it to bind, which looks each view up by id
 * under the root. bind throws a NullPointerException naming the first id it cannot find, so a
 * binding is never created with a missing view.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.widget.BaseTitleBar;
import com.lorrefen.mine.R;

public final class ActivityClassNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText classNoteDetailEt;

  @NonNull
  public final View fakeStatueView;

  @NonNull
  public final BaseTitleBar titleBar;

  private ActivityClassNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText classNoteDetailEt, @NonNull View fakeStatueView,
      @NonNull BaseTitleBar titleBar) {
    this.rootView = rootView;
    this.classNoteDetailEt = classNoteDetailEt;
    this.fakeStatueView = fakeStatueView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with the parent only supplying layout params, and is
    // added afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break, id holds the view that was
    // missing. Example: if titleBar is absent, id is R.id.titleBar and the message names it.
    missingId: {
      id = R.id.classNoteDetailEt;
      EditText classNoteDetailEt = ViewBindings.findChildViewById(rootView, id);
      if (classNoteDetailEt == null) {
        break missingId;
      }

      id = R.id.fakeStatueView;
      View fakeStatueView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatueView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityClassNoteDetailBinding((ConstraintLayout) rootView, classNoteDetailEt,
          fakeStatueView, titleBar);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
