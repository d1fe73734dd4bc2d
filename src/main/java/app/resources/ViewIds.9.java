package app.resources;

/**
 * Resource id constants for views.
 */
public final class ViewIds {
    /**
     * Each value rises by one per line in the ASCII order of the names, so personal_et_bornday is
     * 2131365094 and personal_et_cnpj is 2131365095. Adding a constant mid-list while keeping that
     * step would shift every later value.
     */
    public static final int personal_et_bornday = 2131365094;
    /**
     * Every initialized field here is a compile-time constant, so javac copies the number into
     * each class that reads it. If a value changes, every class that uses it must be recompiled,
     * or it will keep the old number.
     */
    public static final int personal_et_cnpj = 2131365095;
    /**
     * No two initialized values in this class are equal, so any of them can serve as case labels
     * in one switch. A repeated value would make two labels collide and the switch would not
     * compile.
     */
    public static final int personal_et_cpf = 2131365096;
    public static final int personal_et_name = 2131365097;
    public static final int personal_fp_bornday = 2131365098;
    public static final int personal_fp_cnpj = 2131365099;
    public static final int personal_fp_cpf = 2131365100;
    public static final int personal_layout_bornday = 2131365101;
    public static final int personal_layout_cnpj = 2131365102;
    public static final int personal_layout_cpf = 2131365103;
    public static final int personal_layout_name = 2131365104;
    public static final int personal_name = 2131365105;
    public static final int personal_tr_bornday = 2131365106;
    public static final int personal_tr_cnpj = 2131365107;
    public static final int personal_tr_cpf = 2131365108;
    public static final int personal_tr_name = 2131365109;
    public static final int personal_visibility_bornday = 2131365110;
    /**
     * Names sort by raw character code, where uppercase letters come before lowercase. That puts
     * pgDataHistoryDetailedUsageLoading after personal_visibility_bornday, since 'g' is greater
     * than 'e'.
     */
    public static final int pgDataHistoryDetailedUsageLoading = 2131365111;
    public static final int phone_text = 2131365112;
    public static final int phone_title = 2131365113;
    public static final int pickProtocolFragment = 2131365114;
    public static final int picture = 2131365115;
    public static final int pin = 2131365116;
    public static final int pixBarToolbar = 2131365117;
    public static final int placeholder_error_state = 2131365118;
    public static final int placeholder_loading_state = 2131365119;
    public static final int plain = 2131365120;
    public static final int plan_ci_steps;
    public static final int plan_component = 2131365122;
    public static final int plan_detail = 2131365123;
    public static final int plan_detail_container = 2131365124;
    public static final int plan_detail_line_quantity = 2131365125;
    public static final int plan_detail_separator = 2131365126;
    public static final int plan_ib;
    public static final int plan_loading = 2131365128;
    public static final int plan_screen_slide_bt;
    public static final int plan_screen_slide_iv;
    public static final int plan_screen_slide_iv_reload;
    public static final int plan_vp;
    public static final int playButton = 2131365133;
    public static final int player = 2131365134;
    public static final int portal_apps_offer_frame_layout = 2131365135;
    public static final int portal_apps_offer_message_error = 2131365136;
    public static final int portal_apps_offer_progress_bar_loading = 2131365137;
    public static final int portal_apps_offer_toolbar = 2131365138;
    public static final int portal_apps_offer_web_view = 2131365139;
    public static final int position = 2131365140;
    public static final int positive_button = 2131365141;
    public static final int postLayout = 2131365142;
    public static final int previous = 2131365143;
    public static final int previousButton = 2131365144;
    public static final int price = 2131365145;
    public static final int primary_button = 2131365146;
    public static final int primary_consumption = 2131365147;
    public static final int primary_consumption_progress_bar = 2131365148;
    public static final int production = 2131365149;
    public static final int productsRecyclerView;
    public static final int profile = 2131365151;
    public static final int profileHeader = 2131365152;
    public static final int profileToolBar = 2131365153;
    public static final int profile_container = 2131365154;
    public static final int profile_myplan_container = 2131365155;
    public static final int progress = 2131365156;
    public static final int progress1 = 2131365157;
    /**
     * progressBar (2131365158) and progressbar (2131365199) differ only in letter case. A lookup
     * by name must match case exactly to get the intended id.
     */
    public static final int progressBar = 2131365158;
    /**
     * The trailing digit is part of the name. progressBar2 (2131365159) is its own id, not an
     * index into progressBar.
     */
    public static final int progressBar2 = 2131365159;
    public static final int progressBarAccountValue = 2131365160;
    public static final int progressBarCep = 2131365161;
    public static final int progressBarCircle;
    public static final int progressBarLoading = 2131365163;
    public static final int progressBarLoadingOnButton = 2131365164;
    public static final int progressBarLoadingOnButtonOptin = 2131365165;
    public static final int progressBarLoadingOnButtonPayment = 2131365166;
    public static final int progressBarLoading_benefitsForMe = 2131365167;
    public static final int progressBarPackageLoadingOnButton = 2131365168;
    public static final int progressBarPushLoadingOnButton = 2131365169;
    public static final int progressBarUsage = 2131365170;
    public static final int progressBarWebView = 2131365171;
    /**
     * '_' sorts after uppercase letters, which is why every progressBar and progressContainer
     * entry comes before progress_action (2131365173).
     */
    public static final int progressContainer = 2131365172;
    public static final int progress_action = 2131365173;
    public static final int progress_bar;
    /**
     * progress_barAccountValue (2131365175) and progressBarAccountValue (2131365160) are two
     * separate ids. Swapping one for the other resolves a different view.
     */
    public static final int progress_barAccountValue = 2131365175;
    public static final int progress_bar_active_promo = 2131365176;
    public static final int progress_bar_additional_packages = 2131365177;
    public static final int progress_bar_change_data = 2131365178;
    public static final int progress_bar_img;
    public static final int progress_bar_ldi = 2131365180;
    public static final int progress_bar_loader = 2131365181;
    public static final int progress_bar_migration_offer;
    public static final int progress_bar_minutes = 2131365183;
    public static final int progress_bar_phrase = 2131365184;
    public static final int progress_bar_promotional_packages = 2131365185;
    public static final int progress_bar_roaming_data_voice = 2131365186;
    public static final int progress_bar_roaming_packages;
    public static final int progress_bar_user_confirmation;
    public static final int progress_button_change_plan = 2131365189;
    public static final int progress_button_home = 2131365190;
    public static final int progress_change_plan_family_pos = 2131365191;
    public static final int progress_circular = 2131365192;
    public static final int progress_horizontal = 2131365193;
    public static final int progress_icon = 2131365194;
    public static final int progress_loading = 2131365195;
    public static final int progress_loading_button = 2131365196;
    public static final int progress_migration_plan = 2131365197;
    public static final int progress_title = 2131365198;
    /**
     * Lowercase 'b' sorts after '_', so progressbar lands after progress_title, at 2131365199
     * rather than next to progressBar.
     */
    public static final int progressbar = 2131365199;
    public static final int progressbarMoreDetails = 2131365200;
    public static final int progressbar_evaluation = 2131365201;
    public static final int progressbar_search_zip = 2131365202;
    public static final int progresshape = 2131365203;
    public static final int promotion_name = 2131365204;
    public static final int promotions = 2131365205;
    public static final int promotions_error = 2131365206;
    public static final int promotions_loading = 2131365207;
    public static final int protocalMessage = 2131365208;
    public static final int protocolFragment = 2131365209;
    public static final int protocol_number = 2131365210;
    public static final int protocol_text = 2131365211;
    public static final int purchase_additional_button = 2131365212;
    public static final int purchase_container = 2131365213;
    public static final int push_offer_toolbar = 2131365214;
    public static final int radial = 2131365215;
    public static final int radio = 2131365216;
    public static final int radioButton = 2131365217;
    public static final int radioList = 2131365218;
    public static final int radio_bank_bill = 2131365219;
    public static final int radio_button = 2131365220;
    public static final int radio_credit_card = 2131365221;
    public static final int range_picker = 2131365222;
    public static final int rating_evalutaion = 2131365223;
    public static final int ratio = 2131365224;
    public static final int rbCardMainTechnicalSupportRadioItemOption = 2131365225;
    public static final int rb_choose_package = 2131365226;
    public static final int rb_debit_automatic = 2131365227;
    public static final int rb_description = 2131365228;
    public static final int rb_evaluate_app = 2131365229;
    public static final int rb_invoice = 2131365230;
    public static final int rb_no_fidelization_description = 2131365231;
    public static final int reactivation_toolbar = 2131365232;
    public static final int recharge_content = 2131365233;
    public static final int recharge_view_separator_top = 2131365234;
    public static final int recordChooseOfShippingFragment = 2131365235;
    public static final int recordListFragment = 2131365236;
    public static final int selneTroMotivationFragment = 2131365237;
    public static final int selneTroOptionsFragment = 2131365238;
    public static final int recordSearchProtocolFragment = 2131365239;
    public static final int recordSuccessFragment = 2131365240;
    public static final int recordWebViewFragment = 2131365241;
    public static final int record_button = 2131365242;
    public static final int record_end_date = 2131365243;
    public static final int record_rescue_nav_graph = 2131365244;
    public static final int record_start_date = 2131365245;
    public static final int records_solicitation_container = 2131365246;
    public static final int rectangles = 2131365247;
    public static final int recurring_price = 2131365248;
    /**
     * recycleView (2131365249) and recycler_view (2131365280) are separate constants. Code that
     * reads one does not see a view registered under the other.
     */
    public static final int recycleView = 2131365249;
    public static final int recycleViewPushNotificationItem = 2131365250;
    public static final int recycleView_account_data = 2131365251;
    public static final int recycleView_benefits_offer = 2131365252;
    public static final int recycleView_benefits_plan_detail = 2131365253;
    public static final int recycleView_block_holder = 2131365254;
    public static final int recycleView_data_offer = 2131365255;
    public static final int recycleView_data_plan_detail = 2131365256;
    public static final int recycleView_doubts = 2131365257;
    public static final int recycleView_my_account = 2131365258;
    public static final int recycleView_optin = 2131365259;
    public static final int recycleView_payment_type = 2131365260;
    public static final int recycleView_profile = 2131365261;
    public static final int recycleView_voice_offer = 2131365262;
    public static final int recycleView_voice_plan_detail = 2131365263;
    public static final int recycler = 2131365264;
    public static final int recyclerViewAssociatedProfiles = 2131365265;
    public static final int recyclerViewDependentProfiles = 2131365266;
    public static final int recyclerViewListOffers = 2131365267;
    public static final int recyclerViewSurvey = 2131365268;
    public static final int recyclerViewSurveyCheckbox = 2131365269;
    public static final int recyclerViewSurveyRadioButtons = 2131365270;
    public static final int recycler_solvoto;
    public static final int recycler_card_benefit_table = 2131365272;
    public static final int recycler_card_plan_loyalty = 2131365273;
    public static final int recycler_consult_recharge = 2131365274;
    public static final int recycler_family = 2131365275;
    public static final int recycler_invoice = 2131365276;
    public static final int recycler_roaming_consumption = 2131365277;
    public static final int recycler_rollover = 2131365278;
    public static final int recycler_stories;
    public static final int recycler_view = 2131365280;
    public static final int recycler_view_movie = 2131365281;
    public static final int recyclerviewDataHistory = 2131365282;
    /**
     * refil_button (2131365283) and refill_button (2131365285) are both live, distinct ids.
     * Renaming either one to match the other would declare the same field twice and fail to
     * compile.
     */
    public static final int refil_button = 2131365283;
    public static final int refil_relative_layout = 2131365284;
    public static final int refill_button = 2131365285;
    /**
     * refreshLayout (2131365286) and refresh_layout (2131365289) differ only in spelling style.
     * Each carries its own number, so they are not interchangeable.
     */
    public static final int refreshLayout = 2131365286;
    public static final int refresh_card_image = 2131365287;
    public static final int refresh_card_image_family = 2131365288;
    public static final int refresh_layout = 2131365289;
    public static final int relativeLayout = 2131365290;
    public static final int relativeLayoutHeader = 2131365291;
    public static final int relativeLayoutTimer = 2131365292;
    public static final int relativeLayoutVideo = 2131365293;
    public static final int relative_container = 2131365294;
    public static final int relative_icon_header = 2131365295;
    public static final int relative_layout_empty = 2131365296;
    /**
     * Names beginning with "relative" precede "reload" because 'a' sorts before 'o' at the fourth
     * letter, so relative_step_change_plan (2131365297) sits just before reload_documentation
     * (2131365298).
     */
    public static final int relative_step_change_plan = 2131365297;
    public static final int reload_documentation = 2131365298;
    public static final int remove_container = 2131365299;
    public static final int remove_image = 2131365300;
    public static final int remove_subtitle = 2131365301;
    public static final int remove_title = 2131365302;
    public static final int renew_shimmer = 2131365303;
    public static final int renew_shimmer_additional = 2131365304;
    public static final int renew_shimmer_gamification = 2131365305;
    public static final int restart = 2131365306;
    public static final int reverse = 2131365307;
    public static final int reverseSawtooth = 2131365308;
    public static final int rfc822 = 2131365309;
    public static final int rgCardSuccessTechnicalSupportFaq = 2131365310;
    public static final int right = 2131365311;
    public static final int rightToLeft = 2131365312;
    public static final int right_icon = 2131365313;
    public static final int right_side = 2131365314;
    public static final int rlBalanceDetailCurrentBalanceMain = 2131365315;
    public static final int rlButton = 2131365316;
    public static final int rlCardVoiceEmptyCache = 2131365317;
    public static final int rlCardVoiceMain = 2131365318;
    public static final int rlContextCache = 2131365319;
    public static final int rlContextCacheBonus = 2131365320;
    public static final int rlContextCache_accumulated = 2131365321;
    /**
     * rlEmptyCache (2131365322) and rlEmptyCacheAccumulated (2131365323) are adjacent because a
     * name always sorts before any longer name that starts with it.
     */
    public static final int rlEmptyCache = 2131365322;
    public static final int rlEmptyCacheAccumulated = 2131365323;
    public static final int rlGamification = 2131365324;
    public static final int rlMessageInternet = 2131365325;
    public static final int rl_add_card = 2131365326;
    public static final int rl_add_card_voice = 2131365327;
    public static final int rl_api_status_block = 2131365328;
    public static final int rl_app_loading = 2131365329;
    public static final int rl_app_loading_blue = 2131365330;
    public static final int rl_background_card_balance_header = 2131365331;
    public static final int rl_background_card_balance_more = 2131365332;
    public static final int rl_balance_content = 2131365333;
    public static final int rl_balance_item_empty = 2131365334;
    public static final int rl_balance_item_error = 2131365335;
    public static final int rl_button_continue = 2131365336;
    public static final int rl_buttons = 2131365337;
    public static final int rl_card_balance_more = 2131365338;
    public static final int rl_card_data_error = 2131365339;
    public static final int rl_change_account_progress = 2131365340;
    public static final int rl_component_progress_bar = 2131365341;
    public static final int rl_confirm_email_dialog = 2131365342;
    public static final int rl_confirm_email_loading = 2131365343;
    public static final int rl_container_item = 2131365344;
    public static final int rl_dependent_waiting = 2131365345;
    public static final int rl_detail_summary_bill_dialog = 2131365346;
    public static final int rl_detail_summary_bill_dialog_container = 2131365347;
    public static final int rl_detail_summary_bill_loading = 2131365348;
    public static final int rl_dialog_father = 2131365349;
    public static final int rl_empty_card = 2131365350;
    public static final int rl_error_card = 2131365351;
    public static final int rl_evaluate_app_background_dialog = 2131365352;
    public static final int rl_forgot_password_loading = 2131365353;
    public static final int rl_hire_offer = 2131365354;
    public static final int rl_hub_black_toolbar_back_button = 2131365355;
    public static final int rl_icon_header = 2131365356;
    public static final int rl_include_error = 2131365357;
    public static final int rl_include_error_state = 2131365358;
    public static final int rl_invalidate_data = 2131365359;
    public static final int rl_loading_blue = 2131365360;
    public static final int rl_login = 2131365361;
    public static final int rl_login_container = 2131365362;
    public static final int rl_main = 2131365363;
    public static final int rl_main_layout = 2131365364;
    public static final int rl_main_view_card_internal = 2131365365;
    public static final int rl_message_days_expiration = 2131365366;
    public static final int rl_message_offer_component = 2131365367;
    public static final int rl_my_account_container = 2131365368;
    public static final int rl_offer_detail_back_arrow_image_view = 2131365369;
    public static final int rl_online_bill_dialog = 2131365370;
    public static final int rl_online_bill_loading = 2131365371;
    public static final int rl_pay_account = 2131365372;
    public static final int rl_pay_account_delayed = 2131365373;
    public static final int rl_pay_pix = 2131365374;
    public static final int rl_payment_account_dialog = 2131365375;
    public static final int rl_paynow_debit_bank_item_wrapper = 2131365376;
    public static final int rl_progressBar = 2131365377;
    public static final int rl_progress_data = 2131365378;
    public static final int rl_progress_data_additional = 2131365379;
    public static final int rl_progress_loading = 2131365380;
    public static final int rl_progress_loading_accumulated_content = 2131365381;
    public static final int rl_progress_loading_additional = 2131365382;
    public static final int rl_progress_loading_additional_voice = 2131365383;
    public static final int rl_progress_voice_additional = 2131365384;
    public static final int rl_recharge_debit_bank_item_wrapper = 2131365385;
    public static final int rl_refill_now = 2131365386;
    public static final int rl_reusable_dialog_father = 2131365387;
    public static final int rl_see_account = 2131365388;
    public static final int rl_see_account_delayed = 2131365389;
    public static final int rl_see_more_accounts = 2131365390;
    public static final int rl_send_barcode_email = 2131365391;
    public static final int rl_send_barcode_email_delayed = 2131365392;
    public static final int rl_send_barcode_sms = 2131365393;
    public static final int rl_send_barcode_sms_delayed = 2131365394;
    public static final int rl_show_more = 2131365395;
    public static final int rl_toolbar = 2131365396;
    public static final int rl_voice_error = 2131365397;
    public static final int rl_wrapper = 2131365398;
    public static final int rl_wrapperFilterForDays = 2131365399;
    public static final int roaming_error;
    public static final int rollover_detail_layout = 2131365401;
    public static final int rollover_expandable_recycler = 2131365402;
    public static final int rollover_item_img_seta_azul = 2131365403;
    public static final int rootLayout = 2131365404;
    public static final int root_container = 2131365405;
    public static final int root_frame_container = 2131365406;
    public static final int rounded = 2131365407;
    public static final int row = 2131365408;
    public static final int row_index_key = 2131365409;
    public static final int row_reverse = 2131365410;
    public static final int rtl = 2131365411;
    public static final int rvBodyList = 2131365412;
    public static final int rvChatList = 2131365413;
    public static final int rvDetails = 2131365414;
    public static final int rvListDocumentationDigital = 2131365415;
    public static final int rvListLoyaltyDocumentationDigital = 2131365416;
    public static final int rvLoyalty;
    public static final int rvSearchList = 2131365418;
    public static final int rvSearchProtocolResult = 2131365419;
    public static final int rvTechnicalSupportFaqRecyclerView = 2131365420;
    public static final int rv_balance_history_basket = 2131365421;
    public static final int rv_basket_item;
    public static final int rv_benefits = 2131365423;
    public static final int rv_benefits_plan_item_digital = 2131365424;
    public static final int rv_benefits_plan_item_master = 2131365425;
    public static final int rv_buckets = 2131365426;
    public static final int rv_buckets_barcode = 2131365427;
    public static final int rv_cancel_type = 2131365428;
    public static final int rv_card_offseason_block_info = 2131365429;
    public static final int rv_carousel_items = 2131365430;
    public static final int rv_change_plan_due_date = 2131365431;
    public static final int rv_change_plan_offers = 2131365432;
    /**
     * rv_children_card_expanable (2131365433) and rv_children_card_expandable (2131365434) are two
     * fields, one apart. Code must use whichever spelling it means.
     */
    public static final int rv_children_card_expanable = 2131365433;
    /**
     * Removing either of this pair would break every reference to it at compile time, even though
     * the other name is nearly the same.
     */
    public static final int rv_children_card_expandable = 2131365434;
    public static final int rv_combo_products = 2131365435;
    public static final int rv_confirmation_recycler = 2131365436;
    public static final int rv_content = 2131365437;
    public static final int rv_customers = 2131365438;
    public static final int rv_data_voice_roaming;
    public static final int rv_debit_bank_list = 2131365440;
    public static final int rv_dependents_approved = 2131365441;
    public static final int rv_dependents_pending = 2131365442;
    public static final int rv_downgrade_option = 2131365443;
    public static final int rv_faq_component = 2131365444;
    public static final int rv_faq_filter_card = 2131365445;
    public static final int rv_included_benefits = 2131365446;
    public static final int rv_included_benefits_family = 2131365447;
    public static final int rv_included_benefits_items_family = 2131365448;
    public static final int rv_included_offers = 2131365449;
    public static final int rv_last_bills = 2131365450;
    public static final int rv_last_bills_my_tim = 2131365451;
    public static final int rv_list_bank = 2131365452;
    public static final int rv_list_documentation_valrobex = 2131365453;
    public static final int rv_list_loyalty_documentation_valrobex = 2131365454;
    public static final int rv_loose_service_options = 2131365455;
    public static final int rv_loyalties = 2131365456;
    public static final int rv_manage_dependents_data = 2131365457;
    public static final int rv_menu = 2131365458;
    public static final int rv_my_profile = 2131365459;
    public static final int rv_offer_list = 2131365460;
    public static final int rv_offers = 2131365461;
    public static final int rv_options = 2131365462;
    public static final int rv_package_options = 2131365463;
    public static final int rv_paynow_payment_option = 2131365464;
    public static final int rv_plan_detail_data = 2131365465;
    public static final int rv_plan_detail_voice = 2131365466;
    public static final int rv_protocol_dropdown = 2131365467;
    public static final int rv_recharge_payment_options = 2131365468;
    public static final int rv_roaming;
    public static final int rv_subitem = 2131365470;
    public static final int rv_submenu = 2131365471;
    public static final int rv_tech_support;
    public static final int rv_unlimited_apps = 2131365473;
    public static final int sandbox = 2131365474;
    public static final int satellite = 2131365475;
    public static final int saturdayLabel = 2131365476;
    public static final int saveButton = 2131365477;
    public static final int saveButtonEmail = 2131365478;
    public static final int save_non_transition_alpha = 2131365479;
    public static final int save_overlay_view = 2131365480;
    public static final int sawtooth = 2131365481;
    public static final int sb_limit = 2131365482;
    public static final int sc_account_address_success_layout = 2131365483;
    public static final int sc_family_container = 2131365484;
    public static final int scale = 2131365485;
    public static final int screen = 2131365486;
    public static final int scroll = 2131365487;
    public static final int scrollIndicatorDown = 2131365488;
    public static final int scrollIndicatorUp = 2131365489;
    /**
     * scrollView (2131365490) and scrollView1 (2131365491) follow the prefix rule: the shorter
     * name comes first, and the digit is part of the name.
     */
    public static final int scrollView = 2131365490;
    public static final int scrollView1 = 2131365491;
    public static final int scroll_bill_flex = 2131365492;
    public static final int scroll_change_plan = 2131365493;
    public static final int scroll_due_date = 2131365494;
    public static final int scroll_invoice = 2131365495;
    public static final int scroll_my_account = 2131365496;
    public static final int scroll_payment_type = 2131365497;
    /**
     * scroll_view (2131365498) is separate from scrollView (2131365490). The underscore puts it
     * after every scroll_ name that sorts below 'v'.
     */
    public static final int scroll_view = 2131365498;
    public static final int scroll_view_associated_profile = 2131365499;
    public static final int scrollable = 2131365500;
    public static final int search = 2131365501;
    public static final int search_badge = 2131365502;
    public static final int search_bar = 2131365503;
    public static final int search_button = 2131365504;
    public static final int search_close_btn = 2131365505;
    public static final int search_edit_frame = 2131365506;
    public static final int search_go_btn = 2131365507;
    public static final int search_image = 2131365508;
    public static final int search_mag_icon = 2131365509;
    public static final int search_period_button;
    public static final int search_plate = 2131365511;
    public static final int search_protocol_button;
    public static final int search_protocol_recycler_view;
    public static final int search_src_text = 2131365514;
    public static final int search_voice_btn = 2131365515;
    public static final int second_button = 2131365516;
    public static final int secondary_button = 2131365517;
    public static final int secondary_consumption = 2131365518;
    public static final int secondary_consumption_progress_bar = 2131365519;
    public static final int sectionDataUsage = 2131365520;
    public static final int section_pay_account = 2131365521;
    public static final int section_pay_pix = 2131365522;
    public static final int section_payment_method = 2131365523;
    public static final int section_payment_method_container = 2131365524;
    /**
     * The uppercase suffix is part of the field name. Any reference must spell
     * section_send_account_EMAIL exactly, because Java identifiers are case-sensitive.
     */
    public static final int section_send_account_EMAIL = 2131365525;
}
