/*
 * Binds the me_activity_select_pay_ui layout: the item, the amount and the list of payment channels.
 */
package com.lorrefen.merit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrefen.merit.R;

/**
 * Wraps an inflated me_activity_select_pay_ui tree; itemName, mePaySelectMoney and paySelectRec
 * are found once and held as fields.
 */
public final class MeActivitySelectPayUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView mePaySelectMoney;

    @NonNull
    public final RecyclerView paySelectRec;

    /**
     * Only bind calls this, after all three views are found.
     */
    private MeActivitySelectPayUiBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull TextView mePaySelectMoney, @NonNull RecyclerView paySelectRec) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.mePaySelectMoney = mePaySelectMoney;
        this.paySelectRec = paySelectRec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivitySelectPayUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivitySelectPayUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only for layout params; attaching is done below, and only
        // when asked.
        View root = inflater.inflate(R.layout.me_activity_select_pay_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivitySelectPayUiBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup that comes back null breaks out with id set to that view. For
        // example, a layout with no paySelectRec gets past itemName and mePaySelectMoney and ends
        // with paySelectRec's name in the message.
        missingId: {
            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.mePaySelectMoney;
            TextView mePaySelectMoney = ViewBindings.findChildViewById(rootView, id);
            if (mePaySelectMoney == null) {
                break missingId;
            }

            id = R.id.paySelectRec;
            RecyclerView paySelectRec = ViewBindings.findChildViewById(rootView, id);
            if (paySelectRec == null) {
                break missingId;
            }

            // rootView has to be a LinearLayout for this cast.
            return new MeActivitySelectPayUiBinding((LinearLayout) rootView, itemName, mePaySelectMoney, paySelectRec);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
