package com.kongzue.dialogx;
public final class R {
  public static final class mipmap {
    public static final int ico_dialogx_error = 0x7f030000;
    public static final int ico_dialogx_success = 0x7f030001;
    public static final int ico_dialogx_warning = 0x7f030002;
    public static final int img_dialogx_bottom_menu_material_item_multi_selection = 0x7f030003;
    public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 0x7f030004;
    public static final int img_dialogx_bottom_menu_material_item_non_select = 0x7f030005;
    public static final int img_dialogx_bottom_menu_material_item_selection = 0x7f030006;
    public static final int img_drawable_down = 0x7f030007;
  }
  public static final class drawable {
    public static final int button_dialogx_material_light = 0x7f02005a;
    public static final int button_dialogx_material_night = 0x7f02005b;
    public static final int rect_dialogx_defalut_edittxt_cursor = 0x7f0200a3;
    public static final int rect_dialogx_low_api_material_button_press = 0x7f0200a4;
    public static final int rect_dialogx_low_api_material_button_press_night = 0x7f0200a5;
    public static final int rect_dialogx_material_bkg_light = 0x7f0200a6;
    public static final int rect_dialogx_material_bkg_night = 0x7f0200a7;
    public static final int rect_dialogx_material_bottom_bkg_light = 0x7f0200a8;
    public static final int rect_dialogx_material_bottom_bkg_night = 0x7f0200a9;
    public static final int rect_dialogx_material_button_light_forword = 0x7f0200aa;
    public static final int rect_dialogx_material_button_night_forword = 0x7f0200ab;
    public static final int rect_dialogx_material_dialogtap = 0x7f0200ac;
    public static final int rect_dialogx_material_dialogtap_night = 0x7f0200ad;
    public static final int rect_dialogx_material_menu_split_divider = 0x7f0200ae;
    public static final int rect_dialogx_material_menu_split_divider_night = 0x7f0200af;
    public static final int rect_dialogx_material_popnotification_bkg = 0x7f0200b0;
    public static final int rect_dialogx_material_popnotification_bkg_night = 0x7f0200b1;
    public static final int rect_dialogx_material_poptip_bkg = 0x7f0200b2;
    public static final int rect_dialogx_material_poptip_bkg_night = 0x7f0200b3;
    public static final int rect_dialogx_material_wait_bkg = 0x7f0200b4;
  }
  public static final class anim {
    public static final int anim_dialogx_alpha_enter = 0x7f05000c;
    public static final int anim_dialogx_bottom_enter = 0x7f05000d;
    public static final int anim_dialogx_bottom_exit = 0x7f05000e;
    public static final int anim_dialogx_default_alpha_enter = 0x7f05000f;
    public static final int anim_dialogx_default_enter = 0x7f050010;
    public static final int anim_dialogx_default_exit = 0x7f050011;
    public static final int anim_dialogx_left_enter = 0x7f050012;
    public static final int anim_dialogx_left_exit = 0x7f050013;
    public static final int anim_dialogx_notification_enter = 0x7f050014;
    public static final int anim_dialogx_notification_exit = 0x7f050015;
    public static final int anim_dialogx_right_enter = 0x7f050016;
    public static final int anim_dialogx_right_exit = 0x7f050017;
    public static final int anim_dialogx_top_enter = 0x7f050018;
    public static final int anim_dialogx_top_exit = 0x7f050019;
  }
  public static final class style {
    public static final int DialogXCompatThemeDark = 0x7f0a0003;
    public static final int DialogXCompatThemeLight = 0x7f0a0004;
    public static final int DialogXFloatingWindow = 0x7f0a0002;
    public static final int DialogXFragmentTheme = 0x7f0a0005;
    public static final int DialogXNoAnimation = 0x7f0a0006;
  }
  public static final class color {
    public static final int black = 0x7f0c0000;
    public static final int black10 = 0x7f0c0001;
    public static final int black20 = 0x7f0c0002;
    public static final int black25 = 0x7f0c0003;
    public static final int black30 = 0x7f0c0004;
    public static final int black40 = 0x7f0c0005;
    public static final int black5 = 0x7f0c0006;
    public static final int black50 = 0x7f0c0007;
    public static final int black60 = 0x7f0c0008;
    public static final int black70 = 0x7f0c0009;
    public static final int black75 = 0x7f0c000a;
    public static final int black80 = 0x7f0c000b;
    public static final int black90 = 0x7f0c000c;
    public static final int colorAccent = 0x7f0c000d;
    public static final int dark = 0x7f0c000e;
    public static final int dialogxColorBlue = 0x7f0c000f;
    public static final int dialogxMaterialDarkDialogBkgColor = 0x7f0c0010;
    public static final int dialogxPopButtonBlueDark = 0x7f0c0011;
    public static final int dialogxWaitBkgDark = 0x7f0c0012;
    public static final int dialogxWaitBkgLight = 0x7f0c0013;
    public static final int empty = 0x7f0c0014;
    public static final int white = 0x7f0c0015;
    public static final int white10 = 0x7f0c0016;
    public static final int white20 = 0x7f0c0017;
    public static final int white25 = 0x7f0c0018;
    public static final int white30 = 0x7f0c0019;
    public static final int white40 = 0x7f0c001a;
    public static final int white5 = 0x7f0c001b;
    public static final int white50 = 0x7f0c001c;
    public static final int white60 = 0x7f0c001d;
    public static final int white70 = 0x7f0c001e;
    public static final int white75 = 0x7f0c001f;
    public static final int white80 = 0x7f0c0020;
    public static final int white90 = 0x7f0c0021;
  }
  public static final class id {
    public static final int bkg = 0x7f090016;
    public static final int box_bkg = 0x7f090017;
    public static final int box_body = 0x7f090018;
    public static final int box_button = 0x7f090019;
    public static final int box_content = 0x7f09001a;
    public static final int box_custom = 0x7f09001b;
    public static final int box_customView = 0x7f09001c;
    public static final int box_item = 0x7f09001d;
    public static final int box_list = 0x7f09001e;
    public static final int box_progress = 0x7f09001f;
    public static final int box_root = 0x7f090020;
    public static final int btn_selectNegative = 0x7f090026;
    public static final int btn_selectOther = 0x7f090027;
    public static final int btn_selectPositive = 0x7f090028;
    public static final int img_dialogx_menu_icon = 0x7f090053;
    public static final int img_dialogx_menu_selection = 0x7f090054;
    public static final int img_dialogx_pop_icon = 0x7f090055;
    public static final int img_tab = 0x7f090056;
    public static final int img_zoom_activity = 0x7f090057;
    public static final int listMenu = 0x7f09005a;
    public static final int scrollView = 0x7f09009d;
    public static final int space_dialogx_right_padding = 0x7f0900ac;
    public static final int space_other_button = 0x7f0900ad;
    public static final int txt_dialog_tip = 0x7f0900c8;
    public static final int txt_dialog_title = 0x7f0900c9;
    public static final int txt_dialogx_button = 0x7f0900ca;
    public static final int txt_dialogx_menu_text = 0x7f0900cb;
    public static final int txt_dialogx_pop_message = 0x7f0900cc;
    public static final int txt_dialogx_pop_text = 0x7f0900cd;
    public static final int txt_dialogx_pop_title = 0x7f0900ce;
    public static final int txt_info = 0x7f0900cf;
    public static final int txt_input = 0x7f0900d0;
  }
  public static final class attr {
    public static final int autoSafeArea = 0x7f010001;
    public static final int baseFocusable = 0x7f010000;
    public static final int dialogxDarkMode = 0x7f01000f;
    public static final int dialogxOverlayColorNoAlpha = 0x7f010010;
    public static final int interceptBack = 0x7f010002;
    public static final int interceptTouch = 0x7f010008;
    public static final int lockWidth = 0x7f010007;
    public static final int maxLayoutHeight = 0x7f010004;
    public static final int maxLayoutWidth = 0x7f010003;
    public static final int minLayoutHeight = 0x7f010006;
    public static final int minLayoutWidth = 0x7f010005;
    public static final int progressStrokeColor = 0x7f01000a;
    public static final int progressStrokeWidth = 0x7f010009;
    public static final int realtimeBlurRadius = 0x7f01000b;
    public static final int realtimeDownsampleFactor = 0x7f01000c;
    public static final int realtimeOverlayColor = 0x7f01000d;
    public static final int realtimeRadius = 0x7f01000e;
  }
  public static final class styleable {
    public static final int DialogXBaseRelativeLayout_autoSafeArea = 1;
    public static final int DialogXBaseRelativeLayout_baseFocusable = 0;
    public static final int DialogXBaseRelativeLayout_interceptBack = 2;
    public static final int DialogXMaxLayout_interceptTouch = 5;
    public static final int DialogXMaxLayout_lockWidth = 4;
    public static final int DialogXMaxLayout_maxLayoutHeight = 1;
    public static final int DialogXMaxLayout_maxLayoutWidth = 0;
    public static final int DialogXMaxLayout_minLayoutHeight = 3;
    public static final int DialogXMaxLayout_minLayoutWidth = 2;
    public static final int ProgressView_progressStrokeColor = 1;
    public static final int ProgressView_progressStrokeWidth = 0;
    public static final int RealtimeBlurView_dialogxDarkMode = 4;
    public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha = 5;
    public static final int RealtimeBlurView_realtimeBlurRadius = 0;
    public static final int RealtimeBlurView_realtimeDownsampleFactor = 1;
    public static final int RealtimeBlurView_realtimeOverlayColor = 2;
    public static final int RealtimeBlurView_realtimeRadius = 3;
    public static final int[] DialogXBaseRelativeLayout = { 0x7f010000, 0x7f010001, 0x7f010002 };
    public static final int[] DialogXMaxLayout = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008 };
    public static final int[] ProgressView = { 0x7f010009, 0x7f01000a };
    public static final int[] RealtimeBlurView = { 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
  }
  public static final class layout {
    public static final int item_dialogx_material_bottom_menu_normal_text = 0x7f040034;
    public static final int item_dialogx_material_context_menu_normal_text = 0x7f040035;
    public static final int layout_dialogx_bottom_material = 0x7f040038;
    public static final int layout_dialogx_bottom_material_dark = 0x7f040039;
    public static final int layout_dialogx_custom = 0x7f04003a;
    public static final int layout_dialogx_empty = 0x7f04003b;
    public static final int layout_dialogx_fullscreen = 0x7f04003c;
    public static final int layout_dialogx_fullscreen_dark = 0x7f04003d;
    public static final int layout_dialogx_material = 0x7f04003e;
    public static final int layout_dialogx_material_dark = 0x7f04003f;
    public static final int layout_dialogx_popmenu_material = 0x7f040040;
    public static final int layout_dialogx_popmenu_material_dark = 0x7f040041;
    public static final int layout_dialogx_popnotification_material = 0x7f040042;
    public static final int layout_dialogx_popnotification_material_dark = 0x7f040043;
    public static final int layout_dialogx_poptip_material = 0x7f040044;
    public static final int layout_dialogx_poptip_material_dark = 0x7f040045;
    public static final int layout_dialogx_wait = 0x7f040046;
  }
}
