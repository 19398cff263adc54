package unnamed;

import android.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;

public class AppHelper {
    /**
     * The privacy dialog while it is up; null otherwise.
     */
    public static AlertDialog privacyDialog;

    public static String getAppName() {
        return AppUtils.getAppName();
    }
}
