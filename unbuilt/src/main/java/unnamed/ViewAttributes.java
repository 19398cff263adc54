/*
 * Base for attribute holders that subclasses parse from an AttributeSet, collect keys from and
 * apply to a constraint map. applyIds does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewAttributes {
	public int currentIndex = -1;
	public int typeId = -1;
	public String tag = null;
	public HashMap<String, ConstraintAttribute> viewMap;

	public abstract void parseAttributes(Context context, AttributeSet attrs);

	public abstract void collectKeys(HashSet<String> keys);

	public abstract void applyConstraints(HashMap<String, ConstraintValue> map);

	public void applyIds(HashMap<String, Integer> ids) {
	}

}
