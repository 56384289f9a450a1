package com.cybelia.hub.view_presenter.mvp;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/**
 * This class offer some methods to check and ask for permissions.
 *
 */

public class BaseActivity extends LocaleAwareCompatActivity {

    /**
     * Holds the listener and permissions of the latest request only; a new request overwrites
     * both, so an earlier caller is never notified.
     */
    private OnPermissionGranted onPermissionGranted = null;
    private String[] requestPermissions = null;


    /**
     * This method asks for the given permission.
     *
     * @param permission permission required
     */
    public void requestPermission(String permission, OnPermissionGranted onPermissionGranted) {
        requestPermission(onPermissionGranted, permission);
    }

    /**
     * This method asks for the given permissions and remembers the listener to notify once
     * all of them are granted.
     *
     * @param permissions permissions required
     */
    public void requestPermission(OnPermissionGranted onPermissionGranted, String... permissions) {
        this.onPermissionGranted = onPermissionGranted;
        this.requestPermissions = permissions;
        // The request code is not compared when results arrive, so any permission result triggers
        // the check below.
        ActivityCompat.requestPermissions(this, permissions, 1001);
    }

    /**
     * This method checks if the requested permission(s) is/are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Re-checks every stored permission instead of reading grantResults, so the listener fires
        // only when all are granted; on any denial nothing is called.
        if (requestPermissions != null && checkPermission(requestPermissions)) {
            onPermissionGranted.onPermissionGranted();
        }
    }

    /**
     * This method checks if the given permission is granted.
     *
     * @param permission checked permissions
     */
    public boolean checkPermission(String permission) {
        return checkPermission(new String[]{permission});
    }

    /**
     * This method checks if all of the given permissions are granted.
     *
     * @param permissions checked permissions
     */
    public boolean checkPermission(String... permissions) {
        boolean isGranted = true;

        // Checks every entry without stopping early; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }

        return isGranted;
    }

    public interface OnPermissionGranted {
        void onPermissionGranted();
    }
}
