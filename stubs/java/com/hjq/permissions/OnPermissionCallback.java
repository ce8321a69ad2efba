// Stand-in for the XXPermissions library, which no registry serves; written from this app's calls.
package com.hjq.permissions;

import java.util.List;

/** The outcome of a permission request. */
public interface OnPermissionCallback {

    /** The permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never is true when Android will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
