package app.resources;

/**
 * Resource ids of views.
 */
public final class ViewIds {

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

}
