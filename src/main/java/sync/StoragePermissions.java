/*
 * Check the storage access the scans need and ask for it when missing. hasStoragePermission checks
 * it; requestAllFilesAccess opens the matching system screen for the same Android version split.
 */
package sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage access for the scans: all-files access from Android 11 on, the read and write
 * permissions below. The answer comes back to the asking activity with request code 1006.
 */
public final class StoragePermissions {
    public static boolean hasStoragePermission(Context context) {
        // Android 11 and later look only at all-files access, so granted read and write
        // permissions alone give false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // 0 is PackageManager.PERMISSION_GRANTED, and both permissions must be granted: either one
        // alone gives false.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static void requestAllFilesAccess(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // The settings screen reports back through onActivityResult, not
            // onRequestPermissionsResult.
            activity.startActivityForResult(intent, 1006);
        } else {
            // Before Android 11 the system dialog answers through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1006);
        }
    }
}
