/*
 * One static request-code counter and callback table are shared by all activities. Each call finds
 * or adds the hidden fragment, stores the callback, then starts the activity from that fragment.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solneto.xbqsdk.util.activityresult.TransferAndroidxFragment;

/**
 * Starts activities for a result through a headless TransferAndroidxFragment; each result goes to
 * the callback registered under its request code, once.
 */
public class ActivityResultCallbacks {
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();
    private static final String TAG = "TransferAndroidxFragment";
    private static int nextRequestCode = 1;

    public static void startForResult(FragmentActivity activity, Intent intent, ActivityResultCallback callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The tag lets each activity reuse a single hidden fragment.
        TransferAndroidxFragment fragment = (TransferAndroidxFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new TransferAndroidxFragment();
            // commitNow attaches the fragment at once, since it must be added before it can start
            // an activity.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        // The mask keeps codes within the 16 bits fragment requests allow, so the counter value
        // 65536 wraps to 0.
        int requestCode = nextRequestCode++ & 0xffff;
        callbacks.put(requestCode, callback);
        fragment.startActivityForResult(intent, requestCode);
    }
}
