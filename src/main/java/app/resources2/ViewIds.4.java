package app.resources2;

/**
 * View identifier constants.
 */
public final class ViewIds {
    /**
     * Each constant given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it. Changing a value here does not reach callers that are already
     * compiled until they are recompiled as well.
     */
    public static final int img_stories_background;
    public static final int img_story_loading_item;
    /**
     * The assigned values rise strictly in declaration order, from 2131363912 here to 2131364759
     * on the last field, so no two initialized constants share a number. That lets them sit
     * together as case labels in one switch, where a repeated value would fail to compile. A new
     * value that breaks the ascending order could repeat an existing one without anyone noticing.
     */
    public static final int img_terms_of_use = 2131363912;
    public static final int img_tooltip;
    public static final int img_top_evaluation_digital = 2131363915;
    public static final int imgv_select_arrow_card_expandable;
    public static final int immediateStop = 2131363921;
    public static final int inFragmentSelneNixConfirmBankDetailsToolbar = 2131363923;
    public static final int inFragmentSelneNixStimulusToolbar = 2131363924;
    /**
     * This constant differs from the camelCase names just above only in case and underscores. Java
     * treats them as separate constants with separate values: 2131363940 here, against 2131363923
     * and 2131363924. Referring to one by the other's spelling compiles fine but gives a different
     * id.
     */
    public static final int in_fragment_alter_banking_profile_toolbar = 2131363940;
    public static final int in_paynow_payment_option;
    public static final int in_paynow_select_bank;
    public static final int inc_stories_survey;
    public static final int include_address;
    public static final int include_address_loading_state;
    /**
     * The singular and plural forms are separate constants. include_benefit_error_layout is
     * 2131363973 and include_benefits_error_layout is 2131363975, so the extra letter selects a
     * different id.
     */
    public static final int include_benefit_error_layout = 2131363973;
    public static final int include_benefit_loading_layout = 2131363974;
    public static final int include_benefits_error_layout = 2131363975;
    public static final int include_benefits_family_error_layout;
    public static final int include_benefits_family_loading_layout;
    public static final int include_benefits_items_family_error_layout;
    public static final int include_benefits_items_family_loading_layout;
    public static final int include_benefits_loading_layout = 2131363980;
    public static final int include_cancel_plan_toolbar = 2131363982;
    public static final int include_card_change_plan_details;
    public static final int include_card_dependent_approved;
    public static final int include_card_dependent_pending;
    public static final int include_card_digital_last_account;
    public static final int include_card_error_invoice = 2131363988;
    public static final int include_card_faq_list = 2131363990;
    public static final int include_card_last_account;
    public static final int include_card_last_account_delayed;
    public static final int include_card_last_account_header;
    public static final int include_card_last_account_header_delayed;
    public static final int include_card_personal_data;
    public static final int include_card_personal_data_card_error;
    public static final int include_card_personal_data_loading;
    /**
     * The double underscore is part of the identifier. Every reference has to repeat it exactly,
     * and a single-underscore spelling does not resolve to this constant.
     */
    public static final int include_change_plan__family_pos_toolbar = 2131363999;
    public static final int include_change_plan_toolbar = 2131364000;
    public static final int include_config_error_layout;
    public static final int include_config_loading_layout;
    public static final int include_consult_recharge_error_field_null;
    public static final int include_consult_recharge_error_layout;
    public static final int include_consult_recharge_loading_layout;
    public static final int include_customer_layout = 2131364006;
    public static final int include_data_error_layout = 2131364007;
    public static final int include_data_loading_layout = 2131364008;
    public static final int include_dependent_approved_error_layout;
    public static final int include_dependent_approved_loading_layout;
    public static final int include_dependent_message_no_approved;
    public static final int include_dependent_message_no_pending = 2131364012;
    public static final int include_dependent_pending_error_layout;
    public static final int include_dependent_pending_loading_layout;
    public static final int include_error = 2131364018;
    public static final int include_error_4xx;
    public static final int include_error_5xx;
    public static final int include_error_address;
    public static final int include_error_layout;
    public static final int include_error_loyalty;
    public static final int include_faq_filter_card;
    public static final int include_faq_null;
    public static final int include_header = 2131364027;
    public static final int include_header_internet;
    public static final int include_last_account_empty_card;
    public static final int include_last_account_empty_card_delayed;
    public static final int include_last_account_error_card;
    public static final int include_last_account_error_card_delayed;
    public static final int include_last_account_options;
    public static final int include_last_account_options_delayed;
    public static final int include_loading_layout;
    public static final int include_loading_loyalty;
    public static final int include_loading_screen = 2131364038;
    public static final int include_message_rollover;
    public static final int include_package_options;
    public static final int include_plan_component = 2131364044;
    public static final int include_plan_regulation;
    public static final int include_search_box;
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
    public static final int indicator;
    public static final int info = 2131364081;
    public static final int instant_message = 2131364084;
    public static final int intent_action = 2131364085;
    public static final int intent_activity = 2131364086;
    public static final int intent_data = 2131364087;
    public static final int intent_data_id = 2131364088;
    public static final int intent_extra_data = 2131364089;
    public static final int internet_amount;
    public static final int invisible = 2131364091;
    public static final int inward = 2131364095;
    public static final int itFragmentSelneNixStimulusConfirmEmail = 2131364096;
    public static final int itFragmentSelneNixStimulusEmail = 2131364097;
    public static final int italic = 2131364098;
    public static final int itemErrorState = 2131364099;
    public static final int item_arrow;
    public static final int item_concierge_cl = 2131364117;
    public static final int item_concierge_content_action_tv;
    public static final int item_concierge_content_cl;
    public static final int item_concierge_content_description_tv;
    public static final int item_concierge_header_action_iv;
    public static final int item_concierge_header_cl;
    public static final int item_concierge_header_sfl;
    public static final int item_concierge_header_title_tv;
    public static final int item_config_limit = 2131364125;
    public static final int item_depen_approved_arrow = 2131364126;
    public static final int item_faq_frag_ques_divider = 2131364128;
    public static final int item_frag_faq_quest_answer;
    public static final int item_frag_faq_quest_arrow;
    public static final int item_frag_faq_quest_title;
    public static final int item_frag_faq_question_rv;
    public static final int item_home_bonus_bar;
    public static final int item_home_bonus_consumption;
    public static final int item_home_bonus_renew;
    public static final int item_home_bonus_title;
    public static final int item_payment;
    public static final int item_payment_option_cl_container = 2131364139;
    public static final int item_payment_option_iv_checked = 2131364140;
    public static final int item_payment_option_iv_icon = 2131364141;
    public static final int item_payment_option_iv_recharge = 2131364142;
    public static final int item_payment_option_tv_title = 2131364143;
    public static final int item_product_list_member_status;
    public static final int item_product_list_name;
    public static final int item_product_list_status;
    public static final int item_selected_protocol;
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
     * ivArrow and iv_arrow (2131364185 further down) are different fields despite the similar
     * names. Picking one for the other still compiles.
     */
    public static final int ivArrow;
    public static final int ivBalloon = 2131364160;
    public static final int ivBalloonQR = 2131364161;
    public static final int ivCalendarIcon = 2131364162;
    public static final int ivChatLogo = 2131364163;
    public static final int ivDocumentationFile = 2131364165;
    public static final int ivDownloadIcon = 2131364166;
    public static final int ivExpandableArrow;
    public static final int ivFaqImageError = 2131364168;
    public static final int ivIcon = 2131364169;
    public static final int ivIconFileItem;
    public static final int ivItemExpandableArrow = 2131364171;
    public static final int ivMessage;
    public static final int ivOption = 2131364173;
    public static final int ivRefreshError = 2131364175;
    public static final int ivSearchProtocolResultItemExpandIcon;
    public static final int ivSupportIcon = 2131364178;
    public static final int ivSupportIconQR = 2131364179;
    /**
     * ivUnion is 2131364183 and iv_union is 2131364272. The two names differ only in case and an
     * underscore, yet they carry unrelated values.
     */
    public static final int ivUnion = 2131364183;
    public static final int iv_accountStatus = 2131364184;
    public static final int iv_arrow = 2131364185;
    public static final int iv_arrow_loyalty;
    public static final int iv_card = 2131364196;
    public static final int iv_card_alert = 2131364197;
    public static final int iv_carousel_button = 2131364206;
    public static final int iv_carousel_error_message = 2131364207;
    public static final int iv_carousel_item = 2131364208;
    public static final int iv_carousel_offer_item = 2131364209;
    public static final int iv_check_icon;
    public static final int iv_close = 2131364211;
    public static final int iv_consult_recharge_credit_or_debit = 2131364213;
    public static final int iv_customer_info_warning = 2131364217;
    public static final int iv_detail_summary_search_image;
    public static final int iv_downgrade_custom_error_icon = 2131364219;
    public static final int iv_editable_frame = 2131364221;
    public static final int iv_error_documentation = 2131364223;
    public static final int iv_evaluation_success = 2131364224;
    public static final int iv_home_header_internet;
    public static final int iv_hub_back_button = 2131364231;
    public static final int iv_icon_title = 2131364234;
    public static final int iv_item_arrow;
    public static final int iv_last_account_status;
    public static final int iv_last_account_status_delayed;
    public static final int iv_less_limit_arrow;
    public static final int iv_load_error = 2131364242;
    public static final int iv_loadingCircleAccountStatus = 2131364243;
    public static final int iv_loose_service_logo;
    public static final int iv_more_limit_arrow;
    public static final int iv_netflix1_icon = 2131364248;
    public static final int iv_netflix2_icon = 2131364249;
    public static final int iv_paynow_debit_bank_item_image;
    public static final int iv_reload = 2131364257;
    public static final int iv_reload_search_protocol;
    public static final int iv_roaming_button = 2131364259;
    public static final int iv_roaming_seta = 2131364260;
    public static final int iv_search = 2131364261;
    public static final int iv_search_image;
    public static final int iv_seta = 2131364263;
    public static final int iv_stories_survey_negative;
    public static final int iv_stories_survey_positive;
    public static final int iv_tooltip;
    public static final int iv_topic = 2131364271;
    public static final int iv_union = 2131364272;
    public static final int jumpToEnd = 2131364275;
    public static final int jumpToStart = 2131364276;
    public static final int lLayoutInfo = 2131364279;
    public static final int label;
    public static final int label_end_date = 2131364290;
    public static final int label_new_title_digital;
    public static final int label_result_channel = 2131364301;
    public static final int label_result_protocol = 2131364302;
    public static final int label_start_date = 2131364308;
    public static final int label_title;
    public static final int labeled = 2131364317;
    public static final int large_icon_uri = 2131364318;
    public static final int last_account = 2131364319;
    public static final int last_account_container = 2131364320;
    public static final int last_account_loading;
    public static final int last_account_loading_delayed;
    public static final int last_line;
    public static final int layout = 2131364329;
    public static final int layoutButtons = 2131364330;
    public static final int layoutIndeterminateProgressBar = 2131364332;
    public static final int layoutOptInPermFour = 2131364343;
    public static final int layout_cep_search = 2131364355;
    public static final int layout_empty = 2131364362;
    public static final int layout_empty_pos = 2131364363;
    public static final int layout_fidelity = 2131364365;
    public static final int layout_penalty;
    public static final int layout_recharge_payment_option = 2131364372;
    public static final int layout_root = 2131364374;
    public static final int layout_state = 2131364375;
    public static final int layout_tab_selected;
    public static final int lblItemErrorStateFailedToLoad = 2131364379;
    public static final int lbl_important = 2131364380;
    public static final int lbl_important_subs = 2131364381;
    public static final int lbl_internet_amount = 2131364382;
    public static final int lbl_recurring_price = 2131364383;
    public static final int left = 2131364385;
    public static final int leftToRight = 2131364386;
    public static final int lienarLayoutTextContainer;
    public static final int light = 2131364389;
    public static final int line = 2131364390;
    /**
     * line1 is 2131364391 and line3 is 2131364393. No constant in this class holds the value
     * between them, and gaps like this recur throughout the class, for example linear4 at
     * 2131364414 against linearLayout at 2131364416. Looking up one id by adding an offset to
     * another can therefore land on a number with no name here.
     */
    public static final int line1 = 2131364391;
    public static final int line3 = 2131364393;
    public static final int line_header_documentation = 2131364402;
    public static final int line_header_loyalty_digital = 2131364403;
    public static final int line_quantity;
    public static final int line_quantity_separator = 2131364405;
    public static final int line_separator = 2131364407;
    public static final int linear = 2131364410;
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
    public static final int linear_final_bord;
    public static final int linear_included_service_card_title = 2131364453;
    public static final int linear_initial_bord;
    public static final int linear_item_error_state = 2131364455;
    public static final int linear_search_protocol = 2131364456;
    public static final int linear_separator;
    public static final int listMode = 2131364470;
    public static final int list_card_error = 2131364473;
    public static final int list_item = 2131364475;
    public static final int list_payment_type;
    public static final int llBalloon = 2131364478;
    public static final int llFragmentSelneNixSuccess = 2131364479;
    public static final int llFragmentSelneNixSuccessStimulus;
    public static final int llHeader = 2131364481;
    public static final int llHistoricError = 2131364482;
    public static final int llInvoice = 2131364483;
    public static final int llSearchProtocolByIntervalButtons = 2131364489;
    public static final int llSearchProtocolByIntervalDate = 2131364490;
    public static final int llSearchProtocolFragmentContainer;
    public static final int llSearchProtocolResultHeaderByInterval = 2131364492;
    public static final int llSearchProtocolResultHeaderByNumber = 2131364493;
    public static final int llSearchProtocolResultItemContent;
    public static final int llSearchProtocolResultListHeader = 2131364495;
    public static final int llSpinnerFaq = 2131364496;
    public static final int ll_account_options_container = 2131364501;
    public static final int ll_bar_code_container = 2131364510;
    public static final int ll_bottom_sheet = 2131364512;
    public static final int ll_carousel = 2131364526;
    public static final int ll_carousel_container = 2131364527;
    public static final int ll_carousel_deeplinks = 2131364528;
    public static final int ll_cb_online_bill = 2131364529;
    public static final int ll_change_password;
    public static final int ll_checkbox_accept_term_of_use;
    public static final int ll_data_voice_card_container = 2131364542;
    public static final int ll_error = 2131364545;
    public static final int ll_fragment_alter_banking_profile_accept_alter_bank_profile = 2131364549;
    public static final int ll_fragment_alter_banking_profile_account = 2131364550;
    public static final int ll_fragment_code_operation_profile_account = 2131364551;
    public static final int ll_invoiceMessage = 2131364556;
    public static final int ll_limit_info = 2131364566;
    public static final int ll_login_form = 2131364570;
    public static final int ll_login_image_container = 2131364571;
    public static final int ll_menu_item_container;
    public static final int ll_minutes_card_view;
    public static final int ll_personal_city = 2131364577;
    public static final int ll_personal_data_address = 2131364578;
    public static final int ll_personal_data_address_complement = 2131364579;
    public static final int ll_personal_data_address_district = 2131364580;
    public static final int ll_personal_data_address_number = 2131364581;
    public static final int ll_personal_data_cep_title = 2131364582;
    public static final int ll_personal_data_cnpj;
    public static final int ll_personal_data_cpf;
    public static final int ll_personal_data_dn = 2131364585;
    public static final int ll_personal_data_name = 2131364586;
    public static final int ll_personal_data_rg = 2131364587;
    public static final int ll_personal_data_state = 2131364588;
    public static final int ll_personal_email;
    public static final int ll_plan_desc = 2131364590;
    public static final int ll_spn_banks = 2131364596;
    public static final int ll_stories_survey = 2131364598;
    public static final int ll_stories_survey_negative;
    public static final int ll_stories_survey_positive;
    public static final int ll_submenu_container = 2131364601;
    public static final int ll_text = 2131364603;
    public static final int ll_tv_terms;
    public static final int ll_unlimited_services_tooltip_container = 2131364609;
    public static final int llc_digital_title = 2131364614;
    public static final int lnlStimulus = 2131364623;
    public static final int lnl_limit_info_value = 2131364624;
    public static final int load_vas_payment_layout = 2131364626;
    public static final int loadingInclude;
    public static final int loading_or_error_view = 2131364633;
    public static final int loading_progressbar;
    public static final int loading_view;
    public static final int loading_webview;
    public static final int loading_webviewCredit;
    public static final int locale = 2131364641;
    public static final int logo = 2131364645;
    public static final int logo_only = 2131364648;
    public static final int logout_text_container = 2131364649;
    public static final int loose_service_flex_box_img;
    public static final int lottie_layer_name = 2131364652;
    public static final int lstDetailedUsageMain;
    public static final int ltr = 2131364654;
    public static final int lvChatLoading = 2131364656;
    public static final int main_consumption;
    public static final int main_recycler;
    public static final int main_rl = 2131364671;
    public static final int main_snack_view;
    public static final int manage_bonus_button;
    public static final int manage_credit_card_btn;
    public static final int manage_credit_card_btn_adm;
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
    public static final int max_progress;
    public static final int media_actions = 2131364714;
    /**
     * mens_error and mens_error_ are two constants that differ only by the trailing underscore.
     * Renaming either one to the other's name is a duplicate declaration and fails to compile.
     */
    public static final int mens_error;
    public static final int mens_error_;
    public static final int menu_cancellation_item = 2131364719;
    public static final int menu_card_plan_include;
    public static final int menu_card_protocol_include;
    public static final int menu_concierge_cl = 2131364722;
    public static final int menu_concierge_include;
    public static final int menu_feedback_cl = 2131364724;
    public static final int menu_frequent_questions_cl = 2131364725;
    public static final int menu_frequent_questions_include;
    public static final int menu_greeting_card = 2131364727;
    public static final int menu_greeting_include;
    public static final int menu_greeting_label = 2131364729;
    public static final int menu_greeting_title;
    public static final int menu_header_item_request = 2131364731;
    public static final int menu_header_item_request_icon = 2131364732;
    public static final int menu_header_item_request_include = 2131364733;
    public static final int menu_help_carousel_cl = 2131364734;
    public static final int menu_help_carousel_cv = 2131364735;
    public static final int menu_help_carousel_iv;
    public static final int menu_help_carousel_rv;
    public static final int menu_help_carousel_title_cl;
    public static final int menu_help_carousel_title_tv;
    public static final int menu_help_carousel_tv;
    public static final int menu_help_carrousel_error_rl;
    public static final int menu_help_carrousel_progress;
    public static final int menu_help_circle_indicator_ll;
    public static final int menu_help_version;
    public static final int menu_logout_cl = 2131364746;
    public static final int menu_logout_include;
    public static final int menu_loose_services_cl = 2131364748;
    public static final int menu_notifications_badge_tv;
    public static final int menu_notifications_cl = 2131364750;
    public static final int menu_notifications_include;
    public static final int menu_plan_cv = 2131364752;
    public static final int menu_plan_iv = 2131364753;
    public static final int menu_plan_tv = 2131364754;
    public static final int menu_protocol_cv = 2131364755;
    public static final int menu_protocol_iv = 2131364756;
    public static final int menu_protocol_tv = 2131364757;
    public static final int menu_roaming_include;
    /**
     * Every value given in this class lies between 2131363912 and 2131364759, so all of them are
     * positive and fit in an int. The headroom above the largest is 2147483647 − 2131364759 =
     * 16118888. Adding two of these ids together, or adding an offset larger than that headroom,
     * overflows int and goes negative.
     */
    public static final int menu_tim_pra_mim_cl = 2131364759;
}
