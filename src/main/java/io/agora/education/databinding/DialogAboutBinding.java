/*
 * Wraps the about dialog's view tree so callers get a typed, non-null field for each required
 * child instead of calling findViewById themselves. The inflate methods build the layout and hand
 * its root to bind. bind resolves every child in a fixed order and returns a fully populated
 * binding, or throws an exception that names the first view it could not find. Every field is
 * final, so a binding stays tied to the single view tree it was created from.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class DialogAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout aboutLayout;

    @NonNull
    public final RelativeLayout disclaimers;

    @NonNull
    public final LinearLayout disclaimersLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout privacyOrdinance;

    @NonNull
    public final RelativeLayout registerAgora;

    /**
     * bind does not look this up by id. It casts the root view itself into this field, so it
     * always refers to the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout termsOfService;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final AppCompatTextView text0;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    /**
     * Only stores views that bind has already resolved and checks none of them itself. The
     * non-null guarantee on the fields holds because bind is the only caller of this private
     * constructor.
     */
    private DialogAboutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboutLayout,
            @NonNull RelativeLayout disclaimers, @NonNull LinearLayout disclaimersLayout,
            @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout privacyOrdinance,
            @NonNull RelativeLayout registerAgora, @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout termsOfService, @NonNull AppCompatTextView text,
            @NonNull AppCompatTextView text0, @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
            @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvReleaseTime) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.disclaimers = disclaimers;
        this.disclaimersLayout = disclaimersLayout;
        this.ivBack = ivBack;
        this.privacyOrdinance = privacyOrdinance;
        this.registerAgora = registerAgora;
        this.rootLayout = rootLayout;
        this.termsOfService = termsOfService;
        this.text = text;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvClose = tvClose;
        this.tvReleaseTime = tvReleaseTime;
    }

    /**
     * Returns the top of the bound tree. When inflate was told not to attach, this is the view the
     * caller must add to a parent or set as content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no layout params from a parent and is
     * left unattached until the caller places getRoot() somewhere.
     */
    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent only lends its layout
        // params to the new root, and any attaching is done by addView below, so both cases share
        // one path.
        View root = inflater.inflate(R.layout.dialog_about, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in declaration order and builds the binding only once all of
     * them are found. For example, if about_Layout and disclaimers are found but
     * disclaimers_Layout is not, id still holds R.id.disclaimers_Layout when the block is left,
     * and the exception names that resource. The later views are never checked in that case, and
     * callers never receive a partial binding.
     */
    @NonNull
    public static DialogAboutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name the missing view.
        int id;
        // Labeled block. Any lookup that returns null breaks out to the throw below and skips the
        // return, so only a run in which every lookup succeeds reaches the constructor.
        missingId: {
            id = R.id.about_Layout;
            LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingId;
            }

            id = R.id.disclaimers;
            RelativeLayout disclaimers = ViewBindings.findChildViewById(rootView, id);
            if (disclaimers == null) {
                break missingId;
            }

            id = R.id.disclaimers_Layout;
            LinearLayout disclaimersLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimersLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.privacyOrdinance;
            RelativeLayout privacyOrdinance = ViewBindings.findChildViewById(rootView, id);
            if (privacyOrdinance == null) {
                break missingId;
            }

            id = R.id.registerAgora;
            RelativeLayout registerAgora = ViewBindings.findChildViewById(rootView, id);
            if (registerAgora == null) {
                break missingId;
            }

            // rootLayout is the root view itself, so it is cast rather than searched for among the
            // children. A root of another type fails here with ClassCastException instead of the
            // missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.termsOfService;
            RelativeLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text0;
            AppCompatTextView text0 = ViewBindings.findChildViewById(rootView, id);
            if (text0 == null) {
                break missingId;
            }

            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_releaseTime;
            AppCompatTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, so rootView and rootLayout
            // end up as the same object.
            return new DialogAboutBinding((RelativeLayout) rootView, aboutLayout, disclaimers, disclaimersLayout,
                    ivBack, privacyOrdinance, registerAgora, rootLayout, termsOfService, text, text0, text1, text2,
                    text3, tvClose, tvReleaseTime);
        }
        // Reached only after a break, when id holds the id that failed. getResourceName turns that
        // number into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
