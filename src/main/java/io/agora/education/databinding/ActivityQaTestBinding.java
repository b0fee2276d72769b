/*
 * Binds the QA test screen layout, rooted in a LinearLayoutCompat, to typed references for its
 * toggles, back image, environment choices and version text. inflate builds the tree from
 * activity_qa_test and passes it to bind. bind looks each child up in a fixed order and either
 * returns a holder with every reference set or throws, naming the first absent id. The holder
 * keeps no other state, and its fields never change after construction.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

public final class ActivityQaTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CheckBox agoraNightMode;

    @NonNull
    public final AppCompatImageView agoraTestBack;

    @NonNull
    public final RadioGroup agoraTestEnv;

    @NonNull
    public final RadioButton agoraTestEnvDev;

    @NonNull
    public final RadioButton agoraTestEnvPre;

    @NonNull
    public final RadioButton agoraTestEnvProd;

    @NonNull
    public final CheckBox agoraTestMode;

    @NonNull
    public final TextView agoraTestVersion;

    private ActivityQaTestBinding(@NonNull LinearLayoutCompat rootView,
                                  @NonNull CheckBox agoraNightMode, @NonNull AppCompatImageView agoraTestBack,
                                  @NonNull RadioGroup agoraTestEnv, @NonNull RadioButton agoraTestEnvDev,
                                  @NonNull RadioButton agoraTestEnvPre, @NonNull RadioButton agoraTestEnvProd,
                                  @NonNull CheckBox agoraTestMode, @NonNull TextView agoraTestVersion) {
        this.rootView = rootView;
        this.agoraNightMode = agoraNightMode;
        this.agoraTestBack = agoraTestBack;
        this.agoraTestEnv = agoraTestEnv;
        this.agoraTestEnvDev = agoraTestEnvDev;
        this.agoraTestEnvPre = agoraTestEnvPre;
        this.agoraTestEnvProd = agoraTestEnvProd;
        this.agoraTestMode = agoraTestMode;
        this.agoraTestVersion = agoraTestVersion;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQaTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no layout params from a container and is left
        // unattached, so the caller has to place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQaTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching, when requested, happens through addView
        // below, so the same bind path runs either way. A null parent with attachToParent true
        // ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_qa_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQaTestBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; the first one missing leads to the exception below.
        int id;
        // The label marks the failure exit. Every break skips the return and reaches the code
        // after the block, where id still holds the resource id whose lookup returned null.
        missingId:
        {
            id = R.id.agora_night_mode;
            CheckBox agoraNightMode = ViewBindings.findChildViewById(rootView, id);
            if (agoraNightMode == null) {
                break missingId;
            }

            id = R.id.agora_test_back;
            AppCompatImageView agoraTestBack = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestBack == null) {
                break missingId;
            }

            id = R.id.agora_test_env;
            RadioGroup agoraTestEnv = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestEnv == null) {
                break missingId;
            }

            // The radio buttons are looked up from rootView, not from agoraTestEnv, so they are
            // found wherever they sit below the root. bind does not check that they are inside the
            // group.
            id = R.id.agora_test_env_dev;
            RadioButton agoraTestEnvDev = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestEnvDev == null) {
                break missingId;
            }

            id = R.id.agora_test_env_pre;
            RadioButton agoraTestEnvPre = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestEnvPre == null) {
                break missingId;
            }

            id = R.id.agora_test_env_prod;
            RadioButton agoraTestEnvProd = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestEnvProd == null) {
                break missingId;
            }

            id = R.id.agora_test_mode;
            CheckBox agoraTestMode = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestMode == null) {
                break missingId;
            }

            id = R.id.agora_test_version;
            TextView agoraTestVersion = ViewBindings.findChildViewById(rootView, id);
            if (agoraTestVersion == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. A root that is not a LinearLayoutCompat
            // fails this cast with ClassCastException instead.
            return new ActivityQaTestBinding((LinearLayoutCompat) rootView, agoraNightMode,
                    agoraTestBack, agoraTestEnv, agoraTestEnvDev, agoraTestEnvPre, agoraTestEnvProd,
                    agoraTestMode, agoraTestVersion);
        }
        // Example: if agora_test_env and agora_test_mode are both absent, the lookups stop at
        // agora_test_env, so only that full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
