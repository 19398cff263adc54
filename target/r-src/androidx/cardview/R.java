package androidx.cardview;
public final class R {
  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f0d0000;
    public static final int cardview_default_elevation = 0x7f0d0001;
    public static final int cardview_default_radius = 0x7f0d0002;
  }
  public static final class style {
    public static final int Base_CardView = 0x7f0a0009;
    public static final int CardView = 0x7f0a0008;
    public static final int CardView_Dark = 0x7f0a000a;
    public static final int CardView_Light = 0x7f0a000b;
  }
  public static final class color {
    public static final int cardview_dark_background = 0x7f0c0022;
    public static final int cardview_light_background = 0x7f0c0023;
    public static final int cardview_shadow_end_color = 0x7f0c0024;
    public static final int cardview_shadow_start_color = 0x7f0c0025;
  }
  public static final class attr {
    public static final int cardBackgroundColor = 0x7f010012;
    public static final int cardCornerRadius = 0x7f010013;
    public static final int cardElevation = 0x7f010014;
    public static final int cardMaxElevation = 0x7f010015;
    public static final int cardPreventCornerOverlap = 0x7f010017;
    public static final int cardUseCompatPadding = 0x7f010016;
    public static final int cardViewStyle = 0x7f010011;
    public static final int contentPadding = 0x7f010018;
    public static final int contentPaddingBottom = 0x7f01001c;
    public static final int contentPaddingLeft = 0x7f010019;
    public static final int contentPaddingRight = 0x7f01001a;
    public static final int contentPaddingTop = 0x7f01001b;
  }
  public static final class styleable {
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 7;
    public static final int CardView_cardUseCompatPadding = 6;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 12;
    public static final int CardView_contentPaddingLeft = 9;
    public static final int CardView_contentPaddingRight = 10;
    public static final int CardView_contentPaddingTop = 11;
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };
  }
}
