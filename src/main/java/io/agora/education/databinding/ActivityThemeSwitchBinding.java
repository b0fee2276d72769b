/*
 * Binds the theme switch screen layout, rooted in a RelativeLayout, to typed references for its
 * header, back image and a radio group with light and night buttons. inflate produces the tree
 * from activity_theme_switch and passes it to bind. bind looks the five children up below the root
 * and treats the root itself as rootLayout. Callers get either a fully populated holder or an
 * exception naming the first missing id.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class ActivityThemeSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioGroup fcrRgThemeSwitch;

    @NonNull
    public final RelativeLayout fcrThemeSwitchHead;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RadioButton rbThemeLight;

    @NonNull
    public final RadioButton rbThemeNight;

    @NonNull
    public final RelativeLayout rootLayout;

    private ActivityThemeSwitchBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RadioGroup fcrRgThemeSwitch,
                                       @NonNull RelativeLayout fcrThemeSwitchHead,
                                       @NonNull AppCompatImageView ivBack,
                                       @NonNull RadioButton rbThemeLight,
                                       @NonNull RadioButton rbThemeNight,
                                       @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.fcrRgThemeSwitch = fcrRgThemeSwitch;
        this.fcrThemeSwitchHead = fcrThemeSwitchHead;
        this.ivBack = ivBack;
        this.rbThemeLight = rbThemeLight;
        this.rbThemeNight = rbThemeNight;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment, so the caller is
        // responsible for placing getRoot() into a window or view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is done separately after inflation. A requested attach goes through addView on
        // parent, which therefore must not be null.
        View root = inflater.inflate(R.layout.activity_theme_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeSwitchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; the first one missing leads to the exception below.
        int id;
        // A break leaves the block with id set to the child that was not found. The block
        // otherwise ends only through its return, so the throw is reached solely by a break.
        missingId:
        {
            id = R.id.fcr_rg_theme_switch;
            RadioGroup fcrRgThemeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fcrRgThemeSwitch == null) {
                break missingId;
            }

            id = R.id.fcr_theme_switch_head;
            RelativeLayout fcrThemeSwitchHead = ViewBindings.findChildViewById(rootView, id);
            if (fcrThemeSwitchHead == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rb_theme_light;
            RadioButton rbThemeLight = ViewBindings.findChildViewById(rootView, id);
            if (rbThemeLight == null) {
                break missingId;
            }

            // Both radio buttons are found from the root, independent of fcrRgThemeSwitch, and
            // bind does not verify that they sit inside that group.
            id = R.id.rb_theme_night;
            RadioButton rbThemeNight = ViewBindings.findChildViewById(rootView, id);
            if (rbThemeNight == null) {
                break missingId;
            }

            // Cast after all lookups, so a missing child is reported before a wrong root type
            // would surface as ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ActivityThemeSwitchBinding((RelativeLayout) rootView, fcrRgThemeSwitch,
                    fcrThemeSwitchHead, ivBack, rbThemeLight, rbThemeNight, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
