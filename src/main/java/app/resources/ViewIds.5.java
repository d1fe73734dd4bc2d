package app.resources;

/**
 * Resource identifiers for views: frames, guides, groups, hub screens, icons and images.
 */
public final class ViewIds {
    /**
     * Every field with an initializer is a constant variable under Java rules, so other classes
     * compile the literal value in rather than reading this field at run time. After changing a
     * value, every class that uses it has to be recompiled, or it keeps the old number. The same
     * rule lets these fields serve as switch case labels.
     */
    public static final int frameLayout10 = 2131363449;

    public static final int frameLayout11 = 2131363450;

    public static final int frameLayout12 = 2131363451;

    public static final int frameLayout13 = 2131363452;

    public static final int frameLayout14 = 2131363453;

    /**
     * frameLayout2 follows frameLayout14 because names are compared character by character, not as
     * numbers. "frameLayout1…" sorts before "frameLayout2", so frameLayout10 through frameLayout14
     * take 2131363449 to 2131363453, and frameLayout2 takes 2131363454. frameLayout1, 4 and 8 have
     * no entry, so frameLayout3 follows frameLayout2 directly at 2131363455.
     */
    public static final int frameLayout2 = 2131363454;

    public static final int frameLayout3 = 2131363455;

    public static final int frameLayout5 = 2131363456;

    public static final int frameLayout6 = 2131363457;

    public static final int frameLayout7 = 2131363458;

    public static final int frameLayout9 = 2131363459;

    public static final int fridayLabel = 2131363460;

    public static final int front_progress = 2131363461;

    public static final int frost = 2131363462;

    public static final int fruitImageView = 2131363463;

    public static final int fs_term_use = 2131363464;

    public static final int fsvPix = 2131363465;

    public static final int fsv_loose_service_term = 2131363466;

    public static final int fsv_package_terms = 2131363467;

    public static final int fullscreen_header = 2131363468;

    public static final int fundo = 2131363469;

    /**
     * gHorizontal and gVertical come before gamification_card_include because uppercase letters
     * have lower character codes than lowercase ones. 'H' is 72 and 'a' is 97, so gHorizontal
     * takes 2131363470 and the "ga…" name waits until 2131363472.
     */
    public static final int gHorizontal = 2131363470;

    public static final int gVertical = 2131363471;

    public static final int gamification_card_include = 2131363472;

    public static final int general_documentation = 2131363473;

    public static final int generic_webview = 2131363474;

    public static final int ghost_view = 2131363475;

    public static final int ghost_view_holder = 2131363476;

    /**
     * glEnd through glVertical2 come before gl_carousel_offers because '_' (95) sorts after every
     * uppercase letter. For the same reason gl_h2 (2131363486) comes before
     * glide_custom_view_target_tag (2131363487): '_' sorts before the lowercase 'i'.
     */
    public static final int glEnd = 2131363477;

    public static final int glMiddle = 2131363478;

    public static final int glStart = 2131363479;

    public static final int glTop = 2131363480;

    public static final int glVertical = 2131363481;

    /**
     * glVertical2 sorts directly after glVertical because the shorter name is a prefix of the
     * longer one. The values are 2131363481 and 2131363482.
     */
    public static final int glVertical2 = 2131363482;

    public static final int gl_carousel_offers = 2131363483;

    public static final int gl_downgrade_bottom = 2131363484;

    public static final int gl_h1 = 2131363485;

    public static final int gl_h2 = 2131363486;

    public static final int glide_custom_view_target_tag = 2131363487;

    public static final int gone = 2131363488;

    public static final int googleMaterial2 = 2131363489;

    public static final int google_wallet_classic = 2131363490;

    public static final int google_wallet_grayscale = 2131363491;

    public static final int google_wallet_monochrome = 2131363492;

    public static final int gr_balance_summary_extra_title = 2131363493;

    public static final int gr_card_balance_summary_extra_item_update_date = 2131363494;

    public static final int gr_fields_live_tim = 2131363495;

    public static final int gr_profile_home_header_convergency_loading;

    public static final int gr_profile_home_header_convergency_success;

    public static final int gr_search_cep = 2131363498;

    public static final int gr_stories_survey_buttons = 2131363499;

    public static final int gr_unlimited_card_error = 2131363500;

    public static final int gr_unlimited_voice = 2131363501;

    public static final int gradiente_drawable = 2131363502;

    public static final int graph = 2131363503;

    public static final int graph_wrap = 2131363504;

    public static final int grayscale = 2131363505;

    /**
     * groupHeader and groupLayout come after green and before group_choose. That is because 'H'
     * and 'L' sort before '_', which in turn sorts before lowercase letters.
     */
    public static final int green = 2131363506;

    public static final int groupHeader = 2131363507;

    public static final int groupLayout = 2131363508;

    public static final int group_choose = 2131363509;

    public static final int group_click_here = 2131363510;

    public static final int group_details_price = 2131363511;

    public static final int group_divider = 2131363512;

    public static final int group_fifth_step = 2131363513;

    public static final int group_main = 2131363514;

    public static final int group_message_and_microphone = 2131363515;

    public static final int group_movie_card = 2131363516;

    public static final int group_not_registered_yet = 2131363517;

    public static final int group_payment_method_and_btn_cancel = 2131363518;

    public static final int group_payment_method_setup = 2131363519;

    public static final int group_plugin_card = 2131363520;

    public static final int group_result_erro_protocol;

    public static final int group_result_protocol;

    public static final int group_service_title = 2131363523;

    public static final int group_third_step = 2131363524;

    public static final int group_view_number_protocol;

    public static final int group_view_period_protocol;

    public static final int grouping = 2131363527;

    public static final int groups = 2131363528;

    public static final int guiaAparelhoWebView = 2131363529;

    public static final int guide_bottom_close = 2131363530;

    public static final int guide_bottom_limiter = 2131363531;

    public static final int guide_bottom_outer = 2131363532;

    public static final int guide_center = 2131363533;

    public static final int guide_email_address_title = 2131363534;

    public static final int guide_end = 2131363535;

    public static final int guide_end_button = 2131363536;

    public static final int guide_end_outer = 2131363537;

    public static final int guide_horizontal_center = 2131363538;

    public static final int guide_label_end_long = 2131363539;

    public static final int guide_label_end_short = 2131363540;

    public static final int guide_label_start = 2131363541;

    public static final int guide_left = 2131363542;

    public static final int guide_message_end = 2131363543;

    public static final int guide_message_start = 2131363544;

    public static final int guide_middle = 2131363545;

    public static final int guide_next = 2131363546;

    public static final int guide_previous = 2131363547;

    public static final int guide_right = 2131363548;

    public static final int guide_start = 2131363549;

    public static final int guide_start_button = 2131363550;

    public static final int guide_survey_left = 2131363551;

    public static final int guide_survey_right = 2131363552;

    public static final int guide_top = 2131363553;

    public static final int guide_value_end = 2131363554;

    public static final int guide_value_start_long = 2131363555;

    public static final int guide_value_start_short = 2131363556;

    public static final int guide_vertical_divider = 2131363557;

    /**
     * The unsuffixed guideline has the lowest value of the numbered run, 2131363558. guideline2 to
     * guideline6 then follow at 2131363559 to 2131363563. After that come guideline_center and the
     * other underscore names, since digits sort before '_'.
     */
    public static final int guideline = 2131363558;

    public static final int guideline2 = 2131363559;

    public static final int guideline3 = 2131363560;

    public static final int guideline4 = 2131363561;

    public static final int guideline5 = 2131363562;

    public static final int guideline6 = 2131363563;

    public static final int guideline_center = 2131363564;

    public static final int guideline_end = 2131363565;

    public static final int guideline_end_evaluation = 2131363566;

    public static final int guideline_end_evaluation_digital = 2131363567;

    public static final int guideline_seekbar = 2131363568;

    public static final int guideline_start = 2131363569;

    public static final int guideline_start_evaluation = 2131363570;

    public static final int guideline_start_evaluation_digital = 2131363571;

    public static final int gv_app_card_app_unlilimited = 2131363572;

    public static final int hardware = 2131363573;

    /**
     * The header* names show the usual ordering. header (2131363574) sorts first as a prefix,
     * headerImage and headerView follow because uppercase sorts before '_', and
     * header_balance_card_view comes after them at 2131363577.
     */
    public static final int header = 2131363574;

    public static final int headerImage = 2131363575;

    public static final int headerView = 2131363576;

    public static final int header_balance_card_view = 2131363577;

    public static final int header_center_left_card_benefit_table = 2131363578;

    public static final int header_center_right_card_benefit_table = 2131363579;

    public static final int header_documentation = 2131363580;

    public static final int header_expandable_doubts = 2131363581;

    public static final int header_icon = 2131363582;

    public static final int header_icon_status = 2131363583;

    public static final int header_left_card_benefit_table = 2131363584;

    public static final int header_name = 2131363585;

    public static final int header_number = 2131363586;

    public static final int header_protocol_detail = 2131363587;

    public static final int header_right_card_benefit_table = 2131363588;

    public static final int header_title = 2131363589;

    public static final int hgl_dialog1 = 2131363590;

    public static final int hgl_dialog2 = 2131363591;

    public static final int hideable = 2131363592;

    public static final int hire_package_btn = 2131363593;

    public static final int hired_service_detail_fl_loading = 2131363594;

    public static final int holo_dark = 2131363595;

    public static final int holo_light = 2131363596;

    /**
     * home and homeAsUp take 2131363597 and 2131363598, ahead of home_card_dependent, because a
     * prefix sorts first and 'A' sorts before '_'.
     */
    public static final int home = 2131363597;

    public static final int homeAsUp = 2131363598;

    public static final int home_card_dependent = 2131363599;

    public static final int home_consumption = 2131363600;

    public static final int home_consumption_gb = 2131363601;

    public static final int home_container = 2131363602;

    public static final int home_header_error_layout = 2131363603;

    public static final int home_no_internet = 2131363604;

    public static final int home_search_image_view = 2131363605;

    public static final int home_stories_container = 2131363606;

    public static final int home_suggested_consumption = 2131363607;

    public static final int home_tabs = 2131363608;

    public static final int honorRequest = 2131363609;

    public static final int horizontal = 2131363610;

    public static final int horizontalScrollViewDetailedUsageFilter = 2131363611;

    public static final int horizontal_guideline_top = 2131363612;

    public static final int horizontal_only = 2131363613;

    public static final int html = 2131363614;

    public static final int html5Container = 2131363615;

    /**
     * The hub names with camel case (hubOffer…, hubPayment…, hubRecharge, hubService…) come before
     * every hub_ name. Uppercase letters sort before '_', so hubServiceVasHeroDetailFragment takes
     * 2131363620 and hub_black_toolbar_back_button_image_view follows at 2131363621.
     */
    public static final int hubOfferM4uPayment = 2131363616;

    public static final int hubOfferSuccessFragment = 2131363617;

    public static final int hubPaymentFragment = 2131363618;

    public static final int hubRecharge = 2131363619;

    public static final int hubServiceVasHeroDetailFragment = 2131363620;

    public static final int hub_black_toolbar_back_button_image_view = 2131363621;

    public static final int hub_black_toolbar_title_text_view = 2131363622;

    public static final int hub_carousel_family = 2131363623;

    public static final int hub_category_constraint_layout = 2131363624;

    public static final int hub_category_product_image_view = 2131363625;

    public static final int hub_category_product_name = 2131363626;

    public static final int hub_category_recycler_view = 2131363627;

    public static final int hub_category_skeleton_linear_layout = 2131363628;

    public static final int hub_container_main = 2131363629;

    public static final int hub_details_activation_date_text_view = 2131363630;

    public static final int hub_details_activation_date_title = 2131363631;

    public static final int hub_details_fired_service_price_text_view = 2131363632;

    public static final int hub_details_payment_recurrence_text_view = 2131363633;

    public static final int hub_details_payment_recurrence_title = 2131363634;

    public static final int hub_dialog_progress = 2131363635;

    public static final int hub_exchange_button = 2131363636;

    public static final int hub_exchange_choose_offer_description_text_view = 2131363637;

    public static final int hub_exchange_choose_offer_image_view = 2131363638;

    public static final int hub_exchange_choose_offer_text_view = 2131363639;

    public static final int hub_exchange_choose_offer_title_text_view = 2131363640;

    public static final int hub_exchange_current_offer_description_text_view = 2131363641;

    public static final int hub_exchange_current_offer_image_view = 2131363642;

    public static final int hub_exchange_current_offer_text_view = 2131363643;

    public static final int hub_exchange_current_offer_title_text_view = 2131363644;

    public static final int hub_exchange_divider_view = 2131363645;

    public static final int hub_exchange_offer_warning_text_view = 2131363646;

    public static final int hub_exchange_policy_check_box = 2131363647;

    public static final int hub_exchange_text_checkbox = 2131363648;

    public static final int hub_filter_cancel_text_view = 2131363649;

    public static final int hub_filter_clear_text_image_view = 2131363650;

    public static final int hub_filter_offer_edit_text = 2131363651;

    public static final int hub_filter_offer_recycler_view = 2131363652;

    public static final int hub_filter_offer_term_not_found_text_view = 2131363653;

    public static final int hub_filter_offer_text_input_layout = 2131363654;

    public static final int hub_fired_service_cancel_text_view = 2131363655;

    public static final int hub_fired_service_change_premium_for_text_view = 2131363656;

    public static final int hub_fired_service_divider_view = 2131363657;

    public static final int hub_fired_service_final_divider_view = 2131363658;

    public static final int hub_fired_service_info_text_view = 2131363659;

    public static final int hub_fired_service_offer_card_view = 2131363660;

    public static final int hub_fired_service_payment_method_info_text_view = 2131363661;

    public static final int hub_fired_service_payment_method_title_text_view = 2131363662;

    public static final int hub_fired_service_price_text_view = 2131363663;

    public static final int hub_fired_service_sign_up_text_view = 2131363664;

    public static final int hub_fired_service_sign_up_text_view_description = 2131363665;

    public static final int hub_fired_service_title_text_view = 2131363666;

    public static final int hub_fired_service_toolbar = 2131363667;

    public static final int hub_fired_service_vas_hero_recycler_view = 2131363668;

    public static final int hub_fired_service_yor_premium_offer_text_view = 2131363669;

    public static final int hub_fired_signature_contract_info_text_view = 2131363670;

    public static final int hub_hero_choose_flow_navigationHostFragment = 2131363671;

    public static final int hub_hero_exchange_flow_navigationHostFragment = 2131363672;

    public static final int hub_hired_details_service_text_sign_up = 2131363673;

    public static final int hub_hired_service_ll_loading = 2131363674;

    public static final int hub_hired_service_sign_up = 2131363675;

    public static final int hub_hired_service_text_sign_up = 2131363676;

    public static final int hub_home_button_see_more = 2131363677;

    public static final int hub_home_category_see_more_text_view = 2131363678;

    public static final int hub_home_category_title_text_view = 2131363679;

    public static final int hub_home_error_screen = 2131363680;

    public static final int hub_home_item_card_view = 2131363681;

    public static final int hub_home_item_image_view = 2131363682;

    public static final int hub_home_item_price = 2131363683;

    public static final int hub_home_item_title_text_view = 2131363684;

    public static final int hub_home_recycler_view = 2131363685;

    public static final int hub_home_shimmer_view_container = 2131363686;

    public static final int hub_home_slider = 2131363687;

    public static final int hub_home_tab_layout = 2131363688;

    public static final int hub_home_tv_empty_vas_hero_offers_message = 2131363689;

    public static final int hub_main_motion_layout = 2131363690;

    public static final int hub_navigation = 2131363691;

    public static final int hub_offer_detail_error_container = 2131363692;

    public static final int hub_offer_detail_error_screen = 2131363693;

    public static final int hub_offer_detail_group = 2131363694;

    public static final int hub_offer_detail_guideline_vertical = 2131363695;

    public static final int hub_offer_detail_half_error_screen = 2131363696;

    public static final int hub_offer_detail_loading = 2131363697;

    public static final int hub_offer_detail_loading_container = 2131363698;

    public static final int hub_offer_detail_main_container = 2131363699;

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

    /**
     * hub_signature_item_offer_card_view2 sorts right after hub_signature_item_offer_card_view,
     * since a prefix sorts first. The values are 2131363734 and 2131363735.
     */
    public static final int hub_signature_item_offer_card_view = 2131363734;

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

    /**
     * Names starting with "ib" sort after every name starting with "hy" (hybrid at 2131363755), so
     * ibCopyBar takes the next value, 2131363756.
     */
    public static final int ibCopyBar = 2131363756;

    public static final int ibCopyQr = 2131363757;

    public static final int ib_search_button = 2131363758;

    public static final int icHeader = 2131363759;

    public static final int ic_close = 2131363760;

    public static final int ic_copy = 2131363761;

    public static final int ic_default = 2131363762;

    public static final int ic_digital_see_more = 2131363763;

    public static final int ic_digital_title = 2131363764;

    public static final int ic_error = 2131363765;

    public static final int ic_key_password = 2131363766;

    public static final int ic_light = 2131363767;

    public static final int ic_right_arrow_help = 2131363768;

    public static final int ic_right_arrow_password = 2131363769;

    public static final int ic_success_record_close = 2131363770;

    public static final int ic_success_record_positive = 2131363771;

    public static final int ic_warning_cancellation = 2131363772;

    /**
     * iclFooter and iclHeader come after ic_warning_cancellation because 'l' (108) sorts after '_'
     * (95). The same order puts the "icn" names after the "icl" names.
     */
    public static final int iclFooter = 2131363773;

    public static final int iclHeader = 2131363774;

    public static final int iclLoyaltyError;

    public static final int iclLoyaltyLoading;

    public static final int iclTitle = 2131363777;

    public static final int icn_active_promotions = 2131363778;

    public static final int icn_card_warning = 2131363779;

    public static final int icn_card_warning_close = 2131363780;

    public static final int icn_loyalty = 2131363781;

    public static final int icn_wf = 2131363782;

    public static final int icon = 2131363783;

    public static final int icon_alert_banner = 2131363784;

    public static final int icon_card_app_unlilimited = 2131363785;

    public static final int icon_card_banner = 2131363786;

    public static final int icon_card_voice = 2131363787;

    public static final int icon_frame = 2131363788;

    public static final int icon_group = 2131363789;

    public static final int icon_key_password = 2131363790;

    public static final int icon_menu = 2131363791;

    public static final int icon_only = 2131363792;

    public static final int icon_payment_image_view = 2131363793;

    public static final int icon_sms = 2131363794;

    public static final int icon_tab = 2131363795;

    public static final int icon_uri = 2131363796;

    public static final int icon_whatsapp = 2131363797;

    public static final int identityConfirmationFragment = 2131363798;

    public static final int ifRoom = 2131363799;

    public static final int ignore = 2131363800;

    public static final int ignoreRequest = 2131363801;

    public static final int il_fragment_alter_banking_profile_account = 2131363802;

    public static final int il_fragment_alter_banking_profile_agency = 2131363803;

    public static final int il_fragment_alter_banking_profile_digit = 2131363804;

    public static final int il_fragment_code_operation_profile_digit = 2131363805;

    /**
     * image, imageView and imageView2 to imageView5 take 2131363806 to 2131363811 in that order.
     * The bare name sorts first, and digits sort before the uppercase letters that start
     * imageViewAlert.
     */
    public static final int image = 2131363806;

    public static final int imageView = 2131363807;

    public static final int imageView2 = 2131363808;

    public static final int imageView3 = 2131363809;

    public static final int imageView4 = 2131363810;

    public static final int imageView5 = 2131363811;

    public static final int imageViewAlert = 2131363812;

    public static final int imageViewBack = 2131363813;

    public static final int imageViewBackground = 2131363814;

    public static final int imageViewClose = 2131363815;

    public static final int imageViewCombo;

    public static final int imageViewDislike = 2131363817;

    public static final int imageViewGif = 2131363818;

    public static final int imageViewGifPlayback = 2131363819;

    public static final int imageViewIcon = 2131363820;

    public static final int imageViewLike = 2131363821;

    public static final int imageViewOffersBanner = 2131363822;

    public static final int imageViewOptInPermFour = 2131363823;

    public static final int imageViewPushOffer = 2131363824;

    public static final int imageViewStatus;

    /**
     * image_above and the other image_ names come after every imageView… name because '_' sorts
     * after uppercase letters. imageViewStatus is the last of the camel-case run, and image_above
     * takes 2131363826.
     */
    public static final int image_above = 2131363826;

    public static final int image_additional_packages = 2131363827;

    public static final int image_alert_aditional_packages = 2131363828;

    public static final int image_alert_promotional_packages = 2131363829;

    public static final int image_button_ask_internet_for_the_holder = 2131363830;

    public static final int image_card_banner = 2131363831;

    public static final int image_card_banner_esim = 2131363832;

    public static final int image_content_root = 2131363833;

    public static final int image_default = 2131363834;

    public static final int image_icon = 2131363835;

    public static final int image_internet_otherservices = 2131363836;

    public static final int image_migration_plan_refresh = 2131363837;

    public static final int image_negotiate_with_us = 2131363838;

    public static final int image_pre_top = 2131363839;

    public static final int image_price_icon = 2131363840;

    public static final int image_promotional_packages = 2131363841;

    public static final int image_refresh_technical_support = 2131363842;

    public static final int image_roaming_packages = 2131363843;

    public static final int image_root = 2131363844;

    public static final int image_unlimited_apps = 2131363845;

    public static final int image_view = 2131363846;

    /**
     * imagemview and imageview_indicator come after the image_ names because lowercase letters
     * sort after '_'. Within them, 'm' sorts before 'v', so imagemview takes 2131363847 and
     * imageview_indicator takes 2131363848.
     */
    public static final int imagemview = 2131363847;

    public static final int imageview_indicator = 2131363848;

    /**
     * img sorts after every "image…" name because 'g' sorts after 'a'. The names that start with
     * "img" and continue with an uppercase letter then follow from 2131363850 onward.
     */
    public static final int img = 2131363849;

    public static final int imgAccountStatus = 2131363850;

    public static final int imgAccountStatusRefresh = 2131363851;

    public static final int imgAssociatedLine = 2131363852;

    /**
     * This is the highest value in the class, 2131363853. No two values shown here are equal, so
     * each one maps back to a single name.
     */
    public static final int imgBackProfile = 2131363853;

}
