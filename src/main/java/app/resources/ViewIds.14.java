package app.resources;

/*
 * Resource identifiers for views. Some of the identifiers assigned in the static block
 * are declared in other sections of this class.
 */
public final class ViewIds {
    /**
     * The fields above the literal run are blank finals. Each must be assigned exactly once in the
     * static block, or the class does not compile. Because they are not constant expressions, they
     * cannot label switch cases or fill annotation elements. Code in other classes reads them
     * through the field, and the first such read runs this class's static initializer. Names are
     * listed in character-code order, so uppercase letters sort before the underscore and the
     * underscore before lowercase; for example, btUpdatePassword comes before
     * btnAdditionalPluginOfferContinue, which comes before
     * btn_back_technical_support_warning_screen. Identifier values rise in that same order.
     */
    public static final int activity_web_view_toolbar;
    public static final int activity_web_view_wv;
    public static final int benefis_recycler_view;
    public static final int benefit_description;
    public static final int benefit_title;
    public static final int bottomNavigationMenu;
    public static final int btChangePasswordCancelPassword;
    public static final int btChangePasswordSavePassword;
    public static final int btFragmentSelneNixConfirmBankDetailsBack;
    public static final int btFragmentSelneNixConfirmBankDetailsConfirm;
    public static final int btFragmentSelneNixStimulusJump;
    public static final int btFragmentSelneNixStimulusMigrate;
    public static final int btFragmentSelneNixSuccessClose;
    public static final int btUpdatePassword;
    public static final int btnAdditionalPluginOfferContinue;
    public static final int btn_back_technical_support_warning_screen;
    public static final int btn_fechar_evaluation;
    public static final int btn_fechar_response_evaluation;
    public static final int btn_nao_evaluation;
    public static final int btn_resend_password;
    public static final int btn_sim_evaluation;
    public static final int btn_try_again;
    public static final int button_migration_offer_data_continue;
    public static final int card_banner;
    public static final int card_documentation;
    public static final int card_item_benefit_pre_top;
    public static final int card_item_voice_minutes_pre_top;
    public static final int card_item_voice_sms_pre_top;
    public static final int card_promotional_benefits;
    public static final int card_stories;
    public static final int clUpdatePassword;
    public static final int cl_header_roaming;
    public static final int cl_stories_card_loading_item;
    public static final int complexItemGroup;
    public static final int consumed_value_additional_packages;
    public static final int container_home_stories;
    public static final int divider_profile_view_holder;
    public static final int drawer;
    public static final int empty_state_bill_flex;
    public static final int error_state_bill_flex;
    public static final int error_text;
    public static final int etChangePasswordConfirmPassword;
    public static final int etChangePasswordCurrentPassword;
    public static final int etChangePasswordNewPassword;
    public static final int etCurrentUpdatePassword;
    public static final int etFragmentSelneNixStimulusConfirmEmail;
    public static final int etFragmentSelneNixStimulusEmail;
    public static final int etSearchProtocolByNumber;
    public static final int etUpdateConfirmPassword;
    public static final int etUpdateNewPassword;
    public static final int fl_stories_item;
    public static final int fragment_additional_package_payment_cpb_payment;
    public static final int fragment_additional_package_payment_option_cb_policy;
    public static final int fragment_additional_package_payment_option_ll_container;
    public static final int fragment_additional_package_payment_option_rv_payment_options;
    public static final int fragment_additional_package_payment_option_tv_no_balance;
    public static final int fragment_additional_package_payment_tv_offer_description;
    public static final int fragment_additional_package_payment_tv_offer_title;
    public static final int fragment_additional_package_payment_tv_offer_valid_date;
    public static final int fragment_additional_package_payment_tv_payment_error;
    public static final int gr_profile_home_header_convergency_loading;
    public static final int gr_profile_home_header_convergency_success;
    public static final int group_result_erro_protocol;
    public static final int group_result_protocol;
    public static final int group_view_number_protocol;
    public static final int group_view_period_protocol;
    public static final int iclLoyaltyError;
    public static final int iclLoyaltyLoading;
    public static final int imageViewCombo;
    public static final int imageViewStatus;
    public static final int img_close;
    public static final int img_ic_close;
    public static final int img_promotional_push;
    public static final int img_story_loading_item;
    public static final int inLastBillsEmptyState;
    public static final int in_fragment_login_live_header_back;
    public static final int include_error_section_my_plan;
    public static final int include_loading_section_my_plan;
    public static final int include_toolbar_title_default;
    public static final int item_additional_package_payment_option_cl_container;
    public static final int item_additional_package_payment_option_iv_checked;
    public static final int item_additional_package_payment_option_iv_icon;
    public static final int item_additional_package_payment_option_iv_recharge;
    public static final int item_additional_package_payment_option_tv_title;
    public static final int iv_balance_info;
    public static final int iv_close_tutorial_tech_support;
    public static final int iv_greeting_arrow;
    public static final int iv_migration_card_background;
    public static final int iv_migration_card_close;
    public static final int iv_ocb_summary;
    public static final int iv_product_logo;
    public static final int iv_profile_home_header_convergency_product_change;
    public static final int iv_reload_search_protocol;
    public static final int iv_tech_support_warning_screen;
    public static final int layout_penalty;
    public static final int linearLayout;
    public static final int llFragmentSelneNixSuccessStimulus;
    public static final int llLoyaltyCard;
    public static final int llLoyaltyContainer;
    public static final int ll_container_greetings_card;
    public static final int ll_data_voice_card_container;
    public static final int ll_minutes_card_view;
    public static final int ll_roaming_data_card_container;
    public static final int ll_stories_card;
    public static final int loading_or_error_view;
    public static final int loading_state_bill_flex;
    /**
     * From here on, every field except wallet_fragment and wvWebViewFragment has a literal
     * initializer, which makes it a compile-time constant. Other classes get the number copied
     * into their own compiled code, so a changed value here does not reach them until they are
     * recompiled too. Reading only these fields does not run the static block. The run has no
     * gaps: view_separator_live_tim is 2131367156 and zoom is 2131367250. That is a span of 94,
     * matching the 95 declarations down to zoom. Inserting or removing a name inside the run means
     * renumbering the rest, or the sequence breaks and a value may be reused.
     */
    public static final int view_separator_live_tim = 2131367156;
    public static final int view_separator_lo = 2131367157;
    public static final int view_separator_message = 2131367158;
    public static final int view_separator_neighborhood = 2131367159;
    public static final int view_separator_number = 2131367160;
    public static final int view_separator_shimmer = 2131367161;
    public static final int view_separator_state = 2131367162;
    public static final int view_separator_street = 2131367163;
    public static final int view_separator_title_content = 2131367164;
    public static final int view_separator_toolbar = 2131367165;
    public static final int view_side_line = 2131367166;
    public static final int view_sms_separator = 2131367167;
    public static final int view_step = 2131367168;
    public static final int view_step_complete = 2131367169;
    public static final int view_step_start = 2131367170;
    public static final int view_step_top = 2131367171;
    public static final int view_support_title_style = 2131367172;
    public static final int view_transition = 2131367173;
    public static final int view_tree_lifecycle_owner = 2131367174;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367175;
    public static final int view_tree_saved_state_registry_owner = 2131367176;
    public static final int view_tree_view_model_store_owner = 2131367177;
    public static final int viewpager_account_data = 2131367178;
    public static final int viewpump_layout_res = 2131367179;
    public static final int viewpump_tag_id = 2131367180;
    public static final int visibility_bornday = 2131367181;
    public static final int visibility_cep = 2131367182;
    public static final int visibility_cep_search = 2131367183;
    public static final int visibility_email = 2131367184;
    public static final int visibility_email_hint = 2131367185;
    public static final int visibility_neighborhood = 2131367186;
    public static final int visibility_number = 2131367187;
    public static final int visibility_street = 2131367188;
    public static final int visible = 2131367189;
    public static final int visible_removing_fragment_view_tag = 2131367190;
    public static final int vpActivityTutorial = 2131367191;
    public static final int vpPager = 2131367192;
    public static final int vp_profile_pager = 2131367193;
    public static final int vw_card_balance_extra_item_loading_divider = 2131367194;
    public static final int vw_divider_additional_card_layout = 2131367195;
    public static final int vw_divider_bucket_roaming = 2131367196;
    public static final int vw_divider_footer = 2131367197;
    public static final int vw_divider_roaming = 2131367198;
    public static final int vw_separator_bottom_error_view = 2131367199;
    public static final int vw_separator_bottom_view = 2131367200;
    public static final int vw_separator_top_paynow_payment_option = 2131367201;
    public static final int wallet_content = 2131367202;
    /**
     * wallet_fragment is declared blank even though it sits inside the run of literal constants.
     * The static block gives it 2131367203, the one free slot between wallet_content (2131367202)
     * and want_this (2131367204). Its neighbours are compile-time constants, but this field is
     * not, so it cannot be used as a switch case label or annotation value.
     */
    public static final int wallet_fragment;
    public static final int want_this = 2131367204;
    public static final int webView = 2131367205;
    public static final int webViewActivityContainer = 2131367206;
    public static final int webViewBenefitsRedeem = 2131367207;
    public static final int webViewFragment = 2131367208;
    public static final int webViewHtml5 = 2131367209;
    public static final int web_partner_apps = 2131367210;
    public static final int web_view_fragment = 2131367211;
    public static final int web_view_non_loggedin = 2131367212;
    public static final int web_view_payment_account = 2131367213;
    public static final int web_view_toolbar = 2131367214;
    public static final int webview = 2131367215;
    public static final int webviewBaseLayout = 2131367216;
    public static final int webview_payment_account_toolbar = 2131367217;
    public static final int webview_record_rescue = 2131367218;
    public static final int webview_toolbar = 2131367219;
    public static final int wednesdayLabel = 2131367220;
    public static final int welcome_banner = 2131367221;
    public static final int welcome_description = 2131367222;
    public static final int welcome_icon = 2131367223;
    public static final int welcome_screen_promotions_button = 2131367224;
    public static final int welcome_title = 2131367225;
    public static final int west = 2131367226;
    public static final int when_playing = 2131367227;
    public static final int white = 2131367228;
    public static final int white_border = 2131367229;
    public static final int wide = 2131367230;
    public static final int withText = 2131367231;
    public static final int withinBounds = 2131367232;
    public static final int wrap = 2131367233;
    public static final int wrap_content = 2131367234;
    public static final int wrap_content_constrained = 2131367235;
    public static final int wrap_reverse = 2131367236;
    public static final int wvErrorView = 2131367237;
    public static final int wvErrorViewBarcode = 2131367238;
    public static final int wvLoadingView = 2131367239;
    public static final int wvLoadingViewBarcode = 2131367240;
    public static final int wvWebView = 2131367241;
    public static final int wvWebViewBarcode = 2131367242;
    /**
     * wvWebViewFragment follows the same pattern as wallet_fragment. The static block assigns it
     * 2131367243, filling the slot between wvWebViewBarcode (2131367242) and
     * wv_change_plan_family_pos (2131367244). Giving it a literal here as well would be a compile
     * error, because a final field cannot be assigned twice.
     */
    public static final int wvWebViewFragment;
    public static final int wv_change_plan_family_pos = 2131367244;
    public static final int wv_payment_account = 2131367245;
    public static final int x_left = 2131367246;
    public static final int x_right = 2131367247;
    public static final int yes_button = 2131367248;
    public static final int zero_corner_chip = 2131367249;
    public static final int zoom = 2131367250;

    static {
        // This block runs once, when the class is first initialized. It assigns values in
        // declaration order, and they keep rising, but unlike the literal run this range has gaps.
        // For example, activity_web_view_wv is 2131361959 and the next name,
        // benefis_recycler_view, is 2131362133. Every statement is a plain int assignment, so
        // nothing here can throw during class initialization.
        activity_web_view_toolbar = 2131361958;
        activity_web_view_wv = 2131361959;
        benefis_recycler_view = 2131362133;
        benefit_description = 2131362135;
        benefit_title = 2131362141;
        bottomNavigationMenu = 2131362175;
        btChangePasswordCancelPassword = 2131362192;
        btChangePasswordSavePassword = 2131362193;
        btFragmentSelneNixConfirmBankDetailsBack = 2131362194;
        btFragmentSelneNixConfirmBankDetailsConfirm = 2131362195;
        btFragmentSelneNixStimulusJump = 2131362196;
        btFragmentSelneNixStimulusMigrate = 2131362197;
        btFragmentSelneNixSuccessClose = 2131362198;
        btUpdatePassword = 2131362206;
        btnAdditionalPluginOfferContinue = 2131362229;
        btn_back_technical_support_warning_screen = 2131362253;
        btn_fechar_evaluation = 2131362279;
        btn_fechar_response_evaluation = 2131362281;
        btn_nao_evaluation = 2131362291;
        btn_resend_password = 2131362301;
        btn_sim_evaluation = 2131362313;
        btn_try_again = 2131362321;
        button_migration_offer_data_continue = 2131362337;
        card_banner = 2131362422;
        card_documentation = 2131362442;
        card_item_benefit_pre_top = 2131362464;
        card_item_voice_minutes_pre_top = 2131362487;
        card_item_voice_sms_pre_top = 2131362488;
        card_promotional_benefits = 2131362524;
        card_stories = 2131362534;
        clUpdatePassword = 2131362683;
        cl_header_roaming = 2131362716;
        cl_stories_card_loading_item = 2131362736;
        complexItemGroup = 2131362760;
        consumed_value_additional_packages = 2131362825;
        container_home_stories = 2131362843;
        divider_profile_view_holder = 2131363046;
        drawer = 2131363080;
        empty_state_bill_flex = 2131363123;
        error_state_bill_flex = 2131363157;
        error_text = 2131363158;
        etChangePasswordConfirmPassword = 2131363161;
        etChangePasswordCurrentPassword = 2131363162;
        etChangePasswordNewPassword = 2131363163;
        etCurrentUpdatePassword = 2131363165;
        etFragmentSelneNixStimulusConfirmEmail = 2131363167;
        etFragmentSelneNixStimulusEmail = 2131363168;
        etSearchProtocolByNumber = 2131363169;
        etUpdateConfirmPassword = 2131363170;
        etUpdateNewPassword = 2131363172;
        fl_stories_item = 2131363354;
        fragment_additional_package_payment_cpb_payment = 2131363417;
        fragment_additional_package_payment_option_cb_policy = 2131363418;
        fragment_additional_package_payment_option_ll_container = 2131363419;
        fragment_additional_package_payment_option_rv_payment_options = 2131363420;
        fragment_additional_package_payment_option_tv_no_balance = 2131363421;
        fragment_additional_package_payment_tv_offer_description = 2131363423;
        fragment_additional_package_payment_tv_offer_title = 2131363424;
        fragment_additional_package_payment_tv_offer_valid_date = 2131363425;
        fragment_additional_package_payment_tv_payment_error = 2131363426;
        gr_profile_home_header_convergency_loading = 2131363496;
        gr_profile_home_header_convergency_success = 2131363497;
        group_result_erro_protocol = 2131363521;
        group_result_protocol = 2131363522;
        group_view_number_protocol = 2131363525;
        group_view_period_protocol = 2131363526;
        iclLoyaltyError = 2131363775;
        iclLoyaltyLoading = 2131363776;
        imageViewCombo = 2131363816;
        imageViewStatus = 2131363825;
        img_close = 2131363879;
        img_ic_close = 2131363886;
        img_promotional_push = 2131363905;
        img_story_loading_item = 2131363911;
        inLastBillsEmptyState = 2131363925;
        in_fragment_login_live_header_back = 2131363945;
        include_error_section_my_plan = 2131364024;
        include_loading_section_my_plan = 2131364039;
        include_toolbar_title_default = 2131364064;
        item_additional_package_payment_option_cl_container = 2131364110;
        item_additional_package_payment_option_iv_checked = 2131364111;
        item_additional_package_payment_option_iv_icon = 2131364112;
        item_additional_package_payment_option_iv_recharge = 2131364113;
        item_additional_package_payment_option_tv_title = 2131364114;
        iv_balance_info = 2131364193;
        iv_close_tutorial_tech_support = 2131364212;
        iv_greeting_arrow = 2131364228;
        iv_migration_card_background = 2131364245;
        iv_migration_card_close = 2131364246;
        iv_ocb_summary = 2131364251;
        iv_product_logo = 2131364253;
        iv_profile_home_header_convergency_product_change = 2131364254;
        iv_reload_search_protocol = 2131364258;
        iv_tech_support_warning_screen = 2131364268;
        layout_penalty = 2131364371;
        linearLayout = 2131364416;
        llFragmentSelneNixSuccessStimulus = 2131364480;
        llLoyaltyCard = 2131364485;
        llLoyaltyContainer = 2131364486;
        ll_container_greetings_card = 2131364534;
        ll_data_voice_card_container = 2131364542;
        ll_minutes_card_view = 2131364575;
        ll_roaming_data_card_container = 2131364592;
        ll_stories_card = 2131364597;
        loading_or_error_view = 2131364633;
        loading_or_error_view_minutes = 2131364634;
        loading_state_bill_flex = 2131364636;
        logout_text_container = 2131364649;
        mainHolder = 2131364661;
        menuItem = 2131364718;
        valrobex_rv_current_offers_ldi = 2131364775;
        valrobex_rv_minutes_ldi = 2131364776;
        migration_offer_card = 2131364779;
        ocb_activate_button = 2131364911;
        ocb_client_birth_date_label = 2131364913;
        ocb_client_birth_date_value = 2131364914;
        ocb_client_close_button = 2131364917;
        ocb_client_data_plan = 2131364920;
        ocb_client_data_text = 2131364922;
        ocb_client_doc_label = 2131364923;
        ocb_client_doc_value = 2131364924;
        ocb_client_name_label = 2131364925;
        ocb_client_name_value = 2131364926;
        ocb_migration_close = 2131364928;
        ocb_migration_details = 2131364929;
        ocb_migration_terms = 2131364930;
        ocb_success_close = 2131364931;
        ocb_success_date_tv = 2131364932;
        ocb_success_protocol_tv = 2131364933;
        offers_toolbar = 2131364987;
        pbChangePasswordSavePasswordLoading = 2131365066;
        pbUpdatePasswordLoading = 2131365071;
        pbWebViewFragment = 2131365073;
        pb_loading_sign_in_button = 2131365082;
        pb_migration_offer_progress = 2131365083;
        pb_roaming = 2131365086;
        plan_ci_steps = 2131365121;
        plan_ib = 2131365127;
        plan_screen_slide_bt = 2131365129;
        plan_screen_slide_iv = 2131365130;
        plan_screen_slide_iv_reload = 2131365131;
        plan_vp = 2131365132;
        productsRecyclerView = 2131365150;
        progressBarCircle = 2131365162;
        progress_bar = 2131365174;
        progress_bar_img = 2131365179;
        progress_bar_migration_offer = 2131365182;
        progress_bar_roaming_packages = 2131365187;
        progress_bar_user_confirmation = 2131365188;
        recycler_solvoto = 2131365271;
        recycler_stories = 2131365279;
        roaming_error = 2131365400;
        rvLoyalty = 2131365417;
        rv_basket_item = 2131365422;
        rv_data_voice_roaming = 2131365439;
        rv_roaming = 2131365469;
        rv_tech_support = 2131365472;
        search_period_button = 2131365510;
        search_protocol_button = 2131365512;
        search_protocol_recycler_view = 2131365513;
        shimmer_story_loading_item = 2131365609;
        simple_toolbar_bill_flex = 2131365620;
        sp_roaming = 2131365647;
        spinner_search_protocol = 2131365693;
        stateView = 2131365721;
        stories_title = 2131365731;
        story_imageview = 2131365732;
        story_imageview_empty = 2131365733;
        swipe_layout_tech_support = 2131365757;
        table_and_sms_cards_group = 2131365772;
        tbChangePasswordToolbar = 2131365786;
        textViewBarCode = 2131365853;
        textViewBillValue = 2131365854;
        textViewComboTittle = 2131365856;
        textViewDueDate = 2131365859;
        textViewGSM = 2131365860;
        textViewInstalationCode = 2131365861;
        textViewProductName = 2131365873;
        textViewSeeDetails = 2131365879;
        textViewStatus = 2131365881;
        text_description_multa = 2131365897;
        text_multa = 2131365914;
        text_name_promotional_push = 2131365916;
        text_protocol_result = 2131365927;
        text_protocol_result_zero = 2131365928;
        text_type_multa = 2131365965;
        text_type_number_protocol_valrobex = 2131365967;
        toolbar = 2131366062;
        toolbar_white_reload = 2131366094;
        total_value_additional_packages = 2131366121;
        tvAdditionalPluginOfferClickHere = 2131366150;
        tvAdditionalPluginOfferDescription = 2131366151;
        tvAdditionalPluginOfferPrice = 2131366152;
        tvAdditionalPluginOfferSubtitle = 2131366154;
        tvAdditionalPluginOfferSubtitleRehiring = 2131366155;
        tvAdditionalPluginOfferTitle = 2131366156;
        tvConfirmOperationCodeLabel = 2131366168;
        tvFragmentSelneNixConfirmBankDetailsAccount = 2131366187;
        tvFragmentSelneNixConfirmBankDetailsAgency = 2131366188;
        tvFragmentSelneNixConfirmBankDetailsBank = 2131366189;
        tvFragmentSelneNixConfirmBankDetailsBrazilAlert = 2131366190;
        tvFragmentSelneNixConfirmBankDetailsBrazilLinear = 2131366191;
        tvFragmentSelneNixConfirmBankDetailsDigit = 2131366193;
        tvFragmentSelneNixConfirmBankDetailsOperation = 2131366194;
        tvFragmentSelneNixSuccessDesctiption = 2131366196;
        tvFragmentSelneNixSuccessProtocol = 2131366197;
        tvFragmentSelneNixSuccessfullStimulusDescription = 2131366198;
        tvFragmentSelneNixSuccessfullStimulusTitle = 2131366199;
        tvInputAlertMsg = 2131366205;
        tvInputAlertSubMsg = 2131366206;
        tvLoyaltyDate = 2131366220;
        tvLoyaltyTitle = 2131366221;
        tvMessageErrorUpdatePassword = 2131366226;
        tvSkipStepUpdatePassword = 2131366270;
        tv_action = 2131366313;
        tv_balance_date = 2131366323;
        tv_balance_info = 2131366325;
        tv_balance_value = 2131366326;
        tv_balance_value_section = 2131366327;
        tv_date_benefits = 2131366440;
        tv_greeting_msg = 2131366516;
        tv_greeting_plan_name = 2131366517;
        tv_gsm_header_profile = 2131366518;
        tv_last_update = 2131366557;
        tv_loading_img = 2131366564;
        tv_msg_technical_support_warning_screen = 2131366590;
        tv_name_roaming_package = 2131366600;
        tv_profile_home_header_convergency_product_name = 2131366660;
        tv_profile_home_header_convergency_product_number = 2131366661;
        tv_profile_name = 2131366662;
        tv_roaming_date = 2131366681;
        tv_roaming_question = 2131366683;
        tv_see_more_info_benefits = 2131366692;
        tv_title = 2131366732;
        tv_title_technical_support_warning_screen = 2131366743;
        tv_try_again = 2131366750;
        tv_usage_roaming_packages = 2131366759;
        txSelneNixDropdownItem = 2131366770;
        type_end_date = 2131366925;
        type_start_date = 2131366926;
        viewDataHistoryErrorState = 2131367015;
        viewEndSeparatorLoyalty = 2131367028;
        viewTouchToRefreshLnRefresh = 2131367084;
        viewTouchToRefreshPGLoader = 2131367086;
        view_flipper = 2131367123;
        view_pager_tech_support = 2131367138;
        // These two values lie inside the literal range declared above, not in the gapped range
        // used by the rest of this block. No literal field may take 2131367203 or 2131367243, or
        // two names would share one identifier.
        wallet_fragment = 2131367203;
        wvWebViewFragment = 2131367243;
    }
}
