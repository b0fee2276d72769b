/*
 * Holds typed references to five children of the item_class_note_list layout, whose root is a
 * CardView. Each inflate overload inflates the layout, attaches it to the parent only on request,
 * and then calls bind. bind looks up the children in a fixed order and builds the object only when
 * all five exist. The first absent one raises an exception that carries its resource name. The
 * fields are final, so a binding always points at the views it was built with.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.mine.R;

public final class ItemClassNoteListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemClassNoteListDel;

    @NonNull
    public final TextView itemClassNoteListEdit;

    @NonNull
    public final TextView itemClassNoteListTitle;

    @NonNull
    public final TextView itemClassNoteTime;

    /**
     * Typed only as View, so whatever widget carries R.id.view in the layout is accepted without a
     * type check.
     */
    @NonNull
    public final View view;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view, so no field is
     * ever null.
     */
    private ItemClassNoteListBinding(@NonNull CardView rootView, @NonNull TextView itemClassNoteListDel, @NonNull TextView itemClassNoteListEdit, @NonNull TextView itemClassNoteListTitle, @NonNull TextView itemClassNoteTime, @NonNull View view) {
        this.rootView = rootView;
        this.itemClassNoteListDel = itemClassNoteListDel;
        this.itemClassNoteListEdit = itemClassNoteListEdit;
        this.itemClassNoteListTitle = itemClassNoteListTitle;
        this.itemClassNoteTime = itemClassNoteTime;
        this.view = view;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and false for attaching; adding to
        // parent is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_class_note_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassNoteListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups follow the order written and stop at the first null, so the reported id is the
        // earliest missing one, not a list of all of them.
        missingId: {
            id = R.id.itemClassNoteListDel;
            TextView itemClassNoteListDel = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteListDel == null) {
                break missingId;
            }

            id = R.id.itemClassNoteListEdit;
            TextView itemClassNoteListEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteListEdit == null) {
                break missingId;
            }

            id = R.id.itemClassNoteListTitle;
            TextView itemClassNoteListTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteListTitle == null) {
                break missingId;
            }

            // This id lacks the List part of the names around it, so renaming it in the layout
            // means changing both this lookup and the field name.
            id = R.id.itemClassNoteTime;
            TextView itemClassNoteTime = ViewBindings.findChildViewById(rootView, id);
            if (itemClassNoteTime == null) {
                break missingId;
            }

            // The id is the bare name view, so this lookup matches whichever descendant carries
            // that id; the first match found is taken.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root has to be a CardView; another root type throws ClassCastException here
            // after all lookups succeeded.
            return new ItemClassNoteListBinding((CardView) rootView, itemClassNoteListDel,
                    itemClassNoteListEdit, itemClassNoteListTitle, itemClassNoteTime, view);
        }
        // getResourceName turns the numeric id held at the break into its package:id/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
