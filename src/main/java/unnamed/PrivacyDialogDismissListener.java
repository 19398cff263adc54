package unnamed;

import android.content.DialogInterface;

/**
 * Forgets the privacy dialog once it is dismissed, so the next start may ask again.
 */
public final class PrivacyDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final PrivacyDialogDismissListener INSTANCE = new PrivacyDialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppHelper.privacyDialog = null;
    }
}
