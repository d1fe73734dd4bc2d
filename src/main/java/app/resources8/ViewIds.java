/*
 * Maps names to int ids for views, layouts, tags and navigation entries, held as public static
 * final fields that other code reads by name; the class has no methods and no instance state. Most
 * fields are constant expressions, so the compiler copies each value into every class that reads
 * it, and a changed value here reaches that class only after it is recompiled. Fourteen fields are
 * blank finals that the static initializer at the bottom fills in once, when the class is first
 * initialized. They are not constant expressions, so they cannot be switch case labels or
 * annotation element values. The first field, ALT, holds 2131361792, and the last declared, zoom,
 * holds 2131367250.
 */
package app.resources8;

// Identifiers of view resources.
public final class ViewIds {
    /**
     * ALT holds the first value, 2131361792, and later comments give positions relative to it: for
     * example, BOTTOM_END at 2131361793 is ALT + 1. Because the value is a constant expression, a
     * switch may use ViewIds.ALT as a case label.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Bornday comes after BOTTOM_START (2131361794) at 2131361795 because here the order follows
     * character codes: uppercase 'O' (79) sorts before lowercase 'o' (111).
     */
    public static final int Bornday = 2131361795;
    /**
     * CTRL at 2131361796 comes before CardNumber at 2131361797 for the same reason: 'T' (84) is
     * below 'a' (97). These neighbours are ordered by character code, not by case-insensitive
     * spelling.
     */
    public static final int CTRL = 2131361796;
    public static final int CardNumber = 2131361797;
    public static final int Cep = 2131361798;
    public static final int Cnpj = 2131361799;
    public static final int Cpf = 2131361801;
    public static final int ExpirationDate = 2131361803;
    /**
     * FUNCTION at 2131361804 sorts ahead of FragmentMQuatroUBarcodeWebView at 2131361805 because
     * 'U' (85) is below 'r' (114). The second name is also reached through
     * to_fragmentMQuatroUBarcodeWebView further down, which holds a different value, 2131366045.
     */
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
     * accelerate starts the lowercase names at 2131361820. Every uppercase and mixed-case name
     * above it holds a smaller value.
     */
    public static final int accelerate = 2131361820;
    public static final int access_tim_store = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * Suffixes 0 to 31 are ordered as text, not as numbers: _0 is 2131361824, _1 is 2131361825,
     * _10 is 2131361826 and _2 only arrives at 2131361836. Code that builds an id as
     * accessibility_custom_action_0 + n therefore gets the wrong field: adding 2 gives 2131361826,
     * which is _10, not _2.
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
    /**
     * accessibility_custom_action_2 sits at 2131361836, after _19 at 2131361835, which confirms
     * the text ordering described for the _0 entry. Look each action id up by its own field rather
     * than by offset.
     */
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
    /**
     * accessibility_custom_action_31 at 2131361849 is followed by _4 at 2131361850, so the highest
     * suffix does not hold the highest value in this run; _9 at 2131361855 does.
     */
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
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
     * action0 (2131361885) comes before actionButton (2131361886), and both come before action_bar
     * (2131361890), because the next characters '0' (48), 'B' (66) and '_' (95) rise in that
     * order. The same rule explains most of the camelCase and underscore neighbours below.
     */
    public static final int action0 = 2131361885;
    public static final int actionButton = 2131361886;
    public static final int actionDown = 2131361887;
    public static final int actionDownUp = 2131361888;
    public static final int actionUp = 2131361889;
    /**
     * action_bar at 2131361890 is followed by action_bar_activity_content at 2131361891. A name
     * that is a prefix of another sorts first, so shorter names start each such cluster.
     */
    public static final int action_bar = 2131361890;
    public static final int action_bar_activity_content = 2131361891;
    public static final int action_bar_container = 2131361892;
    public static final int action_bar_root = 2131361893;
    public static final int action_bar_spinner = 2131361894;
    public static final int action_bar_subtitle = 2131361895;
    public static final int action_bar_title = 2131361896;
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    public static final int action_divider = 2131361912;
    /**
     * Names beginning action_hubPaymentFragment_to_ hold plain int ids like every other field.
     * They differ from the hubPaymentFragment, hubOfferM4uPayment, hubOfferSuccessFragment and
     * hubRecharge fields further down, which hold 2131363618, 2131363616, 2131363617 and
     * 2131363619.
     */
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
    /**
     * always at 2131361998 precedes android_pay at 2131361999 because 'l' (108) is below 'n' (110)
     * at the second letter.
     */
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
    /**
     * balance_history at 2131362086 is followed by banner at 2131362111. Consecutive fields need
     * not hold consecutive values, so counting fields between two names does not give the
     * difference of their ids.
     */
    public static final int balance_history = 2131362086;
    public static final int banner = 2131362111;
    public static final int banner_body = 2131362113;
    public static final int banner_container = 2131362114;
    public static final int banner_content_root = 2131362115;
    public static final int banner_image = 2131362116;
    public static final int banner_root = 2131362118;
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
    /**
     * The block_ words sort alphabetically, not by the number they spell: block_eight takes the
     * lowest value, 2131362146, and block_zero the highest, 2131362156. Don't derive one from
     * another by adding a position.
     */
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
     * The btAccessAgain to btUpdatePasswordDigital run (2131362189 to 2131362207) comes before
     * bt_change_plan at 2131362210, since uppercase letters sort before '_' (95).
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
    /**
     * bt_start has no initializer and is assigned 2131362224 in the static block. That places it
     * between bt_fragment_alter_banking_profile_confirm (2131362220) and btnHirePackage
     * (2131362241). Because it is not a constant expression, the class must be initialized before
     * it can be read, and it cannot be a switch case label.
     */
    public static final int bt_start;
    /**
     * btnHirePackage at 2131362241 follows the bt_ names because '_' (95) is below 'n' (110).
     */
    public static final int btnHirePackage = 2131362241;
    public static final int btnReactivate = 2131362244;
    public static final int btnReturn = 2131362245;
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
     * buttom_negotiate_with_us (2131362322) sorts just before button (2131362323) because 'm'
     * (109) is below 'n' (110) at the sixth letter.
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
    /**
     * buyButton at 2131362347 precedes buy_now at 2131362348 because 'B' (66) is below '_' (95).
     */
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
    /**
     * cb_accept_term_of_use holds 2131362568, which is ALT + 776 (0x308). The next field switches
     * to hexadecimal literals without breaking the ascending run.
     */
    public static final int cb_accept_term_of_use = 2131362568;
    // Generated view identifier constants.
    public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile = 0x7f0a030a;
    /**
     * Hexadecimal and decimal int literals mean the same thing: 0x7f0a030c is ALT + 0x30c (780),
     * which is 2131362572. That is two above
     * cb_fragment_alter_banking_profile_accept_alter_bank_profile at 0x7f0a030a (2131362570),
     * which itself sits two above cb_accept_term_of_use at 2131362568.
     */
    public static final int cb_keep_connected = 0x7f0a030c;
    public static final int cb_online_bill = 0x7f0a030f;
    public static final int cb_package_terms_of_use = 0x7f0a0310;
    public static final int ccv_card_expandable_children = 0x7f0a0312;
    public static final int cd_loyalty = 0x7f0a0313;
    /**
     * center (0x7f0a0315) is followed by centerCrop (0x7f0a0316) and centerInside (0x7f0a0317)
     * before center_horizontal (0x7f0a0319). Camel-case extensions sort before '_' extensions of
     * the same stem.
     */
    public static final int center = 0x7f0a0315;
    public static final int centerCrop = 0x7f0a0316;
    public static final int centerInside = 0x7f0a0317;
    public static final int center_horizontal = 0x7f0a0319;
    public static final int center_vertical = 0x7f0a031a;
    public static final int cep_search = 0x7f0a031c;
    public static final int chain = 0x7f0a0320;
    public static final int chain2 = 0x7f0a0321;
    public static final int change_account_type_image = 0x7f0a0327;
    public static final int change_account_type_item_wrapper = 0x7f0a0328;
    public static final int change_account_type_label = 0x7f0a0329;
    public static final int change_account_type_progress = 0x7f0a032a;
    public static final int change_payment_type_image = 0x7f0a0336;
    public static final int change_plan_barrier = 0x7f0a0337;
    public static final int change_plan_error = 0x7f0a0338;
    public static final int change_plan_recycler = 0x7f0a0339;
    public static final int change_plan_subtitle = 0x7f0a033a;
    public static final int channel = 0x7f0a033b;
    public static final int channel_label = 0x7f0a033c;
    public static final int chatBotErrorView = 0x7f0a0342;
    public static final int chatBotLoadingView = 0x7f0a0343;
    public static final int chatList = 0x7f0a0344;
    public static final int chat_arrow_right = 0x7f0a0345;
    public static final int chat_button_evaluation = 0x7f0a0346;
    public static final int chat_header_evaluation = 0x7f0a0347;
    public static final int chat_message_evaluation = 0x7f0a0348;
    public static final int chat_microphone = 0x7f0a0349;
    public static final int chat_need_evaluation = 0x7f0a034a;
    public static final int chat_recommend_evaluation = 0x7f0a034b;
    public static final int chat_scroll_evaluation = 0x7f0a034c;
    public static final int chat_trash = 0x7f0a034d;
    public static final int chat_voice = 0x7f0a034e;
    public static final int checkbox = 0x7f0a0354;
    public static final int checked = 0x7f0a0355;
    public static final int chip = 0x7f0a0356;
    /**
     * chip1 to chip3 (0x7f0a0357 to 0x7f0a0359) come before chip_group (0x7f0a035a) because the
     * digits '1' to '3' are below '_' (95).
     */
    public static final int chip1 = 0x7f0a0357;
    public static final int chip2 = 0x7f0a0358;
    public static final int chip3 = 0x7f0a0359;
    public static final int chip_group = 0x7f0a035a;
    public static final int chooseSuccessFragment = 0x7f0a035b;
    public static final int chpKeyword = 0x7f0a035c;
    public static final int chronometer = 0x7f0a035d;
    public static final int chronometerChatVoice = 0x7f0a035e;
    public static final int ciActivityTutorialSteps = 0x7f0a035f;
    public static final int circle_center = 0x7f0a0360;
    public static final int circularProgressbar = 0x7f0a0361;
    public static final int clActivityTutorialContainer = 0x7f0a0364;
    public static final int clBalloon = 0x7f0a0365;
    public static final int clPelbeZa = 0x7f0a0366;
    public static final int clBarCode = 0x7f0a0367;
    public static final int clBody = 0x7f0a0368;
    public static final int clChangePasswordFieldsContainer = 0x7f0a0369;
    public static final int clContainer = 0x7f0a036a;
    public static final int clEmpty = 0x7f0a036c;
    public static final int clEmptyShow = 0x7f0a036d;
    public static final int clError = 0x7f0a036e;
    public static final int clLoading = 0x7f0a036f;
    public static final int clMoreDetails = 0x7f0a0370;
    public static final int clOptionsView = 0x7f0a0371;
    public static final int clPix = 0x7f0a0372;
    public static final int clReloadErrorView = 0x7f0a0373;
    public static final int clSearchProtocolResultGeneral = 0x7f0a0374;
    public static final int clSearchProtocolResultHeader = 0x7f0a0375;
    public static final int clSeeAccount = 0x7f0a0376;
    public static final int clSeeBillet = 0x7f0a0377;
    public static final int clSeeMore = 0x7f0a0378;
    public static final int clUpdatePasswordDigital = 0x7f0a037c;
    /**
     * cl_Layout_detail_negotiate (0x7f0a037d) sorts ahead of cl_act_member_detail (0x7f0a037f)
     * because uppercase 'L' (76) is below lowercase 'a' (97).
     */
    public static final int cl_Layout_detail_negotiate = 0x7f0a037d;
    public static final int cl_act_member_detail = 0x7f0a037f;
    public static final int cl_barcode = 0x7f0a0382;
    public static final int cl_barcode_delayed = 0x7f0a0383;
    public static final int cl_bottom_sheet = 0x7f0a0385;
    public static final int cl_bottom_sheet_downgrade = 0x7f0a0386;
    public static final int cl_bucket_cell = 0x7f0a0387;
    public static final int cl_card_plugin = 0x7f0a038a;
    public static final int cl_carousel_premium_benefit = 0x7f0a038d;
    public static final int cl_children_card = 0x7f0a038e;
    public static final int cl_children_card_error = 0x7f0a038f;
    public static final int cl_content = 0x7f0a0392;
    public static final int cl_contract_plugin = 0x7f0a0393;
    public static final int cl_customer_service = 0x7f0a0394;
    public static final int cl_data_roaming = 0x7f0a0395;
    public static final int cl_data_roaming_family = 0x7f0a0396;
    public static final int cl_dependent_pending = 0x7f0a0397;
    public static final int cl_fragment_paynow_select_bank = 0x7f0a039a;
    public static final int cl_include_loading_state = 0x7f0a039d;
    public static final int cl_included_service_card_title = 0x7f0a039e;
    public static final int cl_invoice_payment_bank_container = 0x7f0a039f;
    public static final int cl_item_dependent_consumption = 0x7f0a03a0;
    public static final int cl_item_faq_keywords = 0x7f0a03a1;
    public static final int cl_item_unlimited_apps = 0x7f0a03a2;
    public static final int cl_loading_screen = 0x7f0a03a3;
    public static final int cl_loading_state = 0x7f0a03a4;
    public static final int cl_loyalty_item_header = 0x7f0a03a5;
    public static final int cl_package_option_bg = 0x7f0a03a9;
    public static final int cl_paynow_payment_option = 0x7f0a03aa;
    public static final int cl_personal_data_container = 0x7f0a03ab;
    public static final int cl_request_waiting_payment = 0x7f0a03af;
    public static final int cl_stories_card_loading_item = 0x7f0a03b0;
    public static final int cl_stories_container = 0x7f0a03b1;
    public static final int cl_survey_button_area = 0x7f0a03b3;
    public static final int classic = 0x7f0a03b6;
    public static final int clear_text = 0x7f0a03b7;
    public static final int clip_horizontal = 0x7f0a03b9;
    public static final int clip_vertical = 0x7f0a03ba;
    public static final int clockwise = 0x7f0a03bb;
    public static final int close = 0x7f0a03bc;
    public static final int closeImage = 0x7f0a03bd;
    public static final int closest = 0x7f0a03be;
    public static final int collapseActionView = 0x7f0a03bf;
    public static final int collapse_button = 0x7f0a03c0;
    public static final int column = 0x7f0a03c1;
    public static final int column_reverse = 0x7f0a03c2;
    public static final int component_benefit_body_item_name = 0x7f0a03c9;
    public static final int component_benefit_body_item_status = 0x7f0a03ca;
    public static final int component_benefit_header_title = 0x7f0a03cb;
    public static final int component_plan_body_item_img_status = 0x7f0a03cc;
    public static final int component_plan_body_item_name = 0x7f0a03cd;
    public static final int component_plan_body_item_status = 0x7f0a03ce;
    public static final int component_plan_body_recycler = 0x7f0a03cf;
    public static final int component_plan_header_container = 0x7f0a03d0;
    public static final int component_plan_header_title = 0x7f0a03d1;
    public static final int component_plan_header_tooltip = 0x7f0a03d2;
    public static final int compress = 0x7f0a03d3;
    public static final int concierge_content_cl = 0x7f0a03d4;
    public static final int concierge_error = 0x7f0a03d5;
    public static final int concierge_header_cl = 0x7f0a03d6;
    public static final int concierge_iv = 0x7f0a03d7;
    public static final int concierge_rv = 0x7f0a03d8;
    public static final int concierge_subtitle_sfl = 0x7f0a03d9;
    public static final int concierge_subtitle_tv = 0x7f0a03da;
    public static final int concierge_title_sfl = 0x7f0a03db;
    public static final int concierge_title_tv = 0x7f0a03dc;
    public static final int concierge_toolbar = 0x7f0a03dd;
    public static final int concierge_toolbar_title_tv = 0x7f0a03de;
    public static final int configLimitButtonLoading = 0x7f0a03df;
    public static final int config_gb = 0x7f0a03e0;
    public static final int config_group = 0x7f0a03e1;
    public static final int config_group_master = 0x7f0a03e2;
    public static final int config_info = 0x7f0a03e3;
    public static final int config_member = 0x7f0a03e4;
    public static final int config_min = 0x7f0a03e5;
    public static final int config_minus = 0x7f0a03e6;
    public static final int config_plus = 0x7f0a03e7;
    public static final int config_seek = 0x7f0a03e8;
    public static final int config_value = 0x7f0a03e9;
    public static final int confirm_button = 0x7f0a03eb;
    public static final int confirm_change_account_type_button = 0x7f0a03ec;
    public static final int confirm_change_payment_type_button = 0x7f0a03ee;
    public static final int confirm_email_dialog_close = 0x7f0a03ef;
    public static final int confirm_email_dialog_container = 0x7f0a03f0;
    public static final int confirm_email_dialog_message = 0x7f0a03f1;
    public static final int confirm_email_dialog_send = 0x7f0a03f2;
    public static final int confirm_email_dialog_title = 0x7f0a03f3;
    public static final int confirm_email_edittext = 0x7f0a03f4;
    public static final int confirm_email_edittext_layout = 0x7f0a03f5;
    public static final int confirm_email_first_divider = 0x7f0a03f6;
    public static final int confirm_email_formlabel = 0x7f0a03f7;
    public static final int confirm_email_hint_email = 0x7f0a03f8;
    public static final int confirm_email_second_divider = 0x7f0a03f9;
    public static final int constraint = 0x7f0a03fa;
    public static final int constraint_plan_loyalty = 0x7f0a0402;
    public static final int constraint_protocol_digital_view = 0x7f0a0403;
    public static final int constraint_tab_home = 0x7f0a0405;
    public static final int consult_barrier = 0x7f0a0406;
    public static final int consult_recharge_header = 0x7f0a0407;
    public static final int consumed_value_additional_data_voice = 0x7f0a0408;
    public static final int consumed_value_additional_packages = 0x7f0a0409;
    public static final int consumed_value_consumption_minutes = 0x7f0a040a;
    public static final int consumed_value_remained = 0x7f0a040b;
    public static final int consumption_available = 0x7f0a040c;
    public static final int contact = 0x7f0a040d;
    public static final int contact_nav_graph_xml = 0x7f0a040e;
    public static final int container = 0x7f0a040f;
    public static final int containerHeader = 0x7f0a0411;
    public static final int containerOption = 0x7f0a0412;
    public static final int containerViewPager = 0x7f0a0413;
    public static final int container_bank_bill = 0x7f0a0416;
    public static final int container_credit_card = 0x7f0a041a;
    public static final int container_notification_empty = 0x7f0a041f;
    public static final int content = 0x7f0a0421;
    public static final int contentPanel = 0x7f0a0422;
    public static final int content_faq = 0x7f0a0423;
    public static final int contiguous = 0x7f0a0424;
    public static final int continuousVelocity = 0x7f0a0425;
    public static final int controlContainer = 0x7f0a0426;
    public static final int coordinator = 0x7f0a0428;
    public static final int cos = 0x7f0a042a;
    public static final int count_time_loading_layout = 0x7f0a042b;
    public static final int counterclockwise = 0x7f0a042c;
    public static final int cover_drawble = 0x7f0a042d;
    public static final int currentState = 0x7f0a042f;
    public static final int custom = 0x7f0a0430;
    public static final int customPanel = 0x7f0a0432;
    public static final int customProgress = 0x7f0a0433;
    public static final int custom_barcode = 0x7f0a0434;
    public static final int custom_btn = 0x7f0a0435;
    public static final int custom_button_parent = 0x7f0a0436;
    public static final int custom_faq_rv = 0x7f0a0438;
    public static final int custom_product_rv = 0x7f0a0439;
    public static final int custom_product_title = 0x7f0a043a;
    public static final int custom_product_title_doubt = 0x7f0a043b;
    public static final int customer_id = 0x7f0a043c;
    public static final int customer_include = 0x7f0a043d;
    public static final int customer_info = 0x7f0a043e;
    public static final int customer_name = 0x7f0a043f;
    public static final int customer_plan = 0x7f0a0440;
    public static final int customer_service_button = 0x7f0a0441;
    public static final int customer_service_description_bottom_sheet = 0x7f0a0442;
    public static final int customer_service_shimmer = 0x7f0a0443;
    public static final int customer_service_title_bottom_sheet = 0x7f0a0444;
    public static final int cut = 0x7f0a0445;
    public static final int cvFaqSearch = 0x7f0a0447;
    public static final int cvSearchProtocolByInterval = 0x7f0a0448;
    public static final int cvSearchProtocolResultHeader = 0x7f0a0449;
    public static final int cv_carousel_button = 0x7f0a0457;
    public static final int cv_carousel_error_message = 0x7f0a0458;
    public static final int cv_img_icon_benetis = 0x7f0a045c;
    public static final int cv_line_bottom = 0x7f0a045d;
    public static final int cv_line_top = 0x7f0a045e;
    public static final int cv_loose_service_card = 0x7f0a045f;
    public static final int cv_need_evaluation = 0x7f0a0460;
    public static final int cv_rating_evalutaion = 0x7f0a0461;
    public static final int cv_recommend_evalutaion = 0x7f0a0462;
    public static final int cv_survey_button_area = 0x7f0a0463;
    public static final int cv_survey_text_area = 0x7f0a0464;
    public static final int cvp_view_pager = 0x7f0a0466;
    /**
     * The cw_ suffixes are ordered as text, so cw_90 takes the highest value of the four,
     * 0x7f0a046a (2131362922), and cw_0 the lowest, 0x7f0a0467 (2131362919). No field can be
     * derived from an angle by arithmetic.
     */
    public static final int cw_0 = 0x7f0a0467;
    public static final int cw_180 = 0x7f0a0468;
    public static final int cw_270 = 0x7f0a0469;
    /**
     * cw_90 is 0x7f0a046a, which is cw_0 + 3 and not cw_0 + 1. See the cw_0 entry for the
     * ordering.
     */
    public static final int cw_90 = 0x7f0a046a;
    public static final int dark = 0x7f0a046e;
    public static final int dark_blue = 0x7f0a046f;
    public static final int dark_blue_border = 0x7f0a0470;
    /**
     * dataBinding at 0x7f0a0471 comes before data_history at 0x7f0a0473 because 'B' (66) is below
     * '_' (95).
     */
    public static final int dataBinding = 0x7f0a0471;
    public static final int data_history = 0x7f0a0473;
    public static final int data_separator = 0x7f0a0474;
    public static final int date = 0x7f0a0475;
    public static final int date_open = 0x7f0a0478;
    public static final int date_open_label = 0x7f0a0479;
    public static final int date_picker_actions = 0x7f0a047a;
    public static final int decelerate = 0x7f0a047e;
    public static final int decelerateAndComplete = 0x7f0a047f;
    public static final int decor_content_parent = 0x7f0a0480;
    public static final int default_activity_button = 0x7f0a0482;
    public static final int default_style_expandableLastAccountView = 0x7f0a0483;
    public static final int default_text = 0x7f0a0484;
    public static final int delete_container = 0x7f0a0485;
    public static final int delete_image = 0x7f0a0486;
    public static final int delete_subtitle = 0x7f0a0487;
    public static final int delete_title = 0x7f0a0488;
    public static final int deltaRelative = 0x7f0a0489;
    public static final int demote_common_words = 0x7f0a048a;
    public static final int demote_rfc822_hostnames = 0x7f0a048b;
    public static final int dependent_delete = 0x7f0a048d;
    public static final int dependent_message_total = 0x7f0a048e;
    public static final int dependent_remove = 0x7f0a048f;
    public static final int dependents_recycler = 0x7f0a0490;
    public static final int depth = 0x7f0a0491;
    public static final int description_alert_banner = 0x7f0a0492;
    public static final int description_card_banner = 0x7f0a0493;
    public static final int description_error = 0x7f0a0497;
    public static final int description_evaluation_success = 0x7f0a0498;
    public static final int description_negotiate_with_us = 0x7f0a049b;
    public static final int description_package_roaming = 0x7f0a049c;
    public static final int description_terms_permission = 0x7f0a049f;
    public static final int design_bottom_sheet = 0x7f0a04a0;
    public static final int design_menu_item_action_area = 0x7f0a04a1;
    public static final int design_menu_item_action_area_stub = 0x7f0a04a2;
    public static final int design_menu_item_text = 0x7f0a04a3;
    public static final int design_navigation_view = 0x7f0a04a4;
    public static final int detailItem = 0x7f0a04a5;
    public static final int detail_summary_bill_address_layout = 0x7f0a04a6;
    public static final int detail_summary_bill_cep_layout = 0x7f0a04a7;
    public static final int detail_summary_bill_city_layout = 0x7f0a04a8;
    public static final int detail_summary_bill_complement_layout = 0x7f0a04a9;
    public static final int detail_summary_bill_eighth_divider = 0x7f0a04aa;
    public static final int detail_summary_bill_fifth_divider = 0x7f0a04ab;
    public static final int detail_summary_bill_first_divider = 0x7f0a04ac;
    public static final int detail_summary_bill_fourth_divider = 0x7f0a04ad;
    public static final int detail_summary_bill_neighborhood_layout = 0x7f0a04ae;
    public static final int detail_summary_bill_number_layout = 0x7f0a04af;
    public static final int detail_summary_bill_second_divider = 0x7f0a04b0;
    public static final int detail_summary_bill_seventh_divider = 0x7f0a04b1;
    public static final int detail_summary_bill_sixth_divider = 0x7f0a04b2;
    public static final int detail_summary_bill_state_layout = 0x7f0a04b3;
    public static final int detail_summary_bill_third_divider = 0x7f0a04b4;
    public static final int detail_summary_visibility_address = 0x7f0a04b5;
    public static final int detail_summary_visibility_cep = 0x7f0a04b6;
    public static final int detail_summary_visibility_city = 0x7f0a04b7;
    public static final int detail_summary_visibility_complement = 0x7f0a04b8;
    public static final int detail_summary_visibility_neighborhood = 0x7f0a04b9;
    public static final int detail_summary_visibility_number = 0x7f0a04ba;
    public static final int detail_summary_visibility_state = 0x7f0a04bb;
    public static final int details_price = 0x7f0a04bc;
    public static final int details_screen_hired_service_sign_up = 0x7f0a04bd;
    public static final int dial_loading = 0x7f0a04bf;
    public static final int dialog_alert_internet = 0x7f0a04c0;
    public static final int dialog_background = 0x7f0a04c1;
    public static final int dialog_btn_close = 0x7f0a04c2;
    public static final int dialog_btn_confirmation = 0x7f0a04c3;
    public static final int dialog_button = 0x7f0a04c4;
    public static final int dialog_container = 0x7f0a04c7;
    public static final int dialog_icon_image_view = 0x7f0a04c8;
    public static final int dialog_message = 0x7f0a04ca;
    public static final int dialog_msg_text_view = 0x7f0a04cb;
    public static final int dialog_negative_button = 0x7f0a04cc;
    public static final int dialog_noncompliance = 0x7f0a04cd;
    public static final int dialog_positive_button = 0x7f0a04ce;
    public static final int dialog_question = 0x7f0a04cf;
    public static final int dialog_text = 0x7f0a04d0;
    public static final int dialog_title = 0x7f0a04d1;
    public static final int dialog_title_text_view = 0x7f0a04d2;
    public static final int digital_style_expandableLastAccountView = 0x7f0a04d4;
    public static final int disableHome = 0x7f0a04d7;
    public static final int disable_data_progress_item = 0x7f0a04db;
    public static final int disjoint = 0x7f0a04dd;
    public static final int divider = 0x7f0a04e0;
    public static final int dividerItemProtocol = 0x7f0a04e1;
    public static final int dividerItemRecord = 0x7f0a04e2;
    public static final int divider_benefits = 0x7f0a04e4;
    public static final int divider_notification = 0x7f0a04e5;
    public static final int divider_roaming = 0x7f0a04e7;
    public static final int divisor_line_family = 0x7f0a04ea;
    public static final int dl_container = 0x7f0a04eb;
    public static final int dma_capture_base_activity_button = 0x7f0a04ec;
    public static final int dma_capture_base_activity_surface_view = 0x7f0a04ed;
    public static final int donate_with = 0x7f0a04ef;
    public static final int donate_with_google = 0x7f0a04f0;
    public static final int dot_customer_indicator = 0x7f0a04f1;
    public static final int dragAnticlockwise = 0x7f0a0500;
    public static final int dragClockwise = 0x7f0a0501;
    public static final int dragDown = 0x7f0a0502;
    public static final int dragEnd = 0x7f0a0503;
    public static final int dragLeft = 0x7f0a0504;
    public static final int dragRight = 0x7f0a0505;
    public static final int dragStart = 0x7f0a0506;
    public static final int dragUp = 0x7f0a0507;
    public static final int drop_down_list = 0x7f0a0509;
    public static final int dropdown_editable = 0x7f0a050a;
    public static final int dropdown_menu = 0x7f0a050b;
    public static final int dropdown_noneditable = 0x7f0a050c;
    public static final int dropdown_selected_item = 0x7f0a050d;
    public static final int due_date_arrow = 0x7f0a050e;
    public static final int due_date_button = 0x7f0a050f;
    public static final int due_date_label = 0x7f0a0510;
    public static final int due_date_shimmer = 0x7f0a0511;
    public static final int due_date_spacer = 0x7f0a0512;
    public static final int due_date_value = 0x7f0a0513;
    public static final int duedate_exp_last_account_v = 0x7f0a0514;
    public static final int easeIn = 0x7f0a0515;
    public static final int easeInOut = 0x7f0a0516;
    public static final int easeOut = 0x7f0a0517;
    public static final int east = 0x7f0a0518;
    public static final int ed_search_field = 0x7f0a0519;
    public static final int ed_value = 0x7f0a051a;
    public static final int editField = 0x7f0a051b;
    public static final int editText = 0x7f0a051c;
    public static final int editTextDialogUserInput = 0x7f0a051d;
    public static final int edit_chat_message = 0x7f0a051e;
    public static final int edit_query = 0x7f0a051f;
    public static final int edit_text_history = 0x7f0a0520;
    public static final int edittext_dropdown_editable = 0x7f0a0521;
    public static final int edittext_dropdown_noneditable = 0x7f0a0522;
    public static final int edt_cpf_number_one = 0x7f0a0523;
    public static final int edt_cpf_number_three = 0x7f0a0524;
    public static final int edt_cpf_number_twoo = 0x7f0a0525;
    public static final int elastic = 0x7f0a0527;
    public static final int email = 0x7f0a0528;
    public static final int email_arrow = 0x7f0a0529;
    public static final int email_button = 0x7f0a052a;
    public static final int email_edittext = 0x7f0a052b;
    public static final int email_label = 0x7f0a052c;
    public static final int email_shimmer = 0x7f0a052d;
    public static final int email_spacer = 0x7f0a052e;
    public static final int email_value = 0x7f0a0531;
    public static final int empty_space_layout_pos = 0x7f0a0532;
    public static final int end = 0x7f0a0534;
    public static final int endCallButton = 0x7f0a0535;
    public static final int endToStart = 0x7f0a0536;
    public static final int end_padder = 0x7f0a0537;
    public static final int end_shadow = 0x7f0a0538;
    public static final int end_spacer = 0x7f0a0539;
    public static final int errorMessageNeedEvaluation = 0x7f0a053e;
    public static final int errorMessageRecommendEvaluation = 0x7f0a053f;
    public static final int errorViewReturn = 0x7f0a0540;
    public static final int errorViewTryAgain = 0x7f0a0541;
    public static final int error_card = 0x7f0a0542;
    public static final int error_card_valrobex = 0x7f0a0543;
    public static final int error_component_2xx_linear_layout = 0x7f0a0544;
    public static final int error_component_4xx_linear_layout = 0x7f0a0545;
    public static final int error_component_5xx_linear_layout = 0x7f0a0546;
    public static final int error_component_linear_layout = 0x7f0a0547;
    public static final int error_documentation = 0x7f0a0548;
    public static final int error_message_action = 0x7f0a054a;
    public static final int error_message_icon = 0x7f0a054b;
    public static final int error_message_main = 0x7f0a054c;
    public static final int error_message_refresh_button = 0x7f0a054d;
    public static final int error_message_text_view = 0x7f0a054e;
    public static final int error_screen_2xx_message_text_view = 0x7f0a0550;
    public static final int error_screen_2xx_sub_message_text_view = 0x7f0a0551;
    public static final int error_screen_4xx_message_text_view = 0x7f0a0552;
    public static final int error_screen_5xx_message_text_view = 0x7f0a0553;
    public static final int error_screen_try_again_text_view = 0x7f0a0554;
    public static final int error_try_again_text_view = 0x7f0a0558;
    public static final int etChangePasswordConfirmPassword = 0x7f0a0559;
    public static final int etChangePasswordCurrentPassword = 0x7f0a055a;
    public static final int etChangePasswordNewPassword = 0x7f0a055b;
    public static final int etChat = 0x7f0a055c;
    public static final int etCurrentUpdatePasswordDigital = 0x7f0a055e;
    public static final int etFragmentSelneNixStimulusConfirmEmail = 0x7f0a055f;
  public static final int etFragmentSelneNixStimulusEmail = 0x7f0a0560;
  public static final int etSearchProtocolByNumber = 0x7f0a0561;
  public static final int etUpdateConfirmPasswordDigital = 0x7f0a0563;
  public static final int etUpdateNewPasswordDigital = 0x7f0a0565;
  public static final int et_cep_search = 0x7f0a056b;
  public static final int et_city = 0x7f0a056d;
  public static final int et_detail_summary_bill_address = 0x7f0a0571;
  public static final int et_detail_summary_bill_cep = 0x7f0a0572;
  public static final int et_detail_summary_bill_city = 0x7f0a0573;
  public static final int et_detail_summary_bill_complement = 0x7f0a0574;
  public static final int et_detail_summary_bill_neighborhood = 0x7f0a0575;
  public static final int et_detail_summary_bill_number = 0x7f0a0576;
  public static final int et_detail_summary_bill_state = 0x7f0a0577;
  public static final int et_email = 0x7f0a057c;
  public static final int et_fragment_alter_banking_profile_account = 0x7f0a057d;
  public static final int et_fragment_alter_banking_profile_agency = 0x7f0a057e;
  public static final int et_fragment_alter_banking_profile_digit = 0x7f0a057f;
  public static final int et_fragment_code_operation_profile_digit = 0x7f0a0580;
  public static final int et_nickname = 0x7f0a0584;
  public static final int et_password = 0x7f0a0586;
  public static final int et_personal_data_bornday = 0x7f0a0587;
  public static final int et_personal_data_cnpj = 0x7f0a0588;
  public static final int et_personal_data_cpf = 0x7f0a0589;
  public static final int et_personal_data_name = 0x7f0a058a;
  public static final int et_personal_data_rg = 0x7f0a058b;
  public static final int et_personal_data_street = 0x7f0a058c;
  public static final int et_state = 0x7f0a058e;
  public static final int et_street_complement = 0x7f0a0590;
  public static final int et_street_district = 0x7f0a0591;
  public static final int et_street_number = 0x7f0a0592;
  public static final int exchangeConfirmationFragment = 0x7f0a0593;
  public static final int exchangeSuccessFragment = 0x7f0a0594;
  public static final int exo_ad_overlay = 0x7f0a0596;
  public static final int exo_artwork = 0x7f0a0597;
  public static final int exo_basic_controls = 0x7f0a0598;
  public static final int exo_bottom_bar = 0x7f0a0599;
  public static final int exo_buffering = 0x7f0a059a;
  public static final int exo_center_view = 0x7f0a059b;
  public static final int exo_center_view_background = 0x7f0a059c;
  public static final int exo_check = 0x7f0a059d;
  public static final int exo_content_frame = 0x7f0a059e;
  public static final int exo_controller = 0x7f0a059f;
  public static final int exo_controller_placeholder = 0x7f0a05a0;
  public static final int exo_duration = 0x7f0a05a1;
  public static final int exo_embedded_transport_controls = 0x7f0a05a2;
  public static final int exo_error_message = 0x7f0a05a3;
  public static final int exo_extra_controls = 0x7f0a05a4;
  public static final int exo_extra_controls_scroll_view = 0x7f0a05a5;
  public static final int exo_ffwd = 0x7f0a05a6;
  public static final int exo_ffwd_with_amount = 0x7f0a05a7;
  public static final int exo_fullscreen = 0x7f0a05a8;
  public static final int exo_icon = 0x7f0a05a9;
  public static final int exo_main_text = 0x7f0a05aa;
  public static final int exo_minimal_controls = 0x7f0a05ab;
  public static final int exo_next = 0x7f0a05ac;
  public static final int exo_overflow_hide = 0x7f0a05ad;
  public static final int exo_overflow_show = 0x7f0a05ae;
  public static final int exo_overlay = 0x7f0a05af;
  public static final int exo_pause = 0x7f0a05b0;
  public static final int exo_play = 0x7f0a05b1;
  public static final int exo_play_pause = 0x7f0a05b2;
  public static final int exo_position = 0x7f0a05b3;
  public static final int exo_prev = 0x7f0a05b4;
  public static final int exo_progress = 0x7f0a05b5;
  public static final int exo_progress_placeholder = 0x7f0a05b6;
  public static final int exo_repeat_toggle = 0x7f0a05b7;
  public static final int exo_rew = 0x7f0a05b8;
  public static final int exo_rew_with_amount = 0x7f0a05b9;
  public static final int exo_settings = 0x7f0a05ba;
  public static final int exo_settings_listview = 0x7f0a05bb;
  public static final int exo_shuffle = 0x7f0a05bc;
  public static final int exo_shutter = 0x7f0a05bd;
  public static final int exo_sub_text = 0x7f0a05be;
  public static final int exo_subtitle = 0x7f0a05bf;
  public static final int exo_subtitles = 0x7f0a05c0;
  public static final int exo_text = 0x7f0a05c1;
  public static final int exo_time = 0x7f0a05c2;
  public static final int exo_time_interpunct = 0x7f0a05c3;
  public static final int exo_track_selection_view = 0x7f0a05c4;
  public static final int exo_vr = 0x7f0a05c5;
  public static final int exp_view_item = 0x7f0a05c6;
  public static final int expand = 0x7f0a05c7;
  public static final int expand_activities_button = 0x7f0a05c8;
  public static final int expandable_item = 0x7f0a05c9;
  public static final int expanded_menu = 0x7f0a05ca;
  public static final int fade = 0x7f0a05cb;
  public static final int fam_rv_minutes_ldi = 0x7f0a05cc;
  public static final int family_cancel_plan = 0x7f0a05ce;
  public static final int family_consumption = 0x7f0a05cf;
  public static final int family_consumption_arrow = 0x7f0a05d0;
  public static final int family_minutes_ldi_ll_container = 0x7f0a05d1;
  public static final int faqDetailEmptyState = 0x7f0a05d2;
  public static final int faqDetailErrorState = 0x7f0a05d3;
  public static final int faqDetailLoading = 0x7f0a05d4;
  public static final int faqHomeEmptyState = 0x7f0a05d5;
  public static final int faqHomeErrorState = 0x7f0a05d6;
  public static final int faqHomeLoading = 0x7f0a05d7;
  public static final int faq_answer_toolbar = 0x7f0a05d9;
  public static final int faq_detail_arrow = 0x7f0a05da;
  public static final int faq_detail_recycler = 0x7f0a05db;
  public static final int faq_detail_spinner = 0x7f0a05dc;
  public static final int faq_detail_toolbar = 0x7f0a05dd;
  public static final int faq_home_header = 0x7f0a05de;
  public static final int faq_home_recycleview = 0x7f0a05df;
  public static final int faq_home_search_view = 0x7f0a05e0;
  public static final int faq_home_toolbar = 0x7f0a05e1;
  public static final int faq_search_icon_view = 0x7f0a05e3;
  public static final int faq_search_view = 0x7f0a05e4;
  public static final int fill = 0x7f0a05e5;
  public static final int fill_horizontal = 0x7f0a05e6;
  public static final int fill_vertical = 0x7f0a05e7;
  public static final int filled = 0x7f0a05e8;
  public static final int fit = 0x7f0a0609;
  public static final int fitCenter = 0x7f0a060a;
  public static final int fitEnd = 0x7f0a060b;
  public static final int fitStart = 0x7f0a060c;
  public static final int fitXY = 0x7f0a060e;
  public static final int fixed = 0x7f0a060f;
  public static final int fixed_height = 0x7f0a0610;
  public static final int fixed_width = 0x7f0a0611;
  public static final int flHeaderBack = 0x7f0a0612;
  public static final int flHeaderClose = 0x7f0a0613;
  public static final int fl_contract_loose_service = 0x7f0a0614;
  public static final int fl_fragments = 0x7f0a0615;
  public static final int fl_login_form = 0x7f0a0616;
  public static final int fl_menu_container = 0x7f0a0617;
  public static final int fl_splash_screen = 0x7f0a0619;
  public static final int fl_stories_item = 0x7f0a061a;
  public static final int flex_end = 0x7f0a061b;
  public static final int flex_start = 0x7f0a061c;
  public static final int flip = 0x7f0a061d;
  public static final int flipper = 0x7f0a061e;
  public static final int floating = 0x7f0a061f;
  public static final int flow = 0x7f0a0620;
  public static final int footer = 0x7f0a0621;
  public static final int forever = 0x7f0a0622;
  public static final int form_card_action = 0x7f0a062c;
  public static final int form_card_cvv = 0x7f0a062d;
  public static final int form_card_expiry_date = 0x7f0a062e;
  public static final int form_card_name = 0x7f0a062f;
  public static final int form_card_number = 0x7f0a0630;
  public static final int fp_street = 0x7f0a0642;
  public static final int frag_config_limit_toolbar = 0x7f0a0643;
  public static final int frag_faq_error = 0x7f0a0644;
  public static final int frag_faq_loading = 0x7f0a0645;
  public static final int frag_faq_toolbar = 0x7f0a0646;
  public static final int frag_home_alert_text = 0x7f0a0647;
  public static final int frag_home_barrier = 0x7f0a0648;
  public static final int frag_home_data_voice = 0x7f0a0649;
  public static final int frag_home_family_consumption = 0x7f0a064a;
  public static final int frag_home_group = 0x7f0a064b;
  public static final int frag_home_header = 0x7f0a064c;
  public static final int frag_home_header_bonus_list = 0x7f0a064d;
  public static final int frag_home_header_internet = 0x7f0a064e;
  public static final int frag_home_header_internet_manager = 0x7f0a064f;
  public static final int frag_home_header_renew = 0x7f0a0650;
  public static final int frag_home_header_update = 0x7f0a0651;
  public static final int frag_home_header_update_date = 0x7f0a0652;
  public static final int frag_home_loading = 0x7f0a0653;
  public static final int frag_home_roaming_consumption = 0x7f0a0654;
  public static final int frag_home_secondary_divider = 0x7f0a0655;
  public static final int frag_home_toolbar = 0x7f0a0656;
  public static final int frag_roaming_container = 0x7f0a0657;
  public static final int fragment_additional_package_payment_cpb_payment = 0x7f0a0659;
  public static final int fragment_additional_package_payment_option_cb_policy = 0x7f0a065a;
  public static final int fragment_additional_package_payment_option_ll_container = 0x7f0a065b;
  public static final int fragment_additional_package_payment_option_rv_payment_options = 0x7f0a065c;
  public static final int fragment_additional_package_payment_option_tv_no_balance = 0x7f0a065d;
  public static final int fragment_additional_package_payment_option_tv_open_policy = 0x7f0a065e;
  public static final int fragment_additional_package_payment_tv_offer_description = 0x7f0a065f;
  public static final int fragment_additional_package_payment_tv_offer_title = 0x7f0a0660;
  public static final int fragment_additional_package_payment_tv_offer_valid_date = 0x7f0a0661;
  public static final int fragment_additional_package_payment_tv_payment_error = 0x7f0a0662;
  public static final int fragment_barcode = 0x7f0a0663;
  public static final int fragment_container_view_tag = 0x7f0a0667;
  public static final int fragment_dialog_no_location_access_cancel = 0x7f0a0668;
  public static final int fragment_dialog_no_location_access_enable = 0x7f0a0669;
  public static final int fragment_dialog_no_location_access_text = 0x7f0a066a;
  public static final int fragment_dialog_no_location_access_text_wrapper = 0x7f0a066b;
  public static final int fragment_dialog_no_location_access_title = 0x7f0a066c;
  public static final int fragment_dialog_no_location_access_title_wrapper = 0x7f0a066d;
  public static final int fragment_dialog_no_location_horizontal_line = 0x7f0a066e;
  public static final int fragment_dialog_no_location_vertical_line = 0x7f0a066f;
  public static final int fragment_edit_address_edittext_address = 0x7f0a0670;
  public static final int fragment_edit_address_edittext_number = 0x7f0a0671;
  public static final int fragment_edit_address_root = 0x7f0a0672;
  public static final int fragment_edit_address_send_location = 0x7f0a0673;
  public static final int fragment_edit_address_textview_number = 0x7f0a0674;
  public static final int fragment_edit_address_textview_street = 0x7f0a0675;
  public static final int fragment_pix = 0x7f0a0676;
  public static final int fragments = 0x7f0a0677;
  public static final int front_progress = 0x7f0a0685;
  public static final int frost = 0x7f0a0686;
  public static final int fruitImageView = 0x7f0a0687;
  public static final int fs_term_use = 0x7f0a0688;
  public static final int fsvPix = 0x7f0a0689;
  public static final int fsv_loose_service_term = 0x7f0a068a;
  public static final int fsv_package_terms = 0x7f0a068b;
  public static final int fullscreen_header = 0x7f0a068c;
  public static final int fundo = 0x7f0a068d;
  public static final int gHorizontal = 0x7f0a068e;
  public static final int gVertical = 0x7f0a068f;
  public static final int general_documentation = 0x7f0a0691;
  public static final int generic_webview = 0x7f0a0692;
  public static final int ghost_view = 0x7f0a0693;
  public static final int ghost_view_holder = 0x7f0a0694;
  public static final int glEnd = 0x7f0a0695;
  public static final int glMiddle = 0x7f0a0696;
  public static final int glStart = 0x7f0a0697;
  public static final int glTop = 0x7f0a0698;
  public static final int glVertical = 0x7f0a0699;
  public static final int glVertical2 = 0x7f0a069a;
  public static final int gl_carousel_offers = 0x7f0a069b;
  /**
   * gl_h1 and gl_h2 hold 0x7f0a069d and 0x7f0a069e, one apart, so within this pair the digit
   * suffix and the value happen to rise together.
   */
  public static final int gl_h1 = 0x7f0a069d;
  public static final int gl_h2 = 0x7f0a069e;
  public static final int glide_custom_view_target_tag = 0x7f0a069f;
  public static final int gone = 0x7f0a06a0;
  public static final int googleMaterial2 = 0x7f0a06a1;
  public static final int google_wallet_classic = 0x7f0a06a2;
  public static final int google_wallet_grayscale = 0x7f0a06a3;
  public static final int google_wallet_monochrome = 0x7f0a06a4;
  public static final int gr_stories_survey_buttons = 0x7f0a06ab;
  public static final int gradiente_drawable = 0x7f0a06ae;
  public static final int grayscale = 0x7f0a06b1;
  public static final int green = 0x7f0a06b2;
  public static final int groupHeader = 0x7f0a06b3;
  /**
   * groupLayout gets 2131363508 in the static block. That value is 0x7f0a06b4 (ALT + 1716),
   * exactly between groupHeader at 0x7f0a06b3 and group_choose at 0x7f0a06b5.
   */
  public static final int groupLayout;
  public static final int group_choose = 0x7f0a06b5;
  public static final int group_click_here = 0x7f0a06b6;
  public static final int group_details_price = 0x7f0a06b7;
  public static final int group_divider = 0x7f0a06b8;
  public static final int group_main = 0x7f0a06ba;
  public static final int group_message_and_microphone = 0x7f0a06bb;
  public static final int group_movie_card = 0x7f0a06bc;
  public static final int group_not_registered_yet = 0x7f0a06bd;
  public static final int group_payment_method_and_btn_cancel = 0x7f0a06be;
  public static final int group_payment_method_setup = 0x7f0a06bf;
  public static final int group_plugin_card = 0x7f0a06c0;
  public static final int group_result_erro_protocol = 0x7f0a06c1;
  public static final int group_result_protocol = 0x7f0a06c2;
  public static final int group_service_title = 0x7f0a06c3;
  public static final int group_view_number_protocol = 0x7f0a06c5;
  public static final int group_view_period_protocol = 0x7f0a06c6;
  public static final int guiaAparelhoWebView = 0x7f0a06c9;
  public static final int guide_bottom_close = 0x7f0a06ca;
  public static final int guide_bottom_limiter = 0x7f0a06cb;
  public static final int guide_end = 0x7f0a06cf;
  public static final int guide_end_button = 0x7f0a06d0;
  public static final int guide_horizontal_center = 0x7f0a06d2;
  public static final int guide_label_end_long = 0x7f0a06d3;
  public static final int guide_label_end_short = 0x7f0a06d4;
  public static final int guide_label_start = 0x7f0a06d5;
  public static final int guide_left = 0x7f0a06d6;
  public static final int guide_message_end = 0x7f0a06d7;
  public static final int guide_message_start = 0x7f0a06d8;
  public static final int guide_next = 0x7f0a06da;
  public static final int guide_previous = 0x7f0a06db;
  public static final int guide_right = 0x7f0a06dc;
  public static final int guide_start = 0x7f0a06dd;
  public static final int guide_start_button = 0x7f0a06de;
  public static final int guide_survey_left = 0x7f0a06df;
  public static final int guide_survey_right = 0x7f0a06e0;
  public static final int guide_value_end = 0x7f0a06e2;
  public static final int guide_value_start_long = 0x7f0a06e3;
  public static final int guide_value_start_short = 0x7f0a06e4;
  public static final int guideline = 0x7f0a06e6;
  public static final int guideline2 = 0x7f0a06e7;
  /**
   * guideline3 gets 2131363560 in the static block, which is 0x7f0a06e8 (ALT + 1768). It fills the
   * step between guideline2 (0x7f0a06e7) and guideline4 (0x7f0a06e9).
   */
  public static final int guideline3;
  public static final int guideline4 = 0x7f0a06e9;
  public static final int guideline_center = 0x7f0a06ec;
  public static final int guideline_end = 0x7f0a06ed;
  public static final int guideline_end_evaluation_digital = 0x7f0a06ef;
  public static final int guideline_seekbar = 0x7f0a06f0;
  public static final int guideline_start = 0x7f0a06f1;
  public static final int guideline_start_evaluation_digital = 0x7f0a06f3;
  public static final int hardware = 0x7f0a06f5;
  public static final int header = 0x7f0a06f6;
  public static final int headerImage = 0x7f0a06f7;
  public static final int headerView = 0x7f0a06f8;
  public static final int header_expandable_doubts = 0x7f0a06fd;
  public static final int header_icon = 0x7f0a06fe;
  public static final int header_icon_status = 0x7f0a06ff;
  public static final int header_protocol_detail = 0x7f0a0703;
  public static final int header_title = 0x7f0a0705;
  public static final int hgl_dialog1 = 0x7f0a0706;
  public static final int hgl_dialog2 = 0x7f0a0707;
  public static final int hire_package_btn = 0x7f0a0709;
  public static final int hired_service_detail_fl_loading = 0x7f0a070a;
  public static final int holo_dark = 0x7f0a070b;
  public static final int holo_light = 0x7f0a070c;
  public static final int home = 0x7f0a070d;
  /**
   * homeAsUp (0x7f0a070e) directly follows home (0x7f0a070d): a name that is a prefix of another
   * sorts first.
   */
  public static final int homeAsUp = 0x7f0a070e;
  public static final int home_card_dependent = 0x7f0a070f;
  public static final int home_consumption = 0x7f0a0710;
  public static final int home_consumption_gb = 0x7f0a0711;
  public static final int home_container = 0x7f0a0712;
  public static final int home_header_error_layout = 0x7f0a0713;
  public static final int home_no_internet = 0x7f0a0714;
  public static final int home_search_image_view = 0x7f0a0715;
  public static final int home_stories_container = 0x7f0a0716;
  public static final int home_suggested_consumption = 0x7f0a0717;
  public static final int home_tabs = 0x7f0a0718;
  public static final int honorRequest = 0x7f0a0719;
  public static final int horizontal = 0x7f0a071a;
  public static final int horizontal_only = 0x7f0a071d;
  public static final int html = 0x7f0a071e;
  public static final int html5Container = 0x7f0a071f;
  /**
   * hubOfferM4uPayment, hubOfferSuccessFragment, hubPaymentFragment and hubRecharge (0x7f0a0720 to
   * 0x7f0a0723) are the targets named in the three action_hubPaymentFragment_to_ entries near the
   * top. Each pair of names holds its own id.
   */
  public static final int hubOfferM4uPayment = 0x7f0a0720;
  public static final int hubOfferSuccessFragment = 0x7f0a0721;
  public static final int hubPaymentFragment = 0x7f0a0722;
  public static final int hubRecharge = 0x7f0a0723;
  public static final int hubServiceVasHeroDetailFragment = 0x7f0a0724;
  public static final int hub_black_toolbar_back_button_image_view = 0x7f0a0725;
  public static final int hub_black_toolbar_title_text_view = 0x7f0a0726;
  public static final int hub_carousel_family = 0x7f0a0727;
  public static final int hub_category_constraint_layout = 0x7f0a0728;
  public static final int hub_category_product_image_view = 0x7f0a0729;
  public static final int hub_category_product_name = 0x7f0a072a;
  public static final int hub_category_recycler_view = 0x7f0a072b;
  public static final int hub_category_skeleton_linear_layout = 0x7f0a072c;
  public static final int hub_container_main = 0x7f0a072d;
  public static final int hub_details_activation_date_text_view = 0x7f0a072e;
  public static final int hub_details_activation_date_title = 0x7f0a072f;
  public static final int hub_details_fired_service_price_text_view = 0x7f0a0730;
  public static final int hub_details_payment_recurrence_text_view = 0x7f0a0731;
  public static final int hub_details_payment_recurrence_title = 0x7f0a0732;
  public static final int hub_dialog_progress = 0x7f0a0733;
  public static final int hub_exchange_button = 0x7f0a0734;
  public static final int hub_exchange_choose_offer_description_text_view = 0x7f0a0735;
  public static final int hub_exchange_choose_offer_image_view = 0x7f0a0736;
  public static final int hub_exchange_choose_offer_text_view = 0x7f0a0737;
  public static final int hub_exchange_choose_offer_title_text_view = 0x7f0a0738;
  public static final int hub_exchange_current_offer_description_text_view = 0x7f0a0739;
  public static final int hub_exchange_current_offer_image_view = 0x7f0a073a;
  public static final int hub_exchange_current_offer_text_view = 0x7f0a073b;
  public static final int hub_exchange_current_offer_title_text_view = 0x7f0a073c;
  public static final int hub_exchange_divider_view = 0x7f0a073d;
  public static final int hub_exchange_offer_warning_text_view = 0x7f0a073e;
  public static final int hub_exchange_policy_check_box = 0x7f0a073f;
  public static final int hub_exchange_text_checkbox = 0x7f0a0740;
  public static final int hub_filter_cancel_text_view = 0x7f0a0741;
  public static final int hub_filter_clear_text_image_view = 0x7f0a0742;
  public static final int hub_filter_offer_edit_text = 0x7f0a0743;
  public static final int hub_filter_offer_recycler_view = 0x7f0a0744;
  public static final int hub_filter_offer_term_not_found_text_view = 0x7f0a0745;
  public static final int hub_filter_offer_text_input_layout = 0x7f0a0746;
  public static final int hub_fired_service_cancel_text_view = 0x7f0a0747;
  public static final int hub_fired_service_change_premium_for_text_view = 0x7f0a0748;
  public static final int hub_fired_service_divider_view = 0x7f0a0749;
  public static final int hub_fired_service_final_divider_view = 0x7f0a074a;
  public static final int hub_fired_service_info_text_view = 0x7f0a074b;
  public static final int hub_fired_service_offer_card_view = 0x7f0a074c;
  public static final int hub_fired_service_payment_method_info_text_view = 0x7f0a074d;
  public static final int hub_fired_service_payment_method_title_text_view = 0x7f0a074e;
  public static final int hub_fired_service_price_text_view = 0x7f0a074f;
  public static final int hub_fired_service_sign_up_text_view = 0x7f0a0750;
  public static final int hub_fired_service_sign_up_text_view_description = 0x7f0a0751;
  public static final int hub_fired_service_title_text_view = 0x7f0a0752;
  public static final int hub_fired_service_toolbar = 0x7f0a0753;
  public static final int hub_fired_service_vas_hero_recycler_view = 0x7f0a0754;
  public static final int hub_fired_service_yor_premium_offer_text_view = 0x7f0a0755;
  public static final int hub_fired_signature_contract_info_text_view = 0x7f0a0756;
  public static final int hub_hero_choose_flow_navigationHostFragment = 0x7f0a0757;
  public static final int hub_hero_exchange_flow_navigationHostFragment = 0x7f0a0758;
  public static final int hub_hired_details_service_text_sign_up = 0x7f0a0759;
  public static final int hub_hired_service_ll_loading = 0x7f0a075a;
  public static final int hub_hired_service_sign_up = 0x7f0a075b;
  public static final int hub_hired_service_text_sign_up = 0x7f0a075c;
  public static final int hub_home_button_see_more = 0x7f0a075d;
  public static final int hub_home_category_see_more_text_view = 0x7f0a075e;
  public static final int hub_home_category_title_text_view = 0x7f0a075f;
  public static final int hub_home_error_screen = 0x7f0a0760;
  public static final int hub_home_item_card_view = 0x7f0a0761;
  public static final int hub_home_item_image_view = 0x7f0a0762;
  public static final int hub_home_item_price = 0x7f0a0763;
  public static final int hub_home_item_title_text_view = 0x7f0a0764;
  public static final int hub_home_recycler_view = 0x7f0a0765;
  public static final int hub_home_shimmer_view_container = 0x7f0a0766;
  public static final int hub_home_slider = 0x7f0a0767;
  public static final int hub_home_tab_layout = 0x7f0a0768;
  public static final int hub_home_tv_empty_vas_hero_offers_message = 0x7f0a0769;
  public static final int hub_main_motion_layout = 0x7f0a076a;
  public static final int hub_navigation = 0x7f0a076b;
  public static final int hub_offer_detail_error_container = 0x7f0a076c;
  public static final int hub_offer_detail_error_screen = 0x7f0a076d;
  public static final int hub_offer_detail_group = 0x7f0a076e;
  public static final int hub_offer_detail_guideline_vertical = 0x7f0a076f;
  public static final int hub_offer_detail_half_error_screen = 0x7f0a0770;
  public static final int hub_offer_detail_loading = 0x7f0a0771;
  public static final int hub_offer_detail_loading_container = 0x7f0a0772;
  /**
   * 0x7f0a0773 is ALT + 1907, or 2131363699 in decimal. The decimal
   * hub_offer_item_filtered_card_view that follows is 2131363700, so the change of literal base
   * keeps the values in sequence.
   */
  public static final int hub_offer_detail_main_container = 0x7f0a0773;
    /**
     * View resource identifier constants.
     */

    public static final int hub_offer_item_filtered_card_view = 2131363700;
    /**
     * hub_offer_item_filtered_recycler_view at 2131363701 continues one above
     * hub_offer_item_filtered_card_view, with both written in decimal again.
     */
    public static final int hub_offer_item_filtered_recycler_view = 2131363701;
    public static final int hub_offer_item_name_text_view = 2131363702;
    public static final int hub_offer_item_price_and_recurrency_text_view = 2131363703;
    public static final int hub_offer_recycler_view = 2131363704;
    public static final int hub_offers_category_skeleton_linear_layout = 2131363705;
    public static final int hub_payment_avoid_credit_card = 2131363706;
    public static final int hub_payment_button = 2131363707;
    public static final int hub_payment_card_view = 2131363708;
    public static final int hub_payment_current_material_view = 2131363709;
    public static final int hub_payment_divider_view = 2131363710;
    public static final int hub_payment_method_recycler_view = 2131363711;
    public static final int hub_payment_method_text_view = 2131363712;
    public static final int hub_payment_offer_description_text_view = 2131363713;
    public static final int hub_payment_offer_image_view = 2131363714;
    public static final int hub_payment_offer_title_text_view = 2131363715;
    public static final int hub_payment_offer_warning_text_view = 2131363716;
    public static final int hub_payment_policy_check_box = 2131363717;
    public static final int hub_payment_text_checkbox = 2131363718;
    public static final int hub_payment_text_error = 2131363719;
    public static final int hub_payment_text_policy = 2131363720;
    public static final int hub_payment_toolbar = 2131363721;
    public static final int hub_service_vas_hero_continue_button = 2131363722;
    public static final int hub_service_vas_hero_detail_item_offer_skeleton_linear_layout = 2131363723;
    public static final int hub_service_vas_hero_forward_linear_layout = 2131363724;
    public static final int hub_service_vas_hero_recycler_view = 2131363725;
    public static final int hub_service_vas_hero_skeleton_linear_layout = 2131363726;
    public static final int hub_service_vas_hero_toolbar = 2131363727;
    public static final int hub_service_vas_hero_warning_image_view = 2131363728;
    public static final int hub_service_vas_hero_warning_text_view = 2131363729;
    public static final int hub_signature_alert_component = 2131363730;
    public static final int hub_signature_error_component = 2131363731;
    public static final int hub_signature_item_freetrail_text_view = 2131363732;
    public static final int hub_signature_item_offer_after_period = 2131363733;
    public static final int hub_signature_item_offer_card_view = 2131363734;
    public static final int hub_signature_item_offer_card_view2 = 2131363735;
    public static final int hub_signature_item_offer_info_text_view = 2131363736;
    public static final int hub_signature_item_offer_manager_text_view = 2131363737;
    public static final int hub_signature_item_offer_price_text_view = 2131363738;
    public static final int hub_signature_item_title_text_view = 2131363739;
    public static final int hub_signature_iv_empty_list = 2131363740;
    public static final int hub_signature_linear_empty_list = 2131363741;
    public static final int hub_signature_recycler_view = 2131363742;
    public static final int hub_signature_shimmer_view_container = 2131363743;
    public static final int hub_signature_tv_empty_list = 2131363744;
    public static final int hub_signature_tv_empty_list_error = 2131363745;
    public static final int hub_signature_tv_know_apps = 2131363746;
    public static final int hub_vas_hero_check_selected_image_view = 2131363747;
    public static final int hub_vas_hero_item_arrow_right_image_view = 2131363748;
    public static final int hub_vas_hero_item_card_view = 2131363749;
    public static final int hub_vas_hero_item_constraint_layout = 2131363750;
    public static final int hub_vas_hero_item_image_view = 2131363751;
    public static final int hub_vas_hero_item_title_text_view = 2131363752;
    /**
     * hub_vashero_choose_flow_navigation (2131363753) comes after
     * hub_vas_hero_item_title_text_view (2131363752) because '_' (95) is below 'h' (104) at the
     * ninth character.
     */
    public static final int hub_vashero_choose_flow_navigation = 2131363753;
    public static final int hub_vashero_exchange_flow_navigation = 2131363754;
    public static final int hybrid = 2131363755;
    public static final int ibCopyBar = 2131363756;
    public static final int ibCopyQr = 2131363757;
    public static final int ib_search_button = 2131363758;
    public static final int icHeader = 2131363759;
    public static final int ic_close = 2131363760;
    public static final int ic_digital_see_more = 2131363763;
    public static final int ic_digital_title = 2131363764;
    public static final int iclFooter = 2131363773;
    public static final int iclHeader = 2131363774;
    public static final int iclTitle = 2131363777;
    public static final int icon = 2131363783;
    public static final int icon_alert_banner = 2131363784;
    public static final int icon_card_banner = 2131363786;
    public static final int icon_group = 2131363789;
    public static final int icon_key_password = 2131363790;
    public static final int icon_only = 2131363792;
    public static final int icon_payment_image_view = 2131363793;
    public static final int icon_sms = 2131363794;
    public static final int icon_uri = 2131363796;
    public static final int icon_whatsapp = 2131363797;
    public static final int ifRoom = 2131363799;
    public static final int ignore = 2131363800;
    public static final int ignoreRequest = 2131363801;
    public static final int il_fragment_alter_banking_profile_account = 2131363802;
    public static final int il_fragment_alter_banking_profile_agency = 2131363803;
    public static final int il_fragment_alter_banking_profile_digit = 2131363804;
    public static final int il_fragment_code_operation_profile_digit = 2131363805;
    public static final int image = 2131363806;
    public static final int imageView = 2131363807;
    /**
     * imageView5 at 2131363811 sits between imageView (2131363807) and imageViewAlert (2131363812)
     * because '5' (53) is below 'A' (65).
     */
    public static final int imageView5 = 2131363811;
    public static final int imageViewAlert = 2131363812;
    public static final int imageViewBack = 2131363813;
    public static final int imageViewClose = 2131363815;
    public static final int imageViewDislike = 2131363817;
    public static final int imageViewGif = 2131363818;
    public static final int imageViewGifPlayback = 2131363819;
    public static final int imageViewIcon = 2131363820;
    public static final int imageViewLike = 2131363821;
    public static final int imageViewOptInPermFour = 2131363823;
    public static final int image_button_ask_internet_for_the_holder = 2131363830;
    public static final int image_content_root = 2131363833;
    public static final int image_default = 2131363834;
    public static final int image_negotiate_with_us = 2131363838;
    public static final int image_roaming_packages = 2131363843;
    public static final int image_root = 2131363844;
    public static final int image_view = 2131363846;
    public static final int img = 2131363849;
    public static final int imgAccountStatus = 2131363850;
    public static final int imgFragmentMyAccountsBack = 2131363860;
    public static final int imgInputAlert = 2131363866;
    public static final int imgPlayAudio = 2131363870;
    public static final int imgTransparent = 2131363872;
    public static final int img_alert_dependent = 2131363875;
    public static final int img_card_data_error_reload = 2131363877;
    public static final int img_change_quota_dependent_arrow = 2131363878;
    /**
     * img_close is a blank final assigned 2131363879 in the static block, one below
     * img_close_bottom_sheet at 2131363880 and one above img_change_quota_dependent_arrow at
     * 2131363878.
     */
    public static final int img_close;
    public static final int img_close_bottom_sheet = 2131363880;
    public static final int img_customer_service_bottom_sheet = 2131363883;
    public static final int img_dependent_detail_arrow = 2131363884;
    public static final int img_icon = 2131363887;
    public static final int img_icon_benefits = 2131363888;
    public static final int img_icon_bottom_sheet = 2131363889;
    public static final int img_icon_tab = 2131363890;
    public static final int img_input_alert = 2131363891;
    public static final int img_logo = 2131363893;
    public static final int img_loose_service_logo = 2131363895;
    public static final int img_next_arrow = 2131363898;
    public static final int img_plan_detail_benefits_doubt = 2131363901;
    public static final int img_plan_detail_data_doubt = 2131363902;
    public static final int img_plan_detail_offers = 2131363903;
    public static final int img_previous_arrow = 2131363904;
    public static final int img_qrcode_pix = 2131363906;
    public static final int img_refresh_error = 2131363909;
    public static final int img_stories_background = 2131363910;
    public static final int img_story_loading_item = 2131363911;
    public static final int img_terms_of_use = 2131363912;
    public static final int img_tooltip = 2131363913;
    public static final int img_top_evaluation_digital = 2131363915;
    public static final int imgv_select_arrow_card_expandable = 2131363919;
    public static final int immediateStop = 2131363921;
    public static final int inFragmentSelneNixConfirmBankDetailsToolbar = 2131363923;
    public static final int inFragmentSelneNixStimulusToolbar = 2131363924;
    public static final int in_fragment_alter_banking_profile_toolbar = 2131363940;
    public static final int in_paynow_payment_option = 2131363954;
    public static final int in_paynow_select_bank = 2131363955;
    public static final int inc_stories_survey = 2131363959;
    public static final int include_address = 2131363970;
    public static final int include_address_loading_state = 2131363972;
    public static final int include_benefit_error_layout = 2131363973;
    public static final int include_benefit_loading_layout = 2131363974;
    public static final int include_benefits_error_layout = 2131363975;
    public static final int include_benefits_family_error_layout = 2131363976;
    public static final int include_benefits_family_loading_layout = 2131363977;
    public static final int include_benefits_items_family_error_layout = 2131363978;
    public static final int include_benefits_items_family_loading_layout = 2131363979;
    public static final int include_benefits_loading_layout = 2131363980;
    public static final int include_cancel_plan_toolbar = 2131363982;
    public static final int include_card_change_plan_details = 2131363984;
    public static final int include_card_dependent_approved = 2131363985;
    public static final int include_card_dependent_pending = 2131363986;
    public static final int include_card_digital_last_account = 2131363987;
    public static final int include_card_error_invoice = 2131363988;
    public static final int include_card_faq_list = 2131363990;
    public static final int include_card_last_account = 2131363991;
    public static final int include_card_last_account_delayed = 2131363992;
    public static final int include_card_last_account_header = 2131363993;
    public static final int include_card_last_account_header_delayed = 2131363994;
    public static final int include_card_personal_data = 2131363996;
    public static final int include_card_personal_data_card_error = 2131363997;
    public static final int include_card_personal_data_loading = 2131363998;
    public static final int include_change_plan__family_pos_toolbar = 2131363999;
    public static final int include_change_plan_toolbar = 2131364000;
    public static final int include_config_error_layout = 2131364001;
    public static final int include_config_loading_layout = 2131364002;
    public static final int include_consult_recharge_error_field_null = 2131364003;
    public static final int include_consult_recharge_error_layout = 2131364004;
    public static final int include_consult_recharge_loading_layout = 2131364005;
    public static final int include_customer_layout = 2131364006;
    public static final int include_data_error_layout = 2131364007;
    public static final int include_data_loading_layout = 2131364008;
    public static final int include_dependent_approved_error_layout = 2131364009;
    public static final int include_dependent_approved_loading_layout = 2131364010;
    public static final int include_dependent_message_no_approved = 2131364011;
    public static final int include_dependent_message_no_pending = 2131364012;
    public static final int include_dependent_pending_error_layout = 2131364013;
    public static final int include_dependent_pending_loading_layout = 2131364014;
    public static final int include_error = 2131364018;
    public static final int include_error_4xx = 2131364019;
    public static final int include_error_5xx = 2131364020;
    public static final int include_error_address = 2131364021;
    public static final int include_error_layout = 2131364022;
    public static final int include_error_loyalty = 2131364023;
    public static final int include_faq_filter_card = 2131364025;
    public static final int include_faq_null = 2131364026;
    public static final int include_header = 2131364027;
    public static final int include_header_internet = 2131364028;
    public static final int include_last_account_empty_card = 2131364029;
    public static final int include_last_account_empty_card_delayed = 2131364030;
    public static final int include_last_account_error_card = 2131364031;
    public static final int include_last_account_error_card_delayed = 2131364032;
    public static final int include_last_account_options = 2131364033;
    public static final int include_last_account_options_delayed = 2131364034;
    public static final int include_loading_layout = 2131364036;
    public static final int include_loading_loyalty = 2131364037;
    public static final int include_loading_screen = 2131364038;
    public static final int include_message_rollover = 2131364041;
    public static final int include_package_options = 2131364042;
    public static final int include_plan_component = 2131364044;
    public static final int include_plan_regulation = 2131364045;
    public static final int include_search_box = 2131364047;
    public static final int include_service_error_layout = 2131364048;
    public static final int include_service_loading_layout = 2131364049;
    public static final int include_services_error_layout = 2131364050;
    public static final int include_services_loading_layout = 2131364051;
    public static final int include_shimmer = 2131364052;
    public static final int include_special_credit_checkbox = 2131364054;
    public static final int include_toolbar = 2131364058;
    public static final int include_toolbar_benefitsRedeem = 2131364060;
    public static final int include_toolbar_light = 2131364061;
    public static final int include_toolbar_light_white = 2131364062;
    public static final int include_toolbar_manage_dependents_data = 2131364063;
    public static final int include_viewholder_service_default = 2131364067;
    public static final int included = 2131364071;
    public static final int included_content = 2131364072;
    public static final int included_save_button = 2131364073;
    public static final int included_toolbar = 2131364074;
    public static final int indeterminateProgressBar = 2131364077;
    public static final int indeterminateProgressBarText = 2131364078;
    public static final int index_entity_types = 2131364079;
    public static final int indicator = 2131364080;
    public static final int info = 2131364081;
    public static final int instant_message = 2131364084;
    public static final int intent_action = 2131364085;
    public static final int intent_activity = 2131364086;
    public static final int intent_data = 2131364087;
    public static final int intent_data_id = 2131364088;
    public static final int intent_extra_data = 2131364089;
    public static final int internet_amount = 2131364090;
    public static final int invisible = 2131364091;
    public static final int inward = 2131364095;
    public static final int itFragmentSelneNixStimulusConfirmEmail = 2131364096;
    public static final int itFragmentSelneNixStimulusEmail = 2131364097;
    public static final int italic = 2131364098;
    public static final int itemErrorState = 2131364099;
    public static final int item_arrow = 2131364115;
    public static final int item_concierge_cl = 2131364117;
    public static final int item_concierge_content_action_tv = 2131364118;
    public static final int item_concierge_content_cl = 2131364119;
    public static final int item_concierge_content_description_tv = 2131364120;
    public static final int item_concierge_header_action_iv = 2131364121;
    public static final int item_concierge_header_cl = 2131364122;
    public static final int item_concierge_header_sfl = 2131364123;
    public static final int item_concierge_header_title_tv = 2131364124;
    public static final int item_config_limit = 2131364125;
    public static final int item_depen_approved_arrow = 2131364126;
    public static final int item_faq_frag_ques_divider = 2131364128;
    public static final int item_frag_faq_quest_answer = 2131364129;
    public static final int item_frag_faq_quest_arrow = 2131364130;
    public static final int item_frag_faq_quest_title = 2131364131;
    public static final int item_frag_faq_question_rv = 2131364132;
    public static final int item_home_bonus_bar = 2131364134;
    public static final int item_home_bonus_consumption = 2131364135;
    public static final int item_home_bonus_renew = 2131364136;
    public static final int item_home_bonus_title = 2131364137;
    public static final int item_payment = 2131364138;
    public static final int item_payment_option_cl_container = 2131364139;
    public static final int item_payment_option_iv_checked = 2131364140;
    public static final int item_payment_option_iv_icon = 2131364141;
    public static final int item_payment_option_iv_recharge = 2131364142;
    public static final int item_payment_option_tv_title = 2131364143;
    public static final int item_product_list_member_status = 2131364144;
    public static final int item_product_list_name = 2131364145;
    public static final int item_product_list_status = 2131364146;
    public static final int item_selected_protocol = 2131364147;
    public static final int item_selected_record_protocol = 2131364148;
    public static final int item_touch_helper_previous_elevation = 2131364149;
    public static final int iu_action_text = 2131364150;
    public static final int iu_large_image = 2131364151;
    public static final int iu_layout_notification_large = 2131364152;
    public static final int iu_layout_notification_small = 2131364153;
    public static final int iu_notification_logoImage = 2131364154;
    public static final int iu_pinch_zoom = 2131364155;
    public static final int iu_small_image = 2131364156;
    public static final int iu_text = 2131364157;
    public static final int iu_title = 2131364158;
    public static final int ivArrow = 2131364159;
    public static final int ivBalloon = 2131364160;
    public static final int ivBalloonQR = 2131364161;
    public static final int ivCalendarIcon = 2131364162;
    public static final int ivChatLogo = 2131364163;
    public static final int ivDocumentationFile = 2131364165;
    public static final int ivDownloadIcon = 2131364166;
    public static final int ivExpandableArrow = 2131364167;
    public static final int ivFaqImageError = 2131364168;
    public static final int ivIcon = 2131364169;
    public static final int ivIconFileItem = 2131364170;
    public static final int ivItemExpandableArrow = 2131364171;
    public static final int ivMessage = 2131364172;
    public static final int ivOption = 2131364173;
    public static final int ivRefreshError = 2131364175;
    public static final int ivSearchProtocolResultItemExpandIcon = 2131364176;
    public static final int ivSupportIcon = 2131364178;
    public static final int ivSupportIconQR = 2131364179;
    public static final int ivUnion = 2131364183;
    public static final int iv_accountStatus = 2131364184;
    public static final int iv_arrow = 2131364185;
    public static final int iv_arrow_loyalty = 2131364188;
    public static final int iv_card = 2131364196;
    public static final int iv_card_alert = 2131364197;
    public static final int iv_carousel_button = 2131364206;
    public static final int iv_carousel_error_message = 2131364207;
    public static final int iv_carousel_item = 2131364208;
    public static final int iv_carousel_offer_item = 2131364209;
    public static final int iv_check_icon = 2131364210;
    public static final int iv_close = 2131364211;
    public static final int iv_consult_recharge_credit_or_debit = 2131364213;
    public static final int iv_customer_info_warning = 2131364217;
    public static final int iv_detail_summary_search_image = 2131364218;
    public static final int iv_downgrade_custom_error_icon = 2131364219;
    public static final int iv_editable_frame = 2131364221;
    public static final int iv_error_documentation = 2131364223;
    public static final int iv_evaluation_success = 2131364224;
    public static final int iv_home_header_internet = 2131364230;
    public static final int iv_hub_back_button = 2131364231;
    public static final int iv_icon_title = 2131364234;
    public static final int iv_item_arrow = 2131364237;
    public static final int iv_last_account_status = 2131364239;
    public static final int iv_last_account_status_delayed = 2131364240;
    public static final int iv_less_limit_arrow = 2131364241;
    public static final int iv_load_error = 2131364242;
    public static final int iv_loadingCircleAccountStatus = 2131364243;
    public static final int iv_loose_service_logo = 2131364244;
    public static final int iv_more_limit_arrow = 2131364247;
    public static final int iv_netflix1_icon = 2131364248;
    public static final int iv_netflix2_icon = 2131364249;
    /**
     * iv_next is a blank final assigned 2131364250 in the static block, between iv_netflix2_icon
     * (2131364249) and iv_paynow_debit_bank_item_image (2131364252).
     */
    public static final int iv_next;
    public static final int iv_paynow_debit_bank_item_image = 2131364252;
    public static final int iv_reload = 2131364257;
    public static final int iv_reload_search_protocol = 2131364258;
    public static final int iv_roaming_button = 2131364259;
    public static final int iv_roaming_seta = 2131364260;
    public static final int iv_search = 2131364261;
    public static final int iv_search_image = 2131364262;
    public static final int iv_seta = 2131364263;
    public static final int iv_stories_survey_negative = 2131364265;
    public static final int iv_stories_survey_positive = 2131364266;
    public static final int iv_tooltip = 2131364269;
    public static final int iv_topic = 2131364271;
    public static final int iv_union = 2131364272;
    public static final int jumpToEnd = 2131364275;
    public static final int jumpToStart = 2131364276;
    public static final int lLayoutInfo = 2131364279;
    public static final int label = 2131364280;
    public static final int label_end_date = 2131364290;
    public static final int label_new_title_digital = 2131364295;
    public static final int label_result_channel = 2131364301;
    public static final int label_result_protocol = 2131364302;
    public static final int label_start_date = 2131364308;
    public static final int label_title = 2131364309;
    public static final int labeled = 2131364317;
    public static final int large_icon_uri = 2131364318;
    public static final int last_account = 2131364319;
    public static final int last_account_container = 2131364320;
    public static final int last_account_loading = 2131364324;
    public static final int last_account_loading_delayed = 2131364325;
    public static final int last_line = 2131364327;
    public static final int layout = 2131364329;
    public static final int layoutButtons = 2131364330;
    public static final int layoutIndeterminateProgressBar = 2131364332;
    public static final int layoutOptInPermFour = 2131364343;
    public static final int layout_cep_search = 2131364355;
    /**
     * layout_dots is a blank final assigned 2131364359 in the static block. It sorts before
     * layout_dotted (2131364360) because 's' (115) is below 't' (116), and it follows
     * layout_cep_search at 2131364355.
     */
    public static final int layout_dots;
    public static final int layout_dotted = 2131364360;
    public static final int layout_empty = 2131364362;
    public static final int layout_empty_pos = 2131364363;
    public static final int layout_fidelity = 2131364365;
    public static final int layout_penalty = 2131364371;
    public static final int layout_recharge_payment_option = 2131364372;
    public static final int layout_root = 2131364374;
    public static final int layout_state = 2131364375;
    public static final int layout_tab_selected = 2131364377;
    public static final int lblItemErrorStateFailedToLoad = 2131364379;
    public static final int lbl_important = 2131364380;
    public static final int lbl_important_subs = 2131364381;
    public static final int lbl_internet_amount = 2131364382;
    public static final int lbl_recurring_price = 2131364383;
    /**
     * learnMore is a blank final assigned 2131364384 in the static block. That lands between
     * lbl_recurring_price (2131364383) and left (2131364385), since "lb" is below "le" and 'a' is
     * below 'f'.
     */
    public static final int learnMore;
    public static final int left = 2131364385;
    public static final int leftToRight = 2131364386;
    public static final int lienarLayoutTextContainer = 2131364388;
    public static final int light = 2131364389;
    public static final int line = 2131364390;
    // Int identifiers for views and layouts.
    public static final int line1 = 2131364391;

    /**
     * line3 at 2131364393 sits two above line1 at 2131364391. As elsewhere, the digit in a name
     * says nothing about the gap between values.
     */
    public static final int line3 = 2131364393;

    public static final int line_header_documentation = 2131364402;

    public static final int line_header_loyalty_digital = 2131364403;

    public static final int line_quantity = 2131364404;

    public static final int line_quantity_separator = 2131364405;

    public static final int line_separator = 2131364407;

    public static final int linear = 2131364410;

    /**
     * linear1 to linear4 run from 2131364411 to 2131364414 and come before linearLayout at
     * 2131364416, since digits sort below uppercase letters.
     */
    public static final int linear1 = 2131364411;

    public static final int linear2 = 2131364412;

    public static final int linear3 = 2131364413;

    public static final int linear4 = 2131364414;

    public static final int linearLayout = 2131364416;

    public static final int linearLayoutBottom = 2131364418;

    public static final int linearLayoutBottomContainer = 2131364419;

    public static final int linearLayoutButtons = 2131364420;

    public static final int linearLayoutCancel = 2131364421;

    public static final int linearLayoutCheckBox = 2131364422;

    public static final int linearLayoutCompat = 2131364423;

    public static final int linearLayoutEditText = 2131364424;

    public static final int linearLayoutFiles = 2131364427;

    public static final int linearLayoutGifView = 2131364428;

    public static final int linearLayoutRadioButton = 2131364433;

    public static final int linearLayoutSeekBar = 2131364435;

    public static final int linearLayoutSpinner = 2131364437;

    public static final int linearLayoutSubmit = 2131364438;

    public static final int linearLayoutTermsAndCondition = 2131364440;

    public static final int linearLayout_email_input = 2131364441;

    public static final int linear_container = 2131364444;

    public static final int linear_final_bord = 2131364452;

    public static final int linear_included_service_card_title = 2131364453;

    public static final int linear_initial_bord = 2131364454;

    public static final int linear_item_error_state = 2131364455;

    public static final int linear_search_protocol = 2131364456;

    public static final int linear_separator = 2131364457;

    /**
     * listMode at 2131364470 precedes list_card_error at 2131364473 because 'M' (77) is below '_'
     * (95).
     */
    public static final int listMode = 2131364470;

    public static final int list_card_error = 2131364473;

    public static final int list_item = 2131364475;

    public static final int list_payment_type = 2131364476;

    /**
     * llBalloon at 2131364478 opens the ll-camelCase run. llReveal, declared as a blank final
     * below, gets 2131364488 in the static block and fits between llInvoice (2131364483) and
     * llSearchProtocolByIntervalButtons (2131364489).
     */
    public static final int llBalloon = 2131364478;

    public static final int llFragmentSelneNixSuccess = 2131364479;

    public static final int llFragmentSelneNixSuccessStimulus = 2131364480;

    public static final int llHeader = 2131364481;

    public static final int llHistoricError = 2131364482;

    public static final int llInvoice = 2131364483;

    // Assigned in another part of this class.
    public static final int llReveal;

    /**
     * llSearchProtocolByIntervalButtons holds 2131364489, one above the 2131364488 that the static
     * block gives llReveal.
     */
    public static final int llSearchProtocolByIntervalButtons = 2131364489;

    public static final int llSearchProtocolByIntervalDate = 2131364490;

    public static final int llSearchProtocolFragmentContainer = 2131364491;

    public static final int llSearchProtocolResultHeaderByInterval = 2131364492;

    public static final int llSearchProtocolResultHeaderByNumber = 2131364493;

    public static final int llSearchProtocolResultItemContent = 2131364494;

    public static final int llSearchProtocolResultListHeader = 2131364495;

    public static final int llSpinnerFaq = 2131364496;

    /**
     * ll_account_options_container at 2131364501 follows every llUpperCase name, because '_' (95)
     * sorts after uppercase letters.
     */
    public static final int ll_account_options_container = 2131364501;

    public static final int ll_bar_code_container = 2131364510;

    public static final int ll_bottom_sheet = 2131364512;

    public static final int ll_carousel = 2131364526;

    public static final int ll_carousel_container = 2131364527;

    public static final int ll_carousel_deeplinks = 2131364528;

    public static final int ll_cb_online_bill = 2131364529;

    public static final int ll_change_password = 2131364530;

    public static final int ll_checkbox_accept_term_of_use = 2131364531;

    public static final int ll_data_voice_card_container = 2131364542;

    public static final int ll_error = 2131364545;

    public static final int ll_fragment_alter_banking_profile_accept_alter_bank_profile = 2131364549;

    public static final int ll_fragment_alter_banking_profile_account = 2131364550;

    public static final int ll_fragment_code_operation_profile_account = 2131364551;

    public static final int ll_invoiceMessage = 2131364556;

    public static final int ll_limit_info = 2131364566;

    public static final int ll_login_form = 2131364570;

    public static final int ll_login_image_container = 2131364571;

    public static final int ll_menu_item_container = 2131364572;

    public static final int ll_minutes_card_view = 2131364575;

    public static final int ll_personal_city = 2131364577;

    public static final int ll_personal_data_address = 2131364578;

    public static final int ll_personal_data_address_complement = 2131364579;

    public static final int ll_personal_data_address_district = 2131364580;

    public static final int ll_personal_data_address_number = 2131364581;

    public static final int ll_personal_data_cep_title = 2131364582;

    public static final int ll_personal_data_cnpj = 2131364583;

    public static final int ll_personal_data_cpf = 2131364584;

    public static final int ll_personal_data_dn = 2131364585;

    public static final int ll_personal_data_name = 2131364586;

    public static final int ll_personal_data_rg = 2131364587;

    public static final int ll_personal_data_state = 2131364588;

    public static final int ll_personal_email = 2131364589;

    public static final int ll_plan_desc = 2131364590;

    public static final int ll_spn_banks = 2131364596;

    public static final int ll_stories_survey = 2131364598;

    public static final int ll_stories_survey_negative = 2131364599;

    public static final int ll_stories_survey_positive = 2131364600;

    public static final int ll_submenu_container = 2131364601;

    public static final int ll_text = 2131364603;

    public static final int ll_tv_terms = 2131364606;

    public static final int ll_unlimited_services_tooltip_container = 2131364609;

    public static final int llc_digital_title = 2131364614;

    public static final int lnlStimulus = 2131364623;

    public static final int lnl_limit_info_value = 2131364624;

    public static final int load_vas_payment_layout = 2131364626;

    public static final int loadingInclude = 2131364630;

    public static final int loading_or_error_view = 2131364633;

    public static final int loading_progressbar = 2131364635;

    public static final int loading_view = 2131364637;

    public static final int loading_webview = 2131364638;

    public static final int loading_webviewCredit = 2131364639;

    public static final int locale = 2131364641;

    public static final int logo = 2131364645;

    public static final int logo_only = 2131364648;

    public static final int logout_text_container = 2131364649;

    public static final int loose_service_flex_box_img = 2131364651;

    public static final int lottie_layer_name = 2131364652;

    public static final int lstDetailedUsageMain = 2131364653;

    public static final int ltr = 2131364654;

    public static final int lvChatLoading = 2131364656;

    public static final int main_consumption = 2131364667;

    public static final int main_recycler = 2131364670;

    public static final int main_rl = 2131364671;

    public static final int main_snack_view = 2131364672;

    public static final int manage_bonus_button = 2131364675;

    public static final int manage_credit_card_btn = 2131364676;

    public static final int manage_credit_card_btn_adm = 2131364677;

    public static final int manage_usage_limit_save_btn = 2131364678;

    public static final int map_pin = 2131364680;

    public static final int maps_popup_layout_snippet = 2131364681;

    public static final int maps_popup_layout_title = 2131364682;

    public static final int maps_view_bottom_panel = 2131364683;

    public static final int maps_view_bottom_panel_textview = 2131364684;

    public static final int maps_view_bottom_panel_textview_city = 2131364685;

    public static final int markwon_drawables_scheduler = 2131364686;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131364687;

    public static final int masked = 2131364688;

    public static final int match_constraint = 2131364689;

    public static final int match_global_nicknames = 2131364690;

    public static final int match_parent = 2131364691;

    public static final int material = 2131364692;

    public static final int material_clock_display = 2131364693;

    public static final int material_clock_face = 2131364694;

    public static final int material_clock_hand = 2131364695;

    public static final int material_clock_period_am_button = 2131364696;

    public static final int material_clock_period_pm_button = 2131364697;

    public static final int material_clock_period_toggle = 2131364698;

    public static final int material_hour_text_input = 2131364699;

    public static final int material_hour_tv = 2131364700;

    public static final int material_label = 2131364701;

    public static final int material_minute_text_input = 2131364702;

    public static final int material_minute_tv = 2131364703;

    public static final int material_textinput_timepicker = 2131364704;

    public static final int material_timepicker_cancel_button = 2131364705;

    public static final int material_timepicker_container = 2131364706;

    public static final int material_timepicker_edit_text = 2131364707;

    public static final int material_timepicker_mode_button = 2131364708;

    public static final int material_timepicker_ok_button = 2131364709;

    public static final int material_timepicker_view = 2131364710;

    public static final int material_value_index = 2131364711;

    public static final int matrix = 2131364712;

    public static final int max_progress = 2131364713;

    public static final int media_actions = 2131364714;

    /**
     * mens_error (2131364716) precedes mens_error_ (2131364717). The two names differ only by a
     * trailing underscore, so a typo between them compiles and silently points at the other view.
     */
    public static final int mens_error = 2131364716;

    public static final int mens_error_ = 2131364717;

    public static final int menu_cancellation_item = 2131364719;

    public static final int menu_card_plan_include = 2131364720;

    public static final int menu_card_protocol_include = 2131364721;

    public static final int menu_concierge_cl = 2131364722;

    public static final int menu_concierge_include = 2131364723;

    public static final int menu_feedback_cl = 2131364724;

    public static final int menu_frequent_questions_cl = 2131364725;

    public static final int menu_frequent_questions_include = 2131364726;

    public static final int menu_greeting_card = 2131364727;

    public static final int menu_greeting_include = 2131364728;

    public static final int menu_greeting_label = 2131364729;

    public static final int menu_greeting_title = 2131364730;

    public static final int menu_header_item_request = 2131364731;

    public static final int menu_header_item_request_icon = 2131364732;

    public static final int menu_header_item_request_include = 2131364733;

    public static final int menu_help_carousel_cl = 2131364734;

    public static final int menu_help_carousel_cv = 2131364735;

    public static final int menu_help_carousel_iv = 2131364736;

    public static final int menu_help_carousel_rv = 2131364737;

    public static final int menu_help_carousel_title_cl = 2131364738;

    public static final int menu_help_carousel_title_tv = 2131364739;

    public static final int menu_help_carousel_tv = 2131364740;

    public static final int menu_help_carrousel_error_rl = 2131364741;

    public static final int menu_help_carrousel_progress = 2131364742;

    public static final int menu_help_circle_indicator_ll = 2131364743;

    public static final int menu_help_version = 2131364744;

    public static final int menu_logout_cl = 2131364746;

    public static final int menu_logout_include = 2131364747;

    public static final int menu_loose_services_cl = 2131364748;

    public static final int menu_notifications_badge_tv = 2131364749;

    public static final int menu_notifications_cl = 2131364750;

    public static final int menu_notifications_include = 2131364751;

    public static final int menu_plan_cv = 2131364752;

    public static final int menu_plan_iv = 2131364753;

    public static final int menu_plan_tv = 2131364754;

    public static final int menu_protocol_cv = 2131364755;

    public static final int menu_protocol_iv = 2131364756;

    public static final int menu_protocol_tv = 2131364757;

    public static final int menu_roaming_include = 2131364758;

    public static final int menu_tim_pra_mim_cl = 2131364759;

    public static final int menu_tim_pra_mim_include = 2131364760;

    public static final int message = 2131364761;

    public static final int message_body = 2131364762;

    public static final int message_noncompliance = 2131364765;

    public static final int message_subtext = 2131364767;

    public static final int message_title = 2131364768;

    public static final int message_voice = 2131364769;

    public static final int met_msisdn = 2131364770;

    public static final int meu_tim_minutes_iv_alert = 2131364771;

    public static final int meu_tim_minutes_shimmer_loading = 2131364772;

    public static final int meu_tim_minutes_tv_updated_at = 2131364773;

    public static final int meu_tim_minutes_tv_updated_date = 2131364774;

    public static final int middle = 2131364777;

    public static final int migration = 2131364778;

    public static final int mini = 2131364782;

    public static final int minutes_ldi = 2131364783;

    public static final int minutes_ldi_cl = 2131364784;

    public static final int modal_content_root = 2131364785;

    public static final int modal_root = 2131364786;

    public static final int monochrome = 2131364788;

    public static final int month_grid = 2131364789;

    public static final int month_navigation_bar = 2131364790;

    public static final int month_navigation_fragment_toggle = 2131364791;

    public static final int month_navigation_next = 2131364792;

    public static final int month_navigation_previous = 2131364793;

    public static final int month_title = 2131364794;

    public static final int motion_base = 2131364796;

    public static final int msg_protocol = 2131364797;

    public static final int mtrl_anchor_parent = 2131364798;

    public static final int mtrl_calendar_day_selector_frame = 2131364799;

    public static final int mtrl_calendar_days_of_week = 2131364800;

    public static final int mtrl_calendar_frame = 2131364801;

    public static final int mtrl_calendar_main_pane = 2131364802;

    public static final int mtrl_calendar_months = 2131364803;

    public static final int mtrl_calendar_selection_frame = 2131364804;

    public static final int mtrl_calendar_text_input_frame = 2131364805;

    public static final int mtrl_calendar_year_selector_frame = 2131364806;

    public static final int mtrl_card_checked_layer_id = 2131364807;

    public static final int mtrl_child_content_container = 2131364808;

    public static final int mtrl_internal_children_alpha_tag = 2131364809;

    public static final int mtrl_motion_snapshot_view = 2131364810;

    public static final int mtrl_picker_fullscreen = 2131364811;

    public static final int mtrl_picker_header = 2131364812;

    public static final int mtrl_picker_header_selection_text = 2131364813;

    public static final int mtrl_picker_header_title_and_selection = 2131364814;

    public static final int mtrl_picker_header_toggle = 2131364815;

    public static final int mtrl_picker_text_input_date = 2131364816;

    public static final int mtrl_picker_text_input_range_end = 2131364817;

    public static final int mtrl_picker_text_input_range_start = 2131364818;

    public static final int mtrl_picker_title_text = 2131364819;

    public static final int mtrl_view_tag_bottom_padding = 2131364820;

    public static final int multi_dependent_layout = 2131364821;

    public static final int multiply = 2131364822;

    public static final int muteButton = 2131364823;

    public static final int myAccountsToolBar = 2131364824;

    public static final int my_account = 2131364825;

    public static final int my_account_invoice_base_line = 2131364826;

    public static final int myaccounts_container = 2131364827;

    public static final int name_documentation = 2131364830;

    public static final int name_documents_digital = 2131364831;

    public static final int name_offer = 2131364832;

    public static final int name_package_roaming = 2131364833;

    public static final int nav_controller_view_tag = 2131364837;

    public static final int nav_host_fragment_container = 2131364844;

    public static final int navigationHostFragment = 2131364849;

    public static final int navigation_bar_item_active_indicator_view = 2131364850;

    public static final int navigation_bar_item_icon_container = 2131364851;

    public static final int navigation_bar_item_icon_view = 2131364852;

    public static final int navigation_bar_item_labels_group = 2131364853;

    public static final int navigation_bar_item_large_label_view = 2131364854;

    public static final int navigation_bar_item_small_label_view = 2131364855;

    public static final int navigation_header_container = 2131364856;

    public static final int nestedScrollView = 2131364859;

    /**
     * never (2131364861) is followed by neverCompleteToEnd (2131364862) and neverCompleteToStart
     * (2131364863), where the prefix rule again puts the bare word first.
     */
    public static final int never = 2131364861;

    public static final int neverCompleteToEnd = 2131364862;

    public static final int neverCompleteToStart = 2131364863;

    public static final int next = 2131364865;

    public static final int noState = 2131364869;

    public static final int no_bills_layout = 2131364870;

    public static final int no_bills_text = 2131364871;

    public static final int no_dependent_approved_item_iv_divider = 2131364873;

    public static final int no_dependent_approved_tv_item_description = 2131364874;

    public static final int no_dependent_approved_tv_item_title = 2131364875;

    public static final int none = 2131364876;

    public static final int normal = 2131364877;

    public static final int north = 2131364878;

    public static final int notification_background = 2131364879;

    public static final int notification_header = 2131364881;

    public static final int notification_item = 2131364882;

    public static final int notification_item_arrow = 2131364883;

    public static final int notification_item_description = 2131364884;

    public static final int notification_item_name = 2131364885;

    public static final int notification_line_divider = 2131364890;

    public static final int notification_line_dividerr = 2131364891;

    public static final int notification_main_column = 2131364892;

    public static final int notification_main_column_container = 2131364893;

    public static final int notification_recyclerview = 2131364894;

    public static final int notification_section = 2131364895;

    public static final int notification_section_digital = 2131364896;

    public static final int notification_space = 2131364897;

    public static final int nowrap = 2131364899;

    public static final int nsvContentData = 2131364900;

    public static final int nsvContentDataBarcode = 2131364901;

    public static final int number_protocol = 2131364906;

    public static final int number_protocol_label = 2131364907;

    public static final int nv_left_menu = 2131364910;

    public static final int ocb_client_close = 2131364915;

    public static final int ocb_client_close_barcode = 2131364916;

    public static final int ocb_client_close_button = 2131364917;

    public static final int ocb_client_close_button_barcode = 2131364918;

    public static final int ocb_client_data_plan = 2131364920;

    public static final int ocb_client_data_plan_barcode = 2131364921;

    public static final int off = 2131364935;

    public static final int offer = 2131364936;

    public static final int offerDetailFragment = 2131364937;

    public static final int offerVasHeroDetailFragment = 2131364938;

    public static final int offerVasHeroToChooseDetailFragment = 2131364939;

    public static final int offerVasHeroToChooseFragment = 2131364940;

    public static final int offer_detail_back_arrow_error_image_view = 2131364942;

    public static final int offer_detail_back_arrow_image_view = 2131364943;

    public static final int offer_detail_bonus = 2131364944;

    public static final int offer_detail_card_view = 2131364945;

    public static final int offer_detail_change_button = 2131364946;

    public static final int offer_detail_choose_button = 2131364947;

    public static final int offer_detail_description_text_view = 2131364948;

    public static final int offer_detail_free_trial_price_and_recurrence_text_view = 2131364949;

    public static final int offer_detail_frequently_asked_questions_text_view = 2131364950;

    public static final int offer_detail_image_view = 2131364951;

    public static final int offer_detail_name_text_view = 2131364952;

    public static final int offer_detail_price_and_recurrence_text_view = 2131364953;

    public static final int offer_detail_short_description_text_view = 2131364954;

    public static final int offer_detail_sign_button = 2131364955;

    public static final int offer_detail_tv_credit_card = 2131364956;

    public static final int offer_detail_usage_regulation_recurrence = 2131364957;

    public static final int offer_exchange_close_image_view = 2131364958;

    public static final int offer_exchange_success_banner_image_view = 2131364959;

    public static final int offer_purchase_close_image_view = 2131364961;

    public static final int offer_purchase_icon_success_image_view = 2131364962;

    public static final int offer_purchase_msg_success_text_view = 2131364963;

    public static final int offer_purchase_success_banner_image_view = 2131364964;

    public static final int offer_success_exchange_ic_warning_image_view = 2131364965;

    public static final int offer_success_exchange_title_text_view = 2131364966;

    public static final int offer_success_purchase_card_view = 2131364967;

    public static final int offer_success_purchase_description_offer_text_view = 2131364968;

    public static final int offer_success_purchase_download_button = 2131364969;

    public static final int offer_success_purchase_label_protocol = 2131364970;

    public static final int offer_success_purchase_offer_image_view = 2131364971;

    public static final int offer_success_purchase_payment_type_description_text_view = 2131364972;

    public static final int offer_success_purchase_payment_type_icon_image_view = 2131364973;

    public static final int offer_success_purchase_payment_type_text_view = 2131364974;

    public static final int offer_success_purchase_plan_date_freetrial_text_view = 2131364975;

    public static final int offer_success_purchase_plan_price_freetrial_text_view = 2131364976;

    public static final int offer_success_purchase_plan_price_text_view = 2131364977;

    public static final int offer_success_purchase_protocol = 2131364978;

    public static final int offer_success_purchase_protocol_text_view = 2131364979;

    public static final int offer_success_purchase_title_text_view = 2131364980;

    public static final int offer_success_warn_text_view = 2131364981;

    public static final int offers_toolbar = 2131364987;

    public static final int omnibox_title_section = 2131364989;

    public static final int omnibox_url_section = 2131364990;

    /**
     * on at 2131364991 is followed by onAttachStateChangeListener at 2131364992 and onDateChanged
     * at 2131364993, both ordered by the prefix rule and by 'A' being below 'D'.
     */
    public static final int on = 2131364991;

    public static final int onAttachStateChangeListener = 2131364992;

    public static final int onDateChanged = 2131364993;

    // Assigned in another part of this class.
    public static final int onboardflipper;

    /**
     * onlbildiag_visibility_email holds 2131364998. The onboardflipper blank final above is
     * assigned 2131364995 in the static block, between onDateChanged (2131364993) and this field,
     * since 'b' (98) is below 'l' (108).
     */
    public static final int onlbildiag_visibility_email = 2131364998;

    public static final int online_bill_dialog_close = 2131364999;

    public static final int online_bill_dialog_container = 2131365000;

    public static final int online_bill_dialog_message = 2131365001;

    public static final int online_bill_dialog_send = 2131365002;

    public static final int online_bill_dialog_title = 2131365003;

    public static final int online_bill_edittext = 2131365004;

    public static final int online_bill_edittext_layout = 2131365005;

    public static final int online_bill_first_divider = 2131365006;

    public static final int online_bill_formlabel = 2131365007;

    public static final int online_bill_second_divider = 2131365008;

    public static final int optin_perm2 = 2131365009;

    public static final int optin_perm2desc2 = 2131365010;

    public static final int optin_perm3 = 2131365011;

    public static final int optinperm2_img = 2131365012;

    public static final int optinperm3_desc = 2131365013;

    public static final int optinperm3_img = 2131365014;

    public static final int option_spinner = 2131365015;

    public static final int outline = 2131365018;

    public static final int outward = 2131365019;

    public static final int overshoot = 2131365024;

    public static final int packageItem = 2131365025;
    // Resource ids of the app's views, from package_accept_term_btn through tb_header.
    public static final int package_accept_term_btn = 2131365026;
    public static final int package_options_error = 2131365029;
    public static final int package_options_loading = 2131365030;
    public static final int packagesBottom = 2131365031;
    public static final int packages_empty_state_advertising = 2131365035;
    public static final int packages_error_layout = 2131365036;
    public static final int packed = 2131365037;
    public static final int panel = 2131365039;
    public static final int parallax = 2131365040;
    public static final int parent = 2131365041;
    public static final int parentLayout = 2131365042;
    public static final int parentPanel = 2131365043;
    public static final int parentRelative = 2131365044;
    public static final int parent_matrix = 2131365045;
    public static final int password_toggle = 2131365047;
    public static final int path = 2131365048;
    public static final int pathRelative = 2131365049;
    public static final int payment_account_btn_cancel = 2131365050;
    public static final int payment_account_btn_confirm = 2131365051;
    public static final int payment_account_container = 2131365052;
    public static final int payment_account_message = 2131365053;
    public static final int payment_checked_image_view = 2131365054;
    public static final int payment_item = 2131365055;
    public static final int payment_method_arrow = 2131365056;
    public static final int payment_method_button = 2131365057;
    public static final int payment_method_label = 2131365059;
    public static final int payment_method_shimmer = 2131365060;
    public static final int payment_method_spacer = 2131365061;
    public static final int payment_method_value = 2131365063;
    public static final int payment_option_text_view = 2131365064;
    public static final int payment_select_bank_message = 2131365065;
    public static final int pbChangePasswordSavePasswordLoading = 2131365066;
    public static final int pbChat = 2131365067;
    public static final int pbDownload = 2131365068;
    public static final int pbLoadingDocumentation = 2131365069;
    public static final int pbUpdatePasswordLoadingDigital = 2131365072;
    public static final int pb_card_expandable = 2131365076;
    public static final int pb_loading_button_continue = 2131365078;
    public static final int pb_loading_dependent_approved = 2131365079;
    public static final int pb_loading_screen = 2131365081;
    public static final int pb_loading_sign_in_button = 2131365082;
    public static final int pb_profile_fragment_loading = 2131365084;
    public static final int pb_roaming = 2131365086;
    public static final int percent = 2131365089;
    public static final int perm1 = 2131365090;
    public static final int personal_data_bornday = 2131365093;
    public static final int picture = 2131365115;
    public static final int pin = 2131365116;
    public static final int pixBarToolbar = 2131365117;
    public static final int placeholder_error_state = 2131365118;
    public static final int placeholder_loading_state = 2131365119;
    public static final int plain = 2131365120;
    public static final int plan_component = 2131365122;
    public static final int plan_detail = 2131365123;
    public static final int plan_detail_container = 2131365124;
    public static final int plan_detail_line_quantity = 2131365125;
    public static final int plan_detail_separator = 2131365126;
    public static final int plan_loading = 2131365128;
    public static final int playButton = 2131365133;
    public static final int player = 2131365134;
    public static final int position = 2131365140;
    public static final int postLayout = 2131365142;
    public static final int previous = 2131365143;
    public static final int price = 2131365145;
    public static final int primary_button = 2131365146;
    public static final int primary_consumption = 2131365147;
    public static final int primary_consumption_progress_bar = 2131365148;
    public static final int production = 2131365149;
    public static final int profile = 2131365151;
    public static final int profile_container = 2131365154;
    /**
     * progress is a blank final assigned 2131365156 in the static block, between profile_container
     * (2131365154) and progress1 (2131365157). Reads of it trigger class initialization, unlike
     * reads of its constant neighbours.
     */
    public static final int progress;
    /**
     * progress1 at 2131365157 and progressBar at 2131365158 follow the bare progress, by the
     * prefix rule and because '1' (49) is below 'B' (66).
     */
    public static final int progress1 = 2131365157;
    public static final int progressBar = 2131365158;
    public static final int progressBarCep = 2131365161;
    public static final int progressBarCircle = 2131365162;
    public static final int progressBarLoadingOnButton = 2131365164;
    public static final int progressBarLoadingOnButtonOptin = 2131365165;
    public static final int progressBarLoadingOnButtonPayment = 2131365166;
    public static final int progressBarLoading_benefitsForMe = 2131365167;
    public static final int progressBarPackageLoadingOnButton = 2131365168;
    public static final int progressBarWebView = 2131365171;
    public static final int progressContainer = 2131365172;
    public static final int progress_bar = 2131365174;
    public static final int progress_barAccountValue = 2131365175;
    public static final int progress_bar_ldi = 2131365180;
    public static final int progress_bar_minutes = 2131365183;
    public static final int progress_bar_phrase = 2131365184;
    public static final int progress_bar_roaming_data_voice = 2131365186;
    public static final int progress_bar_roaming_packages = 2131365187;
    public static final int progress_change_plan_family_pos = 2131365191;
    public static final int progress_circular = 2131365192;
    public static final int progress_horizontal = 2131365193;
    public static final int progress_loading = 2131365195;
    public static final int progress_loading_button = 2131365196;
    public static final int progressbarMoreDetails = 2131365200;
    public static final int progressbar_evaluation = 2131365201;
    public static final int progressbar_search_zip = 2131365202;
    public static final int progresshape = 2131365203;
    public static final int promotions_error = 2131365206;
    public static final int protocalMessage = 2131365208;
    public static final int protocol_number = 2131365210;
    public static final int purchase_container = 2131365213;
    public static final int radial = 2131365215;
    public static final int radio = 2131365216;
    public static final int radioButton = 2131365217;
    public static final int radio_bank_bill = 2131365219;
    public static final int radio_credit_card = 2131365221;
    public static final int rating_evalutaion = 2131365223;
    public static final int rb_choose_package = 2131365226;
    public static final int reactivation_toolbar = 2131365232;
    public static final int rectangles = 2131365247;
    public static final int recurring_price = 2131365248;
    public static final int recycleView_block_holder = 2131365254;
    public static final int recycleView_my_account = 2131365258;
    public static final int recycleView_optin = 2131365259;
    public static final int recycleView_payment_type = 2131365260;
    public static final int recyclerViewSurvey = 2131365268;
    public static final int recyclerViewSurveyCheckbox = 2131365269;
    public static final int recyclerViewSurveyRadioButtons = 2131365270;
    public static final int recycler_card_plan_loyalty = 2131365273;
    public static final int recycler_consult_recharge = 2131365274;
    public static final int recycler_family = 2131365275;
    public static final int recycler_roaming_consumption = 2131365277;
    public static final int recycler_stories = 2131365279;
    public static final int recycler_view_movie = 2131365281;
    public static final int refresh_card_image = 2131365287;
    public static final int refresh_card_image_family = 2131365288;
    public static final int refresh_layout = 2131365289;
    public static final int relativeLayout = 2131365290;
    public static final int relativeLayoutHeader = 2131365291;
    public static final int relativeLayoutTimer = 2131365292;
    public static final int relativeLayoutVideo = 2131365293;
    public static final int relative_layout_empty = 2131365296;
    public static final int reload_documentation = 2131365298;
    public static final int remove_container = 2131365299;
    public static final int remove_image = 2131365300;
    public static final int remove_subtitle = 2131365301;
    public static final int remove_title = 2131365302;
    public static final int restart = 2131365306;
    public static final int reverse = 2131365307;
    public static final int reverseSawtooth = 2131365308;
    public static final int rfc822 = 2131365309;
    public static final int right = 2131365311;
    public static final int rightToLeft = 2131365312;
    public static final int right_icon = 2131365313;
    public static final int right_side = 2131365314;
    public static final int rl_app_loading = 2131365329;
    public static final int rl_app_loading_blue = 2131365330;
    public static final int rl_button_continue = 2131365336;
    public static final int rl_card_data_error = 2131365339;
    public static final int rl_confirm_email_dialog = 2131365342;
    public static final int rl_confirm_email_loading = 2131365343;
    public static final int rl_container_item = 2131365344;
    public static final int rl_dependent_waiting = 2131365345;
    public static final int rl_detail_summary_bill_dialog = 2131365346;
    public static final int rl_detail_summary_bill_dialog_container = 2131365347;
    public static final int rl_detail_summary_bill_loading = 2131365348;
    public static final int rl_dialog_father = 2131365349;
    public static final int rl_empty_card = 2131365350;
    public static final int rl_error_card = 2131365351;
    public static final int rl_hub_black_toolbar_back_button = 2131365355;
    public static final int rl_icon_header = 2131365356;
    public static final int rl_include_error = 2131365357;
    public static final int rl_include_error_state = 2131365358;
    public static final int rl_invalidate_data = 2131365359;
    public static final int rl_loading_blue = 2131365360;
    public static final int rl_login_container = 2131365362;
    public static final int rl_main_layout = 2131365364;
    public static final int rl_my_account_container = 2131365368;
    public static final int rl_offer_detail_back_arrow_image_view = 2131365369;
    public static final int rl_online_bill_dialog = 2131365370;
    public static final int rl_online_bill_loading = 2131365371;
    public static final int rl_pay_account = 2131365372;
    public static final int rl_pay_account_delayed = 2131365373;
    public static final int rl_pay_pix = 2131365374;
    public static final int rl_payment_account_dialog = 2131365375;
    public static final int rl_paynow_debit_bank_item_wrapper = 2131365376;
    public static final int rl_see_account = 2131365388;
    public static final int rl_see_account_delayed = 2131365389;
    public static final int rl_see_more_accounts = 2131365390;
    public static final int rl_send_barcode_email = 2131365391;
    public static final int rl_send_barcode_email_delayed = 2131365392;
    public static final int rl_send_barcode_sms = 2131365393;
    public static final int rl_send_barcode_sms_delayed = 2131365394;
    public static final int rl_voice_error = 2131365397;
    public static final int roaming_error = 2131365400;
    public static final int rootLayout = 2131365404;
    public static final int root_container = 2131365405;
    public static final int root_frame_container = 2131365406;
    public static final int rounded = 2131365407;
    public static final int row = 2131365408;
    public static final int row_index_key = 2131365409;
    public static final int row_reverse = 2131365410;
    public static final int rtl = 2131365411;
    public static final int rvBodyList = 2131365412;
    public static final int rvChatList = 2131365413;
    public static final int rvDetails = 2131365414;
    public static final int rvListDocumentationDigital = 2131365415;
    public static final int rvListLoyaltyDocumentationDigital = 2131365416;
    public static final int rvSearchList = 2131365418;
    public static final int rvSearchProtocolResult = 2131365419;
    public static final int rv_benefits_plan_item_digital = 2131365424;
    public static final int rv_benefits_plan_item_master = 2131365425;
    public static final int rv_buckets = 2131365426;
    public static final int rv_buckets_barcode = 2131365427;
    public static final int rv_carousel_items = 2131365430;
    public static final int rv_children_card_expandable = 2131365434;
    public static final int rv_content = 2131365437;
    public static final int rv_customers = 2131365438;
    public static final int rv_data_voice_roaming = 2131365439;
    public static final int rv_debit_bank_list = 2131365440;
    public static final int rv_dependents_approved = 2131365441;
    public static final int rv_dependents_pending = 2131365442;
    public static final int rv_faq_component = 2131365444;
    public static final int rv_faq_filter_card = 2131365445;
    public static final int rv_included_benefits = 2131365446;
    public static final int rv_included_benefits_family = 2131365447;
    public static final int rv_included_benefits_items_family = 2131365448;
    public static final int rv_included_offers = 2131365449;
    public static final int rv_list_bank = 2131365452;
    public static final int rv_loose_service_options = 2131365455;
    public static final int rv_manage_dependents_data = 2131365457;
    public static final int rv_my_profile = 2131365459;
    public static final int rv_options = 2131365462;
    public static final int rv_package_options = 2131365463;
    public static final int rv_paynow_payment_option = 2131365464;
    public static final int rv_plan_detail_data = 2131365465;
    public static final int rv_plan_detail_voice = 2131365466;
    public static final int rv_roaming = 2131365469;
    public static final int rv_submenu = 2131365471;
    public static final int sandbox = 2131365474;
    public static final int satellite = 2131365475;
    public static final int save_non_transition_alpha = 2131365479;
    public static final int save_overlay_view = 2131365480;
    public static final int sawtooth = 2131365481;
    public static final int sb_limit = 2131365482;
    public static final int sc_family_container = 2131365484;
    public static final int scale = 2131365485;
    public static final int screen = 2131365486;
    public static final int scrollIndicatorDown = 2131365488;
    public static final int scrollIndicatorUp = 2131365489;
    public static final int scrollView = 2131365490;
    public static final int scrollView1 = 2131365491;
    public static final int scroll_payment_type = 2131365497;
    public static final int scroll_view = 2131365498;
    public static final int scrollable = 2131365500;
    public static final int search = 2131365501;
    public static final int search_badge = 2131365502;
    public static final int search_bar = 2131365503;
    public static final int search_button = 2131365504;
    public static final int search_close_btn = 2131365505;
    public static final int search_edit_frame = 2131365506;
    public static final int search_go_btn = 2131365507;
    public static final int search_mag_icon = 2131365509;
    public static final int search_period_button = 2131365510;
    public static final int search_plate = 2131365511;
    public static final int search_protocol_button = 2131365512;
    public static final int search_protocol_recycler_view = 2131365513;
    public static final int search_src_text = 2131365514;
    public static final int search_voice_btn = 2131365515;
    public static final int secondary_button = 2131365517;
    public static final int secondary_consumption = 2131365518;
    public static final int secondary_consumption_progress_bar = 2131365519;
    public static final int section_title = 2131365528;
    public static final int section_top = 2131365529;
    public static final int see_all = 2131365532;
    public static final int see_documents_digital = 2131365536;
    public static final int seek = 2131365537;
    public static final int seekBar = 2131365538;
    public static final int seek_customer = 2131365539;
    public static final int select_dialog_listview = 2131365542;
    public static final int select_spinner = 2131365543;
    public static final int selected = 2131365544;
    public static final int selected_row_item = 2131365545;
    public static final int selectionDetails = 2131365546;
    public static final int selection_type = 2131365547;
    public static final int send = 2131365548;
    public static final int send_documentation = 2131365549;
    public static final int send_documents_digital = 2131365550;
    public static final int separator = 2131365555;
    public static final int separator2 = 2131365556;
    public static final int separator_bottom_view_bank = 2131365558;
    public static final int separator_message_view = 2131365559;
    public static final int service_vas_hero_choose_error_component = 2131365567;
    public static final int session_title = 2131365576;
    public static final int settingsImageView = 2131365577;
    public static final int sharedValueSet = 2131365579;
    public static final int sharedValueUnset = 2131365580;
    public static final int shimmerFrameLayout = 2131365586;
    public static final int shimmerLayout = 2131365588;
    public static final int shimmerLayoutBarcode = 2131365589;
    public static final int shimmer_accountDate = 2131365592;
    public static final int shimmer_accountStatus = 2131365593;
    public static final int shimmer_story_loading_item = 2131365609;
    public static final int shortcut = 2131365612;
    public static final int showCustom = 2131365613;
    public static final int showHome = 2131365614;
    public static final int showTitle = 2131365615;
    public static final int simple_toolbar = 2131365619;
    public static final int simple_toolbar_paynow_payment_option = 2131365621;
    public static final int sin = 2131365622;
    public static final int single_dependent_layout = 2131365623;
    public static final int skipped = 2131365625;
    public static final int sl_details_summary_bill_address = 2131365628;
    public static final int sl_details_summary_bill_city = 2131365629;
    public static final int sl_details_summary_bill_complement = 2131365630;
    public static final int sl_details_summary_bill_neighborhood = 2131365631;
    public static final int sl_details_summary_bill_number = 2131365632;
    public static final int sl_details_summary_bill_state = 2131365633;
    public static final int slide = 2131365634;
    public static final int slide_over = 2131365635;
    public static final int sliding_pane_detail_container = 2131365636;
    public static final int sliding_pane_layout = 2131365637;
    public static final int smb_cancel_plan = 2131365638;
    public static final int snackbar_action = 2131365639;
    public static final int snackbar_text = 2131365640;
    public static final int software = 2131365643;
    public static final int south = 2131365644;
    public static final int sp_fragment_alter_banking_profile_bank_select = 2131365646;
    public static final int sp_roaming = 2131365647;
    public static final int space_around = 2131365649;
    public static final int space_between = 2131365650;
    public static final int space_evenly = 2131365651;
    public static final int spacer = 2131365652;
    public static final int special_credit_alert_click = 2131365653;
    public static final int special_credit_container = 2131365655;
    public static final int special_credit_fee_text_view = 2131365656;
    public static final int special_credit_guide_line = 2131365657;
    public static final int special_credit_guide_line_bottom = 2131365658;
    public static final int special_credit_guide_line_left = 2131365659;
    public static final int special_credit_guide_line_right = 2131365660;
    public static final int special_credit_guide_line_top = 2131365661;
    public static final int special_credit_header_text_view = 2131365662;
    public static final int special_credit_layout_error = 2131365667;
    public static final int special_credit_msg_text_view = 2131365669;
    public static final int special_credit_no_check = 2131365670;
    public static final int special_credit_option_checkbox = 2131365671;
    public static final int special_credit_option_constraint_layout = 2131365672;
    public static final int special_credit_option_error_checkbox = 2131365673;
    public static final int special_credit_option_link_checkbox = 2131365674;
    public static final int special_credit_option_recycler_view = 2131365675;
    public static final int special_credit_progress_bar = 2131365676;
    public static final int special_credit_success_btn = 2131365679;
    public static final int special_credit_success_img = 2131365680;
    public static final int special_credit_success_msg = 2131365681;
    public static final int special_credit_success_protocol = 2131365682;
    public static final int special_credit_success_title = 2131365683;
    public static final int special_credit_taxa = 2131365684;
    public static final int special_credit_title_text_view = 2131365685;
    public static final int special_credit_toolbar = 2131365686;
    public static final int special_effects_controller_view_tag = 2131365687;
    public static final int spherical_gl_surface_view = 2131365688;
    public static final int spinner = 2131365689;
    public static final int spinner_banks = 2131365690;
    public static final int spinner_rounded = 2131365692;
    public static final int spinner_search_protocol = 2131365693;
    public static final int spline = 2131365698;
    public static final int split_action_bar = 2131365699;
    public static final int spn_service_options = 2131365705;
    public static final int spread = 2131365706;
    public static final int spread_inside = 2131365707;
    public static final int spring = 2131365708;
    public static final int square = 2131365709;
    public static final int sr_layout_family = 2131365710;
    public static final int src_atop = 2131365711;
    public static final int src_in = 2131365712;
    public static final int src_over = 2131365713;
    public static final int stPush = 2131365714;
    public static final int standard = 2131365715;
    public static final int start = 2131365717;
    public static final int startHorizontal = 2131365718;
    public static final int startToEnd = 2131365719;
    public static final int startVertical = 2131365720;
    public static final int staticLayout = 2131365724;
    public static final int staticPostLayout = 2131365725;
    public static final int status = 2131365726;
    public static final int status_bar_latest_event_content = 2131365727;
    public static final int status_label = 2131365728;
    public static final int stop = 2131365729;
    public static final int stories = 2131365730;
    public static final int stories_title = 2131365731;
    public static final int story_imageview = 2131365732;
    public static final int story_imageview_empty = 2131365733;
    public static final int stretch = 2131365734;
    public static final int strict_sandbox = 2131365735;
    public static final int stroke = 2131365736;
    public static final int subitem_arrow = 2131365737;
    public static final int subject_label = 2131365738;
    public static final int subject_protocol = 2131365739;
    public static final int submenuarrow = 2131365740;
    public static final int submit_area = 2131365741;
    public static final int subtitle_reload = 2131365745;
    public static final int surface_view = 2131365748;
    public static final int svSearchProtocolByInterval = 2131365749;
    public static final int svSearchProtocolResult = 2131365750;
    public static final int sv_login_form = 2131365753;
    public static final int sv_terms_permission = 2131365755;
    public static final int swipe_layout = 2131365756;
    public static final int tInfo = 2131365759;
    public static final int tStatus = 2131365760;
    public static final int tValue = 2131365761;
    public static final int t_title = 2131365762;
    public static final int tabMode = 2131365763;
    /**
     * tab_1 to tab_3 (2131365764 to 2131365766) come before tab_add (2131365767) because digits
     * sort below lowercase letters.
     */
    public static final int tab_1 = 2131365764;
    public static final int tab_2 = 2131365765;
    public static final int tab_3 = 2131365766;
    public static final int tab_add = 2131365767;
    public static final int tab_bonus = 2131365768;
    public static final int tab_plan = 2131365770;
    public static final int tab_video = 2131365771;
    public static final int tag_accessibility_actions = 2131365773;
    public static final int tag_accessibility_clickable_spans = 2131365774;
    public static final int tag_accessibility_heading = 2131365775;
    public static final int tag_accessibility_pane_title = 2131365776;
    public static final int tag_on_apply_window_listener = 2131365777;
    public static final int tag_on_receive_content_listener = 2131365778;
    public static final int tag_on_receive_content_mime_types = 2131365779;
    public static final int tag_screen_reader_focusable = 2131365780;
    public static final int tag_state_description = 2131365781;
    public static final int tag_transition_group = 2131365782;
    public static final int tag_unhandled_key_event_manager = 2131365783;
    public static final int tag_unhandled_key_listeners = 2131365784;
    public static final int tag_window_insets_animation_callback = 2131365785;
    public static final int tbChangePasswordToolbar = 2131365786;
    public static final int tb_header = 2131365787;
    // Resource identifiers of views.
    public static final int tb_term_of_use = 2131365788;
    public static final int tc = 2131365789;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
    /**
     * text1 to text9 run from 2131365813 to 2131365821. Only single digits appear, so here the
     * suffix and the value rise together, and textData at 2131365822 follows because '9' (57) is
     * below 'D' (68).
     */
    public static final int text1 = 2131365813;
    public static final int text2 = 2131365814;
    public static final int text3 = 2131365815;
    public static final int text4 = 2131365816;
    public static final int text5 = 2131365817;
    public static final int text6 = 2131365818;
    public static final int text7 = 2131365819;
    public static final int text8 = 2131365820;
    public static final int text9 = 2131365821;
    public static final int textData = 2131365822;
    public static final int textData2 = 2131365823;
    public static final int textDescription = 2131365824;
    public static final int textGroup = 2131365826;
    public static final int textMinutos = 2131365827;
    public static final int textMinutosPadrao = 2131365828;
    public static final int textPeriodoPadrao = 2131365829;
    public static final int textSpacerNoButtons = 2131365833;
    public static final int textSpacerNoTitle = 2131365834;
    public static final int textUtilizado = 2131365837;
    public static final int textView = 2131365838;
    public static final int textView1 = 2131365839;
    /**
     * textView11 (2131365841) and textView12 (2131365842) sort before textView2 (2131365843)
     * because the names are ordered as text. Offsets from textView1 therefore break: textView1 + 1
     * is 2131365840, which no field in the list holds.
     */
    public static final int textView11 = 2131365841;
    public static final int textView12 = 2131365842;
    /**
     * textView2 is 2131365843, two after textView12 at 2131365842, which confirms the text
     * ordering noted at textView11.
     */
    public static final int textView2 = 2131365843;
    public static final int textView3 = 2131365844;
    public static final int textView4 = 2131365845;
    public static final int textView5 = 2131365846;
    public static final int textView6 = 2131365847;
    public static final int textView7 = 2131365848;
    public static final int textView8 = 2131365849;
    public static final int textView9 = 2131365850;
    public static final int textViewAlertMessage = 2131365851;
    public static final int textViewCharactersAllowed = 2131365855;
    public static final int textViewDescription = 2131365858;
    public static final int textViewLabel = 2131365862;
    public static final int textViewLeftValue = 2131365864;
    public static final int textViewNo = 2131365867;
    public static final int textViewNoData = 2131365868;
    public static final int textViewOptInFourDesc = 2131365869;
    public static final int textViewOptOut = 2131365870;
    public static final int textViewPollHeader = 2131365872;
    public static final int textViewQuestionName = 2131365874;
    public static final int textViewQuestionNumber = 2131365875;
    public static final int textViewRightValue = 2131365878;
    public static final int textViewSeekValue = 2131365880;
    public static final int textViewSubmit = 2131365882;
    public static final int textViewTime = 2131365883;
    public static final int textViewYes = 2131365885;
    public static final int textWatcher = 2131365886;
    public static final int text_active_notification = 2131365887;
    public static final int text_button_ask_internet_for_the_holder = 2131365890;
    public static final int text_card_plan_loyalty = 2131365891;
    public static final int text_description_multa = 2131365897;
    public static final int text_input_end_icon = 2131365901;
    public static final int text_input_error_icon = 2131365902;
    public static final int text_input_history = 2131365903;
    public static final int text_input_search_view = 2131365904;
    public static final int text_input_start_icon = 2131365905;
    public static final int text_interval_max = 2131365906;
    public static final int text_message_rollover = 2131365911;
    public static final int text_multa = 2131365914;
    public static final int text_multi_dependent = 2131365915;
    public static final int text_notification_clean = 2131365917;
    public static final int text_notification_empty = 2131365918;
    public static final int text_one = 2131365919;
    public static final int text_phrase = 2131365923;
    public static final int text_protocol_result = 2131365927;
    public static final int text_protocol_result_zero = 2131365928;
    public static final int text_renew = 2131365929;
    public static final int text_see_more_notification_digital = 2131365933;
    public static final int text_single_dependent = 2131365934;
    public static final int text_title_permition = 2131365961;
    public static final int text_two = 2131365962;
    public static final int text_type_multa = 2131365965;
    public static final int text_type_number_protocol = 2131365966;
    public static final int text_update_date_family = 2131365968;
    public static final int text_update_date_family_bonus = 2131365969;
    public static final int textinput_counter = 2131365974;
    public static final int textinput_error = 2131365975;
    public static final int textinput_helper_text = 2131365976;
    public static final int textinput_placeholder = 2131365977;
    public static final int textinput_prefix_text = 2131365978;
    public static final int textinput_suffix_text = 2131365979;
    public static final int texture = 2131365980;
    public static final int texture_view = 2131365981;
    public static final int thing_proto = 2131365982;
    public static final int tilChangePasswordConfirmNewPassword = 2131365984;
    public static final int tilChangePasswordCurrentPassword = 2131365985;
    public static final int tilChangePasswordNewPassword = 2131365986;
    public static final int tile_dependent = 2131365987;
    public static final int timAnimation = 2131365988;
    public static final int time = 2131365999;
    public static final int timeline_protocol_detail = 2131366000;
    public static final int title = 2131366001;
    public static final int titleDividerNoCustom = 2131366002;
    public static final int title_alert_banner = 2131366004;
    public static final int title_alert_internet = 2131366005;
    public static final int title_card_banner = 2131366007;
    public static final int title_chat_evaluation = 2131366010;
    public static final int title_error = 2131366013;
    public static final int title_evaluation_success = 2131366014;
    public static final int title_history_customer = 2131366015;
    public static final int title_message_evalutaion = 2131366018;
    public static final int title_need_evaluation = 2131366019;
    public static final int title_negotiate_with_us = 2131366021;
    public static final int title_noncompliance = 2131366022;
    public static final int title_payment_type = 2131366023;
    public static final int title_protocol_view = 2131366025;
    public static final int title_rating_evalutaion = 2131366026;
    public static final int title_recommend_evalutaion = 2131366029;
    public static final int title_reload = 2131366031;
    public static final int title_spinner_categories = 2131366034;
    public static final int title_spinner_options = 2131366035;
    public static final int title_system_unavailable = 2131366036;
    public static final int title_template = 2131366037;
    public static final int title_terms_permission = 2131366038;
    public static final int tl_bottom_menu = 2131366040;
    public static final int tl_my_profile_holder = 2131366041;
    public static final int to_chooseSuccessFragment = 2131366042;
    public static final int to_exchangeConfirmationFragment = 2131366043;
    public static final int to_exchangeSuccessFragment = 2131366044;
    public static final int to_fragmentMQuatroUBarcodeWebView = 2131366045;
    public static final int to_hubPaymentFragment = 2131366046;
    public static final int to_offerVasHeroDetailFragment = 2131366047;
    public static final int to_offerVasHeroToChooseDetailFragment = 2131366048;
    public static final int toast_image_text = 2131366049;
    public static final int toast_image_text_pix = 2131366050;
    public static final int toast_linear = 2131366051;
    public static final int toast_linear_pix = 2131366052;
    public static final int toast_simple_text = 2131366053;
    public static final int toast_simple_text_pix = 2131366054;
    public static final int toolBar_optin = 2131366060;
    public static final int toolbar = 2131366062;
    public static final int toolbarFaqSearch = 2131366064;
    public static final int toolbarTitle = 2131366067;
    public static final int toolbarTop_item_image = 2131366069;
    public static final int toolbar_ixreVex = 2131366073;
    public static final int toolbar_additional_package_payment_option = 2131366074;
    public static final int toolbar_invoice_payment = 2131366077;
    public static final int toolbar_m4u_credit_card = 2131366078;
    public static final int toolbar_m4u_navigation = 2131366079;
    public static final int toolbar_negotiate = 2131366080;
    public static final int toolbar_notification = 2131366081;
    public static final int toolbar_payment_account_webview = 2131366082;
    public static final int toolbar_payment_option = 2131366083;
    public static final int toolbar_protocol_detail = 2131366084;
    public static final int toolbar_search_protocol = 2131366085;
    public static final int toolbar_tim = 2131366086;
    public static final int toolbar_title = 2131366087;
    public static final int toolbar_tittle = 2131366091;
    public static final int toolbar_white = 2131366093;
    public static final int toolbar_white_reload = 2131366094;
    public static final int tooltip = 2131366095;
    public static final int tooltip_card_banner = 2131366096;
    public static final int tooltip_digital_message = 2131366097;
    public static final int tooltip_message = 2131366098;
    public static final int tooltip_message_config_limit = 2131366099;
    public static final int tooltip_message_config_limit_smb = 2131366100;
    public static final int tooltip_message_rollover = 2131366101;
    public static final int tooltip_pix_rollover_digital = 2131366105;
    public static final int tooltip_rollover = 2131366106;
    public static final int top = 2131366108;
    public static final int topPanel = 2131366110;
    public static final int top_circle_container = 2131366111;
    public static final int topic_item = 2131366115;
    public static final int total_consumption = 2131366116;
    public static final int total_consumption_header = 2131366117;
    public static final int total_consumption_secondary = 2131366118;
    public static final int total_consumption_secondary_header = 2131366119;
    public static final int total_value_additional_data_voice = 2131366120;
    public static final int total_value_additional_packages = 2131366121;
    public static final int total_value_volume_minutes = 2131366123;
    public static final int total_volume_utilized = 2131366124;
    public static final int touch_outside = 2131366125;
    public static final int tr_cep_search = 2131366129;
    public static final int transition_current_scene = 2131366142;
    public static final int transition_layout_save = 2131366143;
    public static final int transition_position = 2131366144;
    public static final int transition_scene_layoutid_cache = 2131366145;
    public static final int transition_transform = 2131366146;
    public static final int triangle = 2131366147;
    /**
     * tvAnwers at 2131366157 starts the tv-camelCase names. All of them hold values below
     * tv_accept_term_package at 2131366308.
     */
    public static final int tvAnwers = 2131366157;
    public static final int tvBodyError = 2131366159;
    public static final int tvChangePasswordConfirmNewPassword = 2131366160;
    public static final int tvChangePasswordCurrentPassword = 2131366161;
    public static final int tvChangePasswordDescription = 2131366162;
    public static final int tvChangePasswordNewPassword = 2131366163;
    public static final int tvChatTime = 2131366164;
    public static final int tvChatTimeAudio = 2131366165;
    public static final int tvChatTimeQR = 2131366166;
    public static final int tvClosingDescription = 2131366167;
    public static final int tvConfirmOperationCodeLabel = 2131366168;
    public static final int tvCopy = 2131366170;
    public static final int tvCopyCode = 2131366172;
    public static final int tvDate = 2131366173;
    public static final int tvDateHeader = 2131366175;
    public static final int tvDateTime = 2131366176;
    public static final int tvDocumentationEmpty = 2131366177;
    public static final int tvDueDate = 2131366178;
    public static final int tvEmptyDescription = 2131366179;
    public static final int tvErrorDescription = 2131366180;
    public static final int tvFamilyDocumentation = 2131366181;
    public static final int tvFaqBodyError = 2131366182;
    public static final int tvFaqOpsError = 2131366183;
    public static final int tvFaqSadFace = 2131366184;
    public static final int tvFaqTryAgain = 2131366185;
    public static final int tvFragmentSelneNixConfirmBankDetailsAccount = 2131366187;
    public static final int tvFragmentSelneNixConfirmBankDetailsAgency = 2131366188;
    public static final int tvFragmentSelneNixConfirmBankDetailsBank = 2131366189;
    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilAlert = 2131366190;
    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilLinear = 2131366191;
    public static final int tvFragmentSelneNixConfirmBankDetailsDescription = 2131366192;
    public static final int tvFragmentSelneNixConfirmBankDetailsDigit = 2131366193;
    public static final int tvFragmentSelneNixConfirmBankDetailsOperation = 2131366194;
    public static final int tvFragmentSelneNixConfirmBankDetailsTitle = 2131366195;
    public static final int tvFragmentSelneNixSuccessDesctiption = 2131366196;
    public static final int tvFragmentSelneNixSuccessProtocol = 2131366197;
    public static final int tvFragmentSelneNixSuccessfullStimulusDescription = 2131366198;
    public static final int tvFragmentSelneNixSuccessfullStimulusTitle = 2131366199;
    public static final int tvHeaderTitle = 2131366201;
    public static final int tvHistoricError = 2131366202;
    public static final int tvInfoLabel = 2131366203;
    public static final int tvInfoValue = 2131366204;
    public static final int tvInputAlertMsg = 2131366205;
    public static final int tvInputAlertSubMsg = 2131366206;
    public static final int tvItemDescription = 2131366207;
    public static final int tvItemFaqDoubtBody = 2131366208;
    public static final int tvItemFaqDoubtTextBottom = 2131366209;
    public static final int tvItemFaqDoubtTitle = 2131366210;
    public static final int tvItemTitle = 2131366211;
    public static final int tvItemTitleDocumentation = 2131366212;
    public static final int tvLabelChannelAttendance = 2131366213;
    public static final int tvLabelClosingDate = 2131366214;
    public static final int tvLabelForwarding = 2131366215;
    public static final int tvLabelOpenDate = 2131366216;
    public static final int tvLabelRequestDetail = 2131366217;
    public static final int tvLabelRequestType = 2131366218;
    public static final int tvLoyaltyDate = 2131366220;
    public static final int tvLoyaltyTitle = 2131366221;
    public static final int tvLoyaltyVigence = 2131366222;
    public static final int tvMessage = 2131366223;
    public static final int tvMessageAmount = 2131366224;
    public static final int tvMessageErrorUpdatePasswordDigital = 2131366227;
    public static final int tvMessageFullDependent = 2131366228;
    public static final int tvMessageQR = 2131366229;
    public static final int tvMoreDetailText = 2131366230;
    public static final int tvName = 2131366232;
    public static final int tvNotes = 2131366233;
    public static final int tvOptionDescription = 2131366234;
    public static final int tvOptionTitle = 2131366235;
    public static final int tvOtherPaymentMethodMsg = 2131366236;
    public static final int tvOtherPaymentMethodMsgBarcode = 2131366237;
    public static final int tvPaymentValue = 2131366238;
    public static final int tvPixCode = 2131366239;
    public static final int tvPush = 2131366243;
    public static final int tvSearchProtocolByIntervalEmptyInterval = 2131366244;
    public static final int tvSearchProtocolByIntervalEmptyText = 2131366245;
    public static final int tvSearchProtocolByIntervalMaxInterval = 2131366246;
    public static final int tvSearchProtocolByInvertalEndDate = 2131366247;
    public static final int tvSearchProtocolByInvertalStartDate = 2131366248;
    public static final int tvSearchProtocolEmptyText = 2131366249;
    public static final int tvSearchProtocolResultByIntervalHeaderCount = 2131366250;
    public static final int tvSearchProtocolResultByIntervalHeaderInterval = 2131366251;
    public static final int tvSearchProtocolResultByIntervalHeaderText = 2131366252;
    public static final int tvSearchProtocolResultByNumberHeaderText = 2131366253;
    public static final int tvSearchProtocolResultItemChannelValue = 2131366254;
    public static final int tvSearchProtocolResultItemCloseDateValue = 2131366255;
    public static final int tvSearchProtocolResultItemDate = 2131366256;
    public static final int tvSearchProtocolResultItemFowardValue = 2131366257;
    public static final int tvSearchProtocolResultItemOpenDateValue = 2131366258;
    public static final int tvSearchProtocolResultItemProtocol = 2131366259;
    public static final int tvSearchProtocolResultItemSolicitaionValue = 2131366260;
    public static final int tvSearchProtocolResultItemTypeValue = 2131366261;
    public static final int tvSeeMoreTitle = 2131366264;
    public static final int tvSendDocumentation = 2131366267;
    public static final int tvSendLoyalty = 2131366268;
    public static final int tvShareCode = 2131366269;
    public static final int tvSkipStepUpdatePasswordDigital = 2131366271;
    public static final int tvSpinnerItem = 2131366272;
    public static final int tvSpinnerLabel = 2131366273;
    public static final int tvStatus = 2131366274;
    public static final int tvStatusDescription = 2131366276;
    public static final int tvSubtitle = 2131366277;
    public static final int tvTime = 2131366286;
    public static final int tvTimerAudio = 2131366287;
    public static final int tvTitle = 2131366288;
    public static final int tvTopicTitle = 2131366289;
    public static final int tvType = 2131366298;
    public static final int tvUpdatePasswordContentOneDigital = 2131366300;
    public static final int tvUpdatePasswordContentTwoDigital = 2131366302;
    public static final int tvUpdatePasswordTitleDigital = 2131366304;
    public static final int tvValue = 2131366305;
    public static final int tvWarning = 2131366306;
    public static final int tv_accept_term_package = 2131366308;
    public static final int tv_accountDate = 2131366309;
    public static final int tv_accountStatus = 2131366310;
    public static final int tv_accountValue = 2131366311;
    public static final int tv_app_version = 2131366318;
    public static final int tv_applied_limit = 2131366319;
    public static final int tv_avaliable = 2131366322;
    public static final int tv_bank_name = 2131366329;
    public static final int tv_bank_selection_info_extra = 2131366330;
    public static final int tv_bank_selection_subtitle = 2131366331;
    public static final int tv_bar = 2131366332;
    public static final int tv_barCode = 2131366333;
    public static final int tv_barCode_delayed = 2131366334;
    public static final int tv_barcode = 2131366335;
    public static final int tv_benefits_item_family_description = 2131366336;
    public static final int tv_benefits_item_family_service = 2131366337;
    public static final int tv_benefits_item_family_sign_up = 2131366338;
    public static final int tv_benefits_plan_item_digital = 2131366339;
    public static final int tv_benefits_plan_items = 2131366340;
    public static final int tv_benefits_plan_title_adm = 2131366341;
    public static final int tv_benefits_plan_title_digital = 2131366342;
    public static final int tv_bucket_title = 2131366350;
    public static final int tv_cancel_plan_message = 2131366351;
    public static final int tv_cancel_plan_title = 2131366352;
    public static final int tv_card_empty_resp = 2131366379;
    public static final int tv_card_plan_documentation_link = 2131366385;
    public static final int tv_card_title = 2131366386;
    public static final int tv_card_txt = 2131366387;
    public static final int tv_carousel_button = 2131366390;
    public static final int tv_carousel_error_message = 2131366391;
    public static final int tv_carousel_item_deeplink = 2131366392;
    public static final int tv_carousel_item_description = 2131366393;
    public static final int tv_carousel_item_title = 2131366394;
    public static final int tv_carousel_title = 2131366395;
    public static final int tv_change_password = 2131366400;
    public static final int tv_change_plan_family_pos_err_subtitle = 2131366401;
    public static final int tv_change_plan_family_pos_err_title = 2131366402;
    public static final int tv_choose_vas_hero = 2131366404;
    public static final int tv_city = 2131366405;
    public static final int tv_complement = 2131366407;
    public static final int tv_consult_recharge = 2131366410;
    public static final int tv_consult_recharge_date = 2131366411;
    public static final int tv_consult_recharge_hour = 2131366412;
    public static final int tv_consult_recharge_last_days = 2131366413;
    public static final int tv_consult_recharge_last_days_msg = 2131366414;
    public static final int tv_consult_recharge_number = 2131366415;
    public static final int tv_consult_recharge_service = 2131366416;
    public static final int tv_consult_recharge_title = 2131366417;
    public static final int tv_consult_recharge_valide = 2131366418;
    public static final int tv_consult_recharge_value = 2131366419;
    public static final int tv_consult_text = 2131366420;
    public static final int tv_consumption_title = 2131366421;
    public static final int tv_copyBarCode = 2131366423;
    public static final int tv_copyBarCode_delayed = 2131366424;
    public static final int tv_copy_barcode = 2131366425;
    public static final int tv_copy_code = 2131366426;
    public static final int tv_current_limit_value = 2131366431;
    public static final int tv_current_limits = 2131366432;
    public static final int tv_customer_description = 2131366433;
    public static final int tv_customer_nickname = 2131366434;
    public static final int tv_customer_title = 2131366435;
    public static final int tv_data_family_consumption_title = 2131366436;
    public static final int tv_data_usage_limit_label = 2131366438;
    public static final int tv_data_usage_limit_quantity = 2131366439;
    public static final int tv_deeplink_error_message = 2131366441;
    public static final int tv_delete_member = 2131366442;
    public static final int tv_dependent_consumption = 2131366444;
    public static final int tv_dependent_number = 2131366445;
    public static final int tv_dependent_reduced = 2131366446;
    public static final int tv_dependent_total = 2131366447;
    public static final int tv_dependents_pending_title = 2131366448;
    public static final int tv_dependents_title = 2131366449;
    public static final int tv_description = 2131366450;
    public static final int tv_description_card_alert = 2131366451;
    public static final int tv_description_debit = 2131366452;
    public static final int tv_description_paynow_payment_option = 2131366453;
    public static final int tv_detail_summary_bill_address = 2131366454;
    public static final int tv_detail_summary_bill_cep = 2131366455;
    public static final int tv_detail_summary_bill_city = 2131366456;
    // View identifier constants; a few are assigned in the static block.
    public static final int tv_detail_summary_bill_complement = 2131366457;
    public static final int tv_detail_summary_bill_dialog_message = 2131366458;
    public static final int tv_detail_summary_bill_dialog_title = 2131366459;
    public static final int tv_detail_summary_bill_neighborhood = 2131366460;
    public static final int tv_detail_summary_bill_number = 2131366461;
    public static final int tv_detail_summary_bill_state = 2131366462;
    public static final int tv_district = 2131366463;
    public static final int tv_dont_accept = 2131366465;
    public static final int tv_dont_accept_term_package = 2131366466;
    public static final int tv_downgrade_custom_error_text = 2131366467;
    public static final int tv_downgrade_custom_error_text1 = 2131366468;
    public static final int tv_downgrade_custom_error_title = 2131366469;
    public static final int tv_due_date = 2131366477;
    public static final int tv_due_date_barcode = 2131366478;
    /**
     * tv_eight (2131366479) and the other tv_ number words are placed alphabetically among the
     * unrelated tv_ names, so tv_zero ends up far below at 2131366769.
     */
    public static final int tv_eight = 2131366479;
    public static final int tv_email = 2131366480;
    public static final int tv_end_date = 2131366483;
    public static final int tv_end_date_value = 2131366484;
    public static final int tv_faq_subtitle = 2131366490;
    public static final int tv_faq_title = 2131366491;
    public static final int tv_fifth = 2131366492;
    public static final int tv_first = 2131366499;
    public static final int tv_firstConfig = 2131366500;
    public static final int tv_first_message = 2131366501;
    public static final int tv_for_you = 2131366502;
    public static final int tv_forgot_password_link = 2131366503;
    public static final int tv_fourth = 2131366504;
    public static final int tv_frag_faq_subtitle = 2131366505;
    public static final int tv_frag_faq_title = 2131366506;
    public static final int tv_gb = 2131366514;
    public static final int tv_gb_suggested_home = 2131366515;
    public static final int tv_header_loyalty = 2131366521;
    public static final int tv_header_title = 2131366523;
    public static final int tv_hub_toolbar_title = 2131366526;
    public static final int tv_included_benefits_card_title = 2131366527;
    public static final int tv_included_offers_card_title = 2131366528;
    public static final int tv_included_service_card_title = 2131366529;
    public static final int tv_input_alert_message = 2131366530;
    public static final int tv_invoiceProcessingMessage = 2131366532;
    public static final int tv_item_faq_filter = 2131366534;
    public static final int tv_item_loose_service_message = 2131366535;
    public static final int tv_item_loose_service_title = 2131366536;
    public static final int tv_item_selected = 2131366537;
    public static final int tv_last_account_date = 2131366540;
    public static final int tv_last_account_date_delayed = 2131366541;
    public static final int tv_last_account_processing_message = 2131366542;
    public static final int tv_last_account_processing_message_delayed = 2131366543;
    public static final int tv_last_account_status = 2131366544;
    public static final int tv_last_account_status_delayed = 2131366545;
    public static final int tv_last_account_value = 2131366546;
    public static final int tv_last_account_value_delayed = 2131366547;
    public static final int tv_limit_info_title = 2131366558;
    public static final int tv_limit_info_value = 2131366559;
    public static final int tv_limit_info_value_title = 2131366560;
    public static final int tv_limit_suggested_home = 2131366561;
    public static final int tv_line_quantity = 2131366562;
    public static final int tv_loading_dependent_approved = 2131366563;
    public static final int tv_loose_service_message = 2131366566;
    public static final int tv_loose_service_price = 2131366567;
    public static final int tv_loose_service_title = 2131366568;
    public static final int tv_loose_services_title = 2131366569;
    public static final int tv_master = 2131366570;
    public static final int tv_master_consumption = 2131366571;
    public static final int tv_master_reduced = 2131366572;
    public static final int tv_member_edit_btn = 2131366573;
    public static final int tv_member_enabled_date = 2131366574;
    public static final int tv_member_name = 2131366575;
    public static final int tv_member_number = 2131366576;
    public static final int tv_member_number_label = 2131366577;
    public static final int tv_member_quota = 2131366578;
    public static final int tv_member_usage_limit = 2131366579;
    public static final int tv_mensError = 2131366580;
    public static final int tv_menu_cancellation = 2131366582;
    public static final int tv_minus = 2131366584;
    public static final int tv_minutes_ldi = 2131366586;
    public static final int tv_more_movies_title = 2131366587;
    public static final int tv_msisdn = 2131366591;
    public static final int tv_msisdn_detected_message = 2131366592;
    public static final int tv_name = 2131366593;
    public static final int tv_name_card_expandable = 2131366595;
    public static final int tv_name_loyalty = 2131366596;
    public static final int tv_name_roaming_data_voice = 2131366599;
    public static final int tv_name_roaming_package = 2131366600;
    public static final int tv_name_smb = 2131366601;
    public static final int tv_nineth = 2131366603;
    public static final int tv_number = 2131366605;
    public static final int tv_offer_regulation = 2131366606;
    public static final int tv_option_name = 2131366607;
    public static final int tv_original_value = 2131366612;
    public static final int tv_package_accepted_term = 2131366613;
    public static final int tv_package_gb = 2131366614;
    public static final int tv_packages_options = 2131366615;
    public static final int tv_payAccount = 2131366616;
    public static final int tv_payAccount_delayed = 2131366617;
    public static final int tv_pay_pix_digital = 2131366620;
    public static final int tv_payment_value = 2131366623;
    public static final int tv_payment_value_barcode = 2131366624;
    public static final int tv_paynow_bank_selection_info_extra = 2131366625;
    public static final int tv_paynow_debit_bank_item_label = 2131366626;
    public static final int tv_peding_message_dependant = 2131366627;
    public static final int tv_per_package_price = 2131366628;
    public static final int tv_percent_amount = 2131366629;
    public static final int tv_percent_consumption_minutes = 2131366630;
    public static final int tv_personal_data_address_title = 2131366633;
    public static final int tv_personal_data_bornday = 2131366634;
    public static final int tv_personal_data_cep_title = 2131366635;
    public static final int tv_personal_data_cnpj = 2131366636;
    public static final int tv_personal_data_cpf = 2131366637;
    public static final int tv_personal_data_email_title = 2131366638;
    public static final int tv_personal_data_name = 2131366639;
    public static final int tv_personal_data_rg = 2131366640;
    public static final int tv_personal_data_title = 2131366641;
    public static final int tv_pix_code = 2131366642;
    public static final int tv_plan_desc_desc = 2131366643;
    public static final int tv_plan_desc_title = 2131366644;
    public static final int tv_plan_detail_data_title = 2131366645;
    public static final int tv_plan_detail_voice_title = 2131366646;
    public static final int tv_plan_lines_number_title = 2131366647;
    public static final int tv_plan_name_title = 2131366648;
    public static final int tv_plus = 2131366649;
    public static final int tv_price = 2131366650;
    public static final int tv_price_value = 2131366652;
    public static final int tv_product_amount = 2131366653;
    public static final int tv_product_line_price = 2131366656;
    public static final int tv_product_price = 2131366657;
    public static final int tv_profile_card_list_item_name = 2131366658;
    public static final int tv_profile_card_list_item_value = 2131366659;
    public static final int tv_protocolo = 2131366665;
    public static final int tv_quantity = 2131366666;
    public static final int tv_quantity_gb = 2131366667;
    public static final int tv_quantity_gb_dropdown = 2131366668;
    public static final int tv_refer_data = 2131366674;
    public static final int tv_remaing_value = 2131366675;
    public static final int tv_remove_dependent_processing_message = 2131366676;
    public static final int tv_roaming_banner = 2131366680;
    public static final int tv_roaming_date = 2131366681;
    public static final int tv_roaming_date_data_voice = 2131366682;
    public static final int tv_roaming_question = 2131366683;
    public static final int tv_secound = 2131366685;
    public static final int tv_seeMoreAccounts = 2131366686;
    public static final int tv_see_account = 2131366687;
    public static final int tv_see_account_delayed = 2131366688;
    public static final int tv_see_account_options = 2131366689;
    public static final int tv_see_loyalty_digital = 2131366691;
    public static final int tv_sendBarCodeByEmail = 2131366694;
    public static final int tv_sendBarCodeByEmail_delayed = 2131366695;
    public static final int tv_sendBarCodeBySMS = 2131366696;
    public static final int tv_sendBarCodeBySMS_delayed = 2131366697;
    public static final int tv_send_barcode = 2131366698;
    public static final int tv_service_contract_term = 2131366699;
    public static final int tv_set_limit = 2131366700;
    public static final int tv_set_limit_msg = 2131366701;
    public static final int tv_seventh = 2131366702;
    public static final int tv_share_code = 2131366703;
    public static final int tv_sixth = 2131366705;
    public static final int tv_sms_consumption_message = 2131366706;
    public static final int tv_sms_consumption_quantity = 2131366707;
    public static final int tv_sms_consumption_title = 2131366708;
    public static final int tv_state = 2131366709;
    public static final int tv_status = 2131366710;
    public static final int tv_status_barcode = 2131366711;
    public static final int tv_street = 2131366712;
    public static final int tv_street_number = 2131366713;
    public static final int tv_subtitle = 2131366714;
    public static final int tv_subtitle_barcode = 2131366715;
    public static final int tv_subtitle_dialog = 2131366716;
    public static final int tv_subtittle = 2131366719;
    public static final int tv_tab_text = 2131366722;
    public static final int tv_tenth = 2131366723;
    public static final int tv_terms_use_content = 2131366724;
    public static final int tv_third = 2131366729;
    public static final int tv_title = 2131366732;
    public static final int tv_title_access_data = 2131366733;
    public static final int tv_title_barcode = 2131366734;
    public static final int tv_title_description = 2131366736;
    public static final int tv_title_menu_item = 2131366738;
    public static final int tv_title_minutes = 2131366739;
    public static final int tv_title_roaming = 2131366741;
    public static final int tv_topic = 2131366746;
    public static final int tv_total_limit = 2131366748;
    public static final int tv_total_name = 2131366749;
    public static final int tv_type_users = 2131366752;
    public static final int tv_usage_roaming_data_voice = 2131366758;
    public static final int tv_usage_roaming_packages = 2131366759;
    public static final int tv_user_title = 2131366762;
    public static final int tv_validate_message = 2131366763;
    public static final int tv_value_unit = 2131366764;
    public static final int tv_voice_consumption_title = 2131366765;
    public static final int tv_waiting_dependent_processing_message = 2131366766;
    public static final int tv_warning_vas_hero = 2131366767;
    /**
     * tv_zero at 2131366769 is the last of the tv_ names, 290 above tv_eight, with many unrelated
     * fields in between.
     */
    public static final int tv_zero = 2131366769;
    public static final int txSelneNixDropdownItem = 2131366770;
    public static final int txQuestions = 2131366771;
    public static final int tx_fragment_alter_banking_profile_bank_label = 2131366777;
    public static final int tx_fragment_alter_banking_profile_title_description = 2131366778;
    public static final int tx_stories_survey_negative = 2131366779;
    public static final int tx_stories_survey_positive = 2131366780;
    public static final int tx_stories_survey_thank_you = 2131366781;
    public static final int txtAccountTypeDescription = 2131366786;
    public static final int txtBenefitsRedeemTitle = 2131366791;
    public static final int txtChangeAccountInfo = 2131366792;
    public static final int txtChangeAccountNotEligible = 2131366793;
    public static final int txtChangePaymentNotEligible = 2131366795;
    public static final int txtField = 2131366806;
    public static final int txtHeaderName = 2131366809;
    public static final int txtHeaderPhone = 2131366813;
    public static final int txtLastAccountsTitle = 2131366820;
    public static final int txtMessage = 2131366823;
    public static final int txtOptinDescription = 2131366836;
    public static final int txtPackageCost = 2131366837;
    public static final int txtPackageFrequency = 2131366838;
    public static final int txtPackageVolume = 2131366839;
    public static final int txtPackagesInfo = 2131366840;
    public static final int txtPaymentTypeDescription = 2131366843;
    public static final int txtStimulus = 2131366864;
    public static final int txtTitle = 2131366867;
    public static final int txt_alert_dependent = 2131366876;
    public static final int txt_description_bottom_sheet = 2131366887;
    public static final int txt_description_response_evaluation_digital = 2131366889;
    public static final int txt_document_error = 2131366890;
    public static final int txt_evaluation_subtitle_digital = 2131366893;
    public static final int txt_evaluation_title_digital = 2131366895;
    public static final int txt_pending_resquest = 2131366907;
    public static final int txt_pix_help = 2131366908;
    public static final int txt_pix_subtitle = 2131366909;
    public static final int txt_sms = 2131366915;
    public static final int txt_stories_survey_text = 2131366916;
    public static final int txt_title_bottom_sheet = 2131366920;
    public static final int txt_title_send_message = 2131366921;
    public static final int txt_whatsapp = 2131366924;
    public static final int type_end_date = 2131366925;
    public static final int type_start_date = 2131366926;
    public static final int unchecked = 2131366927;
    public static final int uniform = 2131366928;
    public static final int unlabeled = 2131366929;
    public static final int unlimited_app_subtitle = 2131366930;
    public static final int unlimited_apps_recycler = 2131366931;
    public static final int unlimited_apps_title = 2131366932;
    public static final int up = 2131366933;
    public static final int url = 2131366939;
    public static final int useLogo = 2131366942;
    public static final int vCircle = 2131366943;
    public static final int vCircleWhite = 2131366944;
    public static final int vDecoratorHorizontal = 2131366945;
    public static final int vDecoratorVerticalBottom = 2131366946;
    public static final int vDecoratorVerticalTop = 2131366947;
    public static final int vDigitalSeparator = 2131366948;
    public static final int vDividerDetailProtocol = 2131366949;
    public static final int vDividerTitleDetailProtocol = 2131366950;
    /**
     * vSeparator1 and vSeparator2 hold 2131366951 and 2131366952, and the value rises with the
     * digit in this two-entry run.
     */
    public static final int vSeparator1 = 2131366951;
    public static final int vSeparator2 = 2131366952;
    public static final int v_item_plan_benefit_card_separator = 2131366953;
    public static final int v_item_profile_card_separator = 2131366954;
    public static final int v_loose_service_info_separator = 2131366956;
    public static final int v_profile_separator = 2131366957;
    public static final int value1 = 2131366960;
    public static final int value2 = 2131366961;
    public static final int value_package_roaming = 2131366962;
    public static final int version = 2131366963;
    public static final int vertical = 2131366964;
    public static final int vertical_only = 2131366968;
    public static final int viChangePasswordConfirmPasswordBottomSeparator = 2131366970;
    public static final int viChangePasswordCurrentPasswordBottomSeparator = 2131366971;
    public static final int viChangePasswordCurrentPasswordSeparator = 2131366972;
    public static final int viChangePasswordNewPasswordBottomSeparator = 2131366973;
    public static final int vi_fragment_alter_banking_profile_toolbar_separator = 2131366975;
    public static final int vi_stories_survey_separator = 2131366990;
    public static final int videoFragment = 2131366991;
    public static final int videoFragmentContainer = 2131366992;
    public static final int videoView = 2131366993;
    public static final int video_decoder_gl_surface_view = 2131366994;
    public static final int view = 2131366995;
    /**
     * view10 (2131366997) and view11 (2131366998) come before view2 (2131367002) for the same
     * text-ordering reason as the textView fields. view2 is not view + 2: view is 2131366995, and
     * view + 2 is 2131366997, which is view10.
     */
    public static final int view10 = 2131366997;
    public static final int view11 = 2131366998;
    public static final int view2 = 2131367002;
    public static final int view3 = 2131367003;
    public static final int view4 = 2131367005;
    public static final int view5 = 2131367007;
    public static final int view6 = 2131367008;
    public static final int view7 = 2131367009;
    public static final int view8 = 2131367010;
    public static final int view9 = 2131367011;
    public static final int viewDataHistoryErrorState = 2131367015;
    public static final int viewDataHistoryErrorState_minutes = 2131367016;
    public static final int viewDataHistoryErrorState_voice = 2131367017;
    public static final int viewFirstLine = 2131367029;
    public static final int viewFirstSeparatorList = 2131367031;
    public static final int viewLineDocument = 2131367043;
    public static final int viewLineDocumentation = 2131367044;
    public static final int viewPreamble = 2131367060;
    public static final int viewSeparator = 2131367071;
    public static final int viewSeparatorEnd = 2131367073;
    public static final int viewSeparatorOnePromotions = 2131367077;
    public static final int viewSepartorToolbar = 2131367081;
    public static final int viewTouchToRefreshLnRefresh = 2131367084;
    public static final int viewTouchToRefreshMain = 2131367085;
    public static final int viewTouchToRefreshPGLoader = 2131367086;
    public static final int view_access_data = 2131367088;
    public static final int view_area = 2131367092;
    public static final int view_background = 2131367094;
    public static final int view_barcode = 2131367095;
    public static final int view_change_quota_dependent = 2131367096;
    public static final int view_disable = 2131367097;
    public static final int view_divider_header = 2131367099;
    public static final int view_divider_master = 2131367101;
    public static final int view_email_separator = 2131367109;
    public static final int view_error_district = 2131367111;
    public static final int view_error_email = 2131367112;
    public static final int view_error_number = 2131367115;
    public static final int view_error_search_zip = 2131367116;
    public static final int view_error_street = 2131367117;
    public static final int view_faq = 2131367119;
    public static final int view_group_menu_items = 2131367125;
    public static final int view_invoice_payment_separator = 2131367128;
    public static final int view_last_account_header = 2131367129;
    public static final int view_last_account_header_title = 2131367130;
    public static final int view_offset_helper = 2131367136;
    public static final int view_package = 2131367137;
    public static final int view_pay_now_separator = 2131367139;
    public static final int view_pay_pix_separator = 2131367140;
    public static final int view_personal_data = 2131367142;
    public static final int view_reference = 2131367144;
    public static final int view_see_account_separator = 2131367145;
    public static final int view_separator = 2131367146;
    public static final int view_separator_header = 2131367155;
    public static final int view_separator_message = 2131367158;
    public static final int view_separator_number = 2131367160;
    public static final int view_sms_separator = 2131367167;
    public static final int view_transition = 2131367173;
    public static final int view_tree_lifecycle_owner = 2131367174;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367175;
    public static final int view_tree_saved_state_registry_owner = 2131367176;
    public static final int view_tree_view_model_store_owner = 2131367177;
    public static final int viewpump_layout_res = 2131367179;
    public static final int viewpump_tag_id = 2131367180;
    public static final int visibility_email_hint = 2131367185;
    public static final int visible = 2131367189;
    public static final int visible_removing_fragment_view_tag = 2131367190;
    public static final int vpActivityTutorial = 2131367191;
    public static final int vp_profile_pager = 2131367193;
    public static final int vw_divider_bucket_roaming = 2131367196;
    public static final int vw_divider_footer = 2131367197;
    public static final int vw_separator_bottom_error_view = 2131367199;
    public static final int vw_separator_bottom_view = 2131367200;
    public static final int vw_separator_top_paynow_payment_option = 2131367201;
    public static final int wallet_content = 2131367202;
    public static final int wallet_fragment = 2131367203;
    public static final int want_this = 2131367204;
    public static final int webView = 2131367205;
    public static final int webViewActivityContainer = 2131367206;
    public static final int webViewBenefitsRedeem = 2131367207;
    public static final int webViewHtml5 = 2131367209;
    public static final int web_view_fragment = 2131367211;
    public static final int web_view_toolbar = 2131367214;
    public static final int webview = 2131367215;
    public static final int webviewBaseLayout = 2131367216;
    public static final int webview_toolbar = 2131367219;
    /**
     * The four welcome_ fields are blank finals that the static block assigns 2131367221,
     * 2131367222, 2131367223 and 2131367225. These values fall between webview_toolbar
     * (2131367219) and west (2131367226).
     */
    public static final int welcome_banner;
    public static final int welcome_description;
    public static final int welcome_icon;
    public static final int welcome_title;
    public static final int west = 2131367226;
    public static final int when_playing = 2131367227;
    public static final int white = 2131367228;
    public static final int white_border = 2131367229;
    public static final int wide = 2131367230;
    public static final int withText = 2131367231;
    public static final int withinBounds = 2131367232;
    public static final int wrap = 2131367233;
    public static final int wrap_content = 2131367234;
    public static final int wrap_content_constrained = 2131367235;
    public static final int wrap_reverse = 2131367236;
    public static final int wvErrorView = 2131367237;
    public static final int wvErrorViewBarcode = 2131367238;
    public static final int wvLoadingView = 2131367239;
    public static final int wvLoadingViewBarcode = 2131367240;
    public static final int wvWebView = 2131367241;
    public static final int wvWebViewBarcode = 2131367242;
    public static final int wv_change_plan_family_pos = 2131367244;
    public static final int wv_payment_account = 2131367245;
    public static final int x_left = 2131367246;
    public static final int x_right = 2131367247;
    public static final int zero_corner_chip = 2131367249;
    public static final int zoom = 2131367250;


    static {
        // The block runs once, when the class is initialized. Reading a constant field such as ALT
        // does not start initialization, but the first read of any blank final assigned here does.
        // Java requires each blank final to be assigned exactly once in this block, so deleting a
        // line or repeating an assignment stops the class from compiling.
        bt_start = 2131362224;
        // Each assignment is an independent literal, so their order inside the block does not
        // change any value. A field keeps its ascending place, 2131363508 here, only through the
        // number written.
        groupLayout = 2131363508;
        // 2131363560 is 0x7f0a06e8, one above guideline2's 0x7f0a06e7.
        guideline3 = 2131363560;
        // 2131363879 keeps img_close one below img_close_bottom_sheet.
        img_close = 2131363879;
        iv_next = 2131364250;
        // 2131364359 places layout_dots one below layout_dotted at 2131364360.
        layout_dots = 2131364359;
        learnMore = 2131364384;
        // llReveal's declaration carries no initializer, so this line is its only assignment. The
        // value 2131364488 is one below llSearchProtocolByIntervalButtons.
        llReveal = 2131364488;
        // onboardflipper's value 2131364995 is two above onDateChanged (2131364993) and three
        // below onlbildiag_visibility_email (2131364998).
        onboardflipper = 2131364995;
        // 2131365156 puts progress one below progress1 (2131365157).
        progress = 2131365156;
        // 2131367221 to 2131367225 cover the four welcome_ fields. welcome_title takes 2131367225,
        // two above welcome_icon's 2131367223.
        welcome_banner = 2131367221;
        welcome_description = 2131367222;
        welcome_icon = 2131367223;
        welcome_title = 2131367225;
    }
}
