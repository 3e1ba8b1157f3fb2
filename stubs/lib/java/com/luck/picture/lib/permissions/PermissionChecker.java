// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app from its calls.
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** Whether the app holds this permission now. */
    public static boolean checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
