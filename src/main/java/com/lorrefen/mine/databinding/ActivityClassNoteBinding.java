/*
 * Binds the activity_class_note layout: the status-bar spacer, the class tab strip and the pager.
 */
package com.lorrefen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.base.widget.tablayout.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.mine.R;

/**
 * Holds the three child views of activity_class_note, found once by id in bind, so callers reach
 * them without further lookups.
 */
public final class ActivityClassNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout classNoteNavigation;

    @NonNull
    public final ViewPager classNoteVp;

    @NonNull
    public final View fakeStatueView;

    /**
     * Private, so every instance comes from bind after each view has been found.
     */
    private ActivityClassNoteBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout classNoteNavigation, @NonNull ViewPager classNoteVp, @NonNull View fakeStatueView) {
        this.rootView = rootView;
        this.classNoteNavigation = classNoteNavigation;
        this.classNoteVp = classNoteVp;
        this.fakeStatueView = fakeStatueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from one.
     */
    @NonNull
    public static ActivityClassNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout parameters. Attaching is
        // done by hand, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_class_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassNoteBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break therefore leaves id naming the first
        // missing view, and control falls to the throw below.
        missingId: {
            id = R.id.classNoteNavigation;
            SlidingTabLayout classNoteNavigation = ViewBindings.findChildViewById(rootView, id);
            if (classNoteNavigation == null) {
                break missingId;
            }

            id = R.id.classNoteVp;
            ViewPager classNoteVp = ViewBindings.findChildViewById(rootView, id);
            if (classNoteVp == null) {
                break missingId;
            }

            id = R.id.fakeStatueView;
            View fakeStatueView = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatueView == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a LinearLayout, or
            // the cast fails.
            return new ActivityClassNoteBinding((LinearLayout) rootView, classNoteNavigation, classNoteVp, fakeStatueView);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
