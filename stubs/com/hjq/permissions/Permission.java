/* Stand-in for getActivity/XXPermissions (not served here): permission name constants. */
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
