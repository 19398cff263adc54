/*
 * Before each draw, copies the view's rotation into the host and calls updateRotation only when it
 * changed. Returning true lets drawing proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final RotationHost mOwner;

	public RotationPreDrawListener(RotationHost owner) {
		mOwner = owner;
	}

	@Override
	public boolean onPreDraw() {
		float rot = mOwner.view.getRotation();
		if (mOwner.rotation != rot) {
			mOwner.rotation = rot;
			mOwner.updateRotation();
		}
		return true;
	}

}
