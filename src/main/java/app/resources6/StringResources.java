/*
 * Holds a list of named integer values as public static final int fields in a class that has no
 * methods. Most fields get their value from an initializer on the declaration, which makes them
 * compile-time constants that Java copies into every class that reads them. The rest are declared
 * blank and filled in by the static initializer at the end, so readers load them from this class
 * at run time, and the first such read runs that initializer. Read in declaration order, the
 * values rise strictly from the first field to the last, whichever of the two styles sets them.
 */
package app.resources6;

/**
 * Final, so no subclass can add to it. It declares no constructor, so Java gives it a public
 * no-argument one, but every member is static and an instance would carry nothing. No field reads
 * another, and nothing in the code enforces the ascending order of the values: it holds for the
 * current list only, from 2131951625 in the first field to 2131954402 in the last.
 */
public final class StringResources {
    /**
     * The first 27 fields, abc_action_bar_home_description through
     * abc_toolbar_collapse_description, take consecutive values from 2131951625 to 2131951651, one
     * apart. Because the whole class ascends strictly, no two fields share a value, so a value
     * found at run time maps back to exactly one name.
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
    /**
     * Blank final: it has no initializer here, so Java requires exactly one assignment to it in
     * the static block below. Deleting that assignment or adding a second is a compile error. Its
     * value, 2131951734, lies between access_store's 2131951666 and alert_error_dialog's
     * 2131951755, so the ordering holds across both styles.
     */
    public static final int address;
    public static final int alert_error_dialog = 2131951755;
    public static final int alert_message_error_benefits = 2131951760;
    public static final int androidx_startup = 2131951786;
    public static final int app_name = 2131951793;
    public static final int appbar_scrolling_view_behavior = 2131951795;
    public static final int arrow_content_description = 2131951798;
    public static final int ask_internet_for_the_holder_message = 2131951801;
    public static final int back_home = 2131951850;
    public static final int baixar_mp3 = 2131951851;
    public static final int bottom_sheet_behavior = 2131951950;
    public static final int bottomsheet_action_expand_halfway = 2131951951;
    public static final int button_banner_alert = 2131951971;
    public static final int button_error_title_default = 2131951973;
    public static final int button_ok = 2131951977;
    public static final int calendar_bottomsheet_title = 2131951981;
    public static final int change_email = 2131952094;
    public static final int character_counter_content_description = 2131952143;
    public static final int character_counter_overflowed_content_description = 2131952144;
    public static final int character_counter_pattern = 2131952145;
    public static final int chat_copy_pix_button_text = 2131952152;
    public static final int chat_list_send_retry_warning = 2131952156;
    public static final int chat_list_warning_link = 2131952157;
    public static final int chat_ration_evaluation = 2131952159;
    public static final int chip_text = 2131952166;
    public static final int clear_text_end_icon_content_description = 2131952190;
    /**
     * The fifteen common_google_play_services_* fields run consecutively from 2131952197 to
     * 2131952211, and common_open_on_phone and the two common_signin_button_* fields continue that
     * run to 2131952214.
     */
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
    public static final int copy = 2131952286;
    public static final int copyCode = 2131952288;
    /**
     * Another blank final, so copy_protocol cannot appear as a switch case label or an annotation
     * element value, because those need constant expressions. Its inline neighbours copyCode
     * (2131952288) and copy_to_transfer_area (2131952294) can appear there. It sorts after
     * copyCode because 'C' has a lower char code than '_'.
     */
    public static final int copy_protocol;
    public static final int copy_to_transfer_area = 2131952294;
    public static final int copy_toast_msg = 2131952295;
    public static final int data_email = 2131952343;
    /**
     * data_final and data_inicial are both assigned in the static block, to 2131952348 and
     * 2131952352. data_email above them is set inline at 2131952343, so the three still ascend in
     * declaration order.
     */
    public static final int data_final;
    public static final int data_inicial;
    public static final int description_banner_alert = 2131952397;
    public static final int dialog_cancel_btn = 2131952415;
    public static final int dialog_try_again_btn = 2131952461;
    /**
     * e_mail sorts before error because '_' (95) has a lower char code than 'r' (114), and its
     * value is also the lower: 2131952522 against 2131952543.
     */
    public static final int e_mail;
    public static final int error = 2131952543;
    public static final int error_icon_content_description = 2131952566;
    public static final int error_icon_description = 2131952567;
    public static final int error_massage_default = 2131952574;
    public static final int error_title_default = 2131952596;
    public static final int escolher = 2131952604;
    public static final int evaluation = 2131952608;
    public static final int exposed_dropdown_menu_content_description = 2131952683;
    public static final int fab_transformation_scrim_behavior = 2131952691;
    public static final int fab_transformation_sheet_behavior = 2131952692;
    public static final int fallback_menu_item_copy_link = 2131952702;
    public static final int fallback_menu_item_open_in_browser = 2131952703;
    public static final int fallback_menu_item_share_link = 2131952704;
    public static final int finish_request = 2131952726;
    public static final int forgot_password_toast = 2131952743;
    public static final int hello_blank_fragment = 2131952794;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952797;
    public static final int icon_content_description = 2131952836;
    public static final int item_view_role_description = 2131952898;
    /**
     * Four consecutive values, 2131952901 to 2131952904, for the joda_time_android_* names.
     */
    public static final int joda_time_android_date_time = 2131952901;
    public static final int joda_time_android_preposition_for_date = 2131952902;
    public static final int joda_time_android_preposition_for_time = 2131952903;
    public static final int joda_time_android_relative_time = 2131952904;
    public static final int label = 2131952908;
    public static final int last_exp_account_title = 2131952949;
    /**
     * loading_text_button is read from this class at run time. If its number changes, rebuilding
     * this class alone is enough for every reader to see the new value. A change to an inline
     * field only reaches a reader once that reader is also recompiled.
     */
    public static final int loading_text_button;
    /**
     * The m3_* fields occupy 2131952996 to 2131953010, fifteen values in a row. The material_*
     * fields follow later, after mandatory_field at 2131953022, with twenty values in a row from
     * 2131953048 to 2131953067.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952996;
    public static final int m3_ref_typeface_brand_regular = 2131952997;
    public static final int m3_ref_typeface_plain_medium = 2131952998;
    public static final int m3_ref_typeface_plain_regular = 2131952999;
    public static final int m3_sys_motion_easing_emphasized = 2131953000;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953001;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953002;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131953003;
    public static final int m3_sys_motion_easing_legacy = 2131953004;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131953005;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131953006;
    public static final int m3_sys_motion_easing_linear = 2131953007;
    public static final int m3_sys_motion_easing_standard = 2131953008;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131953009;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131953010;
    public static final int mandatory_field = 2131953022;
    public static final int material_clock_display_divider = 2131953048;
    public static final int material_clock_toggle_content_description = 2131953049;
    public static final int material_hour_selection = 2131953050;
    public static final int material_hour_suffix = 2131953051;
    public static final int material_minute_selection = 2131953052;
    public static final int material_minute_suffix = 2131953053;
    public static final int material_motion_easing_accelerated = 2131953054;
    public static final int material_motion_easing_decelerated = 2131953055;
    public static final int material_motion_easing_emphasized = 2131953056;
    public static final int material_motion_easing_linear = 2131953057;
    public static final int material_motion_easing_standard = 2131953058;
    public static final int material_slider_range_end = 2131953059;
    public static final int material_slider_range_start = 2131953060;
    public static final int material_timepicker_am = 2131953061;
    public static final int material_timepicker_clock_mode_description = 2131953062;
    public static final int material_timepicker_hour = 2131953063;
    public static final int material_timepicker_minute = 2131953064;
    public static final int material_timepicker_pm = 2131953065;
    public static final int material_timepicker_select_time = 2131953066;
    public static final int material_timepicker_text_input_mode_description = 2131953067;
    /**
     * mens_error_ comes before mensagem_button_confirmar because '_' (95) has a lower char code
     * than 'a' (97), and its value 2131953076 is the lower one too.
     */
    public static final int mens_error_ = 2131953076;
    public static final int mensagem_button_confirmar = 2131953085;
    public static final int mensagem_button_fechar = 2131953086;
    public static final int mensagem_button_no = 2131953087;
    public static final int mensagem_button_yes = 2131953090;
    public static final int message_evaluation = 2131953143;
    public static final int message_hint = 2131953146;
    public static final int msg_request_success = 2131953179;
    public static final int msg_success_m4u = 2131953180;
    public static final int msg_sucesso = 2131953181;
    /**
     * The mtrl_* entries form one consecutive block of 36 values, 2131953183 through 2131953218.
     */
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
    public static final int mtrl_timepicker_confirm = 2131953218;
    public static final int nav_app_bar_navigate_up_description = 2131953269;
    public static final int nav_app_bar_open_drawer_description = 2131953270;
    public static final int need_evaluation = 2131953271;
    public static final int no_button_evaluation = 2131953278;
    public static final int no_content_available = 2131953282;
    public static final int password_toggle_content_description = 2131953434;
    /**
     * The four path_password_* fields take 2131953435 to 2131953438, directly after
     * password_toggle_content_description at 2131953434.
     */
    public static final int path_password_eye = 2131953435;
    public static final int path_password_eye_mask_strike_through = 2131953436;
    public static final int path_password_eye_mask_visible = 2131953437;
    public static final int path_password_strike_through = 2131953438;
    public static final int pay_with_bar_code = 2131953442;
    public static final int pay_with_pix = 2131953443;
    public static final int permissions_location = 2131953479;
    public static final int permissions_rationale = 2131953480;
    /**
     * protocol is assigned 2131953589 in the static block. Like the other blank finals, reading it
     * is a plain static read, so the first such read from another class runs this class's static
     * initializer if it has not run yet.
     */
    public static final int protocol;
    public static final int reason = 2131953630;
    public static final int receive_file = 2131953632;
    public static final int recommend_evaluation = 2131953637;
    /**
     * From here to record_yes_button the values are consecutive, 2131953638 to 2131953650. Even
     * so, record_protocol and record_redirect carry inline initializers, while the other eleven
     * are set in the static block. Renumbering this run therefore means editing both places and
     * keeping the two styles interleaved correctly.
     */
    public static final int record_error_bottom_sheet_description;
    public static final int record_error_bottom_sheet_title;
    public static final int record_error_bottom_sheet_try_again;
    public static final int record_no_button;
    public static final int record_no_recording_bottom_sheet_description;
    public static final int record_no_recording_bottom_sheet_title;
    public static final int record_no_recordings_search_again;
    /**
     * Inline constant at 2131953645. It sits between record_no_recordings_search_again
     * (2131953644, static block) and record_redirect (2131953646, inline), and
     * record_restart_bottom_sheet_description resumes the static-block values at 2131953647.
     */
    public static final int record_protocol = 2131953645;
    public static final int record_redirect = 2131953646;
    public static final int record_restart_bottom_sheet_description;
    public static final int record_restart_bottom_sheet_restart_button;
    public static final int record_restart_bottom_sheet_title;
    public static final int record_yes_button;
    /**
     * request is blank and set to 2131953688 below, one less than request_date's inline
     * 2131953689. Code compiled against request_date keeps 2131953689 even if this file later
     * changes it, while request is always fetched fresh.
     */
    public static final int request;
    public static final int request_date = 2131953689;
    public static final int request_protocol = 2131953697;
    public static final int request_record = 2131953698;
    public static final int search_menu_title = 2131953771;
    public static final int see_invoice = 2131953812;
    public static final int see_more_invoices = 2131953820;
    public static final int see_old_message = 2131953821;
    public static final int select_spinner_category = 2131953826;
    public static final int select_spinner_option = 2131953827;
    public static final int send_sms = 2131953842;
    public static final int send_sms_message = 2131953844;
    public static final int send_telegram = 2131953846;
    public static final int send_telegram_message = 2131953847;
    public static final int send_whatsapp = 2131953848;
    public static final int send_whatsapp_message = 2131953849;
    public static final int service_text_default = 2131953868;
    /**
     * shipping_type is assigned 2131953886 below, between service_text_default (2131953868) and
     * simple_last_account_loading_info (2131953894).
     */
    public static final int shipping_type;
    public static final int simple_last_account_loading_info = 2131953894;
    public static final int status = 2131953941;
    public static final int status_bar_notification_info_overflow = 2131953942;
    public static final int success = 2131953969;
    public static final int success_title = 2131953977;
    /**
     * The three text_success_* fields are blank finals set to the consecutive values 2131954091 to
     * 2131954093 in the static block.
     */
    public static final int text_success_address;
    public static final int text_success_download_meu_tim;
    public static final int text_success_email;
    public static final int title_activity_terms_of_use = 2131954127;
    public static final int title_avaliable = 2131954130;
    public static final int title_banner_alert = 2131954131;
    public static final int title_end_date = 2131954150;
    public static final int title_price = 2131954163;
    public static final int title_send_message = 2131954168;
    public static final int to_copy = 2131954172;
    public static final int touch_to_refresh_load_failed = 2131954193;
    public static final int touch_to_refresh_touch = 2131954194;
    public static final int txt_additional_title_complement = 2131954245;
    public static final int txt_cep = 2131954259;
    public static final int txt_city_title = 2131954261;
    public static final int txt_copy = 2131954267;
    public static final int txt_copy_barcode_quick_replies_button_name = 2131954268;
    public static final int txt_description_payment_barcode = 2131954272;
    public static final int txt_description_payment_pix = 2131954273;
    public static final int txt_district_input = 2131954275;
    public static final int txt_district_title = 2131954276;
    public static final int txt_document_error = 2131954277;
    public static final int txt_email = 2131954278;
    public static final int txt_number_title = 2131954284;
    public static final int txt_send = 2131954286;
    public static final int txt_share = 2131954288;
    public static final int txt_state_title = 2131954291;
    public static final int txt_title_address = 2131954296;
    public static final int txt_title_payment_barcode = 2131954299;
    public static final int txt_title_payment_pix = 2131954300;
    public static final int type_protocol_number = 2131954305;
    public static final int unable_to_access_the_requested_page = 2131954306;
    public static final int unavailable_feature = 2131954308;
    /**
     * Last and largest value in the class, 2131954402. No later field follows, so the strictly
     * ascending run ends here.
     */
    public static final int yes_button_evaluation = 2131954402;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
        // The assignments follow the same alphabetical order as the declarations above. Java does
        // not require that order, but each blank final must be assigned exactly once before the
        // block ends, or the class will not compile.
        address = 2131951734;
        copy_protocol = 2131952293;
        data_final = 2131952348;
        data_inicial = 2131952352;
        e_mail = 2131952522;
        loading_text_button = 2131952968;
        protocol = 2131953589;
        // From here through record_yes_button, the assignments fill the record_* run except
        // 2131953645 and 2131953646, which belong to the inline record_protocol and
        // record_redirect.
        record_error_bottom_sheet_description = 2131953638;
        record_error_bottom_sheet_title = 2131953639;
        record_error_bottom_sheet_try_again = 2131953640;
        record_no_button = 2131953641;
        record_no_recording_bottom_sheet_description = 2131953642;
        record_no_recording_bottom_sheet_title = 2131953643;
        record_no_recordings_search_again = 2131953644;
        // Resumes at 2131953647, skipping the two values held by the inline record_protocol and
        // record_redirect.
        record_restart_bottom_sheet_description = 2131953647;
        record_restart_bottom_sheet_restart_button = 2131953648;
        record_restart_bottom_sheet_title = 2131953649;
        record_yes_button = 2131953650;
        request = 2131953688;
        shipping_type = 2131953886;
        text_success_address = 2131954091;
        text_success_download_meu_tim = 2131954092;
        // Last assignment. Once the block completes, every blank final has its number. Reads from
        // other classes first trigger this initializer, so they see the assigned numbers rather
        // than the default 0.
        text_success_email = 2131954093;
    }
}
