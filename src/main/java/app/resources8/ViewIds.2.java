package app.resources8;

// Generated view identifier constants.
public final class ViewIds {
    /**
     * Every value is a compile-time constant, so Java copies the number into each class that reads
     * it. A changed value reaches those classes only when they are compiled again. All values here
     * share the upper half 0x7f0a and differ only in the lower 16 bits. The first, 0x7f0a030a,
     * prints as 2131362570 when logged as an int. Each value is below 0x80000000, so none turns
     * negative as an int.
     */
    public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile = 0x7f0a030a;
    /**
     * Values are not consecutive. This one is 0x7f0a030c, while the line before is 0x7f0a030a, a
     * step of 2. A neighbouring identifier can't be reached by adding or subtracting one; refer to
     * each by its name.
     */
    public static final int cb_keep_connected = 0x7f0a030c;
    public static final int cb_online_bill = 0x7f0a030f;
    public static final int cb_package_terms_of_use = 0x7f0a0310;
    public static final int ccv_card_expandable_children = 0x7f0a0312;
    public static final int cd_loyalty = 0x7f0a0313;
    /**
     * Names sort in ASCII order, with a shorter name ahead of any longer name that starts with it.
     * So center (0x7f0a0315) comes before centerCrop (0x7f0a0316). An uppercase letter sorts
     * before an underscore, so centerInside (0x7f0a0317) comes before center_horizontal
     * (0x7f0a0319). Values rise in the same order as the names throughout this class.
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
    /**
     * Names are case- and underscore-sensitive. clBarCode (0x7f0a0367) and cl_barcode (0x7f0a0382)
     * are two separate constants with different values, and so are clLoading and cl_loading_state.
     * Using the other spelling still compiles but yields a different number.
     */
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
    /**
     * '_' sorts after every uppercase letter and before every lowercase one. So
     * clUpdatePasswordDigital (0x7f0a037c) precedes cl_Layout_detail_negotiate (0x7f0a037d), which
     * in turn precedes cl_act_member_detail (0x7f0a037f).
     */
    public static final int clUpdatePasswordDigital = 0x7f0a037c;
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
    /**
     * Because each field is a constant variable, these ints can serve as case labels in a switch.
     * Two labels with the same value would not compile; no value repeats within this class.
     */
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
     * The order is by text, not by number. cw_90 (0x7f0a046a) follows cw_270 (0x7f0a0469) because
     * '9' sorts after '2'.
     */
    public static final int cw_0 = 0x7f0a0467;
    public static final int cw_180 = 0x7f0a0468;
    public static final int cw_270 = 0x7f0a0469;
    public static final int cw_90 = 0x7f0a046a;
    public static final int dark = 0x7f0a046e;
    public static final int dark_blue = 0x7f0a046f;
    public static final int dark_blue_border = 0x7f0a0470;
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
    /**
     * These three sort as one, three, twoo, which is the text order of their endings and not a
     * counting order.
     */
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
    /**
     * Digits sort below letters, so the 2xx, 4xx and 5xx names come ahead of
     * error_component_linear_layout (0x7f0a0547).
     */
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
    /**
     * This last value is 0x7f0a055f, which prints as 2131363167. It is 597 above the first value,
     * 0x7f0a030a, so the range holds 598 values. Only 417 constants are listed, which leaves 181
     * values in between that belong to no name in this class.
     */
    public static final int etFragmentSelneNixStimulusConfirmEmail = 0x7f0a055f;
}
