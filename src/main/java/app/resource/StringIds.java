/*
 * Gathers named int identifiers in one final class of static fields, so other code refers to each
 * one by field name rather than by number. Most fields take their value in the declaration and are
 * compile-time constants; the last fourteen are blank finals that the static initializer assigns
 * once, when the class is first initialized. No method is declared and no field changes after
 * initialization, so there is no call order or shared mutable state to manage. Every value is
 * distinct: the declared values rise strictly from top to bottom, and each initializer value sits
 * in a gap between them.
 */
package app.resource;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one. Nothing here needs an instance, because every member is static and is read as
 * StringIds.field_name. Adding a field affects no other code until that code refers to the new
 * name.
 */
public final class StringIds {
    /**
     * A final field of primitive type initialized with a constant expression is a constant
     * variable. Code that reads it gets the number copied in when that code is compiled. A changed
     * value on a line like this one therefore reaches a caller only after the caller is
     * recompiled. Reading such a field also does not trigger initialization of this class.
     */
    public static final int abc_action_bar_home_description = 2131951625;
    /**
     * Neighbouring values here step by one: abc_action_bar_home_description is 2131951625 and this
     * field is 2131951626. The run continues without a break to 2131951651 on
     * abc_toolbar_collapse_description, so twenty-seven fields hold twenty-seven consecutive
     * numbers.
     */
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
     * Here the sequence jumps from 2131951651 to 2131951666, a gap of fifteen. No field in this
     * class holds a number inside such a gap, because declared values only rise and every
     * static-initializer value sits in a different gap. A number picked for a new field has to be
     * checked against both lists so that two names never share one identifier.
     */
    public static final int access_store = 2131951666;
    public static final int action_activate_card = 2131951669;
    public static final int action_add_card = 2131951670;
    public static final int action_add_card_and_pay = 2131951671;
    public static final int action_confirm_payment = 2131951673;
    public static final int action_load_cards = 2131951676;
    public static final int action_pay_with_card = 2131951677;
    public static final int action_pay_with_new_card = 2131951678;
    public static final int action_payment = 2131951679;
    public static final int action_remove_card = 2131951681;
    public static final int action_save_card = 2131951682;
    /**
     * Each declared value is larger than the one on the line above; here active_card is
     * 2131951690, after action_save_card at 2131951682. Keeping that ascending order when a field
     * is inserted by name is what keeps the declared numbers distinct without a separate check.
     */
    public static final int active_card = 2131951690;
    public static final int active_card_reminder = 2131951691;
    public static final int added_card = 2131951717;
    public static final int alert_error_dialog = 2131951755;
    public static final int alert_message_error_benefits = 2131951760;
    public static final int androidx_startup = 2131951786;
    public static final int app_name = 2131951793;
    public static final int appbar_scrolling_view_behavior = 2131951795;
    public static final int arrow_content_description = 2131951798;
    public static final int arrow_downgrade_description = 2131951799;
    public static final int ask_internet_for_the_holder_message = 2131951801;
    public static final int bank_bill = 2131951894;
    public static final int bill_number = 2131951929;
    public static final int bill_number_label = 2131951930;
    public static final int bill_payment = 2131951931;
    public static final int bottom_sheet_behavior = 2131951950;
    public static final int bottomsheet_action_expand_halfway = 2131951951;
    public static final int button_banner_alert = 2131951971;
    public static final int button_error_title_default = 2131951973;
    public static final int button_ok = 2131951977;
    public static final int cancel = 2131951991;
    public static final int character_counter_content_description = 2131952143;
    public static final int character_counter_overflowed_content_description = 2131952144;
    public static final int character_counter_pattern = 2131952145;
    public static final int chat_copy_pix_button_text = 2131952152;
    public static final int chat_list_send_retry_warning = 2131952156;
    public static final int chat_list_warning_link = 2131952157;
    public static final int chat_ration_evaluation = 2131952159;
    public static final int chip_text = 2131952166;
    public static final int clear_text_end_icon_content_description = 2131952190;
    public static final int close = 2131952192;
    /**
     * The eighteen fields from here to common_signin_button_text_long take 2131952197 through
     * 2131952214 with no gaps, so no spare number exists inside this block. 2131952214 minus
     * 2131952197 is 17, and adding one for the first field gives the eighteen.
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
    public static final int confirm = 2131952229;
    public static final int confirm_button_message = 2131952231;
    public static final int confirm_title = 2131952251;
    public static final int confirmation_package_description = 2131952253;
    public static final int copyCode = 2131952288;
    public static final int copy_bill_numer = 2131952289;
    public static final int copy_to_transfer_area = 2131952294;
    public static final int credit_card = 2131952299;
    public static final int data_email = 2131952343;
    public static final int delete = 2131952370;
    public static final int description_activate_card = 2131952396;
    public static final int description_banner_alert = 2131952397;
    public static final int description_delete_card = 2131952398;
    public static final int description_icon_check = 2131952399;
    public static final int description_icon_error = 2131952400;
    public static final int description_icon_warning = 2131952401;
    public static final int dialog_cancel_btn = 2131952415;
    public static final int dialog_try_again_btn = 2131952461;
    public static final int downgrade_activity = 2131952503;
    public static final int downgrade_custom_error_text = 2131952505;
    public static final int downgrade_custom_error_title = 2131952506;
    public static final int downgrade_loading_text = 2131952510;
    public static final int downgrade_loading_title = 2131952511;
    /**
     * From error at 2131952543 the values climb by one through error_chargeback_message at
     * 2131952548. They then skip to 2131952557 for error_empty_cards, so the eight numbers
     * 2131952549 to 2131952556 belong to no field in this class.
     */
    public static final int error = 2131952543;
    public static final int error_activate_card = 2131952544;
    public static final int error_activate_generic_message = 2131952545;
    public static final int error_activity = 2131952546;
    public static final int error_anti_thief = 2131952547;
    public static final int error_chargeback_message = 2131952548;
    public static final int error_empty_cards = 2131952557;
    public static final int error_form_invalid_cvv = 2131952559;
    public static final int error_form_invalid_date = 2131952560;
    public static final int error_form_invalid_name = 2131952561;
    public static final int error_form_invalid_number = 2131952562;
    public static final int error_form_required_field = 2131952563;
    public static final int error_icon_content_description = 2131952566;
    public static final int error_icon_description = 2131952567;
    public static final int error_loading_activate_card = 2131952569;
    public static final int error_loading_activate_card_message = 2131952570;
    public static final int error_loading_cards = 2131952571;
    public static final int error_loading_cards_message = 2131952572;
    public static final int error_massage_default = 2131952574;
    public static final int error_message_create_card = 2131952576;
    public static final int error_payment_failed = 2131952583;
    public static final int error_payment_generic_message = 2131952584;
    public static final int error_remove_generic_message = 2131952589;
    public static final int error_title_create_card = 2131952595;
    public static final int error_title_default = 2131952596;
    public static final int error_verify_connection = 2131952600;
    public static final int evaluation = 2131952608;
    public static final int example_pan = 2131952611;
    public static final int exposed_dropdown_menu_content_description = 2131952683;
    public static final int fab_transformation_scrim_behavior = 2131952691;
    public static final int fab_transformation_sheet_behavior = 2131952692;
    public static final int fill_mother_name = 2131952722;
    public static final int fill_name = 2131952723;
    public static final int fill_post_code = 2131952724;
    public static final int forgot_password_toast = 2131952743;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952797;
    public static final int hint_card_name = 2131952800;
    public static final int hint_credit_card_number = 2131952807;
    public static final int hint_cvv = 2131952809;
    public static final int hint_cvv_four_digits = 2131952810;
    public static final int hint_expiry_date = 2131952813;
    public static final int hint_pan = 2131952819;
    public static final int icon_content_description = 2131952836;
    public static final int identity_confirmation_fragment = 2131952846;
    public static final int identity_header = 2131952847;
    public static final int identity_title = 2131952848;
    public static final int info_cvv = 2131952854;
    public static final int info_view_more = 2131952856;
    public static final int informacao_da_sua_contratacao = 2131952858;
    public static final int item_view_role_description = 2131952898;
    public static final int joda_time_android_date_time = 2131952901;
    public static final int joda_time_android_preposition_for_date = 2131952902;
    public static final int joda_time_android_preposition_for_time = 2131952903;
    public static final int joda_time_android_relative_time = 2131952904;
    public static final int label = 2131952908;
    public static final int label_card_cvv = 2131952910;
    public static final int label_card_expiry = 2131952911;
    public static final int label_card_name = 2131952912;
    public static final int label_card_number = 2131952913;
    public static final int label_card_number_complete = 2131952914;
    public static final int label_name = 2131952923;
    public static final int last_exp_account_title = 2131952949;
    /**
     * Fifteen fields, ending at m3_sys_motion_easing_standard_decelerate, cover 2131952996 through
     * 2131953010 in one unbroken run.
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
     * Another unbroken run starts here: twenty fields, up to
     * material_timepicker_text_input_mode_description, hold 2131953048 through 2131953067.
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
    public static final int mens_error_ = 2131953076;
    public static final int mensagem_button_confirmar = 2131953085;
    public static final int mensagem_button_fechar = 2131953086;
    public static final int mensagem_button_no = 2131953087;
    public static final int mensagem_button_yes = 2131953090;
    public static final int message_evaluation = 2131953143;
    public static final int message_hint = 2131953146;
    public static final int mother_name = 2131953167;
    public static final int msg_success_m4u = 2131953180;
    public static final int msg_sucesso = 2131953181;
    /**
     * The thirty-six fields running to mtrl_timepicker_confirm take 2131953183 through 2131953218,
     * the longest unbroken run in the class. 2131953218 minus 2131953183 is 35, plus one for the
     * first field.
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
    public static final int name = 2131953263;
    public static final int nav_app_bar_navigate_up_description = 2131953269;
    public static final int nav_app_bar_open_drawer_description = 2131953270;
    public static final int need_evaluation = 2131953271;
    public static final int no_button_evaluation = 2131953278;
    public static final int ofertas_dispon_veis_pra_voce = 2131953327;
    public static final int options_fragment = 2131953395;
    public static final int other_cards = 2131953396;
    public static final int password_toggle_content_description = 2131953434;
    public static final int path_password_eye = 2131953435;
    public static final int path_password_eye_mask_strike_through = 2131953436;
    public static final int path_password_eye_mask_visible = 2131953437;
    public static final int path_password_strike_through = 2131953438;
    public static final int pay_with_bar_code = 2131953442;
    public static final int pay_with_pix = 2131953443;
    public static final int payment_and_activate_title = 2131953448;
    public static final int payment_question = 2131953456;
    public static final int payment_text = 2131953459;
    public static final int payment_title = 2131953462;
    public static final int per_month = 2131953474;
    public static final int per_month_with_bar = 2131953475;
    public static final int permissions_location = 2131953479;
    public static final int permissions_rationale = 2131953480;
    public static final int post_code = 2131953554;
    public static final int print_bill = 2131953562;
    public static final int question_activate_card = 2131953604;
    public static final int question_activate_card_with_cvv = 2131953605;
    public static final int question_proceed = 2131953606;
    public static final int read_accept = 2131953628;
    public static final int recommend_evaluation = 2131953637;
    public static final int record_redirect = 2131953646;
    public static final int search_menu_title = 2131953771;
    public static final int see_invoice = 2131953812;
    public static final int see_more_invoices = 2131953820;
    public static final int see_old_message = 2131953821;
    public static final int select_payment_method = 2131953824;
    public static final int select_spinner_category = 2131953826;
    public static final int select_spinner_option = 2131953827;
    public static final int send_bill_email = 2131953833;
    public static final int send_bill_sms = 2131953834;
    public static final int send_sms = 2131953842;
    public static final int send_sms_message = 2131953844;
    public static final int send_telegram = 2131953846;
    public static final int send_telegram_message = 2131953847;
    public static final int send_whatsapp = 2131953848;
    public static final int send_whatsapp_message = 2131953849;
    public static final int simple_last_account_loading_info = 2131953894;
    public static final int solicitacao_enviada_com_sucesso = 2131953906;
    public static final int status = 2131953941;
    public static final int status_bar_notification_info_overflow = 2131953942;
    public static final int success = 2131953969;
    public static final int success_title = 2131953977;
    public static final int terms = 2131954066;
    public static final int terms_text = 2131954072;
    public static final int title_activity_terms_of_use = 2131954127;
    public static final int title_avaliable = 2131954130;
    public static final int title_banner_alert = 2131954131;
    public static final int title_downgrade_options = 2131954149;
    public static final int title_end_date = 2131954150;
    public static final int title_list_cards = 2131954154;
    public static final int title_price = 2131954163;
    public static final int title_purchase_with_cvv = 2131954164;
    public static final int title_select_a_card = 2131954167;
    public static final int title_send_message = 2131954168;
    public static final int to_copy = 2131954172;
    public static final int to_details = 2131954173;
    public static final int touch_to_refresh_load_failed = 2131954193;
    public static final int touch_to_refresh_touch = 2131954194;
    public static final int try_again = 2131954195;
    public static final int txt_copy = 2131954267;
    public static final int txt_copy_barcode_quick_replies_button_name = 2131954268;
    public static final int txt_description_payment_barcode = 2131954272;
    public static final int txt_description_payment_pix = 2131954273;
    public static final int txt_document_error = 2131954277;
    public static final int txt_send = 2131954286;
    public static final int txt_share = 2131954288;
    public static final int txt_title_payment_barcode = 2131954299;
    public static final int txt_title_payment_pix = 2131954300;
    public static final int unable_to_access_the_requested_page = 2131954306;
    public static final int unavailable_feature = 2131954308;
    public static final int use_other_cards = 2131954347;
    /**
     * This identifier contains a non-ASCII letter, which Java accepts in names. The source has to
     * be read with the encoding it was saved in, such as UTF-8. Otherwise the name no longer
     * matches references to it, and compilation fails.
     */
    public static final int voltar_ao_início = 2131954377;
    public static final int webView_fragment = 2131954386;
    public static final int what_to_do = 2131954394;
    /**
     * This is the last and largest declared value, 2131954402. The smallest is 2131951625 on the
     * first field, so the declared values span 2777. All of them are positive and below
     * Integer.MAX_VALUE (2147483647), so they fit in int without wrapping.
     */
    public static final int yes_button_evaluation = 2131954402;
    /**
     * From here on the fields are blank finals: each has no initializer and must be definitely
     * assigned exactly once in the static block below, or the class does not compile. Because they
     * are not constant variables, they cannot serve as switch case labels or annotation element
     * values. Callers read them from the field at run time, so a changed number here reaches
     * callers without recompiling them.
     */
    public static final int change_my_plan;
    public static final int hire_plan;
    public static final int saving;
    public static final int send;
    public static final int sending;
    public static final int see_rules;
    public static final int to_hire;
    /**
     * These seven downgrade_ fields share a prefix with declared ones such as downgrade_activity
     * and downgrade_loading_title. Their numbers, assigned below, slot into the gaps between those
     * declared values.
     */
    public static final int downgrade_confirmation_redirect_terms;
    public static final int downgrade_first_error_button;
    public static final int downgrade_first_error_text;
    public static final int downgrade_first_error_title;
    public static final int downgrade_second_error_button;
    public static final int downgrade_second_error_text;
    public static final int downgrade_second_error_title;

    // Assigned at class init, so these are not compile-time constants
    static {
        // The JVM runs this block once, when the class is first initialized. That happens on the
        // first read of a blank final such as this one, but not on a read of the declared
        // constants above. change_my_plan gets 2131952101, which lies between cancel at 2131951991
        // and character_counter_content_description at 2131952143, so it repeats no declared
        // value.
        change_my_plan = 2131952101;
        // hire_plan, at 2131952822, lands between hint_pan at 2131952819 and
        // icon_content_description at 2131952836.
        hire_plan = 2131952822;
        // saving, at 2131953721, sits inside the wide gap between record_redirect at 2131953646
        // and search_menu_title at 2131953771.
        saving = 2131953721;
        // send, at 2131953828, is one above select_spinner_option at 2131953827 and below
        // send_bill_email at 2131953833. On the next line, sending at 2131953850 is one above
        // send_whatsapp_message at 2131953849 and below simple_last_account_loading_info at
        // 2131953894.
        send = 2131953828;
        sending = 2131953850;
        // Between see_old_message at 2131953821 and select_payment_method at 2131953824 the free
        // numbers are 2131953822 and 2131953823. see_rules takes the first, leaving only
        // 2131953823 open there.
        see_rules = 2131953822;
        // to_hire, at 2131954175, falls after to_details at 2131954173 and before
        // touch_to_refresh_load_failed at 2131954193.
        to_hire = 2131954175;
        // downgrade_confirmation_redirect_terms takes 2131952504, the only number between
        // downgrade_activity at 2131952503 and downgrade_custom_error_text at 2131952505, which
        // closes that gap completely.
        downgrade_confirmation_redirect_terms = 2131952504;
        downgrade_first_error_button = 2131952507;
        downgrade_first_error_text = 2131952508;
        downgrade_first_error_title = 2131952509;
        downgrade_second_error_button = 2131952512;
        downgrade_second_error_text = 2131952513;
        // This is the last assignment in the block. Each of the fourteen blank finals is assigned
        // exactly once above, and no other code in the class writes them, so each keeps its number
        // for as long as the class stays loaded.
        downgrade_second_error_title = 2131952514;
    }
}
