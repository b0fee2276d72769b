/*
 * Binds the disclaimers screen layout, whose root is a FrameLayout, to typed view references.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind on a
 * tree that is already inflated. bind resolves the back image child and returns a holder whose
 * fields never change, or throws if that child is absent.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class ActivityDisclaimersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final FrameLayout rootLayout;

    private ActivityDisclaimersBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack,
                                       @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisclaimersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisclaimersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it while attachment is
        // deferred. With attachToParent true the parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.activity_disclaimers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisclaimersBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; the first one missing leads to the exception below.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // rootLayout is the root view itself, cast rather than searched for, so it is the same
            // object getRoot() returns. A root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout flParent = (FrameLayout) rootView;

            return new ActivityDisclaimersBinding((FrameLayout) rootView, ivBack, flParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
