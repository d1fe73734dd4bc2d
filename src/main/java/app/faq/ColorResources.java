/*
 * Gives each named color a public static final int set from an integer literal, so the class is a
 * flat table of compile-time constants with no methods, no changing state and no required call
 * order. Callers read a field by name and pass its number to whatever turns resource identifiers
 * into actual colors, so the int is a lookup key and not the color itself. Each field is a
 * constant expression, so javac copies its value into every class that reads it, and a changed
 * number only reaches a caller once that caller is recompiled. All 420 values are distinct, and
 * each is larger than the one declared above it, from 2131099648 up to 2131100742.
 */
package app.faq;

/**
 * Resource identifiers of the app's colors.
 */
public final class ColorResources {

    /**
     * This is the first and smallest value. Because all the numbers are distinct constants, any of
     * them can serve together as case labels in one switch, and reusing a number would make such a
     * switch fail to compile with a duplicate label. A new entry should take a number not already
     * used here, and one strictly between its neighbours if the ascending order is to hold.
     */
    public static final int BlueProgressBar = 2131099648;

    /**
     * The opening run goes up by exactly 1 per field: 2131099648, 2131099649, 2131099650, and so
     * on through 2131099656 at OrangeProgressBar.
     */
    public static final int BlueTextOptionNotification = 2131099649;

    public static final int BlueTextTitlePushOptin = 2131099650;

    public static final int DarkBlueProgressBar = 2131099651;

    public static final int GrayCardOptionNotification = 2131099652;

    public static final int GrayMessagePushOptin = 2131099653;

    public static final int GrayPushOptionOff = 2131099654;

    public static final int GrayPushOptionOn = 2131099655;

    /**
     * The run continues without a gap into the abc_ entries. OrangeProgressBar is 2131099656 and
     * the next field is 2131099657.
     */
    public static final int OrangeProgressBar = 2131099656;

    /**
     * Every name here ending in _material_dark has a _material_light twin exactly one higher. For
     * this pair, dark is 2131099657 and light is 2131099658. The relation is only how the numbers
     * fall, and nothing here enforces it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099657;

    public static final int abc_background_cache_hint_selector_material_light = 2131099658;

    public static final int abc_btn_colored_borderless_text_material = 2131099659;

    public static final int abc_btn_colored_text_material = 2131099660;

    public static final int abc_color_highlight_material = 2131099661;

    /**
     * This pair differs by one as well (2131099662 and 2131099663), but the base name carries no
     * _dark suffix, so a maintainer matching pairs by suffix will not find this one.
     */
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

    /**
     * The abc_tint_ fields run without gaps from 2131099676 to 2131099681, one per field, before
     * the accent pair at 2131099682 and 2131099683.
     */
    public static final int abc_tint_btn_checkable = 2131099676;

    public static final int abc_tint_default = 2131099677;

    public static final int abc_tint_edittext = 2131099678;

    public static final int abc_tint_seek_thumb = 2131099679;

    public static final int abc_tint_spinner = 2131099680;

    public static final int abc_tint_switch_track = 2131099681;

    public static final int accent_material_dark = 2131099682;

    public static final int accent_material_light = 2131099683;

    /**
     * These three take 2131099684 to 2131099686, between accent_material_light and the androidx_
     * fields. The numbering does not track how the names are spelled, so where a name would sort
     * says nothing about its number.
     */
    public static final int ixreVexBorder = 2131099684;

    public static final int ixreVexIcon = 2131099685;

    public static final int ixreVexRed = 2131099686;

    /**
     * The step here is 3, from 2131099686 to 2131099689. Neighbouring fields are not always
     * consecutive, so no identifier in this table can be computed from another by adding an
     * offset. Always read the named field.
     */
    public static final int androidx_core_ripple_material_light = 2131099689;

    public static final int androidx_core_secondary_text_default_material_light = 2131099690;

    public static final int appColorHint = 2131099691;

    public static final int appTextsColor = 2131099692;

    public static final int arrow_documentation = 2131099693;

    public static final int azul = 2131099696;

    public static final int backGroundGray = 2131099697;

    public static final int background_floating_material_dark = 2131099700;

    public static final int background_floating_material_light = 2131099701;

    public static final int background_material_dark = 2131099704;

    public static final int background_material_light = 2131099705;

    /**
     * The gap from 2131099705 to 2131099711 is 6, and the next step, to 2131099719 at blueLink, is
     * 8. Gaps of several units are common in this table.
     */
    public static final int bg_color_pink_tooltip_limit_alert = 2131099711;

    public static final int blueLink = 2131099719;

    public static final int blueRecommend = 2131099720;

    public static final int blue_alpha = 2131099722;

    public static final int blue_back_replies = 2131099723;

    public static final int blue_border_replies = 2131099724;

    /**
     * The step from blue_border_replies (2131099724) to blue_skip (2131099733) is 9. The blue_
     * fields do not form a consecutive block.
     */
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

    /**
     * The cardview_ fields take four consecutive numbers, 2131099766 to 2131099769. The dark and
     * light background entries are adjacent even though their names lack the _material_ suffix
     * pattern.
     */
    public static final int cardview_dark_background = 2131099766;

    public static final int cardview_light_background = 2131099767;

    public static final int cardview_shadow_end_color = 2131099768;

    public static final int cardview_shadow_start_color = 2131099769;

    /**
     * The button and its stroke entry sit on adjacent numbers, 2131099771 and 2131099772, but they
     * are separate identifiers and each must be looked up on its own.
     */
    public static final int chat_copy_pix_button = 2131099771;

    public static final int chat_copy_pix_button_stroke = 2131099772;

    public static final int chat_text_grey = 2131099773;

    public static final int checkBoxStroke = 2131099774;

    public static final int checkbox_themeable_attribute_color = 2131099775;

    public static final int cloudy_blue = 2131099776;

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

    /**
     * colorCoolGray (2131099800) has a different number from coolGrey (2131099921), cool_grey
     * (2131099923) and cool_grey_two (2131099924). Look-alike names in this table are never the
     * same identifier.
     */
    public static final int colorCoolGray = 2131099800;

    /**
     * colorDarkCyanBlue is 2131099804 and colorDarkGreyBlue is 2131099806. The step of 2 is
     * typical of the colorX block, which is ascending but not contiguous.
     */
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

    /**
     * The 25Alpha and 50Alpha entries are 2131099831 and 2131099832, one above colorGreyishBrown
     * at 2131099830. Each is its own identifier, and nothing in this class derives one from
     * another.
     */
    public static final int colorGreyishBrown25Alpha = 2131099831;

    public static final int colorGreyishBrown50Alpha = 2131099832;

    public static final int colorKiwiGreen = 2131099834;

    public static final int colorLightSkyBlue = 2131099837;

    public static final int colorNegativeValue = 2131099843;

    public static final int colorOrange = 2131099845;

    public static final int colorPaleGray = 2131099846;

    public static final int colorPositiveValue = 2131099849;

    /**
     * colorPrimary and colorPrimaryDark are adjacent, 2131099850 and 2131099851. Reading either
     * field returns only that number.
     */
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

    public static final int colorTimBeta = 2131099870;

    public static final int colorTimBlack = 2131099871;

    public static final int colorWarmGrey = 2131099874;

    /**
     * The colorWarmGrey family spans 2131099874 to 2131099880 in steps of 1, with seven separate
     * fields including colorWarmGreyTwoByColorPick. This is different from warm_grey, which sits
     * far later at 2131100733.
     */
    public static final int colorWarmGrey50Alpha = 2131099875;

    public static final int colorWarmGreyTwo = 2131099876;

    public static final int colorWarmGreyTwo10Alpha = 2131099877;

    public static final int colorWarmGreyTwo50Alpha = 2131099878;

    public static final int colorWarmGreyTwo80A = 2131099879;

    public static final int colorWarmGreyTwoByColorPick = 2131099880;

    public static final int colorWaterBlue = 2131099881;

    public static final int colorWaterBlue55Alpha = 2131099882;

    public static final int colorWaterBlue80Alpha = 2131099883;

    /**
     * colorWhite (2131099884) and whiteColor (2131100738) are different identifiers despite the
     * similar names, and so is colorWhiteDark (2131099886). Pick the field by its exact name.
     */
    public static final int colorWhite = 2131099884;

    public static final int colorWhite50 = 2131099885;

    public static final int colorWhiteDark = 2131099886;

    public static final int colorWhiteOpacity = 2131099887;

    public static final int colorYellow = 2131099890;

    /**
     * The common_google_signin_btn_ fields form a gapless run of 11 numbers, from 2131099901 to
     * 2131099911. In this run the _dark group (2131099901 to 2131099905) comes before the _light
     * group (2131099906 to 2131099910), so the two entries named only _dark and _light differ by
     * 5, not 1.
     */
    public static final int common_google_signin_btn_text_dark = 2131099901;

    public static final int common_google_signin_btn_text_dark_default = 2131099902;

    public static final int common_google_signin_btn_text_dark_disabled = 2131099903;

    public static final int common_google_signin_btn_text_dark_focused = 2131099904;

    public static final int common_google_signin_btn_text_dark_pressed = 2131099905;

    public static final int common_google_signin_btn_text_light = 2131099906;

    public static final int common_google_signin_btn_text_light_default = 2131099907;

    public static final int common_google_signin_btn_text_light_disabled = 2131099908;

    public static final int common_google_signin_btn_text_light_focused = 2131099909;

    public static final int common_google_signin_btn_text_light_pressed = 2131099910;

    public static final int common_google_signin_btn_tint = 2131099911;

    /**
     * The table resumes at 2131099916 after the sign-in block ends at 2131099911, a step of 5.
     */
    public static final int convergencyComboProductNumberColor = 2131099916;

    public static final int convergencyHomeHeaderPlanName = 2131099917;

    public static final int convergencyPlanSelectorBackgroundDark = 2131099918;

    public static final int convergencyPlanSelectorBackgroundLight = 2131099919;

    public static final int convergencyProductNumber = 2131099920;

    public static final int coolGrey = 2131099921;

    /**
     * cool_grey is 2131099923 and coolGrey just above is 2131099921. Java field names are case and
     * underscore sensitive, so the two names resolve to different numbers.
     */
    public static final int cool_grey = 2131099923;

    public static final int cool_grey_two = 2131099924;

    /**
     * darkGreyBlue (2131099936), colorDarkGreyBlue (2131099806), dark_grey_blue (2131099947) and
     * dark_grey_blue_2 (2131099948) are four distinct identifiers.
     */
    public static final int darkGreyBlue = 2131099936;

    public static final int darkGreyGreen = 2131099937;

    /**
     * darkRed is 2131099939, while colorDarkRed is 2131099807. Swapping one for the other changes
     * which color resource is looked up.
     */
    public static final int darkRed = 2131099939;

    public static final int dark_blue_80_opacity = 2131099942;

    public static final int dark_blue_tutorial = 2131099943;

    public static final int dark_grey_blue = 2131099947;

    public static final int dark_grey_blue_2 = 2131099948;

    /**
     * dark_sky_blue (2131099949) is distinct from colorDarkSkyBlue (2131099808).
     */
    public static final int dark_sky_blue = 2131099949;

    public static final int design_bottom_navigation_shadow_color = 2131099959;

    /**
     * From here through design_snackbar_background_color, 37 fields take the 37 consecutive
     * numbers 2131099960 to 2131099996 with no gap.
     */
    public static final int design_box_stroke_color = 2131099960;

    /**
     * The 13 design_dark_default_color_ fields (2131099961 to 2131099973) and the 13
     * design_default_color_ fields (2131099974 to 2131099986) list the same roles in the same
     * order. Each default entry is exactly 13 above its dark counterpart: background goes
     * 2131099961 to 2131099974, and surface goes 2131099973 to 2131099986. This is a fact about
     * the numbers, not a rule any code here relies on.
     */
    public static final int design_dark_default_color_background = 2131099961;

    public static final int design_dark_default_color_error = 2131099962;

    public static final int design_dark_default_color_on_background = 2131099963;

    public static final int design_dark_default_color_on_error = 2131099964;

    public static final int design_dark_default_color_on_primary = 2131099965;

    public static final int design_dark_default_color_on_secondary = 2131099966;

    public static final int design_dark_default_color_on_surface = 2131099967;

    public static final int design_dark_default_color_primary = 2131099968;

    public static final int design_dark_default_color_primary_dark = 2131099969;

    public static final int design_dark_default_color_primary_variant = 2131099970;

    public static final int design_dark_default_color_secondary = 2131099971;

    public static final int design_dark_default_color_secondary_variant = 2131099972;

    public static final int design_dark_default_color_surface = 2131099973;

    public static final int design_default_color_background = 2131099974;

    public static final int design_default_color_error = 2131099975;

    public static final int design_default_color_on_background = 2131099976;

    public static final int design_default_color_on_error = 2131099977;

    public static final int design_default_color_on_primary = 2131099978;

    public static final int design_default_color_on_secondary = 2131099979;

    public static final int design_default_color_on_surface = 2131099980;

    public static final int design_default_color_primary = 2131099981;

    public static final int design_default_color_primary_dark = 2131099982;

    public static final int design_default_color_primary_variant = 2131099983;

    public static final int design_default_color_secondary = 2131099984;

    public static final int design_default_color_secondary_variant = 2131099985;

    public static final int design_default_color_surface = 2131099986;

    public static final int design_error = 2131099987;

    public static final int design_fab_shadow_end_color = 2131099988;

    public static final int design_fab_shadow_mid_color = 2131099989;

    public static final int design_fab_shadow_start_color = 2131099990;

    public static final int design_fab_stroke_end_inner_color = 2131099991;

    public static final int design_fab_stroke_end_outer_color = 2131099992;

    public static final int design_fab_stroke_top_inner_color = 2131099993;

    public static final int design_fab_stroke_top_outer_color = 2131099994;

    public static final int design_icon_tint = 2131099995;

    public static final int design_snackbar_background_color = 2131099996;

    public static final int dim_foreground_disabled_material_dark = 2131099997;

    public static final int dim_foreground_disabled_material_light = 2131099998;

    public static final int dim_foreground_material_dark = 2131099999;

    /**
     * The sequence passes the decimal value 2131100000 here with no special meaning. The fields
     * are plain ints, and the next one, disableGray, is 2131100001.
     */
    public static final int dim_foreground_material_light = 2131100000;

    public static final int disableGray = 2131100001;

    public static final int dividerColor = 2131100004;

    public static final int error_color_material_dark = 2131100009;

    public static final int error_color_material_light = 2131100010;

    public static final int expireDateColor = 2131100021;

    public static final int foreground_material_dark = 2131100022;

    public static final int foreground_material_light = 2131100023;

    /**
     * The gamefication_ fields (2131100024 to 2131100027) and the gamification fields (2131100028
     * to 2131100031) are spelled differently and have separate numbers. A reference must match the
     * spelling exactly.
     */
    public static final int gamefication_backgroung = 2131100024;

    public static final int gamefication_progress_bar = 2131100025;

    public static final int gamefication_text = 2131100026;

    public static final int gamefication_title = 2131100027;

    public static final int gamificationExpireMessageBackground = 2131100028;

    public static final int gamificationExpireMessageText = 2131100029;

    public static final int gamificationMessageGradientStart = 2131100030;

    public static final int gamificationProgressBar = 2131100031;

    public static final int grass = 2131100033;

    public static final int grayBackgroundColor = 2131100035;

    public static final int grayScale = 2131100037;

    public static final int gray_line = 2131100041;

    /**
     * green_button, green_button_margin, green_button_not_pressed and green_button_pressed are
     * consecutive (2131100050 to 2131100053), and each is looked up separately.
     */
    public static final int green_button = 2131100050;

    public static final int green_button_margin = 2131100051;

    public static final int green_button_not_pressed = 2131100052;

    public static final int green_button_pressed = 2131100053;

    public static final int green_selected = 2131100055;

    public static final int greyBackground = 2131100057;

    public static final int head_documentation = 2131100062;

    public static final int headerBlue = 2131100064;

    public static final int header_card_benefit_table = 2131100065;

    public static final int header_card_benefit_table_black = 2131100066;

    public static final int highlighted_text_material_dark = 2131100067;

    public static final int highlighted_text_material_light = 2131100068;

    public static final int itemBlueTitle = 2131100073;

    public static final int itemPrimaryGrey = 2131100075;

    public static final int itemSecundaryGrey = 2131100076;

    public static final int lightGrey = 2131100080;

    public static final int lightOrange = 2131100082;

    public static final int light_blue_grey = 2131100084;

    /**
     * line_documentation is 2131100089. It is not numbered next to head_documentation (2131100062)
     * or arrow_documentation (2131099693), even though the three share a suffix.
     */
    public static final int line_documentation = 2131100089;

    public static final int lipstick = 2131100093;

    public static final int lipstick_00 = 2131100094;

    public static final int lipstick_20 = 2131100095;

    public static final int loginLabel = 2131100096;

    public static final int loginLabelUnderline = 2131100097;

    public static final int loginLabelUnderlineActive = 2131100098;

    /**
     * This is the widest step in the table, 319, from loginLabelUnderlineActive at 2131100098 to
     * marineBlue at 2131100417.
     */
    public static final int marineBlue = 2131100417;

    public static final int material_blue_grey_800 = 2131100418;

    public static final int material_blue_grey_900 = 2131100419;

    public static final int material_blue_grey_950 = 2131100420;

    public static final int material_cursor_color = 2131100421;

    public static final int material_deep_teal_200 = 2131100422;

    public static final int material_deep_teal_500 = 2131100423;

    /**
     * material_grey_100 jumps to 2131100490 from material_deep_teal_500 at 2131100423, a step of
     * 67. The seven material_grey_ fields then run consecutively to 2131100496.
     */
    public static final int material_grey_100 = 2131100490;

    public static final int material_grey_300 = 2131100491;

    public static final int material_grey_50 = 2131100492;

    public static final int material_grey_600 = 2131100493;

    public static final int material_grey_800 = 2131100494;

    public static final int material_grey_850 = 2131100495;

    public static final int material_grey_900 = 2131100496;

    /**
     * The material_on_ and material_slider_ fields are consecutive from 2131100501 to 2131100516,
     * and the timepicker fields continue straight on to 2131100521.
     */
    public static final int material_on_background_disabled = 2131100501;

    public static final int material_on_background_emphasis_high_type = 2131100502;

    public static final int material_on_background_emphasis_medium = 2131100503;

    public static final int material_on_primary_disabled = 2131100504;

    public static final int material_on_primary_emphasis_high_type = 2131100505;

    public static final int material_on_primary_emphasis_medium = 2131100506;

    public static final int material_on_surface_disabled = 2131100507;

    public static final int material_on_surface_emphasis_high_type = 2131100508;

    public static final int material_on_surface_emphasis_medium = 2131100509;

    public static final int material_on_surface_stroke = 2131100510;

    public static final int material_slider_active_tick_marks_color = 2131100511;

    public static final int material_slider_active_track_color = 2131100512;

    public static final int material_slider_halo_color = 2131100513;

    public static final int material_slider_inactive_tick_marks_color = 2131100514;

    public static final int material_slider_inactive_track_color = 2131100515;

    public static final int material_slider_thumb_color = 2131100516;

    public static final int material_timepicker_button_background = 2131100517;

    public static final int material_timepicker_button_stroke = 2131100518;

    public static final int material_timepicker_clock_text_color = 2131100519;

    public static final int material_timepicker_clockface = 2131100520;

    public static final int material_timepicker_modebutton_tint = 2131100521;

    public static final int medium_grey = 2131100522;

    public static final int message_card_benefit_table = 2131100526;

    public static final int message_card_voice = 2131100527;

    public static final int message_data_card = 2131100528;

    /**
     * Twenty-seven mtrl_ fields, from this one through mtrl_indicator_text_color, take the
     * consecutive numbers 2131100529 to 2131100555.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100529;

    public static final int mtrl_btn_ripple_color = 2131100530;

    public static final int mtrl_btn_stroke_color_selector = 2131100531;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100532;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100533;

    public static final int mtrl_btn_text_color_disabled = 2131100534;

    public static final int mtrl_btn_text_color_selector = 2131100535;

    public static final int mtrl_btn_transparent_bg_color = 2131100536;

    public static final int mtrl_calendar_item_stroke_color = 2131100537;

    public static final int mtrl_calendar_selected_range = 2131100538;

    public static final int mtrl_card_view_foreground = 2131100539;

    public static final int mtrl_card_view_ripple = 2131100540;

    public static final int mtrl_chip_background_color = 2131100541;

    public static final int mtrl_chip_close_icon_tint = 2131100542;

    public static final int mtrl_chip_surface_color = 2131100543;

    public static final int mtrl_chip_text_color = 2131100544;

    public static final int mtrl_choice_chip_background_color = 2131100545;

    public static final int mtrl_choice_chip_ripple_color = 2131100546;

    public static final int mtrl_choice_chip_text_color = 2131100547;

    public static final int mtrl_error = 2131100548;

    public static final int mtrl_fab_bg_color_selector = 2131100549;

    public static final int mtrl_fab_icon_text_color_selector = 2131100550;

    public static final int mtrl_fab_ripple_color = 2131100551;

    public static final int mtrl_filled_background_color = 2131100552;

    public static final int mtrl_filled_icon_tint = 2131100553;

    public static final int mtrl_filled_stroke_color = 2131100554;

    public static final int mtrl_indicator_text_color = 2131100555;

    /**
     * The numbering steps by 5, from 2131100555 to 2131100560, before the navigation fields.
     */
    public static final int mtrl_navigation_item_background_color = 2131100560;

    public static final int mtrl_navigation_item_icon_tint = 2131100561;

    public static final int mtrl_navigation_item_text_color = 2131100562;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100563;

    public static final int mtrl_on_surface_ripple_color = 2131100564;

    public static final int mtrl_outlined_icon_tint = 2131100565;

    public static final int mtrl_outlined_stroke_color = 2131100566;

    public static final int mtrl_popupmenu_overlay_color = 2131100567;

    public static final int mtrl_scrim_color = 2131100568;

    public static final int mtrl_tabs_colored_ripple_color = 2131100569;

    public static final int mtrl_tabs_icon_color_selector = 2131100570;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100571;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100572;

    public static final int mtrl_tabs_ripple_color = 2131100573;

    public static final int mtrl_text_btn_text_color_selector = 2131100574;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100575;

    public static final int mtrl_textinput_disabled_color = 2131100576;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100577;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100578;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100579;

    public static final int navy10 = 2131100582;

    public static final int navy80 = 2131100583;

    public static final int newColorGrey = 2131100584;

    public static final int new_black = 2131100585;

    public static final int new_blue = 2131100586;

    /**
     * new_blue (2131100586) and new_blue_migration (2131100587) are adjacent but distinct
     * identifiers.
     */
    public static final int new_blue_migration = 2131100587;

    public static final int notification_action_color_filter = 2131100590;

    public static final int notification_icon_bg_color = 2131100591;

    public static final int notification_material_background_media_default_color = 2131100592;

    /**
     * The five ocb_ fields run gaplessly from 2131100593 to 2131100597.
     */
    public static final int ocb_error_scarlet = 2131100593;

    public static final int ocb_migration_data_screen_background = 2131100594;

    public static final int ocb_migration_data_screen_label = 2131100595;

    public static final int ocb_migration_data_screen_value_color = 2131100596;

    public static final int ocb_text_black_ish = 2131100597;

    public static final int pale_grey = 2131100599;

    public static final int pinkish_red = 2131100603;

    public static final int primary_dark_material_dark = 2131100607;

    public static final int primary_dark_material_light = 2131100608;

    public static final int primary_material_dark = 2131100609;

    public static final int primary_material_light = 2131100610;

    public static final int primary_text_default_material_dark = 2131100611;

    public static final int primary_text_default_material_light = 2131100612;

    public static final int primary_text_disabled_material_dark = 2131100613;

    public static final int primary_text_disabled_material_light = 2131100614;

    /**
     * radiobutton_themeable_attribute_color is 2131100625, far from
     * checkbox_themeable_attribute_color at 2131099775. Similar roles do not imply nearby numbers
     * here.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100625;

    public static final int red_button = 2131100628;

    public static final int red_button_margin = 2131100629;

    public static final int red_press_button = 2131100631;

    public static final int red_press_not_button = 2131100632;

    public static final int ripple_material_dark = 2131100634;

    public static final int ripple_material_light = 2131100635;

    public static final int rollover_Description = 2131100636;

    public static final int rollover_data = 2131100637;

    /**
     * The four searchProtocol fields (2131100638 to 2131100641) run straight into the
     * secondary_text_ pairs (2131100642 to 2131100645) with no gap.
     */
    public static final int searchProtocolDarBlue = 2131100638;

    public static final int searchProtocolDate = 2131100639;

    public static final int searchProtocolResultItemTitle = 2131100640;

    public static final int searchProtocolResultItemValue = 2131100641;

    public static final int secondary_text_default_material_dark = 2131100642;

    public static final int secondary_text_default_material_light = 2131100643;

    public static final int secondary_text_disabled_material_dark = 2131100644;

    public static final int secondary_text_disabled_material_light = 2131100645;

    public static final int silver = 2131100650;

    public static final int silverRecommend = 2131100652;

    public static final int simpletooltip_arrow = 2131100653;

    public static final int simpletooltip_background = 2131100654;

    public static final int simpletooltip_text = 2131100655;

    public static final int squash = 2131100656;

    /**
     * The three switch_thumb_ pairs take six consecutive numbers, 2131100669 to 2131100674, with
     * dark first and light one higher in each pair.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100669;

    public static final int switch_thumb_disabled_material_light = 2131100670;

    public static final int switch_thumb_material_dark = 2131100671;

    public static final int switch_thumb_material_light = 2131100672;

    public static final int switch_thumb_normal_material_dark = 2131100673;

    public static final int switch_thumb_normal_material_light = 2131100674;

    public static final int tabTextColor = 2131100675;

    public static final int test_mtrl_calendar_day = 2131100677;

    public static final int test_mtrl_calendar_day_selected = 2131100678;

    public static final int textDarkBlueColor = 2131100680;

    public static final int text_default_color = 2131100682;

    public static final int timBetaChallengeToolbarBackground = 2131100685;

    public static final int timBetaChallengeToolbarTitle = 2131100686;

    public static final int title_card_benefit_table = 2131100689;

    public static final int title_card_voice = 2131100690;

    public static final int title_head_documentation = 2131100691;

    public static final int tooltip_background_dark = 2131100697;

    public static final int tooltip_background_light = 2131100698;

    public static final int tooltip_container = 2131100699;

    /**
     * The field holds the identifier 2131100701, not a color value. Passing this number where a
     * color is expected, instead of resolving it first, would not produce the color the name
     * refers to.
     */
    public static final int transparent = 2131100701;

    public static final int turn_off_wifi = 2131100703;

    public static final int turtleGreen = 2131100704;

    public static final int turtleGreenAlpha54 = 2131100705;

    public static final int twilight_blue = 2131100707;

    public static final int unlimited_apps_tooltip = 2131100708;

    public static final int unlimited_apps_tooltip_text = 2131100709;

    public static final int vividCerulean = 2131100711;

    /**
     * warm_grey (2131100733) is unrelated by number to colorWarmGrey (2131099874) and warm_grey's
     * neighbours in the colorWarmGrey family.
     */
    public static final int warm_grey = 2131100733;

    public static final int warnig_soft_orange_background = 2131100734;

    public static final int whiteColor = 2131100738;

    public static final int whiteDivider = 2131100739;

    /**
     * This last and largest value is 2131100742. It sits 16382905 below Integer.MAX_VALUE
     * (2147483647), so every value in the table is a positive int with no overflow. The 420 fields
     * span 1095 possible numbers from 2131099648 to 2131100742, which leaves room for gaps but not
     * for reusing any number already taken.
     */
    public static final int wifi_black = 2131100742;
}
