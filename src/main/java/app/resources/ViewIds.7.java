package app.resources;

/**
 * View identifier constants.
 */
public final class ViewIds {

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

}
