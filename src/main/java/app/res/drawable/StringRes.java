/*
 * Holds named int constants, one per identifier, that other code reads in place of literal
 * numbers. Every field is public static final and the class has no methods, so it works only as a
 * lookup table. Most values are constant expressions that javac copies into each class that reads
 * them. The exceptions are share_protocol, txt_description_template_error and
 * txt_title_template_error, which the one static block at the end assigns, so they are read from
 * this class at run time. Declarations are sorted by name, and their values rise strictly in that
 * order, so no two fields share a value.
 */
package app.res.drawable;

/**
 * Final and holding no instance state, so callers only ever read its fields statically. Because
 * javac inlines constant values, changing a value here reaches a calling class only after that
 * class is recompiled as well.
 */
public final class StringRes {
  /**
   * First of 27 back-to-back values, 2131951625 through 2131951651 (651 − 625 = 26, plus one), one
   * per abc_ name. A new entry inside this run has no free value between its neighbours, so it
   * would break the strictly rising order the table keeps.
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

  /**
   * The sequence jumps from 2131951651 to 2131951666 and skips the 14 values between them. Gaps
   * like this recur throughout, because the table keeps values distinct and rising but not
   * contiguous.
   */
  public static final int access_store = 2131951666;

  public static final int alert_error_dialog = 2131951755;

  public static final int alert_message_error_benefits = 2131951760;

  public static final int androidx_startup = 2131951786;

  public static final int app_name = 2131951793;

  public static final int appbar_scrolling_view_behavior = 2131951795;

  public static final int arrow_content_description = 2131951798;

  public static final int ask_internet_for_the_holder_message = 2131951801;

  public static final int bottom_sheet_behavior = 2131951950;

  public static final int bottomsheet_action_expand_halfway = 2131951951;

  public static final int button_banner_alert = 2131951971;

  public static final int button_error_title_default = 2131951973;

  public static final int button_ok = 2131951977;

  /**
   * Seven consecutive values, 2131951982 to 2131951988, one per call_notification_ name, in the
   * same order as the names.
   */
  public static final int call_notification_answer_action = 2131951982;

  public static final int call_notification_answer_video_action = 2131951983;

  public static final int call_notification_decline_action = 2131951984;

  public static final int call_notification_hang_up_action = 2131951985;

  public static final int call_notification_incoming_text = 2131951986;

  public static final int call_notification_ongoing_text = 2131951987;

  public static final int call_notification_screening_text = 2131951988;

  /**
   * Another jump, from 2131951988 to 2131952143. Code should not assume a fixed distance between
   * neighbouring entries.
   */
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
   * Starts a run of 18 consecutive values, 2131952197 through 2131952214 (214 − 197 = 17, plus
   * one), covering every common_ name down to common_signin_button_text_long.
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

  /**
   * copyCode sorts before copy_to_transfer_area because uppercase C has a lower character code
   * than the underscore. Names are ordered by character code, not case-insensitively, and a new
   * name must follow the same rule to keep values rising with names.
   */
  public static final int copyCode = 2131952288;

  public static final int copy_to_transfer_area = 2131952294;

  public static final int copy_toast_msg = 2131952295;

  public static final int data_email = 2131952343;

  public static final int description_banner_alert = 2131952397;

  public static final int dialog_cancel_btn = 2131952415;

  public static final int dialog_try_again_btn = 2131952461;

  public static final int email_field = 2131952528;

  public static final int error = 2131952543;

  public static final int error_icon_content_description = 2131952566;

  public static final int error_icon_description = 2131952567;

  public static final int error_massage_default = 2131952574;

  public static final int error_title_default = 2131952596;

  public static final int evaluation = 2131952608;

  public static final int exposed_dropdown_menu_content_description = 2131952683;

  public static final int fab_transformation_scrim_behavior = 2131952691;

  public static final int fab_transformation_sheet_behavior = 2131952692;

  public static final int fallback_menu_item_copy_link = 2131952702;

  public static final int fallback_menu_item_open_in_browser = 2131952703;

  public static final int fallback_menu_item_share_link = 2131952704;

  public static final int forgot_password_toast = 2131952743;

  public static final int hello_blank_fragment = 2131952794;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952797;

  public static final int icon_content_description = 2131952836;

  public static final int identity_verification = 2131952849;

  public static final int installation_cancelled = 2131952862;

  public static final int installation_failed = 2131952863;

  public static final int installing_module = 2131952865;

  public static final int item_view_role_description = 2131952898;

  public static final int joda_time_android_date_time = 2131952901;

  public static final int joda_time_android_preposition_for_date = 2131952902;

  public static final int joda_time_android_preposition_for_time = 2131952903;

  public static final int joda_time_android_relative_time = 2131952904;

  public static final int label = 2131952908;

  public static final int last_exp_account_title = 2131952949;

  /**
   * Fifteen consecutive values, 2131952996 through 2131953010, for the m3_ names. The next entry,
   * mandatory_field, jumps to 2131953022.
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

  /**
   * Twenty consecutive values, 2131953048 through 2131953067, for the material_ names, ending at
   * material_timepicker_text_input_mode_description.
   */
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
   * The trailing underscore belongs to the identifier, so callers must reference mens_error_
   * exactly as spelled.
   */
  public static final int mens_error_ = 2131953076;

  public static final int mensagem_button_confirmar = 2131953085;

  public static final int mensagem_button_fechar = 2131953086;

  public static final int mensagem_button_no = 2131953087;

  public static final int mensagem_button_yes = 2131953090;

  public static final int message_evaluation = 2131953143;

  public static final int message_hint = 2131953146;

  public static final int msg_success_m4u = 2131953180;

  public static final int msg_sucesso = 2131953181;

  /**
   * Begins 36 consecutive values, 2131953183 through 2131953218 (218 − 183 = 35, plus one),
   * covering the mtrl_badge, mtrl_chip, mtrl_exceed, mtrl_picker and mtrl_timepicker names in
   * sorted order.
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

  /**
   * ok (2131953356) and button_ok (2131951977) are separate entries with different values. Reading
   * one never yields the other.
   */
  public static final int ok = 2131953356;

  public static final int password_toggle_content_description = 2131953434;

  public static final int path_password_eye = 2131953435;

  public static final int path_password_eye_mask_strike_through = 2131953436;

  public static final int path_password_eye_mask_visible = 2131953437;

  public static final int path_password_strike_through = 2131953438;

  public static final int pay_with_bar_code = 2131953442;

  public static final int pay_with_pix = 2131953443;

  public static final int permissions_location = 2131953479;

  public static final int permissions_rationale = 2131953480;

  public static final int progress = 2131953579;

  public static final int protocol_text_input = 2131953597;

  public static final int recommend_evaluation = 2131953637;

  public static final int record_redirect = 2131953646;

  public static final int retry = 2131953705;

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
   * Blank final with no initializer, so the compiler requires the static block below to assign it
   * exactly once. That value, 2131953881, falls between service_text_default (2131953868) and
   * simple_last_account_loading_info (2131953894), which keeps the order rising. Because it is not
   * a constant variable, it cannot serve as a switch case label, and every read goes through this
   * class at run time.
   */
  public static final int share_protocol;

  public static final int simple_last_account_loading_info = 2131953894;

  public static final int status = 2131953941;

  public static final int status_bar_notification_info_overflow = 2131953942;

  /**
   * success (2131953969) and success_title (2131953977) are distinct, as are msg_success_m4u and
   * msg_sucesso above. Each name maps to exactly one value.
   */
  public static final int success = 2131953969;

  public static final int success_title = 2131953977;

  public static final int text_list_suspension = 2131954080;

  public static final int title_activity_terms_of_use = 2131954127;

  public static final int title_avaliable = 2131954130;

  public static final int title_banner_alert = 2131954131;

  public static final int title_end_date = 2131954150;

  public static final int title_list_suspension = 2131954155;

  public static final int title_price = 2131954163;

  public static final int title_send_message = 2131954168;

  public static final int to_copy = 2131954172;

  public static final int touch_to_refresh_load_failed = 2131954193;

  public static final int touch_to_refresh_touch = 2131954194;

  /**
   * The txt_ entries run from 2131954244 to 2131954302 and keep the name ordering with small gaps.
   * txt_cancel_line sits 10 values above txt_address_input, and txt_copy 5 above
   * txt_confirm_cancellation_title.
   */
  public static final int txt_additional_complement_input = 2131954244;

  public static final int txt_additional_title_complement = 2131954245;

  public static final int txt_address_input = 2131954246;

  public static final int txt_cancel_line = 2131954256;

  public static final int txt_cancel_title = 2131954257;

  public static final int txt_cancellation_title = 2131954258;

  public static final int txt_cep = 2131954259;

  public static final int txt_city_input = 2131954260;

  public static final int txt_city_title = 2131954261;

  public static final int txt_confirm_cancellation_title = 2131954262;

  public static final int txt_copy = 2131954267;

  public static final int txt_copy_barcode_quick_replies_button_name = 2131954268;

  public static final int txt_default_message = 2131954269;

  public static final int txt_default_title = 2131954270;

  public static final int txt_description = 2131954271;

  public static final int txt_description_payment_barcode = 2131954272;

  public static final int txt_description_payment_pix = 2131954273;

  /**
   * Assigned 2131954274 in the static block. That is the one value missing between
   * txt_description_payment_pix (2131954273) and txt_district_input (2131954275), so 2131954271
   * through 2131954278 stay consecutive. It is still not a constant variable, so callers read it
   * at run time instead of having it inlined.
   */
  public static final int txt_description_template_error;

  public static final int txt_district_input = 2131954275;

  public static final int txt_district_title = 2131954276;

  public static final int txt_document_error = 2131954277;

  public static final int txt_email = 2131954278;

  public static final int txt_important_cancellation_information = 2131954280;

  public static final int txt_number_input = 2131954283;

  public static final int txt_number_title = 2131954284;

  public static final int txt_protocol = 2131954285;

  public static final int txt_send = 2131954286;

  public static final int txt_send_protocol = 2131954287;

  public static final int txt_share = 2131954288;

  public static final int txt_shipping_type = 2131954289;

  public static final int txt_state_input = 2131954290;

  public static final int txt_state_title = 2131954291;

  public static final int txt_tell = 2131954295;

  public static final int txt_title_address = 2131954296;

  public static final int txt_title_cpf = 2131954298;

  public static final int txt_title_payment_barcode = 2131954299;

  public static final int txt_title_payment_pix = 2131954300;

  /**
   * Also assigned in the static block, with 2131954301. That value lies between
   * txt_title_payment_pix (2131954300) and txt_verification_description (2131954302), filling the
   * gap in that run.
   */
  public static final int txt_title_template_error;

  public static final int txt_verification_description = 2131954302;

  public static final int unable_to_access_the_requested_page = 2131954306;

  public static final int unavailable_feature = 2131954308;

  /**
   * Last name and highest value, 2131954402. The 93 values from 2131954309 to 2131954401 after
   * unavailable_feature (2131954308) have no entry here.
   */
  public static final int yes_button_evaluation = 2131954402;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Runs once, when the class is initialized. The first read of any of the three blank finals
    // triggers that, so code in other classes always sees the assigned value and never the default
    // 0.
    share_protocol = 2131953881;
    // Each blank final must be assigned exactly once on every path through this block. Removing a
    // line leaves the field unassigned, and a second assignment is rejected; both are compile
    // errors.
    txt_description_template_error = 2131954274;
    // The three assignments are independent of one another, so their order inside the block does
    // not change any result.
    txt_title_template_error = 2131954301;
  }
}
