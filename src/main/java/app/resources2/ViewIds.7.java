package app.resources2;

// This file is an excerpt of a larger class that holds resource view ID constants.
// This part declares a run of those IDs, from tvTopicTitle through zoom.

public final class ViewIds {

    public static final int tvType;
    
    
    /**
     * Each field with a literal value is a compile-time constant, so javac copies the number into
     * every class that reads it, including switch case labels. Changing a value here without
     * recompiling those readers leaves them using the old number. The shown values rise strictly
     * from top to bottom and all start with 0x7f0a. For example, 0x7f0a1191 here is 2131366289 and
     * 0x7f0a1552 for zoom is 2131367250. Both are below Integer.MAX_VALUE, so every value is a
     * positive int. Keep any new value unique, because a switch with two equal case constants does
     * not compile.
     */
    public static final int tvTopicTitle = 0x7f0a1191;
    public static final int tvUpdatePasswordContentOneDigital = 0x7f0a119c;
    public static final int tvUpdatePasswordContentTwoDigital = 0x7f0a119e;
    public static final int tvUpdatePasswordTitleDigital = 0x7f0a11a0;
    public static final int tvValue = 0x7f0a11a1;
    
    public static final int tvWarning = 0x7f0a11a2;
    public static final int tv_accept_term_package;
    /**
     * Neighbouring values need not be consecutive. tvWarning is 0x7f0a11a2 and this field is
     * 0x7f0a11a5, which skips two numbers. Code must not step from one ID to the next by adding 1.
     */
    public static final int tv_accountDate = 0x7f0a11a5;
    public static final int tv_accountStatus = 0x7f0a11a6;
    public static final int tv_accountValue = 0x7f0a11a7;
    public static final int tv_app_version = 0x7f0a11ae;
    public static final int tv_applied_limit;
    
    public static final int tv_avaliable = 0x7f0a11b2;
    public static final int tv_bank_name;
    public static final int tv_bank_selection_info_extra;
    public static final int tv_bank_selection_subtitle;
    public static final int tv_bar = 0x7f0a11bc;
    /**
     * tv_barCode and tv_barcode two lines below differ only in letter case. Java names are
     * case-sensitive, so these are two separate constants, and a reference must use the exact
     * spelling.
     */
    public static final int tv_barCode;
    public static final int tv_barCode_delayed;
    public static final int tv_barcode = 0x7f0a11bf;
    
    public static final int tv_benefits_item_family_description;
    public static final int tv_benefits_item_family_service;
    public static final int tv_benefits_item_family_sign_up;
    public static final int tv_benefits_plan_item_digital;
    public static final int tv_benefits_plan_items;
    public static final int tv_benefits_plan_title_adm;
    public static final int tv_benefits_plan_title_digital = 0x7f0a11c6;
    public static final int tv_bucket_title = 0x7f0a11ce;
    public static final int tv_cancel_plan_message = 0x7f0a11cf;
    public static final int tv_cancel_plan_title = 0x7f0a11d0;
    public static final int tv_card_empty_resp = 0x7f0a11eb;
    public static final int tv_card_plan_documentation_link;
    public static final int tv_card_title = 0x7f0a11f2;
    public static final int tv_card_txt = 0x7f0a11f3;
    
    public static final int tv_carousel_button = 0x7f0a11f6;
    public static final int tv_carousel_error_message = 0x7f0a11f7;
    public static final int tv_carousel_item_deeplink = 0x7f0a11f8;
    public static final int tv_carousel_item_description = 0x7f0a11f9;
    public static final int tv_carousel_item_title = 0x7f0a11fa;
    public static final int tv_carousel_title = 0x7f0a11fb;
    public static final int tv_change_password = 0x7f0a1200;
    public static final int tv_change_plan_family_pos_err_subtitle;
    public static final int tv_change_plan_family_pos_err_title;
    public static final int tv_choose_vas_hero = 0x7f0a1204;
    public static final int tv_city;
    public static final int tv_complement;
    public static final int tv_consult_recharge;
    public static final int tv_consult_recharge_date;
    public static final int tv_consult_recharge_hour = 0x7f0a120c;
    public static final int tv_consult_recharge_last_days = 0x7f0a120d;
    public static final int tv_consult_recharge_last_days_msg;
    public static final int tv_consult_recharge_number = 0x7f0a120f;
    public static final int tv_consult_recharge_service = 0x7f0a1210;
    public static final int tv_consult_recharge_title = 0x7f0a1211;
    public static final int tv_consult_recharge_valide;
    public static final int tv_consult_recharge_value;
    public static final int tv_consult_text;
    public static final int tv_consumption_title = 0x7f0a1215;
    /**
     * tv_copyBarCode, tv_copyBarCode_delayed and tv_copy_barcode are three separate fields. Only
     * tv_copy_barcode holds a literal, 0x7f0a1219, so the three are not interchangeable.
     */
    public static final int tv_copyBarCode;
    public static final int tv_copyBarCode_delayed;
    /**
     * This value, 0x7f0a1219, is followed by tv_copy_code at 0x7f0a121a. These two are
     * consecutive, even though other neighbours in this list are not.
     */
    public static final int tv_copy_barcode = 0x7f0a1219;
    public static final int tv_copy_code = 0x7f0a121a;
    public static final int tv_current_limit_value;
    public static final int tv_current_limits;
    public static final int tv_customer_description = 0x7f0a1221;
    public static final int tv_customer_nickname = 0x7f0a1222;
    public static final int tv_customer_title = 0x7f0a1223;
    public static final int tv_data_family_consumption_title = 0x7f0a1224;
    public static final int tv_data_usage_limit_label = 0x7f0a1226;
    public static final int tv_data_usage_limit_quantity;
    public static final int tv_deeplink_error_message = 0x7f0a1229;
    public static final int tv_delete_member;
    public static final int tv_dependent_consumption;
    public static final int tv_dependent_number;
    public static final int tv_dependent_reduced;
    public static final int tv_dependent_total;
    public static final int tv_dependents_pending_title;
    public static final int tv_dependents_title;
    public static final int tv_description = 0x7f0a1232;
    public static final int tv_description_card_alert;
    public static final int tv_description_debit;
    public static final int tv_description_paynow_payment_option;
    public static final int tv_detail_summary_bill_address;
    public static final int tv_detail_summary_bill_cep;
    public static final int tv_detail_summary_bill_city;
    public static final int tv_detail_summary_bill_complement;
    public static final int tv_detail_summary_bill_dialog_message = 0x7f0a123a;
    public static final int tv_detail_summary_bill_dialog_title;
    public static final int tv_detail_summary_bill_neighborhood;
    public static final int tv_detail_summary_bill_number;
    public static final int tv_detail_summary_bill_state;
    public static final int tv_district;
    public static final int tv_dont_accept;
    public static final int tv_dont_accept_term_package;
    public static final int tv_downgrade_custom_error_text = 0x7f0a1243;
    public static final int tv_downgrade_custom_error_text1 = 0x7f0a1244;
    public static final int tv_downgrade_custom_error_title = 0x7f0a1245;
    public static final int tv_due_date = 0x7f0a124d;
    public static final int tv_due_date_barcode = 0x7f0a124e;
    public static final int tv_eight = 0x7f0a124f;
    public static final int tv_email;
    public static final int tv_end_date = 0x7f0a1253;
    public static final int tv_end_date_value = 0x7f0a1254;
    public static final int tv_faq_subtitle;
    public static final int tv_faq_title;
    public static final int tv_fifth = 0x7f0a125c;
    public static final int tv_first = 0x7f0a1263;
    public static final int tv_firstConfig;
    public static final int tv_first_message = 0x7f0a1265;
    public static final int tv_for_you;
    public static final int tv_forgot_password_link = 0x7f0a1267;
    public static final int tv_fourth = 0x7f0a1268;
    public static final int tv_frag_faq_subtitle = 0x7f0a1269;
    public static final int tv_frag_faq_title;
    public static final int tv_gb = 0x7f0a1272;
    public static final int tv_gb_suggested_home;
    public static final int tv_header_loyalty;
    public static final int tv_header_title;
    public static final int tv_hub_toolbar_title = 0x7f0a127e;
    public static final int tv_included_benefits_card_title = 0x7f0a127f;
    public static final int tv_included_offers_card_title = 0x7f0a1280;
    public static final int tv_included_service_card_title;
    public static final int tv_input_alert_message;
    public static final int tv_invoiceProcessingMessage = 0x7f0a1284;
    public static final int tv_item_faq_filter;
    public static final int tv_item_loose_service_message;
    public static final int tv_item_loose_service_title;
    public static final int tv_item_selected = 0x7f0a1289;
    public static final int tv_last_account_date;
    public static final int tv_last_account_date_delayed;
    public static final int tv_last_account_processing_message;
    public static final int tv_last_account_processing_message_delayed;
    public static final int tv_last_account_status;
    public static final int tv_last_account_status_delayed;
    public static final int tv_last_account_value;
    public static final int tv_last_account_value_delayed;
    public static final int tv_limit_info_title = 0x7f0a129e;
    public static final int tv_limit_info_value = 0x7f0a129f;
    public static final int tv_limit_info_value_title = 0x7f0a12a0;
    public static final int tv_limit_suggested_home;
    public static final int tv_line_quantity;
    public static final int tv_loading_dependent_approved = 0x7f0a12a3;
    public static final int tv_loose_service_message;
    public static final int tv_loose_service_price;
    public static final int tv_loose_service_title;
    public static final int tv_loose_services_title = 0x7f0a12a9;
    public static final int tv_master;
    public static final int tv_master_consumption;
    public static final int tv_master_reduced;
    public static final int tv_member_edit_btn;
    public static final int tv_member_enabled_date;
    public static final int tv_member_name;
    public static final int tv_member_number;
    public static final int tv_member_number_label = 0x7f0a12b1;
    public static final int tv_member_quota;
    public static final int tv_member_usage_limit = 0x7f0a12b3;
    public static final int tv_mensError;
    public static final int tv_menu_cancellation = 0x7f0a12b6;
    public static final int tv_minus = 0x7f0a12b8;
    public static final int tv_minutes_ldi;
    public static final int tv_more_movies_title = 0x7f0a12bb;
    public static final int tv_msisdn;
    public static final int tv_msisdn_detected_message = 0x7f0a12c0;
    public static final int tv_name;
    public static final int tv_name_card_expandable;
    public static final int tv_name_loyalty;
    public static final int tv_name_roaming_data_voice;
    public static final int tv_name_roaming_package;
    public static final int tv_name_smb;
    public static final int tv_nineth = 0x7f0a12cb;
    public static final int tv_number;
    public static final int tv_offer_regulation;
    public static final int tv_option_name = 0x7f0a12cf;
    public static final int tv_original_value = 0x7f0a12d4;
    public static final int tv_package_accepted_term;
    public static final int tv_package_gb;
    public static final int tv_packages_options;
    public static final int tv_payAccount;
    public static final int tv_payAccount_delayed;
    
    public static final int tv_pay_pix_digital;
    public static final int tv_payment_value = 0x7f0a12df;
    public static final int tv_payment_value_barcode = 0x7f0a12e0;
    public static final int tv_paynow_bank_selection_info_extra = 0x7f0a12e1;
    public static final int tv_paynow_debit_bank_item_label;
    public static final int tv_peding_message_dependant;
    public static final int tv_per_package_price;
    public static final int tv_percent_amount;
    public static final int tv_percent_consumption_minutes;
    public static final int tv_personal_data_address_title = 0x7f0a12e9;
    public static final int tv_personal_data_bornday;
    public static final int tv_personal_data_cep_title = 0x7f0a12eb;
    public static final int tv_personal_data_cnpj;
    public static final int tv_personal_data_cpf;
    public static final int tv_personal_data_email_title = 0x7f0a12ee;
    public static final int tv_personal_data_name;
    public static final int tv_personal_data_rg;
    public static final int tv_personal_data_title = 0x7f0a12f1;
    public static final int tv_pix_code = 0x7f0a12f2;
    public static final int tv_plan_desc_desc = 0x7f0a12f3;
    public static final int tv_plan_desc_title = 0x7f0a12f4;
    public static final int tv_plan_detail_data_title = 0x7f0a12f5;
    public static final int tv_plan_detail_voice_title = 0x7f0a12f6;
    public static final int tv_plan_lines_number_title = 0x7f0a12f7;
    public static final int tv_plan_name_title;
    public static final int tv_plus;
    public static final int tv_price;
    public static final int tv_price_value = 0x7f0a12fc;
    public static final int tv_product_amount;
    public static final int tv_product_line_price;
    public static final int tv_product_price;
    public static final int tv_profile_card_list_item_name = 0x7f0a1302;
    public static final int tv_profile_card_list_item_value = 0x7f0a1303;
    public static final int tv_protocolo;
    public static final int tv_quantity;
    public static final int tv_quantity_gb;
    public static final int tv_quantity_gb_dropdown;
    public static final int tv_refer_data;
    public static final int tv_remaing_value = 0x7f0a1313;
    public static final int tv_remove_dependent_processing_message;
    public static final int tv_roaming_banner = 0x7f0a1318;
    public static final int tv_roaming_date;
    public static final int tv_roaming_date_data_voice;
    public static final int tv_roaming_question;
    public static final int tv_secound = 0x7f0a131d;
    public static final int tv_seeMoreAccounts;
    public static final int tv_see_account;
    public static final int tv_see_account_delayed;
    public static final int tv_see_account_options = 0x7f0a1321;
    public static final int tv_see_loyalty_digital;
    /**
     * The ByEmail, BySMS and _delayed variants are separate fields from tv_send_barcode below.
     * Only tv_send_barcode has a literal here, 0x7f0a132a.
     */
    public static final int tv_sendBarCodeByEmail;
    public static final int tv_sendBarCodeByEmail_delayed;
    public static final int tv_sendBarCodeBySMS;
    public static final int tv_sendBarCodeBySMS_delayed;
    public static final int tv_send_barcode = 0x7f0a132a;
    public static final int tv_service_contract_term;
    public static final int tv_set_limit;
    public static final int tv_set_limit_msg;
    
    public static final int tv_seventh = 0x7f0a132e;
    public static final int tv_share_code = 0x7f0a132f;
    public static final int tv_sixth = 0x7f0a1331;
    public static final int tv_sms_consumption_message = 0x7f0a1332;
    public static final int tv_sms_consumption_quantity = 0x7f0a1333;
    public static final int tv_sms_consumption_title = 0x7f0a1334;
    public static final int tv_state;
    public static final int tv_status = 0x7f0a1336;
    public static final int tv_status_barcode = 0x7f0a1337;
    public static final int tv_street;
    public static final int tv_street_number;
    /**
     * tv_subtitle (0x7f0a133a) and tv_subtitle_barcode (0x7f0a133b) are consecutive. tv_subtittle,
     * three lines down, is its own field with a different spelling, and renaming either one
     * changes which constant callers reach.
     */
    public static final int tv_subtitle = 0x7f0a133a;
    public static final int tv_subtitle_barcode = 0x7f0a133b;
    public static final int tv_subtitle_dialog;
    public static final int tv_subtittle;
    public static final int tv_tab_text;
    public static final int tv_tenth = 0x7f0a1343;
    public static final int tv_terms_use_content;
    public static final int tv_third = 0x7f0a1349;
    public static final int tv_title;
    public static final int tv_title_access_data = 0x7f0a134d;
    public static final int tv_title_barcode = 0x7f0a134e;
    public static final int tv_title_description;
    public static final int tv_title_menu_item;
    public static final int tv_title_minutes;
    public static final int tv_title_roaming = 0x7f0a1355;
    public static final int tv_topic = 0x7f0a135a;
    public static final int tv_total_limit;
    public static final int tv_total_name = 0x7f0a135d;
    public static final int tv_type_users = 0x7f0a1360;
    public static final int tv_usage_roaming_data_voice;
    public static final int tv_usage_roaming_packages;
    public static final int tv_user_title = 0x7f0a136a;
    public static final int tv_validate_message;
    public static final int tv_value_unit = 0x7f0a136c;
    public static final int tv_voice_consumption_title = 0x7f0a136d;
    public static final int tv_waiting_dependent_processing_message = 0x7f0a136e;
    public static final int tv_warning_vas_hero = 0x7f0a136f;
    public static final int tv_zero = 0x7f0a1371;
    public static final int txSelneNixDropdownItem;
    public static final int txQuestions;
    public static final int tx_fragment_alter_banking_profile_bank_label;
    public static final int tx_fragment_alter_banking_profile_title_description = 0x7f0a137a;
    public static final int tx_stories_survey_negative;
    public static final int tx_stories_survey_positive;
    public static final int tx_stories_survey_thank_you;
    public static final int txtAccountTypeDescription;
    public static final int txtBenefitsRedeemTitle;
    public static final int txtChangeAccountInfo;
    public static final int txtChangeAccountNotEligible;
    public static final int txtChangePaymentNotEligible;
    public static final int txtField = 0x7f0a1396;
    public static final int txtHeaderName = 0x7f0a1399;
    public static final int txtHeaderPhone = 0x7f0a139d;
    public static final int txtLastAccountsTitle;
    public static final int txtMessage = 0x7f0a13a7;
    public static final int txtOptinDescription;
    public static final int txtPackageCost = 0x7f0a13b5;
    public static final int txtPackageFrequency = 0x7f0a13b6;
    public static final int txtPackageVolume = 0x7f0a13b7;
    public static final int txtPackagesInfo = 0x7f0a13b8;
    public static final int txtPaymentTypeDescription;
    public static final int txtStimulus = 0x7f0a13d0;
    public static final int txtTitle = 0x7f0a13d3;
    public static final int txt_alert_dependent = 0x7f0a13dc;
    public static final int txt_description_bottom_sheet;
    public static final int txt_description_response_evaluation_digital = 0x7f0a13e9;
    public static final int txt_document_error = 0x7f0a13ea;
    public static final int txt_evaluation_subtitle_digital = 0x7f0a13ed;
    public static final int txt_evaluation_title_digital = 0x7f0a13ef;
    public static final int txt_pending_resquest;
    public static final int txt_pix_help = 0x7f0a13fc;
    public static final int txt_pix_subtitle = 0x7f0a13fd;
    public static final int txt_sms = 0x7f0a1403;
    public static final int txt_stories_survey_text;
    public static final int txt_title_bottom_sheet = 0x7f0a1408;
    public static final int txt_title_send_message = 0x7f0a1409;
    public static final int txt_whatsapp = 0x7f0a140c;
    public static final int type_end_date;
    public static final int type_start_date;
    public static final int unchecked = 0x7f0a140f;
    public static final int uniform = 0x7f0a1410;
    public static final int unlabeled = 0x7f0a1411;
    public static final int unlimited_app_subtitle;
    public static final int unlimited_apps_recycler;
    public static final int unlimited_apps_title;
    public static final int up = 0x7f0a1415;
    public static final int url = 0x7f0a141b;
    public static final int useLogo = 0x7f0a141e;
    public static final int vCircle;
    public static final int vCircleWhite;
    public static final int vDecoratorHorizontal;
    public static final int vDecoratorVerticalBottom;
    public static final int vDecoratorVerticalTop;
    public static final int vDigitalSeparator = 0x7f0a1424;
    public static final int vDividerDetailProtocol = 0x7f0a1425;
    public static final int vDividerTitleDetailProtocol = 0x7f0a1426;
    public static final int vSeparator1 = 0x7f0a1427;
    public static final int vSeparator2 = 0x7f0a1428;
    public static final int v_item_plan_benefit_card_separator = 0x7f0a1429;
    public static final int v_item_profile_card_separator = 0x7f0a142a;
    public static final int v_loose_service_info_separator = 0x7f0a142c;
    public static final int v_profile_separator = 0x7f0a142d;
    /**
     * value1 and value2 are consecutive, 0x7f0a1430 and 0x7f0a1431.
     */
    public static final int value1 = 0x7f0a1430;
    public static final int value2 = 0x7f0a1431;
    public static final int value_package_roaming;
    public static final int version = 0x7f0a1433;
    public static final int vertical = 0x7f0a1434;
    public static final int vertical_only = 0x7f0a1438;
    public static final int viChangePasswordConfirmPasswordBottomSeparator = 0x7f0a143a;
    public static final int viChangePasswordCurrentPasswordBottomSeparator = 0x7f0a143b;
    public static final int viChangePasswordCurrentPasswordSeparator = 0x7f0a143c;
    public static final int viChangePasswordNewPasswordBottomSeparator = 0x7f0a143d;
    public static final int vi_fragment_alter_banking_profile_toolbar_separator = 0x7f0a143f;
    public static final int vi_stories_survey_separator = 0x7f0a144e;
    public static final int videoFragment = 0x7f0a144f;
    public static final int videoFragmentContainer = 0x7f0a1450;
    public static final int videoView = 0x7f0a1451;
    public static final int video_decoder_gl_surface_view = 0x7f0a1452;
    public static final int view = 0x7f0a1453;
    /**
     * view10 (0x7f0a1455) and view11 (0x7f0a1456) sit before view2 (0x7f0a145a) in both position
     * and value. The numbers follow the text order of the names, not the numeric suffix, so view10
     * has a lower value than view2.
     */
    public static final int view10 = 0x7f0a1455;
    public static final int view11 = 0x7f0a1456;
    public static final int view2 = 0x7f0a145a;
    public static final int view3 = 0x7f0a145b;
    public static final int view4 = 0x7f0a145d;
    public static final int view5 = 0x7f0a145f;
    public static final int view6 = 0x7f0a1460;
    public static final int view7 = 0x7f0a1461;
    /**
     * view8 has no literal here, while view7 is 0x7f0a1461 and view9 is 0x7f0a1463. No
     * suffix-based arithmetic on these fields holds across the whole view2 to view11 run.
     */
    public static final int view8;
    public static final int view9 = 0x7f0a1463;
    public static final int viewDataHistoryErrorState;
    public static final int viewDataHistoryErrorState_minutes = 0x7f0a1468;
    public static final int viewDataHistoryErrorState_voice;
    public static final int viewFirstLine;
    public static final int viewFirstSeparatorList;
    public static final int viewLineDocument = 0x7f0a1483;
    public static final int viewLineDocumentation = 0x7f0a1484;
    public static final int viewPreamble = 0x7f0a1494;
    public static final int viewSeparator = 0x7f0a149f;
    public static final int viewSeparatorEnd = 0x7f0a14a1;
    public static final int viewSeparatorOnePromotions = 0x7f0a14a5;
    public static final int viewSepartorToolbar = 0x7f0a14a9;
    public static final int viewTouchToRefreshLnRefresh;
    public static final int viewTouchToRefreshMain = 0x7f0a14ad;
    public static final int viewTouchToRefreshPGLoader;
    public static final int view_access_data;
    public static final int view_area;
    public static final int view_background;
    public static final int view_barcode = 0x7f0a14b7;
    public static final int view_change_quota_dependent;
    public static final int view_disable = 0x7f0a14b9;
    public static final int view_divider_header = 0x7f0a14bb;
    public static final int view_divider_master = 0x7f0a14bd;
    public static final int view_email_separator = 0x7f0a14c5;
    public static final int view_error_district;
    public static final int view_error_email;
    public static final int view_error_number;
    public static final int view_error_search_zip = 0x7f0a14cc;
    public static final int view_error_street;
    public static final int view_faq;
    public static final int view_group_menu_items = 0x7f0a14d5;
    public static final int view_invoice_payment_separator = 0x7f0a14d8;
    public static final int view_last_account_header = 0x7f0a14d9;
    public static final int view_last_account_header_title = 0x7f0a14da;
    public static final int view_offset_helper = 0x7f0a14e0;
    public static final int view_package;
    public static final int view_pay_now_separator = 0x7f0a14e3;
    public static final int view_pay_pix_separator = 0x7f0a14e4;
    public static final int view_personal_data = 0x7f0a14e6;
    public static final int view_reference = 0x7f0a14e8;
    public static final int view_see_account_separator = 0x7f0a14e9;
    public static final int view_separator;
    public static final int view_separator_header = 0x7f0a14f3;
    public static final int view_separator_message = 0x7f0a14f6;
    public static final int view_separator_number = 0x7f0a14f8;
    public static final int view_sms_separator = 0x7f0a14ff;
    public static final int view_transition = 0x7f0a1505;
    public static final int view_tree_lifecycle_owner = 0x7f0a1506;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a1507;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a1508;
    public static final int view_tree_view_model_store_owner = 0x7f0a1509;
    public static final int viewpump_layout_res = 0x7f0a150b;
    public static final int viewpump_tag_id = 0x7f0a150c;
    public static final int visibility_email_hint = 0x7f0a1511;
    public static final int visible = 0x7f0a1515;
    public static final int visible_removing_fragment_view_tag = 0x7f0a1516;
    public static final int vpActivityTutorial;
    public static final int vp_profile_pager;
    public static final int vw_divider_bucket_roaming = 0x7f0a151c;
    public static final int vw_divider_footer = 0x7f0a151d;
    public static final int vw_separator_bottom_error_view = 0x7f0a151f;
    public static final int vw_separator_bottom_view;
    public static final int vw_separator_top_paynow_payment_option;
    public static final int wallet_content = 0x7f0a1522;
    public static final int wallet_fragment;
    public static final int want_this;
    /**
     * webView here and webview further down differ only in case, so they are distinct fields.
     * webViewActivityContainer (0x7f0a1526) directly follows this value (0x7f0a1525).
     */
    public static final int webView = 0x7f0a1525;
    public static final int webViewActivityContainer = 0x7f0a1526;
    public static final int webViewBenefitsRedeem;
    public static final int webViewHtml5 = 0x7f0a1529;
    public static final int web_view_fragment = 0x7f0a152b;
    public static final int web_view_toolbar;
    public static final int webview;
    public static final int webviewBaseLayout = 0x7f0a1530;
    public static final int webview_toolbar;
    public static final int west = 0x7f0a153a;
    public static final int when_playing = 0x7f0a153b;
    public static final int white = 0x7f0a153c;
    public static final int white_border = 0x7f0a153d;
    /**
     * The run from wide to wrap_reverse is consecutive, from 0x7f0a153e up to 0x7f0a1544, one per
     * field.
     */
    public static final int wide = 0x7f0a153e;
    public static final int withText = 0x7f0a153f;
    public static final int withinBounds = 0x7f0a1540;
    public static final int wrap = 0x7f0a1541;
    public static final int wrap_content = 0x7f0a1542;
    public static final int wrap_content_constrained = 0x7f0a1543;
    public static final int wrap_reverse = 0x7f0a1544;
    public static final int wvErrorView;
    /**
     * Each …Barcode field in this wv group holds a literal, while its counterpart without the
     * suffix does not. The pairs are separate constants. For example, wvErrorViewBarcode is
     * 0x7f0a1546 and wvLoadingViewBarcode is 0x7f0a1548.
     */
    public static final int wvErrorViewBarcode = 0x7f0a1546;
    public static final int wvLoadingView;
    public static final int wvLoadingViewBarcode = 0x7f0a1548;
    public static final int wvWebView;
    public static final int wvWebViewBarcode = 0x7f0a154a;
    public static final int wv_change_plan_family_pos;
    public static final int wv_payment_account = 0x7f0a154d;
    public static final int x_left = 0x7f0a154e;
    public static final int x_right = 0x7f0a154f;
    public static final int zero_corner_chip = 0x7f0a1551;
    /**
     * This is the highest value shown, 0x7f0a1552 (2131367250). Any field added after it has to
     * stay unique, just like those above.
     */
    public static final int zoom = 0x7f0a1552;
}
