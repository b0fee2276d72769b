/*
 * Binds a LinearLayout whose three text views represent class types. inflate builds the tree and
 * passes its root to bind. bind reuses the root as classTypeNormal, finds the three text views in
 * order, and throws naming the first one missing, so every returned binding is complete.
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

public final class NormalClassLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id. bind casts the root into this field, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout classTypeNormal;

    @NonNull
    public final AppCompatTextView tvLargeClass;

    @NonNull
    public final AppCompatTextView tvOne2one;

    @NonNull
    public final AppCompatTextView tvSmallClass;

    /**
     * Private, and only bind calls it, after all three text views have been found.
     */
    private NormalClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout classTypeNormal,
            @NonNull AppCompatTextView tvLargeClass, @NonNull AppCompatTextView tvOne2one,
            @NonNull AppCompatTextView tvSmallClass) {
        this.rootView = rootView;
        this.classTypeNormal = classTypeNormal;
        this.tvLargeClass = tvLargeClass;
        this.tvOne2one = tvOne2one;
        this.tvSmallClass = tvSmallClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is left detached and without parent layout
     * params.
     */
    @NonNull
    public static NormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater. parent only supplies layout params, and addView
        // below attaches when asked.
        View root = inflater.inflate(R.layout.normal_class_layout, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the text views in declaration order. If tv_large_class is found but tv_one2one is
     * missing, id is R.id.tv_one2one on leaving the block, the exception names it, and
     * tv_small_class is never checked.
     */
    @NonNull
    public static NormalClassLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing view can be reported.
            LinearLayout classTypeNormal = (LinearLayout) rootView;

            id = R.id.tv_large_class;
            AppCompatTextView tvLargeClass = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeClass == null) {
                break missingId;
            }

            id = R.id.tv_one2one;
            AppCompatTextView tvOne2one = ViewBindings.findChildViewById(rootView, id);
            if (tvOne2one == null) {
                break missingId;
            }

            id = R.id.tv_small_class;
            AppCompatTextView tvSmallClass = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallClass == null) {
                break missingId;
            }

            return new NormalClassLayoutBinding((LinearLayout) rootView, classTypeNormal, tvLargeClass, tvOne2one,
                    tvSmallClass);
        }
        // Only reached by a break, so id is the failed lookup. getResourceName makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
