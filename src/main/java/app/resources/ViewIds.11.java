package app.resources;

/*
 * Resource identifiers for views and navigation actions.
 */
public final class ViewIds {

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
}
