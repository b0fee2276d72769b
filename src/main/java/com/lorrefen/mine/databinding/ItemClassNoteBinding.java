/*
 * Holds typed references to the two TextViews of the item_class_note layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the result to bind. bind
 * looks up both children by id and builds the object only if both exist, otherwise it throws
 * naming the first missing id.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.mine.R;

public final class ItemClassNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemClassNoteContent;

    @NonNull
    public final TextView itemClassNoteTitle;

    private ItemClassNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemClassNoteContent, @NonNull TextView itemClassNoteTitle) {
        this.rootView = rootView;
        this.itemClassNoteContent = itemClassNoteContent;
        this.itemClassNoteTitle = itemClassNoteTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root, while parent, if given, still supplies
        // its layout params; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_class_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassNoteBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.itemClassNoteContent;
            TextView itemClassNoteContent = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteContent == null) {
                break missingId;
            }

            id = R.id.itemClassNoteTitle;
            TextView itemClassNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at this cast.
            return new ItemClassNoteBinding((ConstraintLayout) rootView, itemClassNoteContent,
                    itemClassNoteTitle);
        }
        // id holds whichever lookup failed, so content is reported when both are missing, since it
        // is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
