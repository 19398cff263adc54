package com.solneto.xbqsdk.util.activityresult;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import unnamed.ActivityResultCallback;
import unnamed.ActivityResultCallbacks;

// Hands each result to the callback registered for its request code, then unregisters it.
public class TransferAndroidxFragment extends Fragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultCallback> callbacks = ActivityResultCallbacks.callbacks;
        ActivityResultCallback callback = callbacks.get(requestCode);
        // Request codes with no registered callback are ignored.
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
            // Removed only after the callback returns, so a callback that throws stays registered;
            // otherwise each code is delivered once.
            callbacks.remove(requestCode);
        }
    }
}
