/*
 * Reports whether any of the given runtime permissions is still denied.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsCheckerUtils {

    /**
     * 判断权限集合
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // Stops at the first denied permission. If no permissions are passed, the loop is skipped
        // and false is returned.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
