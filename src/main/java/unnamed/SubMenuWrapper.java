package unnamed;

import android.view.SubMenu;

/**
 * Combines MenuInterface with Android's SubMenu, so one object serves as both.
 */
public interface SubMenuWrapper extends MenuInterface, SubMenu {

}
