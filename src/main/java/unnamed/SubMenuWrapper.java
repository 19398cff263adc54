package unnamed;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * Combines androidx SupportMenu with Android's SubMenu, so one object serves as both.
 */
public interface SubMenuWrapper extends SupportMenu, SubMenu {

}
