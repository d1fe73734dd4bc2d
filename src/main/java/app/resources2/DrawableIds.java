/*
 * Declares 1078 public static final int fields, each set from a hexadecimal literal and read as
 * DrawableIds.<name>; the final class has no methods and no state that changes at run time. All
 * values start with 0x7f08 and rise strictly from the first field to the last, 0x7f08000b to
 * 0x7f08059b, so no two fields share a value. Each field is a constant variable, so the compiler
 * copies its literal into every class that reads it. Of the 1425 numbers from the lowest value to
 * the highest, 347 belong to no field here.
 */
package app.resources2;

/**
 * Drawable class containing drawable image references.
 */
public final class DrawableIds {
    /**
     * abc_ab_share_pack_mtrl_alpha holds the lowest value in the class, 0x7f08000b. In decimal
     * that is 2131230731: 0x7f080000 equals 127 × 16777216 + 8 × 65536 = 2131230720, and the low
     * part 0x0b adds 11. No field holds 0x7f080000 through 0x7f08000a, so a field added above this
     * one would have to take one of those numbers to keep the values rising from top to bottom.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;

    /**
     * From this entry down to animation_spinner_protocol, each line raises the value by exactly
     * one. That run holds 88 fields over 0x7f08000b to 0x7f080062 (0x62 − 0x0b + 1 = 88), so
     * inside it a value follows from position. This second entry is 0x7f08000b + 1 = 0x7f08000c,
     * and the ninth, abc_btn_default_mtrl_shape, is 0x7f08000b + 8 = 0x7f080013.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08000c;

    public static final int abc_btn_borderless_material = 0x7f08000d;

    public static final int abc_btn_check_material = 0x7f08000e;

    public static final int abc_btn_check_material_anim = 0x7f08000f;

    /**
     * The _000 and _015 endings of this name and the next are plain identifier characters. The two
     * values are 0x7f080010 and 0x7f080011, one apart, so the numbers written in the names say
     * nothing about the distance between the ints.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

    public static final int abc_btn_colored_material = 0x7f080012;

    public static final int abc_btn_default_mtrl_shape = 0x7f080013;

    public static final int abc_btn_radio_material = 0x7f080014;

    public static final int abc_btn_radio_material_anim = 0x7f080015;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;

    /**
     * Leading zeros inside a name, as in _00001 and _00012, have no numeric effect. They matter
     * only in a literal, where Java reads a number that starts with 0 as octal; the values here
     * all use the 0x hexadecimal prefix, which has no such effect. These two fields hold
     * 0x7f080018 and 0x7f080019.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;

    public static final int abc_cab_background_internal_bg = 0x7f08001a;

    public static final int abc_cab_background_top_material = 0x7f08001b;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;

    public static final int abc_control_background_material = 0x7f08001d;

    public static final int abc_dialog_material_background = 0x7f08001e;

    public static final int abc_edit_text_material = 0x7f08001f;

    public static final int abc_ic_ab_back_material = 0x7f080020;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;

    public static final int abc_ic_clear_material = 0x7f080022;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_go_search_api_material = 0x7f080024;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_menu_overflow_material = 0x7f080027;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;

    public static final int abc_ic_search_api_material = 0x7f08002b;

    public static final int abc_ic_voice_search_api_material = 0x7f08002c;

    public static final int abc_item_background_holo_dark = 0x7f08002d;

    public static final int abc_item_background_holo_light = 0x7f08002e;

    public static final int abc_list_divider_material = 0x7f08002f;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

    public static final int abc_list_focused_holo = 0x7f080031;

    public static final int abc_list_longpressed_holo = 0x7f080032;

    public static final int abc_list_pressed_holo_dark = 0x7f080033;

    public static final int abc_list_pressed_holo_light = 0x7f080034;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

    /**
     * Each literal must keep its 0x prefix if edited by hand. Written without it, 7f080039 does
     * not compile at all, because the digits a to f are legal only after 0x. Upper-case hex
     * digits, as in 0x7F080039, give the same int.
     */
    public static final int abc_list_selector_holo_dark = 0x7f080039;

    public static final int abc_list_selector_holo_light = 0x7f08003a;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

    public static final int abc_ratingbar_indicator_material = 0x7f08003d;

    public static final int abc_ratingbar_material = 0x7f08003e;

    public static final int abc_ratingbar_small_material = 0x7f08003f;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

    public static final int abc_seekbar_thumb_material = 0x7f080045;

    public static final int abc_seekbar_tick_mark_material = 0x7f080046;

    public static final int abc_seekbar_track_material = 0x7f080047;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

    public static final int abc_spinner_textfield_background_material = 0x7f080049;

    public static final int abc_star_black_48dp = 0x7f08004a;

    public static final int abc_star_half_black_48dp = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl = 0x7f080051;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080052;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080053;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_material = 0x7f080058;

    /**
     * abc_vector_test, at 0x7f080059, is the last abc_ name, and action_back continues at
     * 0x7f08005a with no skipped number. The change of prefix therefore leaves no mark in the
     * values; where one group of names stops can be seen only from the names.
     */
    public static final int abc_vector_test = 0x7f080059;

    public static final int action_back = 0x7f08005a;

    public static final int action_button = 0x7f08005b;

    public static final int add = 0x7f08005c;

    public static final int adimage = 0x7f08005d;

    public static final int admob_close_button_black_circle_white_cross = 0x7f08005e;

    public static final int admob_close_button_white_circle_black_cross = 0x7f08005f;

    public static final int alert_ask_internet_for_holder = 0x7f080060;

    public static final int alert_screen_component_shape = 0x7f080061;

    /**
     * animation_spinner_protocol, 0x7f080062 or 2131230818, ends the unbroken run that starts at
     * the top. The next value is 0x7f080065, so no field in this class holds 0x7f080063 or
     * 0x7f080064.
     */
    public static final int animation_spinner_protocol = 0x7f080062;

    /**
     * A field placed between animation_spinner_protocol and audio_border_shadow keeps the order
     * only if it takes 0x7f080063 or 0x7f080064. Its neighbours already hold 0x7f080062 and
     * 0x7f080065, and any other number would put the values out of rising order.
     */
    public static final int audio_border_shadow = 0x7f080065;

    public static final int audio_custom_thumb = 0x7f080066;

    public static final int audio_custom_thumb_white = 0x7f080067;

    public static final int audio_seekbar_style = 0x7f080068;

    public static final int authentication_seamless = 0x7f080069;

    public static final int avd_hide_password = 0x7f08006a;

    public static final int avd_show_password = 0x7f08006b;

    public static final int avenger = 0x7f08006c;

    public static final int back_button_black = 0x7f08006d;

    public static final int background_alert_error_suspended = 0x7f08006e;

    public static final int background_balloon_chat_support_with_tail = 0x7f08006f;

    public static final int background_balloon_chat_user_with_tail = 0x7f080070;

    public static final int background_chat_balloon_1 = 0x7f080071;

    public static final int background_chat_balloon_2 = 0x7f080072;

    public static final int background_chat_balloon_3 = 0x7f080073;

    public static final int background_chat_balloon_4 = 0x7f080074;

    /**
     * The characters after background_outlined_ are part of the identifier only. The field's
     * value, 0x7f080076, is one above 0x7f080075, which no field holds, and one below
     * background_quick_replies at 0x7f080077.
     */
    public static final int background_outlined_2e8fe1 = 0x7f080076;

    public static final int background_quick_replies = 0x7f080077;

    public static final int background_rounded_bottom_sheet_white = 0x7f080078;

    public static final int background_rounded_card_view = 0x7f080079;

    public static final int background_rounded_eff2f7 = 0x7f08007a;

    public static final int background_top_bottom_left_rounded_d5deec = 0x7f08007b;

    /**
     * badge_item_count_digital is 0x7f08007e, three above
     * background_top_bottom_left_rounded_d5deec at 0x7f08007b, and banner_concierge below jumps
     * five further to 0x7f080083. Together the two steps leave six numbers without a field:
     * 0x7f08007c, 0x7f08007d and 0x7f08007f through 0x7f080082.
     */
    public static final int badge_item_count_digital = 0x7f08007e;

    public static final int banner_concierge = 0x7f080083;

    public static final int bar_red_card_banner = 0x7f080085;

    public static final int bar_yellow_card_banner = 0x7f080086;

    public static final int bell_icon = 0x7f080087;

    public static final int benefits_redeem_bg = 0x7f080088;

    public static final int bg_blue = 0x7f08008a;

    public static final int bg_blue_progressbar = 0x7f08008b;

    public static final int bg_bottom_rounded_corners_turtle_green = 0x7f08008c;

    public static final int bg_button_rounded = 0x7f08008d;

    public static final int bg_consuption_seekbar = 0x7f08008e;

    public static final int bg_consuption_seekbar_blue = 0x7f08008f;

    public static final int bg_consuption_seekbar_end = 0x7f080090;

    public static final int bg_consuption_seekbar_first = 0x7f080091;

    public static final int bg_consuption_seekbar_only = 0x7f080092;

    public static final int bg_dark_blue_progressbar = 0x7f080093;

    public static final int bg_gray = 0x7f080094;

    public static final int bg_orange_progressbar = 0x7f080095;

    public static final int bg_progressbar = 0x7f080096;

    public static final int bg_red_progressbar = 0x7f080097;

    public static final int bg_remove_dependent = 0x7f080098;

    public static final int bg_remove_dependent_checked = 0x7f080099;

    public static final int bg_stroke_timblack = 0x7f08009a;

    public static final int bg_submit = 0x7f08009b;

    public static final int bg_submit_fill = 0x7f08009c;

    public static final int bg_top_rounded_corners_porcelain = 0x7f08009d;

    public static final int bg_top_rounded_corners_timblack = 0x7f08009e;

    public static final int bg_transparent = 0x7f08009f;

    public static final int bg_white = 0x7f0800a0;

    /**
     * bitmap is 0x7f0800a4, four above bg_white at 0x7f0800a0, so no field holds 0x7f0800a1 to
     * 0x7f0800a3. The step shows that each value is written out in its own literal rather than
     * counted from the field's place in the list. Moving a line up or down leaves its value as it
     * was.
     */
    public static final int bitmap = 0x7f0800a4;

    public static final int blue_button = 0x7f0800a5;

    public static final int blue_button_no_rounded = 0x7f0800a6;

    public static final int blue_button_special_credit = 0x7f0800a7;

    /**
     * Every value in the class differs from every other, and each field is a compile-time
     * constant, so any mix of these fields can serve as case labels in one switch on an int. A new
     * field given an existing value, for example blue_circle's 0x7f0800aa, would make a switch
     * that names both fields fail to compile with a duplicate case label.
     */
    public static final int blue_circle = 0x7f0800aa;

    public static final int blue_circle_smb = 0x7f0800ab;

    public static final int blue_gradient_background = 0x7f0800ac;

    /**
     * blue_rounded_button is 0x7f0800b2, six above blue_gradient_background at 0x7f0800ac. The
     * five numbers between them, 0x7f0800ad to 0x7f0800b1, belong to no field here.
     */
    public static final int blue_rounded_button = 0x7f0800b2;

    public static final int blue_shape = 0x7f0800b3;

    public static final int blue_stroke_button = 0x7f0800b4;

    public static final int border_benefits_family = 0x7f0800b5;

    public static final int border_select_tab = 0x7f0800b6;

    public static final int borders = 0x7f0800b7;

    public static final int box_border = 0x7f0800b9;

    public static final int box_border_no_radius = 0x7f0800ba;

    public static final int box_rounded_black = 0x7f0800bb;

    public static final int brand_amex = 0x7f0800bc;

    public static final int brand_diners = 0x7f0800bd;

    public static final int brand_elo = 0x7f0800be;

    public static final int brand_hipercard = 0x7f0800bf;

    public static final int brand_mastercard = 0x7f0800c0;

    public static final int brand_visa = 0x7f0800c1;

    public static final int bt_transparent_rounded_corners = 0x7f0800c2;

    public static final int bt_white_rounded_corners = 0x7f0800c3;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800c4;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c5;

    public static final int btn_checkbox_off = 0x7f0800c6;

    public static final int btn_checkbox_on = 0x7f0800c7;

    public static final int btn_checkbox_on_blue = 0x7f0800c8;

    public static final int btn_checkbox_on_dark_blue = 0x7f0800c9;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cb;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cc;

    public static final int btn_clear = 0x7f0800cd;

    public static final int btn_radio_off_mtrl = 0x7f0800ce;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cf;

    public static final int btn_radio_on_mtrl = 0x7f0800d0;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d1;

    /**
     * This field holds 0x7f0800d5, four above btn_radio_on_to_off_mtrl_animation at 0x7f0800d1, so
     * no field in this class holds 0x7f0800d2 to 0x7f0800d4. The next field, button_evaluation,
     * carries on at 0x7f0800d6.
     */
    public static final int btn_stimulus_bank_c6 = 0x7f0800d5;

    public static final int button_evaluation = 0x7f0800d6;

    public static final int button_evaluation_disable = 0x7f0800d7;

    public static final int button_evaluation_success = 0x7f0800d8;

    public static final int button_green = 0x7f0800d9;

    public static final int button_green_not_pressed = 0x7f0800da;

    public static final int button_green_pressed = 0x7f0800db;

    public static final int button_recommend_bottom = 0x7f0800dc;

    public static final int button_recommend_bottom_pressed = 0x7f0800dd;

    public static final int button_recommend_left_bottom = 0x7f0800de;

    public static final int button_recommend_left_bottom_pressed = 0x7f0800df;

    public static final int button_recommend_left_top = 0x7f0800e0;

    public static final int button_recommend_left_top_pressed = 0x7f0800e1;

    public static final int button_recommend_right_bottom = 0x7f0800e2;

    public static final int button_recommend_right_bottom_pressed = 0x7f0800e3;

    public static final int button_recommend_right_top = 0x7f0800e4;

    public static final int button_recommend_right_top_pressed = 0x7f0800e5;

    public static final int button_recommend_top = 0x7f0800e6;

    public static final int button_recommend_top_pressed = 0x7f0800e7;

    public static final int button_red = 0x7f0800e8;

    public static final int button_red_not_pressed = 0x7f0800e9;

    public static final int button_red_pressed = 0x7f0800ea;

    /**
     * button_select (0x7f0800ec) and calendar_selected (0x7f0800ed) form an adjacent pair with
     * skips on both sides. No field holds 0x7f0800eb above them, and the field below starts at
     * 0x7f0800f0, after 0x7f0800ee and 0x7f0800ef.
     */
    public static final int button_select = 0x7f0800ec;

    public static final int calendar_selected = 0x7f0800ed;

    public static final int card_c6 = 0x7f0800f0;

    public static final int card_edge = 0x7f0800f1;

    public static final int card_half_edge = 0x7f0800f2;

    public static final int card_message_no_dependent_approved_warning_background = 0x7f0800f3;

    public static final int cb_check = 0x7f0800f5;

    public static final int cb_check_special_credit = 0x7f0800f6;

    public static final int cb_uncheck = 0x7f0800f7;

    /**
     * change_plan_indicator_selector (0x7f0800fb), change_plan_selected_indicator (0x7f0800fd) and
     * change_plan_unselected_indicator (0x7f0800ff) rise by two each time, so no field holds
     * 0x7f0800fc or 0x7f0800fe. The field after them, chat_copy_pix_button_background, is
     * 0x7f080100, which is 256 above 0x7f080000.
     */
    public static final int change_plan_indicator_selector = 0x7f0800fb;

    public static final int change_plan_selected_indicator = 0x7f0800fd;

    public static final int change_plan_unselected_indicator = 0x7f0800ff;

    public static final int chat_copy_pix_button_background = 0x7f080100;

    public static final int chat_progress_bar = 0x7f080101;

    public static final int chatbot_tab_layout = 0x7f080102;

    public static final int check_box_checked = 0x7f080104;

    public static final int check_box_unchecked = 0x7f080106;

    public static final int check_no = 0x7f080107;

    public static final int check_white = 0x7f080109;

    public static final int check_yes = 0x7f08010a;

    public static final int checkbox_blue_checked = 0x7f08010b;

    public static final int checkbox_button = 0x7f08010c;

    public static final int checkbox_button_selector = 0x7f08010d;

    public static final int checkbox_button_warning_selector = 0x7f08010e;

    public static final int chip_opcoes = 0x7f080110;

    public static final int circle_button_border = 0x7f080111;

    public static final int circle_checked = 0x7f080112;

    public static final int circle_dependent = 0x7f080113;

    public static final int circle_empty_digital = 0x7f080115;

    public static final int circle_empty_gray = 0x7f080116;

    public static final int circle_shape = 0x7f080117;

    public static final int circle_shape_animation_blue_white = 0x7f080118;

    public static final int circle_shape_animation_gray_white = 0x7f080119;

    public static final int circle_shape_animation_white_blue = 0x7f08011a;

    public static final int circle_shape_animation_white_gray = 0x7f08011b;

    public static final int circle_shape_blue_border = 0x7f08011d;

    public static final int circle_shape_button_blue = 0x7f08011e;

    public static final int circle_shape_button_close = 0x7f08011f;

    public static final int circle_shape_button_green = 0x7f080121;

    public static final int circle_shape_button_white = 0x7f080122;

    public static final int circle_shape_icon_confirm = 0x7f080125;

    public static final int circular_progress_bar = 0x7f080126;

    public static final int claro = 0x7f080127;

    public static final int claro_intro_4 = 0x7f080128;

    /**
     * close evaluates to 0x7f080129 through the class alone, as DrawableIds.close, with no
     * instance needed. With a static import a caller can write close directly. A local variable,
     * parameter or field named close in the calling class then hides it, and the bare name reads
     * that other value instead.
     */
    public static final int close = 0x7f080129;

    public static final int collapse = 0x7f08012b;

    public static final int color_cursor = 0x7f08012c;

    public static final int color_save_buttom_config_limit = 0x7f08012d;

    /**
     * From common_full_open_on_phone down through the field holding 0x7f080140, 19 fields take 19
     * consecutive values, 0x7f08012e to 0x7f080140 (0x140 − 0x12e + 1 = 19). config_seek_bar
     * continues the same run at 0x7f080141.
     */
    public static final int common_full_open_on_phone = 0x7f08012e;

    public static final int common_google_signin_btn_icon_dark = 0x7f08012f;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080130;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080131;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080132;

    public static final int common_google_signin_btn_icon_disabled = 0x7f080133;

    public static final int common_google_signin_btn_icon_light = 0x7f080134;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f080135;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f080136;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080137;

    public static final int common_google_signin_btn_text_dark = 0x7f080138;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f080139;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f08013a;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08013b;

    public static final int common_google_signin_btn_text_disabled = 0x7f08013c;

    public static final int common_google_signin_btn_text_light = 0x7f08013d;

    public static final int common_google_signin_btn_text_light_focused = 0x7f08013e;

    public static final int common_google_signin_btn_text_light_normal = 0x7f08013f;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080140;

    public static final int config_seek_bar = 0x7f080141;

    public static final int config_seek_thumb = 0x7f080142;

    public static final int config_seek_thumb_blue = 0x7f080143;

    public static final int config_seek_thumb_green = 0x7f080144;

    public static final int config_seek_thumb_orange = 0x7f080145;

    public static final int config_seek_thumb_pink = 0x7f080146;

    public static final int config_seek_thumb_yellow = 0x7f080147;

    public static final int confirm_button = 0x7f080148;

    public static final int contas_off = 0x7f08014a;

    public static final int contas_on = 0x7f08014b;

    /**
     * corner is 0x7f080150, five above contas_on at 0x7f08014b, so no field holds the four numbers
     * 0x7f08014c to 0x7f08014f. contas_off and contas_on sit one apart at 0x7f08014a and
     * 0x7f08014b, after a single skipped 0x7f080149.
     */
    public static final int corner = 0x7f080150;

    public static final int custom_digital_tooltip = 0x7f080151;

    public static final int custom_radiobtn = 0x7f080152;

    public static final int custom_tooltip = 0x7f080153;

    public static final int custom_tooltip_config_limit = 0x7f080154;

    public static final int custom_tooltip_config_limit_smb = 0x7f080155;

    public static final int da_transparent_icon = 0x7f080156;

    public static final int dark_background_notification = 0x7f080157;

    public static final int dark_blue_button = 0x7f080158;

    public static final int deezer = 0x7f08015a;

    public static final int design_fab_background = 0x7f08015b;

    public static final int design_ic_visibility = 0x7f08015c;

    public static final int design_ic_visibility_off = 0x7f08015d;

    public static final int design_password_eye = 0x7f08015e;

    public static final int design_snackbar_background = 0x7f08015f;

    public static final int dialog_arrow = 0x7f080160;

    public static final int dialog_background = 0x7f080161;

    public static final int disabled_button = 0x7f080162;

    public static final int divider = 0x7f080164;

    public static final int divider_light = 0x7f080165;

    public static final int dma_answer = 0x7f080166;

    public static final int dma_btn_shutter = 0x7f080167;

    public static final int dma_btn_shutter_default = 0x7f080168;

    public static final int dma_btn_shutter_pressed = 0x7f080169;

    public static final int dma_btn_shutter_video = 0x7f08016a;

    public static final int dma_btn_shutter_video_default = 0x7f08016b;

    public static final int dma_btn_shutter_video_pressed = 0x7f08016c;

    public static final int dma_btn_shutter_video_recording = 0x7f08016d;

    public static final int dma_decline = 0x7f08016e;

    /**
     * Names in this stretch are not in alphabetical order: dma_norririx_ic_launcher, at
     * 0x7f08016f, comes before dma_hotzone_panel_short, at 0x7f080170. The rising values set the
     * order of the list, not the names, so sorting the lines by name would break the rule that
     * each value is larger than the one above.
     */
    public static final int dma_norririx_ic_launcher = 0x7f08016f;

    public static final int dma_hotzone_panel_short = 0x7f080170;

    public static final int dma_ic_launcher_lucy = 0x7f080171;

    public static final int dma_ic_menu_edit = 0x7f080172;

    public static final int dma_ic_stat_notify_lucy = 0x7f080173;

    public static final int dma_map_my_loc = 0x7f080174;

    public static final int dma_map_pin = 0x7f080175;

    public static final int dma_menu_about = 0x7f080176;

    public static final int dma_notification = 0x7f080177;

    public static final int dma_phone = 0x7f080178;

    public static final int dma_progress = 0x7f080179;

    public static final int dma_suny = 0x7f08017a;

    public static final int dma_transparent_icon = 0x7f08017b;

    public static final int document = 0x7f08017c;

    public static final int document_gray = 0x7f08017d;

    public static final int downgrade_checkbox = 0x7f08017e;

    /**
     * Each of the four steps from downgrade_checkbox (0x7f08017e) to erro_minhas_assinaturas
     * (0x7f08018b) is larger than one. The steps are +4 to dr_notif_default at 0x7f080182, +2 to
     * dr_notif_first_party at 0x7f080184, +5 to edittext_border at 0x7f080189 and +2 to
     * 0x7f08018b, which leaves nine numbers in that span without a field.
     */
    public static final int dr_notif_default = 0x7f080182;

    public static final int dr_notif_first_party = 0x7f080184;

    public static final int edittext_border = 0x7f080189;

    /**
     * erro_minhas_assinaturas opens the second long unbroken run. It has 87 fields from 0x7f08018b
     * to exo_styled_controls_vr at 0x7f0801e1 (0x1e1 − 0x18b + 1 = 87), each one above the last.
     */
    public static final int erro_minhas_assinaturas = 0x7f08018b;

    public static final int et_color_cursor = 0x7f08018c;

    public static final int et_search = 0x7f08018d;

    public static final int exit_full_screen = 0x7f08018e;

    /**
     * All 83 exo_ fields, from exo_controls_fastforward at 0x7f08018f to exo_styled_controls_vr at
     * 0x7f0801e1, lie inside that run. The exo_ group therefore takes one block of consecutive
     * values (0x1e1 − 0x18f + 1 = 83), with no other name among them.
     */
    public static final int exo_controls_fastforward = 0x7f08018f;

    public static final int exo_controls_fullscreen_enter = 0x7f080190;

    public static final int exo_controls_fullscreen_exit = 0x7f080191;

    public static final int exo_controls_next = 0x7f080192;

    public static final int exo_controls_pause = 0x7f080193;

    public static final int exo_controls_play = 0x7f080194;

    public static final int exo_controls_previous = 0x7f080195;

    public static final int exo_controls_repeat_all = 0x7f080196;

    public static final int exo_controls_repeat_off = 0x7f080197;

    public static final int exo_controls_repeat_one = 0x7f080198;

    public static final int exo_controls_rewind = 0x7f080199;

    public static final int exo_controls_shuffle_off = 0x7f08019a;

    public static final int exo_controls_shuffle_on = 0x7f08019b;

    public static final int exo_controls_vr = 0x7f08019c;

    public static final int exo_edit_mode_logo = 0x7f08019d;

    public static final int exo_ic_audiotrack = 0x7f08019e;

    public static final int exo_ic_check = 0x7f08019f;

    public static final int exo_ic_chevron_left = 0x7f0801a0;

    public static final int exo_ic_chevron_right = 0x7f0801a1;

    public static final int exo_ic_default_album_image = 0x7f0801a2;

    public static final int exo_ic_forward = 0x7f0801a3;

    public static final int exo_ic_fullscreen_enter = 0x7f0801a4;

    public static final int exo_ic_fullscreen_exit = 0x7f0801a5;

    public static final int exo_ic_pause_circle_filled = 0x7f0801a6;

    public static final int exo_ic_play_circle_filled = 0x7f0801a7;

    public static final int exo_ic_rewind = 0x7f0801a8;

    public static final int exo_ic_settings = 0x7f0801a9;

    public static final int exo_ic_skip_next = 0x7f0801aa;

    public static final int exo_ic_skip_previous = 0x7f0801ab;

    public static final int exo_ic_speed = 0x7f0801ac;

    public static final int exo_ic_subtitle_off = 0x7f0801ad;

    public static final int exo_ic_subtitle_on = 0x7f0801ae;

    public static final int exo_icon_circular_play = 0x7f0801af;

    public static final int exo_icon_fastforward = 0x7f0801b0;

    public static final int exo_icon_fullscreen_enter = 0x7f0801b1;

    public static final int exo_icon_fullscreen_exit = 0x7f0801b2;

    public static final int exo_icon_next = 0x7f0801b3;

    /**
     * exo_icon_pause (0x7f0801b4) ends in the same word as exo_controls_pause (0x7f080193),
     * exo_notification_pause (0x7f0801c1) and exo_styled_controls_pause (0x7f0801d4), yet the four
     * are distinct ints. A caller that switches from one of these names to another gets a
     * different int, even though the names read alike.
     */
    public static final int exo_icon_pause = 0x7f0801b4;

    public static final int exo_icon_play = 0x7f0801b5;

    public static final int exo_icon_previous = 0x7f0801b6;

    public static final int exo_icon_repeat_all = 0x7f0801b7;

    public static final int exo_icon_repeat_off = 0x7f0801b8;

    public static final int exo_icon_repeat_one = 0x7f0801b9;

    public static final int exo_icon_rewind = 0x7f0801ba;

    public static final int exo_icon_shuffle_off = 0x7f0801bb;

    public static final int exo_icon_shuffle_on = 0x7f0801bc;

    public static final int exo_icon_stop = 0x7f0801bd;

    public static final int exo_icon_vr = 0x7f0801be;

    public static final int exo_notification_fastforward = 0x7f0801bf;

    public static final int exo_notification_next = 0x7f0801c0;

    public static final int exo_notification_pause = 0x7f0801c1;

    public static final int exo_notification_play = 0x7f0801c2;

    public static final int exo_notification_previous = 0x7f0801c3;

    public static final int exo_notification_rewind = 0x7f0801c4;

    public static final int exo_notification_small_icon = 0x7f0801c5;

    public static final int exo_notification_stop = 0x7f0801c6;

    public static final int exo_progress = 0x7f0801c7;

    public static final int exo_progress_thumb = 0x7f0801c8;

    public static final int exo_ripple_ffwd = 0x7f0801c9;

    public static final int exo_ripple_rew = 0x7f0801ca;

    public static final int exo_rounded_rectangle = 0x7f0801cb;

    public static final int exo_styled_controls_audiotrack = 0x7f0801cc;

    public static final int exo_styled_controls_check = 0x7f0801cd;

    public static final int exo_styled_controls_fastforward = 0x7f0801ce;

    public static final int exo_styled_controls_fullscreen_enter = 0x7f0801cf;

    public static final int exo_styled_controls_fullscreen_exit = 0x7f0801d0;

    public static final int exo_styled_controls_next = 0x7f0801d1;

    public static final int exo_styled_controls_overflow_hide = 0x7f0801d2;

    public static final int exo_styled_controls_overflow_show = 0x7f0801d3;

    public static final int exo_styled_controls_pause = 0x7f0801d4;

    public static final int exo_styled_controls_play = 0x7f0801d5;

    public static final int exo_styled_controls_previous = 0x7f0801d6;

    public static final int exo_styled_controls_repeat_all = 0x7f0801d7;

    public static final int exo_styled_controls_repeat_off = 0x7f0801d8;

    public static final int exo_styled_controls_repeat_one = 0x7f0801d9;

    public static final int exo_styled_controls_rewind = 0x7f0801da;

    public static final int exo_styled_controls_settings = 0x7f0801db;

    public static final int exo_styled_controls_shuffle_off = 0x7f0801dc;

    public static final int exo_styled_controls_shuffle_on = 0x7f0801dd;

    public static final int exo_styled_controls_speed = 0x7f0801de;

    public static final int exo_styled_controls_subtitle_off = 0x7f0801df;

    public static final int exo_styled_controls_subtitle_on = 0x7f0801e0;

    public static final int exo_styled_controls_vr = 0x7f0801e1;

    /**
     * facilidades is 0x7f0801e5, four above exo_styled_controls_vr at 0x7f0801e1. folder below
     * repeats the step of four from fam_menu_list_selector (0x7f0801e6) to 0x7f0801ea. The two
     * steps leave 0x7f0801e2 to 0x7f0801e4 and 0x7f0801e7 to 0x7f0801e9 without a field.
     */
    public static final int facilidades = 0x7f0801e5;

    public static final int fam_menu_list_selector = 0x7f0801e6;

    public static final int folder = 0x7f0801ea;

    public static final int fox = 0x7f0801eb;

    public static final int fox_gol = 0x7f0801ec;

    public static final int fullscreenadimage = 0x7f0801ed;

    public static final int fullscrren = 0x7f0801ee;

    public static final int googleg_disabled_color_18 = 0x7f0801ef;

    public static final int googleg_standard_color_18 = 0x7f0801f0;

    public static final int gray_line_sepator = 0x7f0801f5;

    public static final int green_blue_button = 0x7f0801f6;

    public static final int green_button = 0x7f0801f7;

    public static final int grey = 0x7f0801f8;

    public static final int grey_shape = 0x7f0801f9;

    public static final int hbo_coringa = 0x7f0801fb;

    public static final int home_tab_layout_digital = 0x7f0801ff;

    public static final int home_tab_layout_smb = 0x7f080200;

    public static final int huawei_israel = 0x7f080201;

    /**
     * The ic_ group runs from ic_a_vencer at 0x7f080202 to the last ic_ field at 0x7f08035b. It
     * has 281 fields over a span of 346 numbers (0x35b − 0x202 + 1 = 0x15a = 346), so 65 numbers
     * in that span have no field.
     */
    public static final int ic_a_vencer = 0x7f080202;

    public static final int ic_account = 0x7f080203;

    public static final int ic_action_hangup = 0x7f080204;

    public static final int ic_add_circle_outline_black_24dp = 0x7f080205;

    public static final int ic_apps_icon = 0x7f080207;

    public static final int ic_arrow_back_white = 0x7f080208;

    public static final int ic_arrow_back_white_toolbar = 0x7f080209;

    public static final int ic_arrow_blue_right = 0x7f08020b;

    public static final int ic_arrow_down = 0x7f08020c;

    public static final int ic_arrow_download = 0x7f08020e;

    public static final int ic_arrow_right = 0x7f080212;

    public static final int ic_arrow_right_skeleton = 0x7f080213;

    public static final int ic_arrow_spinner_black = 0x7f080214;

    public static final int ic_arrow_up = 0x7f080215;

    public static final int ic_atrasado = 0x7f080216;

    public static final int ic_background_balloon_loading = 0x7f080219;

    public static final int ic_background_balloon_receiver_with_tail = 0x7f08021a;

    public static final int ic_background_balloon_sender_with_tail = 0x7f08021b;

    public static final int ic_barcode = 0x7f08021c;

    public static final int ic_baseline_chevron_left_24 = 0x7f08021d;

    public static final int ic_baseline_chevron_right_24 = 0x7f08021e;

    public static final int ic_blue_arrow_right = 0x7f080220;

    public static final int ic_boleto_gray = 0x7f080222;

    public static final int ic_calendar = 0x7f080223;

    public static final int ic_calendar_black = 0x7f080224;

    public static final int ic_call_answer = 0x7f080225;

    public static final int ic_call_answer_low = 0x7f080226;

    public static final int ic_call_answer_video = 0x7f080227;

    public static final int ic_call_answer_video_low = 0x7f080228;

    public static final int ic_call_decline = 0x7f080229;

    public static final int ic_call_decline_low = 0x7f08022a;

    public static final int ic_cancel = 0x7f08022b;

    public static final int ic_carousel_error_outline = 0x7f08022c;

    public static final int ic_carousel_item_arrow = 0x7f08022d;

    public static final int ic_carousel_refresh = 0x7f08022e;

    public static final int ic_chat_arrow_right_blue = 0x7f08022f;

    public static final int ic_chat_microphone = 0x7f080230;

    public static final int ic_chat_send = 0x7f080231;

    public static final int ic_chat_tim = 0x7f080232;

    public static final int ic_chat_trash = 0x7f080233;

    public static final int ic_check_2 = 0x7f080235;

    public static final int ic_check_nao = 0x7f080237;

    public static final int ic_check_sim = 0x7f080238;

    public static final int ic_checkbox_selected = 0x7f080239;

    public static final int ic_checkbox_selected_default = 0x7f08023a;

    public static final int ic_checkbox_unselected = 0x7f08023b;

    public static final int ic_checkbox_unselected_warning = 0x7f08023d;

    public static final int ic_clear = 0x7f08023e;

    public static final int ic_clock_black_24dp = 0x7f08023f;

    public static final int ic_close = 0x7f080240;

    public static final int ic_close_banner = 0x7f080241;

    public static final int ic_close_gray = 0x7f080243;

    public static final int ic_close_limit = 0x7f080244;

    public static final int ic_close_limit_black = 0x7f080245;

    public static final int ic_close_toolbar = 0x7f080247;

    public static final int ic_close_x = 0x7f080249;

    public static final int ic_confirm = 0x7f08024a;

    public static final int ic_confirm_rounded = 0x7f08024b;

    public static final int ic_copy = 0x7f08024d;

    public static final int ic_copy_blue = 0x7f08024e;

    public static final int ic_credit_card = 0x7f08024f;

    public static final int ic_credit_card_gray = 0x7f080250;

    public static final int ic_credit_card_white = 0x7f080251;

    public static final int ic_customer_service_close = 0x7f080252;

    public static final int ic_dark_blue_internet = 0x7f080253;

    public static final int ic_device = 0x7f080254;

    public static final int ic_device_vector = 0x7f080255;

    public static final int ic_device_white = 0x7f080256;

    public static final int ic_dislike = 0x7f080257;

    public static final int ic_document_file = 0x7f080258;

    public static final int ic_documentation = 0x7f080259;

    public static final int ic_done_white_48dp = 0x7f08025a;

    public static final int ic_dot = 0x7f08025b;

    public static final int ic_download = 0x7f08025d;

    public static final int ic_edit_blue_darker_android_version = 0x7f08025e;

    public static final int ic_edit_gray_android_version = 0x7f08025f;

    public static final int ic_edit_text_error = 0x7f080260;

    public static final int ic_edit_vector = 0x7f080261;

    public static final int ic_editable_frame = 0x7f080262;

    public static final int ic_email_dark_blue = 0x7f080263;

    public static final int ic_empty_account = 0x7f080264;

    public static final int ic_entertainment = 0x7f080265;

    public static final int ic_error = 0x7f080266;

    public static final int ic_error_alert_small = 0x7f080267;

    public static final int ic_error_documentation = 0x7f080268;

    public static final int ic_error_red = 0x7f080269;

    public static final int ic_error_refresh = 0x7f08026a;

    public static final int ic_error_small = 0x7f08026b;

    public static final int ic_exclamation_mark = 0x7f08026d;

    public static final int ic_eye = 0x7f080271;

    public static final int ic_facilities = 0x7f080272;

    public static final int ic_faq_question = 0x7f080273;

    public static final int ic_fatura_gray = 0x7f080275;

    public static final int ic_file_no_exist = 0x7f080277;

    public static final int ic_filled = 0x7f080279;

    public static final int ic_forward_arrow = 0x7f08027a;

    public static final int ic_free_gift_gray = 0x7f08027b;

    public static final int ic_gray_arrow_right = 0x7f08027d;

    public static final int ic_green_arrow_right = 0x7f08027e;

    public static final int ic_guia_aparelhos_selector = 0x7f08027f;

    public static final int ic_hide = 0x7f080280;

    public static final int ic_home_tab_smb = 0x7f080281;

    public static final int ic_hub_arrow_back = 0x7f080282;

    public static final int ic_hub_warning = 0x7f080283;

    public static final int ic_icon = 0x7f080284;

    public static final int ic_icon_apps = 0x7f080285;

    public static final int ic_icon_arrow_down = 0x7f080286;

    public static final int ic_icon_arrow_down_darker_blue = 0x7f080287;

    public static final int ic_icon_arrow_down_darker_blue_light = 0x7f080288;

    public static final int ic_icon_arrow_top_dark_blue = 0x7f080289;

    public static final int ic_icon_back = 0x7f08028a;

    public static final int ic_icon_balance = 0x7f08028b;

    public static final int ic_icon_balance_credit = 0x7f08028c;

    public static final int ic_icon_balance_debit = 0x7f08028d;

    public static final int ic_icon_chat_off = 0x7f08028e;

    public static final int ic_icon_chat_on = 0x7f08028f;

    public static final int ic_icon_chevron_right = 0x7f080290;

    public static final int ic_icon_conta_off = 0x7f080291;

    public static final int ic_icon_conta_on = 0x7f080292;

    public static final int ic_icon_device = 0x7f080294;

    public static final int ic_icon_device_white = 0x7f080295;

    public static final int ic_icon_familia_off = 0x7f080296;

    public static final int ic_icon_familia_on = 0x7f080297;

    public static final int ic_icon_home_off = 0x7f080299;

    public static final int ic_icon_home_on = 0x7f08029a;

    public static final int ic_icon_more_off = 0x7f08029b;

    public static final int ic_icon_more_on = 0x7f08029c;

    public static final int ic_icon_password_gray = 0x7f08029d;

    public static final int ic_icon_password_white = 0x7f08029e;

    public static final int ic_icon_perfil_off = 0x7f08029f;

    public static final int ic_icon_perfil_on = 0x7f0802a0;

    public static final int ic_icon_phone_gray = 0x7f0802a1;

    public static final int ic_icon_phone_white = 0x7f0802a2;

    public static final int ic_icon_rajada = 0x7f0802a3;

    /**
     * ic_icone_pix is 0x7f0802a6, three above ic_icon_rajada at 0x7f0802a3, so no field holds
     * 0x7f0802a4 or 0x7f0802a5. ic_icone_pix_digital follows directly at 0x7f0802a7.
     */
    public static final int ic_icone_pix = 0x7f0802a6;

    public static final int ic_icone_pix_digital = 0x7f0802a7;

    public static final int ic_icone_tooltip_blue = 0x7f0802a8;

    public static final int ic_icone_tooltip_escuro = 0x7f0802a9;

    public static final int ic_icone_tooltip_white = 0x7f0802aa;

    public static final int ic_iconfinder = 0x7f0802ab;

    public static final int ic_image_placeholder = 0x7f0802ac;

    public static final int ic_internet_branco = 0x7f0802ad;

    public static final int ic_invoice = 0x7f0802ae;

    public static final int ic_invoice_blue = 0x7f0802af;

    public static final int ic_invoice_dark_blue = 0x7f0802b0;

    public static final int ic_invoice_gray = 0x7f0802b1;

    public static final int ic_invoice_white = 0x7f0802b2;

    public static final int ic_ja = 0x7f0802b3;

    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0802b5;

    public static final int ic_keyboard_black_24dp = 0x7f0802b6;

    /**
     * Printing or logging an int shows it in decimal, so ic_launcher appears as 2131231415
     * (2131230720 + 0x2b7, which is 695) rather than 0x7f0802b7. Integer.toHexString(2131231415)
     * returns "7f0802b7", the same digits without the prefix, and that is the form to search for
     * in this class.
     */
    public static final int ic_launcher = 0x7f0802b7;

    public static final int ic_launcher_background = 0x7f0802b8;

    public static final int ic_launcher_foreground = 0x7f0802b9;

    public static final int ic_like = 0x7f0802bb;

    public static final int ic_logo_header_meu_tim_black = 0x7f0802bc;

    public static final int ic_logo_header_meu_tim_black_empresa = 0x7f0802bd;

    public static final int ic_logo_header_meu_tim_black_small = 0x7f0802be;

    public static final int ic_logo_meu_tim_empresas_grande = 0x7f0802bf;

    public static final int ic_logo_placeholder = 0x7f0802c0;

    public static final int ic_logo_plano_empresa_digital = 0x7f0802c1;

    public static final int ic_loose_service = 0x7f0802c2;

    public static final int ic_loose_service_white = 0x7f0802c3;

    public static final int ic_loyalt_selected_radio_button = 0x7f0802c4;

    public static final int ic_loyalt_unselected_radio_button = 0x7f0802c5;

    public static final int ic_m3_chip_check = 0x7f0802c6;

    public static final int ic_m3_chip_checked_circle = 0x7f0802c7;

    public static final int ic_m3_chip_close = 0x7f0802c8;

    public static final int ic_menu_chat = 0x7f0802c9;

    public static final int ic_menu_config = 0x7f0802cb;

    public static final int ic_menu_duvidas = 0x7f0802cc;

    public static final int ic_menu_feedback = 0x7f0802cd;

    public static final int ic_menu_guia_aparelhos = 0x7f0802ce;

    public static final int ic_menu_help_call_phone = 0x7f0802cf;

    public static final int ic_menu_help_comment = 0x7f0802d0;

    public static final int ic_menu_help_maps = 0x7f0802d1;

    public static final int ic_menu_item_new = 0x7f0802d2;

    public static final int ic_menu_location = 0x7f0802d3;

    public static final int ic_menu_notificacao = 0x7f0802d5;

    public static final int ic_menu_password = 0x7f0802d6;

    public static final int ic_menu_plan = 0x7f0802d7;

    public static final int ic_menu_protocol = 0x7f0802d8;

    public static final int ic_menu_sair = 0x7f0802d9;

    public static final int ic_menu_search_protocol = 0x7f0802da;

    public static final int ic_menu_termos = 0x7f0802db;

    public static final int ic_menu_timpramim = 0x7f0802dc;

    public static final int ic_message = 0x7f0802dd;

    public static final int ic_message_service = 0x7f0802de;

    public static final int ic_mobility_service = 0x7f0802df;

    public static final int ic_model_alert = 0x7f0802e0;

    public static final int ic_movie_service = 0x7f0802e2;

    public static final int ic_mtrl_checked_circle = 0x7f0802e3;

    public static final int ic_mtrl_chip_checked_black = 0x7f0802e4;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0802e5;

    public static final int ic_mtrl_chip_close_circle = 0x7f0802e6;

    public static final int ic_netflix = 0x7f0802e7;

    public static final int ic_no_exist = 0x7f0802e9;

    public static final int ic_oboarding_4_img = 0x7f0802eb;

    public static final int ic_onboarding_icon = 0x7f0802ec;

    public static final int ic_orange_warning = 0x7f0802f1;

    public static final int ic_page_dark_blue = 0x7f0802f3;

    public static final int ic_pago = 0x7f0802f4;

    public static final int ic_pause = 0x7f0802f5;

    public static final int ic_pause_blue = 0x7f0802f6;

    public static final int ic_pay_now = 0x7f0802f7;

    public static final int ic_payment_incentivo = 0x7f0802f8;

    public static final int ic_payment_item_selected = 0x7f0802f9;

    public static final int ic_pdf = 0x7f0802fb;

    public static final int ic_pencil_blue_svg = 0x7f0802fc;

    public static final int ic_pix = 0x7f0802fd;

    public static final int ic_place_holder = 0x7f0802fe;

    public static final int ic_play = 0x7f080302;

    public static final int ic_play_blue = 0x7f080303;

    public static final int ic_profile_tab_smb = 0x7f080304;

    public static final int ic_prohibited_alert_small = 0x7f080305;

    public static final int ic_purchase_success = 0x7f080306;

    public static final int ic_purchase_warning = 0x7f080307;

    public static final int ic_radio_button_unchecked = 0x7f080308;

    public static final int ic_recharge = 0x7f08030a;

    public static final int ic_recharge_balance_gray = 0x7f08030b;

    public static final int ic_recharge_balance_white = 0x7f08030c;

    public static final int ic_recharge_gray = 0x7f08030d;

    public static final int ic_recharge_reload = 0x7f08030e;

    public static final int ic_recharge_reload_white = 0x7f08030f;

    public static final int ic_rectangle_edt_history = 0x7f080313;

    public static final int ic_rectangle_spinner = 0x7f080314;

    public static final int ic_red_error = 0x7f080315;

    public static final int ic_refresh_error_barcode_pix = 0x7f080316;

    public static final int ic_refresh_gray = 0x7f080317;

    public static final int ic_right_darkblue_arrow = 0x7f080319;

    public static final int ic_right_gray_arrow = 0x7f08031b;

    public static final int ic_right_white = 0x7f08031c;

    public static final int ic_salvar_limite_dependente = 0x7f08031e;

    public static final int ic_search = 0x7f08031f;

    public static final int ic_search_blue_svg = 0x7f080320;

    public static final int ic_search_faq = 0x7f080321;

    public static final int ic_search_gray = 0x7f080322;

    public static final int ic_search_view = 0x7f080324;

    public static final int ic_security = 0x7f080325;

    public static final int ic_selected_success = 0x7f080326;

    public static final int ic_send = 0x7f080327;

    public static final int ic_send_blue = 0x7f080328;

    public static final int ic_send_document = 0x7f080329;

    public static final int ic_servicos_avulsos_selector = 0x7f08032a;

    public static final int ic_settings = 0x7f08032b;

    public static final int ic_shape_error_data_protocol = 0x7f08032c;

    public static final int ic_share_blue = 0x7f08032d;

    public static final int ic_show = 0x7f08032f;

    public static final int ic_small_close = 0x7f080330;

    public static final int ic_sms_transp = 0x7f080331;

    public static final int ic_sport = 0x7f080332;

    public static final int ic_star_dark_blue = 0x7f080333;

    public static final int ic_store = 0x7f080334;

    public static final int ic_success = 0x7f080335;

    public static final int ic_success_alert_small = 0x7f080336;

    public static final int ic_success_blue = 0x7f080337;

    public static final int ic_success_downgrade = 0x7f080339;

    public static final int ic_tab_myprofile_ind = 0x7f08033d;

    public static final int ic_tails_receiver_blue = 0x7f08033e;

    public static final int ic_tails_sender_white = 0x7f08033f;

    public static final int ic_telegram_transp = 0x7f080340;

    public static final int ic_termos_escuro = 0x7f080341;

    public static final int ic_termos_selector = 0x7f080342;

    public static final int ic_termos_white = 0x7f080343;

    public static final int ic_tim_rounded_logo = 0x7f080344;

    public static final int ic_tooltip_selector = 0x7f080345;

    public static final int ic_union = 0x7f080346;

    public static final int ic_wait = 0x7f080349;

    public static final int ic_warn_yellow = 0x7f08034a;

    /**
     * ic_warning's literal is copied into each class that reads it when that class is compiled. If
     * 0x7f08034b were changed here, a class compiled earlier would keep passing or comparing
     * 0x7f08034b until it is compiled again. A changed value therefore needs every reader rebuilt
     * along with this class.
     */
    public static final int ic_warning = 0x7f08034b;

    public static final int ic_warning_alert_small = 0x7f08034c;

    public static final int ic_warning_blue = 0x7f08034d;

    public static final int ic_warning_payment_pix = 0x7f08034f;

    public static final int ic_warning_payment_pix_barcode = 0x7f080350;

    public static final int ic_warning_red_banner = 0x7f080351;

    public static final int ic_warning_red_triangule = 0x7f080352;

    public static final int ic_warning_smb = 0x7f080353;

    public static final int ic_warning_triangle = 0x7f080355;

    public static final int ic_warning_white = 0x7f080356;

    public static final int ic_warning_yellow_banner = 0x7f080357;

    public static final int ic_whatsapp_transp = 0x7f080359;

    public static final int ic_youtube = 0x7f08035b;

    /**
     * The icn_ group runs from icn_alert_error at 0x7f08035c to icn_white_small_success at
     * 0x7f080402. It has 95 fields over 167 numbers (0x402 − 0x35c + 1 = 0xa7 = 167), which leaves
     * 72 numbers in the span without a field. That is more than the 65 in the longer ic_ group
     * above.
     */
    public static final int icn_alert_error = 0x7f08035c;

    public static final int icn_alerta_menor_laranja = 0x7f080360;

    public static final int icn_arrow_triangule = 0x7f080361;

    public static final int icn_back = 0x7f080362;

    public static final int icn_back_arrow = 0x7f080363;

    public static final int icn_back_arrow_azul = 0x7f080364;

    public static final int icn_blue_back = 0x7f080366;

    /**
     * icn_check_azul is 0x7f08036e, eight above icn_blue_back at 0x7f080366, so no field in this
     * class holds the seven numbers 0x7f080367 to 0x7f08036d.
     */
    public static final int icn_check_azul = 0x7f08036e;

    public static final int icn_concierge_collapse = 0x7f080371;

    public static final int icn_concierge_expand = 0x7f080372;

    public static final int icn_conta_cinza = 0x7f080374;

    public static final int icn_copiar = 0x7f080375;

    public static final int icn_dependent = 0x7f080376;

    public static final int icn_dependent_dark_blue = 0x7f080377;

    public static final int icn_doc_pdf = 0x7f080378;

    public static final int icn_document = 0x7f080379;

    public static final int icn_edit_azul = 0x7f08037a;

    public static final int icn_email = 0x7f08037c;

    public static final int icn_facebook = 0x7f08037f;

    public static final int icn_feedback_alert = 0x7f080381;

    public static final int icn_feedback_alert_triangle = 0x7f080382;

    public static final int icn_feedback_erro = 0x7f080383;

    public static final int icn_feedback_green_success = 0x7f080385;

    public static final int icn_feedback_red_error = 0x7f080386;

    public static final int icn_feedback_sucesso = 0x7f080387;

    public static final int icn_feedback_white_error = 0x7f080389;

    public static final int icn_feedback_white_success = 0x7f08038a;

    public static final int icn_home = 0x7f08038c;

    public static final int icn_instagram = 0x7f08038e;

    public static final int icn_intern_arrow = 0x7f08038f;

    public static final int icn_internet = 0x7f080390;

    public static final int icn_internet_dark = 0x7f080391;

    public static final int icn_internet_disabled = 0x7f080392;

    public static final int icn_invoice = 0x7f080395;

    public static final int icn_locker_dark_gray = 0x7f080396;

    public static final int icn_locker_light_gray = 0x7f080397;

    public static final int icn_menu_chat_dark_blue = 0x7f08039c;

    public static final int icn_menu_chat_gray = 0x7f08039d;

    public static final int icn_menu_chat_smb = 0x7f08039e;

    public static final int icn_menu_home_digital_disabled = 0x7f0803a3;

    public static final int icn_menu_home_digital_selected = 0x7f0803a4;

    public static final int icn_menu_logout_red = 0x7f0803a9;

    public static final int icn_menu_more = 0x7f0803ac;

    public static final int icn_menu_more_disabled = 0x7f0803ae;

    public static final int icn_menu_more_selected = 0x7f0803af;

    public static final int icn_menu_my_profile_disabled = 0x7f0803b2;

    public static final int icn_menu_my_profile_selected = 0x7f0803b3;

    public static final int icn_menu_notificacao = 0x7f0803b4;

    public static final int icn_menu_notificacao_branco = 0x7f0803b5;

    public static final int icn_menu_notification = 0x7f0803b6;

    public static final int icn_menu_notification_white = 0x7f0803b7;

    public static final int icn_menu_ofertas_branco = 0x7f0803b9;

    /**
     * icn_menu_star_svg is 0x7f0803c1, eight above icn_menu_ofertas_branco at 0x7f0803b9, so no
     * field holds the seven numbers 0x7f0803ba to 0x7f0803c0. icn_menu_star_svg_white follows
     * directly at 0x7f0803c2.
     */
    public static final int icn_menu_star_svg = 0x7f0803c1;

    public static final int icn_menu_star_svg_white = 0x7f0803c2;

    public static final int icn_menu_termos_uso_azul = 0x7f0803c4;

    public static final int icn_menu_termos_uso_branco = 0x7f0803c5;

    public static final int icn_valrobex_logo = 0x7f0803c6;

    public static final int icn_next_blue_arrow = 0x7f0803c7;

    /**
     * icn_phone_dark_dray is 0x7f0803d0, nine above icn_next_blue_arrow at 0x7f0803c7, so eight
     * numbers, 0x7f0803c8 to 0x7f0803cf, have no field. The icn_profile_ fields below run from
     * 0x7f0803d2 to 0x7f0803d8, with only 0x7f0803d6 skipped.
     */
    public static final int icn_phone_dark_dray = 0x7f0803d0;

    public static final int icn_phone_light_gray = 0x7f0803d1;

    public static final int icn_profile_administrator_disable = 0x7f0803d2;

    public static final int icn_profile_administrator_select = 0x7f0803d3;

    public static final int icn_profile_dependent_disable = 0x7f0803d4;

    public static final int icn_profile_dependent_selected = 0x7f0803d5;

    public static final int icn_profile_master_disable = 0x7f0803d7;

    public static final int icn_profile_master_selected = 0x7f0803d8;

    public static final int icn_refresh = 0x7f0803d9;

    public static final int icn_refresh_branco = 0x7f0803da;

    public static final int icn_refresh_white = 0x7f0803dc;

    public static final int icn_roaming = 0x7f0803dd;

    public static final int icn_search_azul = 0x7f0803e1;

    public static final int icn_seta_alert_triangle = 0x7f0803e3;

    public static final int icn_seta_azul = 0x7f0803e4;

    public static final int icn_seta_baixo_azul_cerulean = 0x7f0803e6;

    public static final int icn_seta_baixo_cinza = 0x7f0803e7;

    public static final int icn_seta_direita_azul_escuro = 0x7f0803ea;

    public static final int icn_seta_voltar_azul = 0x7f0803eb;

    public static final int icn_seta_voltar_branco = 0x7f0803ec;

    public static final int icn_smb_master_profile = 0x7f0803ee;

    public static final int icn_sms = 0x7f0803ef;

    public static final int icn_sms_svg = 0x7f0803f0;

    public static final int icn_spinner = 0x7f0803f1;

    public static final int icn_stimulus = 0x7f0803f2;

    public static final int icn_sucesso_menor_branco = 0x7f0803f3;

    public static final int icn_tim_app = 0x7f0803f6;

    public static final int icn_timp_mim = 0x7f0803f7;

    public static final int icn_tooltip = 0x7f0803f8;

    public static final int icn_tooltip_dark = 0x7f0803f9;

    public static final int icn_tooltip_white = 0x7f0803fa;

    public static final int icn_twitter = 0x7f0803fc;

    public static final int icn_voice = 0x7f0803fd;

    public static final int icn_voltar = 0x7f0803fe;

    public static final int icn_whatsapp = 0x7f080400;

    public static final int icn_white_refresh = 0x7f080401;

    public static final int icn_white_small_success = 0x7f080402;

    /**
     * The icon_ group, from icon_active at 0x7f080403 to icon_warning at 0x7f080421, has 16 fields
     * over 31 numbers (0x421 − 0x403 + 1 = 31). Nearly half of its span, 15 numbers, holds no
     * field.
     */
    public static final int icon_active = 0x7f080403;

    public static final int icon_arrow_black = 0x7f080405;

    public static final int icon_card = 0x7f080407;

    public static final int icon_check = 0x7f080409;

    public static final int icon_clock = 0x7f08040a;

    public static final int icon_close = 0x7f08040b;

    public static final int icon_error = 0x7f08040e;

    public static final int icon_exclamation = 0x7f08040f;

    public static final int icon_interesses = 0x7f080413;

    public static final int icon_no_benefits = 0x7f080417;

    public static final int icon_pagaragora = 0x7f08041a;

    public static final int icon_slip = 0x7f08041b;

    public static final int icon_stimulus = 0x7f08041c;

    public static final int icon_tooltip = 0x7f08041f;

    public static final int icon_trash = 0x7f080420;

    /**
     * icon_warning (0x7f080421), ic_warning (0x7f08034b) and warning (0x7f08058a) differ only in
     * their prefix but are three separate ints, 214 and 361 apart. A caller that swaps one name
     * for another reads a different value.
     */
    public static final int icon_warning = 0x7f080421;

    public static final int icone_chat_az_escuro = 0x7f080423;

    public static final int image_banner_placeholder = 0x7f080425;

    public static final int image_placeholder = 0x7f080426;

    public static final int img_smart = 0x7f080427;

    public static final int iu_adoptout_icon = 0x7f08042b;

    public static final int light_background_notification = 0x7f08042e;

    public static final int light_blue_button = 0x7f08042f;

    public static final int loading_circle = 0x7f080433;

    public static final int location = 0x7f080434;

    public static final int logo_valrobex_header = 0x7f080436;

    public static final int logo_push = 0x7f080437;

    public static final int logo_tim_black_profile = 0x7f080438;

    public static final int logo_tim_black_profile_empresas = 0x7f080439;

    public static final int looke = 0x7f08043b;

    public static final int loyalt_radio_button = 0x7f08043c;

    /**
     * The eight m3_ fields run without a skip from 0x7f08043d to 0x7f080444 (0x444 − 0x43d + 1 =
     * 8). material_cursor_drawable below resumes at 0x7f080447; no field holds 0x7f080445 or
     * 0x7f080446.
     */
    public static final int m3_appbar_background = 0x7f08043d;

    public static final int m3_popupmenu_background_overlay = 0x7f08043e;

    public static final int m3_radiobutton_ripple = 0x7f08043f;

    public static final int m3_selection_control_ripple = 0x7f080440;

    public static final int m3_tabs_background = 0x7f080441;

    public static final int m3_tabs_line_indicator = 0x7f080442;

    public static final int m3_tabs_rounded_line_indicator = 0x7f080443;

    public static final int m3_tabs_transparent_background = 0x7f080444;

    public static final int material_cursor_drawable = 0x7f080447;

    public static final int material_ic_calendar_black_24dp = 0x7f080448;

    public static final int material_ic_clear_black_24dp = 0x7f080449;

    public static final int material_ic_edit_black_24dp = 0x7f08044a;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08044b;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08044c;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08044d;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08044e;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08044f;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080450;

    public static final int media = 0x7f080451;

    public static final int menu_change_password_layout = 0x7f080453;

    public static final int menu_chat_layout_fam = 0x7f080455;

    public static final int menu_chat_layout_smb = 0x7f080456;

    public static final int menu_disconnect_layout = 0x7f080458;

    public static final int menu_familia_fatura_chat = 0x7f08045b;

    public static final int menu_familia_fatura_conta = 0x7f08045c;

    public static final int menu_familia_fatura_familia = 0x7f08045d;

    public static final int menu_familia_fatura_home = 0x7f08045e;

    public static final int menu_familia_fatura_outras_opcoes = 0x7f08045f;

    public static final int menu_familia_fatura_perfil = 0x7f080460;

    public static final int menu_faq_layout = 0x7f080461;

    public static final int menu_notificacao_layout = 0x7f080464;

    public static final int menu_selector = 0x7f08046a;

    public static final int menu_termos_uso_layout = 0x7f08046b;

    public static final int more_tab_layout_digital = 0x7f080470;

    /**
     * The ten mtrl_ fields, from mtrl_dialog_background to mtrl_tabs_default_indicator, take ten
     * consecutive values, 0x7f080471 to 0x7f08047a. They sit apart from the abc_ fields whose
     * names also contain mtrl, which all lie at the start of the class between 0x7f08000b and
     * 0x7f080059.
     */
    public static final int mtrl_dialog_background = 0x7f080471;

    public static final int mtrl_dropdown_arrow = 0x7f080472;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080473;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080474;

    public static final int mtrl_ic_cancel = 0x7f080475;

    public static final int mtrl_ic_error = 0x7f080476;

    public static final int mtrl_navigation_bar_item_background = 0x7f080477;

    public static final int mtrl_popupmenu_background = 0x7f080478;

    public static final int mtrl_popupmenu_background_overlay = 0x7f080479;

    public static final int mtrl_tabs_default_indicator = 0x7f08047a;

    public static final int mute = 0x7f08047b;

    public static final int muteoff = 0x7f08047c;

    public static final int my_account_smb_tab_layout = 0x7f08047d;

    public static final int my_account_tab_layout = 0x7f08047e;

    /**
     * navigation_empty_icon is 0x7f080482, four above my_account_tab_layout at 0x7f08047e, so no
     * field holds 0x7f08047f to 0x7f080481. The fields that follow run without a skip down to
     * 0x7f080486.
     */
    public static final int navigation_empty_icon = 0x7f080482;

    public static final int negotiate_with_us = 0x7f080483;

    public static final int netflix = 0x7f080484;

    public static final int next_arrow = 0x7f080485;

    public static final int no = 0x7f080486;

    /**
     * The twelve fields from notification_action_background to notify_panel_notification_icon_bg
     * take twelve consecutive values, 0x7f080488 to 0x7f080493. The next field,
     * outllined_dark_sky_blue, is 0x7f080499, so no field holds 0x7f080494 to 0x7f080498.
     */
    public static final int notification_action_background = 0x7f080488;

    public static final int notification_bg = 0x7f080489;

    public static final int notification_bg_low = 0x7f08048a;

    public static final int notification_bg_low_normal = 0x7f08048b;

    public static final int notification_bg_low_pressed = 0x7f08048c;

    public static final int notification_bg_normal = 0x7f08048d;

    public static final int notification_bg_normal_pressed = 0x7f08048e;

    public static final int notification_icon_background = 0x7f08048f;

    public static final int notification_template_icon_bg = 0x7f080490;

    public static final int notification_template_icon_low_bg = 0x7f080491;

    public static final int notification_tile_bg = 0x7f080492;

    public static final int notify_panel_notification_icon_bg = 0x7f080493;

    public static final int outllined_dark_sky_blue = 0x7f080499;

    public static final int pause = 0x7f08049a;

    public static final int payment_item_selected = 0x7f08049b;

    public static final int payment_item_unselected = 0x7f08049c;

    public static final int phone = 0x7f08049f;

    public static final int pinchzoom = 0x7f0804a1;

    public static final int pix_shape_badge_green = 0x7f0804a2;

    /**
     * place_holder (0x7f0804a3) and placeholder_background (0x7f0804a4) are neighbours in value.
     * ic_place_holder, though, is 0x7f0802fe, which is 421 lower (0x4a3 − 0x2fe = 0x1a5 = 421).
     * Similar spelling alone does not put two values near each other.
     */
    public static final int place_holder = 0x7f0804a3;

    public static final int placeholder_background = 0x7f0804a4;

    public static final int play = 0x7f0804a5;

    public static final int previous_arrow = 0x7f0804ad;

    public static final int profile_dependent_tab_layout = 0x7f0804ae;

    public static final int profile_dependent_tab_layout_smb = 0x7f0804af;

    public static final int profile_master_tab_layout = 0x7f0804b0;

    public static final int profile_smb_master_tab_layout = 0x7f0804b2;

    public static final int progress_background = 0x7f0804b4;

    public static final int progress_bar = 0x7f0804b5;

    public static final int progress_bar_disable = 0x7f0804b7;

    public static final int progress_bar_primary_disable = 0x7f0804ba;

    public static final int progress_button = 0x7f0804bb;

    public static final int progressbar_style = 0x7f0804bc;

    public static final int rectangle_border_account_digital = 0x7f0804bf;

    /**
     * right_arrow_white is 0x7f0804c6, seven above rectangle_border_account_digital at 0x7f0804bf,
     * so no field holds the six numbers 0x7f0804c0 to 0x7f0804c5.
     */
    public static final int right_arrow_white = 0x7f0804c6;

    public static final int round_8dp_background = 0x7f0804ca;

    public static final int round_corner = 0x7f0804cb;

    public static final int round_corner_yellow = 0x7f0804cc;

    public static final int round_custom_progressbar = 0x7f0804cd;

    public static final int round_square_background = 0x7f0804d0;

    public static final int rounded_alert_banner_background = 0x7f0804d1;

    public static final int rounded_blue_button_background = 0x7f0804d2;

    public static final int rounded_bottom_card = 0x7f0804d3;

    public static final int rounded_bottom_corners = 0x7f0804d4;

    public static final int rounded_bottom_corners_alert = 0x7f0804d5;

    public static final int rounded_bottom_sheet_layout_error = 0x7f0804d7;

    public static final int rounded_box_eff2f7 = 0x7f0804d8;

    public static final int rounded_button_background = 0x7f0804d9;

    public static final int rounded_card_background = 0x7f0804da;

    public static final int rounded_card_background_alert_click = 0x7f0804db;

    public static final int rounded_card_background_no_check = 0x7f0804dc;

    public static final int rounded_card_banner_background = 0x7f0804dd;

    public static final int rounded_chat_voice = 0x7f0804de;

    public static final int rounded_corner = 0x7f0804df;

    public static final int rounded_edit_text_background = 0x7f0804e0;

    public static final int rounded_edit_text_background_smb = 0x7f0804e1;

    public static final int rounded_layout = 0x7f0804e4;

    public static final int save_buttom_config_limit = 0x7f0804e5;

    public static final int search_box = 0x7f0804e6;

    public static final int search_button = 0x7f0804e7;

    public static final int search_protocol_rounded_start_date_blue = 0x7f0804ea;

    public static final int search_protocol_spinner = 0x7f0804ec;

    public static final int search_view_shape = 0x7f0804ed;

    public static final int seekbar_audio_progress = 0x7f0804ee;

    public static final int seekbar_audio_progress_blue = 0x7f0804ef;

    public static final int seekbar_blue_style = 0x7f0804f0;

    public static final int seekbar_thumb = 0x7f0804f1;

    public static final int select_product_check = 0x7f0804f2;

    public static final int selected_downgrade_checkbox = 0x7f0804f4;

    public static final int selected_rounded_edit_text_background = 0x7f0804f5;

    /**
     * The 37 selector_ fields, from selector_benefits_for_me at 0x7f0804f6 to
     * selector_splash_background at 0x7f08051a, take 37 consecutive values (0x51a − 0x4f6 + 1 =
     * 37). With selected_downgrade_checkbox and selected_rounded_edit_text_background just above,
     * the unbroken run is 39 long and starts at 0x7f0804f4.
     */
    public static final int selector_benefits_for_me = 0x7f0804f6;

    public static final int selector_bg_protocol = 0x7f0804f7;

    public static final int selector_edit_android_version = 0x7f0804f8;

    public static final int selector_edit_gray = 0x7f0804f9;

    public static final int selector_grey_circle_outlined_withe = 0x7f0804fa;

    public static final int selector_ic_cancel = 0x7f0804fb;

    public static final int selector_ic_check_2 = 0x7f0804fc;

    public static final int selector_ic_copy = 0x7f0804fd;

    public static final int selector_ic_dark_blue_internet = 0x7f0804fe;

    public static final int selector_ic_edit = 0x7f0804ff;

    public static final int selector_ic_email_dark_blue = 0x7f080500;

    public static final int selector_ic_icon_apps = 0x7f080501;

    public static final int selector_ic_icon_arrow_down = 0x7f080502;

    public static final int selector_ic_icon_balance = 0x7f080503;

    public static final int selector_ic_invoice_gray = 0x7f080504;

    public static final int selector_ic_locker = 0x7f080505;

    public static final int selector_ic_logo_plano_empresa_digital = 0x7f080506;

    public static final int selector_ic_page = 0x7f080507;

    public static final int selector_ic_pay_now = 0x7f080508;

    public static final int selector_ic_phone = 0x7f080509;

    public static final int selector_ic_right_darkblue_arrow = 0x7f08050a;

    public static final int selector_ic_star = 0x7f08050b;

    public static final int selector_ic_terms = 0x7f08050c;

    public static final int selector_ic_warning_alert = 0x7f08050d;

    public static final int selector_icn_loose_service = 0x7f08050e;

    public static final int selector_icn_message_service = 0x7f08050f;

    public static final int selector_icn_mobility_service = 0x7f080510;

    public static final int selector_icn_movie_service = 0x7f080511;

    public static final int selector_icn_refresh_white = 0x7f080512;

    public static final int selector_icn_sms_svg = 0x7f080513;

    public static final int selector_icon_arrow_down_darker = 0x7f080514;

    public static final int selector_icon_search = 0x7f080515;

    public static final int selector_logo_tim_black = 0x7f080516;

    public static final int selector_notificacao = 0x7f080517;

    public static final int selector_remove_dependent = 0x7f080518;

    public static final int selector_spinner_bg = 0x7f080519;

    public static final int selector_splash_background = 0x7f08051a;

    public static final int sh_benefits_tooltip_background = 0x7f08051c;

    public static final int sh_carousel_button_outline = 0x7f08051d;

    public static final int sh_carousel_circle_empty = 0x7f08051e;

    public static final int sh_carousel_circle_filled = 0x7f08051f;

    public static final int sh_pill = 0x7f080522;

    public static final int sh_rounded_outline = 0x7f080523;

    public static final int sh_unlimited_apps_tooltip_background = 0x7f080524;

    public static final int shadows = 0x7f080525;

    public static final int shape_blue_border = 0x7f080527;

    public static final int shape_dark_blue_border = 0x7f080528;

    public static final int shape_default = 0x7f080529;

    public static final int shape_dot = 0x7f08052a;

    public static final int shape_editable_border = 0x7f08052b;

    public static final int shape_editable_border_white_background = 0x7f08052c;

    public static final int shape_error_editable_border = 0x7f08052d;

    public static final int shimmer_shape = 0x7f08052e;

    public static final int shimmer_shape_square = 0x7f08052f;

    public static final int skeelo = 0x7f080530;

    public static final int smb_menu_list_selector = 0x7f080532;

    public static final int spinner = 0x7f080533;

    public static final int spinner_arrow_down = 0x7f080534;

    public static final int spinner_arrow_down_underlined = 0x7f080535;

    public static final int spinner_background = 0x7f080536;

    public static final int spinner_bg_new = 0x7f080538;

    public static final int spinner_border_cerulean = 0x7f08053a;

    public static final int spinner_layout = 0x7f08053b;

    public static final int spinner_search_protocol_default = 0x7f08053c;

    public static final int spinner_shape = 0x7f08053d;

    public static final int splash = 0x7f08053e;

    public static final int squared_button_base = 0x7f080540;

    public static final int star_fill = 0x7f080542;

    public static final int star_outline = 0x7f080543;

    public static final int star_rating = 0x7f080544;

    public static final int status_blue = 0x7f080545;

    public static final int status_green = 0x7f080546;

    public static final int status_red = 0x7f080547;

    public static final int status_yellow = 0x7f080548;

    /**
     * tab_selected (0x7f08054a), tab_selector (0x7f08054c) and tab_unselected (0x7f08054e) step by
     * two, as the change_plan_ fields do, so no field holds 0x7f08054b or 0x7f08054d.
     */
    public static final int tab_selected = 0x7f08054a;

    public static final int tab_selector = 0x7f08054c;

    public static final int tab_unselected = 0x7f08054e;

    public static final int test_custom_background = 0x7f080553;

    public static final int test_level_drawable = 0x7f080554;

    public static final int tick = 0x7f080556;

    public static final int tim_banca = 0x7f080557;

    /**
     * toast_bg is 0x7f080560, nine above the field before it at 0x7f080557, so eight numbers,
     * 0x7f080558 to 0x7f08055f, have no field.
     */
    public static final int toast_bg = 0x7f080560;

    public static final int toast_layout = 0x7f080561;

    public static final int toast_layout_pix = 0x7f080562;

    public static final int tooltip = 0x7f080563;

    public static final int tooltip_frame_dark = 0x7f080564;

    public static final int tooltip_frame_light = 0x7f080565;

    public static final int top_down_borders = 0x7f080566;

    public static final int transparent_button_blue_border = 0x7f080567;

    public static final int transparent_button_dark_blue_border = 0x7f080568;

    public static final int transparent_button_text = 0x7f080569;

    public static final int transparent_button_text_dark_blue = 0x7f08056a;

    public static final int transparent_button_text_grey = 0x7f08056b;

    public static final int transparent_button_white_border = 0x7f08056c;

    public static final int transparent_grey_buttom_text = 0x7f08056d;

    public static final int transparent_rounded_button = 0x7f08056e;

    public static final int transparent_rounded_button_dark_blue = 0x7f08056f;

    public static final int transparent_rounded_button_grey = 0x7f080570;

    /**
     * In the transparent_ group, transparent_rounded_button_grey at 0x7f080570 is followed by
     * transparent_rounded_grey_buttom at 0x7f080573. That is the only break inside the group: its
     * 14 fields cover 16 numbers from 0x7f080567 to 0x7f080576, and no field holds 0x7f080571 or
     * 0x7f080572.
     */
    public static final int transparent_rounded_grey_buttom = 0x7f080573;

    public static final int transparent_shape = 0x7f080574;

    public static final int transparent_white_button_text = 0x7f080575;

    public static final int transparent_white_rounded_button = 0x7f080576;

    public static final int trashcan_active = 0x7f080577;

    public static final int trashcan_inactive = 0x7f080578;

    public static final int turtle_green_rounded_button = 0x7f080579;

    /**
     * unselected_downgrade_checkbox is 0x7f080584, eleven above turtle_green_rounded_button at
     * 0x7f080579. That is the widest step between neighbouring fields in the class, and it leaves
     * ten numbers, 0x7f08057a to 0x7f080583, without a field.
     */
    public static final int unselected_downgrade_checkbox = 0x7f080584;

    public static final int vashero_item_to_choose_unselected = 0x7f080585;

    public static final int vector_checkbox_check = 0x7f080586;

    public static final int vector_splash_background = 0x7f080587;

    /**
     * warning, warning2x and warning3x take three consecutive values, 0x7f08058a to 0x7f08058c. A
     * Java identifier may hold digits after its first character, so 2x and 3x are legal parts of a
     * name. A name cannot begin with a digit, though, so a field for a name that starts with one
     * would need a different spelling here.
     */
    public static final int warning = 0x7f08058a;

    public static final int warning2x = 0x7f08058b;

    public static final int warning3x = 0x7f08058c;

    public static final int white_circle = 0x7f08058f;

    public static final int white_outlined_grey = 0x7f080590;

    /**
     * white_radius is 0x7f080592, two above white_outlined_grey at 0x7f080590, so no field holds
     * 0x7f080591. white_rounded_button and white_shape follow at 0x7f080593 and 0x7f080594.
     */
    public static final int white_radius = 0x7f080592;

    public static final int white_rounded_button = 0x7f080593;

    public static final int white_shape = 0x7f080594;

    public static final int xiaomi_restriction_notification_large_icon = 0x7f080597;

    public static final int xiaomi_restriction_notification_small_icon = 0x7f080598;

    /**
     * The last field holds the largest value, 0x7f08059b, or 2131232155 (2131230720 + 1435). That
     * is still below Integer.MAX_VALUE, 0x7fffffff, so every value in the class is a positive int.
     * A hex int literal may go as high as 0xffffffff, but any literal from 0x80000000 upward gives
     * a negative int, which would fall below every value here and break the rising order.
     */
    public static final int youtube = 0x7f08059b;

}
