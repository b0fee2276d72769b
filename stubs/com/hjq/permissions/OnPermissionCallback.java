// Stand-in for XXPermissions (com.hjq.permissions, not served): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; all tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were denied; never tells whether the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
