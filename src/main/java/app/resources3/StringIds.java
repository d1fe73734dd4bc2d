/*
 * Declares named int ids as public static final fields of one final class, which holds these
 * values and nothing else. Most fields take their value inline, which makes each a compile-time
 * constant that the Java compiler copies into any class that reads it. Fifteen are left blank at
 * their declaration and get their value in the static block at the end, so callers read those from
 * this class at run time. Across the whole list, values strictly increase in declaration order and
 * no two fields share one, so every id is distinct.
 */
package app.resources3;

/**
 * Final, so no subclass can add or shadow ids; it keeps the default public constructor, but every
 * member is static, so an instance carries nothing.
 */
public final class StringIds {
    /**
     * Inline values are constant expressions: a class compiled against an old value keeps that old
     * number until it is recompiled, and these fields may serve as switch case labels. Each value
     * sits one or more above the previous one, e.g. 2131951625 here and 2131951626 on the next
     * field.
     */
    public static final int abc_action_bar_home_description = 2131951625;

    public static final int abc_action_bar_up_description = 2131951626;
    public static final int abc_action_menu_overflow_description = 2131951627;
    public static final int abc_action_mode_done = 2131951628;
    public static final int abc_activity_chooser_view_see_all = 2131951629;
    public static final int abc_activitychooserview_choose_application = 2131951630;
    public static final int abc_capital_off = 2131951631;
    public static final int abc_capital_on = 2131951632;
    public static final int abc_menu_alt_shortcut_label = 2131951633;
    public static final int abc_menu_ctrl_shortcut_label = 2131951634;
    public static final int abc_menu_delete_shortcut_label = 2131951635;
    public static final int abc_menu_enter_shortcut_label = 2131951636;
    public static final int abc_menu_function_shortcut_label = 2131951637;
    public static final int abc_menu_meta_shortcut_label = 2131951638;
    public static final int abc_menu_shift_shortcut_label = 2131951639;
    public static final int abc_menu_space_shortcut_label = 2131951640;
    public static final int abc_menu_sym_shortcut_label = 2131951641;
    public static final int abc_prepend_shortcut_label = 2131951642;
    public static final int abc_search_hint = 2131951643;
    public static final int abc_searchview_description_clear = 2131951644;
    public static final int abc_searchview_description_query = 2131951645;
    public static final int abc_searchview_description_search = 2131951646;
    public static final int abc_searchview_description_submit = 2131951647;
    public static final int abc_searchview_description_voice = 2131951648;
    public static final int abc_shareactionprovider_share_with = 2131951649;
    public static final int abc_shareactionprovider_share_with_application = 2131951650;
    public static final int abc_toolbar_collapse_description = 2131951651;
    public static final int access_store = 2131951666;
    public static final int alert_error_dialog = 2131951755;
    public static final int alert_message_error_benefits = 2131951760;
    public static final int androidx_startup = 2131951786;
    public static final int app_name = 2131951793;
    public static final int appbar_scrolling_view_behavior = 2131951795;
    /**
     * Blank final with no value here; the static block sets it to 2131951801, which falls between
     * appbar_scrolling_view_behavior (2131951795) and bottom_sheet_behavior (2131951950) and so
     * keeps the ascending order. Not being a constant expression, it cannot be a switch case
     * label, unlike its inline neighbours.
     */
    public static final int ask_internet_for_the_holder_message;
    public static final int bottom_sheet_behavior = 2131951950;
    public static final int bottomsheet_action_expand_halfway = 2131951951;
    public static final int button_ok = 2131951977;
    public static final int character_counter_content_description = 2131952143;
    public static final int character_counter_overflowed_content_description = 2131952144;
    public static final int character_counter_pattern = 2131952145;
    public static final int chat_copy_pix_button_text = 2131952152;
    public static final int chat_list_send_retry_warning = 2131952156;
    /**
     * Also set in the static block, to 2131952157, one above chat_list_send_retry_warning
     * (2131952156) and below chat_ration_evaluation (2131952159).
     */
    public static final int chat_list_warning_link;
    public static final int chat_ration_evaluation = 2131952159;
    public static final int chip_text = 2131952166;
    public static final int clear_text_end_icon_content_description = 2131952190;
    public static final int common_google_play_services_enable_button = 2131952197;
    public static final int common_google_play_services_enable_text = 2131952198;
    public static final int common_google_play_services_enable_title = 2131952199;
    public static final int common_google_play_services_install_button = 2131952200;
    public static final int common_google_play_services_install_text = 2131952201;
    public static final int common_google_play_services_install_title = 2131952202;
    public static final int common_google_play_services_notification_channel_name = 2131952203;
    public static final int common_google_play_services_notification_ticker = 2131952204;
    public static final int common_google_play_services_unknown_issue = 2131952205;
    public static final int common_google_play_services_unsupported_text = 2131952206;
    public static final int common_google_play_services_update_button = 2131952207;
    public static final int common_google_play_services_update_text = 2131952208;
    public static final int common_google_play_services_update_title = 2131952209;
    public static final int common_google_play_services_updating_text = 2131952210;
    public static final int common_google_play_services_wear_update_text = 2131952211;
    public static final int common_open_on_phone = 2131952212;
    public static final int common_signin_button_text = 2131952213;
    public static final int common_signin_button_text_long = 2131952214;
    public static final int confirm_button_message = 2131952231;
    public static final int confirm_title = 2131952251;
    public static final int confirmation_package_description = 2131952253;
    public static final int copyCode = 2131952288;
    /**
     * Blank final set to 2131952294, just above copyCode's 2131952288 and below data_email's
     * 2131952343.
     */
    public static final int copy_to_transfer_area;
    public static final int data_email = 2131952343;
    /**
     * This field, the next one and error are all blank finals; the static block gives them
     * 2131952415, 2131952461 and 2131952543, each still between its inline neighbours' values.
     */
    public static final int dialog_cancel_btn;
    public static final int dialog_try_again_btn;
    public static final int error;
    public static final int error_icon_content_description = 2131952566;
    /**
     * Set to 2131952608 in the static block, between error_icon_content_description (2131952566)
     * and exposed_dropdown_menu_content_description (2131952683).
     */
    public static final int evaluation;
    public static final int exposed_dropdown_menu_content_description = 2131952683;
    public static final int fab_transformation_scrim_behavior = 2131952691;
    public static final int fab_transformation_sheet_behavior = 2131952692;
    public static final int forgot_password_toast = 2131952743;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952797;
    public static final int icon_content_description = 2131952836;
    public static final int item_view_role_description = 2131952898;
    public static final int joda_time_android_date_time = 2131952901;
    public static final int joda_time_android_preposition_for_date = 2131952902;
    public static final int joda_time_android_preposition_for_time = 2131952903;
    public static final int joda_time_android_relative_time = 2131952904;
    public static final int mandatory_field;
    public static final int material_clock_display_divider = 2131953048;
    public static final int material_clock_toggle_content_description = 2131953049;
    public static final int material_hour_selection = 2131953050;
    public static final int material_hour_suffix = 2131953051;
    public static final int material_minute_selection = 2131953052;
    public static final int material_minute_suffix = 2131953053;
    public static final int material_slider_range_end = 2131953059;
    public static final int material_slider_range_start = 2131953060;
    public static final int material_timepicker_am = 2131953061;
    public static final int material_timepicker_clock_mode_description = 2131953062;
    public static final int material_timepicker_hour = 2131953063;
    public static final int material_timepicker_minute = 2131953064;
    public static final int material_timepicker_pm = 2131953065;
    public static final int material_timepicker_select_time = 2131953066;
    public static final int material_timepicker_text_input_mode_description = 2131953067;
    public static final int mens_error_ = 2131953076;
    public static final int mensagem_button_confirmar = 2131953085;
    /**
     * Blank final whose static value, 2131953086, fills the slot between mensagem_button_confirmar
     * (2131953085) and mensagem_button_no (2131953087); mensagem_button_yes below is also blank
     * and gets 2131953090.
     */
    public static final int mensagem_button_fechar;
    public static final int mensagem_button_no = 2131953087;
    public static final int mensagem_button_yes;
    public static final int message_evaluation = 2131953143;
    public static final int message_hint = 2131953146;
    public static final int msg_success_m4u = 2131953180;
    public static final int msg_sucesso = 2131953181;
    public static final int mtrl_badge_numberless_content_description = 2131953183;
    public static final int mtrl_chip_close_icon_content_description = 2131953184;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131953185;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953186;
    public static final int mtrl_picker_a11y_next_month = 2131953187;
    public static final int mtrl_picker_a11y_prev_month = 2131953188;
    public static final int mtrl_picker_announce_current_selection = 2131953189;
    public static final int mtrl_picker_cancel = 2131953190;
    public static final int mtrl_picker_confirm = 2131953191;
    public static final int mtrl_picker_date_header_selected = 2131953192;
    public static final int mtrl_picker_date_header_title = 2131953193;
    public static final int mtrl_picker_date_header_unselected = 2131953194;
    public static final int mtrl_picker_day_of_week_column_header = 2131953195;
    public static final int mtrl_picker_invalid_format = 2131953196;
    public static final int mtrl_picker_invalid_format_example = 2131953197;
    public static final int mtrl_picker_invalid_format_use = 2131953198;
    public static final int mtrl_picker_invalid_range = 2131953199;
    public static final int mtrl_picker_navigate_to_year_description = 2131953200;
    public static final int mtrl_picker_out_of_range = 2131953201;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953202;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953203;
    public static final int mtrl_picker_range_header_selected = 2131953204;
    public static final int mtrl_picker_range_header_title = 2131953205;
    public static final int mtrl_picker_range_header_unselected = 2131953206;
    public static final int mtrl_picker_save = 2131953207;
    public static final int mtrl_picker_text_input_date_hint = 2131953208;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953209;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953210;
    public static final int mtrl_picker_text_input_day_abbr = 2131953211;
    public static final int mtrl_picker_text_input_month_abbr = 2131953212;
    public static final int mtrl_picker_text_input_year_abbr = 2131953213;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953214;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953215;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953216;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953217;
    public static final int nav_app_bar_navigate_up_description = 2131953269;
    public static final int nav_app_bar_open_drawer_description = 2131953270;
    public static final int need_evaluation = 2131953271;
    public static final int no_button_evaluation = 2131953278;
    public static final int password_toggle_content_description = 2131953434;
    public static final int path_password_eye = 2131953435;
    public static final int path_password_eye_mask_strike_through = 2131953436;
    public static final int path_password_eye_mask_visible = 2131953437;
    public static final int path_password_strike_through = 2131953438;
    public static final int permissions_location = 2131953479;
    public static final int permissions_rationale = 2131953480;
    public static final int recommend_evaluation = 2131953637;
    public static final int record_redirect;
    public static final int search_menu_title = 2131953771;
    public static final int see_old_message = 2131953821;
    /**
     * send_sms and send_whatsapp are blank and interleave with their inline neighbours: send_sms
     * 2131953842, send_sms_message 2131953844, send_telegram 2131953846, send_whatsapp 2131953848,
     * send_whatsapp_message 2131953849.
     */
    public static final int send_sms;
    public static final int send_sms_message = 2131953844;
    public static final int send_telegram = 2131953846;
    public static final int send_telegram_message = 2131953847;
    public static final int send_whatsapp;
    public static final int send_whatsapp_message = 2131953849;
    public static final int service_text_default = 2131953868;
    public static final int status_bar_notification_info_overflow = 2131953942;
    public static final int success = 2131953969;
    public static final int success_title = 2131953977;
    public static final int title_activity_terms_of_use = 2131954127;
    public static final int title_send_message = 2131954168;
    public static final int to_copy = 2131954172;
    public static final int touch_to_refresh_load_failed = 2131954193;
    public static final int touch_to_refresh_touch = 2131954194;
    public static final int txt_copy_barcode_quick_replies_button_name = 2131954268;
    /**
     * The last two blank finals; the static block sets them to 2131954306 and 2131954308, both
     * below yes_button_evaluation's 2131954402.
     */
    public static final int unable_to_access_the_requested_page;
    public static final int unavailable_feature;
    /**
     * Last field and largest value, 2131954402.
     */
    public static final int yes_button_evaluation = 2131954402;

    // Assigned here rather than inline, so these ids are not compile-time constants
    static {
        // Java requires each blank static final to be assigned exactly once here: leaving one out
        // or assigning one twice fails to compile. A read from another class first triggers this
        // initialisation, and the assignments run in textual order.
        ask_internet_for_the_holder_message = 2131951801;
        chat_list_warning_link = 2131952157;
        copy_to_transfer_area = 2131952294;
        dialog_cancel_btn = 2131952415;
        dialog_try_again_btn = 2131952461;
        error = 2131952543;
        evaluation = 2131952608;
        mandatory_field = 2131953022;
        mensagem_button_fechar = 2131953086;
        mensagem_button_yes = 2131953090;
        record_redirect = 2131953646;
        send_sms = 2131953842;
        send_whatsapp = 2131953848;
        unable_to_access_the_requested_page = 2131954306;
        // Adding a new blank id needs its own assignment in this block as well, or the class no
        // longer compiles.
        unavailable_feature = 2131954308;
    }
}
