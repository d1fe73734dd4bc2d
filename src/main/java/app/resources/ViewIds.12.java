package app.resources;

// Resource IDs of text views.
public final class ViewIds {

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
}
