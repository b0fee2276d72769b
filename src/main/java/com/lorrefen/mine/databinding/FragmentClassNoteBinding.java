/*
 * Binds the fragment_class_note layout: a status layout around a refreshable list.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.base.widget.emptyview.MulLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.mine.R;

/**
 * Holds the views of fragment_class_note. The root itself is the status layout, so rootView and
 * classNoteMul refer to the same object.
 */
public final class FragmentClassNoteBinding implements ViewBinding {
    @NonNull
    private final MulLinearLayout rootView;

    /**
     * Not looked up: bind takes it from the root by a cast.
     */
    @NonNull
    public final MulLinearLayout classNoteMul;

    @NonNull
    public final SmartRefreshLayout classNoteRef;

    @NonNull
    public final RecyclerView classNoteRv;

    /**
     * Private, so every instance is built by bind after both lookups succeed.
     */
    private FragmentClassNoteBinding(@NonNull MulLinearLayout rootView, @NonNull MulLinearLayout classNoteMul, @NonNull SmartRefreshLayout classNoteRef, @NonNull RecyclerView classNoteRv) {
        this.rootView = rootView;
        this.classNoteMul = classNoteMul;
        this.classNoteRef = classNoteRef;
        this.classNoteRv = classNoteRv;
    }

    @Override
    @NonNull
    public MulLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. attachToParent adds the root by hand and then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_class_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassNoteBinding bind(@NonNull View rootView) {
        int id;
        // Only the refresh layout and the list are searched. A break keeps in id the first one not
        // found, for the message below.
        missingId: {
            // A root that is not a MulLinearLayout throws ClassCastException here, before any
            // lookup.
            MulLinearLayout classNoteMul = (MulLinearLayout) rootView;

            id = R.id.classNoteRef;
            SmartRefreshLayout classNoteRef = ViewBindings.findChildViewById(rootView, id);
            if (classNoteRef == null) {
                break missingId;
            }

            id = R.id.classNoteRv;
            RecyclerView classNoteRv = ViewBindings.findChildViewById(rootView, id);
            if (classNoteRv == null) {
                break missingId;
            }

            return new FragmentClassNoteBinding((MulLinearLayout) rootView, classNoteMul, classNoteRef, classNoteRv);
        }
        // Gives the exception the missing view's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
