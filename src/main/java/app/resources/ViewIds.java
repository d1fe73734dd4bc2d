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
    /**
     * Identificadores de views.
     */
    /**
     * Each initialized field here is a compile-time constant, so any class that reads it compiles
     * the number itself into its own code rather than loading this field. A changed value only
     * reaches callers once they are recompiled. The same property lets these fields serve as case
     * labels in a switch.
     */
    public static final int btFragmentSelneNixStimulusJump;
    public static final int btFragmentSelneNixStimulusMigrate;
    public static final int btFragmentSelneNixSuccessClose;
    /**
     * From here the values rise by exactly one per line in declaration order. For example,
     * btMoreDetails is 2131362199, the next field is 2131362200, and then 2131362201. Inserting or
     * reordering a line by hand breaks that step without any error being reported, so renumber the
     * neighbours to match.
     */
    public static final int btMoreDetails = 2131362199;
    public static final int btSearchProtocolByIntervalConfirm = 2131362200;
    public static final int btSearchProtocolByIntervalConfirmLoading = 2131362201;
    public static final int btSearchProtocolByIntervalEmptyNewSearch = 2131362202;
    public static final int btSearchProtocolEmptyNewSearch = 2131362203;
    public static final int btSearchProtocolResultNew = 2131362204;
    public static final int btSeeOldMessage = 2131362205;
    public static final int btUpdatePassword;
    public static final int btUpdatePasswordDigital = 2131362207;
    public static final int bt_card_balance_summary_refill = 2131362208;
    public static final int bt_card_balance_summary_special_credit = 2131362209;
    public static final int bt_change_plan = 2131362210;
    public static final int bt_continue = 2131362211;
    public static final int bt_continue_login_default = 2131362212;
    public static final int bt_continue_login_msisdn = 2131362213;
    public static final int bt_continue_login_seamless = 2131362214;
    public static final int bt_detail_summary_bill_dialog_close = 2131362215;
    public static final int bt_detail_summary_bill_dialog_send = 2131362216;
    public static final int bt_dialog_password_expired_close = 2131362217;
    public static final int bt_dialog_password_expired_update = 2131362218;
    public static final int bt_evaluate_app = 2131362219;
    public static final int bt_fragment_alter_banking_profile_confirm = 2131362220;
    public static final int bt_fragment_autenticacao_seamless_tim_live = 2131362221;
    public static final int bt_fragment_login_default_tim_live = 2131362222;
    public static final int bt_notNow_evaluate_app = 2131362223;
    public static final int bt_start = 2131362224;
    /**
     * The order is by name as text, not by the number inside the name. That is why btn15days
     * (2131362225) comes before btn3days (2131362226), btn5days and btn7days (2131362228). The ids
     * therefore say nothing about how many days each button stands for, so read that from the name
     * or the layout, not from comparing ids.
     */
    public static final int btn15days = 2131362225;
    public static final int btn3days = 2131362226;
    public static final int btn5days = 2131362227;
    public static final int btn7days = 2131362228;
    public static final int btnAdditionalPluginOfferContinue;
    public static final int btnNorteVik = 2131362230;
    public static final int btnNorteVikOffer = 2131362231;
    public static final int btnChangeServiceStatus = 2131362232;
    public static final int btnConfirmTechnicalSupport = 2131362233;
    public static final int btnDetailedUsageCalls = 2131362234;
    public static final int btnDetailedUsageCredits = 2131362235;
    public static final int btnDetailedUsageInternet = 2131362236;
    public static final int btnDetailedUsageOthers = 2131362237;
    public static final int btnDetailedUsageSMS = 2131362238;
    public static final int btnHeaderDetailedUsageFilter = 2131362239;
    public static final int btnHireOffer = 2131362240;
    public static final int btnHirePackage = 2131362241;
    public static final int btnPlanRegulation = 2131362242;
    public static final int btnPushHireOffer = 2131362243;
    public static final int btnReactivate = 2131362244;
    public static final int btnReturn = 2131362245;
    public static final int btnTechnicalSupportCallUra = 2131362246;
    public static final int btnTutorialContinue = 2131362247;
    public static final int btn_accept = 2131362248;
    public static final int btn_additional_card = 2131362249;
    public static final int btn_jallerio = 2131362250;
    public static final int btn_approve_dependent = 2131362251;
    public static final int btn_ask_internet_for_the_holder = 2131362252;
    public static final int btn_back_technical_support_warning_screen;
    public static final int btn_bottom_sheet = 2131362254;
    public static final int btn_bottom_sheet_downgrade = 2131362255;
    public static final int btn_cancel = 2131362256;
    public static final int btn_cancel_account_address = 2131362257;
    public static final int btn_cancel_pix = 2131362258;
    public static final int btn_change_password = 2131362259;
    public static final int btn_close = 2131362260;
    public static final int btn_close_bottom_sheet = 2131362261;
    public static final int btn_confirm = 2131362262;
    public static final int btn_confirm_debit_recharge = 2131362263;
    public static final int btn_confirm_dependent = 2131362264;
    public static final int btn_confirmation_contract = 2131362265;
    public static final int btn_continue = 2131362266;
    public static final int btn_continue_consumer = 2131362267;
    public static final int btn_contract_loose_service = 2131362268;
    public static final int btn_contract_services = 2131362269;
    public static final int btn_copy_code_pix = 2131362270;
    public static final int btn_custom_error_blue_big_size = 2131362271;
    public static final int btn_custom_error_blue_half_size = 2131362272;
    public static final int btn_custom_error_white_big_size = 2131362273;
    public static final int btn_custom_error_white_half_size = 2131362274;
    public static final int btn_deny_dependent = 2131362275;
    public static final int btn_downgrade_identity_cancel = 2131362276;
    public static final int btn_downgrade_identity_confirm = 2131362277;
    public static final int btn_esim_trial = 2131362278;
    public static final int btn_fechar_evaluation;
    public static final int btn_fechar_evaluation_digital = 2131362280;
    public static final int btn_fechar_response_evaluation;
    public static final int btn_fechar_response_evaluation_digital = 2131362282;
    public static final int btn_fired_service_cancel = 2131362283;
    public static final int btn_forgoten_password = 2131362284;
    public static final int btn_home = 2131362285;
    public static final int btn_item_button_tech_support = 2131362286;
    public static final int btn_know_more = 2131362287;
    public static final int btn_know_more_hide = 2131362288;
    public static final int btn_left = 2131362289;
    public static final int btn_more_internet = 2131362290;
    public static final int btn_nao_evaluation;
    public static final int btn_nao_evaluation_digital = 2131362292;
    public static final int btn_notification_clean = 2131362293;
    public static final int btn_ok = 2131362294;
    public static final int btn_ok_terms_permission = 2131362295;
    public static final int btn_partner_service_desactivation = 2131362296;
    public static final int btn_recharge_banner = 2131362297;
    public static final int btn_refill = 2131362298;
    public static final int btn_refuse_dependent = 2131362299;
    public static final int btn_request_record = 2131362300;
    public static final int btn_resend_password;
    public static final int btn_right = 2131362302;
    public static final int btn_savePayment = 2131362303;
    public static final int btn_savePushConfig = 2131362304;
    public static final int btn_save_account_address = 2131362305;
    public static final int btn_save_limit = 2131362306;
    public static final int btn_see_later = 2131362307;
    public static final int btn_send_sms = 2131362308;
    public static final int btn_send_whatsapp = 2131362309;
    public static final int btn_shipping_record = 2131362310;
    public static final int btn_show_dependent = 2131362311;
    public static final int btn_sign_in = 2131362312;
    public static final int btn_sim_evaluation;
    public static final int btn_sim_evaluation_digital = 2131362314;
    public static final int btn_stories_promotion = 2131362315;
    public static final int btn_success_record = 2131362316;
    public static final int btn_terms = 2131362317;
    public static final int btn_tim_beta_close = 2131362318;
    public static final int btn_tim_beta_send = 2131362319;
    public static final int btn_to_hire = 2131362320;
    public static final int btn_try_again;
    public static final int buttom_negotiate_with_us = 2131362322;
    /**
     * Names in this class are unique, so a generic name like button can appear only once. A second
     * view needing it must take another name, and its id then differs.
     */
    public static final int button = 2131362323;
    public static final int buttonAdd = 2131362324;
    public static final int buttonOk = 2131362325;
    public static final int buttonPanel = 2131362326;
    public static final int buttonReload = 2131362327;
    public static final int button_activate_card = 2131362328;
    public static final int button_alert_banner = 2131362329;
    public static final int button_card_banner = 2131362330;
    public static final int button_change_plan = 2131362331;
    public static final int button_close_advert = 2131362332;
    public static final int button_evaluation = 2131362333;
    public static final int button_evaluation_success = 2131362334;
    public static final int button_include_card = 2131362335;
    public static final int button_label = 2131362336;
    public static final int button_migration_offer_data_continue;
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
    public static final int cache_measures = 2131362352;
    public static final int calendar = 2131362353;
    public static final int calendarContainer = 2131362354;
    public static final int calendarGridView = 2131362355;
    public static final int calendarHeader = 2131362356;
    public static final int calendarViewPager = 2131362357;
    public static final int calendar_start_and_end_date = 2131362358;
    public static final int callMeasure = 2131362359;
    public static final int calligraphy_tag_id = 2131362360;
    public static final int camera_container = 2131362361;
    public static final int cancelButton = 2131362362;
    public static final int cancelRequestFragment = 2131362363;
    public static final int cancelTypeFragment = 2131362364;
    public static final int cancel_action = 2131362365;
    public static final int cancel_button = 2131362366;
    public static final int cancel_title = 2131362367;
    public static final int cancel_type_container = 2131362368;
    public static final int cancel_type_spinner = 2131362369;
    public static final int cancellationFragment = 2131362370;
    public static final int cancellation_flipper = 2131362371;
    public static final int card = 2131362372;
    public static final int cardAddDataAlertCircleVoice = 2131362373;
    public static final int cardBalanceAlertCircle = 2131362374;
    public static final int cardBalanceAlertCircle_header = 2131362375;
    public static final int cardBalanceItemAlertCircle = 2131362376;
    public static final int cardLoadFailed = 2131362377;
    public static final int cardLoadFailed_two = 2131362378;
    public static final int cardMessageNoApproved = 2131362379;
    public static final int cardMessageNoPending = 2131362380;
    public static final int cardPlanDetailError = 2131362381;
    public static final int cardView = 2131362382;
    public static final int cardView2 = 2131362383;
    public static final int cardVoiceAlertCircle_accumulated = 2131362384;
    public static final int card_additional_first_divider = 2131362385;
    public static final int card_additional_item_available_label = 2131362386;
    public static final int card_additional_item_image = 2131362387;
    public static final int card_additional_item_package_value = 2131362388;
    public static final int card_additional_item_package_value_progress = 2131362389;
    public static final int card_additional_item_package_value_voice = 2131362390;
    public static final int card_additional_item_renew_label = 2131362391;
    public static final int card_additional_item_title = 2131362392;
    public static final int card_additional_item_usage_label = 2131362393;
    public static final int card_additional_item_usage_label_voice = 2131362394;
    public static final int card_additional_item_usage_percentage = 2131362395;
    public static final int card_additional_item_usage_percentage_voice = 2131362396;
    public static final int card_additional_item_used_value = 2131362397;
    public static final int card_additional_item_used_value_progress = 2131362398;
    public static final int card_additional_item_used_value_voice = 2131362399;
    public static final int card_additional_package_progressBar = 2131362400;
    public static final int card_additional_package_progressBar_voice = 2131362401;
    public static final int card_additional_renew_date = 2131362402;
    public static final int card_additional_renew_date_voice = 2131362403;
    public static final int card_additional_second_divider = 2131362404;
    public static final int card_additional_update_date_voice = 2131362405;
    public static final int card_additional_update_title = 2131362406;
    public static final int card_additional_voice_item_renew_label = 2131362407;
    public static final int card_alert = 2131362408;
    public static final int card_alert_recharge_payment_options = 2131362409;
    public static final int card_app_connections_unlimited = 2131362410;
    public static final int card_arrow_image = 2131362411;
    public static final int card_arrow_image_accumulated = 2131362412;
    public static final int card_background_blue_record = 2131362413;
    public static final int card_balance_history_basic_data_container = 2131362414;
    public static final int card_balance_history_basic_data_item_container = 2131362415;
    public static final int card_balance_principal_label_shimmer = 2131362416;
    public static final int card_balance_summary_header_cache = 2131362417;
    public static final int card_balance_summary_header_divider = 2131362418;
    public static final int card_balance_summary_label_shimmer = 2131362419;
    public static final int card_balance_summary_more = 2131362420;
    public static final int card_balance_summary_progress = 2131362421;
    public static final int card_banner;
    public static final int card_benefits_all_digital = 2131362423;
    public static final int card_benefits_master_digital = 2131362424;
    public static final int card_brand = 2131362425;
    public static final int card_consult_recharge = 2131362426;
    public static final int card_content_root = 2131362427;
    public static final int card_data_extra_bundle = 2131362428;
    public static final int card_data_internet = 2131362429;
    public static final int card_data_internet_expiration_message_gamification = 2131362430;
    public static final int card_data_internet_expiration_message_include = 2131362431;
    public static final int card_data_internet_not_used_include = 2131362432;
    public static final int card_data_internet_package_video_progressBar = 2131362433;
    public static final int card_data_internet_unlimited_apps_include = 2131362434;
    public static final int card_data_internet_used_include = 2131362435;
    public static final int card_data_internet_video_package_include = 2131362436;
    public static final int card_data_promotional_packages_include = 2131362437;
    public static final int card_data_rollover = 2131362438;
    public static final int card_data_rollover_include = 2131362439;
    public static final int card_date = 2131362440;
    public static final int card_date_pay = 2131362441;
    public static final int card_documentation;
    public static final int card_downgrade_loading_progress = 2131362443;
    public static final int card_error_minutes_valrobex = 2131362444;
    public static final int card_expanable_recharge_payment_option = 2131362445;
    public static final int card_expandable = 2131362446;
    public static final int card_expandable_all = 2131362447;
    public static final int card_family_manager_btn = 2131362448;
    public static final int card_family_minutes = 2131362449;
    public static final int card_first_divider = 2131362450;
    public static final int card_first_divider_accumulated = 2131362451;
    public static final int card_first_divider_additional_packages2 = 2131362452;
    public static final int card_first_divider_aditional_packages = 2131362453;
    public static final int card_first_divider_promotional_packages = 2131362454;
    public static final int card_first_divider_promotional_packages2 = 2131362455;
    public static final int card_header_balance_include = 2131362456;
    public static final int card_header_divider = 2131362457;
    public static final int card_header_include = 2131362458;
    public static final int card_ic_warning = 2131362459;
    public static final int card_img = 2131362460;
    public static final int card_item_available_label = 2131362461;
    public static final int card_item_available_label_accumulated_content = 2131362462;
    public static final int card_item_benefit_family = 2131362463;
    public static final int card_item_benefit_pre_top;
    public static final int card_item_content = 2131362465;
    public static final int card_item_image = 2131362466;
    public static final int card_item_image_accumulated = 2131362467;
    public static final int card_item_message_label = 2131362468;
    public static final int card_item_package_value = 2131362469;
    public static final int card_item_package_value_progress = 2131362470;
    public static final int card_item_package_value_progress_accumulated_content = 2131362471;
    public static final int card_item_renew_label = 2131362472;
    public static final int card_item_renew_label_accumulated_content = 2131362473;
    public static final int card_item_renew_label_gamification = 2131362474;
    public static final int card_item_title = 2131362475;
    public static final int card_item_title_accumulated = 2131362476;
    public static final int card_item_title_accumulated_middle = 2131362477;
    public static final int card_item_usage_information = 2131362478;
    public static final int card_item_usage_label = 2131362479;
    public static final int card_item_usage_label_accumulated_content = 2131362480;
    public static final int card_item_usage_percentage = 2131362481;
    public static final int card_item_usage_percentage_accumulated_content = 2131362482;
    public static final int card_item_used = 2131362483;
    public static final int card_item_used_value = 2131362484;
    public static final int card_item_used_value_progress = 2131362485;
    public static final int card_item_used_value_progress_accumulated_content = 2131362486;
    public static final int card_item_voice_minutes_pre_top;
    public static final int card_item_voice_sms_pre_top;
    public static final int card_last_account = 2131362489;
    public static final int card_list = 2131362490;
    public static final int card_loose_service = 2131362491;
    public static final int card_message_data_package_include = 2131362492;
    public static final int card_message_no_dependent_approved_iv_warning = 2131362493;
    public static final int card_message_no_dependent_approved_ll_container = 2131362494;
    public static final int card_message_no_dependent_approved_message_layout = 2131362495;
    public static final int card_message_no_dependent_approved_message_rv_messages = 2131362496;
    public static final int card_message_no_dependent_approved_tv_request = 2131362497;
    public static final int card_message_no_dependent_approved_tv_warning = 2131362498;
    public static final int card_message_no_dependent_pending_iv_warning = 2131362499;
    public static final int card_message_no_dependent_pending_tv_warning = 2131362500;
    public static final int card_minute_consumption = 2131362501;
    public static final int card_more_internet_beta = 2131362502;
    public static final int card_name = 2131362503;
    public static final int card_no_data_used = 2131362504;
    public static final int card_notification = 2131362505;
    public static final int card_notification_webview = 2131362506;
    public static final int card_notification_webview_frame_layout = 2131362507;
    public static final int card_notification_webview_message_error = 2131362508;
    public static final int card_notification_webview_progress_bar_loading = 2131362509;
    public static final int card_notification_webview_toolbar = 2131362510;
    public static final int card_notification_webview_toolbar_title = 2131362511;
    public static final int card_number = 2131362512;
    public static final int card_offer = 2131362513;
    public static final int card_offers = 2131362514;
    public static final int card_other_services_error = 2131362515;
    public static final int card_other_services_section = 2131362516;
    public static final int card_package_progressBar = 2131362517;
    public static final int card_package_progressBar_accumulated_content = 2131362518;
    public static final int card_plan_basic_services = 2131362519;
    public static final int card_plan_detail_benefits_family = 2131362520;
    public static final int card_plan_detail_benefits_items_family = 2131362521;
    public static final int card_plan_detail_bottom_space = 2131362522;
    public static final int card_plan_detail_container = 2131362523;
    public static final int card_promotional_benefits;
    public static final int card_renew_date = 2131362525;
    public static final int card_renew_date_accumulated_content = 2131362526;
    public static final int card_renew_date_gamification = 2131362527;
    public static final int card_roaming_container = 2131362528;
    public static final int card_root = 2131362529;
    public static final int card_second_divider = 2131362530;
    public static final int card_second_divider_accumulated_content = 2131362531;
    public static final int card_service_default = 2131362532;
    public static final int card_sms_consumption = 2131362533;
    public static final int card_stories;
    public static final int card_unlimited_apps = 2131362535;
    public static final int card_unlimited_apps_benefits = 2131362536;
    public static final int card_unlimited_apps_description = 2131362537;
    public static final int card_unlimited_apps_divider = 2131362538;
    public static final int card_unlimited_apps_title = 2131362539;
    public static final int card_unlimited_apps_total_spent_label = 2131362540;
    public static final int card_unlimited_apps_total_spent_value = 2131362541;
    public static final int card_unlimited_voice_divider = 2131362542;
    public static final int card_update_date = 2131362543;
    public static final int card_update_date_accumulated = 2131362544;
    public static final int card_update_date_load = 2131362545;
    public static final int card_update_title = 2131362546;
    public static final int card_update_title_accumulated = 2131362547;
    public static final int card_vas_load = 2131362548;
    public static final int card_view = 2131362549;
    public static final int card_view_alert_dependent = 2131362550;
    public static final int card_view_data = 2131362551;
    public static final int card_view_esim_banner = 2131362552;
    public static final int card_view_voice = 2131362553;
    public static final int card_voice_consumption = 2131362554;
    public static final int card_wifi = 2131362555;
    public static final int carousel_deeplink_progress_bar = 2131362556;
    public static final int carousel_deeplink_webview = 2131362557;
    public static final int carousel_recycler = 2131362558;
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
    public static final int cb_confirmation_check = 2131362569;
    public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile = 2131362570;
    public static final int cb_free_of_charge = 2131362571;
    public static final int cb_keep_connected = 2131362572;
    public static final int cb_never_evaluate = 2131362573;
    public static final int cb_never_evaluate_row = 2131362574;
    public static final int cb_online_bill = 2131362575;
    public static final int cb_package_terms_of_use = 2131362576;
    public static final int cb_stay_connect = 2131362577;
    /**
     * Ids are plain ints with no type attached. Passing one where a different kind of integer is
     * expected compiles without complaint, so keep these values out of arithmetic and comparisons
     * other than equality.
     */
    public static final int ccv_card_expandable_children = 2131362578;
    public static final int cd_loyalty = 2131362579;
    public static final int cd_loyalty_meu_tim = 2131362580;
    public static final int center = 2131362581;
    public static final int centerCrop = 2131362582;
    public static final int centerInside = 2131362583;
    public static final int center_guideline = 2131362584;
    public static final int center_horizontal = 2131362585;
    public static final int center_vertical = 2131362586;
    public static final int cep = 2131362587;
    public static final int cep_search = 2131362588;
    public static final int cep_text = 2131362589;
    public static final int cep_title = 2131362590;
    public static final int cep_title_for_address = 2131362591;
    public static final int chain = 2131362592;
    public static final int chain2 = 2131362593;
    public static final int chains = 2131362594;
    public static final int change_account_type_first_error_row = 2131362595;
    public static final int change_account_type_first_row = 2131362596;
    public static final int change_account_type_first_shimmer_row = 2131362597;
    public static final int change_account_type_fourth_row = 2131362598;
    public static final int change_account_type_image = 2131362599;
    public static final int change_account_type_item_wrapper = 2131362600;
    /**
     * Integer view identifiers, one public constant per name. Each value is a compile-time constant,
     * so javac copies the number into every class that reads it. Changing a number here without
     * recompiling those classes leaves them holding the old value. Being constants, they are also
     * legal as switch case labels. No two values in this file are equal, so a lookup by value finds
     * exactly one name.
     */
  /**
   * Values increase by one per declaration slot, starting here. change_account_type_label is
   * 2131362601 and change_account_type_progress is 2131362602. The last slot, dialog_text, is
   * 2131363024, so the range spans 2131363024 - 2131362601 + 1 = 424 values. All of them fit well
   * below Integer.MAX_VALUE (2147483647), so none are negative.
   */
  public static final int change_account_type_label = 2131362601;

  public static final int change_account_type_progress = 2131362602;

  public static final int change_account_type_second_row = 2131362603;

  public static final int change_account_type_third_row = 2131362604;

  public static final int change_credit_card_frame_layout = 2131362605;

  public static final int change_credit_card_message_error = 2131362606;

  public static final int change_credit_card_progress_bar_loading = 2131362607;

  public static final int change_credit_card_toolbar = 2131362608;

  public static final int change_credit_card_toolbar_title = 2131362609;

  public static final int change_credit_card_webview = 2131362610;

  public static final int change_data_buttons = 2131362611;

  public static final int change_data_cancel = 2131362612;

  public static final int change_data_save = 2131362613;

  public static final int change_payment_type_image = 2131362614;

  public static final int change_plan_barrier = 2131362615;

  public static final int change_plan_error = 2131362616;

  public static final int change_plan_recycler = 2131362617;

  public static final int change_plan_subtitle = 2131362618;

  public static final int channel = 2131362619;

  public static final int channel_label = 2131362620;

  public static final int chart = 2131362621;

  public static final int chart_empty_state = 2131362622;

  public static final int chart_error = 2131362623;

  public static final int chart_loading = 2131362624;

  public static final int chart_state = 2131362625;

  public static final int chatBotErrorView = 2131362626;

  public static final int chatBotLoadingView = 2131362627;

  public static final int chatList = 2131362628;

  public static final int chat_arrow_right = 2131362629;

  public static final int chat_button_evaluation = 2131362630;

  public static final int chat_header_evaluation = 2131362631;

  public static final int chat_message_evaluation = 2131362632;

  public static final int chat_microphone = 2131362633;

  public static final int chat_need_evaluation = 2131362634;

  public static final int chat_recommend_evaluation = 2131362635;

  public static final int chat_scroll_evaluation = 2131362636;

  public static final int chat_trash = 2131362637;

  public static final int chat_voice = 2131362638;

  /**
   * Names follow case-sensitive character order, with uppercase before underscore before
   * lowercase, and values rise along that order. For example, checkBoxNorteVikAcceptTermsOfUse is
   * 2131362639, check_ic is 2131362642 and checkbox is 2131362644. An entry kept in this order
   * keeps the ascending value sequence intact.
   */
  public static final int checkBoxNorteVikAcceptTermsOfUse = 2131362639;

  public static final int checkBoxOfferAcceptTermsOfUse = 2131362640;

  public static final int checkBoxPushOfferAcceptTermsOfUse = 2131362641;

  public static final int check_ic = 2131362642;

  public static final int check_third_step = 2131362643;

  public static final int checkbox = 2131362644;

  public static final int checked = 2131362645;

  public static final int chip = 2131362646;

  /**
   * chip1, chip2 and chip3 are 2131362647, 2131362648 and 2131362649. They follow chip
   * (2131362646) directly because a digit sorts before an underscore, which also places chip_group
   * after them at 2131362650.
   */
  public static final int chip1 = 2131362647;

  public static final int chip2 = 2131362648;

  public static final int chip3 = 2131362649;

  public static final int chip_group = 2131362650;

  public static final int chooseSuccessFragment = 2131362651;

  public static final int chpKeyword = 2131362652;

  public static final int chronometer = 2131362653;

  public static final int chronometerChatVoice = 2131362654;

  public static final int ciActivityTutorialSteps = 2131362655;

  public static final int circle_center = 2131362656;

  public static final int circularProgressbar = 2131362657;

  public static final int city_text = 2131362658;

  public static final int city_title = 2131362659;

  public static final int clActivityTutorialContainer = 2131362660;

  public static final int clBalloon = 2131362661;

  public static final int clPelbeZa = 2131362662;

  public static final int clBarCode = 2131362663;

  public static final int clBody = 2131362664;

  public static final int clChangePasswordFieldsContainer = 2131362665;

  public static final int clContainer = 2131362666;

  public static final int clDowngradeOption = 2131362667;

  public static final int clEmpty = 2131362668;

  public static final int clEmptyShow = 2131362669;

  public static final int clError = 2131362670;

  public static final int clLoading = 2131362671;

  public static final int clMoreDetails = 2131362672;

  public static final int clOptionsView = 2131362673;

  public static final int clPix = 2131362674;

  public static final int clReloadErrorView = 2131362675;

  public static final int clSearchProtocolResultGeneral = 2131362676;

  public static final int clSearchProtocolResultHeader = 2131362677;

  public static final int clSeeAccount = 2131362678;

  public static final int clSeeBillet = 2131362679;

  public static final int clSeeMore = 2131362680;

  public static final int clTechnicalSupportContainer = 2131362681;

  public static final int clTechnicalSupportUraContainer = 2131362682;

  public static final int clUpdatePassword;

  public static final int clUpdatePasswordDigital = 2131362684;

  /**
   * The uppercase L sorts ahead of lowercase letters, so this entry (2131362685) comes before
   * cl_account_address_success (2131362686), even though both start with cl_. It also follows
   * clUpdatePasswordDigital (2131362684), because U sorts before the underscore.
   */
  public static final int cl_Layout_detail_negotiate = 2131362685;

  public static final int cl_account_address_success = 2131362686;

  public static final int cl_act_member_detail = 2131362687;

  public static final int cl_app_message_unlimited = 2131362688;

  public static final int cl_balance_history_basket_error_state = 2131362689;

  public static final int cl_barcode = 2131362690;

  public static final int cl_barcode_delayed = 2131362691;

  public static final int cl_bell_container = 2131362692;

  public static final int cl_bottom_sheet = 2131362693;

  public static final int cl_bottom_sheet_downgrade = 2131362694;

  public static final int cl_bucket_cell = 2131362695;

  /**
   * This name is used exactly as spelled. Any reference must match it character for character.
   * cv_card_app_unlilimited (2131362891) carries the same spelling.
   */
  public static final int cl_card_app_unlilimited = 2131362696;

  public static final int cl_card_balance_summary_item_container = 2131362697;

  public static final int cl_card_plugin = 2131362698;

  public static final int cl_card_type_one = 2131362699;

  public static final int cl_card_voice = 2131362700;

  public static final int cl_carousel_premium_benefit = 2131362701;

  public static final int cl_children_card = 2131362702;

  public static final int cl_children_card_error = 2131362703;

  public static final int cl_confirmation_bottom = 2131362704;

  public static final int cl_container_image = 2131362705;

  public static final int cl_content = 2131362706;

  public static final int cl_contract_plugin = 2131362707;

  public static final int cl_customer_service = 2131362708;

  public static final int cl_data_roaming = 2131362709;

  public static final int cl_data_roaming_family = 2131362710;

  public static final int cl_dependent_pending = 2131362711;

  public static final int cl_fragment_login_default_tim_live = 2131362712;

  public static final int cl_fragment_login_live_header_arrow = 2131362713;

  public static final int cl_fragment_paynow_select_bank = 2131362714;

  public static final int cl_fragment_recharge_select_bank = 2131362715;

  public static final int cl_header_roaming;

  public static final int cl_include_loading_state = 2131362717;

  public static final int cl_included_service_card_title = 2131362718;

  public static final int cl_invoice_payment_bank_container = 2131362719;

  public static final int cl_item_dependent_consumption = 2131362720;

  public static final int cl_item_faq_keywords = 2131362721;

  public static final int cl_item_unlimited_apps = 2131362722;

  public static final int cl_loading_screen = 2131362723;

  public static final int cl_loading_state = 2131362724;

  public static final int cl_loyalty_item_header = 2131362725;

  public static final int cl_loyalty_item_header_meu_tim = 2131362726;

  public static final int cl_ocb = 2131362727;

  public static final int cl_other_balance_summary_item_extra_container = 2131362728;

  public static final int cl_package_option_bg = 2131362729;

  public static final int cl_paynow_payment_option = 2131362730;

  public static final int cl_personal_data_container = 2131362731;

  public static final int cl_promotional_push_container = 2131362732;

  public static final int cl_recharge_payment_option = 2131362733;

  public static final int cl_recharge_payment_option_interno = 2131362734;

  public static final int cl_request_waiting_payment = 2131362735;

  public static final int cl_stories_card_loading_item;

  public static final int cl_stories_container = 2131362737;

  public static final int cl_success_products = 2131362738;

  public static final int cl_survey_button_area = 2131362739;

  public static final int cl_unlimited_card_error = 2131362740;

  public static final int cl_unlimited_voice = 2131362741;

  public static final int classic = 2131362742;

  public static final int clear_text = 2131362743;

  public static final int click_here_terms_of_use_textview = 2131362744;

  public static final int clip_horizontal = 2131362745;

  public static final int clip_vertical = 2131362746;

  public static final int clockwise = 2131362747;

  public static final int close = 2131362748;

  public static final int closeImage = 2131362749;

  public static final int closest = 2131362750;

  public static final int collapseActionView = 2131362751;

  public static final int collapse_button = 2131362752;

  public static final int column = 2131362753;

  public static final int column_reverse = 2131362754;

  public static final int comboCard = 2131362755;

  public static final int comboCardHolder = 2131362756;

  public static final int communication_close = 2131362757;

  public static final int communication_description = 2131362758;

  public static final int communication_title = 2131362759;

  public static final int complexItemGroup;

  public static final int component_benefit_body_item_name = 2131362761;

  public static final int component_benefit_body_item_status = 2131362762;

  public static final int component_benefit_header_title = 2131362763;

  public static final int component_plan_body_item_img_status = 2131362764;

  public static final int component_plan_body_item_name = 2131362765;

  public static final int component_plan_body_item_status = 2131362766;

  public static final int component_plan_body_recycler = 2131362767;

  public static final int component_plan_header_container = 2131362768;

  public static final int component_plan_header_title = 2131362769;

  public static final int component_plan_header_tooltip = 2131362770;

  public static final int compress = 2131362771;

  public static final int concierge_content_cl = 2131362772;

  public static final int concierge_error = 2131362773;

  public static final int concierge_header_cl = 2131362774;

  public static final int concierge_iv = 2131362775;

  public static final int concierge_rv = 2131362776;

  public static final int concierge_subtitle_sfl = 2131362777;

  public static final int concierge_subtitle_tv = 2131362778;

  public static final int concierge_title_sfl = 2131362779;

  public static final int concierge_title_tv = 2131362780;

  public static final int concierge_toolbar = 2131362781;

  public static final int concierge_toolbar_title_tv = 2131362782;

  public static final int configLimitButtonLoading = 2131362783;

  public static final int config_gb = 2131362784;

  public static final int config_group = 2131362785;

  public static final int config_group_master = 2131362786;

  public static final int config_info = 2131362787;

  public static final int config_member = 2131362788;

  public static final int config_min = 2131362789;

  public static final int config_minus = 2131362790;

  public static final int config_plus = 2131362791;

  public static final int config_seek = 2131362792;

  public static final int config_value = 2131362793;

  public static final int confirmBenefitsRedeemButton = 2131362794;

  public static final int confirm_button = 2131362795;

  public static final int confirm_change_account_type_button = 2131362796;

  public static final int confirm_change_due_date_button = 2131362797;

  public static final int confirm_change_payment_type_button = 2131362798;

  public static final int confirm_email_dialog_close = 2131362799;

  public static final int confirm_email_dialog_container = 2131362800;

  public static final int confirm_email_dialog_message = 2131362801;

  public static final int confirm_email_dialog_send = 2131362802;

  public static final int confirm_email_dialog_title = 2131362803;

  public static final int confirm_email_edittext = 2131362804;

  public static final int confirm_email_edittext_layout = 2131362805;

  public static final int confirm_email_first_divider = 2131362806;

  public static final int confirm_email_formlabel = 2131362807;

  public static final int confirm_email_hint_email = 2131362808;

  public static final int confirm_email_second_divider = 2131362809;

  public static final int constraint = 2131362810;

  public static final int constraintLayout = 2131362811;

  public static final int constraintLayout2 = 2131362812;

  public static final int constraint_beta_extract = 2131362813;

  public static final int constraint_change_plan_first_step = 2131362814;

  public static final int constraint_change_plan_second_step = 2131362815;

  public static final int constraint_inner = 2131362816;

  public static final int constraint_layout_content = 2131362817;

  public static final int constraint_plan_loyalty = 2131362818;

  public static final int constraint_protocol_digital_view = 2131362819;

  public static final int constraint_protocol_view = 2131362820;

  public static final int constraint_tab_home = 2131362821;

  public static final int consult_barrier = 2131362822;

  public static final int consult_recharge_header = 2131362823;

  public static final int consumed_value_additional_data_voice = 2131362824;

  public static final int consumed_value_additional_packages;

  public static final int consumed_value_consumption_minutes = 2131362826;

  public static final int consumed_value_remained = 2131362827;

  public static final int consumption_available = 2131362828;

  public static final int contact = 2131362829;

  /**
   * The _xml suffix is part of the constant name only. The value 2131362830 sits in the same
   * sequence as every other entry here.
   */
  public static final int contact_nav_graph_xml = 2131362830;

  public static final int container = 2131362831;

  public static final int containerButton = 2131362832;

  public static final int containerHeader = 2131362833;

  public static final int containerOption = 2131362834;

  public static final int containerViewPager = 2131362835;

  public static final int container_balance_header = 2131362836;

  public static final int container_balance_value_header = 2131362837;

  public static final int container_bank_bill = 2131362838;

  public static final int container_change_plan = 2131362839;

  public static final int container_change_plan_full = 2131362840;

  public static final int container_comunication = 2131362841;

  public static final int container_credit_card = 2131362842;

  public static final int container_home_stories;

  public static final int container_item_check_list = 2131362844;

  public static final int container_last_bill = 2131362845;

  public static final int container_msg = 2131362846;

  public static final int container_notification_empty = 2131362847;

  public static final int container_validation = 2131362848;

  public static final int content = 2131362849;

  public static final int contentPanel = 2131362850;

  public static final int content_faq = 2131362851;

  public static final int contiguous = 2131362852;

  public static final int continuousVelocity = 2131362853;

  public static final int controlContainer = 2131362854;

  public static final int convergency_plan_name = 2131362855;

  public static final int coordinator = 2131362856;

  public static final int copy_request_protocol = 2131362857;

  public static final int cos = 2131362858;

  public static final int count_time_loading_layout = 2131362859;

  public static final int counterclockwise = 2131362860;

  public static final int cover_drawble = 2131362861;

  public static final int currentDateLabel = 2131362862;

  public static final int currentState = 2131362863;

  public static final int custom = 2131362864;

  public static final int customErrorFragment = 2131362865;

  public static final int customPanel = 2131362866;

  public static final int customProgress = 2131362867;

  public static final int custom_barcode = 2131362868;

  public static final int custom_btn = 2131362869;

  public static final int custom_button_parent = 2131362870;

  public static final int custom_document = 2131362871;

  public static final int custom_faq_rv = 2131362872;

  public static final int custom_product_rv = 2131362873;

  public static final int custom_product_title = 2131362874;

  public static final int custom_product_title_doubt = 2131362875;

  public static final int customer_id = 2131362876;

  public static final int customer_include = 2131362877;

  public static final int customer_info = 2131362878;

  public static final int customer_name = 2131362879;

  public static final int customer_plan = 2131362880;

  public static final int customer_service_button = 2131362881;

  public static final int customer_service_description_bottom_sheet = 2131362882;

  public static final int customer_service_shimmer = 2131362883;

  public static final int customer_service_title_bottom_sheet = 2131362884;

  public static final int cut = 2131362885;

  public static final int cvConvergencyComboProduct = 2131362886;

  public static final int cvFaqSearch = 2131362887;

  public static final int cvSearchProtocolByInterval = 2131362888;

  public static final int cvSearchProtocolResultHeader = 2131362889;

  public static final int cv_balance_summary = 2131362890;

  public static final int cv_card_app_unlilimited = 2131362891;

  /**
   * The error, loading and success variants sit in adjacent slots. error_1 is 2131362892,
   * loading_1 to loading_3 are 2131362893 to 2131362895, and success is 2131362896. Each is still
   * a separate id, so code must test each one by name rather than by range.
   */
  public static final int cv_card_balance_summary_extra_item_error_1 = 2131362892;

  public static final int cv_card_balance_summary_extra_item_loading_1 = 2131362893;

  public static final int cv_card_balance_summary_extra_item_loading_2 = 2131362894;

  public static final int cv_card_balance_summary_extra_item_loading_3 = 2131362895;

  public static final int cv_card_balance_summary_extra_item_success = 2131362896;

  public static final int cv_card_banner = 2131362897;

  public static final int cv_card_benefit_table = 2131362898;

  public static final int cv_card_loyalty_bonus = 2131362899;

  public static final int cv_card_offseason_block_info = 2131362900;

  public static final int cv_card_voice = 2131362901;

  public static final int cv_card_warning = 2131362902;

  public static final int cv_carousel_button = 2131362903;

  public static final int cv_carousel_error_message = 2131362904;

  public static final int cv_default_loading_card_unlimited = 2131362905;

  public static final int cv_fragment_convergency_product = 2131362906;

  public static final int cv_fragment_convergency_product_combo = 2131362907;

  public static final int cv_img_icon_benetis = 2131362908;

  public static final int cv_line_bottom = 2131362909;

  public static final int cv_line_top = 2131362910;

  public static final int cv_loose_service_card = 2131362911;

  public static final int cv_need_evaluation = 2131362912;

  /**
   * This name and cv_recommend_evalutaion below must be referenced with this exact spelling. The
   * nearby chat_*_evaluation names are separate constants with their own values.
   */
  public static final int cv_rating_evalutaion = 2131362913;

  public static final int cv_recommend_evalutaion = 2131362914;

  public static final int cv_survey_button_area = 2131362915;

  public static final int cv_survey_text_area = 2131362916;

  public static final int cv_unlimited_card_error = 2131362917;

  public static final int cvp_view_pager = 2131362918;

  /**
   * Value order follows the text of the names, not the numbers inside them. cw_0 is 2131362919,
   * cw_180 is 2131362920, cw_270 is 2131362921 and cw_90 is 2131362922. Code that sorts these ids
   * by value gets 0, 180, 270, 90, not rising angles.
   */
  public static final int cw_0 = 2131362919;

  public static final int cw_180 = 2131362920;

  public static final int cw_270 = 2131362921;

  public static final int cw_90 = 2131362922;

  public static final int dacc_incentive_include = 2131362923;

  public static final int dacc_incentive_iv = 2131362924;

  public static final int dacc_incentive_tv = 2131362925;

  public static final int dark = 2131362926;

  public static final int dark_blue = 2131362927;

  public static final int dark_blue_border = 2131362928;

  public static final int dataBinding = 2131362929;

  public static final int data_extra_package_video_recyclerview = 2131362930;

  public static final int data_history = 2131362931;

  public static final int data_separator = 2131362932;

  public static final int date = 2131362933;

  public static final int date_expired_balance = 2131362934;

  public static final int date_expired_balance_title = 2131362935;

  public static final int date_open = 2131362936;

  public static final int date_open_label = 2131362937;

  public static final int date_picker_actions = 2131362938;

  public static final int dayIcon = 2131362939;

  public static final int dayLabel = 2131362940;

  public static final int dayLabelContainer = 2131362941;

  public static final int decelerate = 2131362942;

  public static final int decelerateAndComplete = 2131362943;

  public static final int decor_content_parent = 2131362944;

  public static final int defaultFragment = 2131362945;

  public static final int default_activity_button = 2131362946;

  public static final int default_style_expandableLastAccountView = 2131362947;

  public static final int default_text = 2131362948;

  public static final int delete_container = 2131362949;

  public static final int delete_image = 2131362950;

  public static final int delete_subtitle = 2131362951;

  public static final int delete_title = 2131362952;

  public static final int deltaRelative = 2131362953;

  public static final int demote_common_words = 2131362954;

  public static final int demote_rfc822_hostnames = 2131362955;

  public static final int dependency_ordering = 2131362956;

  public static final int dependent_delete = 2131362957;

  public static final int dependent_message_total = 2131362958;

  public static final int dependent_remove = 2131362959;

  public static final int dependents_recycler = 2131362960;

  public static final int depth = 2131362961;

  public static final int description_alert_banner = 2131362962;

  public static final int description_card_banner = 2131362963;

  public static final int description_card_voice = 2131362964;

  public static final int description_center_left_card_benefit_table = 2131362965;

  public static final int description_center_right_card_benefit_table = 2131362966;

  public static final int description_error = 2131362967;

  public static final int description_evaluation_success = 2131362968;

  public static final int description_first = 2131362969;

  public static final int description_left_card_benefit_table = 2131362970;

  public static final int description_negotiate_with_us = 2131362971;

  public static final int description_package_roaming = 2131362972;

  public static final int description_right_card_benefit_table = 2131362973;

  public static final int description_second = 2131362974;

  public static final int description_terms_permission = 2131362975;

  public static final int design_bottom_sheet = 2131362976;

  public static final int design_menu_item_action_area = 2131362977;

  public static final int design_menu_item_action_area_stub = 2131362978;

  public static final int design_menu_item_text = 2131362979;

  public static final int design_navigation_view = 2131362980;

  public static final int detailItem = 2131362981;

  public static final int detail_summary_bill_address_layout = 2131362982;

  public static final int detail_summary_bill_cep_layout = 2131362983;

  public static final int detail_summary_bill_city_layout = 2131362984;

  public static final int detail_summary_bill_complement_layout = 2131362985;

  /**
   * The dividers are ordered by the spelling of the ordinal word, not by its meaning. eighth is
   * 2131362986, fifth is 2131362987, first is 2131362988 and fourth is 2131362989. Comparing these
   * ids does not give first-to-eighth order.
   */
  public static final int detail_summary_bill_eighth_divider = 2131362986;

  public static final int detail_summary_bill_fifth_divider = 2131362987;

  public static final int detail_summary_bill_first_divider = 2131362988;

  public static final int detail_summary_bill_fourth_divider = 2131362989;

  public static final int detail_summary_bill_neighborhood_layout = 2131362990;

  public static final int detail_summary_bill_number_layout = 2131362991;

  public static final int detail_summary_bill_second_divider = 2131362992;

  public static final int detail_summary_bill_seventh_divider = 2131362993;

  public static final int detail_summary_bill_sixth_divider = 2131362994;

  public static final int detail_summary_bill_state_layout = 2131362995;

  public static final int detail_summary_bill_third_divider = 2131362996;

  public static final int detail_summary_visibility_address = 2131362997;

  public static final int detail_summary_visibility_cep = 2131362998;

  public static final int detail_summary_visibility_city = 2131362999;

  public static final int detail_summary_visibility_complement = 2131363000;

  public static final int detail_summary_visibility_neighborhood = 2131363001;

  public static final int detail_summary_visibility_number = 2131363002;

  public static final int detail_summary_visibility_state = 2131363003;

  public static final int details_price = 2131363004;

  public static final int details_screen_hired_service_sign_up = 2131363005;

  public static final int dfn_progress_fragment = 2131363006;

  public static final int dial_loading = 2131363007;

  public static final int dialog_alert_internet = 2131363008;

  public static final int dialog_background = 2131363009;

  public static final int dialog_btn_close = 2131363010;

  public static final int dialog_btn_confirmation = 2131363011;

  public static final int dialog_button = 2131363012;

  public static final int dialog_change_plan_success = 2131363013;

  public static final int dialog_close = 2131363014;

  public static final int dialog_container = 2131363015;

  public static final int dialog_icon_image_view = 2131363016;

  public static final int dialog_image = 2131363017;

  public static final int dialog_message = 2131363018;

  public static final int dialog_msg_text_view = 2131363019;

  public static final int dialog_negative_button = 2131363020;

  public static final int dialog_noncompliance = 2131363021;

  public static final int dialog_positive_button = 2131363022;

  public static final int dialog_question = 2131363023;

  /**
   * This is the highest value in the file, 2131363024. Any id compared against the span of this
   * class should fall between 2131362601 and this number inclusive.
   */
  public static final int dialog_text = 2131363024;
    // Resource identifiers for views.
    /**
     * Each value packs three fields into one int in the standard Android resource layout. The top
     * byte is the package, the next byte is the resource type, and the low 16 bits are the entry
     * index. For 0x7f0a04d1 that gives package 0x7f, type 0x0a and entry 0x04d1, which is 1233.
     */
    public static final int dialog_title = 0x7f0a04d1;
    public static final int dialog_title_text_view = 0x7f0a04d2;
    public static final int dialog_yes = 0x7f0a04d3;
    public static final int digital_style_expandableLastAccountView = 0x7f0a04d4;
    public static final int dimensions = 0x7f0a04d5;
    public static final int direct = 0x7f0a04d6;
    public static final int disableHome = 0x7f0a04d7;
    public static final int disableIntraAutoTransition = 0x7f0a04d8;
    public static final int disablePostScroll = 0x7f0a04d9;
    public static final int disableScroll = 0x7f0a04da;
    public static final int disable_data_progress_item = 0x7f0a04db;
    public static final int disable_data_progress_item_flex = 0x7f0a04dc;
    public static final int disjoint = 0x7f0a04dd;
    public static final int district_text = 0x7f0a04de;
    public static final int district_title = 0x7f0a04df;
    public static final int divider = 0x7f0a04e0;
    public static final int dividerItemProtocol = 0x7f0a04e1;
    public static final int dividerItemRecord = 0x7f0a04e2;
    public static final int dividerView = 0x7f0a04e3;
    public static final int divider_benefits = 0x7f0a04e4;
    public static final int divider_notification = 0x7f0a04e5;
    public static final int divider_profile_view_holder;
    public static final int divider_roaming = 0x7f0a04e7;
    public static final int dividing_line_one = 0x7f0a04e8;
    public static final int dividing_line_two = 0x7f0a04e9;
    public static final int divisor_line_family = 0x7f0a04ea;
    public static final int dl_container = 0x7f0a04eb;
    public static final int dma_capture_base_activity_button = 0x7f0a04ec;
    public static final int dma_capture_base_activity_surface_view = 0x7f0a04ed;
    public static final int documentFragment = 0x7f0a04ee;
    public static final int donate_with = 0x7f0a04ef;
    public static final int donate_with_google = 0x7f0a04f0;
    public static final int dot_customer_indicator = 0x7f0a04f1;
    public static final int dotted_view = 0x7f0a04f2;
    public static final int doubt_recycler = 0x7f0a04f3;
    public static final int doubts_card = 0x7f0a04f4;
    public static final int doubts_card_container = 0x7f0a04f5;
    public static final int doubts_card_image = 0x7f0a04f6;
    public static final int doubts_card_message = 0x7f0a04f7;
    public static final int doubts_card_subtitle = 0x7f0a04f8;
    public static final int doubts_card_title = 0x7f0a04f9;
    public static final int downgradeConfirmationFragment = 0x7f0a04fa;
    public static final int downgradeProductsFragment = 0x7f0a04fb;
    public static final int downgradeSuccessFragment = 0x7f0a04fc;
    public static final int downgrade_custom_error = 0x7f0a04fd;
    public static final int downgrade_identity_two_buttons_bottom = 0x7f0a04fe;
    public static final int downgrade_web_view = 0x7f0a04ff;
    /**
     * The order is by plain character code, not by word or case-insensitive order. That is why
     * dragAnticlockwise (0x7f0a0500) follows downgrade_web_view (0x7f0a04ff): 'r' sorts after 'o'
     * at the second letter. A new name therefore shifts the value of everything that sorts after
     * it.
     */
    public static final int dragAnticlockwise = 0x7f0a0500;
    public static final int dragClockwise = 0x7f0a0501;
    public static final int dragDown = 0x7f0a0502;
    public static final int dragEnd = 0x7f0a0503;
    public static final int dragLeft = 0x7f0a0504;
    public static final int dragRight = 0x7f0a0505;
    public static final int dragStart = 0x7f0a0506;
    public static final int dragUp = 0x7f0a0507;
    public static final int drawer;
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
    /**
     * The sequence crosses from 'd' to 'e' names with no gap. duedate_exp_last_account_v is
     * 0x7f0a0514 and easeIn is 0x7f0a0515, so the entry index alone does not mark where a letter
     * group starts.
     */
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
    public static final int edt_record_protocol = 0x7f0a0526;
    public static final int elastic = 0x7f0a0527;
    public static final int email = 0x7f0a0528;
    public static final int email_arrow = 0x7f0a0529;
    public static final int email_button = 0x7f0a052a;
    public static final int email_edittext = 0x7f0a052b;
    public static final int email_label = 0x7f0a052c;
    public static final int email_shimmer = 0x7f0a052d;
    public static final int email_spacer = 0x7f0a052e;
    public static final int email_text = 0x7f0a052f;
    public static final int email_title = 0x7f0a0530;
    public static final int email_value = 0x7f0a0531;
    public static final int empty_space_layout_pos = 0x7f0a0532;
    public static final int empty_state_bill_flex;
    public static final int end = 0x7f0a0534;
    public static final int endCallButton = 0x7f0a0535;
    public static final int endToStart = 0x7f0a0536;
    public static final int end_padder = 0x7f0a0537;
    public static final int end_shadow = 0x7f0a0538;
    public static final int end_spacer = 0x7f0a0539;
    public static final int enterAlways = 0x7f0a053a;
    public static final int enterAlwaysCollapsed = 0x7f0a053b;
    public static final int error = 0x7f0a053c;
    public static final int errorFragment = 0x7f0a053d;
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
    public static final int error_message = 0x7f0a0549;
    public static final int error_message_action = 0x7f0a054a;
    public static final int error_message_icon = 0x7f0a054b;
    public static final int error_message_main = 0x7f0a054c;
    public static final int error_message_refresh_button = 0x7f0a054d;
    public static final int error_message_text_view = 0x7f0a054e;
    public static final int error_screen = 0x7f0a054f;
    public static final int error_screen_2xx_message_text_view = 0x7f0a0550;
    public static final int error_screen_2xx_sub_message_text_view = 0x7f0a0551;
    public static final int error_screen_4xx_message_text_view = 0x7f0a0552;
    public static final int error_screen_5xx_message_text_view = 0x7f0a0553;
    public static final int error_screen_try_again_text_view = 0x7f0a0554;
    public static final int error_state_bill_flex;
    public static final int error_text;
    public static final int error_title = 0x7f0a0557;
    public static final int error_try_again_text_view = 0x7f0a0558;
    public static final int etChangePasswordConfirmPassword;
    public static final int etChangePasswordCurrentPassword;
    public static final int etChangePasswordNewPassword;
    /**
     * Uppercase letters sort before '_' in character code. So etChat (entry 0x055c) and the other
     * etX names come before every et_ name, and et_account_personal_email lands at 0x0566. A
     * case-insensitive reorder of this block would disagree with the numbers.
     */
    public static final int etChat = 0x7f0a055c;
    public static final int etCurrentUpdatePassword;
    public static final int etCurrentUpdatePasswordDigital = 0x7f0a055e;
    public static final int etFragmentSelneNixStimulusConfirmEmail;
    public static final int etFragmentSelneNixStimulusEmail;
    public static final int etSearchProtocolByNumber;
    public static final int etUpdateConfirmPassword;
    public static final int etUpdateConfirmPasswordDigital = 0x7f0a0563;
    public static final int etUpdateNewPassword;
    public static final int etUpdateNewPasswordDigital = 0x7f0a0565;
    /**
     * The et_ run keeps the same step of one per name, from 0x7f0a0566 here to et_street_number at
     * 0x7f0a0592. That is 0x2c, or 44, entries later, matching the 45 names in the run.
     */
    public static final int et_account_personal_email = 0x7f0a0566;
    public static final int et_additional = 0x7f0a0567;
    public static final int et_agency = 0x7f0a0568;
    public static final int et_bornday = 0x7f0a0569;
    public static final int et_cep = 0x7f0a056a;
    public static final int et_cep_search = 0x7f0a056b;
    public static final int et_checking_account = 0x7f0a056c;
    public static final int et_city = 0x7f0a056d;
    public static final int et_cnpj = 0x7f0a056e;
    public static final int et_complement = 0x7f0a056f;
    public static final int et_cpf = 0x7f0a0570;
    public static final int et_detail_summary_bill_address = 0x7f0a0571;
    public static final int et_detail_summary_bill_cep = 0x7f0a0572;
    public static final int et_detail_summary_bill_city = 0x7f0a0573;
    public static final int et_detail_summary_bill_complement = 0x7f0a0574;
    public static final int et_detail_summary_bill_neighborhood = 0x7f0a0575;
    public static final int et_detail_summary_bill_number = 0x7f0a0576;
    public static final int et_detail_summary_bill_state = 0x7f0a0577;
    public static final int et_downgrade_options_mother = 0x7f0a0578;
    public static final int et_downgrade_options_name = 0x7f0a0579;
    public static final int et_downgrade_options_zip_code = 0x7f0a057a;
    public static final int et_dt_birth = 0x7f0a057b;
    public static final int et_email = 0x7f0a057c;
    public static final int et_fragment_alter_banking_profile_account = 0x7f0a057d;
    public static final int et_fragment_alter_banking_profile_agency = 0x7f0a057e;
    public static final int et_fragment_alter_banking_profile_digit = 0x7f0a057f;
    public static final int et_fragment_code_operation_profile_digit = 0x7f0a0580;
    public static final int et_mother_name = 0x7f0a0581;
    public static final int et_name = 0x7f0a0582;
    public static final int et_neighborhood = 0x7f0a0583;
    public static final int et_nickname = 0x7f0a0584;
    public static final int et_number = 0x7f0a0585;
    public static final int et_password = 0x7f0a0586;
    public static final int et_personal_data_bornday = 0x7f0a0587;
    public static final int et_personal_data_cnpj = 0x7f0a0588;
    public static final int et_personal_data_cpf = 0x7f0a0589;
    public static final int et_personal_data_name = 0x7f0a058a;
    public static final int et_personal_data_rg = 0x7f0a058b;
    public static final int et_personal_data_street = 0x7f0a058c;
    public static final int et_rg = 0x7f0a058d;
    public static final int et_state = 0x7f0a058e;
    public static final int et_street = 0x7f0a058f;
    public static final int et_street_complement = 0x7f0a0590;
    public static final int et_street_district = 0x7f0a0591;
    public static final int et_street_number = 0x7f0a0592;
    public static final int exchangeConfirmationFragment = 0x7f0a0593;
    public static final int exchangeSuccessFragment = 0x7f0a0594;
    public static final int exitUntilCollapsed = 0x7f0a0595;
    /**
     * The exo_ ids are ordinary entries in the same numbering run, 0x7f0a0596 through 0x7f0a05c5.
     * They share the package and type bytes with the app's own ids, so one int compare is enough
     * to tell any two of them apart.
     */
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
    public static final int fam_rv_minutes_ldi_valrobex = 0x7f0a05cd;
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
    public static final int faqLoginWebViewFragment = 0x7f0a05d8;
    public static final int faq_answer_toolbar = 0x7f0a05d9;
    public static final int faq_detail_arrow = 0x7f0a05da;
    public static final int faq_detail_recycler = 0x7f0a05db;
    public static final int faq_detail_spinner = 0x7f0a05dc;
    public static final int faq_detail_toolbar = 0x7f0a05dd;
    public static final int faq_home_header = 0x7f0a05de;
    public static final int faq_home_recycleview = 0x7f0a05df;
    public static final int faq_home_search_view = 0x7f0a05e0;
    public static final int faq_home_toolbar = 0x7f0a05e1;
    public static final int faq_recycler = 0x7f0a05e2;
    public static final int faq_search_icon_view = 0x7f0a05e3;
    public static final int faq_search_view = 0x7f0a05e4;
    public static final int fill = 0x7f0a05e5;
    public static final int fill_horizontal = 0x7f0a05e6;
    public static final int fill_vertical = 0x7f0a05e7;
    public static final int filled = 0x7f0a05e8;
    public static final int filter_wrapper = 0x7f0a05e9;
    public static final int fineline1 = 0x7f0a05ea;
    /**
     * The first_access_permission_ names are sorted by full name, not grouped by screen section.
     * body_, line_, title_ and toolbar entries interleave by suffix order, so neighbouring values
     * do not imply neighbouring views.
     */
    public static final int first_access_permission_body_armazenamento = 0x7f0a05eb;
    public static final int first_access_permission_body_chamadas_telefonicas = 0x7f0a05ec;
    public static final int first_access_permission_body_geolocalizacao = 0x7f0a05ed;
    public static final int first_access_permission_body_informacoes_telefone = 0x7f0a05ee;
    public static final int first_access_permission_body_notificacoes = 0x7f0a05ef;
    public static final int first_access_permission_body_registro_chamadas = 0x7f0a05f0;
    public static final int first_access_permission_body_sobreposicao_tela = 0x7f0a05f1;
    public static final int first_access_permission_button = 0x7f0a05f2;
    public static final int first_access_permission_constrainlayout = 0x7f0a05f3;
    public static final int first_access_permission_include = 0x7f0a05f4;
    public static final int first_access_permission_line_armazenamento = 0x7f0a05f5;
    public static final int first_access_permission_line_chamadas_telefonicas = 0x7f0a05f6;
    public static final int first_access_permission_line_final = 0x7f0a05f7;
    public static final int first_access_permission_line_informacoes_telefone = 0x7f0a05f8;
    public static final int first_access_permission_line_notificacoes = 0x7f0a05f9;
    public static final int first_access_permission_line_registro_chamadas = 0x7f0a05fa;
    public static final int first_access_permission_line_sobreposicao_tela = 0x7f0a05fb;
    public static final int first_access_permission_line_title = 0x7f0a05fc;
    public static final int first_access_permission_link = 0x7f0a05fd;
    public static final int first_access_permission_scrollview = 0x7f0a05fe;
    public static final int first_access_permission_title = 0x7f0a05ff;
    public static final int first_access_permission_title_armazenamento = 0x7f0a0600;
    public static final int first_access_permission_title_chamadas_telefonicas = 0x7f0a0601;
    public static final int first_access_permission_title_geolocalizacao = 0x7f0a0602;
    public static final int first_access_permission_title_informacoes_telefone = 0x7f0a0603;
    public static final int first_access_permission_title_notificacoes = 0x7f0a0604;
    public static final int first_access_permission_title_registro_chamadas = 0x7f0a0605;
    public static final int first_access_permission_title_sobreposicao_tela = 0x7f0a0606;
    public static final int first_access_permission_toolbar = 0x7f0a0607;
    public static final int first_button = 0x7f0a0608;
    /**
     * The names fit, fitCenter, fitEnd, fitStart, fitToContents and fitXY also follow
     * character-code order. The bare prefix comes first, and uppercase continuations then sort
     * among themselves, giving 0x7f0a0609 up to 0x7f0a060e.
     */
    public static final int fit = 0x7f0a0609;
    public static final int fitCenter = 0x7f0a060a;
    public static final int fitEnd = 0x7f0a060b;
    public static final int fitStart = 0x7f0a060c;
    public static final int fitToContents = 0x7f0a060d;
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
    public static final int fl_ocb_activity_fragment_container = 0x7f0a0618;
    public static final int fl_splash_screen = 0x7f0a0619;
    public static final int fl_stories_item;
    public static final int flex_end = 0x7f0a061b;
    public static final int flex_start = 0x7f0a061c;
    public static final int flip = 0x7f0a061d;
    public static final int flipper = 0x7f0a061e;
    public static final int floating = 0x7f0a061f;
    public static final int flow = 0x7f0a0620;
    public static final int footer = 0x7f0a0621;
    public static final int forever = 0x7f0a0622;
    public static final int forgot_password_dialog_close = 0x7f0a0623;
    public static final int forgot_password_dialog_container = 0x7f0a0624;
    public static final int forgot_password_dialog_message = 0x7f0a0625;
    public static final int forgot_password_dialog_send = 0x7f0a0626;
    public static final int forgot_password_dialog_title = 0x7f0a0627;
    public static final int forgot_password_edittext_layout = 0x7f0a0628;
    public static final int forgot_password_first_divider = 0x7f0a0629;
    public static final int forgot_password_label = 0x7f0a062a;
    public static final int forgot_password_second_divider = 0x7f0a062b;
    public static final int form_card_action = 0x7f0a062c;
    public static final int form_card_cvv = 0x7f0a062d;
    public static final int form_card_expiry_date = 0x7f0a062e;
    public static final int form_card_name = 0x7f0a062f;
    public static final int form_card_number = 0x7f0a0630;
    public static final int form_label = 0x7f0a0631;
    public static final int form_login_live_footer_not_registered_yet = 0x7f0a0632;
    public static final int form_text = 0x7f0a0633;
    public static final int forwardButton = 0x7f0a0634;
    public static final int fp_additional = 0x7f0a0635;
    public static final int fp_bornday = 0x7f0a0636;
    public static final int fp_city = 0x7f0a0637;
    public static final int fp_cnpj = 0x7f0a0638;
    public static final int fp_cpf = 0x7f0a0639;
    public static final int fp_dialog_father = 0x7f0a063a;
    public static final int fp_email = 0x7f0a063b;
    public static final int fp_formlabel = 0x7f0a063c;
    public static final int fp_msisdn = 0x7f0a063d;
    public static final int fp_neighborhood = 0x7f0a063e;
    public static final int fp_number = 0x7f0a063f;
    public static final int fp_rg = 0x7f0a0640;
    public static final int fp_state = 0x7f0a0641;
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
    public static final int fragmentContainer = 0x7f0a0658;
    public static final int fragment_additional_package_payment_cpb_payment;
    public static final int fragment_additional_package_payment_option_cb_policy;
    public static final int fragment_additional_package_payment_option_ll_container;
    public static final int fragment_additional_package_payment_option_rv_payment_options;
    public static final int fragment_additional_package_payment_option_tv_no_balance;
    /**
     * In this fragment_additional_package_payment_ block only some names carry a literal here.
     * Where a literal is given it still sits at its sorted position, for example tv_open_policy at
     * 0x7f0a065e, between the option_ entries and the tv_offer_ entries.
     */
    public static final int fragment_additional_package_payment_option_tv_open_policy = 0x7f0a065e;
    public static final int fragment_additional_package_payment_tv_offer_description;
    public static final int fragment_additional_package_payment_tv_offer_title;
    public static final int fragment_additional_package_payment_tv_offer_valid_date;
    public static final int fragment_additional_package_payment_tv_payment_error;
    public static final int fragment_barcode = 0x7f0a0663;
    public static final int fragment_change_plan_error = 0x7f0a0664;
    public static final int fragment_change_plan_loading = 0x7f0a0665;
    public static final int fragment_container = 0x7f0a0666;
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
    /**
     * This is the highest value in the class. Entry 0x0678 is 1656, so the class spans entries
     * 1233 to 1656, which is 424 consecutive indices under package 0x7f and type 0x0a.
     */
    public static final int frameLayout = 0x7f0a0678;
    /**
     * Resource identifiers for views: frames, guides, groups, hub screens, icons and images.
     */
    /**
     * Every field with an initializer is a constant variable under Java rules, so other classes
     * compile the literal value in rather than reading this field at run time. After changing a
     * value, every class that uses it has to be recompiled, or it keeps the old number. The same
     * rule lets these fields serve as switch case labels.
     */
    public static final int frameLayout10 = 2131363449;

    public static final int frameLayout11 = 2131363450;

    public static final int frameLayout12 = 2131363451;

    public static final int frameLayout13 = 2131363452;

    public static final int frameLayout14 = 2131363453;

    /**
     * frameLayout2 follows frameLayout14 because names are compared character by character, not as
     * numbers. "frameLayout1…" sorts before "frameLayout2", so frameLayout10 through frameLayout14
     * take 2131363449 to 2131363453, and frameLayout2 takes 2131363454. frameLayout1, 4 and 8 have
     * no entry, so frameLayout3 follows frameLayout2 directly at 2131363455.
     */
    public static final int frameLayout2 = 2131363454;

    public static final int frameLayout3 = 2131363455;

    public static final int frameLayout5 = 2131363456;

    public static final int frameLayout6 = 2131363457;

    public static final int frameLayout7 = 2131363458;

    public static final int frameLayout9 = 2131363459;

    public static final int fridayLabel = 2131363460;

    public static final int front_progress = 2131363461;

    public static final int frost = 2131363462;

    public static final int fruitImageView = 2131363463;

    public static final int fs_term_use = 2131363464;

    public static final int fsvPix = 2131363465;

    public static final int fsv_loose_service_term = 2131363466;

    public static final int fsv_package_terms = 2131363467;

    public static final int fullscreen_header = 2131363468;

    public static final int fundo = 2131363469;

    /**
     * gHorizontal and gVertical come before gamification_card_include because uppercase letters
     * have lower character codes than lowercase ones. 'H' is 72 and 'a' is 97, so gHorizontal
     * takes 2131363470 and the "ga…" name waits until 2131363472.
     */
    public static final int gHorizontal = 2131363470;

    public static final int gVertical = 2131363471;

    public static final int gamification_card_include = 2131363472;

    public static final int general_documentation = 2131363473;

    public static final int generic_webview = 2131363474;

    public static final int ghost_view = 2131363475;

    public static final int ghost_view_holder = 2131363476;

    /**
     * glEnd through glVertical2 come before gl_carousel_offers because '_' (95) sorts after every
     * uppercase letter. For the same reason gl_h2 (2131363486) comes before
     * glide_custom_view_target_tag (2131363487): '_' sorts before the lowercase 'i'.
     */
    public static final int glEnd = 2131363477;

    public static final int glMiddle = 2131363478;

    public static final int glStart = 2131363479;

    public static final int glTop = 2131363480;

    public static final int glVertical = 2131363481;

    /**
     * glVertical2 sorts directly after glVertical because the shorter name is a prefix of the
     * longer one. The values are 2131363481 and 2131363482.
     */
    public static final int glVertical2 = 2131363482;

    public static final int gl_carousel_offers = 2131363483;

    public static final int gl_downgrade_bottom = 2131363484;

    public static final int gl_h1 = 2131363485;

    public static final int gl_h2 = 2131363486;

    public static final int glide_custom_view_target_tag = 2131363487;

    public static final int gone = 2131363488;

    public static final int googleMaterial2 = 2131363489;

    public static final int google_wallet_classic = 2131363490;

    public static final int google_wallet_grayscale = 2131363491;

    public static final int google_wallet_monochrome = 2131363492;

    public static final int gr_balance_summary_extra_title = 2131363493;

    public static final int gr_card_balance_summary_extra_item_update_date = 2131363494;

    public static final int gr_fields_live_tim = 2131363495;

    public static final int gr_profile_home_header_convergency_loading;

    public static final int gr_profile_home_header_convergency_success;

    public static final int gr_search_cep = 2131363498;

    public static final int gr_stories_survey_buttons = 2131363499;

    public static final int gr_unlimited_card_error = 2131363500;

    public static final int gr_unlimited_voice = 2131363501;

    public static final int gradiente_drawable = 2131363502;

    public static final int graph = 2131363503;

    public static final int graph_wrap = 2131363504;

    public static final int grayscale = 2131363505;

    /**
     * groupHeader and groupLayout come after green and before group_choose. That is because 'H'
     * and 'L' sort before '_', which in turn sorts before lowercase letters.
     */
    public static final int green = 2131363506;

    public static final int groupHeader = 2131363507;

    public static final int groupLayout = 2131363508;

    public static final int group_choose = 2131363509;

    public static final int group_click_here = 2131363510;

    public static final int group_details_price = 2131363511;

    public static final int group_divider = 2131363512;

    public static final int group_fifth_step = 2131363513;

    public static final int group_main = 2131363514;

    public static final int group_message_and_microphone = 2131363515;

    public static final int group_movie_card = 2131363516;

    public static final int group_not_registered_yet = 2131363517;

    public static final int group_payment_method_and_btn_cancel = 2131363518;

    public static final int group_payment_method_setup = 2131363519;

    public static final int group_plugin_card = 2131363520;

    public static final int group_result_erro_protocol;

    public static final int group_result_protocol;

    public static final int group_service_title = 2131363523;

    public static final int group_third_step = 2131363524;

    public static final int group_view_number_protocol;

    public static final int group_view_period_protocol;

    public static final int grouping = 2131363527;

    public static final int groups = 2131363528;

    public static final int guiaAparelhoWebView = 2131363529;

    public static final int guide_bottom_close = 2131363530;

    public static final int guide_bottom_limiter = 2131363531;

    public static final int guide_bottom_outer = 2131363532;

    public static final int guide_center = 2131363533;

    public static final int guide_email_address_title = 2131363534;

    public static final int guide_end = 2131363535;

    public static final int guide_end_button = 2131363536;

    public static final int guide_end_outer = 2131363537;

    public static final int guide_horizontal_center = 2131363538;

    public static final int guide_label_end_long = 2131363539;

    public static final int guide_label_end_short = 2131363540;

    public static final int guide_label_start = 2131363541;

    public static final int guide_left = 2131363542;

    public static final int guide_message_end = 2131363543;

    public static final int guide_message_start = 2131363544;

    public static final int guide_middle = 2131363545;

    public static final int guide_next = 2131363546;

    public static final int guide_previous = 2131363547;

    public static final int guide_right = 2131363548;

    public static final int guide_start = 2131363549;

    public static final int guide_start_button = 2131363550;

    public static final int guide_survey_left = 2131363551;

    public static final int guide_survey_right = 2131363552;

    public static final int guide_top = 2131363553;

    public static final int guide_value_end = 2131363554;

    public static final int guide_value_start_long = 2131363555;

    public static final int guide_value_start_short = 2131363556;

    public static final int guide_vertical_divider = 2131363557;

    /**
     * The unsuffixed guideline has the lowest value of the numbered run, 2131363558. guideline2 to
     * guideline6 then follow at 2131363559 to 2131363563. After that come guideline_center and the
     * other underscore names, since digits sort before '_'.
     */
    public static final int guideline = 2131363558;

    public static final int guideline2 = 2131363559;

    public static final int guideline3 = 2131363560;

    public static final int guideline4 = 2131363561;

    public static final int guideline5 = 2131363562;

    public static final int guideline6 = 2131363563;

    public static final int guideline_center = 2131363564;

    public static final int guideline_end = 2131363565;

    public static final int guideline_end_evaluation = 2131363566;

    public static final int guideline_end_evaluation_digital = 2131363567;

    public static final int guideline_seekbar = 2131363568;

    public static final int guideline_start = 2131363569;

    public static final int guideline_start_evaluation = 2131363570;

    public static final int guideline_start_evaluation_digital = 2131363571;

    public static final int gv_app_card_app_unlilimited = 2131363572;

    public static final int hardware = 2131363573;

    /**
     * The header* names show the usual ordering. header (2131363574) sorts first as a prefix,
     * headerImage and headerView follow because uppercase sorts before '_', and
     * header_balance_card_view comes after them at 2131363577.
     */
    public static final int header = 2131363574;

    public static final int headerImage = 2131363575;

    public static final int headerView = 2131363576;

    public static final int header_balance_card_view = 2131363577;

    public static final int header_center_left_card_benefit_table = 2131363578;

    public static final int header_center_right_card_benefit_table = 2131363579;

    public static final int header_documentation = 2131363580;

    public static final int header_expandable_doubts = 2131363581;

    public static final int header_icon = 2131363582;

    public static final int header_icon_status = 2131363583;

    public static final int header_left_card_benefit_table = 2131363584;

    public static final int header_name = 2131363585;

    public static final int header_number = 2131363586;

    public static final int header_protocol_detail = 2131363587;

    public static final int header_right_card_benefit_table = 2131363588;

    public static final int header_title = 2131363589;

    public static final int hgl_dialog1 = 2131363590;

    public static final int hgl_dialog2 = 2131363591;

    public static final int hideable = 2131363592;

    public static final int hire_package_btn = 2131363593;

    public static final int hired_service_detail_fl_loading = 2131363594;

    public static final int holo_dark = 2131363595;

    public static final int holo_light = 2131363596;

    /**
     * home and homeAsUp take 2131363597 and 2131363598, ahead of home_card_dependent, because a
     * prefix sorts first and 'A' sorts before '_'.
     */
    public static final int home = 2131363597;

    public static final int homeAsUp = 2131363598;

    public static final int home_card_dependent = 2131363599;

    public static final int home_consumption = 2131363600;

    public static final int home_consumption_gb = 2131363601;

    public static final int home_container = 2131363602;

    public static final int home_header_error_layout = 2131363603;

    public static final int home_no_internet = 2131363604;

    public static final int home_search_image_view = 2131363605;

    public static final int home_stories_container = 2131363606;

    public static final int home_suggested_consumption = 2131363607;

    public static final int home_tabs = 2131363608;

    public static final int honorRequest = 2131363609;

    public static final int horizontal = 2131363610;

    public static final int horizontalScrollViewDetailedUsageFilter = 2131363611;

    public static final int horizontal_guideline_top = 2131363612;

    public static final int horizontal_only = 2131363613;

    public static final int html = 2131363614;

    public static final int html5Container = 2131363615;

    /**
     * The hub names with camel case (hubOffer…, hubPayment…, hubRecharge, hubService…) come before
     * every hub_ name. Uppercase letters sort before '_', so hubServiceVasHeroDetailFragment takes
     * 2131363620 and hub_black_toolbar_back_button_image_view follows at 2131363621.
     */
    public static final int hubOfferM4uPayment = 2131363616;

    public static final int hubOfferSuccessFragment = 2131363617;

    public static final int hubPaymentFragment = 2131363618;

    public static final int hubRecharge = 2131363619;

    public static final int hubServiceVasHeroDetailFragment = 2131363620;

    public static final int hub_black_toolbar_back_button_image_view = 2131363621;

    public static final int hub_black_toolbar_title_text_view = 2131363622;

    public static final int hub_carousel_family = 2131363623;

    public static final int hub_category_constraint_layout = 2131363624;

    public static final int hub_category_product_image_view = 2131363625;

    public static final int hub_category_product_name = 2131363626;

    public static final int hub_category_recycler_view = 2131363627;

    public static final int hub_category_skeleton_linear_layout = 2131363628;

    public static final int hub_container_main = 2131363629;

    public static final int hub_details_activation_date_text_view = 2131363630;

    public static final int hub_details_activation_date_title = 2131363631;

    public static final int hub_details_fired_service_price_text_view = 2131363632;

    public static final int hub_details_payment_recurrence_text_view = 2131363633;

    public static final int hub_details_payment_recurrence_title = 2131363634;

    public static final int hub_dialog_progress = 2131363635;

    public static final int hub_exchange_button = 2131363636;

    public static final int hub_exchange_choose_offer_description_text_view = 2131363637;

    public static final int hub_exchange_choose_offer_image_view = 2131363638;

    public static final int hub_exchange_choose_offer_text_view = 2131363639;

    public static final int hub_exchange_choose_offer_title_text_view = 2131363640;

    public static final int hub_exchange_current_offer_description_text_view = 2131363641;

    public static final int hub_exchange_current_offer_image_view = 2131363642;

    public static final int hub_exchange_current_offer_text_view = 2131363643;

    public static final int hub_exchange_current_offer_title_text_view = 2131363644;

    public static final int hub_exchange_divider_view = 2131363645;

    public static final int hub_exchange_offer_warning_text_view = 2131363646;

    public static final int hub_exchange_policy_check_box = 2131363647;

    public static final int hub_exchange_text_checkbox = 2131363648;

    public static final int hub_filter_cancel_text_view = 2131363649;

    public static final int hub_filter_clear_text_image_view = 2131363650;

    public static final int hub_filter_offer_edit_text = 2131363651;

    public static final int hub_filter_offer_recycler_view = 2131363652;

    public static final int hub_filter_offer_term_not_found_text_view = 2131363653;

    public static final int hub_filter_offer_text_input_layout = 2131363654;

    public static final int hub_fired_service_cancel_text_view = 2131363655;

    public static final int hub_fired_service_change_premium_for_text_view = 2131363656;

    public static final int hub_fired_service_divider_view = 2131363657;

    public static final int hub_fired_service_final_divider_view = 2131363658;

    public static final int hub_fired_service_info_text_view = 2131363659;

    public static final int hub_fired_service_offer_card_view = 2131363660;

    public static final int hub_fired_service_payment_method_info_text_view = 2131363661;

    public static final int hub_fired_service_payment_method_title_text_view = 2131363662;

    public static final int hub_fired_service_price_text_view = 2131363663;

    public static final int hub_fired_service_sign_up_text_view = 2131363664;

    public static final int hub_fired_service_sign_up_text_view_description = 2131363665;

    public static final int hub_fired_service_title_text_view = 2131363666;

    public static final int hub_fired_service_toolbar = 2131363667;

    public static final int hub_fired_service_vas_hero_recycler_view = 2131363668;

    public static final int hub_fired_service_yor_premium_offer_text_view = 2131363669;

    public static final int hub_fired_signature_contract_info_text_view = 2131363670;

    public static final int hub_hero_choose_flow_navigationHostFragment = 2131363671;

    public static final int hub_hero_exchange_flow_navigationHostFragment = 2131363672;

    public static final int hub_hired_details_service_text_sign_up = 2131363673;

    public static final int hub_hired_service_ll_loading = 2131363674;

    public static final int hub_hired_service_sign_up = 2131363675;

    public static final int hub_hired_service_text_sign_up = 2131363676;

    public static final int hub_home_button_see_more = 2131363677;

    public static final int hub_home_category_see_more_text_view = 2131363678;

    public static final int hub_home_category_title_text_view = 2131363679;

    public static final int hub_home_error_screen = 2131363680;

    public static final int hub_home_item_card_view = 2131363681;

    public static final int hub_home_item_image_view = 2131363682;

    public static final int hub_home_item_price = 2131363683;

    public static final int hub_home_item_title_text_view = 2131363684;

    public static final int hub_home_recycler_view = 2131363685;

    public static final int hub_home_shimmer_view_container = 2131363686;

    public static final int hub_home_slider = 2131363687;

    public static final int hub_home_tab_layout = 2131363688;

    public static final int hub_home_tv_empty_vas_hero_offers_message = 2131363689;

    public static final int hub_main_motion_layout = 2131363690;

    public static final int hub_navigation = 2131363691;

    public static final int hub_offer_detail_error_container = 2131363692;

    public static final int hub_offer_detail_error_screen = 2131363693;

    public static final int hub_offer_detail_group = 2131363694;

    public static final int hub_offer_detail_guideline_vertical = 2131363695;

    public static final int hub_offer_detail_half_error_screen = 2131363696;

    public static final int hub_offer_detail_loading = 2131363697;

    public static final int hub_offer_detail_loading_container = 2131363698;

    public static final int hub_offer_detail_main_container = 2131363699;

    public static final int hub_offer_item_filtered_card_view = 2131363700;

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

    /**
     * hub_signature_item_offer_card_view2 sorts right after hub_signature_item_offer_card_view,
     * since a prefix sorts first. The values are 2131363734 and 2131363735.
     */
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

    public static final int hub_vashero_choose_flow_navigation = 2131363753;

    public static final int hub_vashero_exchange_flow_navigation = 2131363754;

    public static final int hybrid = 2131363755;

    /**
     * Names starting with "ib" sort after every name starting with "hy" (hybrid at 2131363755), so
     * ibCopyBar takes the next value, 2131363756.
     */
    public static final int ibCopyBar = 2131363756;

    public static final int ibCopyQr = 2131363757;

    public static final int ib_search_button = 2131363758;

    public static final int icHeader = 2131363759;

    public static final int ic_close = 2131363760;

    public static final int ic_copy = 2131363761;

    public static final int ic_default = 2131363762;

    public static final int ic_digital_see_more = 2131363763;

    public static final int ic_digital_title = 2131363764;

    public static final int ic_error = 2131363765;

    public static final int ic_key_password = 2131363766;

    public static final int ic_light = 2131363767;

    public static final int ic_right_arrow_help = 2131363768;

    public static final int ic_right_arrow_password = 2131363769;

    public static final int ic_success_record_close = 2131363770;

    public static final int ic_success_record_positive = 2131363771;

    public static final int ic_warning_cancellation = 2131363772;

    /**
     * iclFooter and iclHeader come after ic_warning_cancellation because 'l' (108) sorts after '_'
     * (95). The same order puts the "icn" names after the "icl" names.
     */
    public static final int iclFooter = 2131363773;

    public static final int iclHeader = 2131363774;

    public static final int iclLoyaltyError;

    public static final int iclLoyaltyLoading;

    public static final int iclTitle = 2131363777;

    public static final int icn_active_promotions = 2131363778;

    public static final int icn_card_warning = 2131363779;

    public static final int icn_card_warning_close = 2131363780;

    public static final int icn_loyalty = 2131363781;

    public static final int icn_wf = 2131363782;

    public static final int icon = 2131363783;

    public static final int icon_alert_banner = 2131363784;

    public static final int icon_card_app_unlilimited = 2131363785;

    public static final int icon_card_banner = 2131363786;

    public static final int icon_card_voice = 2131363787;

    public static final int icon_frame = 2131363788;

    public static final int icon_group = 2131363789;

    public static final int icon_key_password = 2131363790;

    public static final int icon_menu = 2131363791;

    public static final int icon_only = 2131363792;

    public static final int icon_payment_image_view = 2131363793;

    public static final int icon_sms = 2131363794;

    public static final int icon_tab = 2131363795;

    public static final int icon_uri = 2131363796;

    public static final int icon_whatsapp = 2131363797;

    public static final int identityConfirmationFragment = 2131363798;

    public static final int ifRoom = 2131363799;

    public static final int ignore = 2131363800;

    public static final int ignoreRequest = 2131363801;

    public static final int il_fragment_alter_banking_profile_account = 2131363802;

    public static final int il_fragment_alter_banking_profile_agency = 2131363803;

    public static final int il_fragment_alter_banking_profile_digit = 2131363804;

    public static final int il_fragment_code_operation_profile_digit = 2131363805;

    /**
     * image, imageView and imageView2 to imageView5 take 2131363806 to 2131363811 in that order.
     * The bare name sorts first, and digits sort before the uppercase letters that start
     * imageViewAlert.
     */
    public static final int image = 2131363806;

    public static final int imageView = 2131363807;

    public static final int imageView2 = 2131363808;

    public static final int imageView3 = 2131363809;

    public static final int imageView4 = 2131363810;

    public static final int imageView5 = 2131363811;

    public static final int imageViewAlert = 2131363812;

    public static final int imageViewBack = 2131363813;

    public static final int imageViewBackground = 2131363814;

    public static final int imageViewClose = 2131363815;

    public static final int imageViewCombo;

    public static final int imageViewDislike = 2131363817;

    public static final int imageViewGif = 2131363818;

    public static final int imageViewGifPlayback = 2131363819;

    public static final int imageViewIcon = 2131363820;

    public static final int imageViewLike = 2131363821;

    public static final int imageViewOffersBanner = 2131363822;

    public static final int imageViewOptInPermFour = 2131363823;

    public static final int imageViewPushOffer = 2131363824;

    public static final int imageViewStatus;

    /**
     * image_above and the other image_ names come after every imageView… name because '_' sorts
     * after uppercase letters. imageViewStatus is the last of the camel-case run, and image_above
     * takes 2131363826.
     */
    public static final int image_above = 2131363826;

    public static final int image_additional_packages = 2131363827;

    public static final int image_alert_aditional_packages = 2131363828;

    public static final int image_alert_promotional_packages = 2131363829;

    public static final int image_button_ask_internet_for_the_holder = 2131363830;

    public static final int image_card_banner = 2131363831;

    public static final int image_card_banner_esim = 2131363832;

    public static final int image_content_root = 2131363833;

    public static final int image_default = 2131363834;

    public static final int image_icon = 2131363835;

    public static final int image_internet_otherservices = 2131363836;

    public static final int image_migration_plan_refresh = 2131363837;

    public static final int image_negotiate_with_us = 2131363838;

    public static final int image_pre_top = 2131363839;

    public static final int image_price_icon = 2131363840;

    public static final int image_promotional_packages = 2131363841;

    public static final int image_refresh_technical_support = 2131363842;

    public static final int image_roaming_packages = 2131363843;

    public static final int image_root = 2131363844;

    public static final int image_unlimited_apps = 2131363845;

    public static final int image_view = 2131363846;

    /**
     * imagemview and imageview_indicator come after the image_ names because lowercase letters
     * sort after '_'. Within them, 'm' sorts before 'v', so imagemview takes 2131363847 and
     * imageview_indicator takes 2131363848.
     */
    public static final int imagemview = 2131363847;

    public static final int imageview_indicator = 2131363848;

    /**
     * img sorts after every "image…" name because 'g' sorts after 'a'. The names that start with
     * "img" and continue with an uppercase letter then follow from 2131363850 onward.
     */
    public static final int img = 2131363849;

    public static final int imgAccountStatus = 2131363850;

    public static final int imgAccountStatusRefresh = 2131363851;

    public static final int imgAssociatedLine = 2131363852;

    /**
     * This is the highest value in the class, 2131363853. No two values shown here are equal, so
     * each one maps back to a single name.
     */
    public static final int imgBackProfile = 2131363853;

    /**
     * Resource ids of views.
     */

    /**
     * Each constant is a compile-time constant, so the compiler copies its value into every class
     * that reads it. After a value changes here, those classes must be recompiled or they keep the
     * old number. Values rise by exactly one per line, in the sort order of the names. 2131363854
     * here to 2131364254 on the last line spans 400, covering the 401 constants. Neighbouring
     * lines differ by one, so no unused value lies between them: a new name placed in the middle
     * needs a value outside this range or a shift of every later constant.
     */
    public final static int imgConsumptionItem = 2131363854;
    public final static int imgDetailedUsageTopArrow = 2131363855;
    public final static int imgFragmentBalanceDetailBack = 2131363856;
    public final static int imgFragmentBalanceDetailReload = 2131363857;
    public final static int imgFragmentDataHistoryBack = 2131363858;
    public final static int imgFragmentDataHistoryReload = 2131363859;
    public final static int imgFragmentMyAccountsBack = 2131363860;
    public final static int imgFragmentProfileBack = 2131363861;
    public final static int imgHeaderOfferData = 2131363862;
    public final static int imgHeaderOfferVoice = 2131363863;
    public final static int imgHeaderPlanData = 2131363864;
    public final static int imgHeaderPlanVoice = 2131363865;
    /**
     * This name and img_input_alert further down hold different values. Code must use the exact
     * spelling that matches the view it wants, since the two are separate ids.
     */
    public final static int imgInputAlert = 2131363866;
    public final static int imgLoadingCircleAccountStatus = 2131363867;
    public final static int imgMainScreen = 2131363868;
    public final static int imgOvalLoading = 2131363869;
    public final static int imgPlayAudio = 2131363870;
    public final static int imgRepurchasePage = 2131363871;
    public final static int imgTransparent = 2131363872;
    public final static int imgTutorialPage = 2131363873;
    public final static int imgWelcome = 2131363874;
    /**
     * Names switch from camelCase to underscores here because the order is by character code.
     * Capital letters such as the W in imgWelcome sort before the underscore, and the underscore
     * sorts before lowercase letters.
     */
    public final static int img_alert_dependent = 2131363875;
    public final static int img_arrow_balance_history_basket = 2131363876;
    public final static int img_card_data_error_reload = 2131363877;
    public final static int img_change_quota_dependent_arrow = 2131363878;
    /**
     * img_close, img_ic_close and the later iv_close are three separate ids, 2131363879,
     * 2131363886 and 2131364211. A view found by one of them is not found by the others.
     */
    public final static int img_close = 2131363879;
    public final static int img_close_bottom_sheet = 2131363880;
    public final static int img_close_web_bottom_sheet = 2131363881;
    public final static int img_cpf_verification = 2131363882;
    public final static int img_customer_service_bottom_sheet = 2131363883;
    public final static int img_dependent_detail_arrow = 2131363884;
    public final static int img_file_cancellation = 2131363885;
    public final static int img_ic_close = 2131363886;
    public final static int img_icon = 2131363887;
    public final static int img_icon_benefits = 2131363888;
    public final static int img_icon_bottom_sheet = 2131363889;
    public final static int img_icon_tab = 2131363890;
    public final static int img_input_alert = 2131363891;
    public final static int img_item_carousel = 2131363892;
    public final static int img_logo = 2131363893;
    public final static int img_logo_banner = 2131363894;
    public final static int img_loose_service_logo = 2131363895;
    public final static int img_martim = 2131363896;
    public final static int img_new_menu = 2131363897;
    public final static int img_next_arrow = 2131363898;
    public final static int img_open_notification = 2131363899;
    public final static int img_open_permission = 2131363900;
    public final static int img_plan_detail_benefits_doubt = 2131363901;
    public final static int img_plan_detail_data_doubt = 2131363902;
    public final static int img_plan_detail_offers = 2131363903;
    public final static int img_previous_arrow = 2131363904;
    public final static int img_promotional_push = 2131363905;
    public final static int img_qrcode_pix = 2131363906;
    public final static int img_record_bottom_sheet = 2131363907;
    public final static int img_record_web_bottom_sheet = 2131363908;
    public final static int img_refresh_error = 2131363909;
    public final static int img_stories_background = 2131363910;
    public final static int img_story_loading_item = 2131363911;
    public final static int img_terms_of_use = 2131363912;
    public final static int img_tooltip = 2131363913;
    public final static int img_top_evaluation = 2131363914;
    public final static int img_top_evaluation_digital = 2131363915;
    public final static int img_triangulo_down = 2131363916;
    public final static int img_triangulo_up = 2131363917;
    public final static int img_web_view_close = 2131363918;
    /**
     * The imgv prefix sorts after every img_ name because the underscore's code is below that of
     * the letter v.
     */
    public final static int imgv_select_arrow_card_expandable = 2131363919;
    public final static int imgv_type_spinner = 2131363920;
    public final static int immediateStop = 2131363921;
    public final static int inCardErrorTechnicalSupport = 2131363922;
    public final static int inFragmentSelneNixConfirmBankDetailsToolbar = 2131363923;
    public final static int inFragmentSelneNixStimulusToolbar = 2131363924;
    /**
     * This and in_last_bills_empty_state on a later line are separate ids, 2131363925 and
     * 2131363948. They differ only in naming style, so code must use whichever one the view was
     * declared with.
     */
    public final static int inLastBillsEmptyState = 2131363925;
    public final static int inWebViewFragment = 2131363926;
    public final static int in_card_balance_summary_empty = 2131363927;
    public final static int in_card_balance_summary_error = 2131363928;
    public final static int in_card_balance_summary_extra_item_loading_1 = 2131363929;
    public final static int in_card_balance_summary_extra_item_loading_2 = 2131363930;
    public final static int in_card_balance_summary_extra_item_loading_3 = 2131363931;
    public final static int in_card_balance_summary_header = 2131363932;
    public final static int in_card_balance_summary_loading = 2131363933;
    public final static int in_card_balance_summary_more = 2131363934;
    public final static int in_card_balance_summary_more_empty = 2131363935;
    public final static int in_card_balance_summary_more_error = 2131363936;
    public final static int in_card_balance_summary_more_loading = 2131363937;
    public final static int in_card_balance_summary_more_success = 2131363938;
    public final static int in_card_balance_summary_success = 2131363939;
    public final static int in_fragment_alter_banking_profile_toolbar = 2131363940;
    /**
     * The name is kept exactly as written. References must match this spelling for the compiler to
     * resolve the constant.
     */
    public final static int in_fragment_cardview_container_esim_teste = 2131363941;
    public final static int in_fragment_esim_container = 2131363942;
    public final static int in_fragment_login_form = 2131363943;
    public final static int in_fragment_login_live_footer = 2131363944;
    public final static int in_fragment_login_live_header_back = 2131363945;
    public final static int in_fragment_login_msisdn_footer = 2131363946;
    public final static int in_fragment_login_msisdn_header = 2131363947;
    public final static int in_last_bills_empty_state = 2131363948;
    public final static int in_last_bills_empty_state_my_tim = 2131363949;
    public final static int in_last_bills_error = 2131363950;
    public final static int in_last_bills_error_my_tim = 2131363951;
    public final static int in_last_bills_loading = 2131363952;
    public final static int in_last_bills_loading_my_tim = 2131363953;
    public final static int in_paynow_payment_option = 2131363954;
    public final static int in_paynow_select_bank = 2131363955;
    public final static int in_recharge_payment_option = 2131363956;
    public final static int in_recharge_select_bank = 2131363957;
    public final static int inbox = 2131363958;
    public final static int inc_stories_survey = 2131363959;
    public final static int inc_tooltip_additional_card = 2131363960;
    public final static int inc_tooltip_card_warning = 2131363961;
    public final static int include = 2131363962;
    public final static int includeSolvoToContent = 2131363963;
    public final static int includeSolvoToEmptyState = 2131363964;
    public final static int includeSolvoToError = 2131363965;
    public final static int includeSolvoToLoading = 2131363966;
    public final static int includeTechnicalSupportUraCall = 2131363967;
    public final static int include_account_address_error_layout = 2131363968;
    public final static int include_account_address_loading_layout = 2131363969;
    public final static int include_address = 2131363970;
    public final static int include_address_area = 2131363971;
    public final static int include_address_loading_state = 2131363972;
    public final static int include_benefit_error_layout = 2131363973;
    public final static int include_benefit_loading_layout = 2131363974;
    public final static int include_benefits_error_layout = 2131363975;
    public final static int include_benefits_family_error_layout = 2131363976;
    public final static int include_benefits_family_loading_layout = 2131363977;
    public final static int include_benefits_items_family_error_layout = 2131363978;
    public final static int include_benefits_items_family_loading_layout = 2131363979;
    public final static int include_benefits_loading_layout = 2131363980;
    public final static int include_cancel_button_address = 2131363981;
    public final static int include_cancel_plan_toolbar = 2131363982;
    public final static int include_cancellation_fragment = 2131363983;
    public final static int include_card_change_plan_details = 2131363984;
    public final static int include_card_dependent_approved = 2131363985;
    public final static int include_card_dependent_pending = 2131363986;
    public final static int include_card_digital_last_account = 2131363987;
    public final static int include_card_error_invoice = 2131363988;
    public final static int include_card_error_unlimited = 2131363989;
    public final static int include_card_faq_list = 2131363990;
    public final static int include_card_last_account = 2131363991;
    public final static int include_card_last_account_delayed = 2131363992;
    public final static int include_card_last_account_header = 2131363993;
    public final static int include_card_last_account_header_delayed = 2131363994;
    public final static int include_card_loading_unlimited = 2131363995;
    public final static int include_card_personal_data = 2131363996;
    public final static int include_card_personal_data_card_error = 2131363997;
    public final static int include_card_personal_data_loading = 2131363998;
    /**
     * The double underscore is part of the name. A reference with a single underscore names no
     * constant here and fails to compile.
     */
    public final static int include_change_plan__family_pos_toolbar = 2131363999;
    public final static int include_change_plan_toolbar = 2131364000;
    public final static int include_config_error_layout = 2131364001;
    public final static int include_config_loading_layout = 2131364002;
    public final static int include_consult_recharge_error_field_null = 2131364003;
    public final static int include_consult_recharge_error_layout = 2131364004;
    public final static int include_consult_recharge_loading_layout = 2131364005;
    public final static int include_customer_layout = 2131364006;
    public final static int include_data_error_layout = 2131364007;
    public final static int include_data_loading_layout = 2131364008;
    public final static int include_dependent_approved_error_layout = 2131364009;
    public final static int include_dependent_approved_loading_layout = 2131364010;
    public final static int include_dependent_message_no_approved = 2131364011;
    public final static int include_dependent_message_no_pending = 2131364012;
    public final static int include_dependent_pending_error_layout = 2131364013;
    public final static int include_dependent_pending_loading_layout = 2131364014;
    public final static int include_downgrade_toolbar = 2131364015;
    public final static int include_email = 2131364016;
    public final static int include_email_or_address = 2131364017;
    public final static int include_error = 2131364018;
    public final static int include_error_4xx = 2131364019;
    public final static int include_error_5xx = 2131364020;
    public final static int include_error_address = 2131364021;
    public final static int include_error_layout = 2131364022;
    public final static int include_error_loyalty = 2131364023;
    public final static int include_error_section_my_plan = 2131364024;
    public final static int include_faq_filter_card = 2131364025;
    public final static int include_faq_null = 2131364026;
    public final static int include_header = 2131364027;
    public final static int include_header_internet = 2131364028;
    public final static int include_last_account_empty_card = 2131364029;
    public final static int include_last_account_empty_card_delayed = 2131364030;
    public final static int include_last_account_error_card = 2131364031;
    public final static int include_last_account_error_card_delayed = 2131364032;
    public final static int include_last_account_options = 2131364033;
    public final static int include_last_account_options_delayed = 2131364034;
    public final static int include_loading = 2131364035;
    public final static int include_loading_layout = 2131364036;
    public final static int include_loading_loyalty = 2131364037;
    public final static int include_loading_screen = 2131364038;
    public final static int include_loading_section_my_plan = 2131364039;
    public final static int include_menu_item = 2131364040;
    public final static int include_message_rollover = 2131364041;
    public final static int include_package_options = 2131364042;
    public final static int include_payment_options = 2131364043;
    public final static int include_plan_component = 2131364044;
    public final static int include_plan_regulation = 2131364045;
    public final static int include_save_button_address = 2131364046;
    public final static int include_search_box = 2131364047;
    public final static int include_service_error_layout = 2131364048;
    public final static int include_service_loading_layout = 2131364049;
    public final static int include_services_error_layout = 2131364050;
    public final static int include_services_loading_layout = 2131364051;
    public final static int include_shimmer = 2131364052;
    public final static int include_show_more_item_loading = 2131364053;
    public final static int include_special_credit_checkbox = 2131364054;
    public final static int include_terms_of_use_toolbar = 2131364055;
    public final static int include_time_to_get_record = 2131364056;
    public final static int include_tool_bar_top = 2131364057;
    public final static int include_toolbar = 2131364058;
    public final static int include_toolbar_balance_history_basket = 2131364059;
    public final static int include_toolbar_benefitsRedeem = 2131364060;
    public final static int include_toolbar_light = 2131364061;
    public final static int include_toolbar_light_white = 2131364062;
    public final static int include_toolbar_manage_dependents_data = 2131364063;
    public final static int include_toolbar_title_default = 2131364064;
    public final static int include_toolbar_top = 2131364065;
    public final static int include_view_loading_default_template = 2131364066;
    public final static int include_viewholder_service_default = 2131364067;
    public final static int include_warning_email_or_address_invalid = 2131364068;
    public final static int include_welcome_screen_black_default = 2131364069;
    public final static int include_welcome_screen_promotion = 2131364070;
    /**
     * Names starting with include_ all come before included. The underscore sorts below the letter
     * d, so included and the included_ names follow the whole include_ block.
     */
    public final static int included = 2131364071;
    public final static int included_content = 2131364072;
    public final static int included_save_button = 2131364073;
    public final static int included_toolbar = 2131364074;
    public final static int included_total_layout_internet = 2131364075;
    public final static int increase_package_button = 2131364076;
    public final static int indeterminateProgressBar = 2131364077;
    public final static int indeterminateProgressBarText = 2131364078;
    public final static int index_entity_types = 2131364079;
    public final static int indicator = 2131364080;
    public final static int info = 2131364081;
    public final static int informationListFragment = 2131364082;
    public final static int installation_progress = 2131364083;
    public final static int instant_message = 2131364084;
    public final static int intent_action = 2131364085;
    public final static int intent_activity = 2131364086;
    public final static int intent_data = 2131364087;
    public final static int intent_data_id = 2131364088;
    public final static int intent_extra_data = 2131364089;
    public final static int internet_amount = 2131364090;
    public final static int invisible = 2131364091;
    public final static int invoice_empty_state = 2131364092;
    public final static int invoice_error_state = 2131364093;
    public final static int invoice_loading_state = 2131364094;
    public final static int inward = 2131364095;
    public final static int itFragmentSelneNixStimulusConfirmEmail = 2131364096;
    public final static int itFragmentSelneNixStimulusEmail = 2131364097;
    public final static int italic = 2131364098;
    public final static int itemErrorState = 2131364099;
    /**
     * item_1 to item_10 are ordered as text, not as numbers. item_10 sits between item_1 and
     * item_2 and takes 2131364101, while item_2 takes 2131364102. Code must not compute item_N
     * from item_1 plus an offset. Adding 1 to item_1 yields item_10, not item_2.
     */
    public final static int item_1 = 2131364100;
    public final static int item_10 = 2131364101;
    public final static int item_2 = 2131364102;
    public final static int item_3 = 2131364103;
    public final static int item_4 = 2131364104;
    public final static int item_5 = 2131364105;
    public final static int item_6 = 2131364106;
    public final static int item_7 = 2131364107;
    public final static int item_8 = 2131364108;
    /**
     * item_9 holds the highest value of the numbered set, 2131364109, even though item_10 is the
     * largest suffix.
     */
    public final static int item_9 = 2131364109;
    public final static int item_additional_package_payment_option_cl_container = 2131364110;
    public final static int item_additional_package_payment_option_iv_checked = 2131364111;
    public final static int item_additional_package_payment_option_iv_icon = 2131364112;
    public final static int item_additional_package_payment_option_iv_recharge = 2131364113;
    public final static int item_additional_package_payment_option_tv_title = 2131364114;
    /**
     * item_arrow and item_arrow_ on the next line are distinct ids that differ by one. The
     * trailing underscore in the second name must be kept in every reference.
     */
    public final static int item_arrow = 2131364115;
    /**
     * The trailing underscore makes this a separate name from item_arrow, and it sorts directly
     * after it.
     */
    public final static int item_arrow_ = 2131364116;
    public final static int item_concierge_cl = 2131364117;
    public final static int item_concierge_content_action_tv = 2131364118;
    public final static int item_concierge_content_cl = 2131364119;
    public final static int item_concierge_content_description_tv = 2131364120;
    public final static int item_concierge_header_action_iv = 2131364121;
    public final static int item_concierge_header_cl = 2131364122;
    public final static int item_concierge_header_sfl = 2131364123;
    public final static int item_concierge_header_title_tv = 2131364124;
    /**
     * This id lies in the middle of unrelated item_ names only because of the text ordering. Its
     * value says nothing about its place in any layout.
     */
    public final static int item_config_limit = 2131364125;
    public final static int item_depen_approved_arrow = 2131364126;
    public final static int item_dropdown_protocol = 2131364127;
    public final static int item_faq_frag_ques_divider = 2131364128;
    public final static int item_frag_faq_quest_answer = 2131364129;
    public final static int item_frag_faq_quest_arrow = 2131364130;
    public final static int item_frag_faq_quest_title = 2131364131;
    public final static int item_frag_faq_question_rv = 2131364132;
    public final static int item_header_protocol = 2131364133;
    public final static int item_home_bonus_bar = 2131364134;
    public final static int item_home_bonus_consumption = 2131364135;
    public final static int item_home_bonus_renew = 2131364136;
    public final static int item_home_bonus_title = 2131364137;
    public final static int item_payment = 2131364138;
    public final static int item_payment_option_cl_container = 2131364139;
    public final static int item_payment_option_iv_checked = 2131364140;
    public final static int item_payment_option_iv_icon = 2131364141;
    public final static int item_payment_option_iv_recharge = 2131364142;
    public final static int item_payment_option_tv_title = 2131364143;
    public final static int item_product_list_member_status = 2131364144;
    public final static int item_product_list_name = 2131364145;
    public final static int item_product_list_status = 2131364146;
    public final static int item_selected_protocol = 2131364147;
    public final static int item_selected_record_protocol = 2131364148;
    /**
     * This entry sits among the other item_ names by text order alone. Its value carries no
     * relation to the neighbouring item_ ids beyond that order.
     */
    public final static int item_touch_helper_previous_elevation = 2131364149;
    public final static int iu_action_text = 2131364150;
    public final static int iu_large_image = 2131364151;
    public final static int iu_layout_notification_large = 2131364152;
    public final static int iu_layout_notification_small = 2131364153;
    public final static int iu_notification_logoImage = 2131364154;
    public final static int iu_pinch_zoom = 2131364155;
    public final static int iu_small_image = 2131364156;
    public final static int iu_text = 2131364157;
    public final static int iu_title = 2131364158;
    /**
     * ivArrow, iv_arrow and iv_item_arrow are three separate ids. Picking the wrong one compiles
     * fine but refers to a different view.
     */
    public final static int ivArrow = 2131364159;
    public final static int ivBalloon = 2131364160;
    public final static int ivBalloonQR = 2131364161;
    public final static int ivCalendarIcon = 2131364162;
    public final static int ivChatLogo = 2131364163;
    public final static int ivComboConvergente = 2131364164;
    public final static int ivDocumentationFile = 2131364165;
    public final static int ivDownloadIcon = 2131364166;
    public final static int ivExpandableArrow = 2131364167;
    public final static int ivFaqImageError = 2131364168;
    public final static int ivIcon = 2131364169;
    public final static int ivIconFileItem = 2131364170;
    public final static int ivItemExpandableArrow = 2131364171;
    public final static int ivMessage = 2131364172;
    public final static int ivOption = 2131364173;
    public final static int ivProductArrow = 2131364174;
    public final static int ivRefreshError = 2131364175;
    public final static int ivSearchProtocolResultItemExpandIcon = 2131364176;
    public final static int ivStatusSolvoTo = 2131364177;
    public final static int ivSupportIcon = 2131364178;
    public final static int ivSupportIconQR = 2131364179;
    public final static int ivTechnicalSupportCheckDisable = 2131364180;
    public final static int ivTechnicalSupportFaqNumber = 2131364181;
    public final static int ivTechnicalSupportNoSolvedDisable = 2131364182;
    public final static int ivUnion = 2131364183;
    /**
     * iv_accountStatus comes after ivUnion because the capital U sorts below the underscore. The
     * camelCase iv names therefore all come before the iv_ names.
     */
    public final static int iv_accountStatus = 2131364184;
    public final static int iv_arrow = 2131364185;
    public final static int iv_arrow_additional_card_layout = 2131364186;
    public final static int iv_arrow_icon = 2131364187;
    public final static int iv_arrow_loyalty = 2131364188;
    public final static int iv_arrow_loyalty_meu_tim = 2131364189;
    public final static int iv_arrow_navigate_to_balance_history_basket = 2131364190;
    public final static int iv_back_button = 2131364191;
    public final static int iv_balance = 2131364192;
    public final static int iv_balance_info = 2131364193;
    public final static int iv_bell_notification = 2131364194;
    public final static int iv_bills_item_header_status = 2131364195;
    public final static int iv_card = 2131364196;
    public final static int iv_card_alert = 2131364197;
    public final static int iv_card_balance_summary_extra_error_refresh = 2131364198;
    public final static int iv_card_balance_summary_header_cache_alert = 2131364199;
    public final static int iv_card_balance_summary_header_icon = 2131364200;
    public final static int iv_card_balance_summary_item_balance_history_arrow = 2131364201;
    public final static int iv_card_header_alert = 2131364202;
    public final static int iv_card_header_arrow = 2131364203;
    public final static int iv_card_header_image = 2131364204;
    public final static int iv_card_message_data_package = 2131364205;
    public final static int iv_carousel_button = 2131364206;
    public final static int iv_carousel_error_message = 2131364207;
    public final static int iv_carousel_item = 2131364208;
    public final static int iv_carousel_offer_item = 2131364209;
    public final static int iv_check_icon = 2131364210;
    public final static int iv_close = 2131364211;
    public final static int iv_close_tutorial_tech_support = 2131364212;
    public final static int iv_consult_recharge_credit_or_debit = 2131364213;
    public final static int iv_convergency_combo = 2131364214;
    public final static int iv_convergency_combo_continue_next_step = 2131364215;
    public final static int iv_credit_card = 2131364216;
    public final static int iv_customer_info_warning = 2131364217;
    public final static int iv_detail_summary_search_image = 2131364218;
    public final static int iv_downgrade_custom_error_icon = 2131364219;
    public final static int iv_downgrade_option_item_button = 2131364220;
    public final static int iv_editable_frame = 2131364221;
    public final static int iv_error = 2131364222;
    public final static int iv_error_documentation = 2131364223;
    public final static int iv_evaluation_success = 2131364224;
    public final static int iv_fragment_convergency_product_arrow = 2131364225;
    public final static int iv_fragment_login_default_phone = 2131364226;
    public final static int iv_fragment_login_live_header_arrow = 2131364227;
    public final static int iv_greeting_arrow = 2131364228;
    public final static int iv_header_documentation = 2131364229;
    public final static int iv_home_header_internet = 2131364230;
    public final static int iv_hub_back_button = 2131364231;
    /**
     * iv_icon here and ivIcon earlier are separate ids, 2131364232 and 2131364169, so one cannot
     * stand in for the other.
     */
    public final static int iv_icon = 2131364232;
    public final static int iv_icon_product = 2131364233;
    public final static int iv_icon_title = 2131364234;
    public final static int iv_image = 2131364235;
    public final static int iv_info = 2131364236;
    public final static int iv_item_arrow = 2131364237;
    public final static int iv_item_expandable_arrow = 2131364238;
    public final static int iv_last_account_status = 2131364239;
    public final static int iv_last_account_status_delayed = 2131364240;
    public final static int iv_less_limit_arrow = 2131364241;
    public final static int iv_load_error = 2131364242;
    public final static int iv_loadingCircleAccountStatus = 2131364243;
    public final static int iv_loose_service_logo = 2131364244;
    public final static int iv_migration_card_background = 2131364245;
    public final static int iv_migration_card_close = 2131364246;
    public final static int iv_more_limit_arrow = 2131364247;
    public final static int iv_netflix1_icon = 2131364248;
    public final static int iv_netflix2_icon = 2131364249;
    public final static int iv_next = 2131364250;
    public final static int iv_ocb_summary = 2131364251;
    public final static int iv_paynow_debit_bank_item_image = 2131364252;
    public final static int iv_product_logo = 2131364253;
    /**
     * This is the highest value in the class, 2131364254. Any constant added after it in name
     * order would continue from 2131364255.
     */
    public final static int iv_profile_home_header_convergency_product_change = 2131364254;

    /**
     * View identifier constants.
     */

	/**
	 * All fields with a value are compile-time constants, so Java copies the number into every
	 * class that reads it. Changing a value only reaches callers once they are recompiled too.
	 * Being constants also lets them serve as switch case labels.
	 */
	public static final int iv_recharge_debit_bank_item_image = 0x7f0a099f;
	public static final int iv_refresh_card_image = 0x7f0a09a0;
	public static final int iv_reload = 0x7f0a09a1;
	public static final int iv_reload_search_protocol;
	public static final int iv_roaming_button = 0x7f0a09a3;
	public static final int iv_roaming_seta = 0x7f0a09a4;
	public static final int iv_search = 0x7f0a09a5;
	public static final int iv_search_image = 0x7f0a09a6;
	public static final int iv_seta = 0x7f0a09a7;
	public static final int iv_settings = 0x7f0a09a8;
	public static final int iv_stories_survey_negative = 0x7f0a09a9;
	public static final int iv_stories_survey_positive = 0x7f0a09aa;
	public static final int iv_tech_support_arrow = 0x7f0a09ab;
	public static final int iv_tech_support_warning_screen;
	public static final int iv_tooltip = 0x7f0a09ad;
	public static final int iv_tooltip_app_unlimited = 0x7f0a09ae;
	public static final int iv_topic = 0x7f0a09af;
	public static final int iv_union = 0x7f0a09b0;
	public static final int iv_unlimited_item_image = 0x7f0a09b1;
	public static final int iv_update_date_alert = 0x7f0a09b2;
	public static final int jumpToEnd = 0x7f0a09b3;
	public static final int jumpToStart = 0x7f0a09b4;
	public static final int jumpView = 0x7f0a09b5;
	public static final int keep_me_in_label = 0x7f0a09b6;
	/**
	 * Uppercase letters sort before lowercase ones, so lLayoutInfo at 0x7f0a09b7 comes just ahead
	 * of label at 0x7f0a09b8 ('L' is 0x4C, 'a' is 0x61).
	 */
	public static final int lLayoutInfo = 0x7f0a09b7;
	public static final int label = 0x7f0a09b8;
	public static final int label_channel = 0x7f0a09b9;
	public static final int label_date = 0x7f0a09ba;
	public static final int label_date_error = 0x7f0a09bb;
	public static final int label_date_load = 0x7f0a09bc;
	public static final int label_date_text_view = 0x7f0a09bd;
	public static final int label_email = 0x7f0a09be;
	public static final int label_email_error = 0x7f0a09bf;
	public static final int label_email_loading = 0x7f0a09c0;
	public static final int label_email_text_view = 0x7f0a09c1;
	public static final int label_end_date = 0x7f0a09c2;
	public static final int label_my_plan = 0x7f0a09c3;
	public static final int label_my_plan_value = 0x7f0a09c4;
	public static final int label_new_title = 0x7f0a09c5;
	public static final int label_new_title_bill = 0x7f0a09c6;
	public static final int label_new_title_digital = 0x7f0a09c7;
	public static final int label_payment_form = 0x7f0a09c8;
	public static final int label_payment_form_error = 0x7f0a09c9;
	public static final int label_payment_form_loading = 0x7f0a09ca;
	public static final int label_payment_form_text_view = 0x7f0a09cb;
	public static final int label_protocol = 0x7f0a09cc;
	public static final int label_result_channel = 0x7f0a09cd;
	public static final int label_result_protocol = 0x7f0a09ce;
	public static final int label_shimmer = 0x7f0a09cf;
	public static final int label_shimmer_date_expired = 0x7f0a09d0;
	public static final int label_shimmer_email = 0x7f0a09d1;
	public static final int label_shimmer_email_first = 0x7f0a09d2;
	public static final int label_shimmer_shimmer = 0x7f0a09d3;
	public static final int label_start_date = 0x7f0a09d4;
	public static final int label_title = 0x7f0a09d5;
	public static final int label_type_account = 0x7f0a09d6;
	public static final int label_type_account_error = 0x7f0a09d7;
	public static final int label_type_account_error_row = 0x7f0a09d8;
	public static final int label_type_account_first = 0x7f0a09d9;
	public static final int label_type_account_shimmer_row = 0x7f0a09da;
	public static final int label_type_account_text_view = 0x7f0a09db;
	public static final int label_type_account_text_view_first = 0x7f0a09dc;
	/**
	 * Underscore (0x5F) sorts before lowercase letters. That is why all the label_ entries come
	 * before labeled, which gets 0x7f0a09dd after label_type_account_text_view_first at
	 * 0x7f0a09dc.
	 */
	public static final int labeled = 0x7f0a09dd;
	public static final int large_icon_uri = 0x7f0a09de;
	public static final int last_account = 0x7f0a09df;
	public static final int last_account_container = 0x7f0a09e0;
	public static final int last_account_content = 0x7f0a09e1;
	public static final int last_account_empty_state = 0x7f0a09e2;
	public static final int last_account_error = 0x7f0a09e3;
	public static final int last_account_loading = 0x7f0a09e4;
	public static final int last_account_loading_delayed = 0x7f0a09e5;
	public static final int last_days_layout = 0x7f0a09e6;
	public static final int last_line = 0x7f0a09e7;
	public static final int last_update_date_balance = 0x7f0a09e8;
	/**
	 * A name that is a prefix of others comes first. So layout gets 0x7f0a09e9 and the longer
	 * layoutButtons follows at 0x7f0a09ea.
	 */
	public static final int layout = 0x7f0a09e9;
	/**
	 * Uppercase sorts before underscore, so the camel-case layout... names (0x7f0a09ea to
	 * 0x7f0a09fe) all come before the layout_... names that start at 0x7f0a09ff.
	 */
	public static final int layoutButtons = 0x7f0a09ea;
	public static final int layoutHeaderOfferDetailPushNotification = 0x7f0a09eb;
	public static final int layoutIndeterminateProgressBar = 0x7f0a09ec;
	public static final int layoutOfferItemEmpty = 0x7f0a09ed;
	public static final int layoutOfferItemList = 0x7f0a09ee;
	public static final int layoutOfferItemSuccess = 0x7f0a09ef;
	public static final int layoutOffersBenefits = 0x7f0a09f0;
	public static final int layoutOffersData = 0x7f0a09f1;
	public static final int layoutOffersFirstCardLoad = 0x7f0a09f2;
	public static final int layoutOffersLoading = 0x7f0a09f3;
	public static final int layoutOffersSecondCardLoad = 0x7f0a09f4;
	public static final int layoutOffersSuccessful = 0x7f0a09f5;
	public static final int layoutOffersVoice = 0x7f0a09f6;
	public static final int layoutOptInPermFour = 0x7f0a09f7;
	public static final int layoutPlanDetailBenefits = 0x7f0a09f8;
	public static final int layoutPlanDetailData = 0x7f0a09f9;
	public static final int layoutPlanDetailFirstCardLoad = 0x7f0a09fa;
	public static final int layoutPlanDetailLoading = 0x7f0a09fb;
	public static final int layoutPlanDetailSecondCardLoad = 0x7f0a09fc;
	public static final int layoutPlanDetailSuccessful = 0x7f0a09fd;
	public static final int layoutPlanDetailVoice = 0x7f0a09fe;
	public static final int layout_additional = 0x7f0a09ff;
	/**
	 * Here the step of one carries into the next byte: 0x7f0a09ff + 1 = 0x7f0a0a00. The ids stay
	 * contiguous across the boundary.
	 */
	public static final int layout_bornday = 0x7f0a0a00;
	public static final int layout_card_profile_fragment = 0x7f0a0a01;
	public static final int layout_cep = 0x7f0a0a02;
	public static final int layout_cep_search = 0x7f0a0a03;
	public static final int layout_city = 0x7f0a0a04;
	public static final int layout_cnpj = 0x7f0a0a05;
	public static final int layout_cpf = 0x7f0a0a06;
	public static final int layout_dots = 0x7f0a0a07;
	public static final int layout_dotted = 0x7f0a0a08;
	public static final int layout_email = 0x7f0a0a09;
	public static final int layout_empty = 0x7f0a0a0a;
	public static final int layout_empty_pos = 0x7f0a0a0b;
	public static final int layout_error = 0x7f0a0a0c;
	public static final int layout_fidelity = 0x7f0a0a0d;
	public static final int layout_inactive_email_account_ok = 0x7f0a0a0e;
	public static final int layout_loading = 0x7f0a0a0f;
	public static final int layout_name = 0x7f0a0a10;
	public static final int layout_neighborhood = 0x7f0a0a11;
	public static final int layout_number = 0x7f0a0a12;
	public static final int layout_penalty;
	public static final int layout_recharge_payment_option = 0x7f0a0a14;
	public static final int layout_rg = 0x7f0a0a15;
	public static final int layout_root = 0x7f0a0a16;
	public static final int layout_state = 0x7f0a0a17;
	public static final int layout_street = 0x7f0a0a18;
	public static final int layout_tab_selected = 0x7f0a0a19;
	public static final int lblAppVersion = 0x7f0a0a1a;
	public static final int lblItemErrorStateFailedToLoad = 0x7f0a0a1b;
	public static final int lbl_important = 0x7f0a0a1c;
	public static final int lbl_important_subs = 0x7f0a0a1d;
	public static final int lbl_internet_amount = 0x7f0a0a1e;
	public static final int lbl_recurring_price = 0x7f0a0a1f;
	public static final int learnMore = 0x7f0a0a20;
	public static final int left = 0x7f0a0a21;
	public static final int leftToRight = 0x7f0a0a22;
	public static final int legacy = 0x7f0a0a23;
	public static final int lienarLayoutTextContainer = 0x7f0a0a24;
	public static final int light = 0x7f0a0a25;
	public static final int line = 0x7f0a0a26;
	/**
	 * line1 to line4 take 0x7f0a0a27 to 0x7f0a0a2a in a row. Digits (0x31 to 0x34) sort before
	 * underscore, so line_bottom follows at 0x7f0a0a2b.
	 */
	public static final int line1 = 0x7f0a0a27;
	public static final int line2 = 0x7f0a0a28;
	public static final int line3 = 0x7f0a0a29;
	public static final int line4 = 0x7f0a0a2a;
	public static final int line_bottom = 0x7f0a0a2b;
	public static final int line_card_app_unlilimited = 0x7f0a0a2c;
	public static final int line_card_benefit_table = 0x7f0a0a2d;
	public static final int line_card_voice = 0x7f0a0a2e;
	public static final int line_description_card_benefit_table = 0x7f0a0a2f;
	public static final int line_divider = 0x7f0a0a30;
	public static final int line_first_row = 0x7f0a0a31;
	public static final int line_header_documentation = 0x7f0a0a32;
	public static final int line_header_loyalty_digital = 0x7f0a0a33;
	public static final int line_quantity = 0x7f0a0a34;
	public static final int line_quantity_separator = 0x7f0a0a35;
	public static final int line_second_row = 0x7f0a0a36;
	public static final int line_separator = 0x7f0a0a37;
	public static final int line_third_row = 0x7f0a0a38;
	public static final int line_top = 0x7f0a0a39;
	/**
	 * linear sorts after every line_ name because 'a' (0x61) is above '_' (0x5F). It therefore
	 * takes the next value, 0x7f0a0a3a, after line_top at 0x7f0a0a39.
	 */
	public static final int linear = 0x7f0a0a3a;
	public static final int linear1 = 0x7f0a0a3b;
	public static final int linear2 = 0x7f0a0a3c;
	public static final int linear3 = 0x7f0a0a3d;
	public static final int linear4 = 0x7f0a0a3e;
	public static final int linearAccountTypeContainer = 0x7f0a0a3f;
	public static final int linearLayout;
	public static final int linearLayout2 = 0x7f0a0a41;
	public static final int linearLayoutBottom = 0x7f0a0a42;
	public static final int linearLayoutBottomContainer = 0x7f0a0a43;
	public static final int linearLayoutButtons = 0x7f0a0a44;
	public static final int linearLayoutCancel = 0x7f0a0a45;
	public static final int linearLayoutCheckBox = 0x7f0a0a46;
	public static final int linearLayoutCompat = 0x7f0a0a47;
	public static final int linearLayoutEditText = 0x7f0a0a48;
	public static final int linearLayoutEndDate = 0x7f0a0a49;
	public static final int linearLayoutErrorContainer = 0x7f0a0a4a;
	public static final int linearLayoutFiles = 0x7f0a0a4b;
	public static final int linearLayoutGifView = 0x7f0a0a4c;
	public static final int linearLayoutMonthlyCost = 0x7f0a0a4d;
	public static final int linearLayoutPushEndDate = 0x7f0a0a4e;
	public static final int linearLayoutPushMonthlyCost = 0x7f0a0a4f;
	public static final int linearLayoutPushSubsCost = 0x7f0a0a50;
	public static final int linearLayoutRadioButton = 0x7f0a0a51;
	public static final int linearLayoutRefresh = 0x7f0a0a52;
	public static final int linearLayoutSeekBar = 0x7f0a0a53;
	public static final int linearLayoutServiceCost = 0x7f0a0a54;
	public static final int linearLayoutSpinner = 0x7f0a0a55;
	public static final int linearLayoutSubmit = 0x7f0a0a56;
	public static final int linearLayoutSubsCost = 0x7f0a0a57;
	public static final int linearLayoutTermsAndCondition = 0x7f0a0a58;
	/**
	 * linearLayout_email_input comes after linearLayoutTermsAndCondition because '_' is above 'T'
	 * (0x54), giving it 0x7f0a0a59.
	 */
	public static final int linearLayout_email_input = 0x7f0a0a59;
	public static final int linearMainRefresh = 0x7f0a0a5a;
	public static final int linear_change_plan_data = 0x7f0a0a5b;
	public static final int linear_container = 0x7f0a0a5c;
	public static final int linear_container_aditional = 0x7f0a0a5d;
	public static final int linear_content = 0x7f0a0a5e;
	public static final int linear_content_card = 0x7f0a0a5f;
	public static final int linear_content_card_accumulated_content = 0x7f0a0a60;
	public static final int linear_content_card_first_line = 0x7f0a0a61;
	public static final int linear_content_step_change_plan = 0x7f0a0a62;
	public static final int linear_cotainer_balance = 0x7f0a0a63;
	public static final int linear_final_bord = 0x7f0a0a64;
	public static final int linear_included_service_card_title = 0x7f0a0a65;
	public static final int linear_initial_bord = 0x7f0a0a66;
	public static final int linear_item_error_state = 0x7f0a0a67;
	public static final int linear_search_protocol = 0x7f0a0a68;
	public static final int linear_separator = 0x7f0a0a69;
	public static final int linear_step_change_plan = 0x7f0a0a6a;
	public static final int linear_step_complete_change_plan = 0x7f0a0a6b;
	public static final int linear_step_content_change_plan = 0x7f0a0a6c;
	public static final int linear_step_current_change_plan = 0x7f0a0a6d;
	public static final int linear_step_next_2 = 0x7f0a0a6e;
	public static final int linear_step_next_3 = 0x7f0a0a6f;
	public static final int linear_step_next_4 = 0x7f0a0a70;
	public static final int linear_step_next_5 = 0x7f0a0a71;
	public static final int linear_step_start_change_plan = 0x7f0a0a72;
	public static final int linear_text_change_plan = 0x7f0a0a73;
	public static final int linear_top = 0x7f0a0a74;
	public static final int linear_update_date_shimmer = 0x7f0a0a75;
	public static final int listMode = 0x7f0a0a76;
	public static final int listViewOffers = 0x7f0a0a77;
	public static final int listViewPackages = 0x7f0a0a78;
	public static final int list_card_error = 0x7f0a0a79;
	public static final int list_due_date = 0x7f0a0a7a;
	public static final int list_item = 0x7f0a0a7b;
	public static final int list_payment_type = 0x7f0a0a7c;
	/**
	 * The ll names start here at 0x7f0a0a7d. Camel-case ll names come first, then the ll_ names
	 * from 0x7f0a0a93, then llc_ and lll_ at 0x7f0a0b06 and 0x7f0a0b07.
	 */
	public static final int llAccountTypeContainer = 0x7f0a0a7d;
	public static final int llBalloon = 0x7f0a0a7e;
	public static final int llFragmentSelneNixSuccess = 0x7f0a0a7f;
	public static final int llFragmentSelneNixSuccessStimulus;
	public static final int llHeader = 0x7f0a0a81;
	public static final int llHistoricError = 0x7f0a0a82;
	public static final int llInvoice = 0x7f0a0a83;
	public static final int llInvoiceMessage = 0x7f0a0a84;
	public static final int llLoyaltyCard;
	public static final int llLoyaltyContainer;
	public static final int llOnSuccess = 0x7f0a0a87;
	public static final int llReveal = 0x7f0a0a88;
	public static final int llSearchProtocolByIntervalButtons = 0x7f0a0a89;
	public static final int llSearchProtocolByIntervalDate = 0x7f0a0a8a;
	public static final int llSearchProtocolFragmentContainer = 0x7f0a0a8b;
	public static final int llSearchProtocolResultHeaderByInterval = 0x7f0a0a8c;
	public static final int llSearchProtocolResultHeaderByNumber = 0x7f0a0a8d;
	public static final int llSearchProtocolResultItemContent = 0x7f0a0a8e;
	public static final int llSearchProtocolResultListHeader = 0x7f0a0a8f;
	public static final int llSpinnerFaq = 0x7f0a0a90;
	public static final int llTechnicalSupportContainerTitle = 0x7f0a0a91;
	public static final int llTechnicalSupportContainerTitle2 = 0x7f0a0a92;
	/**
	 * ll_accept_terms is the first ll_ entry because underscore is above every uppercase letter
	 * used in the llX... names before it.
	 */
	public static final int ll_accept_terms = 0x7f0a0a93;
	public static final int ll_account_data_error = 0x7f0a0a94;
	public static final int ll_account_options_container = 0x7f0a0a95;
	public static final int ll_additional_card = 0x7f0a0a96;
	public static final int ll_balance_card_item = 0x7f0a0a97;
	public static final int ll_balance_data = 0x7f0a0a98;
	public static final int ll_balance_error = 0x7f0a0a99;
	public static final int ll_balance_history_basket_empty_state = 0x7f0a0a9a;
	public static final int ll_balance_history_basket_loading_state = 0x7f0a0a9b;
	public static final int ll_balance_item_expire = 0x7f0a0a9c;
	public static final int ll_balance_item_refresh = 0x7f0a0a9d;
	public static final int ll_bar_code_container = 0x7f0a0a9e;
	public static final int ll_bills_item_header = 0x7f0a0a9f;
	public static final int ll_bottom_sheet = 0x7f0a0aa0;
	public static final int ll_cache = 0x7f0a0aa1;
	public static final int ll_card_balance_header = 0x7f0a0aa2;
	public static final int ll_card_balance_more = 0x7f0a0aa3;
	public static final int ll_card_balance_summary_error_reload = 0x7f0a0aa4;
	public static final int ll_card_balance_summary_extra_item_success = 0x7f0a0aa5;
	public static final int ll_card_balance_summary_include_container = 0x7f0a0aa6;
	public static final int ll_card_balance_summary_more_background = 0x7f0a0aa7;
	public static final int ll_card_balance_summary_more_container = 0x7f0a0aa8;
	public static final int ll_card_data_main = 0x7f0a0aa9;
	public static final int ll_card_data_main_container = 0x7f0a0aaa;
	public static final int ll_card_data_main_expire_alternative = 0x7f0a0aab;
	public static final int ll_card_loyalty_container = 0x7f0a0aac;
	public static final int ll_card_more_internet_beta = 0x7f0a0aad;
	public static final int ll_carousel = 0x7f0a0aae;
	public static final int ll_carousel_container = 0x7f0a0aaf;
	public static final int ll_carousel_deeplinks = 0x7f0a0ab0;
	public static final int ll_cb_online_bill = 0x7f0a0ab1;
	public static final int ll_change_password = 0x7f0a0ab2;
	public static final int ll_checkbox_accept_term_of_use = 0x7f0a0ab3;
	public static final int ll_confirmation_read = 0x7f0a0ab4;
	public static final int ll_container_account_address_error = 0x7f0a0ab5;
	public static final int ll_container_greetings_card;
	public static final int ll_container_unlimited_voice_card = 0x7f0a0ab7;
	public static final int ll_container_unlimited_voice_card_title = 0x7f0a0ab8;
	public static final int ll_container_unlimited_voice_description = 0x7f0a0ab9;
	public static final int ll_container_value = 0x7f0a0aba;
	public static final int ll_content_debit_automatic = 0x7f0a0abb;
	public static final int ll_content_text = 0x7f0a0abc;
	public static final int ll_data_extra_package_video = 0x7f0a0abd;
	public static final int ll_data_voice_card_container;
	public static final int ll_dialog_password_expired_send_progress = 0x7f0a0abf;
	public static final int ll_empty_balance_history_detailed = 0x7f0a0ac0;
	public static final int ll_error = 0x7f0a0ac1;
	public static final int ll_error_container = 0x7f0a0ac2;
	public static final int ll_evaluate_app_container = 0x7f0a0ac3;
	public static final int ll_form_debit_automatic = 0x7f0a0ac4;
	public static final int ll_fragment_alter_banking_profile_accept_alter_bank_profile = 0x7f0a0ac5;
	public static final int ll_fragment_alter_banking_profile_account = 0x7f0a0ac6;
	public static final int ll_fragment_code_operation_profile_account = 0x7f0a0ac7;
	public static final int ll_fragment_login_default_main_container = 0x7f0a0ac8;
	public static final int ll_free_of_charge = 0x7f0a0ac9;
	public static final int ll_header_combo = 0x7f0a0aca;
	public static final int ll_history_basket_alert_message = 0x7f0a0acb;
	public static final int ll_invoiceMessage = 0x7f0a0acc;
	public static final int ll_invoice_faq = 0x7f0a0acd;
	public static final int ll_invoice_option_container = 0x7f0a0ace;
	public static final int ll_item_container = 0x7f0a0acf;
	public static final int ll_item_error_state = 0x7f0a0ad0;
	public static final int ll_item_success_state = 0x7f0a0ad1;
	public static final int ll_know_more_message = 0x7f0a0ad2;
	public static final int ll_last_bills_item_container = 0x7f0a0ad3;
	public static final int ll_last_bills_item_expandable = 0x7f0a0ad4;
	public static final int ll_last_bills_title_container = 0x7f0a0ad5;
	public static final int ll_limit_info = 0x7f0a0ad6;
	public static final int ll_loader_view = 0x7f0a0ad7;
	public static final int ll_loading_consumption_balance_history = 0x7f0a0ad8;
	public static final int ll_loading_container = 0x7f0a0ad9;
	public static final int ll_login_form = 0x7f0a0ada;
	public static final int ll_login_image_container = 0x7f0a0adb;
	public static final int ll_menu_item_container = 0x7f0a0adc;
	public static final int ll_message_days_expiration = 0x7f0a0add;
	public static final int ll_minutes_card_container = 0x7f0a0ade;
	public static final int ll_minutes_card_view;
	public static final int ll_notify_need_refill = 0x7f0a0ae0;
	public static final int ll_personal_city = 0x7f0a0ae1;
	public static final int ll_personal_data_address = 0x7f0a0ae2;
	public static final int ll_personal_data_address_complement = 0x7f0a0ae3;
	public static final int ll_personal_data_address_district = 0x7f0a0ae4;
	public static final int ll_personal_data_address_number = 0x7f0a0ae5;
	public static final int ll_personal_data_cep_title = 0x7f0a0ae6;
	public static final int ll_personal_data_cnpj = 0x7f0a0ae7;
	public static final int ll_personal_data_cpf = 0x7f0a0ae8;
	public static final int ll_personal_data_dn = 0x7f0a0ae9;
	public static final int ll_personal_data_name = 0x7f0a0aea;
	public static final int ll_personal_data_rg = 0x7f0a0aeb;
	public static final int ll_personal_data_state = 0x7f0a0aec;
	public static final int ll_personal_email = 0x7f0a0aed;
	public static final int ll_plan_desc = 0x7f0a0aee;
	public static final int ll_promotional_push = 0x7f0a0aef;
	public static final int ll_roaming_data_card_container;
	public static final int ll_shimmer_spn_banks = 0x7f0a0af1;
	public static final int ll_show_more_balance_history = 0x7f0a0af2;
	public static final int ll_show_more_loading = 0x7f0a0af3;
	public static final int ll_spn_banks = 0x7f0a0af4;
	public static final int ll_stories_card;
	public static final int ll_stories_survey = 0x7f0a0af6;
	public static final int ll_stories_survey_negative = 0x7f0a0af7;
	public static final int ll_stories_survey_positive = 0x7f0a0af8;
	public static final int ll_submenu_container = 0x7f0a0af9;
	public static final int ll_tech_support_title = 0x7f0a0afa;
	public static final int ll_text = 0x7f0a0afb;
	public static final int ll_tim_beta_container = 0x7f0a0afc;
	public static final int ll_title = 0x7f0a0afd;
	public static final int ll_tv_terms = 0x7f0a0afe;
	public static final int ll_unlimited = 0x7f0a0aff;
	public static final int ll_unlimited_app = 0x7f0a0b00;
	public static final int ll_unlimited_services_tooltip_container = 0x7f0a0b01;
	public static final int ll_update_date = 0x7f0a0b02;
	public static final int ll_update_date_header = 0x7f0a0b03;
	public static final int ll_usage_data_card_container = 0x7f0a0b04;
	public static final int ll_user_data_container = 0x7f0a0b05;
	/**
	 * 'c' is above '_', so llc_digital_title follows the last ll_ entry, ll_user_data_container at
	 * 0x7f0a0b05.
	 */
	public static final int llc_digital_title = 0x7f0a0b06;
	public static final int lll_text_success = 0x7f0a0b07;
	/**
	 * The ln... entries follow the ll... block because 'n' is above 'l'. This one takes
	 * 0x7f0a0b08.
	 */
	public static final int lnBalanceHistoryEmptyStateMain = 0x7f0a0b08;
	public static final int lnBalanceHistoryShowMore = 0x7f0a0b09;
	public static final int lnConsumptionItemMain = 0x7f0a0b0a;
	public static final int lnDataHistoryHeaderTitle = 0x7f0a0b0b;
	public static final int lnDataHistoryLoadingStateMain = 0x7f0a0b0c;
	public static final int lnExceededConsumption = 0x7f0a0b0d;
	public static final int lnHeaderLastDays = 0x7f0a0b0e;
	public static final int lnlStimulus = 0x7f0a0b0f;
	public static final int lnl_limit_info_value = 0x7f0a0b10;
	public static final int lnl_main = 0x7f0a0b11;
	/**
	 * All the lo... names, starting here at 0x7f0a0b12, come after the ln... ones, and lt, lv and
	 * main follow in the same way.
	 */
	public static final int load_vas_payment_layout = 0x7f0a0b12;
	public static final int loader = 0x7f0a0b13;
	public static final int loader_wrapper = 0x7f0a0b14;
	public static final int loading = 0x7f0a0b15;
	public static final int loadingInclude = 0x7f0a0b16;
	public static final int loadingPanel = 0x7f0a0b17;
	public static final int loading_button_progressbar = 0x7f0a0b18;
	public static final int loading_or_error_view;
	public static final int loading_or_error_view_minutes;
	public static final int loading_progressbar = 0x7f0a0b1b;
	public static final int loading_state_bill_flex;
	public static final int loading_view = 0x7f0a0b1d;
	public static final int loading_webview = 0x7f0a0b1e;
	public static final int loading_webviewCredit = 0x7f0a0b1f;
	public static final int loading_webview_record_rescue = 0x7f0a0b20;
	public static final int locale = 0x7f0a0b21;
	public static final int loggout_esim_live = 0x7f0a0b22;
	public static final int login = 0x7f0a0b23;
	public static final int login_image_container = 0x7f0a0b24;
	public static final int logo = 0x7f0a0b25;
	public static final int logoImage = 0x7f0a0b26;
	public static final int logoImageLive = 0x7f0a0b27;
	public static final int logo_only = 0x7f0a0b28;
	public static final int logout_text_container;
	public static final int logowifi = 0x7f0a0b2a;
	public static final int loose_service_flex_box_img = 0x7f0a0b2b;
	public static final int lottie_layer_name = 0x7f0a0b2c;
	public static final int lstDetailedUsageMain = 0x7f0a0b2d;
	public static final int ltr = 0x7f0a0b2e;
	public static final int lvCardSuccessTechnicalSupportFaq = 0x7f0a0b2f;
	public static final int lvChatLoading = 0x7f0a0b30;
	public static final int lv_card_balance_summary_extra_items = 0x7f0a0b31;
	public static final int lv_card_balance_summary_item = 0x7f0a0b32;
	public static final int lv_combo_products_holder = 0x7f0a0b33;
	public static final int lv_fragment_convergencia_products = 0x7f0a0b34;
	public static final int mainHolder;
	/**
	 * No two values in the block are equal. Two fields with the same number could not both appear
	 * as case labels in one switch, and a lookup by number could not tell them apart.
	 */
	public static final int mainPlanDetailView = 0x7f0a0b36;
	public static final int mainRolloverError = 0x7f0a0b37;
	public static final int mainViewPlanReg = 0x7f0a0b38;
	public static final int main_accounta_data_bottom = 0x7f0a0b39;
	public static final int main_accounta_data_content = 0x7f0a0b3a;
	public static final int main_consumption = 0x7f0a0b3b;
	public static final int main_content = 0x7f0a0b3c;
	public static final int main_layout = 0x7f0a0b3d;
	public static final int main_recycler = 0x7f0a0b3e;
	public static final int main_rl = 0x7f0a0b3f;
	public static final int main_snack_view = 0x7f0a0b40;
	public static final int main_view_card_core = 0x7f0a0b41;

    /**
     * Resource identifier constants for view elements.
     */
    /**
     * Each field is a constant variable, so javac copies its number into every class that reads
     * it. Changing a value here leaves already compiled callers holding the old number until they
     * are rebuilt too. Where a value is given, it is one more than the last given value above it,
     * and no two given values repeat, so a view looked up by number maps back to exactly one name.
     * A new entry that reuses a number would make two names find the same view.
     */
    public static final int main_view_home_offer_item = 2131364674;
    public static final int manage_bonus_button = 2131364675;
    public static final int manage_credit_card_btn = 2131364676;
    public static final int manage_credit_card_btn_adm = 2131364677;
    public static final int manage_usage_limit_save_btn = 2131364678;
    public static final int many_days_picker = 2131364679;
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
     * mensError, mens_error and mens_error_ are three separate fields with three different values
     * (2131364715, 2131364716, 2131364717). Code that uses one does not find the view tagged with
     * another, so renaming any of them to match a sibling would clash with the existing field.
     */
    public static final int mensError = 2131364715;
    public static final int mens_error = 2131364716;
    public static final int mens_error_ = 2131364717;
    public static final int menuItem;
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
    public static final int menu_item_container = 2131364745;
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
    public static final int message_card_benefit_table = 2131364763;
    public static final int message_card_voice = 2131364764;
    public static final int message_noncompliance = 2131364765;
    public static final int message_push_optin = 2131364766;
    public static final int message_subtext = 2131364767;
    public static final int message_title = 2131364768;
    public static final int message_voice = 2131364769;
    /**
     * met_msisdn is listed with the other "me…" names because the fields are ordered
     * alphabetically by name, and each value follows that order.
     */
    public static final int met_msisdn = 2131364770;
    public static final int meu_tim_minutes_iv_alert = 2131364771;
    public static final int meu_tim_minutes_shimmer_loading = 2131364772;
    public static final int meu_tim_minutes_tv_updated_at = 2131364773;
    public static final int meu_tim_minutes_tv_updated_date = 2131364774;
    public static final int valrobex_rv_current_offers_ldi;
    public static final int valrobex_rv_minutes_ldi;
    public static final int middle = 2131364777;
    public static final int migration = 2131364778;
    public static final int migration_offer_card;
    /**
     * migration_plan_shimmer and migration_plan_shimmer2 are distinct values, 2131364780 and
     * 2131364781. A layout that shows both needs both names.
     */
    public static final int migration_plan_shimmer = 2131364780;
    public static final int migration_plan_shimmer2 = 2131364781;
    public static final int mini = 2131364782;
    public static final int minutes_ldi = 2131364783;
    public static final int minutes_ldi_cl = 2131364784;
    public static final int modal_content_root = 2131364785;
    public static final int modal_root = 2131364786;
    public static final int mondayLabel = 2131364787;
    public static final int monochrome = 2131364788;
    public static final int month_grid = 2131364789;
    public static final int month_navigation_bar = 2131364790;
    public static final int month_navigation_fragment_toggle = 2131364791;
    public static final int month_navigation_next = 2131364792;
    public static final int month_navigation_previous = 2131364793;
    public static final int month_title = 2131364794;
    public static final int more_balance_card_view = 2131364795;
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
    public static final int myaccounts_toolbar = 2131364828;
    public static final int name = 2131364829;
    public static final int name_documentation = 2131364830;
    public static final int name_documents_digital = 2131364831;
    public static final int name_offer = 2131364832;
    public static final int name_package_roaming = 2131364833;
    public static final int nav_benefits_reedem = 2131364834;
    public static final int nav_chat = 2131364835;
    public static final int nav_contas = 2131364836;
    public static final int nav_controller_view_tag = 2131364837;
    public static final int nav_dependent = 2131364838;
    public static final int nav_extrato = 2131364839;
    public static final int nav_graph = 2131364840;
    public static final int nav_graph_xml = 2131364841;
    public static final int nav_home = 2131364842;
    public static final int nav_host_fragment = 2131364843;
    public static final int nav_host_fragment_container = 2131364844;
    public static final int nav_hub = 2131364845;
    public static final int nav_menu_lateral = 2131364846;
    public static final int nav_perfil = 2131364847;
    public static final int nav_support = 2131364848;
    /**
     * navigationHostFragment, nav_host_fragment and nav_host_fragment_container each have their
     * own value. A lookup with one will not return the view tagged with another, even though the
     * names are alike.
     */
    public static final int navigationHostFragment = 2131364849;
    public static final int navigation_bar_item_active_indicator_view = 2131364850;
    public static final int navigation_bar_item_icon_container = 2131364851;
    public static final int navigation_bar_item_icon_view = 2131364852;
    public static final int navigation_bar_item_labels_group = 2131364853;
    public static final int navigation_bar_item_large_label_view = 2131364854;
    public static final int navigation_bar_item_small_label_view = 2131364855;
    public static final int navigation_header_container = 2131364856;
    public static final int navigation_view = 2131364857;
    public static final int negative_button = 2131364858;
    public static final int nestedScrollView = 2131364859;
    public static final int nested_confirmation_success = 2131364860;
    public static final int never = 2131364861;
    public static final int neverCompleteToEnd = 2131364862;
    public static final int neverCompleteToStart = 2131364863;
    public static final int new_refil_button = 2131364864;
    public static final int next = 2131364865;
    public static final int next_activity = 2131364866;
    public static final int next_screen_button = 2131364867;
    public static final int noScroll = 2131364868;
    public static final int noState = 2131364869;
    public static final int no_bills_layout = 2131364870;
    public static final int no_bills_text = 2131364871;
    public static final int no_button = 2131364872;
    public static final int no_dependent_approved_item_iv_divider = 2131364873;
    public static final int no_dependent_approved_tv_item_description = 2131364874;
    public static final int no_dependent_approved_tv_item_title = 2131364875;
    public static final int none = 2131364876;
    public static final int normal = 2131364877;
    public static final int north = 2131364878;
    public static final int notification_background = 2131364879;
    public static final int notification_content = 2131364880;
    public static final int notification_header = 2131364881;
    public static final int notification_item = 2131364882;
    public static final int notification_item_arrow = 2131364883;
    public static final int notification_item_description = 2131364884;
    public static final int notification_item_name = 2131364885;
    public static final int notification_layout = 2131364886;
    public static final int notification_layout_image_view = 2131364887;
    public static final int notification_layout_main_activity = 2131364888;
    public static final int notification_layout_text_view = 2131364889;
    /**
     * notification_line_divider (2131364890) and notification_line_dividerr (2131364891) are two
     * fields, not one spelled two ways. Merging them would send lookups for one to the other's
     * view.
     */
    public static final int notification_line_divider = 2131364890;
    public static final int notification_line_dividerr = 2131364891;
    public static final int notification_main_column = 2131364892;
    public static final int notification_main_column_container = 2131364893;
    public static final int notification_recyclerview = 2131364894;
    public static final int notification_section = 2131364895;
    public static final int notification_section_digital = 2131364896;
    public static final int notification_space = 2131364897;
    public static final int notifications_badge = 2131364898;
    public static final int nowrap = 2131364899;
    public static final int nsvContentData = 2131364900;
    public static final int nsvContentDataBarcode = 2131364901;
    public static final int nsvTechnicalSupport = 2131364902;
    public static final int nsv_balance_history = 2131364903;
    public static final int nsv_balance_history_basket = 2131364904;
    public static final int nsv_data_history = 2131364905;
    public static final int number_protocol = 2131364906;
    public static final int number_protocol_label = 2131364907;
    public static final int number_text = 2131364908;
    public static final int number_title = 2131364909;
    public static final int nv_left_menu = 2131364910;
    public static final int ocb_activate_button;
    public static final int ocb_card_text = 2131364912;
    public static final int ocb_client_birth_date_label;
    public static final int ocb_client_birth_date_value;
    public static final int ocb_client_close = 2131364915;
    /**
     * Each "_barcode" field here has its own value, one above its plain partner, for example
     * ocb_client_close 2131364915 and ocb_client_close_barcode 2131364916. Code that reads the
     * barcode form does not see the plain view.
     */
    public static final int ocb_client_close_barcode = 2131364916;
    public static final int ocb_client_close_button;
    public static final int ocb_client_close_button_barcode = 2131364918;
    public static final int ocb_client_data_header = 2131364919;
    public static final int ocb_client_data_plan;
    public static final int ocb_client_data_plan_barcode = 2131364921;
    public static final int ocb_client_data_text;
    public static final int ocb_client_doc_label;
    public static final int ocb_client_doc_value;
    public static final int ocb_client_name_label;
    public static final int ocb_client_name_value;
    public static final int ocb_migration_and = 2131364927;
    public static final int ocb_migration_close;
    public static final int ocb_migration_details;
    public static final int ocb_migration_terms;
    public static final int ocb_success_close;
    public static final int ocb_success_date_tv;
    public static final int ocb_success_protocol_tv;
    public static final int ocb_terms_conditions_holder = 2131364934;
    public static final int off = 2131364935;
    public static final int offer = 2131364936;
    public static final int offerDetailFragment = 2131364937;
    public static final int offerVasHeroDetailFragment = 2131364938;
    public static final int offerVasHeroToChooseDetailFragment = 2131364939;
    public static final int offerVasHeroToChooseFragment = 2131364940;
    public static final int offer_description = 2131364941;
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
    public static final int offer_name = 2131364960;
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
    public static final int offers_empty_state = 2131364982;
    public static final int offers_error_state = 2131364983;
    public static final int offers_list = 2131364984;
    public static final int offers_loading = 2131364985;
    public static final int offers_loading_state = 2131364986;
    public static final int offers_toolbar;
    public static final int offers_value = 2131364988;
    public static final int omnibox_title_section = 2131364989;
    public static final int omnibox_url_section = 2131364990;
    public static final int on = 2131364991;
    public static final int onAttachStateChangeListener = 2131364992;
    public static final int onDateChanged = 2131364993;
    public static final int onInterceptTouchReturnSwipe = 2131364994;
    public static final int onboardflipper = 2131364995;
    public static final int one = 2131364996;
    public static final int one_day_picker = 2131364997;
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
    public static final int optionsFragment = 2131365016;
    public static final int other_services_list = 2131365017;
    public static final int outline = 2131365018;
    public static final int outward = 2131365019;
    public static final int oval_end = 2131365020;
    public static final int oval_second = 2131365021;
    public static final int oval_start = 2131365022;
    public static final int oval_third = 2131365023;
    public static final int overshoot = 2131365024;
    public static final int packageItem = 2131365025;
    public static final int package_accept_term_btn = 2131365026;
    public static final int package_button = 2131365027;
    public static final int package_button_accumulated_content = 2131365028;
    public static final int package_options_error = 2131365029;
    public static final int package_options_loading = 2131365030;
    public static final int packagesBottom = 2131365031;
    public static final int packagesEmptyState = 2131365032;
    public static final int packagesErrorState = 2131365033;
    public static final int packagesLoadingState = 2131365034;
    public static final int packages_empty_state_advertising = 2131365035;
    public static final int packages_error_layout = 2131365036;
    public static final int packed = 2131365037;
    public static final int pager_header = 2131365038;
    public static final int panel = 2131365039;
    public static final int parallax = 2131365040;
    public static final int parent = 2131365041;
    public static final int parentLayout = 2131365042;
    public static final int parentPanel = 2131365043;
    public static final int parentRelative = 2131365044;
    public static final int parent_matrix = 2131365045;
    public static final int password = 2131365046;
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
    public static final int payment_method_content = 2131365058;
    public static final int payment_method_label = 2131365059;
    public static final int payment_method_shimmer = 2131365060;
    public static final int payment_method_spacer = 2131365061;
    public static final int payment_method_title = 2131365062;
    public static final int payment_method_value = 2131365063;
    public static final int payment_option_text_view = 2131365064;
    public static final int payment_select_bank_message = 2131365065;
    public static final int pbChangePasswordSavePasswordLoading;
    public static final int pbChat = 2131365067;
    public static final int pbDownload = 2131365068;
    public static final int pbLoadingDocumentation = 2131365069;
    public static final int pbLoadingTechnicalSupport = 2131365070;
    public static final int pbUpdatePasswordLoading;
    public static final int pbUpdatePasswordLoadingDigital = 2131365072;
    public static final int pbWebViewFragment;
    public static final int pb_button_loading = 2131365074;
    /**
     * pb_card_expanable (2131365075) and pb_card_expandable (2131365076) are separate fields. Both
     * are kept as they stand, and each is matched to the view that carries its own value.
     */
    public static final int pb_card_expanable = 2131365075;
    public static final int pb_card_expandable = 2131365076;
    public static final int pb_gamification_progress_bar = 2131365077;
    public static final int pb_loading_button_continue = 2131365078;
    public static final int pb_loading_dependent_approved = 2131365079;
    public static final int pb_loading_documentation = 2131365080;
    public static final int pb_loading_screen = 2131365081;
    public static final int pb_loading_sign_in_button;
    public static final int pb_migration_offer_progress;
    public static final int pb_profile_fragment_loading = 2131365084;
    public static final int pb_profile_home_header_convergency_greetings_loading = 2131365085;
    public static final int pb_roaming;
    public static final int pb_search_cep = 2131365087;
    public static final int peekHeight = 2131365088;
    public static final int percent = 2131365089;
    public static final int perm1 = 2131365090;
    public static final int permission_content = 2131365091;
    public static final int permission_header = 2131365092;
    /**
     * This is the highest value in the class, 2131365093. It still fits in a Java int, whose
     * maximum is 2147483647, leaving 16118554 before the next values would overflow.
     */
    public static final int personal_data_bornday = 2131365093;
    /**
     * Resource id constants for views.
     */
    /**
     * Each value rises by one per line in the ASCII order of the names, so personal_et_bornday is
     * 2131365094 and personal_et_cnpj is 2131365095. Adding a constant mid-list while keeping that
     * step would shift every later value.
     */
    public static final int personal_et_bornday = 2131365094;
    /**
     * Every initialized field here is a compile-time constant, so javac copies the number into
     * each class that reads it. If a value changes, every class that uses it must be recompiled,
     * or it will keep the old number.
     */
    public static final int personal_et_cnpj = 2131365095;
    /**
     * No two initialized values in this class are equal, so any of them can serve as case labels
     * in one switch. A repeated value would make two labels collide and the switch would not
     * compile.
     */
    public static final int personal_et_cpf = 2131365096;
    public static final int personal_et_name = 2131365097;
    public static final int personal_fp_bornday = 2131365098;
    public static final int personal_fp_cnpj = 2131365099;
    public static final int personal_fp_cpf = 2131365100;
    public static final int personal_layout_bornday = 2131365101;
    public static final int personal_layout_cnpj = 2131365102;
    public static final int personal_layout_cpf = 2131365103;
    public static final int personal_layout_name = 2131365104;
    public static final int personal_name = 2131365105;
    public static final int personal_tr_bornday = 2131365106;
    public static final int personal_tr_cnpj = 2131365107;
    public static final int personal_tr_cpf = 2131365108;
    public static final int personal_tr_name = 2131365109;
    public static final int personal_visibility_bornday = 2131365110;
    /**
     * Names sort by raw character code, where uppercase letters come before lowercase. That puts
     * pgDataHistoryDetailedUsageLoading after personal_visibility_bornday, since 'g' is greater
     * than 'e'.
     */
    public static final int pgDataHistoryDetailedUsageLoading = 2131365111;
    public static final int phone_text = 2131365112;
    public static final int phone_title = 2131365113;
    public static final int pickProtocolFragment = 2131365114;
    public static final int picture = 2131365115;
    public static final int pin = 2131365116;
    public static final int pixBarToolbar = 2131365117;
    public static final int placeholder_error_state = 2131365118;
    public static final int placeholder_loading_state = 2131365119;
    public static final int plain = 2131365120;
    public static final int plan_ci_steps;
    public static final int plan_component = 2131365122;
    public static final int plan_detail = 2131365123;
    public static final int plan_detail_container = 2131365124;
    public static final int plan_detail_line_quantity = 2131365125;
    public static final int plan_detail_separator = 2131365126;
    public static final int plan_ib;
    public static final int plan_loading = 2131365128;
    public static final int plan_screen_slide_bt;
    public static final int plan_screen_slide_iv;
    public static final int plan_screen_slide_iv_reload;
    public static final int plan_vp;
    public static final int playButton = 2131365133;
    public static final int player = 2131365134;
    public static final int portal_apps_offer_frame_layout = 2131365135;
    public static final int portal_apps_offer_message_error = 2131365136;
    public static final int portal_apps_offer_progress_bar_loading = 2131365137;
    public static final int portal_apps_offer_toolbar = 2131365138;
    public static final int portal_apps_offer_web_view = 2131365139;
    public static final int position = 2131365140;
    public static final int positive_button = 2131365141;
    public static final int postLayout = 2131365142;
    public static final int previous = 2131365143;
    public static final int previousButton = 2131365144;
    public static final int price = 2131365145;
    public static final int primary_button = 2131365146;
    public static final int primary_consumption = 2131365147;
    public static final int primary_consumption_progress_bar = 2131365148;
    public static final int production = 2131365149;
    public static final int productsRecyclerView;
    public static final int profile = 2131365151;
    public static final int profileHeader = 2131365152;
    public static final int profileToolBar = 2131365153;
    public static final int profile_container = 2131365154;
    public static final int profile_myplan_container = 2131365155;
    public static final int progress = 2131365156;
    public static final int progress1 = 2131365157;
    /**
     * progressBar (2131365158) and progressbar (2131365199) differ only in letter case. A lookup
     * by name must match case exactly to get the intended id.
     */
    public static final int progressBar = 2131365158;
    /**
     * The trailing digit is part of the name. progressBar2 (2131365159) is its own id, not an
     * index into progressBar.
     */
    public static final int progressBar2 = 2131365159;
    public static final int progressBarAccountValue = 2131365160;
    public static final int progressBarCep = 2131365161;
    public static final int progressBarCircle;
    public static final int progressBarLoading = 2131365163;
    public static final int progressBarLoadingOnButton = 2131365164;
    public static final int progressBarLoadingOnButtonOptin = 2131365165;
    public static final int progressBarLoadingOnButtonPayment = 2131365166;
    public static final int progressBarLoading_benefitsForMe = 2131365167;
    public static final int progressBarPackageLoadingOnButton = 2131365168;
    public static final int progressBarPushLoadingOnButton = 2131365169;
    public static final int progressBarUsage = 2131365170;
    public static final int progressBarWebView = 2131365171;
    /**
     * '_' sorts after uppercase letters, which is why every progressBar and progressContainer
     * entry comes before progress_action (2131365173).
     */
    public static final int progressContainer = 2131365172;
    public static final int progress_action = 2131365173;
    public static final int progress_bar;
    /**
     * progress_barAccountValue (2131365175) and progressBarAccountValue (2131365160) are two
     * separate ids. Swapping one for the other resolves a different view.
     */
    public static final int progress_barAccountValue = 2131365175;
    public static final int progress_bar_active_promo = 2131365176;
    public static final int progress_bar_additional_packages = 2131365177;
    public static final int progress_bar_change_data = 2131365178;
    public static final int progress_bar_img;
    public static final int progress_bar_ldi = 2131365180;
    public static final int progress_bar_loader = 2131365181;
    public static final int progress_bar_migration_offer;
    public static final int progress_bar_minutes = 2131365183;
    public static final int progress_bar_phrase = 2131365184;
    public static final int progress_bar_promotional_packages = 2131365185;
    public static final int progress_bar_roaming_data_voice = 2131365186;
    public static final int progress_bar_roaming_packages;
    public static final int progress_bar_user_confirmation;
    public static final int progress_button_change_plan = 2131365189;
    public static final int progress_button_home = 2131365190;
    public static final int progress_change_plan_family_pos = 2131365191;
    public static final int progress_circular = 2131365192;
    public static final int progress_horizontal = 2131365193;
    public static final int progress_icon = 2131365194;
    public static final int progress_loading = 2131365195;
    public static final int progress_loading_button = 2131365196;
    public static final int progress_migration_plan = 2131365197;
    public static final int progress_title = 2131365198;
    /**
     * Lowercase 'b' sorts after '_', so progressbar lands after progress_title, at 2131365199
     * rather than next to progressBar.
     */
    public static final int progressbar = 2131365199;
    public static final int progressbarMoreDetails = 2131365200;
    public static final int progressbar_evaluation = 2131365201;
    public static final int progressbar_search_zip = 2131365202;
    public static final int progresshape = 2131365203;
    public static final int promotion_name = 2131365204;
    public static final int promotions = 2131365205;
    public static final int promotions_error = 2131365206;
    public static final int promotions_loading = 2131365207;
    public static final int protocalMessage = 2131365208;
    public static final int protocolFragment = 2131365209;
    public static final int protocol_number = 2131365210;
    public static final int protocol_text = 2131365211;
    public static final int purchase_additional_button = 2131365212;
    public static final int purchase_container = 2131365213;
    public static final int push_offer_toolbar = 2131365214;
    public static final int radial = 2131365215;
    public static final int radio = 2131365216;
    public static final int radioButton = 2131365217;
    public static final int radioList = 2131365218;
    public static final int radio_bank_bill = 2131365219;
    public static final int radio_button = 2131365220;
    public static final int radio_credit_card = 2131365221;
    public static final int range_picker = 2131365222;
    public static final int rating_evalutaion = 2131365223;
    public static final int ratio = 2131365224;
    public static final int rbCardMainTechnicalSupportRadioItemOption = 2131365225;
    public static final int rb_choose_package = 2131365226;
    public static final int rb_debit_automatic = 2131365227;
    public static final int rb_description = 2131365228;
    public static final int rb_evaluate_app = 2131365229;
    public static final int rb_invoice = 2131365230;
    public static final int rb_no_fidelization_description = 2131365231;
    public static final int reactivation_toolbar = 2131365232;
    public static final int recharge_content = 2131365233;
    public static final int recharge_view_separator_top = 2131365234;
    public static final int recordChooseOfShippingFragment = 2131365235;
    public static final int recordListFragment = 2131365236;
    public static final int selneTroMotivationFragment = 2131365237;
    public static final int selneTroOptionsFragment = 2131365238;
    public static final int recordSearchProtocolFragment = 2131365239;
    public static final int recordSuccessFragment = 2131365240;
    public static final int recordWebViewFragment = 2131365241;
    public static final int record_button = 2131365242;
    public static final int record_end_date = 2131365243;
    public static final int record_rescue_nav_graph = 2131365244;
    public static final int record_start_date = 2131365245;
    public static final int records_solicitation_container = 2131365246;
    public static final int rectangles = 2131365247;
    public static final int recurring_price = 2131365248;
    /**
     * recycleView (2131365249) and recycler_view (2131365280) are separate constants. Code that
     * reads one does not see a view registered under the other.
     */
    public static final int recycleView = 2131365249;
    public static final int recycleViewPushNotificationItem = 2131365250;
    public static final int recycleView_account_data = 2131365251;
    public static final int recycleView_benefits_offer = 2131365252;
    public static final int recycleView_benefits_plan_detail = 2131365253;
    public static final int recycleView_block_holder = 2131365254;
    public static final int recycleView_data_offer = 2131365255;
    public static final int recycleView_data_plan_detail = 2131365256;
    public static final int recycleView_doubts = 2131365257;
    public static final int recycleView_my_account = 2131365258;
    public static final int recycleView_optin = 2131365259;
    public static final int recycleView_payment_type = 2131365260;
    public static final int recycleView_profile = 2131365261;
    public static final int recycleView_voice_offer = 2131365262;
    public static final int recycleView_voice_plan_detail = 2131365263;
    public static final int recycler = 2131365264;
    public static final int recyclerViewAssociatedProfiles = 2131365265;
    public static final int recyclerViewDependentProfiles = 2131365266;
    public static final int recyclerViewListOffers = 2131365267;
    public static final int recyclerViewSurvey = 2131365268;
    public static final int recyclerViewSurveyCheckbox = 2131365269;
    public static final int recyclerViewSurveyRadioButtons = 2131365270;
    public static final int recycler_solvoto;
    public static final int recycler_card_benefit_table = 2131365272;
    public static final int recycler_card_plan_loyalty = 2131365273;
    public static final int recycler_consult_recharge = 2131365274;
    public static final int recycler_family = 2131365275;
    public static final int recycler_invoice = 2131365276;
    public static final int recycler_roaming_consumption = 2131365277;
    public static final int recycler_rollover = 2131365278;
    public static final int recycler_stories;
    public static final int recycler_view = 2131365280;
    public static final int recycler_view_movie = 2131365281;
    public static final int recyclerviewDataHistory = 2131365282;
    /**
     * refil_button (2131365283) and refill_button (2131365285) are both live, distinct ids.
     * Renaming either one to match the other would declare the same field twice and fail to
     * compile.
     */
    public static final int refil_button = 2131365283;
    public static final int refil_relative_layout = 2131365284;
    public static final int refill_button = 2131365285;
    /**
     * refreshLayout (2131365286) and refresh_layout (2131365289) differ only in spelling style.
     * Each carries its own number, so they are not interchangeable.
     */
    public static final int refreshLayout = 2131365286;
    public static final int refresh_card_image = 2131365287;
    public static final int refresh_card_image_family = 2131365288;
    public static final int refresh_layout = 2131365289;
    public static final int relativeLayout = 2131365290;
    public static final int relativeLayoutHeader = 2131365291;
    public static final int relativeLayoutTimer = 2131365292;
    public static final int relativeLayoutVideo = 2131365293;
    public static final int relative_container = 2131365294;
    public static final int relative_icon_header = 2131365295;
    public static final int relative_layout_empty = 2131365296;
    /**
     * Names beginning with "relative" precede "reload" because 'a' sorts before 'o' at the fourth
     * letter, so relative_step_change_plan (2131365297) sits just before reload_documentation
     * (2131365298).
     */
    public static final int relative_step_change_plan = 2131365297;
    public static final int reload_documentation = 2131365298;
    public static final int remove_container = 2131365299;
    public static final int remove_image = 2131365300;
    public static final int remove_subtitle = 2131365301;
    public static final int remove_title = 2131365302;
    public static final int renew_shimmer = 2131365303;
    public static final int renew_shimmer_additional = 2131365304;
    public static final int renew_shimmer_gamification = 2131365305;
    public static final int restart = 2131365306;
    public static final int reverse = 2131365307;
    public static final int reverseSawtooth = 2131365308;
    public static final int rfc822 = 2131365309;
    public static final int rgCardSuccessTechnicalSupportFaq = 2131365310;
    public static final int right = 2131365311;
    public static final int rightToLeft = 2131365312;
    public static final int right_icon = 2131365313;
    public static final int right_side = 2131365314;
    public static final int rlBalanceDetailCurrentBalanceMain = 2131365315;
    public static final int rlButton = 2131365316;
    public static final int rlCardVoiceEmptyCache = 2131365317;
    public static final int rlCardVoiceMain = 2131365318;
    public static final int rlContextCache = 2131365319;
    public static final int rlContextCacheBonus = 2131365320;
    public static final int rlContextCache_accumulated = 2131365321;
    /**
     * rlEmptyCache (2131365322) and rlEmptyCacheAccumulated (2131365323) are adjacent because a
     * name always sorts before any longer name that starts with it.
     */
    public static final int rlEmptyCache = 2131365322;
    public static final int rlEmptyCacheAccumulated = 2131365323;
    public static final int rlGamification = 2131365324;
    public static final int rlMessageInternet = 2131365325;
    public static final int rl_add_card = 2131365326;
    public static final int rl_add_card_voice = 2131365327;
    public static final int rl_api_status_block = 2131365328;
    public static final int rl_app_loading = 2131365329;
    public static final int rl_app_loading_blue = 2131365330;
    public static final int rl_background_card_balance_header = 2131365331;
    public static final int rl_background_card_balance_more = 2131365332;
    public static final int rl_balance_content = 2131365333;
    public static final int rl_balance_item_empty = 2131365334;
    public static final int rl_balance_item_error = 2131365335;
    public static final int rl_button_continue = 2131365336;
    public static final int rl_buttons = 2131365337;
    public static final int rl_card_balance_more = 2131365338;
    public static final int rl_card_data_error = 2131365339;
    public static final int rl_change_account_progress = 2131365340;
    public static final int rl_component_progress_bar = 2131365341;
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
    public static final int rl_evaluate_app_background_dialog = 2131365352;
    public static final int rl_forgot_password_loading = 2131365353;
    public static final int rl_hire_offer = 2131365354;
    public static final int rl_hub_black_toolbar_back_button = 2131365355;
    public static final int rl_icon_header = 2131365356;
    public static final int rl_include_error = 2131365357;
    public static final int rl_include_error_state = 2131365358;
    public static final int rl_invalidate_data = 2131365359;
    public static final int rl_loading_blue = 2131365360;
    public static final int rl_login = 2131365361;
    public static final int rl_login_container = 2131365362;
    public static final int rl_main = 2131365363;
    public static final int rl_main_layout = 2131365364;
    public static final int rl_main_view_card_internal = 2131365365;
    public static final int rl_message_days_expiration = 2131365366;
    public static final int rl_message_offer_component = 2131365367;
    public static final int rl_my_account_container = 2131365368;
    public static final int rl_offer_detail_back_arrow_image_view = 2131365369;
    public static final int rl_online_bill_dialog = 2131365370;
    public static final int rl_online_bill_loading = 2131365371;
    public static final int rl_pay_account = 2131365372;
    public static final int rl_pay_account_delayed = 2131365373;
    public static final int rl_pay_pix = 2131365374;
    public static final int rl_payment_account_dialog = 2131365375;
    public static final int rl_paynow_debit_bank_item_wrapper = 2131365376;
    public static final int rl_progressBar = 2131365377;
    public static final int rl_progress_data = 2131365378;
    public static final int rl_progress_data_additional = 2131365379;
    public static final int rl_progress_loading = 2131365380;
    public static final int rl_progress_loading_accumulated_content = 2131365381;
    public static final int rl_progress_loading_additional = 2131365382;
    public static final int rl_progress_loading_additional_voice = 2131365383;
    public static final int rl_progress_voice_additional = 2131365384;
    public static final int rl_recharge_debit_bank_item_wrapper = 2131365385;
    public static final int rl_refill_now = 2131365386;
    public static final int rl_reusable_dialog_father = 2131365387;
    public static final int rl_see_account = 2131365388;
    public static final int rl_see_account_delayed = 2131365389;
    public static final int rl_see_more_accounts = 2131365390;
    public static final int rl_send_barcode_email = 2131365391;
    public static final int rl_send_barcode_email_delayed = 2131365392;
    public static final int rl_send_barcode_sms = 2131365393;
    public static final int rl_send_barcode_sms_delayed = 2131365394;
    public static final int rl_show_more = 2131365395;
    public static final int rl_toolbar = 2131365396;
    public static final int rl_voice_error = 2131365397;
    public static final int rl_wrapper = 2131365398;
    public static final int rl_wrapperFilterForDays = 2131365399;
    public static final int roaming_error;
    public static final int rollover_detail_layout = 2131365401;
    public static final int rollover_expandable_recycler = 2131365402;
    public static final int rollover_item_img_seta_azul = 2131365403;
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
    public static final int rvLoyalty;
    public static final int rvSearchList = 2131365418;
    public static final int rvSearchProtocolResult = 2131365419;
    public static final int rvTechnicalSupportFaqRecyclerView = 2131365420;
    public static final int rv_balance_history_basket = 2131365421;
    public static final int rv_basket_item;
    public static final int rv_benefits = 2131365423;
    public static final int rv_benefits_plan_item_digital = 2131365424;
    public static final int rv_benefits_plan_item_master = 2131365425;
    public static final int rv_buckets = 2131365426;
    public static final int rv_buckets_barcode = 2131365427;
    public static final int rv_cancel_type = 2131365428;
    public static final int rv_card_offseason_block_info = 2131365429;
    public static final int rv_carousel_items = 2131365430;
    public static final int rv_change_plan_due_date = 2131365431;
    public static final int rv_change_plan_offers = 2131365432;
    /**
     * rv_children_card_expanable (2131365433) and rv_children_card_expandable (2131365434) are two
     * fields, one apart. Code must use whichever spelling it means.
     */
    public static final int rv_children_card_expanable = 2131365433;
    /**
     * Removing either of this pair would break every reference to it at compile time, even though
     * the other name is nearly the same.
     */
    public static final int rv_children_card_expandable = 2131365434;
    public static final int rv_combo_products = 2131365435;
    public static final int rv_confirmation_recycler = 2131365436;
    public static final int rv_content = 2131365437;
    public static final int rv_customers = 2131365438;
    public static final int rv_data_voice_roaming;
    public static final int rv_debit_bank_list = 2131365440;
    public static final int rv_dependents_approved = 2131365441;
    public static final int rv_dependents_pending = 2131365442;
    public static final int rv_downgrade_option = 2131365443;
    public static final int rv_faq_component = 2131365444;
    public static final int rv_faq_filter_card = 2131365445;
    public static final int rv_included_benefits = 2131365446;
    public static final int rv_included_benefits_family = 2131365447;
    public static final int rv_included_benefits_items_family = 2131365448;
    public static final int rv_included_offers = 2131365449;
    public static final int rv_last_bills = 2131365450;
    public static final int rv_last_bills_my_tim = 2131365451;
    public static final int rv_list_bank = 2131365452;
    public static final int rv_list_documentation_valrobex = 2131365453;
    public static final int rv_list_loyalty_documentation_valrobex = 2131365454;
    public static final int rv_loose_service_options = 2131365455;
    public static final int rv_loyalties = 2131365456;
    public static final int rv_manage_dependents_data = 2131365457;
    public static final int rv_menu = 2131365458;
    public static final int rv_my_profile = 2131365459;
    public static final int rv_offer_list = 2131365460;
    public static final int rv_offers = 2131365461;
    public static final int rv_options = 2131365462;
    public static final int rv_package_options = 2131365463;
    public static final int rv_paynow_payment_option = 2131365464;
    public static final int rv_plan_detail_data = 2131365465;
    public static final int rv_plan_detail_voice = 2131365466;
    public static final int rv_protocol_dropdown = 2131365467;
    public static final int rv_recharge_payment_options = 2131365468;
    public static final int rv_roaming;
    public static final int rv_subitem = 2131365470;
    public static final int rv_submenu = 2131365471;
    public static final int rv_tech_support;
    public static final int rv_unlimited_apps = 2131365473;
    public static final int sandbox = 2131365474;
    public static final int satellite = 2131365475;
    public static final int saturdayLabel = 2131365476;
    public static final int saveButton = 2131365477;
    public static final int saveButtonEmail = 2131365478;
    public static final int save_non_transition_alpha = 2131365479;
    public static final int save_overlay_view = 2131365480;
    public static final int sawtooth = 2131365481;
    public static final int sb_limit = 2131365482;
    public static final int sc_account_address_success_layout = 2131365483;
    public static final int sc_family_container = 2131365484;
    public static final int scale = 2131365485;
    public static final int screen = 2131365486;
    public static final int scroll = 2131365487;
    public static final int scrollIndicatorDown = 2131365488;
    public static final int scrollIndicatorUp = 2131365489;
    /**
     * scrollView (2131365490) and scrollView1 (2131365491) follow the prefix rule: the shorter
     * name comes first, and the digit is part of the name.
     */
    public static final int scrollView = 2131365490;
    public static final int scrollView1 = 2131365491;
    public static final int scroll_bill_flex = 2131365492;
    public static final int scroll_change_plan = 2131365493;
    public static final int scroll_due_date = 2131365494;
    public static final int scroll_invoice = 2131365495;
    public static final int scroll_my_account = 2131365496;
    public static final int scroll_payment_type = 2131365497;
    /**
     * scroll_view (2131365498) is separate from scrollView (2131365490). The underscore puts it
     * after every scroll_ name that sorts below 'v'.
     */
    public static final int scroll_view = 2131365498;
    public static final int scroll_view_associated_profile = 2131365499;
    public static final int scrollable = 2131365500;
    public static final int search = 2131365501;
    public static final int search_badge = 2131365502;
    public static final int search_bar = 2131365503;
    public static final int search_button = 2131365504;
    public static final int search_close_btn = 2131365505;
    public static final int search_edit_frame = 2131365506;
    public static final int search_go_btn = 2131365507;
    public static final int search_image = 2131365508;
    public static final int search_mag_icon = 2131365509;
    public static final int search_period_button;
    public static final int search_plate = 2131365511;
    public static final int search_protocol_button;
    public static final int search_protocol_recycler_view;
    public static final int search_src_text = 2131365514;
    public static final int search_voice_btn = 2131365515;
    public static final int second_button = 2131365516;
    public static final int secondary_button = 2131365517;
    public static final int secondary_consumption = 2131365518;
    public static final int secondary_consumption_progress_bar = 2131365519;
    public static final int sectionDataUsage = 2131365520;
    public static final int section_pay_account = 2131365521;
    public static final int section_pay_pix = 2131365522;
    public static final int section_payment_method = 2131365523;
    public static final int section_payment_method_container = 2131365524;
    /**
     * The uppercase suffix is part of the field name. Any reference must spell
     * section_send_account_EMAIL exactly, because Java identifiers are case-sensitive.
     */
    public static final int section_send_account_EMAIL = 2131365525;
    /**
     * Holds one int constant per view identifier name. Every field that carries an initializer is a
     * compile-time constant, so javac copies its value straight into each class that reads it. After a
     * value changes here, every user must be recompiled, or it keeps using the old number.
     */
    /**
     * Entries run in ASCII order of their names, and each value is exactly one more than the entry
     * before it. That lets a value be checked against its neighbours: section_send_account_PDF is
     * 2131365526 and section_send_account_SMS, right after it, is 2131365527. All shown values lie
     * between 2131365526 and 2131365972, so they stay positive and well below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int section_send_account_PDF = 2131365526;
    public static final int section_send_account_SMS = 2131365527;
    public static final int section_title = 2131365528;
    public static final int section_top = 2131365529;
    /**
     * No two constants share a value. This matters because these constants can serve as case
     * labels, and a switch with two equal labels does not compile. Here see_account is 2131365530,
     * see_account_base_line is 2131365531 and see_all is 2131365532, one step apart.
     */
    public static final int see_account = 2131365530;
    public static final int see_account_base_line = 2131365531;
    public static final int see_all = 2131365532;
    public static final int see_all_accounts = 2131365533;
    public static final int see_all_promotions = 2131365534;
    public static final int see_documentation = 2131365535;
    public static final int see_documents_digital = 2131365536;
    /**
     * seek, seekBar, seek_customer, seekbar and seekbar_value are five separate identifiers
     * holding 2131365537 through 2131365541. Names that differ only in letter case or an
     * underscore are never interchangeable. ASCII order puts uppercase 'B' (66) before '_' (95)
     * and '_' before lowercase 'b' (98), which explains the order seekBar, seek_customer, seekbar.
     */
    public static final int seek = 2131365537;
    public static final int seekBar = 2131365538;
    public static final int seek_customer = 2131365539;
    public static final int seekbar = 2131365540;
    public static final int seekbar_value = 2131365541;
    public static final int select_dialog_listview = 2131365542;
    public static final int select_spinner = 2131365543;
    public static final int selected = 2131365544;
    public static final int selected_row_item = 2131365545;
    public static final int selectionDetails = 2131365546;
    public static final int selection_type = 2131365547;
    public static final int send = 2131365548;
    public static final int send_documentation = 2131365549;
    public static final int send_documents_digital = 2131365550;
    public static final int sent_mail = 2131365551;
    public static final int separate_view_data_internet_package_video = 2131365552;
    public static final int separate_view_expandable_next_record = 2131365553;
    public static final int separate_view_principal_record_expandable = 2131365554;
    /**
     * The trailing digit is part of the name, not an index. separator is 2131365555 and separator2
     * is 2131365556, and no constant named separator1 exists to fill a numbering pattern.
     */
    public static final int separator = 2131365555;
    public static final int separator2 = 2131365556;
    public static final int separator_bottom_view = 2131365557;
    public static final int separator_bottom_view_bank = 2131365558;
    public static final int separator_message_view = 2131365559;
    public static final int serviceCostSeparator = 2131365560;
    public static final int service_description = 2131365561;
    public static final int service_info_toolbar = 2131365562;
    public static final int service_item_LoadingOnButton = 2131365563;
    public static final int service_item_arrow = 2131365564;
    public static final int service_item_bottom_button_layout = 2131365565;
    public static final int service_section_item = 2131365566;
    public static final int service_vas_hero_choose_error_component = 2131365567;
    public static final int services_error_state = 2131365568;
    public static final int services_header = 2131365569;
    public static final int services_item_name = 2131365570;
    public static final int services_item_status = 2131365571;
    public static final int services_line_divider = 2131365572;
    public static final int services_loading_state = 2131365573;
    public static final int services_recyclerview = 2131365574;
    public static final int services_section = 2131365575;
    public static final int session_title = 2131365576;
    public static final int settingsImageView = 2131365577;
    public static final int sf_update_date = 2131365578;
    public static final int sharedValueSet = 2131365579;
    public static final int sharedValueUnset = 2131365580;
    /**
     * shimmerAccountDate (2131365581) and shimmer_accountDate (2131365592) are different
     * identifiers even though they spell the same words. The camel-case and underscore forms sort
     * apart, eleven entries apart here, so picking the wrong one compiles cleanly but refers to a
     * different view.
     */
    public static final int shimmerAccountDate = 2131365581;
    public static final int shimmerAccountStatus = 2131365582;
    public static final int shimmerAssociatedLine = 2131365583;
    public static final int shimmerDataUsage = 2131365584;
    public static final int shimmerEndDate = 2131365585;
    public static final int shimmerFrameLayout = 2131365586;
    public static final int shimmerHeaderTitle = 2131365587;
    public static final int shimmerLayout = 2131365588;
    public static final int shimmerLayoutBarcode = 2131365589;
    public static final int shimmerMonthlyCost = 2131365590;
    public static final int shimmerSubsCost = 2131365591;
    public static final int shimmer_accountDate = 2131365592;
    public static final int shimmer_accountStatus = 2131365593;
    public static final int shimmer_address_include = 2131365594;
    public static final int shimmer_balance_item_desc = 2131365595;
    public static final int shimmer_balance_item_title = 2131365596;
    public static final int shimmer_balance_item_update_date = 2131365597;
    public static final int shimmer_bottom = 2131365598;
    public static final int shimmer_cep_subtitle = 2131365599;
    public static final int shimmer_cep_text = 2131365600;
    public static final int shimmer_cep_title = 2131365601;
    public static final int shimmer_default_template = 2131365602;
    public static final int shimmer_expire_date_item = 2131365603;
    public static final int shimmer_label_date_expired = 2131365604;
    public static final int shimmer_layout = 2131365605;
    public static final int shimmer_protocol_template = 2131365606;
    public static final int shimmer_record_rescue = 2131365607;
    public static final int shimmer_sample_1 = 2131365608;
    public static final int shimmer_story_loading_item;
    public static final int shimmer_top = 2131365610;
    public static final int shimmer_total_internet = 2131365611;
    public static final int shortcut = 2131365612;
    public static final int showCustom = 2131365613;
    public static final int showHome = 2131365614;
    public static final int showTitle = 2131365615;
    public static final int show_more_error_item = 2131365616;
    public static final int sign_in_button = 2131365617;
    public static final int simpleItemGroup = 2131365618;
    public static final int simple_toolbar = 2131365619;
    public static final int simple_toolbar_bill_flex;
    public static final int simple_toolbar_paynow_payment_option = 2131365621;
    public static final int sin = 2131365622;
    public static final int single_dependent_layout = 2131365623;
    public static final int skipCollapsed = 2131365624;
    public static final int skipped = 2131365625;
    public static final int sl_card_balance_summary_item_loading_title = 2131365626;
    public static final int sl_card_balance_summary_item_loading_update_date = 2131365627;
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
    public static final int snap = 2131365641;
    public static final int snapMargins = 2131365642;
    public static final int software = 2131365643;
    public static final int south = 2131365644;
    public static final int sp_city = 2131365645;
    public static final int sp_fragment_alter_banking_profile_bank_select = 2131365646;
    public static final int sp_roaming;
    public static final int sp_state = 2131365648;
    public static final int space_around = 2131365649;
    public static final int space_between = 2131365650;
    public static final int space_evenly = 2131365651;
    public static final int spacer = 2131365652;
    public static final int special_credit_alert_click = 2131365653;
    public static final int special_credit_button = 2131365654;
    public static final int special_credit_container = 2131365655;
    public static final int special_credit_fee_text_view = 2131365656;
    public static final int special_credit_guide_line = 2131365657;
    public static final int special_credit_guide_line_bottom = 2131365658;
    public static final int special_credit_guide_line_left = 2131365659;
    public static final int special_credit_guide_line_right = 2131365660;
    public static final int special_credit_guide_line_top = 2131365661;
    public static final int special_credit_header_text_view = 2131365662;
    public static final int special_credit_hire_button = 2131365663;
    public static final int special_credit_item_image = 2131365664;
    public static final int special_credit_item_label = 2131365665;
    public static final int special_credit_item_wrapper = 2131365666;
    public static final int special_credit_layout_error = 2131365667;
    public static final int special_credit_message_text_view = 2131365668;
    public static final int special_credit_msg_text_view = 2131365669;
    public static final int special_credit_no_check = 2131365670;
    public static final int special_credit_option_checkbox = 2131365671;
    public static final int special_credit_option_constraint_layout = 2131365672;
    public static final int special_credit_option_error_checkbox = 2131365673;
    public static final int special_credit_option_link_checkbox = 2131365674;
    public static final int special_credit_option_recycler_view = 2131365675;
    public static final int special_credit_progress_bar = 2131365676;
    public static final int special_credit_recycler_view = 2131365677;
    public static final int special_credit_relative_layout = 2131365678;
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
    public static final int spinner_record_search_protocol = 2131365691;
    public static final int spinner_rounded = 2131365692;
    public static final int spinner_search_protocol;
    public static final int spinner_shipping_record = 2131365694;
    public static final int spinner_title = 2131365695;
    public static final int splash_screen_linearlayout = 2131365696;
    public static final int splash_screen_viewflipper = 2131365697;
    public static final int spline = 2131365698;
    public static final int split_action_bar = 2131365699;
    public static final int spn_banks = 2131365700;
    public static final int spn_banks_debit_automatic = 2131365701;
    public static final int spn_filter_date = 2131365702;
    public static final int spn_filter_payment = 2131365703;
    public static final int spn_filter_releases = 2131365704;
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
    public static final int starred = 2131365716;
    public static final int start = 2131365717;
    public static final int startHorizontal = 2131365718;
    public static final int startToEnd = 2131365719;
    public static final int startVertical = 2131365720;
    public static final int stateView;
    public static final int state_text = 2131365722;
    public static final int state_title = 2131365723;
    public static final int staticLayout = 2131365724;
    public static final int staticPostLayout = 2131365725;
    public static final int status = 2131365726;
    public static final int status_bar_latest_event_content = 2131365727;
    public static final int status_label = 2131365728;
    public static final int stop = 2131365729;
    public static final int stories = 2131365730;
    public static final int stories_title;
    public static final int story_imageview;
    public static final int story_imageview_empty;
    public static final int stretch = 2131365734;
    public static final int strict_sandbox = 2131365735;
    public static final int stroke = 2131365736;
    public static final int subitem_arrow = 2131365737;
    public static final int subject_label = 2131365738;
    public static final int subject_protocol = 2131365739;
    public static final int submenuarrow = 2131365740;
    public static final int submit_area = 2131365741;
    public static final int subtitle = 2131365742;
    public static final int subtitle_additional_packages_card = 2131365743;
    public static final int subtitle_promotional_packages_card = 2131365744;
    public static final int subtitle_reload = 2131365745;
    public static final int sundayLabel = 2131365746;
    public static final int supportScrollUp = 2131365747;
    public static final int surface_view = 2131365748;
    public static final int svSearchProtocolByInterval = 2131365749;
    public static final int svSearchProtocolResult = 2131365750;
    public static final int sv_fragment_login = 2131365751;
    public static final int sv_in_fragment_login = 2131365752;
    public static final int sv_login_form = 2131365753;
    public static final int sv_ocb = 2131365754;
    public static final int sv_terms_permission = 2131365755;
    public static final int swipe_layout = 2131365756;
    public static final int swipe_layout_tech_support;
    public static final int switchWidget = 2131365758;
    public static final int tInfo = 2131365759;
    public static final int tStatus = 2131365760;
    public static final int tValue = 2131365761;
    public static final int t_title = 2131365762;
    public static final int tabMode = 2131365763;
    /**
     * tab_1, tab_2 and tab_3 are consecutive, 2131365764 to 2131365766. tab_add comes next at
     * 2131365767 only because of name order, so arithmetic on these values does not stay within
     * the tab_ digits.
     */
    public static final int tab_1 = 2131365764;
    public static final int tab_2 = 2131365765;
    public static final int tab_3 = 2131365766;
    public static final int tab_add = 2131365767;
    public static final int tab_bonus = 2131365768;
    public static final int tab_layout_account_data = 2131365769;
    public static final int tab_plan = 2131365770;
    public static final int tab_video = 2131365771;
    public static final int table_and_sms_cards_group;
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
    public static final int tbChangePasswordToolbar;
    public static final int tb_header = 2131365787;
    public static final int tb_term_of_use = 2131365788;
    public static final int tc = 2131365789;
    public static final int tech_support_description = 2131365790;
    public static final int tech_support_recycler_view = 2131365791;
    public static final int tech_support_success_group = 2131365792;
    public static final int technicalSupportCircleShape = 2131365793;
    public static final int technicalSupportTitle = 2131365794;
    public static final int terms_of_use_body = 2131365795;
    public static final int terms_of_use_button_continue = 2131365796;
    public static final int terms_of_use_checkbox = 2131365797;
    public static final int terms_of_use_content_recyclerview = 2131365798;
    public static final int terms_of_use_label = 2131365799;
    public static final int terms_of_use_progressbar = 2131365800;
    public static final int terms_of_use_relativelayout = 2131365801;
    public static final int terms_of_use_scrollview = 2131365802;
    public static final int terms_of_use_textview = 2131365803;
    public static final int terms_of_use_title = 2131365804;
    public static final int terms_use_content_textview = 2131365805;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
    /**
     * text1 through text9 hold consecutive values from 2131365813 to 2131365821. Inside this run,
     * textN equals 2131365813 + (N − 1); for example, text5 is 2131365813 + 4 = 2131365817. The
     * run ends at text9, and textData follows at 2131365822.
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
    public static final int textEnd = 2131365825;
    public static final int textGroup = 2131365826;
    public static final int textMinutos = 2131365827;
    public static final int textMinutosPadrao = 2131365828;
    public static final int textPeriodoPadrao = 2131365829;
    public static final int textSectionDataUsageDate = 2131365830;
    public static final int textSectionDataUsageValue = 2131365831;
    public static final int textSectionHeaderDate = 2131365832;
    public static final int textSpacerNoButtons = 2131365833;
    public static final int textSpacerNoTitle = 2131365834;
    public static final int textStart = 2131365835;
    public static final int textTop = 2131365836;
    public static final int textUtilizado = 2131365837;
    public static final int textView = 2131365838;
    /**
     * Ordering compares names character by character, not by numeric value. textView10, textView11
     * and textView12 (2131365840 to 2131365842) therefore sit between textView1 (2131365839) and
     * textView2 (2131365843), because '0' sorts before nothing else here and '1' sorts before '2'.
     * Code that walks textView1 to textView12 by adding to one value would reach the wrong
     * identifiers after textView1.
     */
    public static final int textView1 = 2131365839;
    public static final int textView10 = 2131365840;
    public static final int textView11 = 2131365841;
    public static final int textView12 = 2131365842;
    public static final int textView2 = 2131365843;
    public static final int textView3 = 2131365844;
    public static final int textView4 = 2131365845;
    public static final int textView5 = 2131365846;
    public static final int textView6 = 2131365847;
    public static final int textView7 = 2131365848;
    public static final int textView8 = 2131365849;
    public static final int textView9 = 2131365850;
    public static final int textViewAlertMessage = 2131365851;
    public static final int textViewAvailableLabel = 2131365852;
    public static final int textViewBarCode;
    public static final int textViewBillValue;
    public static final int textViewCharactersAllowed = 2131365855;
    public static final int textViewComboTittle;
    public static final int textViewConsumption = 2131365857;
    public static final int textViewDescription = 2131365858;
    public static final int textViewDueDate;
    public static final int textViewGSM;
    public static final int textViewInstalationCode;
    public static final int textViewLabel = 2131365862;
    public static final int textViewLastInvoiceTittle = 2131365863;
    public static final int textViewLeftValue = 2131365864;
    public static final int textViewLimitTotal = 2131365865;
    public static final int textViewMessage = 2131365866;
    public static final int textViewNo = 2131365867;
    public static final int textViewNoData = 2131365868;
    public static final int textViewOptInFourDesc = 2131365869;
    public static final int textViewOptOut = 2131365870;
    public static final int textViewPercentage = 2131365871;
    public static final int textViewPollHeader = 2131365872;
    public static final int textViewProductName;
    public static final int textViewQuestionName = 2131365874;
    public static final int textViewQuestionNumber = 2131365875;
    public static final int textViewRenew = 2131365876;
    public static final int textViewRenewLabel = 2131365877;
    public static final int textViewRightValue = 2131365878;
    public static final int textViewSeeDetails;
    public static final int textViewSeekValue = 2131365880;
    public static final int textViewStatus;
    public static final int textViewSubmit = 2131365882;
    public static final int textViewTime = 2131365883;
    public static final int textViewTitle = 2131365884;
    public static final int textViewYes = 2131365885;
    public static final int textWatcher = 2131365886;
    public static final int text_active_notification = 2131365887;
    public static final int text_active_promotions = 2131365888;
    public static final int text_amount_change_plan = 2131365889;
    public static final int text_button_ask_internet_for_the_holder = 2131365890;
    public static final int text_card_plan_loyalty = 2131365891;
    public static final int text_channel_attendance = 2131365892;
    public static final int text_check_third_step = 2131365893;
    public static final int text_closing_date = 2131365894;
    public static final int text_date_pay = 2131365895;
    public static final int text_date_third_step = 2131365896;
    public static final int text_description_multa;
    public static final int text_expiration_date_account = 2131365898;
    public static final int text_expiration_date_account_result = 2131365899;
    public static final int text_forwarding = 2131365900;
    public static final int text_input_end_icon = 2131365901;
    public static final int text_input_error_icon = 2131365902;
    public static final int text_input_history = 2131365903;
    /**
     * text_input_search_view and text_input_start_icon are separate constants, 2131365904 and
     * 2131365905, despite the shared prefix. text_input_end_icon (2131365901) and
     * text_input_error_icon (2131365902) sit before them because "en" sorts before "er", and "er"
     * sorts before "hi", "se" and "st".
     */
    public static final int text_input_search_view = 2131365904;
    public static final int text_input_start_icon = 2131365905;
    public static final int text_interval_max = 2131365906;
    public static final int text_list = 2131365907;
    public static final int text_message = 2131365908;
    public static final int text_message_error_login = 2131365909;
    public static final int text_message_error_password = 2131365910;
    public static final int text_message_rollover = 2131365911;
    public static final int text_migration_plan_subtitle = 2131365912;
    public static final int text_migration_plan_title = 2131365913;
    public static final int text_multa;
    public static final int text_multi_dependent = 2131365915;
    public static final int text_name_promotional_push;
    public static final int text_notification_clean = 2131365917;
    public static final int text_notification_empty = 2131365918;
    public static final int text_one = 2131365919;
    public static final int text_open_date = 2131365920;
    public static final int text_payment_method = 2131365921;
    public static final int text_payment_method_result = 2131365922;
    public static final int text_phrase = 2131365923;
    public static final int text_plan = 2131365924;
    public static final int text_plan_result = 2131365925;
    public static final int text_protocol = 2131365926;
    public static final int text_protocol_result;
    public static final int text_protocol_result_zero;
    public static final int text_renew = 2131365929;
    public static final int text_request_detail = 2131365930;
    public static final int text_request_type = 2131365931;
    public static final int text_see_more_benefits = 2131365932;
    public static final int text_see_more_notification_digital = 2131365933;
    public static final int text_single_dependent = 2131365934;
    public static final int text_step_current_number_change_plan = 2131365935;
    public static final int text_step_current_subtitle_chang_plan = 2131365936;
    public static final int text_step_current_title_change_plan = 2131365937;
    /**
     * The text_step_next_ group runs as every number entry (2 to 5), then every subtitle entry,
     * then every title entry: text_step_next_number_2 is 2131365938 and text_step_next_title_5 is
     * 2131365949. Entries for the same step are four apart. For instance,
     * text_step_next_subtitle_3 is 2131365943, and text_step_next_title_3 is 2131365943 + 4 =
     * 2131365947.
     */
    public static final int text_step_next_number_2 = 2131365938;
    public static final int text_step_next_number_3 = 2131365939;
    public static final int text_step_next_number_4 = 2131365940;
    public static final int text_step_next_number_5 = 2131365941;
    public static final int text_step_next_subtitle_2 = 2131365942;
    public static final int text_step_next_subtitle_3 = 2131365943;
    public static final int text_step_next_subtitle_4 = 2131365944;
    public static final int text_step_next_subtitle_5 = 2131365945;
    public static final int text_step_next_title_2 = 2131365946;
    public static final int text_step_next_title_3 = 2131365947;
    public static final int text_step_next_title_4 = 2131365948;
    public static final int text_step_next_title_5 = 2131365949;
    /**
     * text_step_number_change_plan (2131365950) and text_step_title_change_plan (2131365951) come
     * after the whole text_step_next_ group. text_step_current_number_change_plan (2131365935)
     * comes before it. "current" sorts before "next", and "next" sorts before "number" and
     * "title", so related change-plan entries are spread across three places.
     */
    public static final int text_step_number_change_plan = 2131365950;
    public static final int text_step_title_change_plan = 2131365951;
    public static final int text_subtitle = 2131365952;
    public static final int text_subtitle_change_plan = 2131365953;
    public static final int text_subtitle_login_description = 2131365954;
    public static final int text_tab = 2131365955;
    public static final int text_technical_support_subtitle = 2131365956;
    public static final int text_technical_support_title = 2131365957;
    public static final int text_title = 2131365958;
    public static final int text_title_change_plan = 2131365959;
    public static final int text_title_fifth_step = 2131365960;
    public static final int text_title_permition = 2131365961;
    public static final int text_two = 2131365962;
    /**
     * Each *_result constant is its own identifier, exactly one above its base name when the two
     * sort next to each other. text_type_account is 2131365963 and text_type_account_result is
     * 2131365964. The same holds for text_value_price (2131365970) and text_value_price_result
     * (2131365971), and for text_plan (2131365924) and text_plan_result (2131365925).
     */
    public static final int text_type_account = 2131365963;
    public static final int text_type_account_result = 2131365964;
    public static final int text_type_multa;
    public static final int text_type_number_protocol = 2131365966;
    public static final int text_type_number_protocol_valrobex;
    public static final int text_update_date_family = 2131365968;
    public static final int text_update_date_family_bonus = 2131365969;
    public static final int text_value_price = 2131365970;
    public static final int text_value_price_result = 2131365971;
    public static final int text_view_description = 2131365972;
    /*
     * Resource identifiers for views and navigation actions.
     */

    /**
     * Values rise by one in the character-code order of the field names. For example, text_wrapper
     * is 2131365973 and the next name, textinput_counter, is 2131365974.
     */
    public static final int text_wrapper = 2131365973;

    public static final int textinput_counter = 2131365974;

    public static final int textinput_error = 2131365975;

    public static final int textinput_helper_text = 2131365976;

    public static final int textinput_placeholder = 2131365977;

    public static final int textinput_prefix_text = 2131365978;

    public static final int textinput_suffix_text = 2131365979;

    public static final int texture = 2131365980;

    public static final int texture_view = 2131365981;

    public static final int thing_proto = 2131365982;

    public static final int thursdayLabel = 2131365983;

    /**
     * The order is by character code, not alphabetical. tilChangePassword... sorts before
     * tile_dependent because uppercase 'C' comes before lowercase 'e'.
     */
    public static final int tilChangePasswordConfirmNewPassword = 2131365984;

    public static final int tilChangePasswordCurrentPassword = 2131365985;

    public static final int tilChangePasswordNewPassword = 2131365986;

    public static final int tile_dependent = 2131365987;

    /**
     * timAnimation (2131365988) comes before the tim_beta_ entries because 'A' sorts before '_'.
     */
    public static final int timAnimation = 2131365988;

    public static final int tim_beta_additional_package_frame_layout = 2131365989;

    public static final int tim_beta_additional_package_message_error = 2131365990;

    public static final int tim_beta_additional_package_progress_bar_loading = 2131365991;

    public static final int tim_beta_additional_package_toolbar = 2131365992;

    public static final int tim_beta_additional_package_web_view = 2131365993;

    public static final int tim_beta_extract_frame_layout = 2131365994;

    public static final int tim_beta_extract_message_error = 2131365995;

    public static final int tim_beta_extract_progress_bar_loading = 2131365996;

    public static final int tim_beta_extract_toolbar = 2131365997;

    public static final int tim_beta_extract_web_view = 2131365998;

    public static final int time = 2131365999;

    public static final int timeline_protocol_detail = 2131366000;

    public static final int title = 2131366001;

    public static final int titleDividerNoCustom = 2131366002;

    public static final int title_aditional_packages_card = 2131366003;

    public static final int title_alert_banner = 2131366004;

    public static final int title_alert_internet = 2131366005;

    public static final int title_card_app_unlilimited = 2131366006;

    public static final int title_card_banner = 2131366007;

    public static final int title_card_benefit_table = 2131366008;

    public static final int title_card_voice = 2131366009;

    public static final int title_chat_evaluation = 2131366010;

    public static final int title_due_date = 2131366011;

    public static final int title_email_or_address = 2131366012;

    public static final int title_error = 2131366013;

    public static final int title_evaluation_success = 2131366014;

    public static final int title_history_customer = 2131366015;

    public static final int title_list = 2131366016;

    public static final int title_menu_item = 2131366017;

    public static final int title_message_evalutaion = 2131366018;

    public static final int title_need_evaluation = 2131366019;

    public static final int title_need_help = 2131366020;

    public static final int title_negotiate_with_us = 2131366021;

    public static final int title_noncompliance = 2131366022;

    public static final int title_payment_type = 2131366023;

    public static final int title_promotional_packages_card = 2131366024;

    public static final int title_protocol_view = 2131366025;

    public static final int title_rating_evalutaion = 2131366026;

    public static final int title_reason = 2131366027;

    public static final int title_receive_file = 2131366028;

    public static final int title_recommend_evalutaion = 2131366029;

    public static final int title_record_protocol = 2131366030;

    public static final int title_reload = 2131366031;

    public static final int title_request_date = 2131366032;

    public static final int title_request_protocol = 2131366033;

    public static final int title_spinner_categories = 2131366034;

    public static final int title_spinner_options = 2131366035;

    public static final int title_system_unavailable = 2131366036;

    public static final int title_template = 2131366037;

    public static final int title_terms_permission = 2131366038;

    public static final int title_video_package_promotion = 2131366039;

    public static final int tl_bottom_menu = 2131366040;

    public static final int tl_my_profile_holder = 2131366041;

    /**
     * The to_ entries are numbered in the same run as the view ids. They sit between
     * tl_my_profile_holder (2131366041) and toast_image_text (2131366049), so an action id never
     * equals a view id in this class.
     */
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

    public static final int toast_whitout_email = 2131366055;

    public static final int today_button = 2131366056;

    public static final int toggle = 2131366057;

    public static final int toobar_webview = 2131366058;

    /**
     * toolBar_doubts (2131366059) sorts ahead of tool_bar_top (2131366061) and the toolbar...
     * names because 'B' is below '_', and '_' is below 'b'.
     */
    public static final int toolBar_doubts = 2131366059;

    public static final int toolBar_optin = 2131366060;

    public static final int tool_bar_top = 2131366061;

    public static final int toolbar;

    public static final int toolbarDataHistory = 2131366063;

    public static final int toolbarFaqSearch = 2131366064;

    public static final int toolbarPackages = 2131366065;

    public static final int toolbarTechnicalSupport = 2131366066;

    /**
     * toolbarTitle (2131366067), toolbar_title (2131366087) and toolbar_tittle (2131366091) are
     * three separate ids. Using one spelling in place of another addresses a different view.
     */
    public static final int toolbarTitle = 2131366067;

    public static final int toolbarTop_item_alert_text = 2131366068;

    public static final int toolbarTop_item_image = 2131366069;

    public static final int toolbarTop_item_name = 2131366070;

    public static final int toolbarTop_item_number = 2131366071;

    public static final int toolbarTop_item_type = 2131366072;

    public static final int toolbar_ixreVex = 2131366073;

    public static final int toolbar_additional_package_payment_option = 2131366074;

    public static final int toolbar_change_plan = 2131366075;

    public static final int toolbar_downgrade = 2131366076;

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

    public static final int toolbar_title_cancellation = 2131366088;

    public static final int toolbar_title_downgrade = 2131366089;

    public static final int toolbar_title_nonLoggedIn = 2131366090;

    public static final int toolbar_tittle = 2131366091;

    public static final int toolbar_tutorial_tech_support = 2131366092;

    public static final int toolbar_white = 2131366093;

    public static final int toolbar_white_reload;

    public static final int tooltip = 2131366095;

    public static final int tooltip_card_banner = 2131366096;

    public static final int tooltip_digital_message = 2131366097;

    public static final int tooltip_message = 2131366098;

    public static final int tooltip_message_config_limit = 2131366099;

    public static final int tooltip_message_config_limit_smb = 2131366100;

    public static final int tooltip_message_rollover = 2131366101;

    public static final int tooltip_msg = 2131366102;

    public static final int tooltip_pix_rollover = 2131366103;

    public static final int tooltip_pix_rollover_bill = 2131366104;

    public static final int tooltip_pix_rollover_digital = 2131366105;

    public static final int tooltip_rollover = 2131366106;

    public static final int tooltip_title = 2131366107;

    public static final int top = 2131366108;

    public static final int topDividerLine = 2131366109;

    public static final int topPanel = 2131366110;

    public static final int top_circle_container = 2131366111;

    public static final int top_label_shimmer_data = 2131366112;

    public static final int top_label_shimmer_data_header = 2131366113;

    public static final int top_label_shimmer_voice_additional = 2131366114;

    public static final int topic_item = 2131366115;

    public static final int total_consumption = 2131366116;

    public static final int total_consumption_header = 2131366117;

    public static final int total_consumption_secondary = 2131366118;

    public static final int total_consumption_secondary_header = 2131366119;

    public static final int total_value_additional_data_voice = 2131366120;

    public static final int total_value_additional_packages;

    public static final int total_value_promotional_packages = 2131366122;

    public static final int total_value_volume_minutes = 2131366123;

    public static final int total_volume_utilized = 2131366124;

    public static final int touch_outside = 2131366125;

    public static final int tr_additional = 2131366126;

    public static final int tr_bornday = 2131366127;

    public static final int tr_cep = 2131366128;

    public static final int tr_cep_search = 2131366129;

    public static final int tr_city = 2131366130;

    public static final int tr_cnpj = 2131366131;

    public static final int tr_cpf = 2131366132;

    public static final int tr_email = 2131366133;

    public static final int tr_name = 2131366134;

    public static final int tr_neighborhood = 2131366135;

    public static final int tr_number = 2131366136;

    public static final int tr_rg = 2131366137;

    public static final int tr_state = 2131366138;

    public static final int tr_street = 2131366139;

    public static final int transitionToEnd = 2131366140;

    public static final int transitionToStart = 2131366141;

    public static final int transition_current_scene = 2131366142;

    public static final int transition_layout_save = 2131366143;

    public static final int transition_position = 2131366144;

    public static final int transition_scene_layoutid_cache = 2131366145;

    public static final int transition_transform = 2131366146;

    public static final int triangle = 2131366147;

    public static final int tuesdayLabel = 2131366148;

    public static final int turnOffWifi = 2131366149;

    /**
     * The camel-case tv names all come before the tv_ names because uppercase letters sort below
     * '_'.
     */
    public static final int tvAdditionalPluginOfferClickHere;

    public static final int tvAdditionalPluginOfferDescription;

    public static final int tvAdditionalPluginOfferPrice;

    public static final int tvAdditionalPluginOfferSeeMore = 2131366153;

    public static final int tvAdditionalPluginOfferSubtitle;

    public static final int tvAdditionalPluginOfferSubtitleRehiring;

    public static final int tvAdditionalPluginOfferTitle;

    public static final int tvAnwers = 2131366157;

    public static final int tvBarCodeSolvoTo = 2131366158;

    public static final int tvBodyError = 2131366159;

    public static final int tvChangePasswordConfirmNewPassword = 2131366160;

    public static final int tvChangePasswordCurrentPassword = 2131366161;

    public static final int tvChangePasswordDescription = 2131366162;

    public static final int tvChangePasswordNewPassword = 2131366163;

    public static final int tvChatTime = 2131366164;

    public static final int tvChatTimeAudio = 2131366165;

    public static final int tvChatTimeQR = 2131366166;

    public static final int tvClosingDescription = 2131366167;

    public static final int tvConfirmOperationCodeLabel;

    public static final int tvContent = 2131366169;

    public static final int tvCopy = 2131366170;

    public static final int tvCopyBarCodeSolvoTo = 2131366171;

    public static final int tvCopyCode = 2131366172;

    public static final int tvDate = 2131366173;

    public static final int tvDateSolvoTo = 2131366174;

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

    public static final int tvFooter = 2131366186;

    public static final int tvFragmentSelneNixConfirmBankDetailsAccount;

    public static final int tvFragmentSelneNixConfirmBankDetailsAgency;

    public static final int tvFragmentSelneNixConfirmBankDetailsBank;

    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilAlert;

    public static final int tvFragmentSelneNixConfirmBankDetailsBrazilLinear;

    public static final int tvFragmentSelneNixConfirmBankDetailsDescription = 2131366192;

    public static final int tvFragmentSelneNixConfirmBankDetailsDigit;

    public static final int tvFragmentSelneNixConfirmBankDetailsOperation;

    public static final int tvFragmentSelneNixConfirmBankDetailsTitle = 2131366195;

    public static final int tvFragmentSelneNixSuccessDesctiption;

    public static final int tvFragmentSelneNixSuccessProtocol;

    public static final int tvFragmentSelneNixSuccessfullStimulusDescription;

    public static final int tvFragmentSelneNixSuccessfullStimulusTitle;

    public static final int tvHeader = 2131366200;

    public static final int tvHeaderTitle = 2131366201;

    public static final int tvHistoricError = 2131366202;

    public static final int tvInfoLabel = 2131366203;

    public static final int tvInfoValue = 2131366204;

    public static final int tvInputAlertMsg;

    public static final int tvInputAlertSubMsg;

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

    public static final int tvLastSolvoToTitle = 2131366219;

    public static final int tvLoyaltyDate;

    public static final int tvLoyaltyTitle;

    public static final int tvLoyaltyVigence = 2131366222;

    public static final int tvMessage = 2131366223;

    public static final int tvMessageAmount = 2131366224;

    public static final int tvMessageSolvoTo = 2131366225;

    public static final int tvMessageErrorUpdatePassword;

    public static final int tvMessageErrorUpdatePasswordDigital = 2131366227;

    public static final int tvMessageFullDependent = 2131366228;

    public static final int tvMessageQR = 2131366229;

    public static final int tvMoreDetailText = 2131366230;

    public static final int tvMsisdnOrInstalation = 2131366231;

    public static final int tvName = 2131366232;

    public static final int tvNotes = 2131366233;

    public static final int tvOptionDescription = 2131366234;

    public static final int tvOptionTitle = 2131366235;

    public static final int tvOtherPaymentMethodMsg = 2131366236;

    public static final int tvOtherPaymentMethodMsgBarcode = 2131366237;

    public static final int tvPaymentValue = 2131366238;

    public static final int tvPixCode = 2131366239;

    public static final int tvPlanDescription = 2131366240;

    public static final int tvPriceSolvoTo = 2131366241;

    public static final int tvProductTitle = 2131366242;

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

    public static final int tvSeeSolvoTo = 2131366262;

    public static final int tvSeeMoreAccountsFlex = 2131366263;

    public static final int tvSeeMoreTitle = 2131366264;

    public static final int tvSendBarCodeByEmailSolvoTo = 2131366265;

    public static final int tvSendBarCodeBySMSSolvoTo = 2131366266;

    public static final int tvSendDocumentation = 2131366267;

    public static final int tvSendLoyalty = 2131366268;

    public static final int tvShareCode = 2131366269;

    public static final int tvSkipStepUpdatePassword;

    public static final int tvSkipStepUpdatePasswordDigital = 2131366271;

    public static final int tvSpinnerItem = 2131366272;

    public static final int tvSpinnerLabel = 2131366273;

    public static final int tvStatus = 2131366274;

    public static final int tvStatusSolvoTo = 2131366275;

    public static final int tvStatusDescription = 2131366276;

    public static final int tvSubtitle = 2131366277;

    public static final int tvTechicalSupportUraDescription = 2131366278;

    public static final int tvTechicalSupportUraTitle = 2131366279;

    public static final int tvTechnicalSupportAnswer = 2131366280;

    public static final int tvTechnicalSupportConfirm = 2131366281;

    public static final int tvTechnicalSupportFaqNumber = 2131366282;

    public static final int tvTechnicalSupportNoConfirm = 2131366283;

    public static final int tvTechnicalSupportQuestion = 2131366284;

    public static final int tvTechnicalSupportResolved = 2131366285;

    public static final int tvTime = 2131366286;

    public static final int tvTimerAudio = 2131366287;

    public static final int tvTitle = 2131366288;

    public static final int tvTopicTitle = 2131366289;

    public static final int tvTutorialLiveFirstPageHeaderTextSubtitle = 2131366290;

    public static final int tvTutorialLiveFirstPageHeaderTextTitle = 2131366291;

    public static final int tvTutorialLiveFourthPageHeaderTextTitle = 2131366292;

    public static final int tvTutorialLiveFourthPageImage = 2131366293;

    public static final int tvTutorialLiveSecondPageHeaderTextTitle = 2131366294;

    public static final int tvTutorialLiveSecondPageImage = 2131366295;

    public static final int tvTutorialLiveThirdPageHeaderTextTitle = 2131366296;

    public static final int tvTutorialLiveThirdPageImage = 2131366297;

    public static final int tvType = 2131366298;

    public static final int tvUpdatePasswordContentOne = 2131366299;

    public static final int tvUpdatePasswordContentOneDigital = 2131366300;

    public static final int tvUpdatePasswordContentTwo = 2131366301;

    public static final int tvUpdatePasswordContentTwoDigital = 2131366302;

    public static final int tvUpdatePasswordTitle = 2131366303;

    public static final int tvUpdatePasswordTitleDigital = 2131366304;

    public static final int tvValue = 2131366305;

    public static final int tvWarning = 2131366306;

    public static final int tvWhatsURA = 2131366307;

    /**
     * The first tv_ entry follows the last camel-case one directly: tvWhatsURA is 2131366307 and
     * tv_accept_term_package is 2131366308.
     */
    public static final int tv_accept_term_package = 2131366308;

    public static final int tv_accountDate = 2131366309;

    public static final int tv_accountStatus = 2131366310;

    public static final int tv_accountValue = 2131366311;

    public static final int tv_account_personal_email = 2131366312;

    public static final int tv_action;

    public static final int tv_additional = 2131366314;

    public static final int tv_address_email_title = 2131366315;

    public static final int tv_address_error_title = 2131366316;

    public static final int tv_address_title = 2131366317;

    public static final int tv_app_version = 2131366318;

    public static final int tv_applied_limit = 2131366319;

    public static final int tv_automatic_debit_description = 2131366320;

    public static final int tv_automatic_debit_title = 2131366321;

    public static final int tv_avaliable = 2131366322;

    public static final int tv_balance_date;

    public static final int tv_balance_extra_info = 2131366324;

    public static final int tv_balance_info;

    public static final int tv_balance_value;

    public static final int tv_balance_value_section;

    public static final int tv_bank = 2131366328;

    public static final int tv_bank_name = 2131366329;

    public static final int tv_bank_selection_info_extra = 2131366330;

    public static final int tv_bank_selection_subtitle = 2131366331;

    public static final int tv_bar = 2131366332;

    /**
     * tv_barCode (2131366333) and tv_barcode (2131366335) differ only in case. Java names are
     * case-sensitive, so these are distinct ids, and swapping them targets the other view.
     */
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

    public static final int tv_bills_item_header_date = 2131366343;

    public static final int tv_bills_item_header_processing_message = 2131366344;

    public static final int tv_bills_item_header_status = 2131366345;

    public static final int tv_bills_item_header_value = 2131366346;

    public static final int tv_branch = 2131366347;

    public static final int tv_btn_esim_trial = 2131366348;

    public static final int tv_btn_live_esim_trial = 2131366349;

    public static final int tv_bucket_title = 2131366350;

    public static final int tv_cancel_plan_message = 2131366351;

    public static final int tv_cancel_plan_title = 2131366352;

    public static final int tv_card_balance_summary_expire_date = 2131366353;

    public static final int tv_card_balance_summary_expire_label = 2131366354;

    public static final int tv_card_balance_summary_extra_error_content = 2131366355;

    public static final int tv_card_balance_summary_header_cache_date = 2131366356;

    public static final int tv_card_balance_summary_header_cache_title = 2131366357;

    /**
     * This is the highest value in the class, 2131366358, which is 385 above text_wrapper.
     */
    public static final int tv_card_balance_summary_header_title = 2131366358;
    // Resource IDs of text views.

    /**
     * All assigned values share the high half 0x7f0a. The low half goes up as the names go up in
     * sorted order. This first entry holds 0x11d7 and the next holds 0x11d8.
     */
    public static final int tv_card_balance_summary_item_description = 0x7f0a11d7;

    public static final int tv_card_balance_summary_item_expire_date = 0x7f0a11d8;

    public static final int tv_card_balance_summary_item_expire_label = 0x7f0a11d9;

    public static final int tv_card_balance_summary_item_extra_error_divider = 0x7f0a11da;

    public static final int tv_card_balance_summary_item_extra_error_title = 0x7f0a11db;

    public static final int tv_card_balance_summary_item_extra_other_divider = 0x7f0a11dc;

    public static final int tv_card_balance_summary_item_extra_other_title = 0x7f0a11dd;

    public static final int tv_card_balance_summary_item_loading_expire_date = 0x7f0a11de;

    public static final int tv_card_balance_summary_item_loading_expire_label = 0x7f0a11df;

    public static final int tv_card_balance_summary_item_other = 0x7f0a11e0;

    public static final int tv_card_balance_summary_item_title = 0x7f0a11e1;

    public static final int tv_card_balance_summary_item_update_date = 0x7f0a11e2;

    public static final int tv_card_balance_summary_item_update_label = 0x7f0a11e3;

    public static final int tv_card_balance_summary_item_value = 0x7f0a11e4;

    public static final int tv_card_balance_summary_more = 0x7f0a11e5;

    public static final int tv_card_balance_summary_title = 0x7f0a11e6;

    public static final int tv_card_balance_summary_value = 0x7f0a11e7;

    public static final int tv_card_data_extra_bundle = 0x7f0a11e8;

    public static final int tv_card_data_main_expire_alternative_date = 0x7f0a11e9;

    public static final int tv_card_data_main_expire_alternative_title = 0x7f0a11ea;

    public static final int tv_card_empty_resp = 0x7f0a11eb;

    public static final int tv_card_header_cache_date = 0x7f0a11ec;

    public static final int tv_card_header_title = 0x7f0a11ed;

    public static final int tv_card_header_update_title = 0x7f0a11ee;

    public static final int tv_card_message = 0x7f0a11ef;

    public static final int tv_card_message_data_package = 0x7f0a11f0;

    public static final int tv_card_plan_documentation_link = 0x7f0a11f1;

    public static final int tv_card_title = 0x7f0a11f2;

    public static final int tv_card_txt = 0x7f0a11f3;

    public static final int tv_card_warning_message = 0x7f0a11f4;

    public static final int tv_card_warning_title = 0x7f0a11f5;

    public static final int tv_carousel_button = 0x7f0a11f6;

    public static final int tv_carousel_error_message = 0x7f0a11f7;

    public static final int tv_carousel_item_deeplink = 0x7f0a11f8;

    public static final int tv_carousel_item_description = 0x7f0a11f9;

    public static final int tv_carousel_item_title = 0x7f0a11fa;

    public static final int tv_carousel_title = 0x7f0a11fb;

    public static final int tv_cep_confirm_datas = 0x7f0a11fc;

    public static final int tv_cep_search = 0x7f0a11fd;

    public static final int tv_change_credit_card = 0x7f0a11fe;

    public static final int tv_change_email_or_address = 0x7f0a11ff;

    /**
     * The step from tv_change_email_or_address (0x7f0a11ff) to this entry is still exactly one.
     * The low half carries from 0x11ff to 0x1200 in hex.
     */
    public static final int tv_change_password = 0x7f0a1200;

    public static final int tv_change_plan_family_pos_err_subtitle = 0x7f0a1201;

    public static final int tv_change_plan_family_pos_err_title = 0x7f0a1202;

    public static final int tv_check_box_text = 0x7f0a1203;

    public static final int tv_choose_vas_hero = 0x7f0a1204;

    public static final int tv_city = 0x7f0a1205;

    public static final int tv_combo_product_description = 0x7f0a1206;

    public static final int tv_complement = 0x7f0a1207;

    public static final int tv_confirmation_terms = 0x7f0a1208;

    public static final int tv_confirmation_title = 0x7f0a1209;

    public static final int tv_consult_recharge = 0x7f0a120a;

    public static final int tv_consult_recharge_date = 0x7f0a120b;

    public static final int tv_consult_recharge_hour = 0x7f0a120c;

    public static final int tv_consult_recharge_last_days = 0x7f0a120d;

    public static final int tv_consult_recharge_last_days_msg = 0x7f0a120e;

    public static final int tv_consult_recharge_number = 0x7f0a120f;

    public static final int tv_consult_recharge_service = 0x7f0a1210;

    public static final int tv_consult_recharge_title = 0x7f0a1211;

    public static final int tv_consult_recharge_valide = 0x7f0a1212;

    public static final int tv_consult_recharge_value = 0x7f0a1213;

    public static final int tv_consult_text = 0x7f0a1214;

    public static final int tv_consumption_title = 0x7f0a1215;

    public static final int tv_convergency_combo_title = 0x7f0a1216;

    /**
     * This ID and tv_copy_barcode further down are different values, 0x7f0a1217 and 0x7f0a1219, so
     * they name two separate views. A lookup with one of them will not find the view tagged with
     * the other. This entry sorts first because uppercase letters come before the underscore.
     */
    public static final int tv_copyBarCode = 0x7f0a1217;

    /**
     * The _delayed entries each have their own ID, one above their plain counterpart. Here that is
     * 0x7f0a1218 against 0x7f0a1217. Code that fills both variants has to address each one by its
     * own constant.
     */
    public static final int tv_copyBarCode_delayed = 0x7f0a1218;

    public static final int tv_copy_barcode = 0x7f0a1219;

    public static final int tv_copy_code = 0x7f0a121a;

    public static final int tv_cpf_confirm_datas = 0x7f0a121b;

    public static final int tv_cpf_unknown = 0x7f0a121c;

    public static final int tv_credit_card = 0x7f0a121d;

    public static final int tv_current_account = 0x7f0a121e;

    public static final int tv_current_limit_value = 0x7f0a121f;

    public static final int tv_current_limits = 0x7f0a1220;

    public static final int tv_customer_description = 0x7f0a1221;

    public static final int tv_customer_nickname = 0x7f0a1222;

    public static final int tv_customer_title = 0x7f0a1223;

    public static final int tv_data_family_consumption_title = 0x7f0a1224;

    public static final int tv_data_internet_video_available = 0x7f0a1225;

    public static final int tv_data_usage_limit_label = 0x7f0a1226;

    public static final int tv_data_usage_limit_quantity = 0x7f0a1227;

    public static final int tv_date_benefits;

    public static final int tv_deeplink_error_message = 0x7f0a1229;

    public static final int tv_delete_member = 0x7f0a122a;

    public static final int tv_delivery_time = 0x7f0a122b;

    public static final int tv_dependent_consumption = 0x7f0a122c;

    public static final int tv_dependent_number = 0x7f0a122d;

    public static final int tv_dependent_reduced = 0x7f0a122e;

    public static final int tv_dependent_total = 0x7f0a122f;

    public static final int tv_dependents_pending_title = 0x7f0a1230;

    public static final int tv_dependents_title = 0x7f0a1231;

    public static final int tv_description = 0x7f0a1232;

    public static final int tv_description_card_alert = 0x7f0a1233;

    public static final int tv_description_debit = 0x7f0a1234;

    public static final int tv_description_paynow_payment_option = 0x7f0a1235;

    public static final int tv_detail_summary_bill_address = 0x7f0a1236;

    public static final int tv_detail_summary_bill_cep = 0x7f0a1237;

    public static final int tv_detail_summary_bill_city = 0x7f0a1238;

    public static final int tv_detail_summary_bill_complement = 0x7f0a1239;

    public static final int tv_detail_summary_bill_dialog_message = 0x7f0a123a;

    public static final int tv_detail_summary_bill_dialog_title = 0x7f0a123b;

    public static final int tv_detail_summary_bill_neighborhood = 0x7f0a123c;

    public static final int tv_detail_summary_bill_number = 0x7f0a123d;

    public static final int tv_detail_summary_bill_state = 0x7f0a123e;

    public static final int tv_district = 0x7f0a123f;

    public static final int tv_documentation_empty = 0x7f0a1240;

    public static final int tv_dont_accept = 0x7f0a1241;

    public static final int tv_dont_accept_term_package = 0x7f0a1242;

    public static final int tv_downgrade_custom_error_text = 0x7f0a1243;

    public static final int tv_downgrade_custom_error_text1 = 0x7f0a1244;

    public static final int tv_downgrade_custom_error_title = 0x7f0a1245;

    public static final int tv_downgrade_mother = 0x7f0a1246;

    public static final int tv_downgrade_name = 0x7f0a1247;

    public static final int tv_downgrade_option_item_text = 0x7f0a1248;

    public static final int tv_downgrade_options_text = 0x7f0a1249;

    public static final int tv_downgrade_options_title = 0x7f0a124a;

    public static final int tv_downgrade_zipcode = 0x7f0a124b;

    public static final int tv_dt_birth_confirm_datas = 0x7f0a124c;

    public static final int tv_due_date = 0x7f0a124d;

    public static final int tv_due_date_barcode = 0x7f0a124e;

    public static final int tv_eight = 0x7f0a124f;

    public static final int tv_email = 0x7f0a1250;

    public static final int tv_email_or_address = 0x7f0a1251;

    public static final int tv_email_or_address_description = 0x7f0a1252;

    public static final int tv_end_date = 0x7f0a1253;

    public static final int tv_end_date_value = 0x7f0a1254;

    public static final int tv_error_msg = 0x7f0a1255;

    public static final int tv_error_web_view = 0x7f0a1256;

    public static final int tv_evaluate_app_dialog_subTitle = 0x7f0a1257;

    public static final int tv_evaluate_app_dialog_title = 0x7f0a1258;

    public static final int tv_extra_info = 0x7f0a1259;

    public static final int tv_faq_subtitle = 0x7f0a125a;

    public static final int tv_faq_title = 0x7f0a125b;

    public static final int tv_fifth = 0x7f0a125c;

    public static final int tv_filter_date = 0x7f0a125d;

    public static final int tv_filter_option = 0x7f0a125e;

    public static final int tv_filter_spn_date = 0x7f0a125f;

    public static final int tv_filter_spn_payment = 0x7f0a1260;

    public static final int tv_filter_spn_releases = 0x7f0a1261;

    public static final int tv_filter_title = 0x7f0a1262;

    public static final int tv_first = 0x7f0a1263;

    /**
     * This entry sorts ahead of tv_first_message for the same reason as the copy entries: 'C'
     * comes before '_'. That gives 0x7f0a1264 here and 0x7f0a1265 there.
     */
    public static final int tv_firstConfig = 0x7f0a1264;

    public static final int tv_first_message = 0x7f0a1265;

    public static final int tv_for_you = 0x7f0a1266;

    public static final int tv_forgot_password_link = 0x7f0a1267;

    public static final int tv_fourth = 0x7f0a1268;

    public static final int tv_frag_faq_subtitle = 0x7f0a1269;

    public static final int tv_frag_faq_title = 0x7f0a126a;

    public static final int tv_fragment_autenticacao_seamless_msisdn_message = 0x7f0a126b;

    public static final int tv_fragment_autenticacao_seamless_tim_live_message = 0x7f0a126c;

    public static final int tv_fragment_convergency_combo_title = 0x7f0a126d;

    public static final int tv_fragment_convergency_product_number = 0x7f0a126e;

    public static final int tv_fragment_convergency_product_selector_greetings = 0x7f0a126f;

    public static final int tv_fragment_convergency_product_title = 0x7f0a1270;

    public static final int tv_friedly_description = 0x7f0a1271;

    public static final int tv_gb = 0x7f0a1272;

    public static final int tv_gb_suggested_home = 0x7f0a1273;

    public static final int tv_greeting_msg;

    public static final int tv_greeting_plan_name;

    public static final int tv_gsm_header_profile;

    public static final int tv_header_documentation = 0x7f0a1277;

    public static final int tv_header_loading = 0x7f0a1278;

    public static final int tv_header_loyalty = 0x7f0a1279;

    public static final int tv_header_loyalty_meu_tim = 0x7f0a127a;

    public static final int tv_header_title = 0x7f0a127b;

    public static final int tv_hello_client = 0x7f0a127c;

    public static final int tv_history_basket_alert_message = 0x7f0a127d;

    public static final int tv_hub_toolbar_title = 0x7f0a127e;

    public static final int tv_included_benefits_card_title = 0x7f0a127f;

    public static final int tv_included_offers_card_title = 0x7f0a1280;

    public static final int tv_included_service_card_title = 0x7f0a1281;

    public static final int tv_input_alert_message = 0x7f0a1282;

    public static final int tv_internet = 0x7f0a1283;

    public static final int tv_invoiceProcessingMessage = 0x7f0a1284;

    public static final int tv_invoice_option_title = 0x7f0a1285;

    public static final int tv_item_faq_filter = 0x7f0a1286;

    public static final int tv_item_loose_service_message = 0x7f0a1287;

    public static final int tv_item_loose_service_title = 0x7f0a1288;

    public static final int tv_item_selected = 0x7f0a1289;

    public static final int tv_label_end_date = 0x7f0a128a;

    public static final int tv_label_start_date = 0x7f0a128b;

    public static final int tv_last_account_date = 0x7f0a128c;

    public static final int tv_last_account_date_delayed = 0x7f0a128d;

    public static final int tv_last_account_processing_message = 0x7f0a128e;

    public static final int tv_last_account_processing_message_delayed = 0x7f0a128f;

    public static final int tv_last_account_status = 0x7f0a1290;

    public static final int tv_last_account_status_delayed = 0x7f0a1291;

    public static final int tv_last_account_value = 0x7f0a1292;

    public static final int tv_last_account_value_delayed = 0x7f0a1293;

    public static final int tv_last_bills_all_accounts = 0x7f0a1294;

    public static final int tv_last_bills_item_barcode = 0x7f0a1295;

    public static final int tv_last_bills_item_copy_barcode = 0x7f0a1296;

    public static final int tv_last_bills_item_pay = 0x7f0a1297;

    public static final int tv_last_bills_item_see = 0x7f0a1298;

    public static final int tv_last_bills_item_send_by_email = 0x7f0a1299;

    public static final int tv_last_bills_item_send_by_sms = 0x7f0a129a;

    public static final int tv_last_bills_item_understand_your_account = 0x7f0a129b;

    public static final int tv_last_days = 0x7f0a129c;

    public static final int tv_last_update;

    public static final int tv_limit_info_title = 0x7f0a129e;

    public static final int tv_limit_info_value = 0x7f0a129f;

    public static final int tv_limit_info_value_title = 0x7f0a12a0;

    public static final int tv_limit_suggested_home = 0x7f0a12a1;

    public static final int tv_line_quantity = 0x7f0a12a2;

    public static final int tv_loading_dependent_approved = 0x7f0a12a3;

    public static final int tv_loading_img;

    public static final int tv_logradouro = 0x7f0a12a5;

    public static final int tv_loose_service_message = 0x7f0a12a6;

    public static final int tv_loose_service_price = 0x7f0a12a7;

    public static final int tv_loose_service_title = 0x7f0a12a8;

    public static final int tv_loose_services_title = 0x7f0a12a9;

    public static final int tv_master = 0x7f0a12aa;

    public static final int tv_master_consumption = 0x7f0a12ab;

    public static final int tv_master_reduced = 0x7f0a12ac;

    public static final int tv_member_edit_btn = 0x7f0a12ad;

    public static final int tv_member_enabled_date = 0x7f0a12ae;

    public static final int tv_member_name = 0x7f0a12af;

    public static final int tv_member_number = 0x7f0a12b0;

    public static final int tv_member_number_label = 0x7f0a12b1;

    public static final int tv_member_quota = 0x7f0a12b2;

    public static final int tv_member_usage_limit = 0x7f0a12b3;

    public static final int tv_mensError = 0x7f0a12b4;

    public static final int tv_mensage_loyalty_bonus = 0x7f0a12b5;

    public static final int tv_menu_cancellation = 0x7f0a12b6;

    public static final int tv_message_days_remaining = 0x7f0a12b7;

    public static final int tv_minus = 0x7f0a12b8;

    public static final int tv_minutes_date = 0x7f0a12b9;

    public static final int tv_minutes_ldi = 0x7f0a12ba;

    public static final int tv_more_movies_title = 0x7f0a12bb;

    public static final int tv_mother_name_confirm_datas = 0x7f0a12bc;

    public static final int tv_msg_sucess = 0x7f0a12bd;

    public static final int tv_msg_technical_support_warning_screen;

    public static final int tv_msisdn = 0x7f0a12bf;

    public static final int tv_msisdn_detected_message = 0x7f0a12c0;

    public static final int tv_name = 0x7f0a12c1;

    /**
     * This spelling and tv_name_card_expandable on the next entry are distinct IDs, 0x7f0a12c2 and
     * 0x7f0a12c3. Replacing one name with the other changes which view is addressed.
     */
    public static final int tv_name_card_expanable = 0x7f0a12c2;

    public static final int tv_name_card_expandable = 0x7f0a12c3;

    public static final int tv_name_loyalty = 0x7f0a12c4;

    public static final int tv_name_loyalty_meu_tim = 0x7f0a12c5;

    public static final int tv_name_option = 0x7f0a12c6;

    public static final int tv_name_roaming_data_voice = 0x7f0a12c7;

    public static final int tv_name_roaming_package;

    public static final int tv_name_smb = 0x7f0a12c9;

    public static final int tv_neighborhood = 0x7f0a12ca;

    public static final int tv_nineth = 0x7f0a12cb;

    public static final int tv_no_fidelization_offer_price = 0x7f0a12cc;

    public static final int tv_number = 0x7f0a12cd;

    public static final int tv_offer_regulation = 0x7f0a12ce;

    public static final int tv_option_name = 0x7f0a12cf;

    public static final int tv_option_text = 0x7f0a12d0;

    public static final int tv_options_name1 = 0x7f0a12d1;

    public static final int tv_options_name2 = 0x7f0a12d2;

    public static final int tv_options_text = 0x7f0a12d3;

    public static final int tv_original_value = 0x7f0a12d4;

    public static final int tv_package_accepted_term = 0x7f0a12d5;

    public static final int tv_package_gb = 0x7f0a12d6;

    public static final int tv_packages_options = 0x7f0a12d7;

    /**
     * tv_payAccount (0x7f0a12d8) and tv_payAccount_delayed (0x7f0a12d9) are separate views. Both
     * come before tv_pay_pix (0x7f0a12da) in the ordering.
     */
    public static final int tv_payAccount = 0x7f0a12d8;

    public static final int tv_payAccount_delayed = 0x7f0a12d9;

    public static final int tv_pay_pix = 0x7f0a12da;

    public static final int tv_pay_pix_bills = 0x7f0a12db;

    public static final int tv_pay_pix_digital = 0x7f0a12dc;

    public static final int tv_payment_forms = 0x7f0a12dd;

    public static final int tv_payment_option_description = 0x7f0a12de;

    public static final int tv_payment_value = 0x7f0a12df;

    public static final int tv_payment_value_barcode = 0x7f0a12e0;

    public static final int tv_paynow_bank_selection_info_extra = 0x7f0a12e1;

    public static final int tv_paynow_debit_bank_item_label = 0x7f0a12e2;

    public static final int tv_peding_message_dependant = 0x7f0a12e3;

    public static final int tv_per_package_price = 0x7f0a12e4;

    public static final int tv_percent_amount = 0x7f0a12e5;

    public static final int tv_percent_consumption_minutes = 0x7f0a12e6;

    public static final int tv_percent_used_data_internet_video = 0x7f0a12e7;

    public static final int tv_period = 0x7f0a12e8;

    public static final int tv_personal_data_address_title = 0x7f0a12e9;

    public static final int tv_personal_data_bornday = 0x7f0a12ea;

    public static final int tv_personal_data_cep_title = 0x7f0a12eb;

    public static final int tv_personal_data_cnpj = 0x7f0a12ec;

    public static final int tv_personal_data_cpf = 0x7f0a12ed;

    public static final int tv_personal_data_email_title = 0x7f0a12ee;

    public static final int tv_personal_data_name = 0x7f0a12ef;

    public static final int tv_personal_data_rg = 0x7f0a12f0;

    public static final int tv_personal_data_title = 0x7f0a12f1;

    public static final int tv_pix_code = 0x7f0a12f2;

    public static final int tv_plan_desc_desc = 0x7f0a12f3;

    public static final int tv_plan_desc_title = 0x7f0a12f4;

    public static final int tv_plan_detail_data_title = 0x7f0a12f5;

    public static final int tv_plan_detail_voice_title = 0x7f0a12f6;

    public static final int tv_plan_lines_number_title = 0x7f0a12f7;

    public static final int tv_plan_name_title = 0x7f0a12f8;

    public static final int tv_plus = 0x7f0a12f9;

    public static final int tv_price = 0x7f0a12fa;

    public static final int tv_price_label = 0x7f0a12fb;

    public static final int tv_price_value = 0x7f0a12fc;

    public static final int tv_product_amount = 0x7f0a12fd;

    public static final int tv_product_confirmation_text = 0x7f0a12fe;

    public static final int tv_product_confirmation_title = 0x7f0a12ff;

    public static final int tv_product_line_price = 0x7f0a1300;

    public static final int tv_product_price = 0x7f0a1301;

    public static final int tv_profile_card_list_item_name = 0x7f0a1302;

    public static final int tv_profile_card_list_item_value = 0x7f0a1303;

    public static final int tv_profile_home_header_convergency_product_name;

    public static final int tv_profile_home_header_convergency_product_number;

    public static final int tv_profile_name;

    public static final int tv_promotional_text = 0x7f0a1307;

    /**
     * tv_protocol and tv_protocolo differ by one letter but hold different IDs, 0x7f0a1308 and
     * 0x7f0a1309. Each one reaches only its own view.
     */
    public static final int tv_protocol = 0x7f0a1308;

    public static final int tv_protocolo = 0x7f0a1309;

    public static final int tv_quantity = 0x7f0a130a;

    public static final int tv_quantity_gb = 0x7f0a130b;

    public static final int tv_quantity_gb_dropdown = 0x7f0a130c;

    public static final int tv_reactivation = 0x7f0a130d;

    public static final int tv_reason = 0x7f0a130e;

    public static final int tv_receive_file = 0x7f0a130f;

    public static final int tv_recharge_debit_bank_item_label = 0x7f0a1310;

    public static final int tv_record_protocol = 0x7f0a1311;

    public static final int tv_refer_data = 0x7f0a1312;

    public static final int tv_remaing_value = 0x7f0a1313;

    public static final int tv_remove_dependent_processing_message = 0x7f0a1314;

    public static final int tv_request_date = 0x7f0a1315;

    public static final int tv_request_protocol = 0x7f0a1316;

    public static final int tv_request_spinner = 0x7f0a1317;

    public static final int tv_roaming_banner = 0x7f0a1318;

    public static final int tv_roaming_date;

    public static final int tv_roaming_date_data_voice = 0x7f0a131a;

    public static final int tv_roaming_question;

    public static final int tv_search_protocol = 0x7f0a131c;

    public static final int tv_secound = 0x7f0a131d;

    /**
     * Uppercase sorts ahead of the underscore here too. This entry takes 0x7f0a131e, just before
     * tv_see_account at 0x7f0a131f.
     */
    public static final int tv_seeMoreAccounts = 0x7f0a131e;

    public static final int tv_see_account = 0x7f0a131f;

    public static final int tv_see_account_delayed = 0x7f0a1320;

    public static final int tv_see_account_options = 0x7f0a1321;

    public static final int tv_see_document_meu_tim = 0x7f0a1322;

    public static final int tv_see_loyalty_digital = 0x7f0a1323;

    public static final int tv_see_more_info_benefits;

    public static final int tv_see_rule = 0x7f0a1325;

    public static final int tv_sendBarCodeByEmail = 0x7f0a1326;

    public static final int tv_sendBarCodeByEmail_delayed = 0x7f0a1327;

    public static final int tv_sendBarCodeBySMS = 0x7f0a1328;

    public static final int tv_sendBarCodeBySMS_delayed = 0x7f0a1329;

    public static final int tv_send_barcode = 0x7f0a132a;

    public static final int tv_service_contract_term = 0x7f0a132b;

    public static final int tv_set_limit = 0x7f0a132c;

    public static final int tv_set_limit_msg = 0x7f0a132d;

    public static final int tv_seventh = 0x7f0a132e;

    public static final int tv_share_code = 0x7f0a132f;

    public static final int tv_shipping_spinner = 0x7f0a1330;

    public static final int tv_sixth = 0x7f0a1331;

    public static final int tv_sms_consumption_message = 0x7f0a1332;

    public static final int tv_sms_consumption_quantity = 0x7f0a1333;

    public static final int tv_sms_consumption_title = 0x7f0a1334;

    public static final int tv_state = 0x7f0a1335;

    public static final int tv_status = 0x7f0a1336;

    public static final int tv_status_barcode = 0x7f0a1337;

    public static final int tv_street = 0x7f0a1338;

    public static final int tv_street_number = 0x7f0a1339;

    /**
     * tv_subtitle (0x7f0a133a) and tv_subtittle (0x7f0a133f) are unrelated values. The five
     * entries between them each have their own ID as well.
     */
    public static final int tv_subtitle = 0x7f0a133a;

    public static final int tv_subtitle_barcode = 0x7f0a133b;

    public static final int tv_subtitle_dialog = 0x7f0a133c;

    public static final int tv_subtitle_login_description = 0x7f0a133d;

    public static final int tv_subtitle_mensage = 0x7f0a133e;

    public static final int tv_subtittle = 0x7f0a133f;

    public static final int tv_success_record_description = 0x7f0a1340;

    public static final int tv_success_record_title = 0x7f0a1341;

    public static final int tv_tab_text = 0x7f0a1342;

    public static final int tv_tenth = 0x7f0a1343;

    public static final int tv_terms_use_content = 0x7f0a1344;

    public static final int tv_text = 0x7f0a1345;

    public static final int tv_text_disponible = 0x7f0a1346;

    public static final int tv_text_message_offer = 0x7f0a1347;

    public static final int tv_text_request_record = 0x7f0a1348;

    public static final int tv_third = 0x7f0a1349;

    public static final int tv_tim_pre_top_expiration_message = 0x7f0a134a;

    public static final int tv_tim_ultra = 0x7f0a134b;

    public static final int tv_title;

    public static final int tv_title_access_data = 0x7f0a134d;

    public static final int tv_title_barcode = 0x7f0a134e;

    public static final int tv_title_card_bonus = 0x7f0a134f;

    public static final int tv_title_description = 0x7f0a1350;

    public static final int tv_title_loading = 0x7f0a1351;

    public static final int tv_title_menu_item = 0x7f0a1352;

    public static final int tv_title_minutes = 0x7f0a1353;

    public static final int tv_title_request_record = 0x7f0a1354;

    public static final int tv_title_roaming = 0x7f0a1355;

    public static final int tv_title_technical_support = 0x7f0a1356;

    public static final int tv_title_technical_support_warning_screen;

    public static final int tv_tittle_product_combo = 0x7f0a1358;

    public static final int tv_to_copy = 0x7f0a1359;

    public static final int tv_topic = 0x7f0a135a;

    public static final int tv_total_internet_data_video = 0x7f0a135b;

    public static final int tv_total_limit = 0x7f0a135c;

    public static final int tv_total_name = 0x7f0a135d;

    public static final int tv_try_again;

    public static final int tv_type_spinner = 0x7f0a135f;

    public static final int tv_type_users = 0x7f0a1360;

    /**
     * This is the highest value in the class, 0x7f0a1361. Counting from 0x7f0a11d7 on the first
     * entry, the span covers 0x18b, or 395, consecutive numbers.
     */
    public static final int tv_unlimited_error_header = 0x7f0a1361;
    // View id constants.
    /**
     * Each id here is exactly one more than the id declared before it, and names run in plain
     * character-code order, not dictionary order. Uppercase letters (65 to 90) sort before the
     * underscore (95), which sorts before lowercase letters (97 to 122). Inserting a name means
     * placing it by that rule and moving every later value up by one. Each field is a public
     * static final int with a literal value, so it is a compile-time constant. It can be used as a
     * switch case label, and javac copies its value into every class that reads it. Changing a
     * number here without recompiling those classes leaves them holding the old number.
     */
    public static final int tv_unlimited_service_tooltip_message = 2131366754;
    public static final int tv_unlimited_voice_description = 2131366755;
    public static final int tv_unlimited_voice_title = 2131366756;
    public static final int tv_unlimited_voice_value = 2131366757;
    public static final int tv_usage_roaming_data_voice = 2131366758;
    public static final int tv_usage_roaming_packages;
    public static final int tv_user_name = 2131366760;
    public static final int tv_user_number = 2131366761;
    public static final int tv_user_title = 2131366762;
    public static final int tv_validate_message = 2131366763;
    public static final int tv_value_unit = 2131366764;
    public static final int tv_voice_consumption_title = 2131366765;
    public static final int tv_waiting_dependent_processing_message = 2131366766;
    public static final int tv_warning_vas_hero = 2131366767;
    public static final int tv_without_password = 2131366768;
    public static final int tv_zero = 2131366769;
    public static final int txSelneNixDropdownItem;
    public static final int txQuestions = 2131366771;
    /**
     * txQuestions (2131366771) comes before tx_balance_item_expire (2131366772) because 'Q' (81)
     * sorts ahead of '_' (95). The single step between them shows the ordering and the values
     * agree here.
     */
    public static final int tx_balance_item_expire = 2131366772;
    public static final int tx_balance_item_expire_label = 2131366773;
    public static final int tx_balance_item_title = 2131366774;
    public static final int tx_balance_item_value = 2131366775;
    public static final int tx_balance_title = 2131366776;
    public static final int tx_fragment_alter_banking_profile_bank_label = 2131366777;
    public static final int tx_fragment_alter_banking_profile_title_description = 2131366778;
    public static final int tx_stories_survey_negative = 2131366779;
    public static final int tx_stories_survey_positive = 2131366780;
    public static final int tx_stories_survey_thank_you = 2131366781;
    public static final int tx_update_date = 2131366782;
    public static final int tx_update_title = 2131366783;
    /**
     * This follows tx_update_title (2131366783 to 2131366784) because after the shared "tx" the
     * underscore (95) sorts before 't' (116). Every "txt" name therefore comes after every "tx_"
     * name.
     */
    public static final int txtAccountDate = 2131366784;
    public static final int txtAccountStatus = 2131366785;
    public static final int txtAccountTypeDescription = 2131366786;
    public static final int txtAccountValue = 2131366787;
    public static final int txtAssociatedLine = 2131366788;
    public static final int txtBalanceAfterEvent = 2131366789;
    public static final int txtBarCode = 2131366790;
    public static final int txtBenefitsRedeemTitle = 2131366791;
    public static final int txtChangeAccountInfo = 2131366792;
    public static final int txtChangeAccountNotEligible = 2131366793;
    public static final int txtChangeDueDateNotEligible = 2131366794;
    public static final int txtChangePaymentNotEligible = 2131366795;
    public static final int txtConsumedAmount = 2131366796;
    public static final int txtConsuptionInfo = 2131366797;
    public static final int txtConsuptionTitle = 2131366798;
    public static final int txtCopyBarCode = 2131366799;
    public static final int txtCost = 2131366800;
    public static final int txtDateSolvoTo = 2131366801;
    public static final int txtDescription = 2131366802;
    public static final int txtDuration = 2131366803;
    public static final int txtExceeded = 2131366804;
    public static final int txtFailToFetchData = 2131366805;
    public static final int txtField = 2131366806;
    public static final int txtFinalRollover = 2131366807;
    public static final int txtHeaderLastDays = 2131366808;
    public static final int txtHeaderName = 2131366809;
    public static final int txtHeaderOfferBenefits = 2131366810;
    public static final int txtHeaderOfferData = 2131366811;
    public static final int txtHeaderOfferVoice = 2131366812;
    public static final int txtHeaderPhone = 2131366813;
    public static final int txtHeaderPlanBenefits = 2131366814;
    public static final int txtHeaderPlanData = 2131366815;
    public static final int txtHeaderPlanVoice = 2131366816;
    public static final int txtInactiveEmail = 2131366817;
    public static final int txtInvoiceProcessingMessage = 2131366818;
    public static final int txtJump = 2131366819;
    public static final int txtLastAccountsTitle = 2131366820;
    public static final int txtMainScreenInfo = 2131366821;
    public static final int txtMainScreenTitle = 2131366822;
    public static final int txtMessage = 2131366823;
    public static final int txtMessageSolvoTo = 2131366824;
    public static final int txtMonthlyFee = 2131366825;
    public static final int txtMyAccountsInfo = 2131366826;
    public static final int txtMyAccountsTitle = 2131366827;
    public static final int txtOffer = 2131366828;
    public static final int txtOfferAdvertising = 2131366829;
    public static final int txtOfferAdvertisingUrl = 2131366830;
    public static final int txtOfferEndDate = 2131366831;
    public static final int txtOfferMessage = 2131366832;
    public static final int txtOfferSubscriptionCost = 2131366833;
    public static final int txtOffersInfo = 2131366834;
    public static final int txtOffersTitle = 2131366835;
    public static final int txtOptinDescription = 2131366836;
    public static final int txtPackageCost = 2131366837;
    public static final int txtPackageFrequency = 2131366838;
    public static final int txtPackageVolume = 2131366839;
    public static final int txtPackagesInfo = 2131366840;
    public static final int txtPackagessubHeader = 2131366841;
    public static final int txtPayAccount = 2131366842;
    public static final int txtPaymentTypeDescription = 2131366843;
    public static final int txtPhoneNumber = 2131366844;
    public static final int txtPushMonthlyFee = 2131366845;
    public static final int txtPushOfferAdvertising = 2131366846;
    public static final int txtPushOfferAdvertisingUrl = 2131366847;
    public static final int txtPushOfferEndDate = 2131366848;
    public static final int txtPushOfferMessage = 2131366849;
    public static final int txtPushOfferSubscriptionCost = 2131366850;
    public static final int txtReferenceDateDay = 2131366851;
    public static final int txtReferenceDateMonth = 2131366852;
    public static final int txtRepurchaseInfo = 2131366853;
    public static final int txtRepurchaseTitle = 2131366854;
    public static final int txtRolloverExpandableData = 2131366855;
    public static final int txtRolloverExpandableDescription = 2131366856;
    public static final int txtRolloverXavierEmptyMsg = 2131366857;
    public static final int txtRolloverXavierLastDays = 2131366858;
    public static final int txtRollverObservation = 2131366859;
    public static final int txtSectionSendAccountMethod = 2131366860;
    public static final int txtSendBarCodeByEmail = 2131366861;
    public static final int txtSendBarCodeBySMS = 2131366862;
    public static final int txtStatusSolvoTo = 2131366863;
    public static final int txtStimulus = 2131366864;
    public static final int txtTabName = 2131366865;
    public static final int txtTime = 2131366866;
    public static final int txtTitle = 2131366867;
    public static final int txtTitleOffer = 2131366868;
    public static final int txtTitlePlanDetail = 2131366869;
    public static final int txtTouchToRefresh = 2131366870;
    public static final int txtValueSolvoTo = 2131366871;
    public static final int txtValueOffer = 2131366872;
    public static final int txtValueOfferUnlimited = 2131366873;
    public static final int txtValuePlanDetail = 2131366874;
    public static final int txtValuePlanDetailUnlimited = 2131366875;
    /**
     * txt_alert_dependent follows txtValuePlanDetailUnlimited (2131366875 to 2131366876) because
     * 'V' (86) sorts before '_' (95). All camel-case "txt" names with an uppercase next letter
     * come before the snake-case "txt_" names.
     */
    public static final int txt_alert_dependent = 2131366876;
    public static final int txt_app_version = 2131366877;
    public static final int txt_benefits_title = 2131366878;
    public static final int txt_cancellation_description = 2131366879;
    public static final int txt_cancellation_title = 2131366880;
    public static final int txt_como_podemos_ajudar = 2131366881;
    public static final int txt_confirm_cancellation_title = 2131366882;
    public static final int txt_default_message = 2131366883;
    public static final int txt_default_title = 2131366884;
    public static final int txt_dependent = 2131366885;
    public static final int txt_description = 2131366886;
    public static final int txt_description_bottom_sheet = 2131366887;
    public static final int txt_description_response_evaluation = 2131366888;
    public static final int txt_description_response_evaluation_digital = 2131366889;
    public static final int txt_document_error = 2131366890;
    public static final int txt_error = 2131366891;
    public static final int txt_evaluation_subtitle = 2131366892;
    public static final int txt_evaluation_subtitle_digital = 2131366893;
    public static final int txt_evaluation_title = 2131366894;
    public static final int txt_evaluation_title_digital = 2131366895;
    public static final int txt_goTo_ecommerce = 2131366896;
    public static final int txt_important = 2131366897;
    public static final int txt_link = 2131366898;
    public static final int txt_more_internet_beta_description = 2131366899;
    public static final int txt_more_internet_beta_title = 2131366900;
    public static final int txt_name_item_carousel = 2131366901;
    public static final int txt_need_refill_message = 2131366902;
    public static final int txt_oval_end = 2131366903;
    public static final int txt_oval_second = 2131366904;
    public static final int txt_oval_start = 2131366905;
    public static final int txt_oval_third = 2131366906;
    public static final int txt_pending_resquest = 2131366907;
    public static final int txt_pix_help = 2131366908;
    public static final int txt_pix_subtitle = 2131366909;
    public static final int txt_protocol = 2131366910;
    public static final int txt_quero_entrar_sem_senha = 2131366911;
    public static final int txt_record_description_bottom_sheet = 2131366912;
    public static final int txt_record_title_bottom_sheet = 2131366913;
    public static final int txt_record_title_web_bottom_sheet = 2131366914;
    public static final int txt_sms = 2131366915;
    public static final int txt_stories_survey_text = 2131366916;
    public static final int txt_subtitle = 2131366917;
    public static final int txt_subtitle_additional_card = 2131366918;
    public static final int txt_title_additional_card = 2131366919;
    public static final int txt_title_bottom_sheet = 2131366920;
    public static final int txt_title_send_message = 2131366921;
    public static final int txt_verification_description = 2131366922;
    public static final int txt_verification_title = 2131366923;
    public static final int txt_whatsapp = 2131366924;
    public static final int type_end_date;
    public static final int type_start_date;
    /**
     * Names without a tv/tx prefix carry on the same sequence: tv_…, tx…, txt…, then type…,
     * unchecked, uniform, and so on. The ids step by one across the prefix change with no restart.
     */
    public static final int unchecked = 2131366927;
    public static final int uniform = 2131366928;
    public static final int unlabeled = 2131366929;
    public static final int unlimited_app_subtitle = 2131366930;
    public static final int unlimited_apps_recycler = 2131366931;
    public static final int unlimited_apps_title = 2131366932;
    public static final int up = 2131366933;
    public static final int update_date_aditional_packages = 2131366934;
    public static final int update_date_aditional_packages_value = 2131366935;
    public static final int update_date_promotional_packages = 2131366936;
    public static final int update_date_promotional_packages_value = 2131366937;
    public static final int update_title_header = 2131366938;
    public static final int url = 2131366939;
    public static final int usage_additional_packages = 2131366940;
    public static final int usage_promotional_packages = 2131366941;
    public static final int useLogo = 2131366942;
    /**
     * vCircle and the other "v" + uppercase names come before v_item_… (2131366953), which comes
     * before valid_for_tv (2131366958). 'C' to 'V' (67 to 86) sort before '_' (95), which sorts
     * before 'a' (97).
     */
    public static final int vCircle = 2131366943;
    public static final int vCircleWhite = 2131366944;
    public static final int vDecoratorHorizontal = 2131366945;
    public static final int vDecoratorVerticalBottom = 2131366946;
    public static final int vDecoratorVerticalTop = 2131366947;
    public static final int vDigitalSeparator = 2131366948;
    public static final int vDividerDetailProtocol = 2131366949;
    public static final int vDividerTitleDetailProtocol = 2131366950;
    public static final int vSeparator1 = 2131366951;
    public static final int vSeparator2 = 2131366952;
    public static final int v_item_plan_benefit_card_separator = 2131366953;
    public static final int v_item_profile_card_separator = 2131366954;
    public static final int v_line = 2131366955;
    public static final int v_loose_service_info_separator = 2131366956;
    public static final int v_profile_separator = 2131366957;
    public static final int valid_for_tv = 2131366958;
    public static final int valid_unlimited_apps = 2131366959;
    public static final int value1 = 2131366960;
    public static final int value2 = 2131366961;
    public static final int value_package_roaming = 2131366962;
    public static final int version = 2131366963;
    public static final int vertical = 2131366964;
    public static final int vertical_guideline_end = 2131366965;
    public static final int vertical_guideline_middle = 2131366966;
    public static final int vertical_guideline_start = 2131366967;
    public static final int vertical_only = 2131366968;
    public static final int vewSubsCost = 2131366969;
    /**
     * viChangePassword… follows vewSubsCost (2131366969 to 2131366970) because 'e' (101) sorts
     * before 'i' (105). The misspelled prefix still decides the place, so renaming it would move
     * it in the order.
     */
    public static final int viChangePasswordConfirmPasswordBottomSeparator = 2131366970;
    public static final int viChangePasswordCurrentPasswordBottomSeparator = 2131366971;
    public static final int viChangePasswordCurrentPasswordSeparator = 2131366972;
    public static final int viChangePasswordNewPasswordBottomSeparator = 2131366973;
    public static final int vi_card_balance_summary_item_other_divider = 2131366974;
    public static final int vi_fragment_alter_banking_profile_toolbar_separator = 2131366975;
    public static final int vi_fragment_convergency_product_separator = 2131366976;
    public static final int vi_fragment_login_live_space = 2131366977;
    public static final int vi_last_bills_line = 2131366978;
    public static final int vi_last_bills_line0 = 2131366979;
    public static final int vi_last_bills_line1 = 2131366980;
    public static final int vi_last_bills_line2 = 2131366981;
    public static final int vi_last_bills_line3 = 2131366982;
    public static final int vi_last_bills_line4 = 2131366983;
    public static final int vi_last_bills_line5 = 2131366984;
    public static final int vi_last_bills_line6 = 2131366985;
    public static final int vi_profile_home_header_convergency_bottom_space = 2131366986;
    public static final int vi_profile_home_header_convergency_greetings_loading_bottom = 2131366987;
    public static final int vi_profile_home_header_convergency_greetings_loading_name = 2131366988;
    public static final int vi_profile_home_header_convergency_greetings_loading_top = 2131366989;
    public static final int vi_stories_survey_separator = 2131366990;
    public static final int videoFragment = 2131366991;
    public static final int videoFragmentContainer = 2131366992;
    public static final int videoView = 2131366993;
    public static final int video_decoder_gl_surface_view = 2131366994;
    public static final int view = 2131366995;
    public static final int view1 = 2131366996;
    /**
     * Digits are compared one character at a time, so view10 sits after view1 and before view2.
     * view10 = 2131366997 while view2 = 2131367002. The digits in a name say nothing about its id
     * or its place.
     */
    public static final int view10 = 2131366997;
    public static final int view11 = 2131366998;
    public static final int view12 = 2131366999;
    /**
     * view12 = 2131366999 and view15 = 2131367000. The skipped names 13 and 14 leave no gap in the
     * ids, and the step from …999 to …000 is still plus one.
     */
    public static final int view15 = 2131367000;
    public static final int view17 = 2131367001;
    public static final int view2 = 2131367002;
    public static final int view3 = 2131367003;
    /**
     * view3SolvoTo falls between view3 (2131367003) and view4 (2131367005) because the next
     * character after "view3" is 'B', and a name that is a prefix of another sorts first.
     */
    public static final int view3SolvoTo = 2131367004;
    public static final int view4 = 2131367005;
    public static final int view4SolvoTo = 2131367006;
    public static final int view5 = 2131367007;
    public static final int view6 = 2131367008;
    public static final int view7 = 2131367009;
    public static final int view8 = 2131367010;
    public static final int view9 = 2131367011;
    /**
     * viewConsumedAmount (2131367012) follows view9 because any letter sorts after any digit ('0'
     * to '9' are 48 to 57).
     */
    public static final int viewConsumedAmount = 2131367012;
    public static final int viewConvergencia = 2131367013;
    public static final int viewDataHistoryEmptyState = 2131367014;
    public static final int viewDataHistoryErrorState;
    public static final int viewDataHistoryErrorState_minutes = 2131367016;
    public static final int viewDataHistoryErrorState_voice = 2131367017;
    public static final int viewDataHistoryLink = 2131367018;
    public static final int viewDataHistoryLoadingDate = 2131367019;
    public static final int viewDataHistoryLoadingLine1 = 2131367020;
    public static final int viewDataHistoryLoadingLine2 = 2131367021;
    public static final int viewDataHistoryLoadingLine3 = 2131367022;
    public static final int viewDateHistoryConsumptionItem = 2131367023;
    public static final int viewDividerBenefits = 2131367024;
    public static final int viewDividerData = 2131367025;
    public static final int viewDividerDataHistoryUsage = 2131367026;
    public static final int viewEndDateSeparator = 2131367027;
    public static final int viewEndSeparatorLoyalty;
    public static final int viewFirstLine = 2131367029;
    public static final int viewFirstLoad = 2131367030;
    public static final int viewFirstSeparatorList = 2131367031;
    public static final int viewFlex1 = 2131367032;
    public static final int viewFlex2 = 2131367033;
    public static final int viewHeaderCardOfferBenefits = 2131367034;
    public static final int viewHeaderCardOfferData = 2131367035;
    public static final int viewHeaderCardOfferLoad = 2131367036;
    public static final int viewHeaderCardOfferVoice = 2131367037;
    public static final int viewHeaderCardPlanBenefits = 2131367038;
    public static final int viewHeaderCardPlanData = 2131367039;
    public static final int viewHeaderCardPlanLoad = 2131367040;
    public static final int viewHeaderCardPlanVoice = 2131367041;
    public static final int viewLine2 = 2131367042;
    public static final int viewLineDocument = 2131367043;
    public static final int viewLineDocumentation = 2131367044;
    public static final int viewMainAdditional = 2131367045;
    public static final int viewMainNorteVik = 2131367046;
    public static final int viewMainCardOfferBenefits = 2131367047;
    public static final int viewMainCardOfferData = 2131367048;
    public static final int viewMainCardOfferLoad = 2131367049;
    public static final int viewMainCardOfferVoice = 2131367050;
    public static final int viewMainCardPlanBenefits = 2131367051;
    public static final int viewMainCardPlanData = 2131367052;
    public static final int viewMainCardPlanError = 2131367053;
    public static final int viewMainCardPlanLoad = 2131367054;
    public static final int viewMainCardPlanVoice = 2131367055;
    public static final int viewMonthlyCostSeparator = 2131367056;
    public static final int viewOfferItemPushNotification = 2131367057;
    public static final int viewPagerTutorial = 2131367058;
    public static final int viewPix = 2131367059;
    public static final int viewPreamble = 2131367060;
    public static final int viewPushEndDateSeparator = 2131367061;
    public static final int viewPushMonthlyCostSeparator = 2131367062;
    public static final int viewPushSubsCost = 2131367063;
    /**
     * viewRolloverFragment_accumulated sorts ahead of viewRolloverday because 'F' (70) is below
     * 'd' (100). Case, not meaning, sets the order here.
     */
    public static final int viewRolloverFragment_accumulated = 2131367064;
    public static final int viewRolloverday = 2131367065;
    public static final int viewSecondDividerBenefits = 2131367066;
    public static final int viewSecondLine = 2131367067;
    public static final int viewSecondLoad = 2131367068;
    public static final int viewSeparatePromotionsLayout = 2131367069;
    public static final int viewSeparateRolloverLayout = 2131367070;
    public static final int viewSeparator = 2131367071;
    public static final int viewSeparatorBottom = 2131367072;
    public static final int viewSeparatorEnd = 2131367073;
    public static final int viewSeparatorHeader = 2131367074;
    public static final int viewSeparatorLineDataHeader = 2131367075;
    public static final int viewSeparatorLoyalty = 2131367076;
    public static final int viewSeparatorOnePromotions = 2131367077;
    public static final int viewSeparatorQuestion = 2131367078;
    public static final int viewSeparatorQuestions = 2131367079;
    public static final int viewSeparatorTitle = 2131367080;
    /**
     * The misspelled viewSepartorToolbar (2131367081) still sorts after viewSeparatorTitle
     * (2131367080). At the sixth character 'r' is compared with 'a', and 'r' sorts later.
     */
    public static final int viewSepartorToolbar = 2131367081;
    public static final int viewTechicalSupportAnswerSolved = 2131367082;
    public static final int viewTechnicalSupportNotSolved = 2131367083;
    public static final int viewTouchToRefreshLnRefresh;
    public static final int viewTouchToRefreshMain = 2131367085;
    public static final int viewTouchToRefreshPGLoader;
    public static final int viewUpSeparator = 2131367087;
    /**
     * view_access_data follows viewUpSeparator (2131367087 to 2131367088) because '_' (95) sorts
     * after every uppercase letter. All "view_" names come after all "viewX" names with an
     * uppercase X.
     */
    public static final int view_access_data = 2131367088;
    public static final int view_account_data_address = 2131367089;
    public static final int view_account_data_personal_data = 2131367090;
    public static final int view_account_type_divider = 2131367091;
    public static final int view_area = 2131367092;
    public static final int view_associated_profile_header = 2131367093;
    public static final int view_background = 2131367094;
    /**
     * view_barcode here and txtBarCode (2131366790) name different ids. Names that differ only in
     * case or separators are separate constants and must not be swapped.
     */
    public static final int view_barcode = 2131367095;
    public static final int view_change_quota_dependent = 2131367096;
    public static final int view_disable = 2131367097;
    public static final int view_divider_dotted = 2131367098;
    public static final int view_divider_header = 2131367099;
    public static final int view_divider_header_section = 2131367100;
    public static final int view_divider_master = 2131367101;
    public static final int view_downgrade_identity_loading = 2131367102;
    public static final int view_downgrade_identity_success = 2131367103;
    public static final int view_downgrade_options_loading = 2131367104;
    public static final int view_downgrade_options_success = 2131367105;
    public static final int view_downgrade_products_loading = 2131367106;
    public static final int view_due_date_divider = 2131367107;
    public static final int view_email_address = 2131367108;
    public static final int view_email_separator = 2131367109;
    public static final int view_error_cep_search = 2131367110;
    public static final int view_error_district = 2131367111;
    public static final int view_error_email = 2131367112;
    public static final int view_error_email_address = 2131367113;
    public static final int view_error_neighborhood = 2131367114;
    public static final int view_error_number = 2131367115;
    public static final int view_error_search_zip = 2131367116;
    public static final int view_error_street = 2131367117;
    public static final int view_exists_records_container = 2131367118;
    public static final int view_faq = 2131367119;
    public static final int view_first_associated_profile = 2131367120;
    /**
     * view_first_line_exceeded (2131367121) and view_first_line_values (2131367122) share a long
     * prefix. They are ordered by 'e' (101) against 'v' (118) at the first point of difference.
     */
    public static final int view_first_line_exceeded = 2131367121;
    public static final int view_first_line_values = 2131367122;
    public static final int view_flipper;
    public static final int view_group_email = 2131367124;
    public static final int view_group_menu_items = 2131367125;
    public static final int view_group_phone = 2131367126;
    public static final int view_holder_benefits_iv_tooltip = 2131367127;
    public static final int view_invoice_payment_separator = 2131367128;
    public static final int view_last_account_header = 2131367129;
    public static final int view_last_account_header_title = 2131367130;
    public static final int view_line_change_plan = 2131367131;
    /**
     * view_line_change_plan2 and view_line_change_plan5 are consecutive ids (2131367132,
     * 2131367133). The numbers in the names do not match the step between the values.
     */
    public static final int view_line_change_plan2 = 2131367132;
    public static final int view_line_change_plan5 = 2131367133;
    public static final int view_more_benefits_divider = 2131367134;
    public static final int view_offer_item = 2131367135;
    public static final int view_offset_helper = 2131367136;
    public static final int view_package = 2131367137;
    public static final int view_pager_tech_support;
    public static final int view_pay_now_separator = 2131367139;
    public static final int view_pay_pix_separator = 2131367140;
    public static final int view_payment_method_divider = 2131367141;
    public static final int view_personal_data = 2131367142;
    public static final int view_plan_name_divider = 2131367143;
    public static final int view_reference = 2131367144;
    public static final int view_see_account_separator = 2131367145;
    public static final int view_separator = 2131367146;
    /**
     * view_separator_1 (2131367147) follows view_separator (2131367146) because a name that is a
     * prefix of another sorts first. '_1' and '_2' then follow in digit order.
     */
    public static final int view_separator_1 = 2131367147;
    public static final int view_separator_2 = 2131367148;
    public static final int view_separator_additional = 2131367149;
    public static final int view_separator_banner = 2131367150;
    public static final int view_separator_city = 2131367151;
    public static final int view_separator_content = 2131367152;
    public static final int view_separator_filter_options = 2131367153;
    public static final int view_separator_friendly_description = 2131367154;
    /**
     * This is the highest id here at 2131367155. That leaves 2147483647 - 2131367155 = 16116492
     * values below Integer.MAX_VALUE. Adding one per new name keeps every id a positive int for
     * that many more entries. No two constants here share a value, so each id picks out a single
     * name.
     */
    public static final int view_separator_header = 2131367155;
    /*
     * Resource identifiers for views. Some of the identifiers assigned in the static block
     * are declared in other sections of this class.
     */
    /**
     * The fields above the literal run are blank finals. Each must be assigned exactly once in the
     * static block, or the class does not compile. Because they are not constant expressions, they
     * cannot label switch cases or fill annotation elements. Code in other classes reads them
     * through the field, and the first such read runs this class's static initializer. Names are
     * listed in character-code order, so uppercase letters sort before the underscore and the
     * underscore before lowercase; for example, btUpdatePassword comes before
     * btnAdditionalPluginOfferContinue, which comes before
     * btn_back_technical_support_warning_screen. Identifier values rise in that same order.
     */
    /**
     * From here on, every field except wallet_fragment and wvWebViewFragment has a literal
     * initializer, which makes it a compile-time constant. Other classes get the number copied
     * into their own compiled code, so a changed value here does not reach them until they are
     * recompiled too. Reading only these fields does not run the static block. The run has no
     * gaps: view_separator_live_tim is 2131367156 and zoom is 2131367250. That is a span of 94,
     * matching the 95 declarations down to zoom. Inserting or removing a name inside the run means
     * renumbering the rest, or the sequence breaks and a value may be reused.
     */
    public static final int view_separator_live_tim = 2131367156;
    public static final int view_separator_lo = 2131367157;
    public static final int view_separator_message = 2131367158;
    public static final int view_separator_neighborhood = 2131367159;
    public static final int view_separator_number = 2131367160;
    public static final int view_separator_shimmer = 2131367161;
    public static final int view_separator_state = 2131367162;
    public static final int view_separator_street = 2131367163;
    public static final int view_separator_title_content = 2131367164;
    public static final int view_separator_toolbar = 2131367165;
    public static final int view_side_line = 2131367166;
    public static final int view_sms_separator = 2131367167;
    public static final int view_step = 2131367168;
    public static final int view_step_complete = 2131367169;
    public static final int view_step_start = 2131367170;
    public static final int view_step_top = 2131367171;
    public static final int view_support_title_style = 2131367172;
    public static final int view_transition = 2131367173;
    public static final int view_tree_lifecycle_owner = 2131367174;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367175;
    public static final int view_tree_saved_state_registry_owner = 2131367176;
    public static final int view_tree_view_model_store_owner = 2131367177;
    public static final int viewpager_account_data = 2131367178;
    public static final int viewpump_layout_res = 2131367179;
    public static final int viewpump_tag_id = 2131367180;
    public static final int visibility_bornday = 2131367181;
    public static final int visibility_cep = 2131367182;
    public static final int visibility_cep_search = 2131367183;
    public static final int visibility_email = 2131367184;
    public static final int visibility_email_hint = 2131367185;
    public static final int visibility_neighborhood = 2131367186;
    public static final int visibility_number = 2131367187;
    public static final int visibility_street = 2131367188;
    public static final int visible = 2131367189;
    public static final int visible_removing_fragment_view_tag = 2131367190;
    public static final int vpActivityTutorial = 2131367191;
    public static final int vpPager = 2131367192;
    public static final int vp_profile_pager = 2131367193;
    public static final int vw_card_balance_extra_item_loading_divider = 2131367194;
    public static final int vw_divider_additional_card_layout = 2131367195;
    public static final int vw_divider_bucket_roaming = 2131367196;
    public static final int vw_divider_footer = 2131367197;
    public static final int vw_divider_roaming = 2131367198;
    public static final int vw_separator_bottom_error_view = 2131367199;
    public static final int vw_separator_bottom_view = 2131367200;
    public static final int vw_separator_top_paynow_payment_option = 2131367201;
    public static final int wallet_content = 2131367202;
    /**
     * wallet_fragment is declared blank even though it sits inside the run of literal constants.
     * The static block gives it 2131367203, the one free slot between wallet_content (2131367202)
     * and want_this (2131367204). Its neighbours are compile-time constants, but this field is
     * not, so it cannot be used as a switch case label or annotation value.
     */
    public static final int wallet_fragment;
    public static final int want_this = 2131367204;
    public static final int webView = 2131367205;
    public static final int webViewActivityContainer = 2131367206;
    public static final int webViewBenefitsRedeem = 2131367207;
    public static final int webViewFragment = 2131367208;
    public static final int webViewHtml5 = 2131367209;
    public static final int web_partner_apps = 2131367210;
    public static final int web_view_fragment = 2131367211;
    public static final int web_view_non_loggedin = 2131367212;
    public static final int web_view_payment_account = 2131367213;
    public static final int web_view_toolbar = 2131367214;
    public static final int webview = 2131367215;
    public static final int webviewBaseLayout = 2131367216;
    public static final int webview_payment_account_toolbar = 2131367217;
    public static final int webview_record_rescue = 2131367218;
    public static final int webview_toolbar = 2131367219;
    public static final int wednesdayLabel = 2131367220;
    public static final int welcome_banner = 2131367221;
    public static final int welcome_description = 2131367222;
    public static final int welcome_icon = 2131367223;
    public static final int welcome_screen_promotions_button = 2131367224;
    public static final int welcome_title = 2131367225;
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
    /**
     * wvWebViewFragment follows the same pattern as wallet_fragment. The static block assigns it
     * 2131367243, filling the slot between wvWebViewBarcode (2131367242) and
     * wv_change_plan_family_pos (2131367244). Giving it a literal here as well would be a compile
     * error, because a final field cannot be assigned twice.
     */
    public static final int wvWebViewFragment;
    public static final int wv_change_plan_family_pos = 2131367244;
    public static final int wv_payment_account = 2131367245;
    public static final int x_left = 2131367246;
    public static final int x_right = 2131367247;
    public static final int yes_button = 2131367248;
    public static final int zero_corner_chip = 2131367249;
    public static final int zoom = 2131367250;


    static {
        // This block runs once, when the class is first initialized. It assigns values in
        // declaration order, and they keep rising, but unlike the literal run this range has gaps.
        // For example, activity_web_view_wv is 2131361959 and the next name,
        // benefis_recycler_view, is 2131362133. Every statement is a plain int assignment, so
        // nothing here can throw during class initialization.
        activity_web_view_toolbar = 2131361958;
        activity_web_view_wv = 2131361959;
        benefis_recycler_view = 2131362133;
        benefit_description = 2131362135;
        benefit_title = 2131362141;
        bottomNavigationMenu = 2131362175;
        btChangePasswordCancelPassword = 2131362192;
        btChangePasswordSavePassword = 2131362193;
        btFragmentSelneNixConfirmBankDetailsBack = 2131362194;
        btFragmentSelneNixConfirmBankDetailsConfirm = 2131362195;
        btFragmentSelneNixStimulusJump = 2131362196;
        btFragmentSelneNixStimulusMigrate = 2131362197;
        btFragmentSelneNixSuccessClose = 2131362198;
        btUpdatePassword = 2131362206;
        btnAdditionalPluginOfferContinue = 2131362229;
        btn_back_technical_support_warning_screen = 2131362253;
        btn_fechar_evaluation = 2131362279;
        btn_fechar_response_evaluation = 2131362281;
        btn_nao_evaluation = 2131362291;
        btn_resend_password = 2131362301;
        btn_sim_evaluation = 2131362313;
        btn_try_again = 2131362321;
        button_migration_offer_data_continue = 2131362337;
        card_banner = 2131362422;
        card_documentation = 2131362442;
        card_item_benefit_pre_top = 2131362464;
        card_item_voice_minutes_pre_top = 2131362487;
        card_item_voice_sms_pre_top = 2131362488;
        card_promotional_benefits = 2131362524;
        card_stories = 2131362534;
        clUpdatePassword = 2131362683;
        cl_header_roaming = 2131362716;
        cl_stories_card_loading_item = 2131362736;
        complexItemGroup = 2131362760;
        consumed_value_additional_packages = 2131362825;
        container_home_stories = 2131362843;
        divider_profile_view_holder = 2131363046;
        drawer = 2131363080;
        empty_state_bill_flex = 2131363123;
        error_state_bill_flex = 2131363157;
        error_text = 2131363158;
        etChangePasswordConfirmPassword = 2131363161;
        etChangePasswordCurrentPassword = 2131363162;
        etChangePasswordNewPassword = 2131363163;
        etCurrentUpdatePassword = 2131363165;
        etFragmentSelneNixStimulusConfirmEmail = 2131363167;
        etFragmentSelneNixStimulusEmail = 2131363168;
        etSearchProtocolByNumber = 2131363169;
        etUpdateConfirmPassword = 2131363170;
        etUpdateNewPassword = 2131363172;
        fl_stories_item = 2131363354;
        fragment_additional_package_payment_cpb_payment = 2131363417;
        fragment_additional_package_payment_option_cb_policy = 2131363418;
        fragment_additional_package_payment_option_ll_container = 2131363419;
        fragment_additional_package_payment_option_rv_payment_options = 2131363420;
        fragment_additional_package_payment_option_tv_no_balance = 2131363421;
        fragment_additional_package_payment_tv_offer_description = 2131363423;
        fragment_additional_package_payment_tv_offer_title = 2131363424;
        fragment_additional_package_payment_tv_offer_valid_date = 2131363425;
        fragment_additional_package_payment_tv_payment_error = 2131363426;
        gr_profile_home_header_convergency_loading = 2131363496;
        gr_profile_home_header_convergency_success = 2131363497;
        group_result_erro_protocol = 2131363521;
        group_result_protocol = 2131363522;
        group_view_number_protocol = 2131363525;
        group_view_period_protocol = 2131363526;
        iclLoyaltyError = 2131363775;
        iclLoyaltyLoading = 2131363776;
        imageViewCombo = 2131363816;
        imageViewStatus = 2131363825;
        iv_reload_search_protocol = 2131364258;
        iv_tech_support_warning_screen = 2131364268;
        layout_penalty = 2131364371;
        linearLayout = 2131364416;
        llFragmentSelneNixSuccessStimulus = 2131364480;
        llLoyaltyCard = 2131364485;
        llLoyaltyContainer = 2131364486;
        ll_container_greetings_card = 2131364534;
        ll_data_voice_card_container = 2131364542;
        ll_minutes_card_view = 2131364575;
        ll_roaming_data_card_container = 2131364592;
        ll_stories_card = 2131364597;
        loading_or_error_view = 2131364633;
        loading_or_error_view_minutes = 2131364634;
        loading_state_bill_flex = 2131364636;
        logout_text_container = 2131364649;
        mainHolder = 2131364661;
        menuItem = 2131364718;
        valrobex_rv_current_offers_ldi = 2131364775;
        valrobex_rv_minutes_ldi = 2131364776;
        migration_offer_card = 2131364779;
        ocb_activate_button = 2131364911;
        ocb_client_birth_date_label = 2131364913;
        ocb_client_birth_date_value = 2131364914;
        ocb_client_close_button = 2131364917;
        ocb_client_data_plan = 2131364920;
        ocb_client_data_text = 2131364922;
        ocb_client_doc_label = 2131364923;
        ocb_client_doc_value = 2131364924;
        ocb_client_name_label = 2131364925;
        ocb_client_name_value = 2131364926;
        ocb_migration_close = 2131364928;
        ocb_migration_details = 2131364929;
        ocb_migration_terms = 2131364930;
        ocb_success_close = 2131364931;
        ocb_success_date_tv = 2131364932;
        ocb_success_protocol_tv = 2131364933;
        offers_toolbar = 2131364987;
        pbChangePasswordSavePasswordLoading = 2131365066;
        pbUpdatePasswordLoading = 2131365071;
        pbWebViewFragment = 2131365073;
        pb_loading_sign_in_button = 2131365082;
        pb_migration_offer_progress = 2131365083;
        pb_roaming = 2131365086;
        plan_ci_steps = 2131365121;
        plan_ib = 2131365127;
        plan_screen_slide_bt = 2131365129;
        plan_screen_slide_iv = 2131365130;
        plan_screen_slide_iv_reload = 2131365131;
        plan_vp = 2131365132;
        productsRecyclerView = 2131365150;
        progressBarCircle = 2131365162;
        progress_bar = 2131365174;
        progress_bar_img = 2131365179;
        progress_bar_migration_offer = 2131365182;
        progress_bar_roaming_packages = 2131365187;
        progress_bar_user_confirmation = 2131365188;
        recycler_solvoto = 2131365271;
        recycler_stories = 2131365279;
        roaming_error = 2131365400;
        rvLoyalty = 2131365417;
        rv_basket_item = 2131365422;
        rv_data_voice_roaming = 2131365439;
        rv_roaming = 2131365469;
        rv_tech_support = 2131365472;
        search_period_button = 2131365510;
        search_protocol_button = 2131365512;
        search_protocol_recycler_view = 2131365513;
        shimmer_story_loading_item = 2131365609;
        simple_toolbar_bill_flex = 2131365620;
        sp_roaming = 2131365647;
        spinner_search_protocol = 2131365693;
        stateView = 2131365721;
        stories_title = 2131365731;
        story_imageview = 2131365732;
        story_imageview_empty = 2131365733;
        swipe_layout_tech_support = 2131365757;
        table_and_sms_cards_group = 2131365772;
        tbChangePasswordToolbar = 2131365786;
        textViewBarCode = 2131365853;
        textViewBillValue = 2131365854;
        textViewComboTittle = 2131365856;
        textViewDueDate = 2131365859;
        textViewGSM = 2131365860;
        textViewInstalationCode = 2131365861;
        textViewProductName = 2131365873;
        textViewSeeDetails = 2131365879;
        textViewStatus = 2131365881;
        text_description_multa = 2131365897;
        text_multa = 2131365914;
        text_name_promotional_push = 2131365916;
        text_protocol_result = 2131365927;
        text_protocol_result_zero = 2131365928;
        text_type_multa = 2131365965;
        text_type_number_protocol_valrobex = 2131365967;
        toolbar = 2131366062;
        toolbar_white_reload = 2131366094;
        total_value_additional_packages = 2131366121;
        tvAdditionalPluginOfferClickHere = 2131366150;
        tvAdditionalPluginOfferDescription = 2131366151;
        tvAdditionalPluginOfferPrice = 2131366152;
        tvAdditionalPluginOfferSubtitle = 2131366154;
        tvAdditionalPluginOfferSubtitleRehiring = 2131366155;
        tvAdditionalPluginOfferTitle = 2131366156;
        tvConfirmOperationCodeLabel = 2131366168;
        tvFragmentSelneNixConfirmBankDetailsAccount = 2131366187;
        tvFragmentSelneNixConfirmBankDetailsAgency = 2131366188;
        tvFragmentSelneNixConfirmBankDetailsBank = 2131366189;
        tvFragmentSelneNixConfirmBankDetailsBrazilAlert = 2131366190;
        tvFragmentSelneNixConfirmBankDetailsBrazilLinear = 2131366191;
        tvFragmentSelneNixConfirmBankDetailsDigit = 2131366193;
        tvFragmentSelneNixConfirmBankDetailsOperation = 2131366194;
        tvFragmentSelneNixSuccessDesctiption = 2131366196;
        tvFragmentSelneNixSuccessProtocol = 2131366197;
        tvFragmentSelneNixSuccessfullStimulusDescription = 2131366198;
        tvFragmentSelneNixSuccessfullStimulusTitle = 2131366199;
        tvInputAlertMsg = 2131366205;
        tvInputAlertSubMsg = 2131366206;
        tvLoyaltyDate = 2131366220;
        tvLoyaltyTitle = 2131366221;
        tvMessageErrorUpdatePassword = 2131366226;
        tvSkipStepUpdatePassword = 2131366270;
        tv_action = 2131366313;
        tv_balance_date = 2131366323;
        tv_balance_info = 2131366325;
        tv_balance_value = 2131366326;
        tv_balance_value_section = 2131366327;
        tv_date_benefits = 2131366440;
        tv_greeting_msg = 2131366516;
        tv_greeting_plan_name = 2131366517;
        tv_gsm_header_profile = 2131366518;
        tv_last_update = 2131366557;
        tv_loading_img = 2131366564;
        tv_msg_technical_support_warning_screen = 2131366590;
        tv_name_roaming_package = 2131366600;
        tv_profile_home_header_convergency_product_name = 2131366660;
        tv_profile_home_header_convergency_product_number = 2131366661;
        tv_profile_name = 2131366662;
        tv_roaming_date = 2131366681;
        tv_roaming_question = 2131366683;
        tv_see_more_info_benefits = 2131366692;
        tv_title = 2131366732;
        tv_title_technical_support_warning_screen = 2131366743;
        tv_try_again = 2131366750;
        tv_usage_roaming_packages = 2131366759;
        txSelneNixDropdownItem = 2131366770;
        type_end_date = 2131366925;
        type_start_date = 2131366926;
        viewDataHistoryErrorState = 2131367015;
        viewEndSeparatorLoyalty = 2131367028;
        viewTouchToRefreshLnRefresh = 2131367084;
        viewTouchToRefreshPGLoader = 2131367086;
        view_flipper = 2131367123;
        view_pager_tech_support = 2131367138;
        // These two values lie inside the literal range declared above, not in the gapped range
        // used by the rest of this block. No literal field may take 2131367203 or 2131367243, or
        // two names would share one identifier.
        wallet_fragment = 2131367203;
        wvWebViewFragment = 2131367243;
    }
}
