/*
 * Declares 856 named int constants in one final class and nothing else: no methods, no mutable
 * state and no order of calls to respect. Every value lies between 2131099648 and 2131100745, and
 * each one differs from all the others. Other code reads a field such as colorPrimary (2131099850)
 * by its name and passes the number on; nothing here maps a number back to a name. Values rise
 * strictly from top to bottom, but the name order and the value order are separate, and the steps
 * between neighbours vary, so read each value from its own field.
 */
package app.resources4;

/**
 * The class is final and declares only static fields, so no subclass can add or shadow entries,
 * and no instance is needed to read one. Each field is a static final int set by a literal, which
 * makes it a constant variable in Java: compilers copy the number into every class that uses it,
 * and it may serve as a switch case label. Because of that copying, changing a number here does
 * not reach callers that are already compiled until they are rebuilt.
 */
public final class ColorIds {
    /**
     * This is the lowest value in the class. Each field below is strictly greater than the one
     * above it, which is why no two fields share a number. A field added between two neighbours
     * keeps that rising order only if its value falls strictly between theirs and is not already
     * taken, and that is possible only where the neighbours are more than one apart.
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
     * Lowercase names start here at 2131099657, one above OrangeProgressBar at 2131099656. The
     * nine capitalised names before it take 2131099648 to 2131099656 with no gap. That split
     * follows plain character-code order, where every capital letter sorts before every lowercase
     * one, so BlueProgressBar comes before abc_background_cache_hint_selector_material_dark even
     * though b follows a.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099657;
    public static final int abc_background_cache_hint_selector_material_light = 2131099658;
    public static final int abc_btn_colored_borderless_text_material = 2131099659;
    public static final int abc_btn_colored_text_material = 2131099660;
    public static final int abc_color_highlight_material = 2131099661;
    public static final int abc_decor_view_status_guard = 2131099662;
    public static final int abc_decor_view_status_guard_light = 2131099663;
    /**
     * Names that differ only in a final _dark or _light sit next to each other with consecutive
     * values, and in the pairs seen so far the _dark one is lower by one: 2131099657 and
     * 2131099658 above, 2131099664 and 2131099665 here, and accent_material_dark and
     * accent_material_light at 2131099682 and 2131099683. The reason is that dark sorts before
     * light, not any link between the two numbers.
     */
    public static final int abc_hint_foreground_material_dark = 2131099664;
    public static final int abc_hint_foreground_material_light = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    /**
     * The four names built on the abc_search_url_text stem take the consecutive values 2131099670
     * to 2131099673. The bare stem comes first because a string that is a prefix of another sorts
     * before it. The same rule puts abc_decor_view_status_guard (2131099662) directly before
     * abc_decor_view_status_guard_light (2131099663).
     */
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    /**
     * The six abc_tint names run unbroken from 2131099676 to 2131099681. accent_material_dark then
     * follows at 2131099682, so the unbroken stretch from the top of the class carries on through
     * these lines.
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
     * These three ixreVex names break the name ordering the rest of the class follows. By
     * character order they would sit after itemSecundaryGrey (2131100076), yet their values
     * 2131099684 to 2131099686 follow accent_material_light (2131099683) directly. A field's
     * position in the name order therefore cannot be used to find or bound its value.
     */
    public static final int ixreVexBorder = 2131099684;
    public static final int ixreVexIcon = 2131099685;
    public static final int ixreVexRed = 2131099686;
    /**
     * The run from the first field to ixreVexRed has no holes: 39 fields, 2131099648 to
     * 2131099686. Here the value jumps from 2131099686 to 2131099689. Holes like this recur
     * through the list, so a value cannot be worked out from a neighbour by counting lines; read
     * it from the field itself.
     */
    public static final int androidx_core_ripple_material_light = 2131099689;
    /**
     * androidx_core_ripple_material_light above and the four fields from here through
     * arrow_documentation form one unbroken stretch. It covers five fields and the values
     * 2131099689 to 2131099693.
     */
    public static final int androidx_core_secondary_text_default_material_light = 2131099690;
    public static final int appColorHint = 2131099691;
    public static final int appTextsColor = 2131099692;
    public static final int arrow_documentation = 2131099693;
    /**
     * azul is 2131099696 while arrow_documentation just above is 2131099693. No field here takes
     * 2131099694 or 2131099695. Working from the neighbour by adding one would give 2131099694,
     * which is wrong, so read the value from the field itself.
     */
    public static final int azul = 2131099696;
    public static final int backGroundGray = 2131099697;
    /**
     * Another jump: backGroundGray is 2131099697 and background_floating_material_dark is
     * 2131099700, so 2131099698 and 2131099699 belong to no field. The dark and light
     * background_floating pair then takes 2131099700 and 2131099701.
     */
    public static final int background_floating_material_dark = 2131099700;
    public static final int background_floating_material_light = 2131099701;
    /**
     * 2131099702 is skipped. From background_light_gray at 2131099703, the two background_material
     * entries fill 2131099704 and 2131099705, giving a run of three.
     */
    public static final int background_light_gray = 2131099703;
    public static final int background_material_dark = 2131099704;
    public static final int background_material_light = 2131099705;
    /**
     * background_view_line jumps from 2131099705 to 2131099710, leaving the four values 2131099706
     * to 2131099709 to no field. bg_color_pink_tooltip_limit_alert then follows at 2131099711.
     */
    public static final int background_view_line = 2131099710;
    public static final int bg_color_pink_tooltip_limit_alert = 2131099711;
    /**
     * blueLink jumps from 2131099711 to 2131099719, past the seven values 2131099712 to
     * 2131099718. From here the nine names through blue_cancellation take 2131099719 to 2131099727
     * without a break, so inside this stretch the value does step by one per line.
     */
    public static final int blueLink = 2131099719;
    public static final int blueRecommend = 2131099720;
    public static final int blue_alert_arrow_right_special_credit = 2131099721;
    public static final int blue_alpha = 2131099722;
    public static final int blue_back_replies = 2131099723;
    public static final int blue_border_replies = 2131099724;
    public static final int blue_bottom_special_credit = 2131099725;
    public static final int blue_button_generic = 2131099726;
    public static final int blue_cancellation = 2131099727;
    /**
     * blue_payment_pix is 2131099731, leaving 2131099728 to 2131099730 free after
     * blue_cancellation. The next few steps are also uneven: blue_skip is 2131099733, two higher,
     * and blue_title_first_access is 2131099737, two above blue_terms_e_condicions at 2131099735.
     */
    public static final int blue_payment_pix = 2131099731;
    public static final int blue_skip = 2131099733;
    public static final int blue_tech_support = 2131099734;
    public static final int blue_terms_e_condicions = 2131099735;
    public static final int blue_title_first_access = 2131099737;
    /**
     * brightBlue is 2131099741, four above blue_title_first_access at 2131099737. With the six
     * bright_foreground entries below it, it forms a run of seven values, 2131099741 to
     * 2131099747. In that run the dark entry of each pair again precedes its light entry by one.
     */
    public static final int brightBlue = 2131099741;
    public static final int bright_foreground_disabled_material_dark = 2131099742;
    public static final int bright_foreground_disabled_material_light = 2131099743;
    public static final int bright_foreground_inverse_material_dark = 2131099744;
    public static final int bright_foreground_inverse_material_light = 2131099745;
    public static final int bright_foreground_material_dark = 2131099746;
    public static final int bright_foreground_material_light = 2131099747;
    /**
     * buttonSelected is 2131099755, eight above bright_foreground_material_light at 2131099747.
     * The seven values 2131099748 to 2131099754 belong to no field. button_material_dark and
     * button_material_light then take 2131099756 and 2131099757.
     */
    public static final int buttonSelected = 2131099755;
    public static final int button_material_dark = 2131099756;
    public static final int button_material_light = 2131099757;
    /**
     * card_alert_widget_description is 2131099760, leaving 2131099758 and 2131099759 open. Then
     * 2131099761 is skipped before card_expandable_children.
     */
    public static final int card_alert_widget_description = 2131099760;
    /**
     * From card_expandable_children at 2131099762 through cardview_shadow_start_color at
     * 2131099769 the values climb by one for eight fields. The names without _highlight sort
     * before their _highlight forms because they are prefixes of them.
     */
    public static final int card_expandable_children = 2131099762;
    public static final int card_expandable_children_highlight = 2131099763;
    public static final int card_expandable_common = 2131099764;
    public static final int card_expandable_common_highlight = 2131099765;
    public static final int cardview_dark_background = 2131099766;
    public static final int cardview_light_background = 2131099767;
    public static final int cardview_shadow_end_color = 2131099768;
    public static final int cardview_shadow_start_color = 2131099769;
    /**
     * After a one-value step over 2131099770, the eight fields from chat_copy_pix_button through
     * colorAlgaeGreen take 2131099771 to 2131099778 in an unbroken run.
     */
    public static final int chat_copy_pix_button = 2131099771;
    public static final int chat_copy_pix_button_stroke = 2131099772;
    public static final int chat_text_grey = 2131099773;
    public static final int checkBoxStroke = 2131099774;
    public static final int checkbox_themeable_attribute_color = 2131099775;
    public static final int cloudy_blue = 2131099776;
    /**
     * The camel-case names beginning with color run from colorAccent (2131099777) to colorYellow
     * (2131099890). That is 63 fields spread over 114 values, so 51 numbers in that span belong to
     * no field. Inside this block, the line distance between two fields says little about the
     * distance between their values.
     */
    public static final int colorAccent = 2131099777;
    public static final int colorAlgaeGreen = 2131099778;
    /**
     * colorBlack is 2131099780, two above colorAlgaeGreen. colorBlue3 repeats the step at
     * 2131099782 before colorBlueBody through colorBlueIndicator fill 2131099783 to 2131099785.
     */
    public static final int colorBlack = 2131099780;
    public static final int colorBlue3 = 2131099782;
    public static final int colorBlueBody = 2131099783;
    public static final int colorBlueDark = 2131099784;
    public static final int colorBlueIndicator = 2131099785;
    public static final int colorBorderGray = 2131099788;
    public static final int colorBrownishGrey = 2131099789;
    /**
     * colorCerulean is 2131099794, five above colorBrownishGrey (2131099789). color_cerulean
     * further down is a separate field with its own value, 2131099895. Names that differ only in
     * case or underscores never share a value in this class, so choosing one or the other gives a
     * different number.
     */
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
    /**
     * The grey names here step by growing amounts: colorGray 2131099814, colorGrayHeader
     * 2131099818, colorGrey40 2131099823 and colorGreySubtitle 2131099829, jumps of four, five and
     * six. The three colorGreyishBrown entries that follow are consecutive again, 2131099830 to
     * 2131099832.
     */
    public static final int colorGrey40 = 2131099823;
    public static final int colorGreySubtitle = 2131099829;
    public static final int colorGreyishBrown = 2131099830;
    public static final int colorGreyishBrown25Alpha = 2131099831;
    public static final int colorGreyishBrown50Alpha = 2131099832;
    public static final int colorKiwiGreen = 2131099834;
    public static final int colorLightGrey = 2131099836;
    public static final int colorLightSkyBlue = 2131099837;
    /**
     * colorNegativeValue is 2131099843, six above colorLightSkyBlue at 2131099837. Its counterpart
     * colorPositiveValue is 2131099849, a distance of six, which comes from name ordering and the
     * values that lie between them.
     */
    public static final int colorNegativeValue = 2131099843;
    public static final int colorOrange = 2131099845;
    public static final int colorPaleGray = 2131099846;
    public static final int colorPositiveValue = 2131099849;
    /**
     * colorPositiveValue at 2131099849 starts a run of five consecutive values through
     * colorRedError at 2131099853. colorRedOpacity then skips 2131099854.
     */
    public static final int colorPrimary = 2131099850;
    public static final int colorPrimaryDark = 2131099851;
    public static final int colorRed = 2131099852;
    public static final int colorRedError = 2131099853;
    public static final int colorRedOpacity = 2131099855;
    /**
     * colorSilverBackground through colorSkyBlue take eight consecutive values, 2131099861 to
     * 2131099868. The colorSilver suffixes come in character order (Background, Five, Four, Home,
     * Six, Three, Two), not counting order, so colorSilverTwo is the highest of them at
     * 2131099867.
     */
    public static final int colorSilverBackground = 2131099861;
    public static final int colorSilverFive = 2131099862;
    public static final int colorSilverFour = 2131099863;
    public static final int colorSilverHome = 2131099864;
    public static final int colorSilverSix = 2131099865;
    public static final int colorSilverThree = 2131099866;
    public static final int colorSilverTwo = 2131099867;
    public static final int colorSkyBlue = 2131099868;
    public static final int colorTimBeta = 2131099870;
    public static final int colorTimBlack = 2131099871;
    /**
     * colorWarmGrey at 2131099874 starts the longest unbroken stretch in the color block: 14
     * fields through colorWhiteOpacity at 2131099887. Suffix order again follows characters, so
     * colorWarmGrey50Alpha (2131099875) precedes colorWarmGreyTwo (2131099876).
     */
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
    public static final int colorWhite50 = 2131099885;
    public static final int colorWhiteDark = 2131099886;
    public static final int colorWhiteOpacity = 2131099887;
    public static final int colorYellow = 2131099890;
    /**
     * An underscore sorts after every letter, so color_cerulean comes after colorYellow. Its value
     * is 2131099895, with 2131099891 to 2131099894 taken by no field here. color_state_orange
     * skips 2131099897 and 2131099898 to land on 2131099899.
     */
    public static final int color_cerulean = 2131099895;
    public static final int color_neutral_grey = 2131099896;
    public static final int color_state_orange = 2131099899;
    /**
     * The eleven common_google_signin_btn names take 2131099901 to 2131099911 without a gap, and
     * 2131099900 is skipped just before them. Each bare _dark or _light stem comes before its
     * _default, _disabled, _focused and _pressed forms because it is a prefix of them.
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
     * convergencyComboProductNumberColor is 2131099916, leaving 2131099912 to 2131099915 free. It
     * starts a run of six values ending at coolGrey, 2131099921.
     */
    public static final int convergencyComboProductNumberColor = 2131099916;
    public static final int convergencyHomeHeaderPlanName = 2131099917;
    public static final int convergencyPlanSelectorBackgroundDark = 2131099918;
    public static final int convergencyPlanSelectorBackgroundLight = 2131099919;
    public static final int convergencyProductNumber = 2131099920;
    public static final int coolGrey = 2131099921;
    /**
     * cool_grey is 2131099923 and coolGrey above it is 2131099921. These are distinct fields two
     * apart, with 2131099922 between them taken by no field.
     */
    public static final int cool_grey = 2131099923;
    public static final int cool_grey_two = 2131099924;
    public static final int custom_blue = 2131099928;
    /**
     * darkGrey is 2131099935, and dark_grey further down is a different field at 2131099945.
     * darkGreyBlue (2131099936), colorDarkGreyBlue (2131099806) and dark_grey_blue (2131099947)
     * are likewise three separate values.
     */
    public static final int darkGrey = 2131099935;
    public static final int darkGreyBlue = 2131099936;
    public static final int darkGreyGreen = 2131099937;
    public static final int darkRed = 2131099939;
    public static final int dark_blue_80_opacity = 2131099942;
    public static final int dark_blue_tutorial = 2131099943;
    /**
     * dark_grey at 2131099945 starts a five-value run through dark_sky_blue at 2131099949. The
     * numeric suffix in dark_grey_2 and dark_grey_blue_2 only orders the name; their values are
     * one above their unsuffixed forms here because nothing sorts between them.
     */
    public static final int dark_grey = 2131099945;
    public static final int dark_grey_2 = 2131099946;
    public static final int dark_grey_blue = 2131099947;
    public static final int dark_grey_blue_2 = 2131099948;
    public static final int dark_sky_blue = 2131099949;
    public static final int default_app_blue = 2131099953;
    /**
     * design_bottom_navigation_shadow_color at 2131099959 opens an unbroken run of 43 fields that
     * lasts through disableGray at 2131100001, with the values 2131099954 to 2131099958 before it
     * free. The run passes from 2131099999 to 2131100000, which is an ordinary step of one.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099959;
    public static final int design_box_stroke_color = 2131099960;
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
    /**
     * The design_default_color names repeat the design_dark_default_color set one for one, 13
     * each. So each non-dark entry is exactly 13 above its dark twin; for example,
     * design_default_color_background 2131099974 minus design_dark_default_color_background
     * 2131099961 is 13.
     */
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
    public static final int dim_foreground_material_light = 2131100000;
    public static final int disableGray = 2131100001;
    /**
     * dividerColor at 2131100004 follows disableGray at 2131100001, skipping two values.
     * error_color_material_dark then jumps to 2131100009, skipping four more.
     */
    public static final int dividerColor = 2131100004;
    public static final int error_color_material_dark = 2131100009;
    public static final int error_color_material_light = 2131100010;
    /**
     * expireDateColor is 2131100021, eleven above error_color_material_light at 2131100010. The
     * ten values 2131100011 to 2131100020 belong to no field. From here eleven fields run unbroken
     * to gamificationProgressBar at 2131100031.
     */
    public static final int expireDateColor = 2131100021;
    public static final int foreground_material_dark = 2131100022;
    public static final int foreground_material_light = 2131100023;
    /**
     * gamefication and gamification are both spellings used as names here, each for separate
     * fields. Every e-spelled name sorts before every i-spelled one, which is why
     * gamefication_title (2131100027) sits directly above gamificationExpireMessageBackground
     * (2131100028).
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
    /**
     * Between grass (2131100033) and gray_text (2131100043) the steps are four, four and two. In
     * that stretch the line distance and the value distance differ by up to a factor of four.
     */
    public static final int grayScale = 2131100037;
    public static final int gray_line = 2131100041;
    public static final int gray_text = 2131100043;
    public static final int green_alert_arrow_right_special_credit = 2131100046;
    public static final int green_alert_bold_special_credit = 2131100047;
    public static final int green_alert_special_credit = 2131100048;
    /**
     * green_button starts four consecutive values, 2131100050 to 2131100053, shared with its
     * _margin, _not_pressed and _pressed forms. green_selected then skips to 2131100055.
     */
    public static final int green_button = 2131100050;
    public static final int green_button_margin = 2131100051;
    public static final int green_button_not_pressed = 2131100052;
    public static final int green_button_pressed = 2131100053;
    public static final int green_selected = 2131100055;
    public static final int greyBackground = 2131100057;
    public static final int grey_cancellation = 2131100058;
    public static final int head_documentation = 2131100062;
    /**
     * header_card_benefit_table and its _black form take 2131100065 and 2131100066. The
     * highlighted_text pair follows directly at 2131100067 and 2131100068, so these four are
     * consecutive.
     */
    public static final int header_card_benefit_table = 2131100065;
    public static final int header_card_benefit_table_black = 2131100066;
    public static final int highlighted_text_material_dark = 2131100067;
    public static final int highlighted_text_material_light = 2131100068;
    public static final int itemBlueTitle = 2131100073;
    public static final int itemPrimaryGrey = 2131100075;
    public static final int itemSecundaryGrey = 2131100076;
    /**
     * lightGrey, lightGreyText and lightOrange are consecutive at 2131100080 to 2131100082.
     * light_blue_grey skips one to 2131100084, because the underscore form sorts after every
     * camel-case light name.
     */
    public static final int lightGrey = 2131100080;
    public static final int lightGreyText = 2131100081;
    public static final int lightOrange = 2131100082;
    public static final int light_blue_grey = 2131100084;
    public static final int line_documentation = 2131100089;
    /**
     * lipstick at 2131100093 opens the longest unbroken run in the class: 430 fields, one value
     * apart, ending at medium_grey with 2131100522. Inside it, a value can be checked by counting
     * fields from here. For example, m3_appbar_overlay_color is six fields on and equals
     * 2131100093 plus 6, which is 2131100099.
     */
    public static final int lipstick = 2131100093;
    public static final int lipstick_00 = 2131100094;
    public static final int lipstick_20 = 2131100095;
    public static final int loginLabel = 2131100096;
    public static final int loginLabelUnderline = 2131100097;
    public static final int loginLabelUnderlineActive = 2131100098;
    public static final int m3_appbar_overlay_color = 2131100099;
    public static final int m3_assist_chip_icon_tint_color = 2131100100;
    public static final int m3_assist_chip_stroke_color = 2131100101;
    public static final int m3_button_background_color_selector = 2131100102;
    public static final int m3_button_foreground_color_selector = 2131100103;
    public static final int m3_button_outline_color_selector = 2131100104;
    public static final int m3_button_ripple_color = 2131100105;
    public static final int m3_button_ripple_color_selector = 2131100106;
    public static final int m3_calendar_item_disabled_text = 2131100107;
    public static final int m3_calendar_item_stroke_color = 2131100108;
    public static final int m3_card_foreground_color = 2131100109;
    public static final int m3_card_ripple_color = 2131100110;
    public static final int m3_card_stroke_color = 2131100111;
    public static final int m3_chip_assist_text_color = 2131100112;
    public static final int m3_chip_background_color = 2131100113;
    public static final int m3_chip_ripple_color = 2131100114;
    public static final int m3_chip_stroke_color = 2131100115;
    public static final int m3_chip_text_color = 2131100116;
    public static final int m3_dark_default_color_primary_text = 2131100117;
    public static final int m3_dark_default_color_secondary_text = 2131100118;
    public static final int m3_dark_highlighted_text = 2131100119;
    public static final int m3_dark_hint_foreground = 2131100120;
    public static final int m3_dark_primary_text_disable_only = 2131100121;
    public static final int m3_default_color_primary_text = 2131100122;
    public static final int m3_default_color_secondary_text = 2131100123;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100124;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100125;
    public static final int m3_dynamic_dark_highlighted_text = 2131100126;
    public static final int m3_dynamic_dark_hint_foreground = 2131100127;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100128;
    public static final int m3_dynamic_default_color_primary_text = 2131100129;
    public static final int m3_dynamic_default_color_secondary_text = 2131100130;
    public static final int m3_dynamic_highlighted_text = 2131100131;
    public static final int m3_dynamic_hint_foreground = 2131100132;
    public static final int m3_dynamic_primary_text_disable_only = 2131100133;
    public static final int m3_elevated_chip_background_color = 2131100134;
    public static final int m3_highlighted_text = 2131100135;
    public static final int m3_hint_foreground = 2131100136;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100137;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100138;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100139;
    public static final int m3_navigation_item_background_color = 2131100140;
    public static final int m3_navigation_item_icon_tint = 2131100141;
    public static final int m3_navigation_item_ripple_color = 2131100142;
    public static final int m3_navigation_item_text_color = 2131100143;
    public static final int m3_popupmenu_overlay_color = 2131100144;
    public static final int m3_primary_text_disable_only = 2131100145;
    public static final int m3_radiobutton_ripple_tint = 2131100146;
    public static final int m3_ref_palette_black = 2131100147;
    /**
     * Each m3_ref_palette group carries 13 suffixes in character order, 0, 10, 100, 20, 30 and on
     * to 95 and 99, so the 100 entry comes third. Here m3_ref_palette_dynamic_neutral100 is
     * 2131100150 and m3_ref_palette_dynamic_neutral20 is 2131100151. A value cannot be found by
     * sorting the suffixes as numbers.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100148;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100149;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100150;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100151;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100152;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100153;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100154;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100155;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100156;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100157;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100158;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100159;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100160;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100161;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100162;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100163;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100164;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100165;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100166;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100167;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100168;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100169;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100170;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100171;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100172;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100173;
    /**
     * The five dynamic groups (neutral, neutral_variant, primary, secondary, tertiary) take 65
     * values, 2131100148 to 2131100212. m3_ref_palette_black sits just before them at 2131100147,
     * since b sorts before d.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100174;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100175;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100176;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100177;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100178;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100179;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100180;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100181;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100182;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100183;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100184;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100185;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100186;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100187;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100188;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100189;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100190;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100191;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100192;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100193;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100194;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100195;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100196;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100197;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100198;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100199;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100200;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100201;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100202;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100203;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100204;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100205;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100206;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100207;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100208;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100209;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100210;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100211;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100212;
    /**
     * The six non-dynamic groups start with error, 13 fields from 2131100213 to 2131100225. With
     * neutral, neutral_variant, primary, secondary and tertiary they reach 2131100290 after 78
     * fields, which is 6 times 13.
     */
    public static final int m3_ref_palette_error0 = 2131100213;
    public static final int m3_ref_palette_error10 = 2131100214;
    public static final int m3_ref_palette_error100 = 2131100215;
    public static final int m3_ref_palette_error20 = 2131100216;
    public static final int m3_ref_palette_error30 = 2131100217;
    public static final int m3_ref_palette_error40 = 2131100218;
    public static final int m3_ref_palette_error50 = 2131100219;
    public static final int m3_ref_palette_error60 = 2131100220;
    public static final int m3_ref_palette_error70 = 2131100221;
    public static final int m3_ref_palette_error80 = 2131100222;
    public static final int m3_ref_palette_error90 = 2131100223;
    public static final int m3_ref_palette_error95 = 2131100224;
    public static final int m3_ref_palette_error99 = 2131100225;
    public static final int m3_ref_palette_neutral0 = 2131100226;
    public static final int m3_ref_palette_neutral10 = 2131100227;
    public static final int m3_ref_palette_neutral100 = 2131100228;
    public static final int m3_ref_palette_neutral20 = 2131100229;
    public static final int m3_ref_palette_neutral30 = 2131100230;
    public static final int m3_ref_palette_neutral40 = 2131100231;
    public static final int m3_ref_palette_neutral50 = 2131100232;
    public static final int m3_ref_palette_neutral60 = 2131100233;
    public static final int m3_ref_palette_neutral70 = 2131100234;
    public static final int m3_ref_palette_neutral80 = 2131100235;
    public static final int m3_ref_palette_neutral90 = 2131100236;
    public static final int m3_ref_palette_neutral95 = 2131100237;
    public static final int m3_ref_palette_neutral99 = 2131100238;
    public static final int m3_ref_palette_neutral_variant0 = 2131100239;
    public static final int m3_ref_palette_neutral_variant10 = 2131100240;
    public static final int m3_ref_palette_neutral_variant100 = 2131100241;
    public static final int m3_ref_palette_neutral_variant20 = 2131100242;
    public static final int m3_ref_palette_neutral_variant30 = 2131100243;
    public static final int m3_ref_palette_neutral_variant40 = 2131100244;
    public static final int m3_ref_palette_neutral_variant50 = 2131100245;
    public static final int m3_ref_palette_neutral_variant60 = 2131100246;
    public static final int m3_ref_palette_neutral_variant70 = 2131100247;
    public static final int m3_ref_palette_neutral_variant80 = 2131100248;
    public static final int m3_ref_palette_neutral_variant90 = 2131100249;
    public static final int m3_ref_palette_neutral_variant95 = 2131100250;
    public static final int m3_ref_palette_neutral_variant99 = 2131100251;
    public static final int m3_ref_palette_primary0 = 2131100252;
    public static final int m3_ref_palette_primary10 = 2131100253;
    public static final int m3_ref_palette_primary100 = 2131100254;
    public static final int m3_ref_palette_primary20 = 2131100255;
    public static final int m3_ref_palette_primary30 = 2131100256;
    public static final int m3_ref_palette_primary40 = 2131100257;
    public static final int m3_ref_palette_primary50 = 2131100258;
    public static final int m3_ref_palette_primary60 = 2131100259;
    public static final int m3_ref_palette_primary70 = 2131100260;
    public static final int m3_ref_palette_primary80 = 2131100261;
    public static final int m3_ref_palette_primary90 = 2131100262;
    public static final int m3_ref_palette_primary95 = 2131100263;
    public static final int m3_ref_palette_primary99 = 2131100264;
    public static final int m3_ref_palette_secondary0 = 2131100265;
    public static final int m3_ref_palette_secondary10 = 2131100266;
    public static final int m3_ref_palette_secondary100 = 2131100267;
    public static final int m3_ref_palette_secondary20 = 2131100268;
    public static final int m3_ref_palette_secondary30 = 2131100269;
    public static final int m3_ref_palette_secondary40 = 2131100270;
    public static final int m3_ref_palette_secondary50 = 2131100271;
    public static final int m3_ref_palette_secondary60 = 2131100272;
    public static final int m3_ref_palette_secondary70 = 2131100273;
    public static final int m3_ref_palette_secondary80 = 2131100274;
    public static final int m3_ref_palette_secondary90 = 2131100275;
    public static final int m3_ref_palette_secondary95 = 2131100276;
    public static final int m3_ref_palette_secondary99 = 2131100277;
    public static final int m3_ref_palette_tertiary0 = 2131100278;
    public static final int m3_ref_palette_tertiary10 = 2131100279;
    public static final int m3_ref_palette_tertiary100 = 2131100280;
    public static final int m3_ref_palette_tertiary20 = 2131100281;
    public static final int m3_ref_palette_tertiary30 = 2131100282;
    public static final int m3_ref_palette_tertiary40 = 2131100283;
    public static final int m3_ref_palette_tertiary50 = 2131100284;
    public static final int m3_ref_palette_tertiary60 = 2131100285;
    public static final int m3_ref_palette_tertiary70 = 2131100286;
    public static final int m3_ref_palette_tertiary80 = 2131100287;
    public static final int m3_ref_palette_tertiary90 = 2131100288;
    public static final int m3_ref_palette_tertiary95 = 2131100289;
    public static final int m3_ref_palette_tertiary99 = 2131100290;
    /**
     * m3_ref_palette_white is 2131100291, directly after the last tertiary entry because w sorts
     * after t. Counting from the run start checks out: 2131100093 plus 198 fields gives
     * 2131100291.
     */
    public static final int m3_ref_palette_white = 2131100291;
    public static final int m3_selection_control_button_tint = 2131100292;
    public static final int m3_selection_control_ripple_color_selector = 2131100293;
    public static final int m3_slider_active_track_color = 2131100294;
    public static final int m3_slider_halo_color = 2131100295;
    public static final int m3_slider_inactive_track_color = 2131100296;
    public static final int m3_slider_thumb_color = 2131100297;
    public static final int m3_switch_thumb_tint = 2131100298;
    public static final int m3_switch_track_tint = 2131100299;
    /**
     * The m3_sys_color_dark group has 26 names, 2131100300 to 2131100325. The dynamic groups that
     * follow have 22 names each because they lack the four error, error_container, on_error and
     * on_error_container names. So the same suffix does not sit at the same offset in every group.
     */
    public static final int m3_sys_color_dark_background = 2131100300;
    public static final int m3_sys_color_dark_error = 2131100301;
    public static final int m3_sys_color_dark_error_container = 2131100302;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100303;
    public static final int m3_sys_color_dark_inverse_primary = 2131100304;
    public static final int m3_sys_color_dark_inverse_surface = 2131100305;
    public static final int m3_sys_color_dark_on_background = 2131100306;
    public static final int m3_sys_color_dark_on_error = 2131100307;
    public static final int m3_sys_color_dark_on_error_container = 2131100308;
    public static final int m3_sys_color_dark_on_primary = 2131100309;
    public static final int m3_sys_color_dark_on_primary_container = 2131100310;
    public static final int m3_sys_color_dark_on_secondary = 2131100311;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100312;
    public static final int m3_sys_color_dark_on_surface = 2131100313;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100314;
    public static final int m3_sys_color_dark_on_tertiary = 2131100315;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100316;
    public static final int m3_sys_color_dark_outline = 2131100317;
    public static final int m3_sys_color_dark_primary = 2131100318;
    public static final int m3_sys_color_dark_primary_container = 2131100319;
    public static final int m3_sys_color_dark_secondary = 2131100320;
    public static final int m3_sys_color_dark_secondary_container = 2131100321;
    public static final int m3_sys_color_dark_surface = 2131100322;
    public static final int m3_sys_color_dark_surface_variant = 2131100323;
    public static final int m3_sys_color_dark_tertiary = 2131100324;
    public static final int m3_sys_color_dark_tertiary_container = 2131100325;
    /**
     * m3_sys_color_dynamic_dark runs 22 fields from 2131100326 to 2131100347. Its on_background
     * entry (2131100330) is four places after its background entry, whereas in the dark group
     * on_background (2131100306) is six places after background.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100326;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100327;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100328;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100329;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100330;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100331;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100332;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100333;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100334;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100335;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100336;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100337;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100338;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100339;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100340;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100341;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100342;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100343;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100344;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100345;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100346;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100347;
    /**
     * m3_sys_color_dynamic_light repeats the 22-name layout of the dynamic dark group, 2131100348
     * to 2131100369. Each entry here is exactly 22 above its dynamic_dark twin; for example, the
     * surface entries are 2131100366 and 2131100344.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100348;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100349;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100350;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100351;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100352;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100353;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100354;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100355;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100356;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100357;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100358;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100359;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100360;
    public static final int m3_sys_color_dynamic_light_outline = 2131100361;
    public static final int m3_sys_color_dynamic_light_primary = 2131100362;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100363;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100364;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100365;
    public static final int m3_sys_color_dynamic_light_surface = 2131100366;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100367;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100368;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100369;
    /**
     * m3_sys_color_light has the same 26 names as m3_sys_color_dark, 2131100370 to 2131100395.
     * Each light entry is 70 above its dark twin; for example, 2131100371 minus 2131100301 is 70
     * for the error entries.
     */
    public static final int m3_sys_color_light_background = 2131100370;
    public static final int m3_sys_color_light_error = 2131100371;
    public static final int m3_sys_color_light_error_container = 2131100372;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100373;
    public static final int m3_sys_color_light_inverse_primary = 2131100374;
    public static final int m3_sys_color_light_inverse_surface = 2131100375;
    public static final int m3_sys_color_light_on_background = 2131100376;
    public static final int m3_sys_color_light_on_error = 2131100377;
    public static final int m3_sys_color_light_on_error_container = 2131100378;
    public static final int m3_sys_color_light_on_primary = 2131100379;
    public static final int m3_sys_color_light_on_primary_container = 2131100380;
    public static final int m3_sys_color_light_on_secondary = 2131100381;
    public static final int m3_sys_color_light_on_secondary_container = 2131100382;
    public static final int m3_sys_color_light_on_surface = 2131100383;
    public static final int m3_sys_color_light_on_surface_variant = 2131100384;
    public static final int m3_sys_color_light_on_tertiary = 2131100385;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100386;
    public static final int m3_sys_color_light_outline = 2131100387;
    public static final int m3_sys_color_light_primary = 2131100388;
    public static final int m3_sys_color_light_primary_container = 2131100389;
    public static final int m3_sys_color_light_secondary = 2131100390;
    public static final int m3_sys_color_light_secondary_container = 2131100391;
    public static final int m3_sys_color_light_surface = 2131100392;
    public static final int m3_sys_color_light_surface_variant = 2131100393;
    public static final int m3_sys_color_light_tertiary = 2131100394;
    public static final int m3_sys_color_light_tertiary_container = 2131100395;
    public static final int m3_tabs_icon_color = 2131100396;
    public static final int m3_tabs_ripple_color = 2131100397;
    public static final int m3_text_button_background_color_selector = 2131100398;
    public static final int m3_text_button_foreground_color_selector = 2131100399;
    public static final int m3_text_button_ripple_color_selector = 2131100400;
    public static final int m3_textfield_filled_background_color = 2131100401;
    public static final int m3_textfield_indicator_text_color = 2131100402;
    public static final int m3_textfield_input_text_color = 2131100403;
    public static final int m3_textfield_label_color = 2131100404;
    public static final int m3_textfield_stroke_color = 2131100405;
    public static final int m3_timepicker_button_background_color = 2131100406;
    public static final int m3_timepicker_button_ripple_color = 2131100407;
    public static final int m3_timepicker_button_text_color = 2131100408;
    public static final int m3_timepicker_clock_text_color = 2131100409;
    public static final int m3_timepicker_display_background_color = 2131100410;
    public static final int m3_timepicker_display_ripple_color = 2131100411;
    public static final int m3_timepicker_display_stroke_color = 2131100412;
    public static final int m3_timepicker_display_text_color = 2131100413;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100414;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100415;
    public static final int m3_tonal_button_ripple_color_selector = 2131100416;
    /**
     * marineBlue is still inside the long run: 2131100093 plus 324 fields is 2131100417. Its
     * position between the m3 names and the material names comes from ma sorting after m3, because
     * digits sort before letters.
     */
    public static final int marineBlue = 2131100417;
    public static final int material_blue_grey_800 = 2131100418;
    public static final int material_blue_grey_900 = 2131100419;
    public static final int material_blue_grey_950 = 2131100420;
    public static final int material_cursor_color = 2131100421;
    public static final int material_deep_teal_200 = 2131100422;
    public static final int material_deep_teal_500 = 2131100423;
    public static final int material_divider_color = 2131100424;
    /**
     * The material_dynamic names form five groups of 13 with the same suffix order as the palette
     * groups: 65 fields from 2131100425 to 2131100489. There is no error group among them.
     */
    public static final int material_dynamic_neutral0 = 2131100425;
    public static final int material_dynamic_neutral10 = 2131100426;
    public static final int material_dynamic_neutral100 = 2131100427;
    public static final int material_dynamic_neutral20 = 2131100428;
    public static final int material_dynamic_neutral30 = 2131100429;
    public static final int material_dynamic_neutral40 = 2131100430;
    public static final int material_dynamic_neutral50 = 2131100431;
    public static final int material_dynamic_neutral60 = 2131100432;
    public static final int material_dynamic_neutral70 = 2131100433;
    public static final int material_dynamic_neutral80 = 2131100434;
    public static final int material_dynamic_neutral90 = 2131100435;
    public static final int material_dynamic_neutral95 = 2131100436;
    public static final int material_dynamic_neutral99 = 2131100437;
    public static final int material_dynamic_neutral_variant0 = 2131100438;
    public static final int material_dynamic_neutral_variant10 = 2131100439;
    public static final int material_dynamic_neutral_variant100 = 2131100440;
    public static final int material_dynamic_neutral_variant20 = 2131100441;
    public static final int material_dynamic_neutral_variant30 = 2131100442;
    public static final int material_dynamic_neutral_variant40 = 2131100443;
    public static final int material_dynamic_neutral_variant50 = 2131100444;
    public static final int material_dynamic_neutral_variant60 = 2131100445;
    public static final int material_dynamic_neutral_variant70 = 2131100446;
    public static final int material_dynamic_neutral_variant80 = 2131100447;
    public static final int material_dynamic_neutral_variant90 = 2131100448;
    public static final int material_dynamic_neutral_variant95 = 2131100449;
    public static final int material_dynamic_neutral_variant99 = 2131100450;
    public static final int material_dynamic_primary0 = 2131100451;
    public static final int material_dynamic_primary10 = 2131100452;
    public static final int material_dynamic_primary100 = 2131100453;
    public static final int material_dynamic_primary20 = 2131100454;
    public static final int material_dynamic_primary30 = 2131100455;
    public static final int material_dynamic_primary40 = 2131100456;
    public static final int material_dynamic_primary50 = 2131100457;
    public static final int material_dynamic_primary60 = 2131100458;
    public static final int material_dynamic_primary70 = 2131100459;
    public static final int material_dynamic_primary80 = 2131100460;
    public static final int material_dynamic_primary90 = 2131100461;
    public static final int material_dynamic_primary95 = 2131100462;
    public static final int material_dynamic_primary99 = 2131100463;
    public static final int material_dynamic_secondary0 = 2131100464;
    public static final int material_dynamic_secondary10 = 2131100465;
    public static final int material_dynamic_secondary100 = 2131100466;
    public static final int material_dynamic_secondary20 = 2131100467;
    public static final int material_dynamic_secondary30 = 2131100468;
    public static final int material_dynamic_secondary40 = 2131100469;
    public static final int material_dynamic_secondary50 = 2131100470;
    public static final int material_dynamic_secondary60 = 2131100471;
    public static final int material_dynamic_secondary70 = 2131100472;
    public static final int material_dynamic_secondary80 = 2131100473;
    public static final int material_dynamic_secondary90 = 2131100474;
    public static final int material_dynamic_secondary95 = 2131100475;
    public static final int material_dynamic_secondary99 = 2131100476;
    public static final int material_dynamic_tertiary0 = 2131100477;
    public static final int material_dynamic_tertiary10 = 2131100478;
    public static final int material_dynamic_tertiary100 = 2131100479;
    public static final int material_dynamic_tertiary20 = 2131100480;
    public static final int material_dynamic_tertiary30 = 2131100481;
    public static final int material_dynamic_tertiary40 = 2131100482;
    public static final int material_dynamic_tertiary50 = 2131100483;
    public static final int material_dynamic_tertiary60 = 2131100484;
    public static final int material_dynamic_tertiary70 = 2131100485;
    public static final int material_dynamic_tertiary80 = 2131100486;
    public static final int material_dynamic_tertiary90 = 2131100487;
    public static final int material_dynamic_tertiary95 = 2131100488;
    public static final int material_dynamic_tertiary99 = 2131100489;
    /**
     * The seven material_grey suffixes are again in character order, so material_grey_50
     * (2131100492) sits between material_grey_300 (2131100491) and material_grey_600 (2131100493).
     */
    public static final int material_grey_100 = 2131100490;
    public static final int material_grey_300 = 2131100491;
    public static final int material_grey_50 = 2131100492;
    public static final int material_grey_600 = 2131100493;
    public static final int material_grey_800 = 2131100494;
    public static final int material_grey_850 = 2131100495;
    public static final int material_grey_900 = 2131100496;
    public static final int material_harmonized_color_error = 2131100497;
    public static final int material_harmonized_color_error_container = 2131100498;
    public static final int material_harmonized_color_on_error = 2131100499;
    public static final int material_harmonized_color_on_error_container = 2131100500;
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
    /**
     * medium_grey at 2131100522 ends the 430-field run. message_card_benefit_table below jumps to
     * 2131100526, leaving 2131100523 to 2131100525 to no field.
     */
    public static final int medium_grey = 2131100522;
    public static final int message_card_benefit_table = 2131100526;
    public static final int message_card_voice = 2131100527;
    public static final int message_data_card = 2131100528;
    /**
     * mtrl_btn_bg_color_selector at 2131100529 starts a run of 51 consecutive fields ending at
     * mtrl_textinput_hovered_box_stroke_color, 2131100579. It continues directly from the three
     * message fields at 2131100526 to 2131100528.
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
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100556;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100557;
    public static final int mtrl_navigation_bar_item_tint = 2131100558;
    public static final int mtrl_navigation_bar_ripple_color = 2131100559;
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
    /**
     * navy10 is 2131100582, leaving 2131100580 and 2131100581 free. navy10 precedes navy80 only
     * because 1 sorts before 8. Six values then run unbroken to new_blue_migration at 2131100587.
     */
    public static final int navy10 = 2131100582;
    public static final int navy80 = 2131100583;
    public static final int newColorGrey = 2131100584;
    public static final int new_black = 2131100585;
    public static final int new_blue = 2131100586;
    public static final int new_blue_migration = 2131100587;
    /**
     * notification_action_color_filter is 2131100590, three above new_blue_migration. Eight fields
     * then run unbroken to ocb_text_black_ish at 2131100597.
     */
    public static final int notification_action_color_filter = 2131100590;
    public static final int notification_icon_bg_color = 2131100591;
    public static final int notification_material_background_media_default_color = 2131100592;
    public static final int ocb_error_scarlet = 2131100593;
    public static final int ocb_migration_data_screen_background = 2131100594;
    public static final int ocb_migration_data_screen_label = 2131100595;
    public static final int ocb_migration_data_screen_value_color = 2131100596;
    public static final int ocb_text_black_ish = 2131100597;
    public static final int pale_grey = 2131100599;
    /**
     * pinkish_red is 2131100603 and pale_grey above it is 2131100599, so 2131100600 to 2131100602
     * are free. The next jump reaches primary_dark_material_dark at 2131100607.
     */
    public static final int pinkish_red = 2131100603;
    /**
     * Eight primary_ names take 2131100607 to 2131100614 in dark and light pairs. As elsewhere,
     * the dark entry of each pair is one below its light entry.
     */
    public static final int primary_dark_material_dark = 2131100607;
    public static final int primary_dark_material_light = 2131100608;
    public static final int primary_material_dark = 2131100609;
    public static final int primary_material_light = 2131100610;
    public static final int primary_text_default_material_dark = 2131100611;
    public static final int primary_text_default_material_light = 2131100612;
    public static final int primary_text_disabled_material_dark = 2131100613;
    public static final int primary_text_disabled_material_light = 2131100614;
    /**
     * progressBlue is 2131100616 and progress_blue is 2131100618, two distinct fields.
     * progress_blue starts a run of six through progress_yellow at 2131100623, where the colour
     * words simply follow character order.
     */
    public static final int progressBlue = 2131100616;
    public static final int progress_blue = 2131100618;
    public static final int progress_dark_blue = 2131100619;
    public static final int progress_green = 2131100620;
    public static final int progress_orange = 2131100621;
    public static final int progress_pink = 2131100622;
    public static final int progress_yellow = 2131100623;
    public static final int radiobutton_themeable_attribute_color = 2131100625;
    public static final int red_alert_generic = 2131100627;
    public static final int red_button = 2131100628;
    public static final int red_button_margin = 2131100629;
    public static final int red_message_checkbox = 2131100630;
    public static final int red_press_button = 2131100631;
    public static final int red_press_not_button = 2131100632;
    /**
     * ripple_material_dark at 2131100634 starts twelve consecutive values through
     * secondary_text_disabled_material_light at 2131100645. rollover_Description precedes
     * rollover_data because capital D sorts before lowercase d.
     */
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
    /**
     * silver is 2131100650, five above secondary_text_disabled_material_light, and silverRecommend
     * skips 2131100651. The nine fields from silverRecommend through status_yellow then run
     * unbroken from 2131100652 to 2131100660.
     */
    public static final int silver = 2131100650;
    public static final int silverRecommend = 2131100652;
    public static final int simpletooltip_arrow = 2131100653;
    public static final int simpletooltip_background = 2131100654;
    public static final int simpletooltip_text = 2131100655;
    public static final int squash = 2131100656;
    public static final int status_blue = 2131100657;
    public static final int status_green = 2131100658;
    public static final int status_red = 2131100659;
    public static final int status_yellow = 2131100660;
    /**
     * switch_thumb_disabled_material_dark is 2131100669, nine above status_yellow at 2131100660.
     * That leaves eight free values. Ten fields then run unbroken through
     * test_mtrl_calendar_day_selected at 2131100678.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100669;
    public static final int switch_thumb_disabled_material_light = 2131100670;
    public static final int switch_thumb_material_dark = 2131100671;
    public static final int switch_thumb_material_light = 2131100672;
    public static final int switch_thumb_normal_material_dark = 2131100673;
    public static final int switch_thumb_normal_material_light = 2131100674;
    public static final int tabTextColor = 2131100675;
    public static final int test_color = 2131100676;
    public static final int test_mtrl_calendar_day = 2131100677;
    public static final int test_mtrl_calendar_day_selected = 2131100678;
    public static final int textDarkBlueColor = 2131100680;
    public static final int text_default_color = 2131100682;
    public static final int text_grey = 2131100683;
    /**
     * timBetaChallengeToolbarBackground at 2131100685 starts seven consecutive values through
     * title_head_documentation at 2131100691. Camel-case tim names precede tim_ names because B
     * sorts before the underscore.
     */
    public static final int timBetaChallengeToolbarBackground = 2131100685;
    public static final int timBetaChallengeToolbarTitle = 2131100686;
    public static final int tim_blue_text = 2131100687;
    public static final int tim_blue_title = 2131100688;
    public static final int title_card_benefit_table = 2131100689;
    public static final int title_card_voice = 2131100690;
    public static final int title_head_documentation = 2131100691;
    /**
     * title_payment_value is 2131100695, leaving 2131100692 to 2131100694 free.
     * tooltip_background_dark then skips 2131100696.
     */
    public static final int title_payment_value = 2131100695;
    public static final int tooltip_background_dark = 2131100697;
    public static final int tooltip_background_light = 2131100698;
    public static final int tooltip_container = 2131100699;
    /**
     * transparent is 2131100701, with 2131100700 free. It starts five consecutive values through
     * turtleGreenAlpha54 at 2131100705.
     */
    public static final int transparent = 2131100701;
    public static final int transparent_blue_button_color = 2131100702;
    public static final int turn_off_wifi = 2131100703;
    public static final int turtleGreen = 2131100704;
    public static final int turtleGreenAlpha54 = 2131100705;
    public static final int twilight_blue = 2131100707;
    public static final int unlimited_apps_tooltip = 2131100708;
    public static final int unlimited_apps_tooltip_text = 2131100709;
    public static final int vividCerulean = 2131100711;
    /**
     * warm_grey is 2131100733 and vividCerulean above it is 2131100711. The 21 values 2131100712
     * to 2131100732 form the widest stretch in the class that no field takes.
     */
    public static final int warm_grey = 2131100733;
    public static final int warnig_soft_orange_background = 2131100734;
    public static final int whiteDivider = 2131100739;
    public static final int wifi_black = 2131100742;
    /**
     * This is the highest value in the class. The 856 fields spread over 1098 possible values,
     * from 2131099648 to 2131100745, so 242 numbers in that span belong to no field. The
     * difference between any two fields is at most 1097, so subtracting one from another, as a
     * comparator might, cannot overflow an int.
     */
    public static final int yellow_alert_generic = 2131100745;
}
