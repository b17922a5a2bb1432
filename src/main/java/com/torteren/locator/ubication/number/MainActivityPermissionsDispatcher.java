/*
 * Runs MainActivity.doNext only while coarse location is granted. It requests the permission when
 * missing, then resumes from the result callback that matches REQUEST_DONEXT.
 */
package com.torteren.locator.ubication.number;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * Request code 0 marks this request, and the result callback ignores every other code.
     */
    private static final int REQUEST_DONEXT = 0;

    private static final String[] PERMISSION_DONEXT = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

    private MainActivityPermissionsDispatcher() {
    }

    static void doNextWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DONEXT)) {
            target.doNext();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DONEXT, REQUEST_DONEXT);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DONEXT:
                // When the user denies, nothing runs, so the start button must be tapped again to
                // re-prompt.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doNext();
                }
                break;
            default:
                break;
        }
    }
}
