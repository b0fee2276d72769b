/*
 * Binds a layout whose root is a LinearLayout holding a checkbox and a WebView. inflate builds the
 * tree and passes its root to bind, which looks up both children and either returns the binding or
 * throws an exception naming the one it could not find.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class DialogPrivacyTermsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox termsCheck;

    @NonNull
    public final WebView webview;

    private DialogPrivacyTermsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox termsCheck,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.termsCheck = termsCheck;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater. parent only provides layout params, and addView
        // below attaches when asked.
        View root = inflater.inflate(R.layout.dialog_privacy_terms, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * termsCheck is checked before webview. If both are missing, the exception names only
     * termsCheck.
     */
    @NonNull
    public static DialogPrivacyTermsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            id = R.id.termsCheck;
            CheckBox termsCheck = ViewBindings.findChildViewById(rootView, id);
            if (termsCheck == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass. A root that is not a LinearLayout
            // then fails with ClassCastException rather than the missing-view message.
            return new DialogPrivacyTermsBinding((LinearLayout) rootView, termsCheck, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
