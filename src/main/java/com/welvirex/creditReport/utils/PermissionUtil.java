/*
 * Wraps the support-library runtime permission calls for an Activity: checking whether any
 * permission is missing, whether a rationale should be shown, and requesting a set of permissions.
 */
package com.welvirex.creditReport.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    private static final int PERMISSION_REQUEST_CODE = 0x100;

    /**
     * 是否缺少其中任一权限
     */
    public static boolean lacksPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; an empty array returns false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用户是否已拒绝过其中的权限(系统认为应向用户说明理由)
     */
    public static boolean hasDelayAllPermissionsFromAct(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissionsFromAct(Activity activity, String[] permissions) {
        // Every request uses PERMISSION_REQUEST_CODE, so the Activity's onRequestPermissionsResult
        // must match that code to see these results.
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }
}
