/*
 * Binds the settings screen layout, rooted in a RelativeLayout, to typed references for its
 * navigation rows, back image, label texts, release time text and theme setting row. inflate turns
 * the activity_setting layout into a view tree and delegates to bind. bind resolves thirteen
 * children below the root in a fixed order and adds the root itself as rootLayout. Any missing
 * child stops construction with an exception naming its resource id, so a returned binding always
 * has every field non-null.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout disclaimers;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout privacyOrdinance;

    @NonNull
    public final RelativeLayout registerAgora;

    @NonNull
    public final RelativeLayout rlThemeSetting;

    /**
     * Same object as the root returned by getRoot(), exposed under its own name.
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
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvThemeSetting;

    /**
     * Parameter order matches the argument order in bind. The two must change together, because
     * most parameters share a type, so a swap would still compile and silently bind the wrong
     * views.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout disclaimers,
                                   @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout privacyOrdinance,
                                   @NonNull RelativeLayout registerAgora, @NonNull RelativeLayout rlThemeSetting,
                                   @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout termsOfService,
                                   @NonNull AppCompatTextView text, @NonNull AppCompatTextView text0,
                                   @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
                                   @NonNull AppCompatTextView text3, @NonNull AppCompatTextView tvReleaseTime,
                                   @NonNull AppCompatTextView tvThemeSetting) {
        this.rootView = rootView;
        this.disclaimers = disclaimers;
        this.ivBack = ivBack;
        this.privacyOrdinance = privacyOrdinance;
        this.registerAgora = registerAgora;
        this.rlThemeSetting = rlThemeSetting;
        this.rootLayout = rootLayout;
        this.termsOfService = termsOfService;
        this.text = text;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvReleaseTime = tvReleaseTime;
        this.tvThemeSetting = tvThemeSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching, if requested, is
        // done by addView, and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; the first one missing leads to the exception below.
        int id;
        // On any break, id keeps the last value assigned, which is the id of the child that was
        // not found.
        missingId:
        {
            id = R.id.disclaimers;
            RelativeLayout disclaimers = ViewBindings.findChildViewById(rootView, id);
            if (disclaimers == null) {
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

            id = R.id.rl_theme_setting;
            RelativeLayout rlThemeSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlThemeSetting == null) {
                break missingId;
            }

            // Taking the root as rootLayout sits between lookups but cannot fail by absence. It
            // throws ClassCastException only if the root is not a RelativeLayout, and that happens
            // before termsOfService is looked up.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.termsOfService;
            RelativeLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }

            // text through text3 are five separate label views, and each is required, so removing
            // any of them from the layout makes bind fail for the whole screen.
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

            id = R.id.tv_releaseTime;
            AppCompatTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tv_theme_setting;
            AppCompatTextView tvThemeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeSetting == null) {
                break missingId;
            }

            // All thirteen lookups have succeeded here. rootView is cast again for the root field,
            // giving the same object as rootLayout.
            return new ActivitySettingBinding((RelativeLayout) rootView, disclaimers, ivBack,
                    privacyOrdinance, registerAgora, rlThemeSetting, rootLayout, termsOfService, text,
                    text0, text1, text2, text3, tvReleaseTime, tvThemeSetting);
        }
        // Example: a layout without tv_releaseTime passes the first eleven lookups, from
        // disclaimers through text3, and then throws with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
