package app.resources;

// View id constants.
public final class ViewIds {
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
}
