/*
 * Binds a LinearLayout that holds one text view. inflate builds the tree and passes its root to
 * bind. bind reuses the root as classTypeArt, looks up the single text view, and throws naming it
 * if it is absent.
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

public final class VocationalClassLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id. bind casts the root into this field, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout classTypeArt;

    @NonNull
    public final AppCompatTextView tvLargeClassVocational;

    private VocationalClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout classTypeArt,
            @NonNull AppCompatTextView tvLargeClassVocational) {
        this.rootView = rootView;
        this.classTypeArt = classTypeArt;
        this.tvLargeClassVocational = tvLargeClassVocational;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VocationalClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VocationalClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. parent only supplies layout params, and addView below
        // attaches when asked.
        View root = inflater.inflate(R.layout.vocational_class_layout, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VocationalClassLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            // The cast happens before the lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout classTypeArt = (LinearLayout) rootView;

            id = R.id.tv_large_class_vocational;
            AppCompatTextView tvLargeClassVocational = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeClassVocational == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and classTypeArt are the same
            // object.
            return new VocationalClassLayoutBinding((LinearLayout) rootView, classTypeArt, tvLargeClassVocational);
        }
        // The only lookup is tv_large_class_vocational, so this message can name only that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
