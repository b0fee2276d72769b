/*
 * Binds the art class layout, a LinearLayout holding a large class text and a small class text, to
 * typed references. inflate builds the art_class_layout tree and hands it to bind, which looks up
 * the two texts below the root and returns them together with the root.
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

public final class ArtClassLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root LinearLayout itself, the same object as getRoot(), not to a child.
     */
    @NonNull
    public final LinearLayout classTypeArt;

    @NonNull
    public final AppCompatTextView tvLargeClassArt;

    @NonNull
    public final AppCompatTextView tvSmallClassArt;

    private ArtClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout classTypeArt,
                                  @NonNull AppCompatTextView tvLargeClassArt, @NonNull AppCompatTextView tvSmallClassArt) {
        this.rootView = rootView;
        this.classTypeArt = classTypeArt;
        this.tvLargeClassArt = tvLargeClassArt;
        this.tvSmallClassArt = tvSmallClassArt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArtClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToParent true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.art_class_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtClassLayoutBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; the first one missing leads to the exception below.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when both texts exist. findChildViewById searches only
            // descendants, so the root could not be found that way.
            LinearLayout classTypeArt = (LinearLayout) rootView;

            id = R.id.tv_large_class_art;
            AppCompatTextView tvLargeClassArt = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeClassArt == null) {
                break missingId;
            }

            id = R.id.tv_small_class_art;
            AppCompatTextView tvSmallClassArt = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallClassArt == null) {
                break missingId;
            }

            return new ArtClassLayoutBinding((LinearLayout) rootView, classTypeArt, tvLargeClassArt,
                    tvSmallClassArt);
        }
        // Example: if only tv_small_class_art is missing, the first lookup passes, id is left as
        // tv_small_class_art, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
