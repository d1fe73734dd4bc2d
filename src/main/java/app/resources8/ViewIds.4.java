package app.resources8;

/**
 * View resource identifier constants.
 */
public final class ViewIds {

    /**
     * Each initialised field here is a compile-time constant, so Java copies its value into every
     * class that reads it when that class is compiled. Changing a value here does not reach
     * already-compiled callers until they are rebuilt. Because the values are constant
     * expressions, they can also be used as switch case labels. Fields are listed in ASCII order
     * of their names, and the assigned values rise strictly in that same order. Values are not
     * contiguous, though: some numbers inside the range belong to no field in this class.
     */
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
    public static final int hub_signature_item_offer_card_view = 2131363734;
    /**
     * This is a separate id, one above hub_signature_item_offer_card_view (2131363735 versus
     * 2131363734), not an alias for it. The two can sit side by side in one layout and must not be
     * swapped.
     */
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
    public static final int ibCopyBar = 2131363756;
    public static final int ibCopyQr = 2131363757;
    public static final int ib_search_button = 2131363758;
    public static final int icHeader = 2131363759;
    public static final int ic_close = 2131363760;
    /**
     * The values jump from 2131363760 to 2131363763 here, so 2131363761 and 2131363762 belong to
     * no field in this class.
     */
    public static final int ic_digital_see_more = 2131363763;
    public static final int ic_digital_title = 2131363764;
    /**
     * iclFooter comes after ic_digital_title because ASCII order puts 'l' (0x6C) after '_' (0x5F).
     * Its value, 2131363773, keeps rising with that order.
     */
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
     * imageView5 is 2131363811, four above imageView at 2131363807. The values 2131363808 to
     * 2131363810 belong to no field here.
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
    /**
     * This id is different from img_input_alert further down (2131363866 here, 2131363891 there).
     * The camel-case name and the underscore name refer to different views.
     */
    public static final int imgInputAlert = 2131363866;
    public static final int imgPlayAudio = 2131363870;
    public static final int imgTransparent = 2131363872;
    public static final int img_alert_dependent = 2131363875;
    public static final int img_card_data_error_reload = 2131363877;
    public static final int img_change_quota_dependent_arrow = 2131363878;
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
    /**
     * include_benefit_error_layout and include_benefits_error_layout differ only by one 's' but
     * are two ids, 2131363973 and 2131363975. A typo in the name at a call site picks the other
     * view rather than failing to compile.
     */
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
    /**
     * The double underscore is part of the name and must be written exactly this way where it is
     * referenced. Its value, 2131363999, sits directly before include_change_plan_toolbar at
     * 2131364000.
     */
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
    /**
     * The 4xx and 5xx error includes are separate ids, 2131364019 and 2131364020. Code that shows
     * one of them has to pick the matching field.
     */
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
    /**
     * ivArrow (2131364159) and iv_arrow (2131364185) are two distinct ids that differ only in
     * naming style.
     */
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
    /**
     * ivRefreshError (2131364175) is a different id from img_refresh_error (2131363909), even
     * though both names describe a refresh error image.
     */
    public static final int ivRefreshError = 2131364175;
    public static final int ivSearchProtocolResultItemExpandIcon = 2131364176;
    public static final int ivSupportIcon = 2131364178;
    public static final int ivSupportIconQR = 2131364179;
    /**
     * ivUnion (2131364183) and iv_union (2131364272) are 89 apart and are not interchangeable.
     * Each one only finds the view declared under that exact name.
     */
    public static final int ivUnion = 2131364183;
    /**
     * iv_accountStatus (2131364184) and imgAccountStatus (2131363850) are separate ids, so looking
     * up one never returns the other's view.
     */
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
    /**
     * lLayoutInfo sorts before label because uppercase 'L' (0x4C) comes before lowercase 'a'
     * (0x61) in ASCII. That is why a name beginning "lL" appears ahead of every name beginning
     * "la".
     */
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
    public static final int learnMore;
    public static final int left = 2131364385;
    public static final int leftToRight = 2131364386;
    /**
     * The field name keeps this exact spelling, and every reference has to match it character for
     * character.
     */
    public static final int lienarLayoutTextContainer = 2131364388;
    public static final int light = 2131364389;
    /**
     * This is the largest value in the class, 2131364390. It is positive and leaves 2147483647 -
     * 2131364390 = 16119257 before Integer.MAX_VALUE, so every value here fits in an int without
     * overflow.
     */
    public static final int line = 2131364390;
}
