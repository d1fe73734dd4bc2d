/*
 * Gives names to int ids that all share the upper half 0x7f06 and differ only in a low 16-bit
 * offset, so other code can refer to each id by name instead of by number. The class has no
 * methods: every member is a public static final int, and the fields are listed in rising order of
 * value from 0x7f060000 to 0x7f060449, with holes where no name holds a value. Most fields are
 * constant variables, and javac copies their numbers into every class that reads them. The other
 * five are blank finals: black, colorDarkishBlue, colorRedError, colorTimBeta and colorTimBlack.
 * The static block at the end fills them when the class is initialized, so those five are read
 * from this class at run time.
 */
package app.res.drawable;

/**
 * Holds nothing but static int fields, so callers read them as ColorResources.name and never need
 * an instance. Any field whose initializer sits on its own declaration is a constant variable
 * under the Java rules. Its number is compiled into each class that uses it, so changing a value
 * here has no effect on classes compiled earlier until they are compiled again.
 */
public final class ColorResources {

	/**
	 * Base of the whole table: 0x7f060000 is 2131099648 in decimal, and each later field adds a
	 * low 16-bit offset to it. The top byte 0x7f keeps the sign bit clear, so every value here is
	 * a positive int. The largest, 0x7f060449, works out to 2131099648 + 1097 = 2131100745, well
	 * below Integer.MAX_VALUE.
	 */
	public static final int BlueProgressBar = 0x7f060000;

	/**
	 * Names beginning with a capital letter sort before lowercase ones and occupy offsets 0x0000
	 * to 0x0008. Identifiers are case-sensitive, so a field here and a lowercase field built from
	 * similar words further down are separate entries with separate numbers.
	 */
	public static final int BlueTextOptionNotification = 0x7f060001;

	public static final int BlueTextTitlePushOptin = 0x7f060002;

	/**
	 * Fields whose names read alike are not aliases. DarkBlueProgressBar is 0x7f060003, whereas
	 * progress_dark_blue further down is 0x7f0603cb, so putting one in place of the other hands a
	 * different id to whatever receives it.
	 */
	public static final int DarkBlueProgressBar = 0x7f060003;

	public static final int GrayCardOptionNotification = 0x7f060004;

	public static final int GrayMessagePushOptin = 0x7f060005;

	/**
	 * GrayPushOptionOff and GrayPushOptionOn happen to sit one apart, at 0x7f060006 and
	 * 0x7f060007, but nothing in the class binds them together. Code that chooses between the two
	 * states should name each field rather than add 1 to the Off value.
	 */
	public static final int GrayPushOptionOff = 0x7f060006;

	public static final int GrayPushOptionOn = 0x7f060007;

	public static final int OrangeProgressBar = 0x7f060008;

	/**
	 * The abc_ entries fill 0x0009 through 0x0021 without a hole. Where a name exists in both a
	 * dark and a light form, the dark one comes first and the light one takes the next value, as
	 * with abc_hint_foreground_material_dark at 0x0010 and its light form at 0x0011.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f060009;

	public static final int abc_background_cache_hint_selector_material_light = 0x7f06000a;

	public static final int abc_btn_colored_borderless_text_material = 0x7f06000b;

	public static final int abc_btn_colored_text_material = 0x7f06000c;

	public static final int abc_color_highlight_material = 0x7f06000d;

	public static final int abc_decor_view_status_guard = 0x7f06000e;

	public static final int abc_decor_view_status_guard_light = 0x7f06000f;

	public static final int abc_hint_foreground_material_dark = 0x7f060010;

	public static final int abc_hint_foreground_material_light = 0x7f060011;

	public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

	public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

	public static final int abc_primary_text_material_dark = 0x7f060014;

	public static final int abc_primary_text_material_light = 0x7f060015;

	/**
	 * A bare name sorts ahead of the longer names that extend it. So abc_search_url_text takes
	 * 0x0016, and its _normal, _pressed and _selected forms follow at 0x0017, 0x0018 and 0x0019.
	 */
	public static final int abc_search_url_text = 0x7f060016;

	public static final int abc_search_url_text_normal = 0x7f060017;

	public static final int abc_search_url_text_pressed = 0x7f060018;

	public static final int abc_search_url_text_selected = 0x7f060019;

	public static final int abc_secondary_text_material_dark = 0x7f06001a;

	public static final int abc_secondary_text_material_light = 0x7f06001b;

	public static final int abc_tint_btn_checkable = 0x7f06001c;

	public static final int abc_tint_default = 0x7f06001d;

	public static final int abc_tint_edittext = 0x7f06001e;

	public static final int abc_tint_seek_thumb = 0x7f06001f;

	public static final int abc_tint_spinner = 0x7f060020;

	public static final int abc_tint_switch_track = 0x7f060021;

	public static final int accent_material_dark = 0x7f060022;

	public static final int accent_material_light = 0x7f060023;

	/**
	 * The three ixreVex entries, 0x0024 to 0x0026, break the alphabetical order between
	 * accent_material_light and the androidx_ fields, yet their values still rise with their
	 * position. The listing is therefore ordered by value rather than strictly by name. Offsets
	 * 0x0000 to 0x0026 form one unbroken run up to here: 38 steps of exactly one.
	 */
	public static final int ixreVexBorder = 0x7f060024;

	public static final int ixreVexIcon = 0x7f060025;

	public static final int ixreVexRed = 0x7f060026;

	/**
	 * The sequence is not contiguous. It jumps from ixreVexRed at 0x7f060026 straight to
	 * 0x7f060029, and no field here holds 0x7f060027 or 0x7f060028. Stepping from one id to the
	 * next by adding 1 can therefore produce a value that no name in this class maps to.
	 */
	public static final int androidx_core_ripple_material_light = 0x7f060029;

	/**
	 * The two androidx_core_ entries take 0x0029 and 0x002a. Together with appColorHint,
	 * appTextsColor and arrow_documentation they continue the run to 0x002d before the next hole.
	 */
	public static final int androidx_core_secondary_text_default_material_light = 0x7f06002a;

	public static final int appColorHint = 0x7f06002b;

	public static final int appTextsColor = 0x7f06002c;

	/**
	 * After this field at 0x7f06002d, the next value with a name is azul at 0x7f060030. So 0x2e
	 * and 0x2f map to no field here, a hole two values wide.
	 */
	public static final int arrow_documentation = 0x7f06002d;

	public static final int azul = 0x7f060030;

	public static final int backGroundGray = 0x7f060031;

	public static final int background_floating_material_dark = 0x7f060034;

	public static final int background_floating_material_light = 0x7f060035;

	/**
	 * Between background_floating_material_light at 0x0035 and this entry at 0x0037, the value
	 * 0x0036 has no name. The dark and light pair that follows takes 0x0038 and 0x0039.
	 */
	public static final int background_light_gray = 0x7f060037;

	public static final int background_material_dark = 0x7f060038;

	public static final int background_material_light = 0x7f060039;

	/**
	 * background_material_light ends at 0x0039 and this field starts at 0x003e, which leaves four
	 * unnamed values, 0x003a to 0x003d.
	 */
	public static final int background_view_line = 0x7f06003e;

	public static final int bg_color_pink_tooltip_limit_alert = 0x7f06003f;

	/**
	 * Declared without an initializer, so it is a blank final that only the static block at the
	 * end of the class fills, with 0x7f060042. That means it is not a constant variable: its value
	 * is not compiled into callers, each read loads it from this class at run time, and the first
	 * such read from another class starts class initialization. It also cannot serve as a case
	 * label in a switch or as an annotation element value, which the fields initialized inline
	 * can.
	 */
	public static final int black;

	/**
	 * blueLink at 0x0047 is the first value after black's 0x0042. So black, although it is
	 * assigned later in the source, still falls in numeric order between
	 * bg_color_pink_tooltip_limit_alert at 0x003f and this field, with 0x0040, 0x0041 and 0x0043
	 * to 0x0046 unnamed.
	 */
	public static final int blueLink = 0x7f060047;

	public static final int blueRecommend = 0x7f060048;

	public static final int blue_alert_arrow_right_special_credit = 0x7f060049;

	public static final int blue_alpha = 0x7f06004a;

	public static final int blue_back_replies = 0x7f06004b;

	public static final int blue_border_replies = 0x7f06004c;

	public static final int blue_bottom_special_credit = 0x7f06004d;

	public static final int blue_button_generic = 0x7f06004e;

	/**
	 * blue_cancellation at 0x004f and blue_payment_pix at 0x0053 leave 0x0050 to 0x0052 without a
	 * name, and blue_skip at 0x0055 skips 0x0054 as well. The blue_ group is not a contiguous
	 * block, so it cannot be walked by counting up from its first member.
	 */
	public static final int blue_cancellation = 0x7f06004f;

	public static final int blue_payment_pix = 0x7f060053;

	public static final int blue_skip = 0x7f060055;

	public static final int blue_tech_support = 0x7f060056;

	public static final int blue_terms_e_condicions = 0x7f060057;

	public static final int blue_title_first_access = 0x7f060059;

	/**
	 * brightBlue opens a run from 0x005d to 0x0063 that holds it and the six bright_foreground_
	 * entries, each dark form directly before its light form.
	 */
	public static final int brightBlue = 0x7f06005d;

	public static final int bright_foreground_disabled_material_dark = 0x7f06005e;

	public static final int bright_foreground_disabled_material_light = 0x7f06005f;

	public static final int bright_foreground_inverse_material_dark = 0x7f060060;

	public static final int bright_foreground_inverse_material_light = 0x7f060061;

	public static final int bright_foreground_material_dark = 0x7f060062;

	public static final int bright_foreground_material_light = 0x7f060063;

	/**
	 * The four browser_actions_ fields take 0x0066 to 0x0069 in name order: bg_grey,
	 * divider_color, text_color, then title_color.
	 */
	public static final int browser_actions_bg_grey = 0x7f060066;

	public static final int browser_actions_divider_color = 0x7f060067;

	public static final int browser_actions_text_color = 0x7f060068;

	public static final int browser_actions_title_color = 0x7f060069;

	public static final int buttonSelected = 0x7f06006b;

	public static final int button_material_dark = 0x7f06006c;

	public static final int button_material_light = 0x7f06006d;

	/**
	 * call_notification_answer_color (0x006e) and call_notification_decline_color (0x006f)
	 * directly follow button_material_light at 0x006d. They differ only by name order, not by any
	 * relation between answer and decline.
	 */
	public static final int call_notification_answer_color = 0x7f06006e;

	public static final int call_notification_decline_color = 0x7f06006f;

	public static final int card_alert_widget_description = 0x7f060070;

	/**
	 * card_alert_widget_description at 0x0070 and this field at 0x0072 leave 0x0071 unnamed. From
	 * here the four card_expandable_ entries and the four cardview_ entries run without a gap to
	 * 0x0079.
	 */
	public static final int card_expandable_children = 0x7f060072;

	public static final int card_expandable_children_highlight = 0x7f060073;

	public static final int card_expandable_common = 0x7f060074;

	public static final int card_expandable_common_highlight = 0x7f060075;

	public static final int cardview_dark_background = 0x7f060076;

	public static final int cardview_light_background = 0x7f060077;

	public static final int cardview_shadow_end_color = 0x7f060078;

	public static final int cardview_shadow_start_color = 0x7f060079;

	public static final int chat_copy_pix_button = 0x7f06007b;

	public static final int chat_copy_pix_button_stroke = 0x7f06007c;

	public static final int chat_text_grey = 0x7f06007d;

	public static final int checkBoxStroke = 0x7f06007e;

	public static final int checkbox_themeable_attribute_color = 0x7f06007f;

	public static final int cloudy_blue = 0x7f060080;

	/**
	 * The colorX entries span 0x0081 (colorAccent) to 0x00f2 (colorYellow) but skip many values
	 * along the way, for example 0x0083, 0x0085, 0x008a and 0x008b. The width of this group's
	 * range therefore says nothing about how many members it has.
	 */
	public static final int colorAccent = 0x7f060081;

	public static final int colorAlgaeGreen = 0x7f060082;

	/**
	 * Several fields carry black in their names, and each has its own value: black 0x...0042,
	 * colorBlack 0x...0084, colorTimBlack 0x...00df, m3_ref_palette_black 0x...01f3, new_black
	 * 0x...03a9 and wifi_black 0x...0446. The field chosen decides the id, whatever the name
	 * suggests.
	 */
	public static final int colorBlack = 0x7f060084;

	public static final int colorBlue3 = 0x7f060086;

	public static final int colorBlueBody = 0x7f060087;

	public static final int colorBlueDark = 0x7f060088;

	public static final int colorBlueIndicator = 0x7f060089;

	public static final int colorBorderGray = 0x7f06008c;

	public static final int colorBrownishGrey = 0x7f06008d;

	/**
	 * colorCerulean (0x0092), color_cerulean (0x00f7) and vividCerulean (0x0427) are three
	 * distinct ids. The first two differ only by an underscore and a capital letter, so they are
	 * easy to swap by mistake.
	 */
	public static final int colorCerulean = 0x7f060092;

	public static final int colorCherryRed = 0x7f060095;

	public static final int colorConvergencyComboGradient = 0x7f060097;

	public static final int colorCoolGray = 0x7f060098;

	public static final int colorDarkCyanBlue = 0x7f06009c;

	/**
	 * Three grey names give three ids: colorDarkGrey is 0x009d, darkGrey is 0x011f and dark_grey
	 * is 0x0129, with dark_grey_2 right after it at 0x012a.
	 */
	public static final int colorDarkGrey = 0x7f06009d;

	/**
	 * Likewise colorDarkGreyBlue (0x009e), darkGreyBlue (0x0120), dark_grey_blue (0x012b) and
	 * dark_grey_blue_2 (0x012c) are four separate values.
	 */
	public static final int colorDarkGreyBlue = 0x7f06009e;

	public static final int colorDarkRed = 0x7f06009f;

	public static final int colorDarkSkyBlue = 0x7f0600a0;

	/**
	 * Another blank final, filled with 0x7f0600a2 by the static block. Like black, reads of it are
	 * resolved at run time rather than compiled into callers. colorDarkSkyBlue at 0x00a0 and
	 * colorDarkishBlueTwo at 0x00a3 leave 0x00a1 as the only unnamed value beside it.
	 */
	public static final int colorDarkishBlue;

	/**
	 * Although this name extends colorDarkishBlue, it is an ordinary constant variable whose
	 * number is copied into callers, while colorDarkishBlue is read at run time. The two therefore
	 * behave differently when this class alone is recompiled with new values.
	 */
	public static final int colorDarkishBlueTwo = 0x7f0600a3;

	public static final int colorGray = 0x7f0600a6;

	public static final int colorGrayHeader = 0x7f0600aa;

	/**
	 * The digits in a name say nothing about the value: colorGrey40 is 0x7f0600af, and no
	 * arithmetic on 40 produces that offset.
	 */
	public static final int colorGrey40 = 0x7f0600af;

	public static final int colorGreySubtitle = 0x7f0600b5;

	public static final int colorGreyishBrown = 0x7f0600b6;

	/**
	 * The 25Alpha and 50Alpha forms of colorGreyishBrown take the two values right after the plain
	 * name, 0x00b7 and 0x00b8. The plain name at 0x00b6 and its suffixed forms are three
	 * independent ids, not one id with a modifier.
	 */
	public static final int colorGreyishBrown25Alpha = 0x7f0600b7;

	public static final int colorGreyishBrown50Alpha = 0x7f0600b8;

	public static final int colorKiwiGreen = 0x7f0600ba;

	public static final int colorLightGrey = 0x7f0600bc;

	public static final int colorLightSkyBlue = 0x7f0600bd;

	/**
	 * colorNegativeValue (0x00c3) and colorPositiveValue (0x00c9) are six apart, with colorOrange
	 * and colorPaleGray between them. Code that picks one of the pair by the sign of some number
	 * must name both fields directly.
	 */
	public static final int colorNegativeValue = 0x7f0600c3;

	public static final int colorOrange = 0x7f0600c5;

	public static final int colorPaleGray = 0x7f0600c6;

	public static final int colorPositiveValue = 0x7f0600c9;

	public static final int colorPrimary = 0x7f0600ca;

	public static final int colorPrimaryDark = 0x7f0600cb;

	public static final int colorRed = 0x7f0600cc;

	/**
	 * Blank final given 0x7f0600cd in the static block. Its neighbours colorRed (0x00cc) and
	 * colorRedOpacity (0x00cf) have their numbers compiled into callers, so a switch over all
	 * three can use only those two as case labels, and this one needs an if/else comparison
	 * instead.
	 */
	public static final int colorRedError;

	public static final int colorRedOpacity = 0x7f0600cf;

	public static final int colorShimmer = 0x7f0600d3;

	/**
	 * The colorSilver entries run from 0x00d5 to 0x00db without a hole. Their order follows the
	 * spelled-out words Background, Five, Four, Home, Six, Three, Two rather than any count, so
	 * colorSilverTwo at 0x00db is the highest value of the group.
	 */
	public static final int colorSilverBackground = 0x7f0600d5;

	public static final int colorSilverFive = 0x7f0600d6;

	public static final int colorSilverFour = 0x7f0600d7;

	public static final int colorSilverHome = 0x7f0600d8;

	public static final int colorSilverSix = 0x7f0600d9;

	public static final int colorSilverThree = 0x7f0600da;

	public static final int colorSilverTwo = 0x7f0600db;

	public static final int colorSkyBlue = 0x7f0600dc;

	/**
	 * Blank final set to 0x7f0600de in the static block, with colorTimBlack taking 0x7f0600df
	 * right after it. Their neighbours colorSkyBlue at 0x00dc and colorWarmGrey at 0x00e2 have
	 * their numbers compiled into callers, and 0x00dd, 0x00e0 and 0x00e1 have no name.
	 */
	public static final int colorTimBeta;

	/**
	 * Treated the same way as colorTimBeta: not compiled into callers, not usable as a case label,
	 * and assigned exactly once in the static block. Removing that assignment would make the class
	 * fail to compile, because Java requires every blank static final to be definitely assigned by
	 * the end of class initialization.
	 */
	public static final int colorTimBlack;

	/**
	 * The colorWarmGrey entries occupy 0x00e2 to 0x00e8 and share their words with warm_grey far
	 * below at 0x043d. As with the other look-alike names, each of these is a separate id.
	 */
	public static final int colorWarmGrey = 0x7f0600e2;

	public static final int colorWarmGrey50Alpha = 0x7f0600e3;

	public static final int colorWarmGreyTwo = 0x7f0600e4;

	public static final int colorWarmGreyTwo10Alpha = 0x7f0600e5;

	public static final int colorWarmGreyTwo50Alpha = 0x7f0600e6;

	public static final int colorWarmGreyTwo80A = 0x7f0600e7;

	public static final int colorWarmGreyTwoByColorPick = 0x7f0600e8;

	public static final int colorWaterBlue = 0x7f0600e9;

	public static final int colorWaterBlue55Alpha = 0x7f0600ea;

	public static final int colorWaterBlue80Alpha = 0x7f0600eb;

	/**
	 * colorWhite and the three names that extend it fill 0x00ec to 0x00ef. colorWhite50 is the
	 * second of these, at 0x00ed, and its digits have no bearing on that offset.
	 */
	public static final int colorWhite = 0x7f0600ec;

	public static final int colorWhite50 = 0x7f0600ed;

	public static final int colorWhiteDark = 0x7f0600ee;

	public static final int colorWhiteOpacity = 0x7f0600ef;

	public static final int colorYellow = 0x7f0600f2;

	/**
	 * An underscore (code 95) sorts after every capital letter (codes 65 to 90). That is why
	 * color_cerulean at 0x00f7 comes after colorYellow at 0x00f2 instead of among the colorC
	 * entries.
	 */
	public static final int color_cerulean = 0x7f0600f7;

	public static final int color_neutral_grey = 0x7f0600f8;

	public static final int color_state_orange = 0x7f0600fb;

	public static final int common_google_signin_btn_text_dark = 0x7f0600fd;

	public static final int common_google_signin_btn_text_dark_default = 0x7f0600fe;

	public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600ff;

	public static final int common_google_signin_btn_text_dark_focused = 0x7f060100;

	public static final int common_google_signin_btn_text_dark_pressed = 0x7f060101;

	public static final int common_google_signin_btn_text_light = 0x7f060102;

	public static final int common_google_signin_btn_text_light_default = 0x7f060103;

	public static final int common_google_signin_btn_text_light_disabled = 0x7f060104;

	public static final int common_google_signin_btn_text_light_focused = 0x7f060105;

	public static final int common_google_signin_btn_text_light_pressed = 0x7f060106;

	public static final int common_google_signin_btn_tint = 0x7f060107;

	/**
	 * The convergency entries run from 0x010c to 0x0110 and are separate from
	 * colorConvergencyComboGradient at 0x0097, which sorts under color instead.
	 */
	public static final int convergencyComboProductNumberColor = 0x7f06010c;

	public static final int convergencyHomeHeaderPlanName = 0x7f06010d;

	public static final int convergencyPlanSelectorBackgroundDark = 0x7f06010e;

	public static final int convergencyPlanSelectorBackgroundLight = 0x7f06010f;

	public static final int convergencyProductNumber = 0x7f060110;

	/**
	 * coolGrey is 0x0111, while cool_grey and cool_grey_two are 0x0113 and 0x0114, with 0x0112
	 * unnamed between them. colorCoolGray at 0x0098 is yet another id.
	 */
	public static final int coolGrey = 0x7f060111;

	public static final int cool_grey = 0x7f060113;

	public static final int cool_grey_two = 0x7f060114;

	/**
	 * custom_blue at 0x0118 sits alone between cool_grey_two at 0x0114 and darkBlue at 0x011e, so
	 * five values on each side of it, 0x0115 to 0x0117 and 0x0119 to 0x011d, have no name.
	 */
	public static final int custom_blue = 0x7f060118;

	public static final int darkBlue = 0x7f06011e;

	public static final int darkGrey = 0x7f06011f;

	public static final int darkGreyBlue = 0x7f060120;

	public static final int darkGreyGreen = 0x7f060121;

	public static final int darkRed = 0x7f060123;

	public static final int dark_blue_80_opacity = 0x7f060126;

	public static final int dark_blue_tutorial = 0x7f060127;

	public static final int dark_grey = 0x7f060129;

	public static final int dark_grey_2 = 0x7f06012a;

	public static final int dark_grey_blue = 0x7f06012b;

	public static final int dark_grey_blue_2 = 0x7f06012c;

	public static final int dark_sky_blue = 0x7f06012d;

	public static final int default_app_blue = 0x7f060131;

	/**
	 * From here the design_ and dim_foreground_ entries fill every value from 0x0137 to 0x0160,
	 * and disableGray continues the run to 0x0161, with no hole.
	 */
	public static final int design_bottom_navigation_shadow_color = 0x7f060137;

	public static final int design_box_stroke_color = 0x7f060138;

	/**
	 * The thirteen design_dark_default_color_ entries at 0x0139 to 0x0145 are followed by the
	 * thirteen design_default_color_ entries at 0x0146 to 0x0152 in the same suffix order. Each
	 * matching pair is therefore 13 apart: design_dark_default_color_primary is 0x0140 and
	 * design_default_color_primary is 0x014d. Nothing in the class relies on that spacing, so name
	 * both fields rather than add 13.
	 */
	public static final int design_dark_default_color_background = 0x7f060139;

	public static final int design_dark_default_color_error = 0x7f06013a;

	public static final int design_dark_default_color_on_background = 0x7f06013b;

	public static final int design_dark_default_color_on_error = 0x7f06013c;

	public static final int design_dark_default_color_on_primary = 0x7f06013d;

	public static final int design_dark_default_color_on_secondary = 0x7f06013e;

	public static final int design_dark_default_color_on_surface = 0x7f06013f;

	public static final int design_dark_default_color_primary = 0x7f060140;

	public static final int design_dark_default_color_primary_dark = 0x7f060141;

	public static final int design_dark_default_color_primary_variant = 0x7f060142;

	public static final int design_dark_default_color_secondary = 0x7f060143;

	public static final int design_dark_default_color_secondary_variant = 0x7f060144;

	public static final int design_dark_default_color_surface = 0x7f060145;

	public static final int design_default_color_background = 0x7f060146;

	public static final int design_default_color_error = 0x7f060147;

	public static final int design_default_color_on_background = 0x7f060148;

	public static final int design_default_color_on_error = 0x7f060149;

	public static final int design_default_color_on_primary = 0x7f06014a;

	public static final int design_default_color_on_secondary = 0x7f06014b;

	public static final int design_default_color_on_surface = 0x7f06014c;

	public static final int design_default_color_primary = 0x7f06014d;

	public static final int design_default_color_primary_dark = 0x7f06014e;

	public static final int design_default_color_primary_variant = 0x7f06014f;

	public static final int design_default_color_secondary = 0x7f060150;

	public static final int design_default_color_secondary_variant = 0x7f060151;

	public static final int design_default_color_surface = 0x7f060152;

	public static final int design_error = 0x7f060153;

	public static final int design_fab_shadow_end_color = 0x7f060154;

	public static final int design_fab_shadow_mid_color = 0x7f060155;

	public static final int design_fab_shadow_start_color = 0x7f060156;

	public static final int design_fab_stroke_end_inner_color = 0x7f060157;

	public static final int design_fab_stroke_end_outer_color = 0x7f060158;

	public static final int design_fab_stroke_top_inner_color = 0x7f060159;

	public static final int design_fab_stroke_top_outer_color = 0x7f06015a;

	public static final int design_icon_tint = 0x7f06015b;

	public static final int design_snackbar_background_color = 0x7f06015c;

	public static final int dim_foreground_disabled_material_dark = 0x7f06015d;

	public static final int dim_foreground_disabled_material_light = 0x7f06015e;

	public static final int dim_foreground_material_dark = 0x7f06015f;

	public static final int dim_foreground_material_light = 0x7f060160;

	public static final int disableGray = 0x7f060161;

	public static final int dividerColor = 0x7f060164;

	public static final int error_color_material_dark = 0x7f060169;

	public static final int error_color_material_light = 0x7f06016a;

	/**
	 * error_color_material_light at 0x016a and expireDateColor at 0x0175 leave ten values, 0x016b
	 * to 0x0174, with no name here.
	 */
	public static final int expireDateColor = 0x7f060175;

	public static final int foreground_material_dark = 0x7f060176;

	public static final int foreground_material_light = 0x7f060177;

	/**
	 * Two spellings appear: the gamefication_ fields take 0x0178 to 0x017b and the gamification
	 * fields take 0x017c to 0x017f. They are different names, so a text search for one spelling
	 * will not find the other.
	 */
	public static final int gamefication_backgroung = 0x7f060178;

	public static final int gamefication_progress_bar = 0x7f060179;

	public static final int gamefication_text = 0x7f06017a;

	public static final int gamefication_title = 0x7f06017b;

	public static final int gamificationExpireMessageBackground = 0x7f06017c;

	public static final int gamificationExpireMessageText = 0x7f06017d;

	public static final int gamificationMessageGradientStart = 0x7f06017e;

	public static final int gamificationProgressBar = 0x7f06017f;

	public static final int grass = 0x7f060181;

	public static final int grayScale = 0x7f060185;

	public static final int gray_line = 0x7f060189;

	public static final int gray_text = 0x7f06018b;

	public static final int green_alert_arrow_right_special_credit = 0x7f06018e;

	public static final int green_alert_bold_special_credit = 0x7f06018f;

	public static final int green_alert_special_credit = 0x7f060190;

	/**
	 * green_button, green_button_margin, green_button_not_pressed and green_button_pressed take
	 * 0x0192 to 0x0195. not_pressed sorts before pressed because n comes before p, so their values
	 * follow that order and not the order of the states.
	 */
	public static final int green_button = 0x7f060192;

	public static final int green_button_margin = 0x7f060193;

	public static final int green_button_not_pressed = 0x7f060194;

	public static final int green_button_pressed = 0x7f060195;

	public static final int green_selected = 0x7f060197;

	public static final int greyBackground = 0x7f060199;

	public static final int grey_cancellation = 0x7f06019a;

	public static final int grey_shape = 0x7f06019b;

	/**
	 * The documentation-related names are spread out by their leading words: arrow_documentation
	 * 0x002d, head_documentation 0x019e, line_documentation 0x01b9 and title_head_documentation
	 * 0x0413.
	 */
	public static final int head_documentation = 0x7f06019e;

	/**
	 * header_card_benefit_table at 0x01a1 and its _black form at 0x01a2 are adjacent ids. The
	 * suffix makes a separate entry, not a variant reached from the base value.
	 */
	public static final int header_card_benefit_table = 0x7f0601a1;

	public static final int header_card_benefit_table_black = 0x7f0601a2;

	public static final int highlighted_text_material_dark = 0x7f0601a3;

	public static final int highlighted_text_material_light = 0x7f0601a4;

	public static final int itemBlueTitle = 0x7f0601a9;

	public static final int itemPrimaryGrey = 0x7f0601ab;

	public static final int itemSecundaryGrey = 0x7f0601ac;

	public static final int lightGrey = 0x7f0601b0;

	public static final int lightGreyText = 0x7f0601b1;

	public static final int lightOrange = 0x7f0601b2;

	public static final int light_blue_grey = 0x7f0601b4;

	public static final int line_documentation = 0x7f0601b9;

	/**
	 * lipstick (0x01bd), lipstick_00 (0x01be) and lipstick_20 (0x01bf) are consecutive. Their
	 * numeric suffixes only place them after the bare name and have no link to the offsets.
	 */
	public static final int lipstick = 0x7f0601bd;

	public static final int lipstick_00 = 0x7f0601be;

	public static final int lipstick_20 = 0x7f0601bf;

	/**
	 * The three loginLabel entries take 0x01c0 to 0x01c2, and the m3_ block begins straight after
	 * them at 0x01c3.
	 */
	public static final int loginLabel = 0x7f0601c0;

	public static final int loginLabelUnderline = 0x7f0601c1;

	public static final int loginLabelUnderlineActive = 0x7f0601c2;

	/**
	 * The m3_ fields take every value from 0x01c3 to 0x0300, 318 in all, with no hole. marineBlue
	 * and the material_ fields then continue the run unbroken to medium_grey at 0x036a.
	 */
	public static final int m3_appbar_overlay_color = 0x7f0601c3;

	public static final int m3_assist_chip_icon_tint_color = 0x7f0601c4;

	public static final int m3_assist_chip_stroke_color = 0x7f0601c5;

	public static final int m3_button_background_color_selector = 0x7f0601c6;

	public static final int m3_button_foreground_color_selector = 0x7f0601c7;

	public static final int m3_button_outline_color_selector = 0x7f0601c8;

	public static final int m3_button_ripple_color = 0x7f0601c9;

	public static final int m3_button_ripple_color_selector = 0x7f0601ca;

	public static final int m3_calendar_item_disabled_text = 0x7f0601cb;

	public static final int m3_calendar_item_stroke_color = 0x7f0601cc;

	public static final int m3_card_foreground_color = 0x7f0601cd;

	public static final int m3_card_ripple_color = 0x7f0601ce;

	public static final int m3_card_stroke_color = 0x7f0601cf;

	public static final int m3_chip_assist_text_color = 0x7f0601d0;

	public static final int m3_chip_background_color = 0x7f0601d1;

	public static final int m3_chip_ripple_color = 0x7f0601d2;

	public static final int m3_chip_stroke_color = 0x7f0601d3;

	public static final int m3_chip_text_color = 0x7f0601d4;

	public static final int m3_dark_default_color_primary_text = 0x7f0601d5;

	public static final int m3_dark_default_color_secondary_text = 0x7f0601d6;

	public static final int m3_dark_highlighted_text = 0x7f0601d7;

	public static final int m3_dark_hint_foreground = 0x7f0601d8;

	public static final int m3_dark_primary_text_disable_only = 0x7f0601d9;

	public static final int m3_default_color_primary_text = 0x7f0601da;

	public static final int m3_default_color_secondary_text = 0x7f0601db;

	public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601dc;

	public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601dd;

	public static final int m3_dynamic_dark_highlighted_text = 0x7f0601de;

	public static final int m3_dynamic_dark_hint_foreground = 0x7f0601df;

	public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601e0;

	public static final int m3_dynamic_default_color_primary_text = 0x7f0601e1;

	public static final int m3_dynamic_default_color_secondary_text = 0x7f0601e2;

	public static final int m3_dynamic_highlighted_text = 0x7f0601e3;

	public static final int m3_dynamic_hint_foreground = 0x7f0601e4;

	public static final int m3_dynamic_primary_text_disable_only = 0x7f0601e5;

	public static final int m3_elevated_chip_background_color = 0x7f0601e6;

	public static final int m3_highlighted_text = 0x7f0601e7;

	public static final int m3_hint_foreground = 0x7f0601e8;

	public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601e9;

	public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601ea;

	public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601eb;

	public static final int m3_navigation_item_background_color = 0x7f0601ec;

	public static final int m3_navigation_item_icon_tint = 0x7f0601ed;

	public static final int m3_navigation_item_ripple_color = 0x7f0601ee;

	public static final int m3_navigation_item_text_color = 0x7f0601ef;

	public static final int m3_popupmenu_overlay_color = 0x7f0601f0;

	public static final int m3_primary_text_disable_only = 0x7f0601f1;

	public static final int m3_radiobutton_ripple_tint = 0x7f0601f2;

	/**
	 * m3_ref_palette_black at 0x01f3 and m3_ref_palette_white at 0x0283 bracket every other
	 * m3_ref_palette_ entry, since the words black and white sort before and after the dynamic_,
	 * error, neutral, primary, secondary and tertiary groups.
	 */
	public static final int m3_ref_palette_black = 0x7f0601f3;

	public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601f4;

	/**
	 * Tone names sort as text, not as numbers, so in each 13-entry palette group 100 comes before
	 * 20. Here neutral10 is 0x01f5, neutral100 is 0x01f6 and neutral20 is 0x01f7, so an offset
	 * cannot be computed from the tone in the name.
	 */
	public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601f5;

	public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601f6;

	public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601f7;

	public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601f8;

	public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601f9;

	public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601fa;

	public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601fb;

	public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601fc;

	public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601fd;

	public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601fe;

	public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601ff;

	public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060200;

	public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060201;

	public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060202;

	public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060203;

	public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060204;

	public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060205;

	public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060206;

	public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060207;

	public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060208;

	public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060209;

	public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06020a;

	public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06020b;

	public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06020c;

	public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06020d;

	public static final int m3_ref_palette_dynamic_primary0 = 0x7f06020e;

	public static final int m3_ref_palette_dynamic_primary10 = 0x7f06020f;

	public static final int m3_ref_palette_dynamic_primary100 = 0x7f060210;

	public static final int m3_ref_palette_dynamic_primary20 = 0x7f060211;

	public static final int m3_ref_palette_dynamic_primary30 = 0x7f060212;

	public static final int m3_ref_palette_dynamic_primary40 = 0x7f060213;

	public static final int m3_ref_palette_dynamic_primary50 = 0x7f060214;

	public static final int m3_ref_palette_dynamic_primary60 = 0x7f060215;

	public static final int m3_ref_palette_dynamic_primary70 = 0x7f060216;

	public static final int m3_ref_palette_dynamic_primary80 = 0x7f060217;

	public static final int m3_ref_palette_dynamic_primary90 = 0x7f060218;

	public static final int m3_ref_palette_dynamic_primary95 = 0x7f060219;

	public static final int m3_ref_palette_dynamic_primary99 = 0x7f06021a;

	public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06021b;

	public static final int m3_ref_palette_dynamic_secondary10 = 0x7f06021c;

	public static final int m3_ref_palette_dynamic_secondary100 = 0x7f06021d;

	public static final int m3_ref_palette_dynamic_secondary20 = 0x7f06021e;

	public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06021f;

	public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060220;

	public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060221;

	public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060222;

	public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060223;

	public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060224;

	public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060225;

	public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060226;

	public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060227;

	public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060228;

	public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060229;

	public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06022a;

	public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06022b;

	public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06022c;

	public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f06022d;

	public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f06022e;

	public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06022f;

	public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060230;

	public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060231;

	public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060232;

	public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060233;

	public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060234;

	public static final int m3_ref_palette_error0 = 0x7f060235;

	public static final int m3_ref_palette_error10 = 0x7f060236;

	public static final int m3_ref_palette_error100 = 0x7f060237;

	public static final int m3_ref_palette_error20 = 0x7f060238;

	public static final int m3_ref_palette_error30 = 0x7f060239;

	public static final int m3_ref_palette_error40 = 0x7f06023a;

	public static final int m3_ref_palette_error50 = 0x7f06023b;

	public static final int m3_ref_palette_error60 = 0x7f06023c;

	public static final int m3_ref_palette_error70 = 0x7f06023d;

	public static final int m3_ref_palette_error80 = 0x7f06023e;

	public static final int m3_ref_palette_error90 = 0x7f06023f;

	public static final int m3_ref_palette_error95 = 0x7f060240;

	public static final int m3_ref_palette_error99 = 0x7f060241;

	public static final int m3_ref_palette_neutral0 = 0x7f060242;

	public static final int m3_ref_palette_neutral10 = 0x7f060243;

	public static final int m3_ref_palette_neutral100 = 0x7f060244;

	public static final int m3_ref_palette_neutral20 = 0x7f060245;

	public static final int m3_ref_palette_neutral30 = 0x7f060246;

	public static final int m3_ref_palette_neutral40 = 0x7f060247;

	public static final int m3_ref_palette_neutral50 = 0x7f060248;

	public static final int m3_ref_palette_neutral60 = 0x7f060249;

	public static final int m3_ref_palette_neutral70 = 0x7f06024a;

	public static final int m3_ref_palette_neutral80 = 0x7f06024b;

	public static final int m3_ref_palette_neutral90 = 0x7f06024c;

	public static final int m3_ref_palette_neutral95 = 0x7f06024d;

	public static final int m3_ref_palette_neutral99 = 0x7f06024e;

	public static final int m3_ref_palette_neutral_variant0 = 0x7f06024f;

	public static final int m3_ref_palette_neutral_variant10 = 0x7f060250;

	public static final int m3_ref_palette_neutral_variant100 = 0x7f060251;

	public static final int m3_ref_palette_neutral_variant20 = 0x7f060252;

	public static final int m3_ref_palette_neutral_variant30 = 0x7f060253;

	public static final int m3_ref_palette_neutral_variant40 = 0x7f060254;

	public static final int m3_ref_palette_neutral_variant50 = 0x7f060255;

	public static final int m3_ref_palette_neutral_variant60 = 0x7f060256;

	public static final int m3_ref_palette_neutral_variant70 = 0x7f060257;

	public static final int m3_ref_palette_neutral_variant80 = 0x7f060258;

	public static final int m3_ref_palette_neutral_variant90 = 0x7f060259;

	public static final int m3_ref_palette_neutral_variant95 = 0x7f06025a;

	public static final int m3_ref_palette_neutral_variant99 = 0x7f06025b;

	public static final int m3_ref_palette_primary0 = 0x7f06025c;

	public static final int m3_ref_palette_primary10 = 0x7f06025d;

	public static final int m3_ref_palette_primary100 = 0x7f06025e;

	public static final int m3_ref_palette_primary20 = 0x7f06025f;

	public static final int m3_ref_palette_primary30 = 0x7f060260;

	public static final int m3_ref_palette_primary40 = 0x7f060261;

	public static final int m3_ref_palette_primary50 = 0x7f060262;

	public static final int m3_ref_palette_primary60 = 0x7f060263;

	public static final int m3_ref_palette_primary70 = 0x7f060264;

	public static final int m3_ref_palette_primary80 = 0x7f060265;

	public static final int m3_ref_palette_primary90 = 0x7f060266;

	public static final int m3_ref_palette_primary95 = 0x7f060267;

	public static final int m3_ref_palette_primary99 = 0x7f060268;

	public static final int m3_ref_palette_secondary0 = 0x7f060269;

	public static final int m3_ref_palette_secondary10 = 0x7f06026a;

	public static final int m3_ref_palette_secondary100 = 0x7f06026b;

	public static final int m3_ref_palette_secondary20 = 0x7f06026c;

	public static final int m3_ref_palette_secondary30 = 0x7f06026d;

	public static final int m3_ref_palette_secondary40 = 0x7f06026e;

	public static final int m3_ref_palette_secondary50 = 0x7f06026f;

	public static final int m3_ref_palette_secondary60 = 0x7f060270;

	public static final int m3_ref_palette_secondary70 = 0x7f060271;

	public static final int m3_ref_palette_secondary80 = 0x7f060272;

	public static final int m3_ref_palette_secondary90 = 0x7f060273;

	public static final int m3_ref_palette_secondary95 = 0x7f060274;

	public static final int m3_ref_palette_secondary99 = 0x7f060275;

	public static final int m3_ref_palette_tertiary0 = 0x7f060276;

	public static final int m3_ref_palette_tertiary10 = 0x7f060277;

	public static final int m3_ref_palette_tertiary100 = 0x7f060278;

	public static final int m3_ref_palette_tertiary20 = 0x7f060279;

	public static final int m3_ref_palette_tertiary30 = 0x7f06027a;

	public static final int m3_ref_palette_tertiary40 = 0x7f06027b;

	public static final int m3_ref_palette_tertiary50 = 0x7f06027c;

	public static final int m3_ref_palette_tertiary60 = 0x7f06027d;

	public static final int m3_ref_palette_tertiary70 = 0x7f06027e;

	public static final int m3_ref_palette_tertiary80 = 0x7f06027f;

	public static final int m3_ref_palette_tertiary90 = 0x7f060280;

	public static final int m3_ref_palette_tertiary95 = 0x7f060281;

	public static final int m3_ref_palette_tertiary99 = 0x7f060282;

	public static final int m3_ref_palette_white = 0x7f060283;

	public static final int m3_selection_control_button_tint = 0x7f060284;

	public static final int m3_selection_control_ripple_color_selector = 0x7f060285;

	public static final int m3_slider_active_track_color = 0x7f060286;

	public static final int m3_slider_halo_color = 0x7f060287;

	public static final int m3_slider_inactive_track_color = 0x7f060288;

	public static final int m3_slider_thumb_color = 0x7f060289;

	public static final int m3_switch_thumb_tint = 0x7f06028a;

	public static final int m3_switch_track_tint = 0x7f06028b;

	/**
	 * The 26 m3_sys_color_dark_ entries (0x028c to 0x02a5) and the 26 m3_sys_color_light_ entries
	 * (0x02d2 to 0x02eb) share one suffix order. Each light id is therefore the dark one plus 0x46
	 * (70): m3_sys_color_dark_primary 0x029e pairs with m3_sys_color_light_primary 0x02e4.
	 */
	public static final int m3_sys_color_dark_background = 0x7f06028c;

	public static final int m3_sys_color_dark_error = 0x7f06028d;

	public static final int m3_sys_color_dark_error_container = 0x7f06028e;

	public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06028f;

	public static final int m3_sys_color_dark_inverse_primary = 0x7f060290;

	public static final int m3_sys_color_dark_inverse_surface = 0x7f060291;

	public static final int m3_sys_color_dark_on_background = 0x7f060292;

	public static final int m3_sys_color_dark_on_error = 0x7f060293;

	public static final int m3_sys_color_dark_on_error_container = 0x7f060294;

	public static final int m3_sys_color_dark_on_primary = 0x7f060295;

	public static final int m3_sys_color_dark_on_primary_container = 0x7f060296;

	public static final int m3_sys_color_dark_on_secondary = 0x7f060297;

	public static final int m3_sys_color_dark_on_secondary_container = 0x7f060298;

	public static final int m3_sys_color_dark_on_surface = 0x7f060299;

	public static final int m3_sys_color_dark_on_surface_variant = 0x7f06029a;

	public static final int m3_sys_color_dark_on_tertiary = 0x7f06029b;

	public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06029c;

	public static final int m3_sys_color_dark_outline = 0x7f06029d;

	public static final int m3_sys_color_dark_primary = 0x7f06029e;

	public static final int m3_sys_color_dark_primary_container = 0x7f06029f;

	public static final int m3_sys_color_dark_secondary = 0x7f0602a0;

	public static final int m3_sys_color_dark_secondary_container = 0x7f0602a1;

	public static final int m3_sys_color_dark_surface = 0x7f0602a2;

	public static final int m3_sys_color_dark_surface_variant = 0x7f0602a3;

	public static final int m3_sys_color_dark_tertiary = 0x7f0602a4;

	public static final int m3_sys_color_dark_tertiary_container = 0x7f0602a5;

	/**
	 * The dynamic dark and dynamic light groups have 22 entries each, four fewer than the plain
	 * dark and light groups, because they have no error, error_container, on_error or
	 * on_error_container names. Their pairing offset is 0x16 (22), as in dynamic_dark_primary
	 * 0x02b4 and dynamic_light_primary 0x02ca, so no single offset converts between dark and light
	 * across all groups.
	 */
	public static final int m3_sys_color_dynamic_dark_background = 0x7f0602a6;

	public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602a7;

	public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602a8;

	public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602a9;

	public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602aa;

	public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602ab;

	public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602ac;

	public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602ad;

	public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602ae;

	public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602af;

	public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602b0;

	public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602b1;

	public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602b2;

	public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602b3;

	public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602b4;

	public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602b5;

	public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602b6;

	public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602b7;

	public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602b8;

	public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602b9;

	public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602ba;

	public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602bb;

	public static final int m3_sys_color_dynamic_light_background = 0x7f0602bc;

	public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602bd;

	public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602be;

	public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602bf;

	public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602c0;

	public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602c1;

	public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602c2;

	public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602c3;

	public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602c4;

	public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602c5;

	public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602c6;

	public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602c7;

	public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602c8;

	public static final int m3_sys_color_dynamic_light_outline = 0x7f0602c9;

	public static final int m3_sys_color_dynamic_light_primary = 0x7f0602ca;

	public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602cb;

	public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602cc;

	public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602cd;

	public static final int m3_sys_color_dynamic_light_surface = 0x7f0602ce;

	public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602cf;

	public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602d0;

	public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602d1;

	public static final int m3_sys_color_light_background = 0x7f0602d2;

	public static final int m3_sys_color_light_error = 0x7f0602d3;

	public static final int m3_sys_color_light_error_container = 0x7f0602d4;

	public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602d5;

	public static final int m3_sys_color_light_inverse_primary = 0x7f0602d6;

	public static final int m3_sys_color_light_inverse_surface = 0x7f0602d7;

	public static final int m3_sys_color_light_on_background = 0x7f0602d8;

	public static final int m3_sys_color_light_on_error = 0x7f0602d9;

	public static final int m3_sys_color_light_on_error_container = 0x7f0602da;

	public static final int m3_sys_color_light_on_primary = 0x7f0602db;

	public static final int m3_sys_color_light_on_primary_container = 0x7f0602dc;

	public static final int m3_sys_color_light_on_secondary = 0x7f0602dd;

	public static final int m3_sys_color_light_on_secondary_container = 0x7f0602de;

	public static final int m3_sys_color_light_on_surface = 0x7f0602df;

	public static final int m3_sys_color_light_on_surface_variant = 0x7f0602e0;

	public static final int m3_sys_color_light_on_tertiary = 0x7f0602e1;

	public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602e2;

	public static final int m3_sys_color_light_outline = 0x7f0602e3;

	public static final int m3_sys_color_light_primary = 0x7f0602e4;

	public static final int m3_sys_color_light_primary_container = 0x7f0602e5;

	public static final int m3_sys_color_light_secondary = 0x7f0602e6;

	public static final int m3_sys_color_light_secondary_container = 0x7f0602e7;

	public static final int m3_sys_color_light_surface = 0x7f0602e8;

	public static final int m3_sys_color_light_surface_variant = 0x7f0602e9;

	public static final int m3_sys_color_light_tertiary = 0x7f0602ea;

	public static final int m3_sys_color_light_tertiary_container = 0x7f0602eb;

	public static final int m3_tabs_icon_color = 0x7f0602ec;

	public static final int m3_tabs_ripple_color = 0x7f0602ed;

	public static final int m3_text_button_background_color_selector = 0x7f0602ee;

	public static final int m3_text_button_foreground_color_selector = 0x7f0602ef;

	public static final int m3_text_button_ripple_color_selector = 0x7f0602f0;

	public static final int m3_textfield_filled_background_color = 0x7f0602f1;

	public static final int m3_textfield_indicator_text_color = 0x7f0602f2;

	public static final int m3_textfield_input_text_color = 0x7f0602f3;

	public static final int m3_textfield_label_color = 0x7f0602f4;

	public static final int m3_textfield_stroke_color = 0x7f0602f5;

	public static final int m3_timepicker_button_background_color = 0x7f0602f6;

	public static final int m3_timepicker_button_ripple_color = 0x7f0602f7;

	public static final int m3_timepicker_button_text_color = 0x7f0602f8;

	public static final int m3_timepicker_clock_text_color = 0x7f0602f9;

	public static final int m3_timepicker_display_background_color = 0x7f0602fa;

	public static final int m3_timepicker_display_ripple_color = 0x7f0602fb;

	public static final int m3_timepicker_display_stroke_color = 0x7f0602fc;

	public static final int m3_timepicker_display_text_color = 0x7f0602fd;

	public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602fe;

	public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0602ff;

	public static final int m3_tonal_button_ripple_color_selector = 0x7f060300;

	public static final int marineBlue = 0x7f060301;

	public static final int material_blue_grey_800 = 0x7f060302;

	public static final int material_blue_grey_900 = 0x7f060303;

	public static final int material_blue_grey_950 = 0x7f060304;

	public static final int material_cursor_color = 0x7f060305;

	public static final int material_deep_teal_200 = 0x7f060306;

	public static final int material_deep_teal_500 = 0x7f060307;

	public static final int material_divider_color = 0x7f060308;

	public static final int material_dynamic_neutral0 = 0x7f060309;

	public static final int material_dynamic_neutral10 = 0x7f06030a;

	public static final int material_dynamic_neutral100 = 0x7f06030b;

	public static final int material_dynamic_neutral20 = 0x7f06030c;

	public static final int material_dynamic_neutral30 = 0x7f06030d;

	public static final int material_dynamic_neutral40 = 0x7f06030e;

	public static final int material_dynamic_neutral50 = 0x7f06030f;

	public static final int material_dynamic_neutral60 = 0x7f060310;

	public static final int material_dynamic_neutral70 = 0x7f060311;

	public static final int material_dynamic_neutral80 = 0x7f060312;

	public static final int material_dynamic_neutral90 = 0x7f060313;

	public static final int material_dynamic_neutral95 = 0x7f060314;

	public static final int material_dynamic_neutral99 = 0x7f060315;

	public static final int material_dynamic_neutral_variant0 = 0x7f060316;

	public static final int material_dynamic_neutral_variant10 = 0x7f060317;

	public static final int material_dynamic_neutral_variant100 = 0x7f060318;

	public static final int material_dynamic_neutral_variant20 = 0x7f060319;

	public static final int material_dynamic_neutral_variant30 = 0x7f06031a;

	public static final int material_dynamic_neutral_variant40 = 0x7f06031b;

	public static final int material_dynamic_neutral_variant50 = 0x7f06031c;

	public static final int material_dynamic_neutral_variant60 = 0x7f06031d;

	public static final int material_dynamic_neutral_variant70 = 0x7f06031e;

	public static final int material_dynamic_neutral_variant80 = 0x7f06031f;

	public static final int material_dynamic_neutral_variant90 = 0x7f060320;

	public static final int material_dynamic_neutral_variant95 = 0x7f060321;

	public static final int material_dynamic_neutral_variant99 = 0x7f060322;

	public static final int material_dynamic_primary0 = 0x7f060323;

	public static final int material_dynamic_primary10 = 0x7f060324;

	public static final int material_dynamic_primary100 = 0x7f060325;

	public static final int material_dynamic_primary20 = 0x7f060326;

	public static final int material_dynamic_primary30 = 0x7f060327;

	public static final int material_dynamic_primary40 = 0x7f060328;

	public static final int material_dynamic_primary50 = 0x7f060329;

	public static final int material_dynamic_primary60 = 0x7f06032a;

	public static final int material_dynamic_primary70 = 0x7f06032b;

	public static final int material_dynamic_primary80 = 0x7f06032c;

	public static final int material_dynamic_primary90 = 0x7f06032d;

	public static final int material_dynamic_primary95 = 0x7f06032e;

	public static final int material_dynamic_primary99 = 0x7f06032f;

	public static final int material_dynamic_secondary0 = 0x7f060330;

	public static final int material_dynamic_secondary10 = 0x7f060331;

	public static final int material_dynamic_secondary100 = 0x7f060332;

	public static final int material_dynamic_secondary20 = 0x7f060333;

	public static final int material_dynamic_secondary30 = 0x7f060334;

	public static final int material_dynamic_secondary40 = 0x7f060335;

	public static final int material_dynamic_secondary50 = 0x7f060336;

	public static final int material_dynamic_secondary60 = 0x7f060337;

	public static final int material_dynamic_secondary70 = 0x7f060338;

	public static final int material_dynamic_secondary80 = 0x7f060339;

	public static final int material_dynamic_secondary90 = 0x7f06033a;

	public static final int material_dynamic_secondary95 = 0x7f06033b;

	public static final int material_dynamic_secondary99 = 0x7f06033c;

	public static final int material_dynamic_tertiary0 = 0x7f06033d;

	public static final int material_dynamic_tertiary10 = 0x7f06033e;

	public static final int material_dynamic_tertiary100 = 0x7f06033f;

	public static final int material_dynamic_tertiary20 = 0x7f060340;

	public static final int material_dynamic_tertiary30 = 0x7f060341;

	public static final int material_dynamic_tertiary40 = 0x7f060342;

	public static final int material_dynamic_tertiary50 = 0x7f060343;

	public static final int material_dynamic_tertiary60 = 0x7f060344;

	public static final int material_dynamic_tertiary70 = 0x7f060345;

	public static final int material_dynamic_tertiary80 = 0x7f060346;

	public static final int material_dynamic_tertiary90 = 0x7f060347;

	public static final int material_dynamic_tertiary95 = 0x7f060348;

	public static final int material_dynamic_tertiary99 = 0x7f060349;

	/**
	 * Text order again beats numeric order: material_grey_100 is 0x034a, material_grey_300 0x034b,
	 * material_grey_50 0x034c and material_grey_600 0x034d. So 50 lands between 300 and 600.
	 */
	public static final int material_grey_100 = 0x7f06034a;

	public static final int material_grey_300 = 0x7f06034b;

	public static final int material_grey_50 = 0x7f06034c;

	public static final int material_grey_600 = 0x7f06034d;

	public static final int material_grey_800 = 0x7f06034e;

	public static final int material_grey_850 = 0x7f06034f;

	public static final int material_grey_900 = 0x7f060350;

	public static final int material_harmonized_color_error = 0x7f060351;

	public static final int material_harmonized_color_error_container = 0x7f060352;

	public static final int material_harmonized_color_on_error = 0x7f060353;

	public static final int material_harmonized_color_on_error_container = 0x7f060354;

	public static final int material_on_background_disabled = 0x7f060355;

	public static final int material_on_background_emphasis_high_type = 0x7f060356;

	public static final int material_on_background_emphasis_medium = 0x7f060357;

	public static final int material_on_primary_disabled = 0x7f060358;

	public static final int material_on_primary_emphasis_high_type = 0x7f060359;

	public static final int material_on_primary_emphasis_medium = 0x7f06035a;

	public static final int material_on_surface_disabled = 0x7f06035b;

	public static final int material_on_surface_emphasis_high_type = 0x7f06035c;

	public static final int material_on_surface_emphasis_medium = 0x7f06035d;

	public static final int material_on_surface_stroke = 0x7f06035e;

	public static final int material_slider_active_tick_marks_color = 0x7f06035f;

	public static final int material_slider_active_track_color = 0x7f060360;

	public static final int material_slider_halo_color = 0x7f060361;

	public static final int material_slider_inactive_tick_marks_color = 0x7f060362;

	public static final int material_slider_inactive_track_color = 0x7f060363;

	public static final int material_slider_thumb_color = 0x7f060364;

	public static final int material_timepicker_button_background = 0x7f060365;

	public static final int material_timepicker_button_stroke = 0x7f060366;

	public static final int material_timepicker_clock_text_color = 0x7f060367;

	public static final int material_timepicker_clockface = 0x7f060368;

	public static final int material_timepicker_modebutton_tint = 0x7f060369;

	public static final int medium_grey = 0x7f06036a;

	public static final int message_card_benefit_table = 0x7f06036e;

	public static final int message_card_voice = 0x7f06036f;

	public static final int message_data_card = 0x7f060370;

	/**
	 * The mtrl_ entries fill 0x0371 to 0x03a3 with no hole, 51 values in one run, ending with the
	 * four mtrl_textinput_ stroke and background fields.
	 */
	public static final int mtrl_btn_bg_color_selector = 0x7f060371;

	public static final int mtrl_btn_ripple_color = 0x7f060372;

	public static final int mtrl_btn_stroke_color_selector = 0x7f060373;

	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060374;

	public static final int mtrl_btn_text_btn_ripple_color = 0x7f060375;

	public static final int mtrl_btn_text_color_disabled = 0x7f060376;

	public static final int mtrl_btn_text_color_selector = 0x7f060377;

	public static final int mtrl_btn_transparent_bg_color = 0x7f060378;

	public static final int mtrl_calendar_item_stroke_color = 0x7f060379;

	public static final int mtrl_calendar_selected_range = 0x7f06037a;

	public static final int mtrl_card_view_foreground = 0x7f06037b;

	public static final int mtrl_card_view_ripple = 0x7f06037c;

	public static final int mtrl_chip_background_color = 0x7f06037d;

	public static final int mtrl_chip_close_icon_tint = 0x7f06037e;

	public static final int mtrl_chip_surface_color = 0x7f06037f;

	public static final int mtrl_chip_text_color = 0x7f060380;

	public static final int mtrl_choice_chip_background_color = 0x7f060381;

	public static final int mtrl_choice_chip_ripple_color = 0x7f060382;

	public static final int mtrl_choice_chip_text_color = 0x7f060383;

	public static final int mtrl_error = 0x7f060384;

	public static final int mtrl_fab_bg_color_selector = 0x7f060385;

	public static final int mtrl_fab_icon_text_color_selector = 0x7f060386;

	public static final int mtrl_fab_ripple_color = 0x7f060387;

	public static final int mtrl_filled_background_color = 0x7f060388;

	public static final int mtrl_filled_icon_tint = 0x7f060389;

	public static final int mtrl_filled_stroke_color = 0x7f06038a;

	public static final int mtrl_indicator_text_color = 0x7f06038b;

	public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06038c;

	public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06038d;

	public static final int mtrl_navigation_bar_item_tint = 0x7f06038e;

	public static final int mtrl_navigation_bar_ripple_color = 0x7f06038f;

	public static final int mtrl_navigation_item_background_color = 0x7f060390;

	public static final int mtrl_navigation_item_icon_tint = 0x7f060391;

	public static final int mtrl_navigation_item_text_color = 0x7f060392;

	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060393;

	public static final int mtrl_on_surface_ripple_color = 0x7f060394;

	public static final int mtrl_outlined_icon_tint = 0x7f060395;

	public static final int mtrl_outlined_stroke_color = 0x7f060396;

	public static final int mtrl_popupmenu_overlay_color = 0x7f060397;

	public static final int mtrl_scrim_color = 0x7f060398;

	public static final int mtrl_tabs_colored_ripple_color = 0x7f060399;

	public static final int mtrl_tabs_icon_color_selector = 0x7f06039a;

	public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06039b;

	public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06039c;

	public static final int mtrl_tabs_ripple_color = 0x7f06039d;

	public static final int mtrl_text_btn_text_color_selector = 0x7f06039e;

	public static final int mtrl_textinput_default_box_stroke_color = 0x7f06039f;

	public static final int mtrl_textinput_disabled_color = 0x7f0603a0;

	public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603a1;

	public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603a2;

	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603a3;

	/**
	 * navy10 and navy80 are consecutive at 0x03a6 and 0x03a7, after two unnamed values, 0x03a4 and
	 * 0x03a5, that follow the mtrl_ block.
	 */
	public static final int navy10 = 0x7f0603a6;

	public static final int navy80 = 0x7f0603a7;

	public static final int newColorGrey = 0x7f0603a8;

	public static final int new_black = 0x7f0603a9;

	public static final int new_blue = 0x7f0603aa;

	public static final int new_blue_migration = 0x7f0603ab;

	public static final int notification_action_color_filter = 0x7f0603ae;

	public static final int notification_icon_bg_color = 0x7f0603af;

	public static final int notification_material_background_media_default_color = 0x7f0603b0;

	/**
	 * The five ocb_ entries take 0x03b1 to 0x03b5 in name order, so ocb_error_scarlet comes first
	 * and ocb_text_black_ish last.
	 */
	public static final int ocb_error_scarlet = 0x7f0603b1;

	public static final int ocb_migration_data_screen_background = 0x7f0603b2;

	public static final int ocb_migration_data_screen_label = 0x7f0603b3;

	public static final int ocb_migration_data_screen_value_color = 0x7f0603b4;

	public static final int ocb_text_black_ish = 0x7f0603b5;

	public static final int pale_grey = 0x7f0603b7;

	public static final int pinkish_red = 0x7f0603bb;

	public static final int primary_dark_material_dark = 0x7f0603bf;

	public static final int primary_dark_material_light = 0x7f0603c0;

	public static final int primary_material_dark = 0x7f0603c1;

	public static final int primary_material_light = 0x7f0603c2;

	public static final int primary_text_default_material_dark = 0x7f0603c3;

	public static final int primary_text_default_material_light = 0x7f0603c4;

	public static final int primary_text_disabled_material_dark = 0x7f0603c5;

	public static final int primary_text_disabled_material_light = 0x7f0603c6;

	/**
	 * progressBlue is 0x03c8 and progress_blue is 0x03ca, with 0x03c9 unnamed between them. The
	 * progress_ colour entries then run to progress_yellow at 0x03cf.
	 */
	public static final int progressBlue = 0x7f0603c8;

	public static final int progress_blue = 0x7f0603ca;

	public static final int progress_dark_blue = 0x7f0603cb;

	public static final int progress_green = 0x7f0603cc;

	public static final int progress_orange = 0x7f0603cd;

	public static final int progress_pink = 0x7f0603ce;

	public static final int progress_yellow = 0x7f0603cf;

	public static final int radiobutton_themeable_attribute_color = 0x7f0603d1;

	public static final int red_alert_generic = 0x7f0603d3;

	public static final int red_button = 0x7f0603d4;

	public static final int red_button_margin = 0x7f0603d5;

	public static final int red_message_checkbox = 0x7f0603d6;

	public static final int red_press_button = 0x7f0603d7;

	public static final int red_press_not_button = 0x7f0603d8;

	public static final int ripple_material_dark = 0x7f0603da;

	public static final int ripple_material_light = 0x7f0603db;

	/**
	 * A capital letter inside a name sorts before any lowercase one, so rollover_Description
	 * (0x03dc) comes before rollover_data (0x03dd) even though d and D are the same letter.
	 */
	public static final int rollover_Description = 0x7f0603dc;

	public static final int rollover_data = 0x7f0603dd;

	public static final int searchProtocolDarBlue = 0x7f0603de;

	public static final int searchProtocolDate = 0x7f0603df;

	public static final int searchProtocolResultItemTitle = 0x7f0603e0;

	public static final int searchProtocolResultItemValue = 0x7f0603e1;

	public static final int secondary_text_default_material_dark = 0x7f0603e2;

	public static final int secondary_text_default_material_light = 0x7f0603e3;

	public static final int secondary_text_disabled_material_dark = 0x7f0603e4;

	public static final int secondary_text_disabled_material_light = 0x7f0603e5;

	public static final int silver = 0x7f0603ea;

	public static final int silverRecommend = 0x7f0603ec;

	public static final int simpletooltip_arrow = 0x7f0603ed;

	public static final int simpletooltip_background = 0x7f0603ee;

	public static final int simpletooltip_text = 0x7f0603ef;

	public static final int squash = 0x7f0603f0;

	/**
	 * The four status_ entries, blue, green, red and yellow, take 0x03f1 to 0x03f4.
	 */
	public static final int status_blue = 0x7f0603f1;

	public static final int status_green = 0x7f0603f2;

	public static final int status_red = 0x7f0603f3;

	public static final int status_yellow = 0x7f0603f4;

	/**
	 * After status_yellow at 0x03f4 the next value with a name is this one at 0x03fd, which leaves
	 * eight unnamed values, 0x03f5 to 0x03fc, before the six switch_thumb_ entries.
	 */
	public static final int switch_thumb_disabled_material_dark = 0x7f0603fd;

	public static final int switch_thumb_disabled_material_light = 0x7f0603fe;

	public static final int switch_thumb_material_dark = 0x7f0603ff;

	public static final int switch_thumb_material_light = 0x7f060400;

	public static final int switch_thumb_normal_material_dark = 0x7f060401;

	public static final int switch_thumb_normal_material_light = 0x7f060402;

	public static final int tabTextColor = 0x7f060403;

	/**
	 * test_color and the two test_mtrl_calendar_ entries are ordinary members at 0x0404 to 0x0406
	 * and are compiled into callers like every other field initialized inline.
	 */
	public static final int test_color = 0x7f060404;

	public static final int test_mtrl_calendar_day = 0x7f060405;

	public static final int test_mtrl_calendar_day_selected = 0x7f060406;

	public static final int textDarkBlueColor = 0x7f060408;

	public static final int text_default_color = 0x7f06040a;

	public static final int text_grey = 0x7f06040b;

	/**
	 * timBetaChallengeToolbarBackground (0x040d) and timBetaChallengeToolbarTitle (0x040e) are
	 * separate from colorTimBeta (0x00de), which is one of the blank finals. These two are
	 * constant variables whose numbers are compiled into callers.
	 */
	public static final int timBetaChallengeToolbarBackground = 0x7f06040d;

	public static final int timBetaChallengeToolbarTitle = 0x7f06040e;

	public static final int tim_blue_text = 0x7f06040f;

	public static final int tim_blue_title = 0x7f060410;

	public static final int title_card_benefit_table = 0x7f060411;

	public static final int title_card_voice = 0x7f060412;

	public static final int title_head_documentation = 0x7f060413;

	public static final int title_payment_value = 0x7f060417;

	public static final int tooltip_background_dark = 0x7f060419;

	public static final int tooltip_background_light = 0x7f06041a;

	public static final int tooltip_container = 0x7f06041b;

	public static final int transparent = 0x7f06041d;

	public static final int transparent_blue_button_color = 0x7f06041e;

	public static final int turn_off_wifi = 0x7f06041f;

	public static final int turtleGreen = 0x7f060420;

	public static final int turtleGreenAlpha54 = 0x7f060421;

	public static final int twilight_blue = 0x7f060423;

	public static final int unlimited_apps_tooltip = 0x7f060424;

	public static final int unlimited_apps_tooltip_text = 0x7f060425;

	/**
	 * vividCerulean at 0x0427 and warm_grey at 0x043d leave a run of 21 unnamed values, 0x0428 to
	 * 0x043c.
	 */
	public static final int vividCerulean = 0x7f060427;

	/**
	 * warm_grey at 0x043d is distinct from colorWarmGrey at 0x00e2. The two names differ only by
	 * the color prefix and the underscore.
	 */
	public static final int warm_grey = 0x7f06043d;

	public static final int warnig_soft_orange_background = 0x7f06043e;

	public static final int whiteDivider = 0x7f060443;

	public static final int wifi_black = 0x7f060446;

	/**
	 * Highest value in the class, 0x7f060449, an offset of 1097 from the base. Far fewer fields
	 * than that exist, because of the holes throughout the listing.
	 */
	public static final int yellow_alert_generic = 0x7f060449;

	static {
		// Runs once, when the class is initialized, and gives each of the five blank finals its
		// only value. The assignments depend on nothing else, so their order inside the block has
		// no effect. Reading a field that was initialized inline never starts this block, because
		// that read is replaced by the number at compile time. Only a read of one of these five,
		// or another action that initializes the class, does.
		black = 0x7f060042;
		colorDarkishBlue = 0x7f0600a2;
		colorRedError = 0x7f0600cd;
		colorTimBeta = 0x7f0600de;
		colorTimBlack = 0x7f0600df;
	}
}
