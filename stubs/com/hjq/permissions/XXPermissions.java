// Stand-in for XXPermissions (com.hjq.permissions, not served here): asks the system for the
// permissions not yet held, through a headless fragment of the screen, and reports the granted and
// the denied ones (never = denied for good, the system shows no more asking).
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        return this;
    }

    /**
     * No check that the permissions are declared in the manifest; the library makes one in debug
     * builds and throws on a missing one.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(new RequestFragment(missing, permissions, callback), null).commitAllowingStateLoss();
        } else {
            callback.onDenied(missing, false);
        }
    }

    /** Opens the app's page of the system settings, where permissions are granted by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored and the app details page always opens; the library
        // picks a settings page to suit the permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class RequestFragment extends Fragment {
        private List<String> missing;
        private List<String> all;
        private OnPermissionCallback callback;

        public RequestFragment() {
        }

        RequestFragment(List<String> missing, List<String> all, OnPermissionCallback callback) {
            this.missing = missing;
            this.all = all;
            this.callback = callback;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback != null && missing != null) {
                requestPermissions(missing.toArray(new String[0]), 1025);
                missing = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>(all);
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) continue;
                granted.remove(names[i]);
                denied.add(names[i]);
                never |= !shouldShowRequestPermissionRationale(names[i]);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
