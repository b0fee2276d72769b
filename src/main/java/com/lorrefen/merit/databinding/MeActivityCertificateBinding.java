/*
 * Binds the me_activity_certificate layout: the donation text, the amount and the bill button.
 */
package com.lorrefen.merit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.merit.R;

/**
 * Wraps an inflated me_activity_certificate tree and looks up its three required views once, so
 * callers use fields instead of findViewById.
 */
public final class MeActivityCertificateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetBill;

    @NonNull
    public final TextView meCertificatePrice;

    @NonNull
    public final TextView meCertificateText;

    /**
     * Private: instances come only from bind, which has checked that every view is present.
     */
    private MeActivityCertificateBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetBill, @NonNull TextView meCertificatePrice, @NonNull TextView meCertificateText) {
        this.rootView = rootView;
        this.btnGetBill = btnGetBill;
        this.meCertificatePrice = meCertificatePrice;
        this.meCertificateText = meCertificateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when a parent is given, so the parent still
        // supplies layout params; the view is then added by hand when asked.
        View root = inflater.inflate(R.layout.me_activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityCertificateBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in order, and the first missing one breaks out with id still holding
        // it. For example, with meCertificatePrice absent the message names that id, and
        // meCertificateText is never looked up.
        missingId: {
            id = R.id.btnGetBill;
            Button btnGetBill = ViewBindings.findChildViewById(rootView, id);
            if (btnGetBill == null) {
                break missingId;
            }

            id = R.id.meCertificatePrice;
            TextView meCertificatePrice = ViewBindings.findChildViewById(rootView, id);
            if (meCertificatePrice == null) {
                break missingId;
            }

            id = R.id.meCertificateText;
            TextView meCertificateText = ViewBindings.findChildViewById(rootView, id);
            if (meCertificateText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new MeActivityCertificateBinding((LinearLayout) rootView, btnGetBill, meCertificatePrice, meCertificateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
