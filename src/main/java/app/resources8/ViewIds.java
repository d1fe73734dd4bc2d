package app.resources8;

// Identifiers of view resources.
public final class ViewIds {
    /**
     * Every field here is a static final int set from a constant, so Java treats it as a
     * compile-time constant. Other classes copy the number into their own code, and may use it as
     * a switch case label. A changed value reaches a caller only when that caller is compiled
     * again. Each value appears once, so any set of these fields can share one switch; two equal
     * values there would not compile. Values rise with the field names in character order: ALT is
     * 2131361792 and BOTTOM_END is one above it at 2131361793.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Ordering is by character code, not dictionary order. "BOTTOM_START" sorts before "Bornday"
     * because a capital O ranks below a small o, so Bornday gets 2131361795, right after
     * BOTTOM_START's 2131361794.
     */
    public static final int Bornday = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int CardNumber = 2131361797;
    public static final int Cep = 2131361798;
    public static final int Cnpj = 2131361799;
    /**
     * No field here holds 2131361800 or 2131361802, so the sequence skips values. Cpf is two above
     * Cnpj, not one, and an id must never be computed from a neighbour's value.
     */
    public static final int Cpf = 2131361801;
    public static final int ExpirationDate = 2131361803;
    public static final int FUNCTION = 2131361804;
    public static final int FragmentMQuatroUBarcodeWebView = 2131361805;
    public static final int META = 2131361809;
    public static final int NO_DEBUG = 2131361810;
    public static final int PhoneNumber = 2131361811;
    public static final int SHIFT = 2131361812;
    public static final int SHOW_ALL = 2131361813;
    public static final int SHOW_PATH = 2131361814;
    public static final int SHOW_PROGRESS = 2131361815;
    public static final int SYM = 2131361816;
    public static final int TOP_END = 2131361817;
    public static final int TOP_START = 2131361818;
    /**
     * All names that start with a capital letter come before all lower-case names. That is why
     * accelerate, at 2131361820, follows TOP_START instead of heading the list.
     */
    public static final int accelerate = 2131361820;
    public static final int access_tim_store = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The numbered suffixes sort as text, not as numbers. After _0 and _1 come _10 through _19,
     * and only then _2. So accessibility_custom_action_2 is 2131361836, twelve above _0 at
     * 2131361824, and adding an action number to _0's value lands on the wrong field.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    /**
     * Thirty-two custom actions, suffixes 0 through 31, fill 2131361824 to 2131361855 without a
     * gap, and _9 holds the top value. A range test for these actions must end at 2131361855,
     * because the next field, account_information_list, sits at 2131361859.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    public static final int account_information_list = 2131361859;
    public static final int account_type_arrow = 2131361862;
    public static final int account_type_button = 2131361863;
    public static final int account_type_label = 2131361864;
    public static final int account_type_shimmer = 2131361865;
    public static final int account_type_spacer = 2131361866;
    public static final int account_type_value = 2131361867;
    public static final int account_types = 2131361868;
    public static final int act_confg_limit_save_btn = 2131361869;
    public static final int act_config_limit_container = 2131361870;
    public static final int act_config_limit_master_container = 2131361871;
    public static final int act_config_limit_toolbar = 2131361872;
    public static final int act_config_limit_value = 2131361873;
    public static final int act_config_limit_value_title = 2131361874;
    public static final int act_config_text = 2131361875;
    public static final int act_member_detail_product_error = 2131361876;
    public static final int act_member_detail_toolbar = 2131361877;
    public static final int act_member_product_list = 2131361878;
    public static final int act_member_product_list_loading = 2131361879;
    public static final int act_product_detail_btn = 2131361880;
    public static final int act_product_detail_description = 2131361881;
    public static final int act_product_detail_divider = 2131361882;
    public static final int act_product_detail_price = 2131361883;
    public static final int act_product_detail_toolbar = 2131361884;
    /**
     * A digit ranks below any letter, so action0, at 2131361885, precedes actionButton.
     */
    public static final int action0 = 2131361885;
    public static final int actionButton = 2131361886;
    public static final int actionDown = 2131361887;
    public static final int actionDownUp = 2131361888;
    public static final int actionUp = 2131361889;
    public static final int action_bar = 2131361890;
    public static final int action_bar_activity_content = 2131361891;
    public static final int action_bar_container = 2131361892;
    public static final int action_bar_root = 2131361893;
    public static final int action_bar_spinner = 2131361894;
    public static final int action_bar_subtitle = 2131361895;
    public static final int action_bar_title = 2131361896;
    /**
     * Ten values separate action_bar_title, 2131361896, from action_container, 2131361906, and no
     * field here holds the nine in between. Adjacent names are not adjacent numbers.
     */
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    public static final int action_divider = 2131361912;
    public static final int action_hubPaymentFragment_to_hubOfferM4uPayment = 2131361919;
    public static final int action_hubPaymentFragment_to_hubOfferSuccessFragment = 2131361920;
    public static final int action_hubPaymentFragment_to_hubRecharge = 2131361921;
    public static final int action_image = 2131361924;
    public static final int action_info_tooltip = 2131361925;
    public static final int action_menu_divider = 2131361927;
    public static final int action_menu_presenter = 2131361928;
    public static final int action_mode_bar = 2131361929;
    public static final int action_mode_bar_stub = 2131361930;
    public static final int action_mode_close_button = 2131361931;
    public static final int action_open_wallet = 2131361932;
    public static final int action_text = 2131361943;
    public static final int actions = 2131361944;
    public static final int activity_chooser_view_content = 2131361951;
    public static final int activity_hired_service_detail_fl_loading = 2131361952;
    public static final int activity_hired_service_detail_group_payment_method = 2131361953;
    public static final int activity_hired_service_detail_setup_card_credit = 2131361954;
    public static final int activity_hired_service_detail_white_tv_payment_method_setup = 2131361955;
    public static final int activity_maps_stuff = 2131361956;
    public static final int activity_web_view_toolbar = 2131361958;
    public static final int activity_web_view_wv = 2131361959;
    public static final int adAndVideoHolder = 2131361960;
    public static final int adCloseButton = 2131361961;
    public static final int adImageView = 2131361962;
    public static final int adSetContainer = 2131361963;
    public static final int adStructure = 2131361964;
    public static final int add = 2131361965;
    public static final int additional_package_btn = 2131361972;
    public static final int additional_package_empty_state = 2131361973;
    public static final int additional_package_error_state = 2131361974;
    public static final int additional_package_guideline = 2131361975;
    public static final int additional_package_loading_state = 2131361976;
    public static final int additional_package_recycler_view = 2131361977;
    public static final int additional_package_toolbar = 2131361978;
    public static final int address_linear_layout = 2131361981;
    public static final int adjust_height = 2131361986;
    public static final int adjust_width = 2131361987;
    public static final int alertTitle = 2131361988;
    public static final int alert_dependent_reduced_internet = 2131361989;
    public static final int aligned = 2131361990;
    public static final int all = 2131361991;
    public static final int allStates = 2131361992;
    public static final int all_user = 2131361993;
    public static final int alter_banking_profile_view_flipper = 2131361997;
    public static final int always = 2131361998;
    public static final int android_pay = 2131361999;
    public static final int android_pay_dark = 2131362000;
    public static final int android_pay_light = 2131362001;
    public static final int android_pay_light_with_border = 2131362002;
    public static final int androidx_window_activity_scope = 2131362003;
    public static final int animateToEnd = 2131362004;
    public static final int animateToStart = 2131362005;
    public static final int answer_description = 2131362006;
    public static final int answer_hyperlinks = 2131362007;
    public static final int answer_title = 2131362008;
    public static final int antiClockwise = 2131362009;
    public static final int anticipate = 2131362010;
    public static final int appDialogTextview = 2131362011;
    public static final int app_icon = 2131362012;
    public static final int app_name = 2131362013;
    public static final int appbar = 2131362014;
    public static final int arc = 2131362015;
    public static final int arrow_item = 2131362017;
    public static final int arrow_protocol_item = 2131362018;
    public static final int arrow_record_protocol_item = 2131362019;
    public static final int arrow_result_item = 2131362020;
    public static final int asConfigured = 2131362021;
    public static final int async = 2131362029;
    public static final int auto = 2131362031;
    public static final int autoComplete = 2131362032;
    public static final int autoCompleteToEnd = 2131362033;
    public static final int autoCompleteToStart = 2131362034;
    public static final int automatic = 2131362035;
    public static final int available_roaming_packages = 2131362038;
    public static final int back_evaluation_success = 2131362041;
    public static final int back_progress = 2131362042;
    public static final int background = 2131362043;
    public static final int background_alert = 2131362044;
    public static final int badge_notification = 2131362045;
    public static final int balance_history = 2131362086;
    public static final int banner = 2131362111;
    public static final int banner_body = 2131362113;
    public static final int banner_container = 2131362114;
    public static final int banner_content_root = 2131362115;
    public static final int banner_image = 2131362116;
    public static final int banner_root = 2131362118;
    /**
     * When one name is a prefix of another, the shorter one always sorts first. So banner_title,
     * banner_title2 and banner_title3 hold 2131362119 to 2131362121 in that order.
     */
    public static final int banner_title = 2131362119;
    public static final int banner_title2 = 2131362120;
    public static final int banner_title3 = 2131362121;
    public static final int bar_card_alert = 2131362122;
    public static final int bar_card_banner = 2131362123;
    public static final int barcode_pix_nav_host_fragment = 2131362124;
    public static final int barrier = 2131362125;
    public static final int barrier_loose_service_info = 2131362126;
    public static final int base_constraint = 2131362127;
    public static final int base_toolbar = 2131362128;
    public static final int baseline = 2131362129;
    public static final int beginning = 2131362132;
    public static final int benefit_component = 2131362134;
    public static final int benefit_renew_date_arrow = 2131362136;
    public static final int benefit_renew_date_button = 2131362137;
    public static final int benefit_renew_date_label = 2131362138;
    public static final int benefit_renew_date_shimmer = 2131362139;
    public static final int benefit_renew_date_value = 2131362140;
    public static final int benefits_layout = 2131362142;
    public static final int bestChoice = 2131362143;
    public static final int bills_error = 2131362144;
    public static final int block_eight = 2131362146;
    public static final int block_fifth = 2131362147;
    public static final int block_first = 2131362148;
    public static final int block_fourth = 2131362149;
    public static final int block_nineth = 2131362150;
    public static final int block_secound = 2131362151;
    public static final int block_seventh = 2131362152;
    public static final int block_sixth = 2131362153;
    public static final int block_tenth = 2131362154;
    public static final int block_third = 2131362155;
    public static final int block_zero = 2131362156;
    public static final int blocked_line_buton = 2131362157;
    public static final int blocked_line_message_caption = 2131362158;
    public static final int blocked_line_message_text = 2131362159;
    public static final int blocked_line_spacer = 2131362160;
    public static final int blocking = 2131362161;
    public static final int blue = 2131362162;
    public static final int blue_border = 2131362168;
    public static final int body_scroll = 2131362170;
    public static final int book_now = 2131362171;
    public static final int bottom = 2131362172;
    public static final int bottom_sheet_progress_bar = 2131362177;
    public static final int bottom_sheet_progress_bar_downgrade = 2131362178;
    public static final int bounce = 2131362179;
    public static final int box_card_banner = 2131362183;
    public static final int browser_actions_header_text = 2131362184;
    public static final int browser_actions_menu_item_icon = 2131362185;
    public static final int browser_actions_menu_item_text = 2131362186;
    public static final int browser_actions_menu_items = 2131362187;
    public static final int browser_actions_menu_view = 2131362188;
    /**
     * Within the bt prefix, names with a capital letter next, such as btAccessAgain, come first,
     * then bt_ names, then btn names. Capital letters, the underscore and the small n rank in that
     * order.
     */
    public static final int btAccessAgain = 2131362189;
    public static final int btActivityTutorialButtonArea = 2131362190;
    public static final int btActivityTutorialSkip = 2131362191;
    public static final int btChangePasswordCancelPassword = 2131362192;
    public static final int btChangePasswordSavePassword = 2131362193;
    public static final int btFragmentSelneNixConfirmBankDetailsBack = 2131362194;
    public static final int btFragmentSelneNixConfirmBankDetailsConfirm = 2131362195;
    public static final int btFragmentSelneNixStimulusJump = 2131362196;
    public static final int btFragmentSelneNixStimulusMigrate = 2131362197;
    public static final int btFragmentSelneNixSuccessClose = 2131362198;
    public static final int btMoreDetails = 2131362199;
    public static final int btSearchProtocolByIntervalConfirm = 2131362200;
    public static final int btSearchProtocolByIntervalConfirmLoading = 2131362201;
    public static final int btSearchProtocolByIntervalEmptyNewSearch = 2131362202;
    public static final int btSearchProtocolEmptyNewSearch = 2131362203;
    public static final int btSearchProtocolResultNew = 2131362204;
    public static final int btSeeOldMessage = 2131362205;
    public static final int btUpdatePasswordDigital = 2131362207;
    public static final int bt_change_plan = 2131362210;
    public static final int bt_continue = 2131362211;
    public static final int bt_continue_login_default = 2131362212;
    public static final int bt_continue_login_seamless = 2131362214;
    public static final int bt_detail_summary_bill_dialog_close = 2131362215;
    public static final int bt_detail_summary_bill_dialog_send = 2131362216;
    public static final int bt_fragment_alter_banking_profile_confirm = 2131362220;
    public static final int bt_start;
    public static final int btnHirePackage = 2131362241;
    public static final int btnReactivate = 2131362244;
    public static final int btnReturn = 2131362245;
    /**
     * The same rule puts btnReturn, 2131362245, before btn_accept, 2131362248, because a capital R
     * ranks below the underscore.
     */
    public static final int btn_accept = 2131362248;
    public static final int btn_jallerio = 2131362250;
    public static final int btn_approve_dependent = 2131362251;
    public static final int btn_ask_internet_for_the_holder = 2131362252;
    public static final int btn_bottom_sheet = 2131362254;
    public static final int btn_bottom_sheet_downgrade = 2131362255;
    public static final int btn_cancel = 2131362256;
    public static final int btn_cancel_account_address = 2131362257;
    public static final int btn_cancel_pix = 2131362258;
    public static final int btn_change_password = 2131362259;
    public static final int btn_close = 2131362260;
    public static final int btn_close_bottom_sheet = 2131362261;
    public static final int btn_confirm = 2131362262;
    public static final int btn_confirm_dependent = 2131362264;
    public static final int btn_continue = 2131362266;
    public static final int btn_contract_loose_service = 2131362268;
    public static final int btn_contract_services = 2131362269;
    public static final int btn_copy_code_pix = 2131362270;
    public static final int btn_custom_error_blue_big_size = 2131362271;
    public static final int btn_custom_error_blue_half_size = 2131362272;
    public static final int btn_custom_error_white_big_size = 2131362273;
    public static final int btn_custom_error_white_half_size = 2131362274;
    public static final int btn_deny_dependent = 2131362275;
    public static final int btn_fechar_evaluation_digital = 2131362280;
    public static final int btn_fechar_response_evaluation_digital = 2131362282;
    public static final int btn_fired_service_cancel = 2131362283;
    public static final int btn_nao_evaluation_digital = 2131362292;
    public static final int btn_ok = 2131362294;
    public static final int btn_ok_terms_permission = 2131362295;
    public static final int btn_refuse_dependent = 2131362299;
    public static final int btn_savePayment = 2131362303;
    public static final int btn_savePushConfig = 2131362304;
    public static final int btn_save_account_address = 2131362305;
    public static final int btn_save_limit = 2131362306;
    public static final int btn_send_sms = 2131362308;
    public static final int btn_send_whatsapp = 2131362309;
    public static final int btn_show_dependent = 2131362311;
    public static final int btn_sign_in = 2131362312;
    public static final int btn_sim_evaluation_digital = 2131362314;
    public static final int btn_stories_promotion = 2131362315;
    public static final int btn_terms = 2131362317;
    /**
     * This name sorts by its spelling as written. "buttom" and "button" first differ at the m,
     * which ranks below the n, so it precedes button, at 2131362323.
     */
    public static final int buttom_negotiate_with_us = 2131362322;
    public static final int button = 2131362323;
    public static final int buttonAdd = 2131362324;
    public static final int buttonOk = 2131362325;
    public static final int buttonPanel = 2131362326;
    public static final int button_activate_card = 2131362328;
    public static final int button_alert_banner = 2131362329;
    public static final int button_card_banner = 2131362330;
    public static final int button_close_advert = 2131362332;
    public static final int button_evaluation = 2131362333;
    public static final int button_evaluation_success = 2131362334;
    public static final int button_include_card = 2131362335;
    public static final int button_label = 2131362336;
    public static final int button_no_need_evaluation = 2131362338;
    public static final int button_panel = 2131362339;
    public static final int button_pay = 2131362340;
    public static final int button_payment = 2131362341;
    public static final int button_print_slip = 2131362342;
    public static final int button_remove_card = 2131362343;
    public static final int button_send_email = 2131362344;
    public static final int button_send_sms = 2131362345;
    public static final int button_yes_need_evaluation = 2131362346;
    public static final int buyButton = 2131362347;
    public static final int buy_now = 2131362348;
    public static final int buy_with = 2131362349;
    public static final int buy_with_google = 2131362350;
    public static final int caSearchProtocolByInterval = 2131362351;
    public static final int calendar = 2131362353;
    public static final int callMeasure = 2131362359;
    public static final int calligraphy_tag_id = 2131362360;
    public static final int camera_container = 2131362361;
    public static final int cancel_action = 2131362365;
    public static final int cancel_button = 2131362366;
    public static final int card = 2131362372;
    /**
     * cardLoadFailed and cardLoadFailed_two are separate ids, one apart. Code that shows a failure
     * state in both places needs both values.
     */
    public static final int cardLoadFailed = 2131362377;
    public static final int cardLoadFailed_two = 2131362378;
    public static final int cardMessageNoApproved = 2131362379;
    public static final int cardMessageNoPending = 2131362380;
    public static final int cardView = 2131362382;
    public static final int card_alert = 2131362408;
    public static final int card_alert_recharge_payment_options = 2131362409;
    public static final int card_benefits_all_digital = 2131362423;
    public static final int card_benefits_master_digital = 2131362424;
    public static final int card_brand = 2131362425;
    public static final int card_consult_recharge = 2131362426;
    public static final int card_content_root = 2131362427;
    public static final int card_date = 2131362440;
    public static final int card_expanable_recharge_payment_option = 2131362445;
    public static final int card_expandable = 2131362446;
    public static final int card_expandable_all = 2131362447;
    public static final int card_family_manager_btn = 2131362448;
    public static final int card_family_minutes = 2131362449;
    public static final int card_ic_warning = 2131362459;
    public static final int card_img = 2131362460;
    public static final int card_item_benefit_family = 2131362463;
    public static final int card_list = 2131362490;
    public static final int card_loose_service = 2131362491;
    public static final int card_message_no_dependent_approved_iv_warning = 2131362493;
    public static final int card_message_no_dependent_approved_ll_container = 2131362494;
    public static final int card_message_no_dependent_approved_message_layout = 2131362495;
    public static final int card_message_no_dependent_approved_message_rv_messages = 2131362496;
    public static final int card_message_no_dependent_approved_tv_request = 2131362497;
    public static final int card_message_no_dependent_approved_tv_warning = 2131362498;
    public static final int card_message_no_dependent_pending_iv_warning = 2131362499;
    public static final int card_message_no_dependent_pending_tv_warning = 2131362500;
    public static final int card_minute_consumption = 2131362501;
    public static final int card_name = 2131362503;
    public static final int card_notification_webview = 2131362506;
    public static final int card_notification_webview_frame_layout = 2131362507;
    public static final int card_notification_webview_message_error = 2131362508;
    public static final int card_notification_webview_progress_bar_loading = 2131362509;
    public static final int card_notification_webview_toolbar = 2131362510;
    public static final int card_notification_webview_toolbar_title = 2131362511;
    public static final int card_number = 2131362512;
    public static final int card_plan_basic_services = 2131362519;
    public static final int card_plan_detail_benefits_family = 2131362520;
    public static final int card_plan_detail_benefits_items_family = 2131362521;
    public static final int card_root = 2131362529;
    public static final int card_service_default = 2131362532;
    public static final int card_sms_consumption = 2131362533;
    public static final int card_stories = 2131362534;
    public static final int card_unlimited_apps = 2131362535;
    public static final int card_unlimited_apps_benefits = 2131362536;
    /**
     * cardView, at 2131362382, and card_view, at 2131362549, differ only in case and underscore
     * but hold different values. A lookup with one never returns what was tied to the other.
     */
    public static final int card_view = 2131362549;
    public static final int card_view_alert_dependent = 2131362550;
    public static final int card_voice_consumption = 2131362554;
    public static final int carousel_deeplink_progress_bar = 2131362556;
    public static final int carousel_deeplink_webview = 2131362557;
    public static final int carousel_red_line = 2131362559;
    public static final int carousel_view_progress_bar = 2131362560;
    public static final int carryVelocity = 2131362561;
    public static final int category = 2131362562;
    public static final int category_offer_arrow_back_image_view = 2131362563;
    public static final int category_offer_error_component = 2131362564;
    public static final int category_offer_recycler_view = 2131362565;
    public static final int category_offer_title_text_view = 2131362566;
    public static final int category_spinner = 2131362567;
    public static final int cb_accept_term_of_use = 2131362568;
}
