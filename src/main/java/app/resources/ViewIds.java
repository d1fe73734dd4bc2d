package app.resources;

// Resource ids of views, layouts and navigation actions.
public final class ViewIds {
    /**
     * Every initialized id here is a compile-time constant, so any class that reads one gets the
     * number copied into it when that class is compiled. Changing a value here does not reach
     * classes built earlier until they are rebuilt. Because these are constants, they can serve as
     * switch case labels, and two equal ids in one switch would fail to compile. The values shown
     * never collide: they rise by exactly one per line in declaration order, starting from this
     * one.
     */
    public static final int ALT = 2131361792;
    /**
     * Each id equals the first value plus its position in the list. For example, CardNumber is
     * sixth, so it is 2131361792 + 5 = 2131361797. Inserting a name partway down and keeping the
     * run unbroken shifts the number of every name after it.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Names are ordered by character code, not by reading order, so uppercase letters sort before
     * lowercase. Bornday comes after BOTTOM_START because 'O' (79) sorts before 'o' (111), and it
     * comes before CTRL because 'o' follows 'B' at the same position only after the shared 'B'.
     */
    public static final int Bornday = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int CardNumber = 2131361797;
    public static final int Cep = 2131361798;
    public static final int Cnpj = 2131361799;
    public static final int ConstraintLayout = 2131361800;
    public static final int Cpf = 2131361801;
    public static final int CpfCnpj = 2131361802;
    public static final int ExpirationDate = 2131361803;
    public static final int FUNCTION = 2131361804;
    public static final int FragmentMQuatroUBarcodeWebView = 2131361805;
    public static final int LayoutWelcomeScreen = 2131361806;
    public static final int LayoutWelcomeScreenAll = 2131361807;
    public static final int LayoutWelcomeScreenBlack = 2131361808;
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
     * The lowercase names start here, right after TOP_START, because every uppercase letter sorts
     * before every lowercase one. The numbering does not restart at this point: abbreviationsBar
     * continues the run at 2131361819.
     */
    public static final int abbreviationsBar = 2131361819;
    public static final int accelerate = 2131361820;
    public static final int accept_terms_of_use_checkbox = 2131361821;
    public static final int access_tim_store = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    /**
     * Digit suffixes sort as text, so _10 through _19 fall between _1 and _2. As a result _2 is
     * 2131361836, twelve above _0 at 2131361824 rather than two above.
     */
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
    /**
     * The same text ordering puts _3 (2131361847) right after _29, and _30 and _31 also come
     * before _4. The number on an id says nothing about the numeral in its name.
     */
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * Sixty-four values into the run: account_data_container is 2131361792 + 64 = 2131361856. Any
     * id can be checked this way against its position from ALT.
     */
    public static final int account_data_container = 2131361856;
    public static final int account_data_tab_container = 2131361857;
    public static final int account_data_toolBar = 2131361858;
    public static final int account_information_list = 2131361859;
    public static final int account_options_container = 2131361860;
    public static final int account_personal_tr_email = 2131361861;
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
    public static final int action0 = 2131361885;
    public static final int actionButton = 2131361886;
    public static final int actionDown = 2131361887;
    public static final int actionDownUp = 2131361888;
    public static final int actionUp = 2131361889;
    /**
     * The underscore (95) sorts after uppercase letters and before lowercase ones. That is why
     * action_bar follows actionUp ('U' is 85) and why every action_ name comes before actions at
     * 2131361944.
     */
    public static final int action_bar = 2131361890;
    public static final int action_bar_activity_content = 2131361891;
    public static final int action_bar_container = 2131361892;
    public static final int action_bar_root = 2131361893;
    public static final int action_bar_spinner = 2131361894;
    public static final int action_bar_subtitle = 2131361895;
    public static final int action_bar_title = 2131361896;
    /**
     * Navigation action ids share one numbering with the view and layout ids around them. A
     * navigation action and a view in this class therefore never receive the same number, and a
     * single int is enough to tell them apart.
     */
    public static final int action_cancelRequestFragment_to_defaultFragment = 2131361897;
    public static final int action_cancelTypeFragment_to_errorFragment = 2131361898;
    public static final int action_cancelTypeFragment_to_protocolFragment = 2131361899;
    public static final int action_cancellationFragment_to_cancelRequest = 2131361900;
    public static final int action_cancellationFragment_to_defaultFragment = 2131361901;
    public static final int action_cancellationFragment_to_documentFragment = 2131361902;
    public static final int action_cancellationFragment_to_errorFragment = 2131361903;
    public static final int action_chooseOfShippingFragment_to_recordSuccessFragment = 2131361904;
    public static final int action_confirmationFragment_to_downgradeCustomErrorFragment = 2131361905;
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    public static final int action_customError_to_downgradeConfirmationFragment = 2131361908;
    public static final int action_customError_to_downgradeIdentityFragment = 2131361909;
    public static final int action_customError_to_downgradeOptionsFragment = 2131361910;
    public static final int action_customError_to_downgradeProductsFragment = 2131361911;
    public static final int action_divider = 2131361912;
    public static final int action_documentFragment_to_errorFragment = 2131361913;
    public static final int action_documentFragment_to_informationListFragment = 2131361914;
    public static final int action_downgradeConfirmationFragment_to_downgradeSuccessFragment = 2131361915;
    public static final int action_downgradeProductsFragment_to_downgradeConfirmationFragment = 2131361916;
    public static final int action_downgradeProductsFragment_to_downgradeCustomErrorFragment = 2131361917;
    public static final int action_downgradeProductsFragment_to_identityFragment = 2131361918;
    /**
     * Both sides of a navigation action name are used exactly as spelled, including mixed forms
     * such as hubOfferM4uPayment next to hubOfferSuccessFragment. The id belongs to the whole
     * name, so renaming either side means a different constant.
     */
    public static final int action_hubPaymentFragment_to_hubOfferM4uPayment = 2131361919;
    public static final int action_hubPaymentFragment_to_hubOfferSuccessFragment = 2131361920;
    public static final int action_hubPaymentFragment_to_hubRecharge = 2131361921;
    public static final int action_identityFragment_to_downgradeCustomErrorFragment = 2131361922;
    public static final int action_identity_to_downgradeProductsFragment = 2131361923;
    public static final int action_image = 2131361924;
    public static final int action_info_tooltip = 2131361925;
    public static final int action_informationListFragment_to_cancelTypeFragment = 2131361926;
    public static final int action_menu_divider = 2131361927;
    public static final int action_menu_presenter = 2131361928;
    public static final int action_mode_bar = 2131361929;
    public static final int action_mode_bar_stub = 2131361930;
    public static final int action_mode_close_button = 2131361931;
    public static final int action_open_wallet = 2131361932;
    public static final int action_optionsFragment_to_customErrorFragment = 2131361933;
    public static final int action_optionsFragment_to_downgradeProductsFragment = 2131361934;
    public static final int action_optionsFragment_to_identityConfirmationFragment = 2131361935;
    public static final int action_optionsFragment_to_webViewFragment = 2131361936;
    public static final int action_pickProtocolFragment_to_recordChooseOfShippingFragment = 2131361937;
    public static final int action_protocolFragment_to_defaultFragment = 2131361938;
    public static final int action_protocolFragment_to_errorFragment = 2131361939;
    public static final int action_recordList_to_recordWebView = 2131361940;
    public static final int action_recordOption_to_recordList = 2131361941;
    public static final int action_recordOption_to_recordSearchProtocol = 2131361942;
    public static final int action_text = 2131361943;
    /**
     * actions follows the whole action_ block, since 's' (115) sorts after '_' (95). It continues
     * the run at 2131361944, one above action_text.
     */
    public static final int actions = 2131361944;
    public static final int actityAdditionalPluginFragmentContainer = 2131361945;
    public static final int active_promotions_error_state = 2131361946;
    public static final int active_promotions_header = 2131361947;
    public static final int active_promotions_list = 2131361948;
    public static final int active_promotions_loading_state = 2131361949;
    public static final int active_promotions_section = 2131361950;
    public static final int activity_chooser_view_content = 2131361951;
    public static final int activity_hired_service_detail_fl_loading = 2131361952;
    public static final int activity_hired_service_detail_group_payment_method = 2131361953;
    public static final int activity_hired_service_detail_setup_card_credit = 2131361954;
    public static final int activity_hired_service_detail_white_tv_payment_method_setup = 2131361955;
    public static final int activity_maps_stuff = 2131361956;
    public static final int activity_tutorial = 2131361957;
    public static final int activity_web_view_toolbar;
    public static final int activity_web_view_wv;
    public static final int adAndVideoHolder = 2131361960;
    public static final int adCloseButton = 2131361961;
    public static final int adImageView = 2131361962;
    public static final int adSetContainer = 2131361963;
    public static final int adStructure = 2131361964;
    public static final int add = 2131361965;
    public static final int addNewAssociatedProfiles = 2131361966;
    public static final int addNewAssociatedProfilesEmptyState = 2131361967;
    public static final int addNewAssociatedProfilesProgress = 2131361968;
    public static final int additional_card_data = 2131361969;
    public static final int additional_card_view = 2131361970;
    public static final int additional_contract_label = 2131361971;
    public static final int additional_package_btn = 2131361972;
    public static final int additional_package_empty_state = 2131361973;
    public static final int additional_package_error_state = 2131361974;
    public static final int additional_package_guideline = 2131361975;
    public static final int additional_package_loading_state = 2131361976;
    public static final int additional_package_recycler_view = 2131361977;
    public static final int additional_package_toolbar = 2131361978;
    public static final int additional_title_loading = 2131361979;
    public static final int address_include = 2131361980;
    public static final int address_linear_layout = 2131361981;
    public static final int address_text = 2131361982;
    public static final int address_title = 2131361983;
    public static final int adicional_text = 2131361984;
    public static final int adicional_title = 2131361985;
    public static final int adjust_height = 2131361986;
    public static final int adjust_width = 2131361987;
    public static final int alertTitle = 2131361988;
    public static final int alert_dependent_reduced_internet = 2131361989;
    public static final int aligned = 2131361990;
    public static final int all = 2131361991;
    public static final int allStates = 2131361992;
    public static final int all_user = 2131361993;
    public static final int alredy_disconected = 2131361994;
    public static final int norteVikToolbar = 2131361995;
    public static final int alter_banking_profile_stimulus_container = 2131361996;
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
    /**
     * appbar comes after app_name because 'b' (98) sorts after '_' (95). A name that reads like a
     * prefix of another is not necessarily placed first.
     */
    public static final int appbar = 2131362014;
    public static final int arc = 2131362015;
    public static final int arrow_image = 2131362016;
    public static final int arrow_item = 2131362017;
    public static final int arrow_protocol_item = 2131362018;
    public static final int arrow_record_protocol_item = 2131362019;
    public static final int arrow_result_item = 2131362020;
    public static final int asConfigured = 2131362021;
    public static final int assistanceFragment = 2131362022;
    public static final int associate_profile_container = 2131362023;
    public static final int associatedProfileLoadImage = 2131362024;
    public static final int associatedProfilesEmptyStateLayout = 2131362025;
    public static final int associatedProfilesErrorStateLayout = 2131362026;
    public static final int associatedProfilesLoadingStateLayout = 2131362027;
    public static final int associatedProfilesSuccessStateLayout = 2131362028;
    public static final int async = 2131362029;
    public static final int authentication_error_toolbar = 2131362030;
    public static final int auto = 2131362031;
    public static final int autoComplete = 2131362032;
    public static final int autoCompleteToEnd = 2131362033;
    public static final int autoCompleteToStart = 2131362034;
    public static final int automatic = 2131362035;
    public static final int available_additional_packages = 2131362036;
    public static final int available_promotional_packages = 2131362037;
    public static final int available_roaming_packages = 2131362038;
    public static final int available_value_additional_packages = 2131362039;
    public static final int available_value_promotional_packages = 2131362040;
    /**
     * back_evaluation_success and back_progress come before background, since '_' sorts before
     * 'g'. Their numbers (2131362041, 2131362042) likewise come before background's 2131362043.
     */
    public static final int back_evaluation_success = 2131362041;
    public static final int back_progress = 2131362042;
    public static final int background = 2131362043;
    public static final int background_alert = 2131362044;
    public static final int badge_notification = 2131362045;
    /**
     * The mixed-case balance names come before the balance_ names because 'C', 'D', 'E' and 'H'
     * all sort below '_'. balanceContextCache is therefore 2131362046, while
     * balance_all_labels_refresh_wrapper comes later at 2131362058.
     */
    public static final int balanceContextCache = 2131362046;
    public static final int balanceContextCacheNEW = 2131362047;
    public static final int balanceDetailBalanceValue = 2131362048;
    public static final int balanceDetailCurrentBalanceLastUpdate = 2131362049;
    public static final int balanceDetailExpireDate = 2131362050;
    public static final int balanceDetailExpireLabel = 2131362051;
    public static final int balanceDetailRecyclerView = 2131362052;
    public static final int balanceDetailReffilButton = 2131362053;
    public static final int balanceDetailToolbar = 2131362054;
    public static final int balanceDetailUpdateDate = 2131362055;
    public static final int balanceEmptyCache = 2131362056;
    public static final int balanceHistoryShowMoreLoadingState = 2131362057;
    public static final int balance_all_labels_refresh_wrapper = 2131362058;
    public static final int balance_card_arrow_image = 2131362059;
    public static final int balance_card_balance_value = 2131362060;
    public static final int balance_card_balance_value_item = 2131362061;
    public static final int balance_card_click = 2131362062;
    public static final int balance_card_error = 2131362063;
    public static final int balance_card_expire_date = 2131362064;
    public static final int balance_card_expire_date_item = 2131362065;
    public static final int balance_card_expire_label = 2131362066;
    public static final int balance_card_expire_label_item = 2131362067;
    public static final int balance_card_expire_label_new = 2131362068;
    public static final int balance_card_expire_label_new_basic = 2131362069;
    public static final int balance_card_first_divider = 2131362070;
    public static final int balance_card_header = 2131362071;
    public static final int balance_card_header_textView = 2131362072;
    public static final int balance_card_more_detail_textView = 2131362073;
    public static final int balance_card_progress_bar_loader = 2131362074;
    public static final int balance_card_recharge_title = 2131362075;
    public static final int balance_card_recharge_title_new = 2131362076;
    public static final int balance_card_recharge_title_new_basic = 2131362077;
    public static final int balance_card_recharge_value = 2131362078;
    public static final int balance_card_recharge_value_basic = 2131362079;
    public static final int balance_card_refresh_error_content = 2131362080;
    public static final int balance_card_reload_item = 2131362081;
    public static final int balance_card_summary_title_loading = 2131362082;
    public static final int balance_card_view = 2131362083;
    public static final int balance_header = 2131362084;
    public static final int balance_header_divider = 2131362085;
    public static final int balance_history = 2131362086;
    public static final int balance_history_basket_header = 2131362087;
    public static final int balance_history_basket_load_failed = 2131362088;
    public static final int balance_history_basket_touch_refresh = 2131362089;
    public static final int balance_history_error = 2131362090;
    public static final int balance_history_error_reload = 2131362091;
    public static final int balance_history_expandable_recycler_view = 2131362092;
    public static final int balance_history_item_recycler_view = 2131362093;
    public static final int balance_image = 2131362094;
    public static final int balance_item_card_view = 2131362095;
    public static final int balance_item_desc = 2131362096;
    public static final int balance_item_divider = 2131362097;
    public static final int balance_item_expire = 2131362098;
    public static final int balance_item_title = 2131362099;
    public static final int balance_item_update_date_textview = 2131362100;
    public static final int balance_item_update_label = 2131362101;
    public static final int balance_labels_refresh_wrapper = 2131362102;
    public static final int balance_labels_refresh_wrapper_new = 2131362103;
    public static final int balance_refresh_wrapper = 2131362104;
    public static final int balance_title = 2131362105;
    public static final int balance_value = 2131362106;
    public static final int balance_value_divider = 2131362107;
    public static final int balance_value_expired_header = 2131362108;
    public static final int balance_value_header = 2131362109;
    public static final int balance_value_title = 2131362110;
    /**
     * banner starts the banner names at 2131362111. Because digit suffixes sort as text,
     * banner_title2 and banner_title3 follow banner_title directly with consecutive numbers.
     */
    public static final int banner = 2131362111;
    public static final int bannerInclude = 2131362112;
    public static final int banner_body = 2131362113;
    public static final int banner_container = 2131362114;
    public static final int banner_content_root = 2131362115;
    public static final int banner_image = 2131362116;
    public static final int banner_image_recharge = 2131362117;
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
    public static final int basic_content = 2131362130;
    public static final int beginOnFirstDraw = 2131362131;
    public static final int beginning = 2131362132;
    public static final int benefis_recycler_view;
    public static final int benefit_component = 2131362134;
    public static final int benefit_description;
    public static final int benefit_renew_date_arrow = 2131362136;
    public static final int benefit_renew_date_button = 2131362137;
    public static final int benefit_renew_date_label = 2131362138;
    public static final int benefit_renew_date_shimmer = 2131362139;
    public static final int benefit_renew_date_value = 2131362140;
    public static final int benefit_title;
    public static final int benefits_layout = 2131362142;
    public static final int bestChoice = 2131362143;
    public static final int bills_error = 2131362144;
    /**
     * The block_ names are ordered by their spelled suffix, not by the number the word names.
     * block_zero is last at 2131362156, and block_eight is first at 2131362146.
     */
    public static final int block_dounts = 2131362145;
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
    public static final int blue_additional_package_frame_layout = 2131362163;
    public static final int blue_additional_package_message_error = 2131362164;
    public static final int blue_additional_package_progress_bar_loading = 2131362165;
    public static final int blue_additional_package_toolbar = 2131362166;
    public static final int blue_additional_package_web_view = 2131362167;
    public static final int blue_border = 2131362168;
    public static final int bnv_main_menu = 2131362169;
    public static final int body_scroll = 2131362170;
    public static final int book_now = 2131362171;
    /**
     * bottom comes after BOTTOM_END and BOTTOM_START by a wide margin, since case makes them
     * separate names. The constants differ (2131362172 against 2131361793), so they are not
     * interchangeable.
     */
    public static final int bottom = 2131362172;
    public static final int bottomDividerLine = 2131362173;
    public static final int bottomFadeScrollViewUserTerms = 2131362174;
    public static final int bottomNavigationMenu;
    public static final int bottom_line = 2131362176;
    public static final int bottom_sheet_progress_bar = 2131362177;
    public static final int bottom_sheet_progress_bar_downgrade = 2131362178;
    public static final int bounce = 2131362179;
    public static final int bounceBoth = 2131362180;
    public static final int bounceEnd = 2131362181;
    public static final int bounceStart = 2131362182;
    public static final int box_card_banner = 2131362183;
    public static final int browser_actions_header_text = 2131362184;
    public static final int browser_actions_menu_item_icon = 2131362185;
    public static final int browser_actions_menu_item_text = 2131362186;
    public static final int browser_actions_menu_items = 2131362187;
    public static final int browser_actions_menu_view = 2131362188;
    /**
     * The bt-prefixed names follow browser_actions_ because 't' (116) sorts after 'r' (114).
     * btAccessAgain continues the run at 2131362189.
     */
    public static final int btAccessAgain = 2131362189;
    public static final int btActivityTutorialButtonArea = 2131362190;
    public static final int btActivityTutorialSkip = 2131362191;
    public static final int btChangePasswordCancelPassword;
    public static final int btChangePasswordSavePassword;
    public static final int btFragmentSelneNixConfirmBankDetailsBack;
    public static final int btFragmentSelneNixConfirmBankDetailsConfirm;
}
