/*
 * Checks permission grants for a context and lists which of a set are not granted, treating
 * all-files access as its own case; isGranted(list) is just denied(...) being empty.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /** MANAGE_EXTERNAL_STORAGE counts as granted when the app is the external storage manager. */
    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            // Before Android 11 the all-files permission falls back to the write-storage runtime
            // grant, by recursing once with WRITE_EXTERNAL_STORAGE.
            return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    /**
     * Keeps the input order and any duplicates; an empty input gives an empty list, which
     * isGranted(list) reads as all granted.
     */
    public static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
