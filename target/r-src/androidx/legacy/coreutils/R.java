package androidx.legacy.coreutils;
public final class R {
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0f0030;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f0d01d8;
    public static final int compat_button_inset_vertical_material = 0x7f0d01d9;
    public static final int compat_button_padding_horizontal_material = 0x7f0d01da;
    public static final int compat_button_padding_vertical_material = 0x7f0d01db;
    public static final int compat_control_corner_material = 0x7f0d01dc;
    public static final int compat_notification_large_icon_max_height = 0x7f0d01dd;
    public static final int compat_notification_large_icon_max_width = 0x7f0d01de;
    public static final int notification_action_icon_size = 0x7f0d01df;
    public static final int notification_action_text_size = 0x7f0d01e0;
    public static final int notification_big_circle_margin = 0x7f0d01e1;
    public static final int notification_content_margin_start = 0x7f0d01d5;
    public static final int notification_large_icon_height = 0x7f0d01e2;
    public static final int notification_large_icon_width = 0x7f0d01e3;
    public static final int notification_main_column_padding_top = 0x7f0d01d6;
    public static final int notification_media_narrow_margin = 0x7f0d01d7;
    public static final int notification_right_icon_size = 0x7f0d01e4;
    public static final int notification_right_side_padding_top = 0x7f0d01d4;
    public static final int notification_small_icon_background_padding = 0x7f0d01e5;
    public static final int notification_small_icon_size_as_large = 0x7f0d01e6;
    public static final int notification_subtext_size = 0x7f0d01e7;
    public static final int notification_top_pad = 0x7f0d01e8;
    public static final int notification_top_pad_large_text = 0x7f0d01e9;
  }
  public static final class drawable {
    public static final int notification_action_background = 0x7f020099;
    public static final int notification_bg = 0x7f02009a;
    public static final int notification_bg_low = 0x7f02009b;
    public static final int notification_bg_low_normal = 0x7f02009c;
    public static final int notification_bg_low_pressed = 0x7f02009d;
    public static final int notification_bg_normal = 0x7f02009e;
    public static final int notification_bg_normal_pressed = 0x7f02009f;
    public static final int notification_icon_background = 0x7f0200a0;
    public static final int notification_template_icon_bg = 0x7f0200bb;
    public static final int notification_template_icon_low_bg = 0x7f0200bc;
    public static final int notification_tile_bg = 0x7f0200a1;
    public static final int notify_panel_notification_icon_bg = 0x7f0200a2;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0a02c7;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0a02c8;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0a02cd;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0a02c9;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0a02ca;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0a02cb;
    public static final int Widget_Compat_NotificationActionText = 0x7f0a02cc;
  }
  public static final class color {
    public static final int notification_action_color_filter = 0x7f0c00da;
    public static final int notification_icon_bg_color = 0x7f0c00dd;
    public static final int ripple_material_light = 0x7f0c0110;
    public static final int secondary_text_default_material_light = 0x7f0c0112;
  }
  public static final class id {
    public static final int action_container = 0x7f090005;
    public static final int action_divider = 0x7f090007;
    public static final int action_image = 0x7f090009;
    public static final int action_text = 0x7f09000f;
    public static final int actions = 0x7f090011;
    public static final int async = 0x7f090219;
    public static final int blocking = 0x7f09021a;
    public static final int chronometer = 0x7f090032;
    public static final int forever = 0x7f09021b;
    public static final int icon = 0x7f090050;
    public static final int icon_group = 0x7f090051;
    public static final int info = 0x7f090058;
    public static final int italic = 0x7f09021c;
    public static final int line1 = 0x7f09012a;
    public static final int line3 = 0x7f09012b;
    public static final int normal = 0x7f090171;
    public static final int notification_background = 0x7f090091;
    public static final int notification_main_column = 0x7f090092;
    public static final int notification_main_column_container = 0x7f090093;
    public static final int right_icon = 0x7f090099;
    public static final int right_side = 0x7f09009a;
    public static final int tag_transition_group = 0x7f090135;
    public static final int tag_unhandled_key_event_manager = 0x7f090136;
    public static final int tag_unhandled_key_listeners = 0x7f090137;
    public static final int text = 0x7f090139;
    public static final int text2 = 0x7f09013a;
    public static final int time = 0x7f0900ba;
    public static final int title = 0x7f0900bb;
  }
  public static final class attr {
    public static final int alpha = 0x7f010359;
    public static final int font = 0x7f010362;
    public static final int fontProviderAuthority = 0x7f01035a;
    public static final int fontProviderCerts = 0x7f01035d;
    public static final int fontProviderFetchStrategy = 0x7f01035e;
    public static final int fontProviderFetchTimeout = 0x7f01035f;
    public static final int fontProviderPackage = 0x7f01035b;
    public static final int fontProviderQuery = 0x7f01035c;
    public static final int fontStyle = 0x7f010361;
    public static final int fontVariationSettings = 0x7f010364;
    public static final int fontWeight = 0x7f010363;
    public static final int ttcIndex = 0x7f010365;
  }
  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0b0062;
  }
  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 6;
    public static final int FontFamilyFont_fontStyle = 5;
    public static final int FontFamilyFont_fontVariationSettings = 8;
    public static final int FontFamilyFont_fontWeight = 7;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f010359 };
    public static final int[] FontFamily = { 0x7f01035a, 0x7f01035b, 0x7f01035c, 0x7f01035d, 0x7f01035e, 0x7f01035f, 0x7f010360 };
    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f010361, 0x7f010362, 0x7f010363, 0x7f010364, 0x7f010365 };
    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
  }
  public static final class layout {
    public static final int notification_action = 0x7f040077;
    public static final int notification_action_tombstone = 0x7f040078;
    public static final int notification_template_custom_big = 0x7f040079;
    public static final int notification_template_icon_group = 0x7f04007a;
    public static final int notification_template_part_chronometer = 0x7f04007b;
    public static final int notification_template_part_time = 0x7f04007c;
  }
}
