/*
 * Holds named int identifiers for drawable images and shapes, one public static final field per
 * name, sorted by name with numbers that rise from the first field to the last. The class has no
 * methods, so other code only reads these fields and nothing changes them after loading. Most
 * fields take their number from a literal in the declaration, which makes them constant variables
 * that the compiler copies into each caller. The 26 fields declared without a value are filled by
 * the static block at the end. Callers read those from this class at run time, and the first such
 * read initializes the class.
 */
package app.resources7;

/**
 * Every member is a static final int, so the class is used through its name and an instance would
 * hold nothing; final stops any subclass. The values rise strictly from 2131230731 on the first
 * field to 2131232148 on the last, so no two fields here share a number. 491 fields spread over a
 * span of 1418 possible values, which leaves most numbers in that range without a name in this
 * class.
 */
public final class DrawableIds {

    /**
     * The first 79 fields, down to abc_vector_test, take the unbroken run 2131230731 to
     * 2131230809. 2131230809 minus 2131230731 is 78, one less than the field count, so no number
     * in that run is skipped. A literal initializer like this makes the field a constant variable,
     * so a caller's compiled code holds the bare number instead of a reference to this field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_star_black_48dp = 2131230794;
    public static final int abc_star_half_black_48dp = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The unbroken run ends here. abc_vector_test holds 2131230809 and action_button holds
     * 2131230811, so no field in this class holds 2131230810. The next field jumps again to
     * 2131230817, leaving 2131230812 to 2131230816 unnamed. Nothing in the class depends on the
     * numbers being contiguous; only their rising order is kept.
     */
    public static final int action_button = 2131230811;
    public static final int alert_screen_component_shape = 2131230817;
    public static final int audio_border_shadow = 2131230821;
    public static final int audio_custom_thumb = 2131230822;
    public static final int audio_custom_thumb_white = 2131230823;
    public static final int audio_seekbar_style = 2131230824;
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    public static final int avenger = 2131230828;
    public static final int back_button_black = 2131230829;
    public static final int background_alert_error_suspended = 2131230830;
    public static final int background_balloon_chat_support_with_tail = 2131230831;
    public static final int background_balloon_chat_user_with_tail = 2131230832;
    public static final int background_chat_balloon_1 = 2131230833;
    public static final int background_chat_balloon_2 = 2131230834;
    public static final int background_chat_balloon_3 = 2131230835;
    public static final int background_chat_balloon_4 = 2131230836;
    /**
     * 2131230837 is skipped before this field. Further down, the jump from 2131230843 to
     * 2131230853 leaves nine numbers without a name here. A new field placed between two existing
     * names keeps the rising order only if its number falls inside such a gap.
     */
    public static final int background_outlined_2e8fe1 = 2131230838;
    public static final int background_quick_replies = 2131230839;
    public static final int background_rounded_bottom_sheet_white = 2131230840;
    public static final int background_rounded_eff2f7 = 2131230842;
    public static final int background_top_bottom_left_rounded_d5deec = 2131230843;
    public static final int bar_red_card_banner = 2131230853;
    public static final int bar_yellow_card_banner = 2131230854;
    public static final int bg_button_rounded = 2131230861;
    /**
     * Any caller compiled against a literal field like this one keeps the number 2131230880 in its
     * own compiled code. If this literal were changed, callers that were not rebuilt would go on
     * using the old value.
     */
    public static final int bg_white = 2131230880;
    public static final int blue_button = 2131230885;
    public static final int blue_button_no_rounded = 2131230886;
    public static final int blue_button_special_credit = 2131230887;
    public static final int blue_rounded_button = 2131230898;
    public static final int blue_shape = 2131230899;
    public static final int blue_stroke_button = 2131230900;
    public static final int border_benefits_family = 2131230901;
    public static final int box_rounded_black = 2131230907;
    public static final int brand_amex = 2131230908;
    public static final int brand_diners = 2131230909;
    public static final int brand_elo = 2131230910;
    public static final int brand_hipercard = 2131230911;
    public static final int brand_mastercard = 2131230912;
    public static final int brand_visa = 2131230913;
    /**
     * The checkbox drawables are not numbered side by side with their animations. The
     * checked-to-unchecked animation holds 2131230917, and the unchecked form jumps to 2131230923,
     * so 2131230918 to 2131230922 have no name in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    public static final int btn_checkbox_unchecked_mtrl = 2131230923;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;
    public static final int btn_radio_off_mtrl = 2131230926;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;
    public static final int btn_radio_on_mtrl = 2131230928;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;
    public static final int button_evaluation = 2131230934;
    public static final int button_evaluation_disable = 2131230935;
    public static final int button_green = 2131230937;
    public static final int button_green_not_pressed = 2131230938;
    public static final int button_green_pressed = 2131230939;
    public static final int button_recommend_bottom = 2131230940;
    public static final int button_recommend_bottom_pressed = 2131230941;
    public static final int button_recommend_left_bottom = 2131230942;
    public static final int button_recommend_left_bottom_pressed = 2131230943;
    public static final int button_recommend_left_top = 2131230944;
    public static final int button_recommend_left_top_pressed = 2131230945;
    public static final int button_recommend_right_bottom = 2131230946;
    public static final int button_recommend_right_bottom_pressed = 2131230947;
    public static final int button_recommend_right_top = 2131230948;
    public static final int button_recommend_right_top_pressed = 2131230949;
    public static final int button_recommend_top = 2131230950;
    public static final int button_recommend_top_pressed = 2131230951;
    public static final int button_red = 2131230952;
    public static final int button_red_not_pressed = 2131230953;
    public static final int button_red_pressed = 2131230954;
    public static final int calendar_selected = 2131230957;
    public static final int cb_check = 2131230965;
    public static final int cb_check_special_credit = 2131230966;
    public static final int cb_uncheck = 2131230967;
    public static final int chat_copy_pix_button_background = 2131230976;
    public static final int chat_progress_bar = 2131230977;
    public static final int checkbox_button = 2131230988;
    public static final int checkbox_button_selector = 2131230989;
    public static final int checkbox_button_warning_selector = 2131230990;
    public static final int chip_opcoes = 2131230992;
    public static final int circle_shape_button_close = 2131231007;
    public static final int circle_shape_button_white = 2131231010;
    public static final int circular_progress_bar = 2131231014;
    public static final int close = 2131231017;
    public static final int common_full_open_on_phone = 2131231022;
    /**
     * These 18 sign-in button fields hold the consecutive numbers 2131231023 to 2131231040.
     * 2131231040 minus 2131231023 is 17, one less than the count, so the block has no gap.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231023;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231024;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231025;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231026;
    public static final int common_google_signin_btn_icon_disabled = 2131231027;
    public static final int common_google_signin_btn_icon_light = 2131231028;
    public static final int common_google_signin_btn_icon_light_focused = 2131231029;
    public static final int common_google_signin_btn_icon_light_normal = 2131231030;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231031;
    public static final int common_google_signin_btn_text_dark = 2131231032;
    public static final int common_google_signin_btn_text_dark_focused = 2131231033;
    public static final int common_google_signin_btn_text_dark_normal = 2131231034;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231035;
    public static final int common_google_signin_btn_text_disabled = 2131231036;
    public static final int common_google_signin_btn_text_light = 2131231037;
    public static final int common_google_signin_btn_text_light_focused = 2131231038;
    public static final int common_google_signin_btn_text_light_normal = 2131231039;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231040;
    public static final int config_seek_bar = 2131231041;
    public static final int config_seek_thumb_blue = 2131231043;
    public static final int config_seek_thumb_green = 2131231044;
    public static final int config_seek_thumb_orange = 2131231045;
    public static final int config_seek_thumb_pink = 2131231046;
    public static final int config_seek_thumb_yellow = 2131231047;
    public static final int confirm_button = 2131231048;
    public static final int corner = 2131231056;
    public static final int custom_digital_tooltip = 2131231057;
    public static final int custom_tooltip = 2131231059;
    public static final int custom_tooltip_config_limit = 2131231060;
    public static final int dark_blue_button = 2131231064;
    public static final int design_fab_background = 2131231067;
    public static final int design_ic_visibility = 2131231068;
    public static final int design_ic_visibility_off = 2131231069;
    public static final int design_password_eye = 2131231070;
    public static final int design_snackbar_background = 2131231071;
    public static final int dialog_arrow = 2131231072;
    public static final int dialog_background = 2131231073;
    public static final int disabled_button = 2131231074;
    /**
     * This field has no initializer, so the compiler accepts it only because the static block
     * below assigns it exactly once. Removing that assignment, or adding a second one, fails
     * compilation. Its value, 2131231076, falls between disabled_button at 2131231074 and
     * divider_light at 2131231077, which keeps the rising order of the list.
     */
    public static final int divider;
    public static final int divider_light = 2131231077;
    public static final int downgrade_checkbox = 2131231102;
    /**
     * Filled with 2131231115 in the static block, between downgrade_checkbox at 2131231102 and
     * et_color_cursor at 2131231116. Because this is not a constant variable, it cannot serve as a
     * case label in a switch or as an annotation element value, since both need a constant
     * expression.
     */
    public static final int erro_minhas_assinaturas;
    public static final int et_color_cursor = 2131231116;
    public static final int et_search = 2131231117;
    public static final int facilidades = 2131231205;
    public static final int googleg_disabled_color_18 = 2131231215;
    public static final int googleg_standard_color_18 = 2131231216;
    public static final int green_button = 2131231223;
    public static final int grey_shape = 2131231225;
    public static final int hbo_coringa = 2131231227;
    public static final int ic_a_vencer = 2131231234;
    public static final int ic_account = 2131231235;
    public static final int ic_arrow_back_white = 2131231240;
    public static final int ic_arrow_down = 2131231244;
    public static final int ic_arrow_right = 2131231250;
    public static final int ic_arrow_right_skeleton = 2131231251;
    public static final int ic_arrow_spinner_black = 2131231252;
    public static final int ic_arrow_up = 2131231253;
    public static final int ic_atrasado = 2131231254;
    public static final int ic_background_balloon_loading = 2131231257;
    public static final int ic_background_balloon_receiver_with_tail = 2131231258;
    public static final int ic_background_balloon_sender_with_tail = 2131231259;
    public static final int ic_barcode = 2131231260;
    public static final int ic_baseline_chevron_left_24 = 2131231261;
    public static final int ic_baseline_chevron_right_24 = 2131231262;
    public static final int ic_blue_arrow_right = 2131231264;
    public static final int ic_boleto_gray = 2131231266;
    public static final int ic_calendar_black = 2131231268;
    public static final int ic_call_answer = 2131231269;
    public static final int ic_call_answer_low = 2131231270;
    public static final int ic_call_answer_video = 2131231271;
    public static final int ic_call_answer_video_low = 2131231272;
    public static final int ic_call_decline = 2131231273;
    public static final int ic_call_decline_low = 2131231274;
    public static final int ic_carousel_error_outline = 2131231276;
    public static final int ic_carousel_item_arrow = 2131231277;
    public static final int ic_carousel_refresh = 2131231278;
    public static final int ic_chat_send = 2131231281;
    public static final int ic_chat_tim = 2131231282;
    public static final int ic_checkbox_selected = 2131231289;
    public static final int ic_checkbox_selected_default = 2131231290;
    public static final int ic_checkbox_unselected = 2131231291;
    public static final int ic_checkbox_unselected_warning = 2131231293;
    public static final int ic_clear = 2131231294;
    public static final int ic_clock_black_24dp = 2131231295;
    public static final int ic_close = 2131231296;
    public static final int ic_close_banner = 2131231297;
    public static final int ic_close_x = 2131231305;
    public static final int ic_copy_blue = 2131231310;
    /**
     * The static block sets ic_credit_card to 2131231311 and ic_credit_card_white to 2131231313.
     * These sit on either side of ic_credit_card_gray at 2131231312, so the three names take three
     * consecutive numbers, although only the middle one is written here.
     */
    public static final int ic_credit_card;
    public static final int ic_credit_card_gray = 2131231312;
    public static final int ic_credit_card_white;
    public static final int ic_dark_blue_internet = 2131231315;
    public static final int ic_done_white_48dp = 2131231322;
    public static final int ic_dot = 2131231323;
    public static final int ic_download = 2131231325;
    public static final int ic_edit_text_error = 2131231328;
    public static final int ic_editable_frame = 2131231330;
    public static final int ic_empty_account = 2131231332;
    public static final int ic_entertainment = 2131231333;
    /**
     * When another class reads this field, or any other static-block field, it triggers
     * initialization of this class if that has not yet happened, so the static block runs first.
     * Reading a literal field does not trigger it, because the caller already holds the number.
     * ic_error gets 2131231334, between 2131231333 and 2131231335.
     */
    public static final int ic_error;
    public static final int ic_error_alert_small = 2131231335;
    public static final int ic_error_red = 2131231337;
    public static final int ic_error_refresh = 2131231338;
    public static final int ic_error_small = 2131231339;
    /**
     * Receives 2131231341 from the static block, after ic_error_small at 2131231339. That leaves
     * 2131231340 without a name in this class.
     */
    public static final int ic_exclamation_mark;
    public static final int ic_facilities = 2131231346;
    public static final int ic_fatura_gray = 2131231349;
    public static final int ic_free_gift_gray = 2131231355;
    public static final int ic_gray_arrow_right = 2131231357;
    public static final int ic_green_arrow_right = 2131231358;
    public static final int ic_hub_arrow_back = 2131231362;
    public static final int ic_hub_warning = 2131231363;
    public static final int ic_icon_arrow_down = 2131231366;
    public static final int ic_icon_back = 2131231370;
    public static final int ic_icon_balance = 2131231371;
    public static final int ic_icon_chevron_right = 2131231376;
    public static final int ic_icon_rajada = 2131231395;
    public static final int ic_icone_tooltip_escuro = 2131231401;
    public static final int ic_iconfinder = 2131231403;
    public static final int ic_image_placeholder = 2131231404;
    /**
     * ic_invoice and ic_invoice_white receive 2131231406 and 2131231410 from the static block. The
     * three numbers 2131231407 to 2131231409 between them have no name here, and ic_ja follows at
     * 2131231411.
     */
    public static final int ic_invoice;
    public static final int ic_invoice_white;
    public static final int ic_ja = 2131231411;
    public static final int ic_keyboard_black_24dp = 2131231414;
    /**
     * Gets 2131231424, between ic_keyboard_black_24dp at 2131231414 and
     * ic_loyalt_selected_radio_button at 2131231428.
     */
    public static final int ic_logo_placeholder;
    public static final int ic_loyalt_selected_radio_button = 2131231428;
    public static final int ic_loyalt_unselected_radio_button = 2131231429;
    public static final int ic_m3_chip_check = 2131231430;
    public static final int ic_m3_chip_checked_circle = 2131231431;
    public static final int ic_m3_chip_close = 2131231432;
    public static final int ic_model_alert = 2131231456;
    public static final int ic_mtrl_checked_circle = 2131231459;
    public static final int ic_mtrl_chip_checked_black = 2131231460;
    public static final int ic_mtrl_chip_checked_circle = 2131231461;
    public static final int ic_mtrl_chip_close_circle = 2131231462;
    public static final int ic_orange_warning = 2131231473;
    public static final int ic_pago = 2131231476;
    public static final int ic_pause = 2131231477;
    public static final int ic_pause_blue = 2131231478;
    public static final int ic_payment_incentivo = 2131231480;
    /**
     * Gets 2131231481, right after ic_payment_incentivo at 2131231480 and before ic_pdf at
     * 2131231483. It is a separate field from payment_item_selected further down, which holds the
     * literal 2131231899.
     */
    public static final int ic_payment_item_selected;
    public static final int ic_pdf = 2131231483;
    public static final int ic_pix = 2131231485;
    public static final int ic_place_holder = 2131231486;
    public static final int ic_play = 2131231490;
    public static final int ic_play_blue = 2131231491;
    /**
     * ic_purchase_success and ic_purchase_warning are both set in the static block, to the
     * consecutive numbers 2131231494 and 2131231495.
     */
    public static final int ic_purchase_success;
    public static final int ic_purchase_warning;
    public static final int ic_recharge = 2131231498;
    /**
     * The six fields from ic_recharge to ic_recharge_reload_white hold 2131231498 to 2131231503 in
     * order, mixing literal and static-block values. The balance pair gets 2131231499 and
     * 2131231500, and the reload pair gets 2131231502 and 2131231503. They surround the literal
     * 2131231501 on ic_recharge_gray.
     */
    public static final int ic_recharge_balance_gray;
    public static final int ic_recharge_balance_white;
    public static final int ic_recharge_gray = 2131231501;
    public static final int ic_recharge_reload;
    public static final int ic_recharge_reload_white;
    public static final int ic_red_error = 2131231509;
    public static final int ic_refresh_error_barcode_pix = 2131231510;
    public static final int ic_right_gray_arrow = 2131231515;
    public static final int ic_search = 2131231519;
    public static final int ic_search_gray = 2131231522;
    public static final int ic_security = 2131231525;
    public static final int ic_selected_success = 2131231526;
    public static final int ic_send = 2131231527;
    public static final int ic_send_blue = 2131231528;
    public static final int ic_shape_error_data_protocol = 2131231532;
    public static final int ic_share_blue = 2131231533;
    public static final int ic_sms_transp = 2131231537;
    public static final int ic_sport = 2131231538;
    public static final int ic_store = 2131231540;
    /**
     * Gets 2131231541 in the static block, just before the literal 2131231542 on
     * ic_success_alert_small.
     */
    public static final int ic_success;
    public static final int ic_success_alert_small = 2131231542;
    public static final int ic_success_blue = 2131231543;
    public static final int ic_success_downgrade = 2131231545;
    public static final int ic_tails_receiver_blue = 2131231550;
    public static final int ic_tails_sender_white = 2131231551;
    public static final int ic_telegram_transp = 2131231552;
    public static final int ic_tim_rounded_logo = 2131231556;
    public static final int ic_union = 2131231558;
    public static final int ic_wait = 2131231561;
    /**
     * ic_warn_yellow and ic_warning receive 2131231562 and 2131231563. An underscore sorts before
     * a letter, so the warn_ name comes before warning in both the list and the numbering.
     */
    public static final int ic_warn_yellow;
    public static final int ic_warning;
    public static final int ic_warning_alert_small = 2131231564;
    public static final int ic_warning_blue = 2131231565;
    public static final int ic_warning_payment_pix = 2131231567;
    public static final int ic_warning_payment_pix_barcode = 2131231568;
    public static final int ic_warning_red_banner = 2131231569;
    public static final int ic_warning_red_triangule = 2131231570;
    public static final int ic_warning_triangle = 2131231573;
    public static final int ic_warning_white = 2131231574;
    public static final int ic_warning_yellow_banner = 2131231575;
    public static final int ic_whatsapp_transp = 2131231577;
    public static final int icn_back_arrow = 2131231587;
    public static final int icn_check_azul = 2131231598;
    public static final int icn_edit_azul = 2131231610;
    /**
     * The three feedback fields get 2131231617, 2131231619 and 2131231623. This leaves 2131231618
     * and 2131231620 to 2131231622 unnamed here. The group sits between icn_edit_azul at
     * 2131231610 and icn_internet_disabled at 2131231634.
     */
    public static final int icn_feedback_alert;
    public static final int icn_feedback_erro;
    public static final int icn_feedback_sucesso;
    public static final int icn_internet_disabled = 2131231634;
    public static final int icn_refresh = 2131231705;
    public static final int icn_refresh_branco = 2131231706;
    public static final int icn_refresh_white = 2131231708;
    public static final int icn_seta_voltar_azul = 2131231723;
    public static final int icn_seta_voltar_branco = 2131231724;
    public static final int icn_sucesso_menor_branco = 2131231731;
    public static final int icn_tim_app = 2131231734;
    public static final int icn_tooltip = 2131231736;
    public static final int icn_tooltip_dark = 2131231737;
    public static final int icon_active = 2131231747;
    public static final int icon_card = 2131231751;
    public static final int icon_check = 2131231753;
    public static final int icon_error = 2131231758;
    public static final int icon_exclamation = 2131231759;
    public static final int icon_no_benefits = 2131231767;
    public static final int icon_slip = 2131231771;
    public static final int icon_tooltip = 2131231775;
    public static final int icon_trash = 2131231776;
    public static final int icon_warning = 2131231777;
    /**
     * Gets 2131231781, after icon_warning at 2131231777 and before loyalt_radio_button at
     * 2131231804.
     */
    public static final int image_banner_placeholder;
    public static final int loyalt_radio_button = 2131231804;
    /**
     * The eight fields from m3_appbar_background to m3_tabs_transparent_background hold 2131231805
     * to 2131231812 with no gap.
     */
    public static final int m3_appbar_background = 2131231805;
    public static final int m3_popupmenu_background_overlay = 2131231806;
    public static final int m3_radiobutton_ripple = 2131231807;
    public static final int m3_selection_control_ripple = 2131231808;
    public static final int m3_tabs_background = 2131231809;
    public static final int m3_tabs_line_indicator = 2131231810;
    public static final int m3_tabs_rounded_line_indicator = 2131231811;
    public static final int m3_tabs_transparent_background = 2131231812;
    public static final int material_cursor_drawable = 2131231815;
    public static final int material_ic_calendar_black_24dp = 2131231816;
    public static final int material_ic_clear_black_24dp = 2131231817;
    public static final int material_ic_edit_black_24dp = 2131231818;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231819;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231820;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231821;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231822;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231823;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231824;
    /**
     * The ten fields down to mtrl_tabs_default_indicator hold 2131231857 to 2131231866 in a row.
     * The jump from 2131231824 on the line above leaves the 32 numbers 2131231825 to 2131231856
     * with no name in this class.
     */
    public static final int mtrl_dialog_background = 2131231857;
    public static final int mtrl_dropdown_arrow = 2131231858;
    public static final int mtrl_ic_arrow_drop_down = 2131231859;
    public static final int mtrl_ic_arrow_drop_up = 2131231860;
    public static final int mtrl_ic_cancel = 2131231861;
    public static final int mtrl_ic_error = 2131231862;
    public static final int mtrl_navigation_bar_item_background = 2131231863;
    public static final int mtrl_popupmenu_background = 2131231864;
    public static final int mtrl_popupmenu_background_overlay = 2131231865;
    public static final int mtrl_tabs_default_indicator = 2131231866;
    public static final int navigation_empty_icon = 2131231874;
    public static final int netflix = 2131231876;
    /**
     * The twelve notification fields hold the consecutive values 2131231880 to 2131231891.
     */
    public static final int notification_action_background = 2131231880;
    public static final int notification_bg = 2131231881;
    public static final int notification_bg_low = 2131231882;
    public static final int notification_bg_low_normal = 2131231883;
    public static final int notification_bg_low_pressed = 2131231884;
    public static final int notification_bg_normal = 2131231885;
    public static final int notification_bg_normal_pressed = 2131231886;
    public static final int notification_icon_background = 2131231887;
    public static final int notification_template_icon_bg = 2131231888;
    public static final int notification_template_icon_low_bg = 2131231889;
    public static final int notification_tile_bg = 2131231890;
    public static final int notify_panel_notification_icon_bg = 2131231891;
    public static final int payment_item_selected = 2131231899;
    /**
     * Gets 2131231900, directly after the literal 2131231899 on payment_item_selected. The two
     * neighbours differ in how they are initialized, so only payment_item_selected is copied into
     * callers as a bare number.
     */
    public static final int payment_item_unselected;
    public static final int place_holder = 2131231907;
    /**
     * Gets 2131231908, one more than the literal 2131231907 on place_holder.
     */
    public static final int placeholder_background;
    public static final int progress_button = 2131231931;
    public static final int progressbar_style = 2131231932;
    public static final int round_8dp_background = 2131231946;
    public static final int round_corner = 2131231947;
    public static final int rounded_alert_banner_background = 2131231953;
    public static final int rounded_blue_button_background = 2131231954;
    public static final int rounded_bottom_card = 2131231955;
    public static final int rounded_bottom_corners = 2131231956;
    public static final int rounded_bottom_corners_alert = 2131231957;
    public static final int rounded_bottom_sheet_layout_error = 2131231959;
    public static final int rounded_box_eff2f7 = 2131231960;
    public static final int rounded_button_background = 2131231961;
    public static final int rounded_card_background = 2131231962;
    public static final int rounded_card_background_alert_click = 2131231963;
    public static final int rounded_card_background_no_check = 2131231964;
    public static final int rounded_card_banner_background = 2131231965;
    public static final int rounded_chat_voice = 2131231966;
    public static final int save_buttom_config_limit = 2131231973;
    public static final int search_button = 2131231975;
    public static final int seekbar_audio_progress = 2131231982;
    public static final int seekbar_audio_progress_blue = 2131231983;
    public static final int seekbar_blue_style = 2131231984;
    public static final int selected_downgrade_checkbox = 2131231988;
    public static final int selector_ic_icon_balance = 2131232003;
    public static final int selector_icn_refresh_white = 2131232018;
    public static final int selector_spinner_bg = 2131232025;
    public static final int sh_carousel_button_outline = 2131232029;
    public static final int sh_pill = 2131232034;
    public static final int sh_rounded_outline = 2131232035;
    public static final int sh_unlimited_apps_tooltip_background = 2131232036;
    public static final int shadows = 2131232037;
    public static final int shape_blue_border = 2131232039;
    public static final int shape_dark_blue_border = 2131232040;
    public static final int shape_default = 2131232041;
    public static final int shape_dot = 2131232042;
    public static final int shape_editable_border = 2131232043;
    public static final int shape_editable_border_white_background = 2131232044;
    public static final int shape_error_editable_border = 2131232045;
    public static final int spinner_search_protocol_default = 2131232060;
    public static final int star_fill = 2131232066;
    public static final int star_outline = 2131232067;
    public static final int star_rating = 2131232068;
    public static final int status_blue = 2131232069;
    public static final int status_green = 2131232070;
    public static final int status_red = 2131232071;
    public static final int status_yellow = 2131232072;
    public static final int test_custom_background = 2131232083;
    public static final int test_level_drawable = 2131232084;
    public static final int toast_bg = 2131232096;
    public static final int toast_layout = 2131232097;
    public static final int tooltip = 2131232099;
    public static final int tooltip_frame_dark = 2131232100;
    public static final int tooltip_frame_light = 2131232101;
    public static final int top_down_borders = 2131232102;
    public static final int transparent_button_blue_border = 2131232103;
    public static final int transparent_button_dark_blue_border = 2131232104;
    public static final int transparent_button_white_border = 2131232108;
    public static final int transparent_grey_buttom_text = 2131232109;
    public static final int transparent_rounded_grey_buttom = 2131232115;
    public static final int turtle_green_rounded_button = 2131232121;
    public static final int unselected_downgrade_checkbox = 2131232132;
    /**
     * Gets 2131232133, one above unselected_downgrade_checkbox at 2131232132 and ten below
     * white_circle at 2131232143.
     */
    public static final int vashero_item_to_choose_unselected;
    public static final int white_circle = 2131232143;
    /**
     * The last and largest value, 2131232148, is 16251499 below Integer.MAX_VALUE of 2147483647. A
     * literal above that limit would not compile as an int.
     */
    public static final int white_shape = 2131232148;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // The assignments follow the declaration order of the 26 blank fields. None of them reads
        // another, so reordering the lines would not change any value. Every line must stay,
        // because the compiler checks that each blank static final is assigned exactly once by the
        // end of the block.
        divider = 2131231076;
        erro_minhas_assinaturas = 2131231115;
        ic_credit_card = 2131231311;
        ic_credit_card_white = 2131231313;
        ic_error = 2131231334;
        ic_exclamation_mark = 2131231341;
        ic_invoice = 2131231406;
        ic_invoice_white = 2131231410;
        ic_logo_placeholder = 2131231424;
        ic_payment_item_selected = 2131231481;
        ic_purchase_success = 2131231494;
        ic_purchase_warning = 2131231495;
        ic_recharge_balance_gray = 2131231499;
        ic_recharge_balance_white = 2131231500;
        ic_recharge_reload = 2131231502;
        ic_recharge_reload_white = 2131231503;
        ic_success = 2131231541;
        ic_warn_yellow = 2131231562;
        ic_warning = 2131231563;
        icn_feedback_alert = 2131231617;
        icn_feedback_erro = 2131231619;
        icn_feedback_sucesso = 2131231623;
        image_banner_placeholder = 2131231781;
        payment_item_unselected = 2131231900;
        placeholder_background = 2131231908;
        // Callers read these 26 fields from this class at run time. A new number here takes effect
        // without rebuilding them, while a changed literal above only reaches callers after they
        // are recompiled.
        vashero_item_to_choose_unselected = 2131232133;
    }
}
