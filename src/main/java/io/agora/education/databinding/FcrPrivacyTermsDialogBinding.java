/*
 * Binds a privacy-terms dialog layout with a title, a WebView inside a container layout, a
 * checkbox, and accept and decline buttons, under a RelativeLayout root. inflate creates the tree
 * and hands the root to bind. bind resolves the six children in order and throws on the first one
 * missing, so a returned binding has every field set. Unlike the layouts that expose their root
 * under a second name, here the root is reachable only through getRoot().
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class FcrPrivacyTermsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnAccept;

    @NonNull
    public final AppCompatButton btnDecline;

    @NonNull
    public final TextView privacyTitle;

    @NonNull
    public final RelativeLayout rlWebviewContainer;

    @NonNull
    public final CheckBox termsCheck;

    @NonNull
    public final WebView webview;

    /**
     * Private, and reached only from bind once every view has been found.
     */
    private FcrPrivacyTermsDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatButton btnDecline, @NonNull TextView privacyTitle,
            @NonNull RelativeLayout rlWebviewContainer, @NonNull CheckBox termsCheck, @NonNull WebView webview) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.privacyTitle = privacyTitle;
        this.rlWebviewContainer = rlWebviewContainer;
        this.termsCheck = termsCheck;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no parent layout params and is not
     * attached.
     */
    @NonNull
    public static FcrPrivacyTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrPrivacyTermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and
        // attaching happens through addView below.
        View root = inflater.inflate(R.layout.fcr_privacy_terms_dialog, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the buttons first, then the title, the container, the checkbox and the webview. For
     * example, if btn_accept is found but btn_decline is not, the block is left with id equal to
     * R.id.btn_decline, the exception names that view, and the remaining four are never looked up.
     */
    @NonNull
    public static FcrPrivacyTermsDialogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        missingId: {
            id = R.id.btn_accept;
            AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_decline;
            AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.privacy_title;
            TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (privacyTitle == null) {
                break missingId;
            }

            id = R.id.rl_webview_container;
            RelativeLayout rlWebviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlWebviewContainer == null) {
                break missingId;
            }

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

            // The root is cast only after all lookups succeed. A root that is not a RelativeLayout
            // fails with ClassCastException here.
            return new FcrPrivacyTermsDialogBinding((RelativeLayout) rootView, btnAccept, btnDecline, privacyTitle,
                    rlWebviewContainer, termsCheck, webview);
        }
        // id is the lookup that returned null. getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
