package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Asks for permissions: all-files access through its settings screen, the others through the
 * system's permission dialog; the callback hears the outcome when the screen returns.
 */
public class PermissionRequester {
    private final FragmentActivity activity;
    private List<String> permissions;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester permissions(String[] permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public void request(PermissionCallback callback) {
        Intent intent;
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        ActivityResultCallbacks.startForResult(activity, intent, (resultCode, data) -> {
            List<String> denied = PermissionUtils.denied(activity, permissions);
            if (denied.isEmpty()) {
                callback.onAction(permissions);
            } else {
                callback.onDenied(denied);
            }
        });
    }
}
