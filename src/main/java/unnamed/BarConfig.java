/*
 * Holds mutable status bar, navigation bar and keyboard styling settings as public fields with
 * defaults, such as a transparent status bar, a black navigation bar and the bars shown.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

public class BarConfig implements Cloneable {

    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    public float statusBarAlpha = 0f;
    public float navigationBarAlpha = 0f;
    public boolean fullScreen = false;

    public BarHide barFlags = BarHide.FLAG_SHOW_BAR;

    public boolean fitsKeyboard = false;
    public boolean darkStatusFont = false;

    public boolean barEnabled = true;

    public View statusBarView;
    public View navigationBarView;

    public Map<View, Map<Integer, Integer>> viewAlphaMap = new HashMap<>();

    public int keyboardMode = 0;
    public int keyboardColor = Color.BLACK;
    public float keyboardAlpha = 0.0f;

    public boolean barColorEnabled = false;
    public int titleBarHeight = 18;

    public boolean statusAutoTint = true;
    public boolean navigationAutoTint = true;
    public boolean barVisible = true;

    @Override
    public Object clone() {
        // The copy is shallow. It shares viewAlphaMap and both bar views with the original, so
        // changes to the map show in both objects.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
