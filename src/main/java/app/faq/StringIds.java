/*
 * Holds integer identifiers of string resources as public static final int fields, the same kind
 * of value Android's generated R.string class holds; there are no methods and no instance state.
 * Most fields get a literal on their declaration, which makes them compile-time constants that
 * javac copies into every class that reads them. Four fields are blank finals that the static
 * initializer fills in instead. Two of them copy values from another package's R.string class, and
 * two take literals there. Nothing here turns an identifier into text.
 */
package app.faq;

/**
 * Declared final, so no subclass can add or shadow identifiers; because no constructor is
 * declared, the compiler still supplies a public no-argument one.
 */
public final class StringIds {
    /**
     * These two fields come before fields with smaller values, so declaration order is not value
     * order here. From the next field on, each inline literal is larger than the one declared
     * before it, for example 0x7f140009, 0x7f14000a, 0x7f14000b.
     */
    public static final int touch_to_refresh_load_failed = 0x7f140a11;

    public static final int touch_to_refresh_touch = 0x7f140a12;

    /**
     * From here to abc_toolbar_collapse_description the values go up by one per field, from
     * 0x7f140009 to 0x7f140023; 0x23 - 0x09 + 1 = 27 fields, so none of them repeats.
     */
    public static final int abc_action_bar_home_description = 0x7f140009;

    public static final int abc_action_bar_up_description = 0x7f14000a;

    public static final int abc_action_menu_overflow_description = 0x7f14000b;

    public static final int abc_action_mode_done = 0x7f14000c;

    public static final int abc_activity_chooser_view_see_all = 0x7f14000d;

    public static final int abc_activitychooserview_choose_application = 0x7f14000e;

    public static final int abc_capital_off = 0x7f14000f;

    public static final int abc_capital_on = 0x7f140010;

    public static final int abc_menu_alt_shortcut_label = 0x7f140011;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f140012;

    public static final int abc_menu_delete_shortcut_label = 0x7f140013;

    public static final int abc_menu_enter_shortcut_label = 0x7f140014;

    public static final int abc_menu_function_shortcut_label = 0x7f140015;

    public static final int abc_menu_meta_shortcut_label = 0x7f140016;

    public static final int abc_menu_shift_shortcut_label = 0x7f140017;

    public static final int abc_menu_space_shortcut_label = 0x7f140018;

    public static final int abc_menu_sym_shortcut_label = 0x7f140019;

    public static final int abc_prepend_shortcut_label = 0x7f14001a;

    public static final int abc_search_hint = 0x7f14001b;

    public static final int abc_searchview_description_clear = 0x7f14001c;

    public static final int abc_searchview_description_query = 0x7f14001d;

    public static final int abc_searchview_description_search = 0x7f14001e;

    public static final int abc_searchview_description_submit = 0x7f14001f;

    public static final int abc_searchview_description_voice = 0x7f140020;

    public static final int abc_shareactionprovider_share_with = 0x7f140021;

    public static final int abc_shareactionprovider_share_with_application = 0x7f140022;

    public static final int abc_toolbar_collapse_description = 0x7f140023;

    public static final int access_store = 0x7f140032;

    public static final int alert_error_dialog = 0x7f14008b;

    public static final int alert_message_error_benefits = 0x7f140090;

    public static final int androidx_startup = 0x7f1400aa;

    public static final int app_name = 0x7f1400b1;

    public static final int appbar_scrolling_view_behavior = 0x7f1400b3;

    public static final int ask_internet_for_the_holder_message = 0x7f1400b9;

    public static final int bottom_sheet_behavior = 0x7f14014e;

    public static final int bottomsheet_action_expand_halfway = 0x7f14014f;

    public static final int button_ok = 0x7f140169;

    public static final int character_counter_content_description = 0x7f14020f;

    public static final int character_counter_overflowed_content_description = 0x7f140210;

    public static final int character_counter_pattern = 0x7f140211;

    public static final int chat_copy_pix_button_text = 0x7f140218;

    public static final int chat_list_send_retry_warning = 0x7f14021c;

    public static final int chat_list_warning_link = 0x7f14021d;

    public static final int chat_ration_evaluation = 0x7f14021f;

    public static final int chip_text = 0x7f140226;

    public static final int clear_text_end_icon_content_description = 0x7f14023e;

    /**
     * The eighteen fields from here through common_signin_button_text_long form another unbroken
     * run, 0x7f140245 to 0x7f140256.
     */
    public static final int common_google_play_services_enable_button = 0x7f140245;

    public static final int common_google_play_services_enable_text = 0x7f140246;

    public static final int common_google_play_services_enable_title = 0x7f140247;

    public static final int common_google_play_services_install_button = 0x7f140248;

    public static final int common_google_play_services_install_text = 0x7f140249;

    public static final int common_google_play_services_install_title = 0x7f14024a;

    public static final int common_google_play_services_notification_channel_name = 0x7f14024b;

    public static final int common_google_play_services_notification_ticker = 0x7f14024c;

    public static final int common_google_play_services_unknown_issue = 0x7f14024d;

    public static final int common_google_play_services_unsupported_text = 0x7f14024e;

    public static final int common_google_play_services_update_button = 0x7f14024f;

    public static final int common_google_play_services_update_text = 0x7f140250;

    public static final int common_google_play_services_update_title = 0x7f140251;

    public static final int common_google_play_services_updating_text = 0x7f140252;

    public static final int common_google_play_services_wear_update_text = 0x7f140253;

    public static final int common_open_on_phone = 0x7f140254;

    public static final int common_signin_button_text = 0x7f140255;

    public static final int common_signin_button_text_long = 0x7f140256;

    public static final int confirm_button_message = 0x7f140267;

    public static final int confirm_title = 0x7f14027b;

    public static final int confirmation_package_description = 0x7f14027d;

    public static final int copyCode = 0x7f1402a0;

    public static final int copy_to_transfer_area = 0x7f1402a6;

    public static final int data_email = 0x7f1402d7;

    public static final int describe_your_problem = 0x7f14030b;

    public static final int dialog_cancel_btn = 0x7f14031f;

    public static final int dialog_try_again_btn = 0x7f14034d;

    public static final int doubt = 0x7f14036f;

    public static final int error = 0x7f14039f;

    public static final int error_icon_content_description = 0x7f1403b6;

    public static final int evaluation = 0x7f1403e0;

    public static final int exposed_dropdown_menu_content_description = 0x7f14042b;

    public static final int fab_transformation_scrim_behavior = 0x7f140433;

    public static final int fab_transformation_sheet_behavior = 0x7f140434;

    /**
     * faq_body_empty_state, faq_error_body_text and faq_error_ops_text take three consecutive
     * values, 0x7f140443 to 0x7f140445.
     */
    public static final int faq_body_empty_state = 0x7f140443;

    public static final int faq_error_body_text = 0x7f140444;

    public static final int faq_error_ops_text = 0x7f140445;

    /**
     * A blank final with no initializer here; it gets its value from the static block below, so it
     * is not a compile-time constant. It cannot serve as a switch case label, and readers load it
     * when StringIds is initialized instead of having the value copied in at compile time.
     */
    public static final int faq_error_try_again;

    public static final int faq_sad_face_empty_state = 0x7f14044a;

    /**
     * Also a blank final assigned in the static block from another class's field; the compiler
     * rejects the class if that assignment is removed or written twice.
     */
    public static final int faq_search_info_label;

    public static final int faq_title_search = 0x7f14044e;

    public static final int forgot_password_toast = 0x7f140467;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f14049d;

    public static final int icon_content_description = 0x7f1404c4;

    public static final int item_view_role_description = 0x7f140502;

    /**
     * The four joda_time_android_ fields take consecutive values, 0x7f140505 to 0x7f140508.
     */
    public static final int joda_time_android_date_time = 0x7f140505;

    public static final int joda_time_android_preposition_for_date = 0x7f140506;

    public static final int joda_time_android_preposition_for_time = 0x7f140507;

    public static final int joda_time_android_relative_time = 0x7f140508;

    public static final int mandatory_field = 0x7f14057e;

    /**
     * material_clock_display_divider through material_minute_suffix are six consecutive values,
     * 0x7f140598 to 0x7f14059d.
     */
    public static final int material_clock_display_divider = 0x7f140598;

    public static final int material_clock_toggle_content_description = 0x7f140599;

    public static final int material_hour_selection = 0x7f14059a;

    public static final int material_hour_suffix = 0x7f14059b;

    public static final int material_minute_selection = 0x7f14059c;

    public static final int material_minute_suffix = 0x7f14059d;

    public static final int material_slider_range_end = 0x7f1405a3;

    public static final int material_slider_range_start = 0x7f1405a4;

    /**
     * The seven material_timepicker_ fields are consecutive as well, 0x7f1405a5 to 0x7f1405ab, and
     * they follow straight on from the two slider values above.
     */
    public static final int material_timepicker_am = 0x7f1405a5;

    public static final int material_timepicker_clock_mode_description = 0x7f1405a6;

    public static final int material_timepicker_hour = 0x7f1405a7;

    public static final int material_timepicker_minute = 0x7f1405a8;

    public static final int material_timepicker_pm = 0x7f1405a9;

    public static final int material_timepicker_select_time = 0x7f1405aa;

    public static final int material_timepicker_text_input_mode_description = 0x7f1405ab;

    public static final int mens_error_ = 0x7f1405b4;

    /**
     * mensagem_button_confirmar, mensagem_button_fechar and mensagem_button_no are consecutive,
     * 0x7f1405bd to 0x7f1405bf, while mensagem_button_yes takes 0x7f1405c2.
     */
    public static final int mensagem_button_confirmar = 0x7f1405bd;

    public static final int mensagem_button_fechar = 0x7f1405be;

    public static final int mensagem_button_no = 0x7f1405bf;

    public static final int mensagem_button_yes = 0x7f1405c2;

    public static final int message_evaluation = 0x7f1405f7;

    public static final int message_hint = 0x7f1405fa;

    public static final int msg_success_m4u = 0x7f14061c;

    public static final int msg_sucesso = 0x7f14061d;

    /**
     * The 35 fields from mtrl_badge_numberless_content_description to
     * mtrl_picker_toggle_to_year_selection run unbroken from 0x7f14061f to 0x7f140641.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f14061f;

    public static final int mtrl_chip_close_icon_content_description = 0x7f140620;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140621;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140622;

    public static final int mtrl_picker_a11y_next_month = 0x7f140623;

    public static final int mtrl_picker_a11y_prev_month = 0x7f140624;

    public static final int mtrl_picker_announce_current_selection = 0x7f140625;

    public static final int mtrl_picker_cancel = 0x7f140626;

    public static final int mtrl_picker_confirm = 0x7f140627;

    public static final int mtrl_picker_date_header_selected = 0x7f140628;

    public static final int mtrl_picker_date_header_title = 0x7f140629;

    public static final int mtrl_picker_date_header_unselected = 0x7f14062a;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f14062b;

    public static final int mtrl_picker_invalid_format = 0x7f14062c;

    public static final int mtrl_picker_invalid_format_example = 0x7f14062d;

    public static final int mtrl_picker_invalid_format_use = 0x7f14062e;

    public static final int mtrl_picker_invalid_range = 0x7f14062f;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f140630;

    public static final int mtrl_picker_out_of_range = 0x7f140631;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f140632;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f140633;

    public static final int mtrl_picker_range_header_selected = 0x7f140634;

    public static final int mtrl_picker_range_header_title = 0x7f140635;

    public static final int mtrl_picker_range_header_unselected = 0x7f140636;

    public static final int mtrl_picker_save = 0x7f140637;

    public static final int mtrl_picker_text_input_date_hint = 0x7f140638;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140639;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f14063a;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f14063b;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f14063c;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f14063d;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14063e;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f14063f;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140640;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f140641;

    /**
     * nav_app_bar_navigate_up_description, nav_app_bar_open_drawer_description and need_evaluation
     * are consecutive, 0x7f140675 to 0x7f140677.
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f140675;

    public static final int nav_app_bar_open_drawer_description = 0x7f140676;

    public static final int need_evaluation = 0x7f140677;

    public static final int no_button_evaluation = 0x7f14067e;

    /**
     * password_toggle_content_description and the four path_password_ fields are consecutive,
     * 0x7f14071a to 0x7f14071e.
     */
    public static final int password_toggle_content_description = 0x7f14071a;

    public static final int path_password_eye = 0x7f14071b;

    public static final int path_password_eye_mask_strike_through = 0x7f14071c;

    public static final int path_password_eye_mask_visible = 0x7f14071d;

    public static final int path_password_strike_through = 0x7f14071e;

    public static final int permissions_location = 0x7f140747;

    public static final int permissions_rationale = 0x7f140748;

    public static final int read_more = 0x7f1407dd;

    public static final int recommend_evaluation = 0x7f1407e5;

    public static final int record_redirect = 0x7f1407ee;

    /**
     * A blank final set to a literal in the static block rather than here, so like the other
     * static-block fields it is not a compile-time constant. Its literal still fits the ascending
     * order, falling between record_redirect and search_menu_title.
     */
    public static final int result_plural_text;

    /**
     * A blank final given 0x7f140827 in the static block, one above result_plural_text.
     */
    public static final int result_text;

    public static final int search_menu_title = 0x7f14086b;

    public static final int see_old_message = 0x7f14089d;

    public static final int send_sms = 0x7f1408b2;

    public static final int send_sms_message = 0x7f1408b4;

    public static final int send_telegram = 0x7f1408b6;

    public static final int send_telegram_message = 0x7f1408b7;

    public static final int send_whatsapp = 0x7f1408b8;

    public static final int send_whatsapp_message = 0x7f1408b9;

    public static final int service_text_default = 0x7f1408cc;

    public static final int status_bar_notification_info_overflow = 0x7f140916;

    public static final int success = 0x7f140931;

    public static final int success_title = 0x7f140939;

    public static final int title_activity_terms_of_use = 0x7f1409cf;

    public static final int title_faq_home = 0x7f1409e8;

    public static final int title_question_faq_toolbar = 0x7f1409f5;

    public static final int title_send_message = 0x7f1409f8;

    public static final int to_copy = 0x7f1409fc;

    public static final int txt_copy_barcode_quick_replies_button_name = 0x7f140a5c;

    public static final int unable_to_access_the_requested_page = 0x7f140a82;

    public static final int unavailable_feature = 0x7f140a84;

    public static final int yes_button_evaluation = 0x7f140ae2;

    static {
        // The static initializer runs once, when StringIds is initialized, and must assign each of
        // the four blank finals exactly once. These two copy from another package's R.string
        // class, so their values follow that class and are not written here.
        faq_error_try_again = br.com.timbrasil.valrobex.R.string.faq_error_try_again;
        faq_search_info_label = br.com.timbrasil.valrobex.R.string.faq_search_info_label;
        // These are literal assignments. Because they sit in the static block, a changed value
        // reaches callers without recompiling them, unlike the inline constants above, whose
        // values javac copies into each reader.
        result_plural_text = 0x7f140826;
        result_text = 0x7f140827;
    }
}
