package app.resources;

/**
 * Integer view identifiers, one public constant per name. Each value is a compile-time constant,
 * so javac copies the number into every class that reads it. Changing a number here without
 * recompiling those classes leaves them holding the old value. Being constants, they are also
 * legal as switch case labels. No two values in this file are equal, so a lookup by value finds
 * exactly one name.
 */
public final class ViewIds {
  /**
   * Values increase by one per declaration slot, starting here. change_account_type_label is
   * 2131362601 and change_account_type_progress is 2131362602. The last slot, dialog_text, is
   * 2131363024, so the range spans 2131363024 - 2131362601 + 1 = 424 values. All of them fit well
   * below Integer.MAX_VALUE (2147483647), so none are negative.
   */
  public static final int change_account_type_label = 2131362601;

  public static final int change_account_type_progress = 2131362602;

  public static final int change_account_type_second_row = 2131362603;

  public static final int change_account_type_third_row = 2131362604;

  public static final int change_credit_card_frame_layout = 2131362605;

  public static final int change_credit_card_message_error = 2131362606;

  public static final int change_credit_card_progress_bar_loading = 2131362607;

  public static final int change_credit_card_toolbar = 2131362608;

  public static final int change_credit_card_toolbar_title = 2131362609;

  public static final int change_credit_card_webview = 2131362610;

  public static final int change_data_buttons = 2131362611;

  public static final int change_data_cancel = 2131362612;

  public static final int change_data_save = 2131362613;

  public static final int change_payment_type_image = 2131362614;

  public static final int change_plan_barrier = 2131362615;

  public static final int change_plan_error = 2131362616;

  public static final int change_plan_recycler = 2131362617;

  public static final int change_plan_subtitle = 2131362618;

  public static final int channel = 2131362619;

  public static final int channel_label = 2131362620;

  public static final int chart = 2131362621;

  public static final int chart_empty_state = 2131362622;

  public static final int chart_error = 2131362623;

  public static final int chart_loading = 2131362624;

  public static final int chart_state = 2131362625;

  public static final int chatBotErrorView = 2131362626;

  public static final int chatBotLoadingView = 2131362627;

  public static final int chatList = 2131362628;

  public static final int chat_arrow_right = 2131362629;

  public static final int chat_button_evaluation = 2131362630;

  public static final int chat_header_evaluation = 2131362631;

  public static final int chat_message_evaluation = 2131362632;

  public static final int chat_microphone = 2131362633;

  public static final int chat_need_evaluation = 2131362634;

  public static final int chat_recommend_evaluation = 2131362635;

  public static final int chat_scroll_evaluation = 2131362636;

  public static final int chat_trash = 2131362637;

  public static final int chat_voice = 2131362638;

  /**
   * Names follow case-sensitive character order, with uppercase before underscore before
   * lowercase, and values rise along that order. For example, checkBoxNorteVikAcceptTermsOfUse is
   * 2131362639, check_ic is 2131362642 and checkbox is 2131362644. An entry kept in this order
   * keeps the ascending value sequence intact.
   */
  public static final int checkBoxNorteVikAcceptTermsOfUse = 2131362639;

  public static final int checkBoxOfferAcceptTermsOfUse = 2131362640;

  public static final int checkBoxPushOfferAcceptTermsOfUse = 2131362641;

  public static final int check_ic = 2131362642;

  public static final int check_third_step = 2131362643;

  public static final int checkbox = 2131362644;

  public static final int checked = 2131362645;

  public static final int chip = 2131362646;

  /**
   * chip1, chip2 and chip3 are 2131362647, 2131362648 and 2131362649. They follow chip
   * (2131362646) directly because a digit sorts before an underscore, which also places chip_group
   * after them at 2131362650.
   */
  public static final int chip1 = 2131362647;

  public static final int chip2 = 2131362648;

  public static final int chip3 = 2131362649;

  public static final int chip_group = 2131362650;

  public static final int chooseSuccessFragment = 2131362651;

  public static final int chpKeyword = 2131362652;

  public static final int chronometer = 2131362653;

  public static final int chronometerChatVoice = 2131362654;

  public static final int ciActivityTutorialSteps = 2131362655;

  public static final int circle_center = 2131362656;

  public static final int circularProgressbar = 2131362657;

  public static final int city_text = 2131362658;

  public static final int city_title = 2131362659;

  public static final int clActivityTutorialContainer = 2131362660;

  public static final int clBalloon = 2131362661;

  public static final int clPelbeZa = 2131362662;

  public static final int clBarCode = 2131362663;

  public static final int clBody = 2131362664;

  public static final int clChangePasswordFieldsContainer = 2131362665;

  public static final int clContainer = 2131362666;

  public static final int clDowngradeOption = 2131362667;

  public static final int clEmpty = 2131362668;

  public static final int clEmptyShow = 2131362669;

  public static final int clError = 2131362670;

  public static final int clLoading = 2131362671;

  public static final int clMoreDetails = 2131362672;

  public static final int clOptionsView = 2131362673;

  public static final int clPix = 2131362674;

  public static final int clReloadErrorView = 2131362675;

  public static final int clSearchProtocolResultGeneral = 2131362676;

  public static final int clSearchProtocolResultHeader = 2131362677;

  public static final int clSeeAccount = 2131362678;

  public static final int clSeeBillet = 2131362679;

  public static final int clSeeMore = 2131362680;

  public static final int clTechnicalSupportContainer = 2131362681;

  public static final int clTechnicalSupportUraContainer = 2131362682;

  public static final int clUpdatePassword;

  public static final int clUpdatePasswordDigital = 2131362684;

  /**
   * The uppercase L sorts ahead of lowercase letters, so this entry (2131362685) comes before
   * cl_account_address_success (2131362686), even though both start with cl_. It also follows
   * clUpdatePasswordDigital (2131362684), because U sorts before the underscore.
   */
  public static final int cl_Layout_detail_negotiate = 2131362685;

  public static final int cl_account_address_success = 2131362686;

  public static final int cl_act_member_detail = 2131362687;

  public static final int cl_app_message_unlimited = 2131362688;

  public static final int cl_balance_history_basket_error_state = 2131362689;

  public static final int cl_barcode = 2131362690;

  public static final int cl_barcode_delayed = 2131362691;

  public static final int cl_bell_container = 2131362692;

  public static final int cl_bottom_sheet = 2131362693;

  public static final int cl_bottom_sheet_downgrade = 2131362694;

  public static final int cl_bucket_cell = 2131362695;

  /**
   * This name is used exactly as spelled. Any reference must match it character for character.
   * cv_card_app_unlilimited (2131362891) carries the same spelling.
   */
  public static final int cl_card_app_unlilimited = 2131362696;

  public static final int cl_card_balance_summary_item_container = 2131362697;

  public static final int cl_card_plugin = 2131362698;

  public static final int cl_card_type_one = 2131362699;

  public static final int cl_card_voice = 2131362700;

  public static final int cl_carousel_premium_benefit = 2131362701;

  public static final int cl_children_card = 2131362702;

  public static final int cl_children_card_error = 2131362703;

  public static final int cl_confirmation_bottom = 2131362704;

  public static final int cl_container_image = 2131362705;

  public static final int cl_content = 2131362706;

  public static final int cl_contract_plugin = 2131362707;

  public static final int cl_customer_service = 2131362708;

  public static final int cl_data_roaming = 2131362709;

  public static final int cl_data_roaming_family = 2131362710;

  public static final int cl_dependent_pending = 2131362711;

  public static final int cl_fragment_login_default_tim_live = 2131362712;

  public static final int cl_fragment_login_live_header_arrow = 2131362713;

  public static final int cl_fragment_paynow_select_bank = 2131362714;

  public static final int cl_fragment_recharge_select_bank = 2131362715;

  public static final int cl_header_roaming;

  public static final int cl_include_loading_state = 2131362717;

  public static final int cl_included_service_card_title = 2131362718;

  public static final int cl_invoice_payment_bank_container = 2131362719;

  public static final int cl_item_dependent_consumption = 2131362720;

  public static final int cl_item_faq_keywords = 2131362721;

  public static final int cl_item_unlimited_apps = 2131362722;

  public static final int cl_loading_screen = 2131362723;

  public static final int cl_loading_state = 2131362724;

  public static final int cl_loyalty_item_header = 2131362725;

  public static final int cl_loyalty_item_header_meu_tim = 2131362726;

  public static final int cl_ocb = 2131362727;

  public static final int cl_other_balance_summary_item_extra_container = 2131362728;

  public static final int cl_package_option_bg = 2131362729;

  public static final int cl_paynow_payment_option = 2131362730;

  public static final int cl_personal_data_container = 2131362731;

  public static final int cl_promotional_push_container = 2131362732;

  public static final int cl_recharge_payment_option = 2131362733;

  public static final int cl_recharge_payment_option_interno = 2131362734;

  public static final int cl_request_waiting_payment = 2131362735;

  public static final int cl_stories_card_loading_item;

  public static final int cl_stories_container = 2131362737;

  public static final int cl_success_products = 2131362738;

  public static final int cl_survey_button_area = 2131362739;

  public static final int cl_unlimited_card_error = 2131362740;

  public static final int cl_unlimited_voice = 2131362741;

  public static final int classic = 2131362742;

  public static final int clear_text = 2131362743;

  public static final int click_here_terms_of_use_textview = 2131362744;

  public static final int clip_horizontal = 2131362745;

  public static final int clip_vertical = 2131362746;

  public static final int clockwise = 2131362747;

  public static final int close = 2131362748;

  public static final int closeImage = 2131362749;

  public static final int closest = 2131362750;

  public static final int collapseActionView = 2131362751;

  public static final int collapse_button = 2131362752;

  public static final int column = 2131362753;

  public static final int column_reverse = 2131362754;

  public static final int comboCard = 2131362755;

  public static final int comboCardHolder = 2131362756;

  public static final int communication_close = 2131362757;

  public static final int communication_description = 2131362758;

  public static final int communication_title = 2131362759;

  public static final int complexItemGroup;

  public static final int component_benefit_body_item_name = 2131362761;

  public static final int component_benefit_body_item_status = 2131362762;

  public static final int component_benefit_header_title = 2131362763;

  public static final int component_plan_body_item_img_status = 2131362764;

  public static final int component_plan_body_item_name = 2131362765;

  public static final int component_plan_body_item_status = 2131362766;

  public static final int component_plan_body_recycler = 2131362767;

  public static final int component_plan_header_container = 2131362768;

  public static final int component_plan_header_title = 2131362769;

  public static final int component_plan_header_tooltip = 2131362770;

  public static final int compress = 2131362771;

  public static final int concierge_content_cl = 2131362772;

  public static final int concierge_error = 2131362773;

  public static final int concierge_header_cl = 2131362774;

  public static final int concierge_iv = 2131362775;

  public static final int concierge_rv = 2131362776;

  public static final int concierge_subtitle_sfl = 2131362777;

  public static final int concierge_subtitle_tv = 2131362778;

  public static final int concierge_title_sfl = 2131362779;

  public static final int concierge_title_tv = 2131362780;

  public static final int concierge_toolbar = 2131362781;

  public static final int concierge_toolbar_title_tv = 2131362782;

  public static final int configLimitButtonLoading = 2131362783;

  public static final int config_gb = 2131362784;

  public static final int config_group = 2131362785;

  public static final int config_group_master = 2131362786;

  public static final int config_info = 2131362787;

  public static final int config_member = 2131362788;

  public static final int config_min = 2131362789;

  public static final int config_minus = 2131362790;

  public static final int config_plus = 2131362791;

  public static final int config_seek = 2131362792;

  public static final int config_value = 2131362793;

  public static final int confirmBenefitsRedeemButton = 2131362794;

  public static final int confirm_button = 2131362795;

  public static final int confirm_change_account_type_button = 2131362796;

  public static final int confirm_change_due_date_button = 2131362797;

  public static final int confirm_change_payment_type_button = 2131362798;

  public static final int confirm_email_dialog_close = 2131362799;

  public static final int confirm_email_dialog_container = 2131362800;

  public static final int confirm_email_dialog_message = 2131362801;

  public static final int confirm_email_dialog_send = 2131362802;

  public static final int confirm_email_dialog_title = 2131362803;

  public static final int confirm_email_edittext = 2131362804;

  public static final int confirm_email_edittext_layout = 2131362805;

  public static final int confirm_email_first_divider = 2131362806;

  public static final int confirm_email_formlabel = 2131362807;

  public static final int confirm_email_hint_email = 2131362808;

  public static final int confirm_email_second_divider = 2131362809;

  public static final int constraint = 2131362810;

  public static final int constraintLayout = 2131362811;

  public static final int constraintLayout2 = 2131362812;

  public static final int constraint_beta_extract = 2131362813;

  public static final int constraint_change_plan_first_step = 2131362814;

  public static final int constraint_change_plan_second_step = 2131362815;

  public static final int constraint_inner = 2131362816;

  public static final int constraint_layout_content = 2131362817;

  public static final int constraint_plan_loyalty = 2131362818;

  public static final int constraint_protocol_digital_view = 2131362819;

  public static final int constraint_protocol_view = 2131362820;

  public static final int constraint_tab_home = 2131362821;

  public static final int consult_barrier = 2131362822;

  public static final int consult_recharge_header = 2131362823;

  public static final int consumed_value_additional_data_voice = 2131362824;

  public static final int consumed_value_additional_packages;

  public static final int consumed_value_consumption_minutes = 2131362826;

  public static final int consumed_value_remained = 2131362827;

  public static final int consumption_available = 2131362828;

  public static final int contact = 2131362829;

  /**
   * The _xml suffix is part of the constant name only. The value 2131362830 sits in the same
   * sequence as every other entry here.
   */
  public static final int contact_nav_graph_xml = 2131362830;

  public static final int container = 2131362831;

  public static final int containerButton = 2131362832;

  public static final int containerHeader = 2131362833;

  public static final int containerOption = 2131362834;

  public static final int containerViewPager = 2131362835;

  public static final int container_balance_header = 2131362836;

  public static final int container_balance_value_header = 2131362837;

  public static final int container_bank_bill = 2131362838;

  public static final int container_change_plan = 2131362839;

  public static final int container_change_plan_full = 2131362840;

  public static final int container_comunication = 2131362841;

  public static final int container_credit_card = 2131362842;

  public static final int container_home_stories;

  public static final int container_item_check_list = 2131362844;

  public static final int container_last_bill = 2131362845;

  public static final int container_msg = 2131362846;

  public static final int container_notification_empty = 2131362847;

  public static final int container_validation = 2131362848;

  public static final int content = 2131362849;

  public static final int contentPanel = 2131362850;

  public static final int content_faq = 2131362851;

  public static final int contiguous = 2131362852;

  public static final int continuousVelocity = 2131362853;

  public static final int controlContainer = 2131362854;

  public static final int convergency_plan_name = 2131362855;

  public static final int coordinator = 2131362856;

  public static final int copy_request_protocol = 2131362857;

  public static final int cos = 2131362858;

  public static final int count_time_loading_layout = 2131362859;

  public static final int counterclockwise = 2131362860;

  public static final int cover_drawble = 2131362861;

  public static final int currentDateLabel = 2131362862;

  public static final int currentState = 2131362863;

  public static final int custom = 2131362864;

  public static final int customErrorFragment = 2131362865;

  public static final int customPanel = 2131362866;

  public static final int customProgress = 2131362867;

  public static final int custom_barcode = 2131362868;

  public static final int custom_btn = 2131362869;

  public static final int custom_button_parent = 2131362870;

  public static final int custom_document = 2131362871;

  public static final int custom_faq_rv = 2131362872;

  public static final int custom_product_rv = 2131362873;

  public static final int custom_product_title = 2131362874;

  public static final int custom_product_title_doubt = 2131362875;

  public static final int customer_id = 2131362876;

  public static final int customer_include = 2131362877;

  public static final int customer_info = 2131362878;

  public static final int customer_name = 2131362879;

  public static final int customer_plan = 2131362880;

  public static final int customer_service_button = 2131362881;

  public static final int customer_service_description_bottom_sheet = 2131362882;

  public static final int customer_service_shimmer = 2131362883;

  public static final int customer_service_title_bottom_sheet = 2131362884;

  public static final int cut = 2131362885;

  public static final int cvConvergencyComboProduct = 2131362886;

  public static final int cvFaqSearch = 2131362887;

  public static final int cvSearchProtocolByInterval = 2131362888;

  public static final int cvSearchProtocolResultHeader = 2131362889;

  public static final int cv_balance_summary = 2131362890;

  public static final int cv_card_app_unlilimited = 2131362891;

  /**
   * The error, loading and success variants sit in adjacent slots. error_1 is 2131362892,
   * loading_1 to loading_3 are 2131362893 to 2131362895, and success is 2131362896. Each is still
   * a separate id, so code must test each one by name rather than by range.
   */
  public static final int cv_card_balance_summary_extra_item_error_1 = 2131362892;

  public static final int cv_card_balance_summary_extra_item_loading_1 = 2131362893;

  public static final int cv_card_balance_summary_extra_item_loading_2 = 2131362894;

  public static final int cv_card_balance_summary_extra_item_loading_3 = 2131362895;

  public static final int cv_card_balance_summary_extra_item_success = 2131362896;

  public static final int cv_card_banner = 2131362897;

  public static final int cv_card_benefit_table = 2131362898;

  public static final int cv_card_loyalty_bonus = 2131362899;

  public static final int cv_card_offseason_block_info = 2131362900;

  public static final int cv_card_voice = 2131362901;

  public static final int cv_card_warning = 2131362902;

  public static final int cv_carousel_button = 2131362903;

  public static final int cv_carousel_error_message = 2131362904;

  public static final int cv_default_loading_card_unlimited = 2131362905;

  public static final int cv_fragment_convergency_product = 2131362906;

  public static final int cv_fragment_convergency_product_combo = 2131362907;

  public static final int cv_img_icon_benetis = 2131362908;

  public static final int cv_line_bottom = 2131362909;

  public static final int cv_line_top = 2131362910;

  public static final int cv_loose_service_card = 2131362911;

  public static final int cv_need_evaluation = 2131362912;

  /**
   * This name and cv_recommend_evalutaion below must be referenced with this exact spelling. The
   * nearby chat_*_evaluation names are separate constants with their own values.
   */
  public static final int cv_rating_evalutaion = 2131362913;

  public static final int cv_recommend_evalutaion = 2131362914;

  public static final int cv_survey_button_area = 2131362915;

  public static final int cv_survey_text_area = 2131362916;

  public static final int cv_unlimited_card_error = 2131362917;

  public static final int cvp_view_pager = 2131362918;

  /**
   * Value order follows the text of the names, not the numbers inside them. cw_0 is 2131362919,
   * cw_180 is 2131362920, cw_270 is 2131362921 and cw_90 is 2131362922. Code that sorts these ids
   * by value gets 0, 180, 270, 90, not rising angles.
   */
  public static final int cw_0 = 2131362919;

  public static final int cw_180 = 2131362920;

  public static final int cw_270 = 2131362921;

  public static final int cw_90 = 2131362922;

  public static final int dacc_incentive_include = 2131362923;

  public static final int dacc_incentive_iv = 2131362924;

  public static final int dacc_incentive_tv = 2131362925;

  public static final int dark = 2131362926;

  public static final int dark_blue = 2131362927;

  public static final int dark_blue_border = 2131362928;

  public static final int dataBinding = 2131362929;

  public static final int data_extra_package_video_recyclerview = 2131362930;

  public static final int data_history = 2131362931;

  public static final int data_separator = 2131362932;

  public static final int date = 2131362933;

  public static final int date_expired_balance = 2131362934;

  public static final int date_expired_balance_title = 2131362935;

  public static final int date_open = 2131362936;

  public static final int date_open_label = 2131362937;

  public static final int date_picker_actions = 2131362938;

  public static final int dayIcon = 2131362939;

  public static final int dayLabel = 2131362940;

  public static final int dayLabelContainer = 2131362941;

  public static final int decelerate = 2131362942;

  public static final int decelerateAndComplete = 2131362943;

  public static final int decor_content_parent = 2131362944;

  public static final int defaultFragment = 2131362945;

  public static final int default_activity_button = 2131362946;

  public static final int default_style_expandableLastAccountView = 2131362947;

  public static final int default_text = 2131362948;

  public static final int delete_container = 2131362949;

  public static final int delete_image = 2131362950;

  public static final int delete_subtitle = 2131362951;

  public static final int delete_title = 2131362952;

  public static final int deltaRelative = 2131362953;

  public static final int demote_common_words = 2131362954;

  public static final int demote_rfc822_hostnames = 2131362955;

  public static final int dependency_ordering = 2131362956;

  public static final int dependent_delete = 2131362957;

  public static final int dependent_message_total = 2131362958;

  public static final int dependent_remove = 2131362959;

  public static final int dependents_recycler = 2131362960;

  public static final int depth = 2131362961;

  public static final int description_alert_banner = 2131362962;

  public static final int description_card_banner = 2131362963;

  public static final int description_card_voice = 2131362964;

  public static final int description_center_left_card_benefit_table = 2131362965;

  public static final int description_center_right_card_benefit_table = 2131362966;

  public static final int description_error = 2131362967;

  public static final int description_evaluation_success = 2131362968;

  public static final int description_first = 2131362969;

  public static final int description_left_card_benefit_table = 2131362970;

  public static final int description_negotiate_with_us = 2131362971;

  public static final int description_package_roaming = 2131362972;

  public static final int description_right_card_benefit_table = 2131362973;

  public static final int description_second = 2131362974;

  public static final int description_terms_permission = 2131362975;

  public static final int design_bottom_sheet = 2131362976;

  public static final int design_menu_item_action_area = 2131362977;

  public static final int design_menu_item_action_area_stub = 2131362978;

  public static final int design_menu_item_text = 2131362979;

  public static final int design_navigation_view = 2131362980;

  public static final int detailItem = 2131362981;

  public static final int detail_summary_bill_address_layout = 2131362982;

  public static final int detail_summary_bill_cep_layout = 2131362983;

  public static final int detail_summary_bill_city_layout = 2131362984;

  public static final int detail_summary_bill_complement_layout = 2131362985;

  /**
   * The dividers are ordered by the spelling of the ordinal word, not by its meaning. eighth is
   * 2131362986, fifth is 2131362987, first is 2131362988 and fourth is 2131362989. Comparing these
   * ids does not give first-to-eighth order.
   */
  public static final int detail_summary_bill_eighth_divider = 2131362986;

  public static final int detail_summary_bill_fifth_divider = 2131362987;

  public static final int detail_summary_bill_first_divider = 2131362988;

  public static final int detail_summary_bill_fourth_divider = 2131362989;

  public static final int detail_summary_bill_neighborhood_layout = 2131362990;

  public static final int detail_summary_bill_number_layout = 2131362991;

  public static final int detail_summary_bill_second_divider = 2131362992;

  public static final int detail_summary_bill_seventh_divider = 2131362993;

  public static final int detail_summary_bill_sixth_divider = 2131362994;

  public static final int detail_summary_bill_state_layout = 2131362995;

  public static final int detail_summary_bill_third_divider = 2131362996;

  public static final int detail_summary_visibility_address = 2131362997;

  public static final int detail_summary_visibility_cep = 2131362998;

  public static final int detail_summary_visibility_city = 2131362999;

  public static final int detail_summary_visibility_complement = 2131363000;

  public static final int detail_summary_visibility_neighborhood = 2131363001;

  public static final int detail_summary_visibility_number = 2131363002;

  public static final int detail_summary_visibility_state = 2131363003;

  public static final int details_price = 2131363004;

  public static final int details_screen_hired_service_sign_up = 2131363005;

  public static final int dfn_progress_fragment = 2131363006;

  public static final int dial_loading = 2131363007;

  public static final int dialog_alert_internet = 2131363008;

  public static final int dialog_background = 2131363009;

  public static final int dialog_btn_close = 2131363010;

  public static final int dialog_btn_confirmation = 2131363011;

  public static final int dialog_button = 2131363012;

  public static final int dialog_change_plan_success = 2131363013;

  public static final int dialog_close = 2131363014;

  public static final int dialog_container = 2131363015;

  public static final int dialog_icon_image_view = 2131363016;

  public static final int dialog_image = 2131363017;

  public static final int dialog_message = 2131363018;

  public static final int dialog_msg_text_view = 2131363019;

  public static final int dialog_negative_button = 2131363020;

  public static final int dialog_noncompliance = 2131363021;

  public static final int dialog_positive_button = 2131363022;

  public static final int dialog_question = 2131363023;

  /**
   * This is the highest value in the file, 2131363024. Any id compared against the span of this
   * class should fall between 2131362601 and this number inclusive.
   */
  public static final int dialog_text = 2131363024;
}
