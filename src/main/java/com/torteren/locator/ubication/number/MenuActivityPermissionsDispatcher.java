/*
 * Gates MenuActivity's two location actions behind fine location. Each WithPermissionCheck method
 * runs its action at once when the permission is held, otherwise it requests the permission with
 * its own request code. onRequestPermissionsResult uses that code to pick which action to resume
 * after a grant.
 */
package com.torteren.locator.ubication.number;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MenuActivityPermissionsDispatcher {
    /**
     * Codes 1 and 2 tell the two requests apart even though both ask for the same permission; they
     * must stay distinct, or a grant would resume the wrong action.
     */
    private static final int REQUEST_DOMILOCALIZACION = 1;

    private static final String[] PERMISSION_DOMILOCALIZACION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    private static final int REQUEST_DOPHONELOCALIZACION = 2;

    /**
     * Holds the same single permission as PERMISSION_DOMILOCALIZACION, kept as a separate array
     * for this action.
     */
    private static final String[] PERMISSION_DOPHONELOCALIZACION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    private MenuActivityPermissionsDispatcher() {
    }

    static void doMiLocalizacionWithPermissionCheck(MenuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOMILOCALIZACION)) {
            target.doMiLocalizacion();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOMILOCALIZACION, REQUEST_DOMILOCALIZACION);
        }
    }

    static void doPhoneLocalizacionWithPermissionCheck(MenuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOPHONELOCALIZACION)) {
            target.doPhoneLocalizacion();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_DOPHONELOCALIZACION, REQUEST_DOPHONELOCALIZACION);
        }
    }

    /**
     * Example: tapping the number-location button without the permission sends code 2, and a grant
     * then calls doPhoneLocalizacion. A denial or an unknown code does nothing, so the user stays
     * on the menu.
     */
    static void onRequestPermissionsResult(MenuActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOMILOCALIZACION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doMiLocalizacion();
                }
                break;
            case REQUEST_DOPHONELOCALIZACION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doPhoneLocalizacion();
                }
                break;
            default:
                break;
        }
    }
}
