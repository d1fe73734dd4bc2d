/*
 * Declares named int constants for color entries in a final class with no methods, so other code
 * can use a name instead of a raw number. Every field is public static final with a literal value,
 * which makes it a compile-time constant that javac copies into each class that reads it. A
 * changed value here reaches callers only after they are recompiled. The values rise strictly in
 * declaration order, so no two names share a value, but they are not contiguous.
 */
package app.res;

/**
 * COLORS
 */
public final class ColorResources {
	/**
	 * The fields need no set-up before use: they are public, so any class can read them, and
	 * final, so none can be reassigned. The class holds no instance state or behaviour. Names
	 * starting with an upper-case letter are declared before the lower-case ones, but the
	 * declaration order has no effect at runtime, since callers read each field by name.
	 */
	public static final int BlueProgressBar = 2131099648;

	public static final int BlueTextOptionNotification = 2131099649;

	public static final int BlueTextTitlePushOptin = 2131099650;

	public static final int DarkBlueProgressBar = 2131099651;

	public static final int GrayCardOptionNotification = 2131099652;

	public static final int GrayMessagePushOptin = 2131099653;

	public static final int GrayPushOptionOff = 2131099654;

	public static final int GrayPushOptionOn = 2131099655;

	public static final int OrangeProgressBar = 2131099656;

	/**
	 * Each field whose name ends in _dark is followed directly by its _light counterpart, whose
	 * value is exactly one higher. Here 2131099657 pairs with 2131099658, and the same holds for
	 * the pair named with Dark and Light further down. A new pair added between existing fields
	 * would have to follow that pattern to keep the table's ordering.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131099657;

	public static final int abc_background_cache_hint_selector_material_light = 2131099658;

	public static final int abc_btn_colored_borderless_text_material = 2131099659;

	public static final int abc_btn_colored_text_material = 2131099660;

	public static final int abc_color_highlight_material = 2131099661;

	public static final int abc_decor_view_status_guard = 2131099662;

	public static final int abc_decor_view_status_guard_light = 2131099663;

	public static final int abc_hint_foreground_material_dark = 2131099664;

	public static final int abc_hint_foreground_material_light = 2131099665;

	public static final int abc_primary_text_disable_only_material_dark = 2131099666;

	public static final int abc_primary_text_disable_only_material_light = 2131099667;

	public static final int abc_primary_text_material_dark = 2131099668;

	public static final int abc_primary_text_material_light = 2131099669;

	public static final int abc_search_url_text = 2131099670;

	public static final int abc_search_url_text_normal = 2131099671;

	public static final int abc_search_url_text_pressed = 2131099672;

	public static final int abc_search_url_text_selected = 2131099673;

	public static final int abc_secondary_text_material_dark = 2131099674;

	public static final int abc_secondary_text_material_light = 2131099675;

	public static final int abc_tint_btn_checkable = 2131099676;

	public static final int abc_tint_default = 2131099677;

	public static final int abc_tint_edittext = 2131099678;

	public static final int abc_tint_seek_thumb = 2131099679;

	public static final int abc_tint_spinner = 2131099680;

	public static final int abc_tint_switch_track = 2131099681;

	public static final int accent_material_dark = 2131099682;

	public static final int accent_material_light = 2131099683;

	public static final int ixreVexBorder = 2131099684;

	public static final int ixreVexIcon = 2131099685;

	public static final int ixreVexRed = 2131099686;

	/**
	 * The value jumps from 2131099686 on the previous field to 2131099689 here. Because of such
	 * gaps, code must never derive one constant by adding an offset to a neighbouring one; it
	 * should always read the named field.
	 */
	public static final int androidx_core_ripple_material_light = 2131099689;

	public static final int androidx_core_secondary_text_default_material_light = 2131099690;

	public static final int appColorHint = 2131099691;

	public static final int appTextsColor = 2131099692;

	public static final int arrow_documentation = 2131099693;

	public static final int backGroundGray = 2131099697;

	public static final int background_floating_material_dark = 2131099700;

	public static final int background_floating_material_light = 2131099701;

	public static final int background_material_dark = 2131099704;

	public static final int background_material_light = 2131099705;

	public static final int blueLink = 2131099719;

	public static final int blue_skip = 2131099733;

	public static final int blue_title_first_access = 2131099737;

	public static final int brightBlue = 2131099741;

	public static final int bright_foreground_disabled_material_dark = 2131099742;

	public static final int bright_foreground_disabled_material_light = 2131099743;

	public static final int bright_foreground_inverse_material_dark = 2131099744;

	public static final int bright_foreground_inverse_material_light = 2131099745;

	public static final int bright_foreground_material_dark = 2131099746;

	public static final int bright_foreground_material_light = 2131099747;

	public static final int buttonSelected = 2131099755;

	public static final int button_material_dark = 2131099756;

	public static final int button_material_light = 2131099757;

	public static final int card_alert_widget_description = 2131099760;

	public static final int card_expandable_children = 2131099762;

	public static final int card_expandable_children_highlight = 2131099763;

	public static final int card_expandable_common = 2131099764;

	public static final int card_expandable_common_highlight = 2131099765;

	public static final int checkBoxStroke = 2131099774;

	public static final int colorAccent = 2131099777;

	public static final int colorAlgaeGreen = 2131099778;

	public static final int colorBlack = 2131099780;

	public static final int colorBlueBody = 2131099783;

	public static final int colorBlueIndicator = 2131099785;

	public static final int colorBorderGray = 2131099788;

	public static final int colorBrownishGrey = 2131099789;

	public static final int colorCerulean = 2131099794;

	public static final int colorCherryRed = 2131099797;

	public static final int colorConvergencyComboGradient = 2131099799;

	public static final int colorCoolGray = 2131099800;

	public static final int colorDarkCyanBlue = 2131099804;

	public static final int colorDarkGreyBlue = 2131099806;

	public static final int colorDarkRed = 2131099807;

	public static final int colorDarkSkyBlue = 2131099808;

	public static final int colorDarkishBlue = 2131099810;

	public static final int colorDarkishBlueTwo = 2131099811;

	public static final int colorGray = 2131099814;

	public static final int colorGrayHeader = 2131099818;

	public static final int colorGrey40 = 2131099823;

	public static final int colorGreySubtitle = 2131099829;

	public static final int colorGreyishBrown = 2131099830;

	public static final int colorGreyishBrown25Alpha = 2131099831;

	public static final int colorGreyishBrown50Alpha = 2131099832;

	public static final int colorKiwiGreen = 2131099834;

	public static final int colorLightSkyBlue = 2131099837;

	public static final int colorNegativeValue = 2131099843;

	public static final int colorOrange = 2131099845;

	public static final int colorPaleGray = 2131099846;

	public static final int colorPositiveValue = 2131099849;

	public static final int colorPrimary = 2131099850;

	public static final int colorPrimaryDark = 2131099851;

	public static final int colorRed = 2131099852;

	public static final int colorRedError = 2131099853;

	public static final int colorRedOpacity = 2131099855;

	public static final int colorSilverFive = 2131099862;

	public static final int colorSilverFour = 2131099863;

	public static final int colorSilverHome = 2131099864;

	public static final int colorSilverSix = 2131099865;

	public static final int colorSilverThree = 2131099866;

	public static final int colorSilverTwo = 2131099867;

	public static final int colorSkyBlue = 2131099868;

	public static final int colorTimBlack = 2131099871;

	public static final int colorWarmGrey = 2131099874;

	public static final int colorWarmGrey50Alpha = 2131099875;

	public static final int colorWarmGreyTwo = 2131099876;

	public static final int colorWarmGreyTwo10Alpha = 2131099877;

	public static final int colorWarmGreyTwo50Alpha = 2131099878;

	public static final int colorWarmGreyTwo80A = 2131099879;

	public static final int colorWarmGreyTwoByColorPick = 2131099880;

	public static final int colorWaterBlue = 2131099881;

	public static final int colorWaterBlue55Alpha = 2131099882;

	public static final int colorWaterBlue80Alpha = 2131099883;

	public static final int colorWhite = 2131099884;

	public static final int colorWhiteDark = 2131099886;

	public static final int colorWhiteOpacity = 2131099887;

	public static final int colorYellow = 2131099890;

	public static final int convergencyComboProductNumberColor = 2131099916;

	public static final int convergencyHomeHeaderPlanName = 2131099917;

	public static final int convergencyPlanSelectorBackgroundDark = 2131099918;

	public static final int convergencyPlanSelectorBackgroundLight = 2131099919;

	public static final int convergencyProductNumber = 2131099920;

	public static final int coolGrey = 2131099921;

	public static final int darkGreyBlue = 2131099936;

	public static final int darkGreyGreen = 2131099937;

	public static final int darkRed = 2131099939;

	public static final int dark_blue_80_opacity = 2131099942;

	public static final int dark_blue_tutorial = 2131099943;

	public static final int dim_foreground_disabled_material_dark = 2131099997;

	public static final int dim_foreground_disabled_material_light = 2131099998;

	public static final int dim_foreground_material_dark = 2131099999;

	public static final int dim_foreground_material_light = 2131100000;

	public static final int disableGray = 2131100001;

	public static final int dividerColor = 2131100004;

	public static final int error_color_material_dark = 2131100009;

	public static final int error_color_material_light = 2131100010;

	public static final int expireDateColor = 2131100021;

	public static final int foreground_material_dark = 2131100022;

	public static final int foreground_material_light = 2131100023;

	public static final int gamefication_backgroung = 2131100024;

	public static final int gamefication_progress_bar = 2131100025;

	public static final int gamefication_text = 2131100026;

	public static final int gamefication_title = 2131100027;

	public static final int gamificationExpireMessageBackground = 2131100028;

	public static final int gamificationExpireMessageText = 2131100029;

	public static final int gamificationMessageGradientStart = 2131100030;

	public static final int gamificationProgressBar = 2131100031;

	public static final int grass = 2131100033;

	public static final int grayScale = 2131100037;

	public static final int head_documentation = 2131100062;

	public static final int header_card_benefit_table = 2131100065;

	public static final int header_card_benefit_table_black = 2131100066;

	public static final int highlighted_text_material_dark = 2131100067;

	public static final int highlighted_text_material_light = 2131100068;

	public static final int itemBlueTitle = 2131100073;

	public static final int itemPrimaryGrey = 2131100075;

	public static final int itemSecundaryGrey = 2131100076;

	public static final int lightGrey = 2131100080;

	public static final int lightOrange = 2131100082;

	public static final int line_documentation = 2131100089;

	public static final int loginLabel = 2131100096;

	public static final int loginLabelUnderline = 2131100097;

	public static final int loginLabelUnderlineActive = 2131100098;

	/**
	 * This step, from 2131100098 to 2131100417, is the widest gap between neighbouring fields in
	 * the table. As with the smaller gaps, it only means that no name in this class holds the
	 * values in between.
	 */
	public static final int marineBlue = 2131100417;

	public static final int material_blue_grey_800 = 2131100418;

	public static final int material_blue_grey_900 = 2131100419;

	public static final int material_blue_grey_950 = 2131100420;

	public static final int material_deep_teal_200 = 2131100422;

	public static final int material_deep_teal_500 = 2131100423;

	public static final int material_grey_100 = 2131100490;

	public static final int material_grey_300 = 2131100491;

	public static final int material_grey_50 = 2131100492;

	public static final int material_grey_600 = 2131100493;

	public static final int material_grey_800 = 2131100494;

	public static final int material_grey_850 = 2131100495;

	public static final int material_grey_900 = 2131100496;

	public static final int message_card_benefit_table = 2131100526;

	public static final int message_card_voice = 2131100527;

	public static final int message_data_card = 2131100528;

	public static final int navy10 = 2131100582;

	public static final int navy80 = 2131100583;

	public static final int newColorGrey = 2131100584;

	public static final int new_black = 2131100585;

	public static final int new_blue = 2131100586;

	public static final int new_blue_migration = 2131100587;

	public static final int notification_action_color_filter = 2131100590;

	public static final int notification_icon_bg_color = 2131100591;

	public static final int notification_material_background_media_default_color = 2131100592;

	public static final int ocb_error_scarlet = 2131100593;

	public static final int ocb_migration_data_screen_background = 2131100594;

	public static final int ocb_migration_data_screen_label = 2131100595;

	public static final int ocb_migration_data_screen_value_color = 2131100596;

	public static final int ocb_text_black_ish = 2131100597;

	public static final int primary_dark_material_dark = 2131100607;

	public static final int primary_dark_material_light = 2131100608;

	public static final int primary_material_dark = 2131100609;

	public static final int primary_material_light = 2131100610;

	public static final int primary_text_default_material_dark = 2131100611;

	public static final int primary_text_default_material_light = 2131100612;

	public static final int primary_text_disabled_material_dark = 2131100613;

	public static final int primary_text_disabled_material_light = 2131100614;

	public static final int ripple_material_dark = 2131100634;

	public static final int ripple_material_light = 2131100635;

	public static final int rollover_Description = 2131100636;

	public static final int rollover_data = 2131100637;

	public static final int searchProtocolDarBlue = 2131100638;

	public static final int searchProtocolDate = 2131100639;

	public static final int searchProtocolResultItemTitle = 2131100640;

	public static final int searchProtocolResultItemValue = 2131100641;

	public static final int secondary_text_default_material_dark = 2131100642;

	public static final int secondary_text_default_material_light = 2131100643;

	public static final int secondary_text_disabled_material_dark = 2131100644;

	public static final int secondary_text_disabled_material_light = 2131100645;

	public static final int silver = 2131100650;

	public static final int simpletooltip_arrow = 2131100653;

	public static final int simpletooltip_background = 2131100654;

	public static final int simpletooltip_text = 2131100655;

	public static final int squash = 2131100656;

	public static final int switch_thumb_disabled_material_dark = 2131100669;

	public static final int switch_thumb_disabled_material_light = 2131100670;

	public static final int switch_thumb_material_dark = 2131100671;

	public static final int switch_thumb_material_light = 2131100672;

	public static final int switch_thumb_normal_material_dark = 2131100673;

	public static final int switch_thumb_normal_material_light = 2131100674;

	public static final int tabTextColor = 2131100675;

	public static final int textDarkBlueColor = 2131100680;

	public static final int timBetaChallengeToolbarBackground = 2131100685;

	public static final int timBetaChallengeToolbarTitle = 2131100686;

	public static final int title_card_benefit_table = 2131100689;

	public static final int title_card_voice = 2131100690;

	public static final int title_head_documentation = 2131100691;

	public static final int tooltip_background_dark = 2131100697;

	public static final int tooltip_background_light = 2131100698;

	public static final int transparent = 2131100701;

	public static final int turn_off_wifi = 2131100703;

	public static final int turtleGreen = 2131100704;

	public static final int turtleGreenAlpha54 = 2131100705;

	public static final int unlimited_apps_tooltip = 2131100708;

	public static final int unlimited_apps_tooltip_text = 2131100709;

	public static final int vividCerulean = 2131100711;

	public static final int warnig_soft_orange_background = 2131100734;

	public static final int whiteDivider = 2131100739;

	/**
	 * This is the highest value in the table. A field added after it needs a larger literal to
	 * keep values strictly ascending, and so distinct, in declaration order.
	 */
	public static final int wifi_black = 2131100742;
}
