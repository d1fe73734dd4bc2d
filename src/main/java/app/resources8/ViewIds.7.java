package app.resources8;

// Resource identifiers of views.
public final class ViewIds {
    /**
     * Every field is a static final int set from a literal, so javac copies the number into each
     * class that reads it. A changed value reaches existing callers only after they are recompiled
     * as well. The same property lets these names be used as case labels in a switch.
     */
    public static final int tb_term_of_use = 2131365788;
    /**
     * Values rise strictly with the character order of the names, so no two fields share a number
     * and each name maps back to exactly one field. For example, "tc" (2131365789) comes before
     * "terrain" (2131365806). Gaps are allowed: the 16 numbers between these two, 2131365790 to
     * 2131365805, belong to no field here.
     */
    public static final int tc = 2131365789;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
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
     * textView11 sits between textView1 and textView2 because names are compared character by
     * character, and "1" sorts before "2". Its value 2131365841 follows textView1 (2131365839),
     * which leaves 2131365840 unassigned.
     */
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
    /**
     * textWatcher comes before text_active_notification because the uppercase 'W' sorts before '_'
     * in ASCII. Its value 2131365886 is one below 2131365887, so the numbering agrees with that
     * order.
     */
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
    /**
     * The textinput_ names follow every text_ name because the lowercase 'i' sorts after '_'. This
     * is why 2131365974 comes after text_update_date_family_bonus (2131365969).
     */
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
    /**
     * toolBar_optin (2131366060) precedes toolbar (2131366062) because the uppercase 'B' sorts
     * before the lowercase 'b'. Names that differ only in case are still separate fields with
     * separate values.
     */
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
    /**
     * toolbar_title (2131366087), toolbarTitle (2131366067) and toolbar_tittle (2131366091) are
     * three distinct numbers. A view that carries one of them never matches a lookup made with
     * either of the others.
     */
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
     * All tv names with an uppercase letter after "tv" (2131366157 to 2131366306) come before the
     * tv_ names, which start at 2131366308. This follows the same uppercase-before-underscore
     * ordering.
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
    /**
     * tv_barCode (2131366333) and tv_barcode (2131366335) differ only in letter case. Java
     * identifiers are case-sensitive, so these are two constants with two values and cannot be
     * swapped for each other.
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
    /**
     * tv_copyBarCode (2131366423) and tv_copy_barcode (2131366425) are likewise separate
     * identifiers with separate values. Choosing the wrong one targets a different view.
     */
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
    /**
     * This is the highest value in the class, 2131366456. It lies 16,117,191 below
     * Integer.MAX_VALUE (2147483647), so every constant here is a positive int.
     */
    public static final int tv_detail_summary_bill_city = 2131366456;
}
