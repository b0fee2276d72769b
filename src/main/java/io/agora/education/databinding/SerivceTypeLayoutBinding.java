/*
 * Binds a LinearLayout that holds four service-type text views. inflate creates the tree and
 * passes the root to bind. bind reuses the root as classTypeNormal, finds the four text views in a
 * fixed order, and throws on the first one it cannot find, so a returned binding never holds a
 * null field.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class SerivceTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind casts the root view itself into this field rather than looking it up by id, so it is
     * always the same object as getRoot().
     */
    @NonNull
    public final LinearLayout classTypeNormal;

    @NonNull
    public final AppCompatTextView tvServiceCdn;

    @NonNull
    public final AppCompatTextView tvServiceFusion;

    @NonNull
    public final AppCompatTextView tvServiceLivePremium;

    @NonNull
    public final AppCompatTextView tvServiceLiveStandard;

    /**
     * Private, and only bind calls it, once all four text views have been resolved.
     */
    private SerivceTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout classTypeNormal,
            @NonNull AppCompatTextView tvServiceCdn, @NonNull AppCompatTextView tvServiceFusion,
            @NonNull AppCompatTextView tvServiceLivePremium, @NonNull AppCompatTextView tvServiceLiveStandard) {
        this.rootView = rootView;
        this.classTypeNormal = classTypeNormal;
        this.tvServiceCdn = tvServiceCdn;
        this.tvServiceFusion = tvServiceFusion;
        this.tvServiceLivePremium = tvServiceLivePremium;
        this.tvServiceLiveStandard = tvServiceLiveStandard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root stays detached and gets no parent layout
     * params.
     */
    @NonNull
    public static SerivceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SerivceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent only lends layout params,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.serivce_type_layout, parent, false);
        // parent must be non-null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the text views in the order cdn, fusion, live premium, live standard. For example, if
     * the first two are found and tv_service_live_premium is not, id holds
     * R.id.tv_service_live_premium when the block is left. The exception names that view, and
     * tv_service_live_standard is never checked.
     */
    @NonNull
    public static SerivceTypeLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException ahead of any missing-view error.
            LinearLayout classTypeNormal = (LinearLayout) rootView;

            id = R.id.tv_service_cdn;
            AppCompatTextView tvServiceCdn = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCdn == null) {
                break missingId;
            }

            id = R.id.tv_service_fusion;
            AppCompatTextView tvServiceFusion = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceFusion == null) {
                break missingId;
            }

            id = R.id.tv_service_live_premium;
            AppCompatTextView tvServiceLivePremium = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceLivePremium == null) {
                break missingId;
            }

            id = R.id.tv_service_live_standard;
            AppCompatTextView tvServiceLiveStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceLiveStandard == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and classTypeNormal are the same
            // object.
            return new SerivceTypeLayoutBinding((LinearLayout) rootView, classTypeNormal, tvServiceCdn, tvServiceFusion,
                    tvServiceLivePremium, tvServiceLiveStandard);
        }
        // id is the lookup that returned null. getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
