package app.resources2;

/**
 * Holds one int per name, all static, so the class is used only through its fields. Every field is
 * a blank final that receives its value in the static block below. That makes none of them
 * compile-time constants. They cannot be used as switch case labels or as annotation element
 * values, so callers must compare them with if/else. Callers read them at run time rather than
 * copying the number into their own code. First access to any field runs the whole static block
 * once, and the JVM's class-initialization lock makes all values visible to every thread after
 * that.
 */
public final class ViewIds {
  /**
   * Java requires each blank static final to be assigned exactly once in the static initializer. A
   * declaration added here without a matching assignment below fails to compile, and so does a
   * second assignment to the same name.
   */
  public static final int account_information_list;

  /**
   * Declarations follow the same name order as the assignments in the static block. Keeping the
   * two lists aligned makes a missing or extra assignment easy to spot.
   */
  public static final int account_type_arrow;

  public static final int account_type_button;

  public static final int account_type_label;

  public static final int account_type_shimmer;

  public static final int account_type_spacer;

  public static final int account_type_value;

  public static final int account_types;

  /**
   * The field names are used exactly as written, here and in every assignment. A reference must
   * match the declared spelling or it will not compile.
   */
  public static final int act_confg_limit_save_btn;

  public static final int act_config_limit_container;

  public static final int act_config_limit_master_container;

  public static final int act_config_limit_value;

  public static final int act_config_limit_value_title;

  public static final int act_config_text;

  public static final int act_member_detail_product_error;

  public static final int act_member_product_list;

  public static final int act_member_product_list_loading;

  public static final int act_product_detail_btn;

  public static final int act_product_detail_description;

  public static final int act_product_detail_price;

  public static final int additional_package_btn;

  public static final int address_linear_layout;

  public static final int alert_dependent_reduced_internet;

  public static final int all_user;

  public static final int alter_banking_profile_view_flipper;

  public static final int app_icon;

  public static final int app_name;

  public static final int arrow_protocol_item;

  public static final int badge_notification;

  public static final int benefit_renew_date_arrow;

  public static final int benefit_renew_date_button;

  public static final int benefit_renew_date_label;

  public static final int benefit_renew_date_shimmer;

  public static final int benefit_renew_date_value;

  public static final int bills_error;

  public static final int blocked_line_buton;

  public static final int blocked_line_message_caption;

  public static final int blocked_line_message_text;

  public static final int blocked_line_spacer;

  /**
   * Names are ordered by character code, not alphabetically. Uppercase letters (65 to 90) sort
   * before '_' (95), so btActivityTutorialSkip comes before bt_change_plan.
   */
  public static final int btActivityTutorialSkip;

  public static final int btChangePasswordCancelPassword;

  public static final int btChangePasswordSavePassword;

  public static final int btFragmentSelneNixConfirmBankDetailsBack;

  public static final int btFragmentSelneNixConfirmBankDetailsConfirm;

  public static final int btFragmentSelneNixStimulusJump;

  public static final int btFragmentSelneNixStimulusMigrate;

  public static final int btFragmentSelneNixSuccessClose;

  public static final int btMoreDetails;

  public static final int btUpdatePasswordDigital;

  public static final int bt_change_plan;

  public static final int bt_continue;

  public static final int bt_detail_summary_bill_dialog_close;

  public static final int bt_detail_summary_bill_dialog_send;

  public static final int bt_fragment_alter_banking_profile_confirm;

  /**
   * btnReactivate sits ahead of btn_accept for the same reason: 'R' (82) is lower than '_' (95).
   */
  public static final int btnReactivate;

  public static final int btn_accept;

  public static final int btn_jallerio;

  public static final int btn_approve_dependent;

  public static final int btn_ask_internet_for_the_holder;

  public static final int btn_cancel;

  public static final int btn_cancel_account_address;

  public static final int btn_close_bottom_sheet;

  public static final int btn_confirm;

  public static final int btn_confirm_dependent;

  public static final int btn_continue;

  public static final int btn_contract_loose_service;

  public static final int btn_contract_services;

  public static final int btn_deny_dependent;

  public static final int btn_fechar_evaluation_digital;

  public static final int btn_fechar_response_evaluation_digital;

  public static final int btn_nao_evaluation_digital;

  public static final int btn_refuse_dependent;

  public static final int btn_savePushConfig;

  public static final int btn_save_account_address;

  public static final int btn_save_limit;

  public static final int btn_show_dependent;

  public static final int btn_sim_evaluation_digital;

  public static final int btn_stories_promotion;

  public static final int buttom_negotiate_with_us;

  /**
   * cardLoadFailed precedes every card_ name because 'L' (76) sorts before '_' (95).
   */
  public static final int cardLoadFailed;

  public static final int cardLoadFailed_two;

  public static final int cardMessageNoApproved;

  public static final int card_alert_recharge_payment_options;

  public static final int card_benefits_all_digital;

  public static final int card_benefits_master_digital;

  public static final int card_consult_recharge;

  public static final int card_expanable_recharge_payment_option;

  public static final int card_expandable;

  public static final int card_family_manager_btn;

  public static final int card_family_minutes;

  public static final int card_loose_service;

  public static final int card_message_no_dependent_approved_message_layout;

  public static final int card_message_no_dependent_approved_message_rv_messages;

  public static final int card_message_no_dependent_approved_tv_request;

  public static final int card_minute_consumption;

  public static final int card_notification_webview;

  public static final int card_notification_webview_frame_layout;

  public static final int card_notification_webview_message_error;

  public static final int card_notification_webview_progress_bar_loading;

  public static final int card_notification_webview_toolbar;

  public static final int card_notification_webview_toolbar_title;

  public static final int card_plan_detail_benefits_family;

  public static final int card_plan_detail_benefits_items_family;

  public static final int card_sms_consumption;

  public static final int card_stories;

  public static final int card_unlimited_apps_benefits;

  public static final int card_voice_consumption;

  public static final int cb_accept_term_of_use;

  public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile;

  public static final int cb_online_bill;

  public static final int cb_package_terms_of_use;

  public static final int ccv_card_expandable_children;

  public static final int cd_loyalty;

  public static final int change_account_type_image;

  public static final int change_account_type_item_wrapper;

  static {
    // Rules kept by every assignment in this block: one assignment per field, in the same name
    // order as the declarations, with values strictly rising down the list. Because the values
    // only go up, no two fields share a value. Distinctness is what lets an int be mapped back to
    // a single name. A new entry belongs at its name's sorted position, with a value between its
    // neighbours' values. The values are not contiguous, so the next field's value cannot be
    // assumed to be this one plus 1.
    account_information_list = 2131361859;
    account_type_arrow = 2131361862;
    account_type_button = 2131361863;
    account_type_label = 2131361864;
    account_type_shimmer = 2131361865;
    account_type_spacer = 2131361866;
    account_type_value = 2131361867;
    // Neighbouring names can be exactly one apart: account_type_value is 2131361867 and
    // account_types is 2131361868.
    account_types = 2131361868;
    act_confg_limit_save_btn = 2131361869;
    act_config_limit_container = 2131361870;
    act_config_limit_master_container = 2131361871;
    // A gap of 2 here: act_config_limit_master_container is 2131361871 and act_config_limit_value
    // is 2131361873. No field in this block holds 2131361872.
    act_config_limit_value = 2131361873;
    act_config_limit_value_title = 2131361874;
    act_config_text = 2131361875;
    act_member_detail_product_error = 2131361876;
    act_member_product_list = 2131361878;
    act_member_product_list_loading = 2131361879;
    act_product_detail_btn = 2131361880;
    act_product_detail_description = 2131361881;
    act_product_detail_price = 2131361883;
    // The values jump from 2131361883 to 2131361972, a step of 89. Gaps vary in size and carry no
    // meaning this class relies on.
    additional_package_btn = 2131361972;
    address_linear_layout = 2131361981;
    alert_dependent_reduced_internet = 2131361989;
    all_user = 2131361993;
    alter_banking_profile_view_flipper = 2131361997;
    app_icon = 2131362012;
    // app_icon and app_name are consecutive, 2131362012 and 2131362013. A small difference between
    // two values says nothing about whether the names are related.
    app_name = 2131362013;
    arrow_protocol_item = 2131362018;
    badge_notification = 2131362045;
    benefit_renew_date_arrow = 2131362136;
    benefit_renew_date_button = 2131362137;
    benefit_renew_date_label = 2131362138;
    benefit_renew_date_shimmer = 2131362139;
    benefit_renew_date_value = 2131362140;
    bills_error = 2131362144;
    blocked_line_buton = 2131362157;
    blocked_line_message_caption = 2131362158;
    blocked_line_message_text = 2131362159;
    blocked_line_spacer = 2131362160;
    // These bt names with an uppercase third letter (2131362191 to 2131362207) all come before the
    // bt_ names that start at 2131362210, matching the character-code order of the names.
    btActivityTutorialSkip = 2131362191;
    btChangePasswordCancelPassword = 2131362192;
    btChangePasswordSavePassword = 2131362193;
    btFragmentSelneNixConfirmBankDetailsBack = 2131362194;
    btFragmentSelneNixConfirmBankDetailsConfirm = 2131362195;
    btFragmentSelneNixStimulusJump = 2131362196;
    btFragmentSelneNixStimulusMigrate = 2131362197;
    btFragmentSelneNixSuccessClose = 2131362198;
    btMoreDetails = 2131362199;
    btUpdatePasswordDigital = 2131362207;
    bt_change_plan = 2131362210;
    bt_continue = 2131362211;
    bt_detail_summary_bill_dialog_close = 2131362215;
    bt_detail_summary_bill_dialog_send = 2131362216;
    bt_fragment_alter_banking_profile_confirm = 2131362220;
    btnReactivate = 2131362244;
    btn_accept = 2131362248;
    btn_jallerio = 2131362250;
    btn_approve_dependent = 2131362251;
    btn_ask_internet_for_the_holder = 2131362252;
    btn_cancel = 2131362256;
    btn_cancel_account_address = 2131362257;
    btn_close_bottom_sheet = 2131362261;
    btn_confirm = 2131362262;
    btn_confirm_dependent = 2131362264;
    btn_continue = 2131362266;
    btn_contract_loose_service = 2131362268;
    btn_contract_services = 2131362269;
    btn_deny_dependent = 2131362275;
    btn_fechar_evaluation_digital = 2131362280;
    btn_fechar_response_evaluation_digital = 2131362282;
    btn_nao_evaluation_digital = 2131362292;
    btn_refuse_dependent = 2131362299;
    btn_savePushConfig = 2131362304;
    btn_save_account_address = 2131362305;
    btn_save_limit = 2131362306;
    btn_show_dependent = 2131362311;
    btn_sim_evaluation_digital = 2131362314;
    btn_stories_promotion = 2131362315;
    buttom_negotiate_with_us = 2131362322;
    cardLoadFailed = 2131362377;
    // cardLoadFailed (2131362377) and cardLoadFailed_two (2131362378) are separate fields with
    // separate values. One cannot stand in for the other.
    cardLoadFailed_two = 2131362378;
    cardMessageNoApproved = 2131362379;
    card_alert_recharge_payment_options = 2131362409;
    card_benefits_all_digital = 2131362423;
    card_benefits_master_digital = 2131362424;
    card_consult_recharge = 2131362426;
    card_expanable_recharge_payment_option = 2131362445;
    card_expandable = 2131362446;
    card_family_manager_btn = 2131362448;
    card_family_minutes = 2131362449;
    card_loose_service = 2131362491;
    card_message_no_dependent_approved_message_layout = 2131362495;
    card_message_no_dependent_approved_message_rv_messages = 2131362496;
    card_message_no_dependent_approved_tv_request = 2131362497;
    card_minute_consumption = 2131362501;
    card_notification_webview = 2131362506;
    card_notification_webview_frame_layout = 2131362507;
    card_notification_webview_message_error = 2131362508;
    card_notification_webview_progress_bar_loading = 2131362509;
    card_notification_webview_toolbar = 2131362510;
    card_notification_webview_toolbar_title = 2131362511;
    card_plan_detail_benefits_family = 2131362520;
    card_plan_detail_benefits_items_family = 2131362521;
    card_sms_consumption = 2131362533;
    card_stories = 2131362534;
    card_unlimited_apps_benefits = 2131362536;
    card_voice_consumption = 2131362554;
    cb_accept_term_of_use = 2131362568;
    cb_fragment_alter_banking_profile_accept_alter_bank_profile = 2131362570;
    cb_online_bill = 2131362575;
    cb_package_terms_of_use = 2131362576;
    ccv_card_expandable_children = 2131362578;
    cd_loyalty = 2131362579;
    change_account_type_image = 2131362599;
    change_account_type_item_wrapper = 2131362600;
    change_account_type_label = 2131362601;
    change_account_type_progress = 2131362602;
    change_payment_type_image = 2131362614;
    change_plan_error = 2131362616;
    change_plan_recycler = 2131362617;
    channel = 2131362619;
    chatBotErrorView = 2131362626;
    chatBotLoadingView = 2131362627;
    ciActivityTutorialSteps = 2131362655;
    clMoreDetails = 2131362672;
    clSearchProtocolResultHeader = 2131362677;
    clUpdatePasswordDigital = 2131362684;
    cl_Layout_detail_negotiate = 2131362685;
    cl_barcode = 2131362690;
    cl_barcode_delayed = 2131362691;
    cl_children_card = 2131362702;
    cl_children_card_error = 2131362703;
    cl_data_roaming = 2131362709;
    cl_dependent_pending = 2131362711;
    cl_fragment_paynow_select_bank = 2131362714;
    cl_include_loading_state = 2131362717;
    cl_included_service_card_title = 2131362718;
    cl_invoice_payment_bank_container = 2131362719;
    cl_item_faq_keywords = 2131362721;
    cl_item_unlimited_apps = 2131362722;
    cl_loyalty_item_header = 2131362725;
    cl_package_option_bg = 2131362729;
    cl_paynow_payment_option = 2131362730;
    cl_stories_card_loading_item = 2131362736;
    cl_stories_container = 2131362737;
    close = 2131362748;
    component_benefit_body_item_name = 2131362761;
    component_benefit_body_item_status = 2131362762;
    component_benefit_header_title = 2131362763;
    component_plan_body_item_img_status = 2131362764;
    component_plan_body_item_name = 2131362765;
    component_plan_body_item_status = 2131362766;
    component_plan_body_recycler = 2131362767;
    component_plan_header_container = 2131362768;
    component_plan_header_title = 2131362769;
    component_plan_header_tooltip = 2131362770;
    concierge_content_cl = 2131362772;
    concierge_error = 2131362773;
    concierge_header_cl = 2131362774;
    concierge_iv = 2131362775;
    concierge_rv = 2131362776;
    concierge_subtitle_sfl = 2131362777;
    concierge_subtitle_tv = 2131362778;
    concierge_title_sfl = 2131362779;
    concierge_title_tv = 2131362780;
    concierge_toolbar = 2131362781;
    concierge_toolbar_title_tv = 2131362782;
    confirm_change_account_type_button = 2131362796;
    confirm_change_payment_type_button = 2131362798;
    confirm_email_dialog_close = 2131362799;
    confirm_email_dialog_message = 2131362801;
    confirm_email_dialog_send = 2131362802;
    confirm_email_dialog_title = 2131362803;
    confirm_email_edittext = 2131362804;
    confirm_email_formlabel = 2131362807;
    confirm_email_hint_email = 2131362808;
    constraint_plan_loyalty = 2131362818;
    constraint_tab_home = 2131362821;
    consumed_value_additional_data_voice = 2131362824;
    consumed_value_additional_packages = 2131362825;
    consumed_value_consumption_minutes = 2131362826;
    consumed_value_remained = 2131362827;
    consumption_available = 2131362828;
    container = 2131362831;
    containerHeader = 2131362833;
    container_notification_empty = 2131362847;
    content_faq = 2131362851;
    custom_btn = 2131362869;
    custom_button_parent = 2131362870;
    custom_faq_rv = 2131362872;
    custom_product_rv = 2131362873;
    custom_product_title = 2131362874;
    custom_product_title_doubt = 2131362875;
    customer_id = 2131362876;
    customer_name = 2131362879;
    customer_plan = 2131362880;
    cv_loose_service_card = 2131362911;
    cvp_view_pager = 2131362918;
    date_open = 2131362936;
    delete_image = 2131362950;
    delete_subtitle = 2131362951;
    delete_title = 2131362952;
    dependent_delete = 2131362957;
    dependent_message_total = 2131362958;
    dependent_remove = 2131362959;
    description_negotiate_with_us = 2131362971;
    description_package_roaming = 2131362972;
    detail_summary_visibility_address = 2131362997;
    detail_summary_visibility_cep = 2131362998;
    detail_summary_visibility_city = 2131362999;
    detail_summary_visibility_neighborhood = 2131363001;
    detail_summary_visibility_number = 2131363002;
    detail_summary_visibility_state = 2131363003;
    dialog_alert_internet = 2131363008;
    dialog_container = 2131363015;
    dialog_noncompliance = 2131363021;
    dividerItemProtocol = 2131363041;
    divisor_line_family = 2131363050;
    dl_container = 2131363051;
    due_date_arrow = 2131363086;
    due_date_button = 2131363087;
    due_date_label = 2131363088;
    due_date_shimmer = 2131363089;
    due_date_spacer = 2131363090;
    due_date_value = 2131363091;
    ed_search_field = 2131363097;
    email_arrow = 2131363113;
    email_button = 2131363114;
    email_label = 2131363116;
    email_shimmer = 2131363117;
    email_spacer = 2131363118;
    email_value = 2131363121;
    empty_space_layout_pos = 2131363122;
    error_card = 2131363138;
    error_card_valrobex = 2131363139;
    error_message_action = 2131363146;
    error_message_icon = 2131363147;
    error_message_main = 2131363148;
    error_message_refresh_button = 2131363149;
    etChangePasswordConfirmPassword = 2131363161;
    etChangePasswordCurrentPassword = 2131363162;
    etChangePasswordNewPassword = 2131363163;
    etCurrentUpdatePasswordDigital = 2131363166;
    etFragmentSelneNixStimulusConfirmEmail = 2131363167;
    etFragmentSelneNixStimulusEmail = 2131363168;
    etSearchProtocolByNumber = 2131363169;
    etUpdateConfirmPasswordDigital = 2131363171;
    etUpdateNewPasswordDigital = 2131363173;
    et_cep_search = 2131363179;
    et_city = 2131363181;
    et_detail_summary_bill_address = 2131363185;
    et_detail_summary_bill_cep = 2131363186;
    et_detail_summary_bill_city = 2131363187;
    et_detail_summary_bill_complement = 2131363188;
    et_detail_summary_bill_neighborhood = 2131363189;
    et_detail_summary_bill_number = 2131363190;
    et_detail_summary_bill_state = 2131363191;
    et_email = 2131363196;
    et_fragment_alter_banking_profile_account = 2131363197;
    et_fragment_alter_banking_profile_agency = 2131363198;
    et_fragment_alter_banking_profile_digit = 2131363199;
    et_fragment_code_operation_profile_digit = 2131363200;
    et_nickname = 2131363204;
    et_personal_data_bornday = 2131363207;
    et_personal_data_cnpj = 2131363208;
    et_personal_data_cpf = 2131363209;
    et_personal_data_name = 2131363210;
    et_personal_data_rg = 2131363211;
    et_personal_data_street = 2131363212;
    et_state = 2131363214;
    et_street_complement = 2131363216;
    et_street_district = 2131363217;
    et_street_number = 2131363218;
    exp_view_item = 2131363270;
    family_cancel_plan = 2131363278;
    family_consumption_arrow = 2131363280;
    fl_fragments = 2131363349;
    fl_menu_container = 2131363351;
    fl_stories_item = 2131363354;
    frag_config_limit_toolbar = 2131363395;
    frag_faq_error = 2131363396;
    frag_faq_loading = 2131363397;
    frag_home_data_voice = 2131363401;
    frag_home_family_consumption = 2131363402;
    frag_home_group = 2131363403;
    frag_home_header = 2131363404;
    frag_home_header_bonus_list = 2131363405;
    frag_home_header_internet = 2131363406;
    frag_home_header_internet_manager = 2131363407;
    frag_home_header_renew = 2131363408;
    frag_home_header_update = 2131363409;
    frag_home_header_update_date = 2131363410;
    frag_home_loading = 2131363411;
    frag_home_roaming_consumption = 2131363412;
    front_progress = 2131363461;
    generic_webview = 2131363474;
    gr_stories_survey_buttons = 2131363499;
    group_movie_card = 2131363516;
    group_plugin_card = 2131363520;
    group_result_erro_protocol = 2131363521;
    group_result_protocol = 2131363522;
    group_service_title = 2131363523;
    group_view_number_protocol = 2131363525;
    group_view_period_protocol = 2131363526;
    guiaAparelhoWebView = 2131363529;
    header_expandable_doubts = 2131363581;
    header_icon = 2131363582;
    hire_package_btn = 2131363593;
    home_card_dependent = 2131363599;
    home_consumption = 2131363600;
    home_consumption_gb = 2131363601;
    home_container = 2131363602;
    home_header_error_layout = 2131363603;
    home_no_internet = 2131363604;
    home_stories_container = 2131363606;
    home_suggested_consumption = 2131363607;
    home_tabs = 2131363608;
    hub_carousel_family = 2131363623;
    ib_search_button = 2131363758;
    il_fragment_alter_banking_profile_account = 2131363802;
    il_fragment_alter_banking_profile_agency = 2131363803;
    il_fragment_alter_banking_profile_digit = 2131363804;
    il_fragment_code_operation_profile_digit = 2131363805;
    image_button_ask_internet_for_the_holder = 2131363830;
    image_negotiate_with_us = 2131363838;
    img_card_data_error_reload = 2131363877;
    img_close = 2131363879;
    img_icon = 2131363887;
    img_icon_benefits = 2131363888;
    img_icon_bottom_sheet = 2131363889;
    img_icon_tab = 2131363890;
    img_input_alert = 2131363891;
    img_logo = 2131363893;
    img_loose_service_logo = 2131363895;
    img_next_arrow = 2131363898;
    img_previous_arrow = 2131363904;
    img_refresh_error = 2131363909;
    img_stories_background = 2131363910;
    img_story_loading_item = 2131363911;
    img_tooltip = 2131363913;
    imgv_select_arrow_card_expandable = 2131363919;
    in_paynow_payment_option = 2131363954;
    in_paynow_select_bank = 2131363955;
    inc_stories_survey = 2131363959;
    include_address = 2131363970;
    include_address_loading_state = 2131363972;
    include_benefits_family_error_layout = 2131363976;
    include_benefits_family_loading_layout = 2131363977;
    include_benefits_items_family_error_layout = 2131363978;
    include_benefits_items_family_loading_layout = 2131363979;
    include_card_change_plan_details = 2131363984;
    include_card_dependent_approved = 2131363985;
    include_card_dependent_pending = 2131363986;
    include_card_digital_last_account = 2131363987;
    include_card_last_account = 2131363991;
    include_card_last_account_delayed = 2131363992;
    include_card_last_account_header = 2131363993;
    include_card_last_account_header_delayed = 2131363994;
    include_card_personal_data = 2131363996;
    include_card_personal_data_card_error = 2131363997;
    include_card_personal_data_loading = 2131363998;
    include_config_error_layout = 2131364001;
    include_config_loading_layout = 2131364002;
    include_consult_recharge_error_field_null = 2131364003;
    include_consult_recharge_error_layout = 2131364004;
    include_consult_recharge_loading_layout = 2131364005;
    include_dependent_approved_error_layout = 2131364009;
    include_dependent_approved_loading_layout = 2131364010;
    include_dependent_message_no_approved = 2131364011;
    include_dependent_pending_error_layout = 2131364013;
    include_dependent_pending_loading_layout = 2131364014;
    include_error_4xx = 2131364019;
    include_error_5xx = 2131364020;
    include_error_address = 2131364021;
    include_error_layout = 2131364022;
    include_error_loyalty = 2131364023;
    include_faq_filter_card = 2131364025;
    include_faq_null = 2131364026;
    include_header_internet = 2131364028;
    include_last_account_empty_card = 2131364029;
    include_last_account_empty_card_delayed = 2131364030;
    include_last_account_error_card = 2131364031;
    include_last_account_error_card_delayed = 2131364032;
    include_last_account_options = 2131364033;
    include_last_account_options_delayed = 2131364034;
    include_loading_layout = 2131364036;
    include_loading_loyalty = 2131364037;
    include_message_rollover = 2131364041;
    include_package_options = 2131364042;
    include_plan_regulation = 2131364045;
    include_search_box = 2131364047;
    indicator = 2131364080;
    internet_amount = 2131364090;
    item_arrow = 2131364115;
    item_concierge_content_action_tv = 2131364118;
    item_concierge_content_cl = 2131364119;
    item_concierge_content_description_tv = 2131364120;
    item_concierge_header_action_iv = 2131364121;
    item_concierge_header_cl = 2131364122;
    item_concierge_header_sfl = 2131364123;
    item_concierge_header_title_tv = 2131364124;
    item_frag_faq_quest_answer = 2131364129;
    item_frag_faq_quest_arrow = 2131364130;
    item_frag_faq_quest_title = 2131364131;
    item_frag_faq_question_rv = 2131364132;
    item_home_bonus_bar = 2131364134;
    item_home_bonus_consumption = 2131364135;
    item_home_bonus_renew = 2131364136;
    item_home_bonus_title = 2131364137;
    item_payment = 2131364138;
    item_product_list_member_status = 2131364144;
    item_product_list_name = 2131364145;
    item_product_list_status = 2131364146;
    item_selected_protocol = 2131364147;
    ivArrow = 2131364159;
    ivExpandableArrow = 2131364167;
    ivIconFileItem = 2131364170;
    ivMessage = 2131364172;
    ivSearchProtocolResultItemExpandIcon = 2131364176;
    iv_arrow_loyalty = 2131364188;
    iv_check_icon = 2131364210;
    iv_detail_summary_search_image = 2131364218;
    iv_home_header_internet = 2131364230;
    iv_item_arrow = 2131364237;
    iv_last_account_status = 2131364239;
    iv_last_account_status_delayed = 2131364240;
    iv_less_limit_arrow = 2131364241;
    iv_loose_service_logo = 2131364244;
    iv_more_limit_arrow = 2131364247;
    iv_paynow_debit_bank_item_image = 2131364252;
    iv_reload_search_protocol = 2131364258;
    iv_search_image = 2131364262;
    iv_stories_survey_negative = 2131364265;
    iv_stories_survey_positive = 2131364266;
    iv_tooltip = 2131364269;
    label = 2131364280;
    label_new_title_digital = 2131364295;
    label_title = 2131364309;
    last_account_loading = 2131364324;
    last_account_loading_delayed = 2131364325;
    last_line = 2131364327;
    layout_penalty = 2131364371;
    layout_tab_selected = 2131364377;
    lienarLayoutTextContainer = 2131364388;
    line_quantity = 2131364404;
    linear_final_bord = 2131364452;
    linear_initial_bord = 2131364454;
    linear_separator = 2131364457;
    list_payment_type = 2131364476;
    llFragmentSelneNixSuccessStimulus = 2131364480;
    llSearchProtocolFragmentContainer = 2131364491;
    llSearchProtocolResultItemContent = 2131364494;
    ll_change_password = 2131364530;
    ll_checkbox_accept_term_of_use = 2131364531;
    ll_menu_item_container = 2131364572;
    ll_minutes_card_view = 2131364575;
    ll_personal_data_cnpj = 2131364583;
    ll_personal_data_cpf = 2131364584;
    ll_personal_email = 2131364589;
    ll_stories_survey_negative = 2131364599;
    ll_stories_survey_positive = 2131364600;
    ll_tv_terms = 2131364606;
    loadingInclude = 2131364630;
    loading_progressbar = 2131364635;
    loading_view = 2131364637;
    loading_webview = 2131364638;
    loading_webviewCredit = 2131364639;
    loose_service_flex_box_img = 2131364651;
    lstDetailedUsageMain = 2131364653;
    main_consumption = 2131364667;
    main_recycler = 2131364670;
    main_snack_view = 2131364672;
    manage_bonus_button = 2131364675;
    manage_credit_card_btn = 2131364676;
    manage_credit_card_btn_adm = 2131364677;
    max_progress = 2131364713;
    // mens_error and mens_error_ differ only by a trailing underscore, yet they are distinct
    // fields (2131364716 and 2131364717). Using the wrong one compiles fine and silently yields
    // the other id.
    mens_error = 2131364716;
    mens_error_ = 2131364717;
    menu_card_plan_include = 2131364720;
    menu_card_protocol_include = 2131364721;
    menu_concierge_include = 2131364723;
    menu_frequent_questions_include = 2131364726;
    menu_greeting_include = 2131364728;
    menu_greeting_title = 2131364730;
    menu_help_carousel_iv = 2131364736;
    menu_help_carousel_rv = 2131364737;
    menu_help_carousel_title_cl = 2131364738;
    menu_help_carousel_title_tv = 2131364739;
    menu_help_carousel_tv = 2131364740;
    menu_help_carrousel_error_rl = 2131364741;
    menu_help_carrousel_progress = 2131364742;
    menu_help_circle_indicator_ll = 2131364743;
    menu_help_version = 2131364744;
    menu_logout_include = 2131364747;
    menu_notifications_badge_tv = 2131364749;
    menu_notifications_include = 2131364751;
    menu_roaming_include = 2131364758;
    menu_tim_pra_mim_include = 2131364760;
    message = 2131364761;
    message_noncompliance = 2131364765;
    message_subtext = 2131364767;
    minutes_ldi = 2131364783;
    msg_protocol = 2131364797;
    multi_dependent_layout = 2131364821;
    myaccounts_container = 2131364827;
    name_documents_digital = 2131364831;
    name_package_roaming = 2131364833;
    next = 2131364865;
    no_bills_layout = 2131364870;
    no_dependent_approved_item_iv_divider = 2131364873;
    no_dependent_approved_tv_item_description = 2131364874;
    no_dependent_approved_tv_item_title = 2131364875;
    notification_item = 2131364882;
    notification_item_description = 2131364884;
    notification_item_name = 2131364885;
    notification_line_divider = 2131364890;
    notification_recyclerview = 2131364894;
    notification_section = 2131364895;
    number_protocol = 2131364906;
    nv_left_menu = 2131364910;
    ocb_client_close = 2131364915;
    ocb_client_data_plan = 2131364920;
    offers_toolbar = 2131364987;
    onlbildiag_visibility_email = 2131364998;
    online_bill_dialog_close = 2131364999;
    online_bill_dialog_message = 2131365001;
    online_bill_dialog_send = 2131365002;
    online_bill_edittext = 2131365004;
    online_bill_formlabel = 2131365007;
    package_accept_term_btn = 2131365026;
    package_options_error = 2131365029;
    package_options_loading = 2131365030;
    payment_method_arrow = 2131365056;
    payment_method_button = 2131365057;
    payment_method_label = 2131365059;
    payment_method_shimmer = 2131365060;
    payment_method_spacer = 2131365061;
    payment_method_value = 2131365063;
    pbChangePasswordSavePasswordLoading = 2131365066;
    pbLoadingDocumentation = 2131365069;
    pbUpdatePasswordLoadingDigital = 2131365072;
    pb_card_expandable = 2131365076;
    pb_loading_button_continue = 2131365078;
    pb_roaming = 2131365086;
    placeholder_error_state = 2131365118;
    placeholder_loading_state = 2131365119;
    plan_component = 2131365122;
    plan_detail = 2131365123;
    plan_detail_line_quantity = 2131365125;
    plan_loading = 2131365128;
    player = 2131365134;
    previous = 2131365143;
    price = 2131365145;
    primary_consumption = 2131365147;
    primary_consumption_progress_bar = 2131365148;
    profile_container = 2131365154;
    // progressBar, progressBarCircle, progress_bar and progressbarMoreDetails are all different
    // fields. Case and underscores separate them, and each maps to its own value.
    progressBar = 2131365158;
    progressBarCircle = 2131365162;
    progressBarLoadingOnButton = 2131365164;
    progressBarLoadingOnButtonOptin = 2131365165;
    progressBarLoadingOnButtonPayment = 2131365166;
    progressBarLoading_benefitsForMe = 2131365167;
    // progress_bar (2131365174) sits after progressBarLoading_benefitsForMe (2131365167) because
    // '_' (95) sorts after 'B' (66).
    progress_bar = 2131365174;
    progress_bar_ldi = 2131365180;
    progress_bar_minutes = 2131365183;
    progress_bar_roaming_data_voice = 2131365186;
    progress_bar_roaming_packages = 2131365187;
    progress_change_plan_family_pos = 2131365191;
    progress_loading = 2131365195;
    // progressbarMoreDetails (2131365200) follows progress_loading (2131365195) because lowercase
    // 'b' (98) sorts after '_' (95).
    progressbarMoreDetails = 2131365200;
    progressbar_search_zip = 2131365202;
    protocalMessage = 2131365208;
    rb_choose_package = 2131365226;
    recurring_price = 2131365248;
    recycleView_block_holder = 2131365254;
    recycleView_my_account = 2131365258;
    recycleView_optin = 2131365259;
    recycler_card_plan_loyalty = 2131365273;
    recycler_consult_recharge = 2131365274;
    recycler_family = 2131365275;
    recycler_roaming_consumption = 2131365277;
    recycler_stories = 2131365279;
    refresh_card_image_family = 2131365288;
    relative_layout_empty = 2131365296;
    remove_image = 2131365300;
    remove_subtitle = 2131365301;
    remove_title = 2131365302;
    rl_button_continue = 2131365336;
    rl_confirm_email_dialog = 2131365342;
    rl_dependent_waiting = 2131365345;
    rl_detail_summary_bill_dialog = 2131365346;
    rl_detail_summary_bill_loading = 2131365348;
    rl_empty_card = 2131365350;
    rl_error_card = 2131365351;
    rl_include_error = 2131365357;
    rl_include_error_state = 2131365358;
    rl_loading_blue = 2131365360;
    rl_my_account_container = 2131365368;
    rl_online_bill_dialog = 2131365370;
    rl_online_bill_loading = 2131365371;
    rl_pay_account = 2131365372;
    rl_pay_account_delayed = 2131365373;
    rl_pay_pix = 2131365374;
    rl_paynow_debit_bank_item_wrapper = 2131365376;
    rl_see_account = 2131365388;
    rl_see_account_delayed = 2131365389;
    rl_send_barcode_email = 2131365391;
    rl_send_barcode_email_delayed = 2131365392;
    rl_send_barcode_sms = 2131365393;
    rl_send_barcode_sms_delayed = 2131365394;
    roaming_error = 2131365400;
    root_container = 2131365405;
    root_frame_container = 2131365406;
    rvBodyList = 2131365412;
    rvDetails = 2131365414;
    rvListDocumentationDigital = 2131365415;
    rvListLoyaltyDocumentationDigital = 2131365416;
    rv_benefits_plan_item_digital = 2131365424;
    rv_benefits_plan_item_master = 2131365425;
    rv_children_card_expandable = 2131365434;
    rv_data_voice_roaming = 2131365439;
    rv_debit_bank_list = 2131365440;
    rv_dependents_approved = 2131365441;
    rv_dependents_pending = 2131365442;
    rv_faq_component = 2131365444;
    rv_faq_filter_card = 2131365445;
    rv_included_benefits_family = 2131365447;
    rv_included_benefits_items_family = 2131365448;
    rv_list_bank = 2131365452;
    rv_loose_service_options = 2131365455;
    rv_my_profile = 2131365459;
    rv_package_options = 2131365463;
    rv_paynow_payment_option = 2131365464;
    rv_roaming = 2131365469;
    sb_limit = 2131365482;
    scroll_payment_type = 2131365497;
    search_period_button = 2131365510;
    search_protocol_button = 2131365512;
    search_protocol_recycler_view = 2131365513;
    secondary_consumption = 2131365518;
    secondary_consumption_progress_bar = 2131365519;
    see_documents_digital = 2131365536;
    send_documents_digital = 2131365550;
    separator2 = 2131365556;
    separator_bottom_view_bank = 2131365558;
    separator_message_view = 2131365559;
    session_title = 2131365576;
    shimmer_story_loading_item = 2131365609;
    simple_toolbar = 2131365619;
    simple_toolbar_paynow_payment_option = 2131365621;
    single_dependent_layout = 2131365623;
    sl_details_summary_bill_address = 2131365628;
    sl_details_summary_bill_city = 2131365629;
    sl_details_summary_bill_complement = 2131365630;
    sl_details_summary_bill_neighborhood = 2131365631;
    sl_details_summary_bill_number = 2131365632;
    sl_details_summary_bill_state = 2131365633;
    smb_cancel_plan = 2131365638;
    sp_fragment_alter_banking_profile_bank_select = 2131365646;
    sp_roaming = 2131365647;
    spinner_search_protocol = 2131365693;
    spn_service_options = 2131365705;
    sr_layout_family = 2131365710;
    // stPush follows sr_layout_family because 't' sorts after 'r'. status then follows stPush
    // because 'a' (97) sorts after 'P' (80).
    stPush = 2131365714;
    status = 2131365726;
    stories = 2131365730;
    stories_title = 2131365731;
    story_imageview = 2131365732;
    story_imageview_empty = 2131365733;
    subject_protocol = 2131365739;
    subtitle_reload = 2131365745;
    swipe_layout = 2131365756;
    tab_add = 2131365767;
    tab_bonus = 2131365768;
    tab_plan = 2131365770;
    tab_video = 2131365771;
    tbChangePasswordToolbar = 2131365786;
    tb_header = 2131365787;
    tb_term_of_use = 2131365788;
    // textView5 falls between tb_term_of_use and text_button_ask_internet_for_the_holder, since
    // 'e' sorts after 'b' and 'V' (86) sorts before '_' (95).
    textView5 = 2131365846;
    text_button_ask_internet_for_the_holder = 2131365890;
    text_description_multa = 2131365897;
    text_multa = 2131365914;
    text_notification_clean = 2131365917;
    text_protocol_result = 2131365927;
    text_protocol_result_zero = 2131365928;
    text_renew = 2131365929;
    text_see_more_notification_digital = 2131365933;
    text_single_dependent = 2131365934;
    text_type_multa = 2131365965;
    text_type_number_protocol = 2131365966;
    text_update_date_family = 2131365968;
    text_update_date_family_bonus = 2131365969;
    timeline_protocol_detail = 2131366000;
    title = 2131366001;
    title_alert_internet = 2131366005;
    title_negotiate_with_us = 2131366021;
    title_noncompliance = 2131366022;
    title_payment_type = 2131366023;
    tl_bottom_menu = 2131366040;
    tl_my_profile_holder = 2131366041;
    toast_image_text = 2131366049;
    toast_linear = 2131366051;
    toast_simple_text = 2131366053;
    // toolbar (2131366062) is followed by toolbarTop_item_image and then by the toolbar_ names,
    // since 'T' (84) sorts before '_' (95).
    toolbar = 2131366062;
    toolbarTop_item_image = 2131366069;
    toolbar_invoice_payment = 2131366077;
    toolbar_negotiate = 2131366080;
    toolbar_notification = 2131366081;
    toolbar_protocol_detail = 2131366084;
    toolbar_search_protocol = 2131366085;
    // toolbar_title (2131366087) and toolbar_tittle (2131366091) are two distinct fields, not one
    // name entered twice. Picking the wrong one gives the other id without any compile error.
    toolbar_title = 2131366087;
    toolbar_tittle = 2131366091;
    toolbar_white_reload = 2131366094;
    tooltip_message = 2131366098;
    tooltip_message_config_limit = 2131366099;
    tooltip_message_config_limit_smb = 2131366100;
    tooltip_message_rollover = 2131366101;
    tooltip_pix_rollover_digital = 2131366105;
    tooltip_rollover = 2131366106;
    top_circle_container = 2131366111;
    total_consumption = 2131366116;
    total_consumption_header = 2131366117;
    total_consumption_secondary = 2131366118;
    total_value_additional_data_voice = 2131366120;
    total_value_additional_packages = 2131366121;
    total_value_volume_minutes = 2131366123;
    total_volume_utilized = 2131366124;
    // tvAnwers begins the tv entries with an uppercase third letter. These run from 2131366157 to
    // 2131366298, and all tv_ names come after them.
    tvAnwers = 2131366157;
    tvConfirmOperationCodeLabel = 2131366168;
    tvDateHeader = 2131366175;
    tvDocumentationEmpty = 2131366177;
    tvFamilyDocumentation = 2131366181;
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
    tvLoyaltyVigence = 2131366222;
    tvMessageAmount = 2131366224;
    tvMessageErrorUpdatePasswordDigital = 2131366227;
    tvMessageFullDependent = 2131366228;
    tvMoreDetailText = 2131366230;
    tvNotes = 2131366233;
    tvPush = 2131366243;
    tvSearchProtocolResultItemChannelValue = 2131366254;
    tvSearchProtocolResultItemCloseDateValue = 2131366255;
    tvSearchProtocolResultItemDate = 2131366256;
    tvSearchProtocolResultItemFowardValue = 2131366257;
    tvSearchProtocolResultItemOpenDateValue = 2131366258;
    tvSearchProtocolResultItemProtocol = 2131366259;
    tvSearchProtocolResultItemSolicitaionValue = 2131366260;
    tvSearchProtocolResultItemTypeValue = 2131366261;
    tvSkipStepUpdatePasswordDigital = 2131366271;
    tvTime = 2131366286;
    tvType = 2131366298;
    tv_accept_term_package = 2131366308;
    tv_applied_limit = 2131366319;
    tv_bank_name = 2131366329;
    tv_bank_selection_info_extra = 2131366330;
    tv_bank_selection_subtitle = 2131366331;
    tv_barCode = 2131366333;
    tv_barCode_delayed = 2131366334;
    tv_benefits_item_family_description = 2131366336;
    tv_benefits_item_family_service = 2131366337;
    tv_benefits_item_family_sign_up = 2131366338;
    tv_benefits_plan_item_digital = 2131366339;
    tv_benefits_plan_items = 2131366340;
    tv_benefits_plan_title_adm = 2131366341;
    tv_card_plan_documentation_link = 2131366385;
    tv_change_plan_family_pos_err_subtitle = 2131366401;
    tv_change_plan_family_pos_err_title = 2131366402;
    tv_city = 2131366405;
    tv_complement = 2131366407;
    tv_consult_recharge = 2131366410;
    tv_consult_recharge_date = 2131366411;
    tv_consult_recharge_last_days_msg = 2131366414;
    tv_consult_recharge_valide = 2131366418;
    tv_consult_recharge_value = 2131366419;
    tv_consult_text = 2131366420;
    tv_copyBarCode = 2131366423;
    tv_copyBarCode_delayed = 2131366424;
    tv_current_limit_value = 2131366431;
    tv_current_limits = 2131366432;
    tv_data_usage_limit_quantity = 2131366439;
    tv_delete_member = 2131366442;
    tv_dependent_consumption = 2131366444;
    tv_dependent_number = 2131366445;
    tv_dependent_reduced = 2131366446;
    tv_dependent_total = 2131366447;
    tv_dependents_pending_title = 2131366448;
    tv_dependents_title = 2131366449;
    tv_description_card_alert = 2131366451;
    tv_description_debit = 2131366452;
    tv_description_paynow_payment_option = 2131366453;
    tv_detail_summary_bill_address = 2131366454;
    tv_detail_summary_bill_cep = 2131366455;
    tv_detail_summary_bill_city = 2131366456;
    tv_detail_summary_bill_complement = 2131366457;
    tv_detail_summary_bill_dialog_title = 2131366459;
    tv_detail_summary_bill_neighborhood = 2131366460;
    tv_detail_summary_bill_number = 2131366461;
    tv_detail_summary_bill_state = 2131366462;
    tv_district = 2131366463;
    tv_dont_accept = 2131366465;
    tv_dont_accept_term_package = 2131366466;
    tv_email = 2131366480;
    tv_faq_subtitle = 2131366490;
    tv_faq_title = 2131366491;
    tv_firstConfig = 2131366500;
    tv_for_you = 2131366502;
    tv_frag_faq_title = 2131366506;
    tv_gb_suggested_home = 2131366515;
    tv_header_loyalty = 2131366521;
    tv_header_title = 2131366523;
    tv_included_service_card_title = 2131366529;
    tv_input_alert_message = 2131366530;
    tv_item_faq_filter = 2131366534;
    tv_item_loose_service_message = 2131366535;
    tv_item_loose_service_title = 2131366536;
    tv_last_account_date = 2131366540;
    tv_last_account_date_delayed = 2131366541;
    tv_last_account_processing_message = 2131366542;
    tv_last_account_processing_message_delayed = 2131366543;
    tv_last_account_status = 2131366544;
    tv_last_account_status_delayed = 2131366545;
    tv_last_account_value = 2131366546;
    tv_last_account_value_delayed = 2131366547;
    tv_limit_suggested_home = 2131366561;
    tv_line_quantity = 2131366562;
    tv_loose_service_message = 2131366566;
    tv_loose_service_price = 2131366567;
    tv_loose_service_title = 2131366568;
    tv_master = 2131366570;
    tv_master_consumption = 2131366571;
    tv_master_reduced = 2131366572;
    tv_member_edit_btn = 2131366573;
    tv_member_enabled_date = 2131366574;
    tv_member_name = 2131366575;
    tv_member_number = 2131366576;
    tv_member_quota = 2131366578;
    tv_mensError = 2131366580;
    tv_minutes_ldi = 2131366586;
    tv_msisdn = 2131366591;
    tv_name = 2131366593;
    tv_name_card_expandable = 2131366595;
    tv_name_loyalty = 2131366596;
    tv_name_roaming_data_voice = 2131366599;
    tv_name_roaming_package = 2131366600;
    tv_name_smb = 2131366601;
    tv_number = 2131366605;
    tv_offer_regulation = 2131366606;
    tv_package_accepted_term = 2131366613;
    tv_package_gb = 2131366614;
    tv_packages_options = 2131366615;
    tv_payAccount = 2131366616;
    tv_payAccount_delayed = 2131366617;
    tv_pay_pix_digital = 2131366620;
    tv_paynow_debit_bank_item_label = 2131366626;
    tv_peding_message_dependant = 2131366627;
    tv_per_package_price = 2131366628;
    tv_percent_amount = 2131366629;
    tv_percent_consumption_minutes = 2131366630;
    tv_personal_data_bornday = 2131366634;
    tv_personal_data_cnpj = 2131366636;
    tv_personal_data_cpf = 2131366637;
    tv_personal_data_name = 2131366639;
    tv_personal_data_rg = 2131366640;
    tv_plan_name_title = 2131366648;
    tv_plus = 2131366649;
    tv_price = 2131366650;
    tv_product_amount = 2131366653;
    tv_product_line_price = 2131366656;
    tv_product_price = 2131366657;
    tv_protocolo = 2131366665;
    tv_quantity = 2131366666;
    tv_quantity_gb = 2131366667;
    tv_quantity_gb_dropdown = 2131366668;
    tv_refer_data = 2131366674;
    tv_remove_dependent_processing_message = 2131366676;
    tv_roaming_date = 2131366681;
    tv_roaming_date_data_voice = 2131366682;
    tv_roaming_question = 2131366683;
    tv_seeMoreAccounts = 2131366686;
    tv_see_account = 2131366687;
    tv_see_account_delayed = 2131366688;
    tv_see_loyalty_digital = 2131366691;
    tv_sendBarCodeByEmail = 2131366694;
    tv_sendBarCodeByEmail_delayed = 2131366695;
    tv_sendBarCodeBySMS = 2131366696;
    tv_sendBarCodeBySMS_delayed = 2131366697;
    tv_service_contract_term = 2131366699;
    tv_set_limit = 2131366700;
    tv_set_limit_msg = 2131366701;
    tv_state = 2131366709;
    tv_street = 2131366712;
    tv_street_number = 2131366713;
    tv_subtitle_dialog = 2131366716;
    tv_subtittle = 2131366719;
    tv_tab_text = 2131366722;
    tv_terms_use_content = 2131366724;
    tv_title = 2131366732;
    tv_title_description = 2131366736;
    tv_title_menu_item = 2131366738;
    tv_title_minutes = 2131366739;
    tv_total_limit = 2131366748;
    tv_usage_roaming_data_voice = 2131366758;
    tv_usage_roaming_packages = 2131366759;
    tv_validate_message = 2131366763;
    // The tx and txt names sort by their fourth character. txSelneNixDropdownItem and
    // txQuestions come first, then the tx_ names. txtAccountTypeDescription follows at 2131366786
    // because 't' (116) sorts after '_' (95).
    txSelneNixDropdownItem = 2131366770;
    txQuestions = 2131366771;
    tx_fragment_alter_banking_profile_bank_label = 2131366777;
    tx_stories_survey_negative = 2131366779;
    tx_stories_survey_positive = 2131366780;
    tx_stories_survey_thank_you = 2131366781;
    txtAccountTypeDescription = 2131366786;
    txtBenefitsRedeemTitle = 2131366791;
    txtChangeAccountInfo = 2131366792;
    txtChangeAccountNotEligible = 2131366793;
    txtChangePaymentNotEligible = 2131366795;
    txtLastAccountsTitle = 2131366820;
    txtOptinDescription = 2131366836;
    txtPaymentTypeDescription = 2131366843;
    txt_description_bottom_sheet = 2131366887;
    txt_pending_resquest = 2131366907;
    txt_stories_survey_text = 2131366916;
    type_end_date = 2131366925;
    type_start_date = 2131366926;
    unlimited_app_subtitle = 2131366930;
    unlimited_apps_recycler = 2131366931;
    unlimited_apps_title = 2131366932;
    // vCircle starts the names beginning with v. value_package_roaming follows
    // vDecoratorVerticalTop because lowercase 'a' (97) sorts after uppercase 'D' (68).
    vCircle = 2131366943;
    vCircleWhite = 2131366944;
    vDecoratorHorizontal = 2131366945;
    vDecoratorVerticalBottom = 2131366946;
    vDecoratorVerticalTop = 2131366947;
    value_package_roaming = 2131366962;
    // view8 (2131367010) precedes viewDataHistoryErrorState because '8' (56) sorts before 'D'
    // (68). The view_ names come after the viewT names for the same underscore rule.
    view8 = 2131367010;
    viewDataHistoryErrorState = 2131367015;
    viewDataHistoryErrorState_voice = 2131367017;
    viewFirstLine = 2131367029;
    viewFirstSeparatorList = 2131367031;
    viewTouchToRefreshLnRefresh = 2131367084;
    viewTouchToRefreshPGLoader = 2131367086;
    view_access_data = 2131367088;
    view_area = 2131367092;
    view_background = 2131367094;
    view_change_quota_dependent = 2131367096;
    view_error_district = 2131367111;
    view_error_email = 2131367112;
    view_error_number = 2131367115;
    view_error_street = 2131367117;
    view_faq = 2131367119;
    view_package = 2131367137;
    view_separator = 2131367146;
    vpActivityTutorial = 2131367191;
    vp_profile_pager = 2131367193;
    vw_separator_bottom_view = 2131367200;
    vw_separator_top_paynow_payment_option = 2131367201;
    wallet_fragment = 2131367203;
    want_this = 2131367204;
    webViewBenefitsRedeem = 2131367207;
    web_view_toolbar = 2131367214;
    webview = 2131367215;
    webview_toolbar = 2131367219;
    wvErrorView = 2131367237;
    wvLoadingView = 2131367239;
    wvWebView = 2131367241;
    // This is the largest value in the block, 2131367244. The smallest is 2131361859, so 979
    // fields span 5386 possible values. The largest value leaves 2147483647 - 2131367244 =
    // 16116403 of headroom before Integer.MAX_VALUE. A literal past that limit would not compile
    // as an int.
    wv_change_plan_family_pos = 2131367244;
  }
}
