/*
 * Binds the me_fragment_merit_list layout: a status layout around a refreshable ranking list.
 */
package com.lorrefen.merit.databinding;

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

import com.lorrefen.merit.R;

/**
 * Wraps an inflated me_fragment_merit_list tree whose root is itself the MulLinearLayout status
 * layout, so getRoot and meritListMul are the same view.
 */
public final class MeFragmentMeritListBinding implements ViewBinding {
    @NonNull
    private final MulLinearLayout rootView;

    @NonNull
    public final MulLinearLayout meritListMul;

    @NonNull
    public final SmartRefreshLayout meritListRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reached only through bind, once the refresh layout and the list are found.
     */
    private MeFragmentMeritListBinding(@NonNull MulLinearLayout rootView, @NonNull MulLinearLayout meritListMul, @NonNull SmartRefreshLayout meritListRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.meritListMul = meritListMul;
        this.meritListRefresh = meritListRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MulLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentMeritListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentMeritListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when attachToParent is set, so the view is added
        // at most once.
        View root = inflater.inflate(R.layout.me_fragment_merit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentMeritListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The status layout is the root, so it needs no lookup and cannot be reported missing;
            // only the two ids below can.
            MulLinearLayout meritListMul = (MulLinearLayout) rootView;

            id = R.id.meritListRefresh;
            SmartRefreshLayout meritListRefresh = ViewBindings.findChildViewById(rootView, id);
            if (meritListRefresh == null) {
                break missingId;
            }

            // Reached only when meritListRefresh was found; if recyclerView is absent, the message
            // names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MeFragmentMeritListBinding((MulLinearLayout) rootView, meritListMul, meritListRefresh, recyclerView);
        }
        // Built from the id still held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
