package app.resources2;

/**
 * Resource identifiers of the named views in the layouts.
 */
public final class ViewIds {
  /**
   * The ids are plain ints with no type attached. An id from this class compiles anywhere an int
   * is accepted, so passing the wrong one is caught only when the view lookup runs.
   */
  public static final int fill_vertical = 2131363303;
  public static final int filled = 2131363304;
  /**
   * The values are not contiguous. fit is 2131363337, which is 33 above filled at 2131363304, so a
   * neighbour's id can never be derived by adding an offset to another field.
   */
  public static final int fit = 2131363337;
  public static final int fitCenter = 2131363338;
  public static final int fitEnd = 2131363339;
  public static final int fitStart = 2131363340;
  public static final int fitXY = 2131363342;
  public static final int fixed = 2131363343;
  public static final int fixed_height = 2131363344;
  public static final int fixed_width = 2131363345;
  public static final int flHeaderBack = 2131363346;
  public static final int flHeaderClose = 2131363347;
  public static final int fl_contract_loose_service = 2131363348;
  public static final int fl_fragments;
  public static final int fl_login_form = 2131363350;
  public static final int fl_menu_container;
  public static final int fl_splash_screen = 2131363353;
  public static final int fl_stories_item;
  /**
   * Names that differ only by separator sort apart. fl_stories_item comes before flex_end because
   * '_' (95) is below 'e' (101).
   */
  public static final int flex_end = 2131363355;
  public static final int flex_start = 2131363356;
  public static final int flip = 2131363357;
  public static final int flipper = 2131363358;
  public static final int floating = 2131363359;
  public static final int flow = 2131363360;
  public static final int footer = 2131363361;
  public static final int forever = 2131363362;
  public static final int form_card_action = 2131363372;
  public static final int form_card_cvv = 2131363373;
  public static final int form_card_expiry_date = 2131363374;
  public static final int form_card_name = 2131363375;
  public static final int form_card_number = 2131363376;
  public static final int fp_street = 2131363394;
  public static final int frag_config_limit_toolbar;
  public static final int frag_faq_error;
  public static final int frag_faq_loading;
  /**
   * Only some neighbours are one apart. frag_faq_toolbar (2131363398) and frag_home_alert_text
   * (2131363399) are adjacent, but fp_street at 2131363394 sits four below the first of them.
   */
  public static final int frag_faq_toolbar = 2131363398;
  public static final int frag_home_alert_text = 2131363399;
  public static final int frag_home_barrier = 2131363400;
  public static final int frag_home_data_voice;
  public static final int frag_home_family_consumption;
  public static final int frag_home_group;
  public static final int frag_home_header;
  public static final int frag_home_header_bonus_list;
  public static final int frag_home_header_internet;
  public static final int frag_home_header_internet_manager;
  public static final int frag_home_header_renew;
  public static final int frag_home_header_update;
  public static final int frag_home_header_update_date;
  public static final int frag_home_loading;
  public static final int frag_home_roaming_consumption;
  public static final int frag_home_secondary_divider = 2131363413;
  public static final int frag_home_toolbar = 2131363414;
  public static final int frag_roaming_container = 2131363415;
  public static final int fragment_additional_package_payment_cpb_payment = 2131363417;
  public static final int fragment_additional_package_payment_option_cb_policy = 2131363418;
  public static final int fragment_additional_package_payment_option_ll_container = 2131363419;
  public static final int fragment_additional_package_payment_option_rv_payment_options = 2131363420;
  public static final int fragment_additional_package_payment_option_tv_no_balance = 2131363421;
  public static final int fragment_additional_package_payment_option_tv_open_policy = 2131363422;
  public static final int fragment_additional_package_payment_tv_offer_description = 2131363423;
  public static final int fragment_additional_package_payment_tv_offer_title = 2131363424;
  public static final int fragment_additional_package_payment_tv_offer_valid_date = 2131363425;
  public static final int fragment_additional_package_payment_tv_payment_error = 2131363426;
  public static final int fragment_barcode = 2131363427;
  public static final int fragment_container_view_tag = 2131363431;
  public static final int fragment_dialog_no_location_access_cancel = 2131363432;
  public static final int fragment_dialog_no_location_access_enable = 2131363433;
  public static final int fragment_dialog_no_location_access_text = 2131363434;
  public static final int fragment_dialog_no_location_access_text_wrapper = 2131363435;
  public static final int fragment_dialog_no_location_access_title = 2131363436;
  public static final int fragment_dialog_no_location_access_title_wrapper = 2131363437;
  public static final int fragment_dialog_no_location_horizontal_line = 2131363438;
  public static final int fragment_dialog_no_location_vertical_line = 2131363439;
  public static final int fragment_edit_address_edittext_address = 2131363440;
  public static final int fragment_edit_address_edittext_number = 2131363441;
  public static final int fragment_edit_address_root = 2131363442;
  public static final int fragment_edit_address_send_location = 2131363443;
  public static final int fragment_edit_address_textview_number = 2131363444;
  public static final int fragment_edit_address_textview_street = 2131363445;
  public static final int fragment_pix = 2131363446;
  /**
   * fragments (2131363447) sorts after every fragment_ name because 's' (115) is above '_' (95),
   * so it takes a higher value than fragment_pix (2131363446).
   */
  public static final int fragments = 2131363447;
  public static final int front_progress;
  public static final int frost = 2131363462;
  public static final int fruitImageView = 2131363463;
  public static final int fs_term_use = 2131363464;
  public static final int fsvPix = 2131363465;
  public static final int fsv_loose_service_term = 2131363466;
  public static final int fsv_package_terms = 2131363467;
  public static final int fullscreen_header = 2131363468;
  public static final int fundo = 2131363469;
  /**
   * Uppercase letters sort before lowercase ones. That is why gHorizontal (2131363470) and
   * gVertical (2131363471) come before general_documentation (2131363473).
   */
  public static final int gHorizontal = 2131363470;
  public static final int gVertical = 2131363471;
  public static final int general_documentation = 2131363473;
  public static final int generic_webview;
  public static final int ghost_view = 2131363475;
  public static final int ghost_view_holder = 2131363476;
  public static final int glEnd = 2131363477;
  public static final int glMiddle = 2131363478;
  public static final int glStart = 2131363479;
  public static final int glTop = 2131363480;
  public static final int glVertical = 2131363481;
  /**
   * A trailing digit sorts before an underscore. glVertical2 (2131363482) therefore sits directly
   * below gl_carousel_offers (2131363483).
   */
  public static final int glVertical2 = 2131363482;
  public static final int gl_carousel_offers = 2131363483;
  public static final int gl_h1 = 2131363485;
  public static final int gl_h2 = 2131363486;
  public static final int glide_custom_view_target_tag = 2131363487;
  public static final int gone = 2131363488;
  public static final int googleMaterial2 = 2131363489;
  /**
   * These three are consecutive (2131363490, 2131363491, 2131363492), but that holds only for this
   * run. Do not rely on it elsewhere in the class.
   */
  public static final int google_wallet_classic = 2131363490;
  public static final int google_wallet_grayscale = 2131363491;
  public static final int google_wallet_monochrome = 2131363492;
  public static final int gr_stories_survey_buttons;
  public static final int gradiente_drawable = 2131363502;
  public static final int grayscale = 2131363505;
  public static final int green = 2131363506;
  public static final int groupHeader = 2131363507;
  public static final int group_choose = 2131363509;
  public static final int group_click_here = 2131363510;
  public static final int group_details_price = 2131363511;
  public static final int group_divider = 2131363512;
  public static final int group_main = 2131363514;
  public static final int group_message_and_microphone = 2131363515;
  public static final int group_movie_card;
  public static final int group_not_registered_yet = 2131363517;
  public static final int group_payment_method_and_btn_cancel = 2131363518;
  public static final int group_payment_method_setup = 2131363519;
  public static final int group_plugin_card;
  public static final int group_result_erro_protocol;
  public static final int group_result_protocol;
  public static final int group_service_title;
  public static final int group_view_number_protocol;
  public static final int group_view_period_protocol;
  public static final int guiaAparelhoWebView;
  public static final int guide_bottom_close = 2131363530;
  public static final int guide_bottom_limiter = 2131363531;
  public static final int guide_end = 2131363535;
  public static final int guide_end_button = 2131363536;
  public static final int guide_horizontal_center = 2131363538;
  public static final int guide_label_end_long = 2131363539;
  public static final int guide_label_end_short = 2131363540;
  public static final int guide_label_start = 2131363541;
  public static final int guide_left = 2131363542;
  public static final int guide_message_end = 2131363543;
  public static final int guide_message_start = 2131363544;
  public static final int guide_next = 2131363546;
  public static final int guide_previous = 2131363547;
  public static final int guide_right = 2131363548;
  public static final int guide_start = 2131363549;
  public static final int guide_start_button = 2131363550;
  public static final int guide_survey_left = 2131363551;
  public static final int guide_survey_right = 2131363552;
  public static final int guide_value_end = 2131363554;
  public static final int guide_value_start_long = 2131363555;
  public static final int guide_value_start_short = 2131363556;
  /**
   * Numbered names do not map to offsets. guideline is 2131363558 and guideline4 is 2131363561,
   * and the next field, guideline_center, jumps to 2131363564.
   */
  public static final int guideline = 2131363558;
  public static final int guideline2 = 2131363559;
  public static final int guideline3 = 2131363560;
  public static final int guideline4 = 2131363561;
  public static final int guideline_center = 2131363564;
  public static final int guideline_end = 2131363565;
  public static final int guideline_end_evaluation_digital = 2131363567;
  public static final int guideline_seekbar = 2131363568;
  public static final int guideline_start = 2131363569;
  public static final int guideline_start_evaluation_digital = 2131363571;
  public static final int hardware = 2131363573;
  public static final int header = 2131363574;
  public static final int headerImage = 2131363575;
  public static final int headerView = 2131363576;
  public static final int header_expandable_doubts;
  public static final int header_icon;
  public static final int header_icon_status = 2131363583;
  public static final int header_protocol_detail = 2131363587;
  public static final int header_title = 2131363589;
  public static final int hgl_dialog1 = 2131363590;
  public static final int hgl_dialog2 = 2131363591;
  public static final int hire_package_btn;
  public static final int hired_service_detail_fl_loading = 2131363594;
  public static final int holo_dark = 2131363595;
  public static final int holo_light = 2131363596;
  public static final int home = 2131363597;
  public static final int homeAsUp = 2131363598;
  public static final int home_card_dependent;
  public static final int home_consumption;
  public static final int home_consumption_gb;
  public static final int home_container;
  public static final int home_header_error_layout;
  public static final int home_no_internet;
  public static final int home_search_image_view = 2131363605;
  public static final int home_stories_container;
  public static final int home_suggested_consumption;
  public static final int home_tabs;
  public static final int honorRequest = 2131363609;
  public static final int horizontal = 2131363610;
  public static final int horizontal_only = 2131363613;
  public static final int html = 2131363614;
  public static final int html5Container = 2131363615;
  /**
   * The camelCase hub names all sort before hub_ because 'O', 'P', 'R' and 'S' are below '_'.
   * hubServiceVasHeroDetailFragment (2131363620) is directly below
   * hub_black_toolbar_back_button_image_view (2131363621).
   */
  public static final int hubOfferM4uPayment = 2131363616;
  public static final int hubOfferSuccessFragment = 2131363617;
  public static final int hubPaymentFragment = 2131363618;
  public static final int hubRecharge = 2131363619;
  public static final int hubServiceVasHeroDetailFragment = 2131363620;
  public static final int hub_black_toolbar_back_button_image_view = 2131363621;
  public static final int hub_black_toolbar_title_text_view = 2131363622;
  public static final int hub_carousel_family;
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
  public static final int ibCopyBar = 2131363756;
  public static final int ibCopyQr = 2131363757;
  public static final int ib_search_button;
  public static final int icHeader = 2131363759;
  public static final int ic_close = 2131363760;
  public static final int ic_digital_see_more = 2131363763;
  public static final int ic_digital_title = 2131363764;
  /**
   * ic_close (2131363760) sorts before iclFooter (2131363773) because '_' (95) is below 'l' (108).
   * icon (2131363783) follows iclTitle because 'l' is below 'o'.
   */
  public static final int iclFooter = 2131363773;
  public static final int iclHeader = 2131363774;
  public static final int iclTitle = 2131363777;
  public static final int icon = 2131363783;
  public static final int icon_alert_banner = 2131363784;
  public static final int icon_card_banner = 2131363786;
  public static final int icon_group = 2131363789;
  public static final int icon_key_password = 2131363790;
  public static final int icon_only = 2131363792;
  public static final int icon_payment_image_view = 2131363793;
  public static final int icon_sms = 2131363794;
  public static final int icon_uri = 2131363796;
  public static final int icon_whatsapp = 2131363797;
  public static final int ifRoom = 2131363799;
  public static final int ignore = 2131363800;
  public static final int ignoreRequest = 2131363801;
  public static final int il_fragment_alter_banking_profile_account;
  public static final int il_fragment_alter_banking_profile_agency;
  public static final int il_fragment_alter_banking_profile_digit;
  public static final int il_fragment_code_operation_profile_digit;
  public static final int image = 2131363806;
  public static final int imageView = 2131363807;
  /**
   * In these names a digit sorts before an uppercase letter. imageView5 (2131363811) lies between
   * imageView (2131363807) and imageViewAlert (2131363812).
   */
  public static final int imageView5 = 2131363811;
  public static final int imageViewAlert = 2131363812;
  public static final int imageViewBack = 2131363813;
  public static final int imageViewClose = 2131363815;
  public static final int imageViewDislike = 2131363817;
  public static final int imageViewGif = 2131363818;
  public static final int imageViewGifPlayback = 2131363819;
  public static final int imageViewIcon = 2131363820;
  public static final int imageViewLike = 2131363821;
  public static final int imageViewOptInPermFour = 2131363823;
  public static final int image_button_ask_internet_for_the_holder;
  public static final int image_content_root = 2131363833;
  public static final int image_default = 2131363834;
  public static final int image_negotiate_with_us;
  public static final int image_roaming_packages = 2131363843;
  public static final int image_root = 2131363844;
  public static final int image_view = 2131363846;
  /**
   * img (2131363849) follows every image name because 'g' (103) is above 'a' (97), even though img
   * is the shorter name.
   */
  public static final int img = 2131363849;
  public static final int imgAccountStatus = 2131363850;
  public static final int imgFragmentMyAccountsBack = 2131363860;
  public static final int imgInputAlert = 2131363866;
  public static final int imgPlayAudio = 2131363870;
  public static final int imgTransparent = 2131363872;
  public static final int img_alert_dependent = 2131363875;
  public static final int img_card_data_error_reload;
  public static final int img_change_quota_dependent_arrow = 2131363878;
  public static final int img_close;
  public static final int img_close_bottom_sheet = 2131363880;
  public static final int img_customer_service_bottom_sheet = 2131363883;
  public static final int img_dependent_detail_arrow = 2131363884;
  public static final int img_icon;
  public static final int img_icon_benefits;
  public static final int img_icon_bottom_sheet;
  public static final int img_icon_tab;
  public static final int img_input_alert;
  public static final int img_logo;
  public static final int img_loose_service_logo;
  public static final int img_next_arrow;
  public static final int img_plan_detail_benefits_doubt = 2131363901;
  public static final int img_plan_detail_data_doubt = 2131363902;
  public static final int img_plan_detail_offers = 2131363903;
  public static final int img_previous_arrow;
  public static final int img_qrcode_pix = 2131363906;
  public static final int img_refresh_error;
}
