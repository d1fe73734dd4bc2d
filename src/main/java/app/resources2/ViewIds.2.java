package app.resources2;

// View ID constants. Fields declared here without an initializer are assigned elsewhere in this class.
public final class ViewIds {
  /**
   * Every field is a public static final int. The ones with a literal initializer are compile-time
   * constants, so javac copies the number into each class that reads them. A changed value here
   * reaches those classes only after they are recompiled as well. They can also serve as switch
   * case labels. The fields declared with no initializer are not constants. They stay out of case
   * labels and are read at run time from this class.
   */
  public static final int clBody = 2131362664;

  public static final int clChangePasswordFieldsContainer = 2131362665;

  public static final int clContainer = 2131362666;

  /**
   * Values are not contiguous. clContainer is 2131362666 and clEmpty is 2131362668, with no
   * initialized field between them. Never compute one ID from another by adding or subtracting an
   * offset.
   */
  public static final int clEmpty = 2131362668;

  public static final int clEmptyShow = 2131362669;

  public static final int clError = 2131362670;

  public static final int clLoading = 2131362671;

  /**
   * clMoreDetails is a blank final. Java requires it to be assigned exactly once during this
   * class's static initialization, and compilation fails if any path leaves it unassigned or
   * assigns it twice. The same rule holds for every field below that has no initializer.
   */
  public static final int clMoreDetails;

  public static final int clOptionsView = 2131362673;

  public static final int clPix = 2131362674;

  public static final int clReloadErrorView = 2131362675;

  public static final int clSearchProtocolResultGeneral = 2131362676;

  public static final int clSearchProtocolResultHeader;

  public static final int clSeeAccount = 2131362678;

  public static final int clSeeBillet = 2131362679;

  public static final int clSeeMore = 2131362680;

  public static final int clUpdatePasswordDigital;

  public static final int cl_Layout_detail_negotiate;

  public static final int cl_act_member_detail = 2131362687;

  public static final int cl_barcode;

  public static final int cl_barcode_delayed;

  public static final int cl_bottom_sheet = 2131362693;

  public static final int cl_bottom_sheet_downgrade = 2131362694;

  public static final int cl_bucket_cell = 2131362695;

  public static final int cl_card_plugin = 2131362698;

  public static final int cl_carousel_premium_benefit = 2131362701;

  public static final int cl_children_card;

  public static final int cl_children_card_error;

  public static final int cl_content = 2131362706;

  public static final int cl_contract_plugin = 2131362707;

  public static final int cl_customer_service = 2131362708;

  public static final int cl_data_roaming;

  public static final int cl_data_roaming_family = 2131362710;

  public static final int cl_dependent_pending;

  public static final int cl_fragment_paynow_select_bank;

  public static final int cl_include_loading_state;

  public static final int cl_included_service_card_title;

  public static final int cl_invoice_payment_bank_container;

  public static final int cl_item_dependent_consumption = 2131362720;

  public static final int cl_item_faq_keywords;

  public static final int cl_item_unlimited_apps;

  public static final int cl_loading_screen = 2131362723;

  public static final int cl_loading_state = 2131362724;

  public static final int cl_loyalty_item_header;

  public static final int cl_package_option_bg;

  public static final int cl_paynow_payment_option;

  public static final int cl_personal_data_container = 2131362731;

  public static final int cl_request_waiting_payment = 2131362735;

  public static final int cl_stories_card_loading_item;

  public static final int cl_stories_container;

  public static final int cl_survey_button_area = 2131362739;

  public static final int classic = 2131362742;

  public static final int clear_text = 2131362743;

  public static final int clip_horizontal = 2131362745;

  public static final int clip_vertical = 2131362746;

  public static final int clockwise = 2131362747;

  /**
   * close has no initializer, unlike its neighbours closeImage and closest. Code here may compare
   * against closeImage and closest in a switch, but not against close.
   */
  public static final int close;

  public static final int closeImage = 2131362749;

  public static final int closest = 2131362750;

  public static final int collapseActionView = 2131362751;

  public static final int collapse_button = 2131362752;

  public static final int column = 2131362753;

  public static final int column_reverse = 2131362754;

  public static final int component_benefit_body_item_name;

  public static final int component_benefit_body_item_status;

  public static final int component_benefit_header_title;

  public static final int component_plan_body_item_img_status;

  public static final int component_plan_body_item_name;

  public static final int component_plan_body_item_status;

  public static final int component_plan_body_recycler;

  public static final int component_plan_header_container;

  public static final int component_plan_header_title;

  public static final int component_plan_header_tooltip;

  public static final int compress = 2131362771;

  public static final int concierge_content_cl;

  public static final int concierge_error;

  public static final int concierge_header_cl;

  public static final int concierge_iv;

  public static final int concierge_rv;

  public static final int concierge_subtitle_sfl;

  public static final int concierge_subtitle_tv;

  public static final int concierge_title_sfl;

  public static final int concierge_title_tv;

  public static final int concierge_toolbar;

  public static final int concierge_toolbar_title_tv;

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

  public static final int confirm_button = 2131362795;

  public static final int confirm_change_account_type_button;

  public static final int confirm_change_payment_type_button;

  public static final int confirm_email_dialog_close;

  public static final int confirm_email_dialog_container = 2131362800;

  public static final int confirm_email_dialog_message;

  public static final int confirm_email_dialog_send;

  public static final int confirm_email_dialog_title;

  public static final int confirm_email_edittext;

  public static final int confirm_email_edittext_layout = 2131362805;

  public static final int confirm_email_first_divider = 2131362806;

  public static final int confirm_email_formlabel;

  public static final int confirm_email_hint_email;

  public static final int confirm_email_second_divider = 2131362809;

  public static final int constraint = 2131362810;

  public static final int constraint_plan_loyalty;

  public static final int constraint_protocol_digital_view = 2131362819;

  public static final int constraint_tab_home;

  public static final int consult_barrier = 2131362822;

  public static final int consult_recharge_header = 2131362823;

  public static final int consumed_value_additional_data_voice;

  public static final int consumed_value_additional_packages;

  public static final int consumed_value_consumption_minutes;

  public static final int consumed_value_remained;

  public static final int consumption_available;

  public static final int contact = 2131362829;

  public static final int contact_nav_graph_xml = 2131362830;

  /**
   * container and containerHeader are blank finals, while containerOption and containerViewPager
   * carry literals. Look at each field's declaration before relying on it being inlined or usable
   * as a case label. The name prefix tells you nothing about this.
   */
  public static final int container;

  public static final int containerHeader;

  public static final int containerOption = 2131362834;

  public static final int containerViewPager = 2131362835;

  public static final int container_bank_bill = 2131362838;

  public static final int container_credit_card = 2131362842;

  public static final int container_notification_empty;

  public static final int content = 2131362849;

  public static final int contentPanel = 2131362850;

  public static final int content_faq;

  public static final int contiguous = 2131362852;

  public static final int continuousVelocity = 2131362853;

  public static final int controlContainer = 2131362854;

  public static final int coordinator = 2131362856;

  public static final int cos = 2131362858;

  public static final int count_time_loading_layout = 2131362859;

  public static final int counterclockwise = 2131362860;

  public static final int cover_drawble = 2131362861;

  public static final int currentState = 2131362863;

  public static final int custom = 2131362864;

  public static final int customPanel = 2131362866;

  public static final int customProgress = 2131362867;

  public static final int custom_barcode = 2131362868;

  public static final int custom_btn;

  public static final int custom_button_parent;

  public static final int custom_faq_rv;

  public static final int custom_product_rv;

  public static final int custom_product_title;

  public static final int custom_product_title_doubt;

  public static final int customer_id;

  public static final int customer_include = 2131362877;

  public static final int customer_info = 2131362878;

  public static final int customer_name;

  public static final int customer_plan;

  public static final int customer_service_button = 2131362881;

  public static final int customer_service_description_bottom_sheet = 2131362882;

  public static final int customer_service_shimmer = 2131362883;

  public static final int customer_service_title_bottom_sheet = 2131362884;

  public static final int cut = 2131362885;

  public static final int cvFaqSearch = 2131362887;

  public static final int cvSearchProtocolByInterval = 2131362888;

  public static final int cvSearchProtocolResultHeader = 2131362889;

  public static final int cv_carousel_button = 2131362903;

  public static final int cv_carousel_error_message = 2131362904;

  public static final int cv_img_icon_benetis = 2131362908;

  public static final int cv_line_bottom = 2131362909;

  public static final int cv_line_top = 2131362910;

  public static final int cv_loose_service_card;

  public static final int cv_need_evaluation = 2131362912;

  public static final int cv_rating_evalutaion = 2131362913;

  public static final int cv_recommend_evalutaion = 2131362914;

  public static final int cv_survey_button_area = 2131362915;

  public static final int cv_survey_text_area = 2131362916;

  public static final int cvp_view_pager;

  public static final int cw_0 = 2131362919;

  public static final int cw_180 = 2131362920;

  public static final int cw_270 = 2131362921;

  public static final int cw_90 = 2131362922;

  public static final int dark = 2131362926;

  public static final int dark_blue = 2131362927;

  public static final int dark_blue_border = 2131362928;

  public static final int dataBinding = 2131362929;

  public static final int data_history = 2131362931;

  public static final int data_separator = 2131362932;

  public static final int date = 2131362933;

  public static final int date_open;

  public static final int date_open_label = 2131362937;

  public static final int date_picker_actions = 2131362938;

  public static final int decelerate = 2131362942;

  public static final int decelerateAndComplete = 2131362943;

  public static final int decor_content_parent = 2131362944;

  public static final int default_activity_button = 2131362946;

  /**
   * default_text (2131362948) is declared before default_style_expandableLastAccountView
   * (2131362947). Declaration order here does not follow numeric order. Code that needs these IDs
   * in ascending order must sort them itself and not rely on field or reflection order.
   */
  public static final int default_text = 2131362948;

  /**
   * This value is one less than default_text's on the line above, and one more than
   * default_activity_button's 2131362946 two lines up. Adding a field between them with a value in
   * that range would collide with one of the three.
   */
  public static final int default_style_expandableLastAccountView = 2131362947;

  public static final int delete_container = 2131362949;

  public static final int delete_image;

  public static final int delete_subtitle;

  public static final int delete_title;

  public static final int deltaRelative = 2131362953;

  public static final int demote_common_words = 2131362954;

  public static final int demote_rfc822_hostnames = 2131362955;

  public static final int dependent_delete;

  public static final int dependent_message_total;

  public static final int dependent_remove;

  public static final int dependents_recycler = 2131362960;

  public static final int depth = 2131362961;

  public static final int description_alert_banner = 2131362962;

  public static final int description_card_banner = 2131362963;

  public static final int description_error = 2131362967;

  public static final int description_evaluation_success = 2131362968;

  public static final int description_negotiate_with_us;

  public static final int description_package_roaming;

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

  public static final int detail_summary_visibility_address;

  public static final int detail_summary_visibility_cep;

  public static final int detail_summary_visibility_city;

  public static final int detail_summary_visibility_complement = 2131363000;

  public static final int detail_summary_visibility_neighborhood;

  public static final int detail_summary_visibility_number;

  public static final int detail_summary_visibility_state;

  public static final int details_price = 2131363004;

  public static final int details_screen_hired_service_sign_up = 2131363005;

  public static final int dial_loading = 2131363007;

  public static final int dialog_alert_internet;

  public static final int dialog_background = 2131363009;

  public static final int dialog_btn_close = 2131363010;

  public static final int dialog_btn_confirmation = 2131363011;

  public static final int dialog_button = 2131363012;

  public static final int dialog_container;

  public static final int dialog_icon_image_view = 2131363016;

  public static final int dialog_message = 2131363018;

  public static final int dialog_msg_text_view = 2131363019;

  public static final int dialog_negative_button = 2131363020;

  public static final int dialog_noncompliance;

  public static final int dialog_positive_button = 2131363022;

  public static final int dialog_question = 2131363023;

  public static final int dialog_text = 2131363024;

  public static final int dialog_title = 2131363025;

  public static final int dialog_title_text_view = 2131363026;

  public static final int digital_style_expandableLastAccountView = 2131363028;

  public static final int disableHome = 2131363031;

  public static final int disable_data_progress_item = 2131363035;

  public static final int disjoint = 2131363037;

  public static final int divider = 2131363040;

  public static final int dividerItemProtocol;

  public static final int dividerItemRecord = 2131363042;

  public static final int divider_benefits = 2131363044;

  public static final int divider_notification = 2131363045;

  public static final int divider_roaming = 2131363047;

  public static final int divisor_line_family;

  public static final int dl_container;

  public static final int dma_capture_base_activity_button = 2131363052;

  public static final int dma_capture_base_activity_surface_view = 2131363053;

  public static final int donate_with = 2131363055;

  public static final int donate_with_google = 2131363056;

  public static final int dot_customer_indicator = 2131363057;

  public static final int dragAnticlockwise = 2131363072;

  public static final int dragClockwise = 2131363073;

  public static final int dragDown = 2131363074;

  public static final int dragEnd = 2131363075;

  public static final int dragLeft = 2131363076;

  public static final int dragRight = 2131363077;

  public static final int dragStart = 2131363078;

  public static final int dragUp = 2131363079;

  public static final int drop_down_list = 2131363081;

  public static final int dropdown_editable = 2131363082;

  public static final int dropdown_menu = 2131363083;

  public static final int dropdown_noneditable = 2131363084;

  public static final int dropdown_selected_item = 2131363085;

  public static final int due_date_arrow;

  public static final int due_date_button;

  public static final int due_date_label;

  public static final int due_date_shimmer;

  public static final int due_date_spacer;

  public static final int due_date_value;

  public static final int duedate_exp_last_account_v = 2131363092;

  public static final int easeIn = 2131363093;

  public static final int easeInOut = 2131363094;

  public static final int easeOut = 2131363095;

  public static final int east = 2131363096;

  public static final int ed_search_field;

  public static final int ed_value = 2131363098;

  public static final int editField = 2131363099;

  public static final int editText = 2131363100;

  public static final int editTextDialogUserInput = 2131363101;

  public static final int edit_chat_message = 2131363102;

  public static final int edit_query = 2131363103;

  public static final int edit_text_history = 2131363104;

  public static final int edittext_dropdown_editable = 2131363105;

  public static final int edittext_dropdown_noneditable = 2131363106;

  public static final int edt_cpf_number_one = 2131363107;

  public static final int edt_cpf_number_three = 2131363108;

  public static final int edt_cpf_number_twoo = 2131363109;

  public static final int elastic = 2131363111;

  public static final int email = 2131363112;

  public static final int email_arrow;

  public static final int email_button;

  public static final int email_edittext = 2131363115;

  public static final int email_label;

  public static final int email_shimmer;

  public static final int email_spacer;

  public static final int email_value;

  public static final int empty_space_layout_pos;

  public static final int end = 2131363124;

  public static final int endCallButton = 2131363125;

  public static final int endToStart = 2131363126;

  public static final int end_padder = 2131363127;

  public static final int end_shadow = 2131363128;

  public static final int end_spacer = 2131363129;

  public static final int errorMessageNeedEvaluation = 2131363134;

  public static final int errorMessageRecommendEvaluation = 2131363135;

  public static final int errorViewReturn = 2131363136;

  public static final int errorViewTryAgain = 2131363137;

  public static final int error_card;

  public static final int error_card_valrobex;

  public static final int error_component_2xx_linear_layout = 2131363140;

  public static final int error_component_4xx_linear_layout = 2131363141;

  public static final int error_component_5xx_linear_layout = 2131363142;

  public static final int error_component_linear_layout = 2131363143;

  public static final int error_documentation = 2131363144;

  public static final int error_message_action;

  public static final int error_message_icon;

  public static final int error_message_main;

  public static final int error_message_refresh_button;

  public static final int error_message_text_view = 2131363150;

  public static final int error_screen_2xx_message_text_view = 2131363152;

  public static final int error_screen_2xx_sub_message_text_view = 2131363153;

  public static final int error_screen_4xx_message_text_view = 2131363154;

  public static final int error_screen_5xx_message_text_view = 2131363155;

  public static final int error_screen_try_again_text_view = 2131363156;

  public static final int error_try_again_text_view = 2131363160;

  public static final int etChangePasswordConfirmPassword;

  public static final int etChangePasswordCurrentPassword;

  public static final int etChangePasswordNewPassword;

  public static final int etChat = 2131363164;

  public static final int etCurrentUpdatePasswordDigital;

  public static final int etFragmentSelneNixStimulusConfirmEmail;

  public static final int etFragmentSelneNixStimulusEmail;

  public static final int etSearchProtocolByNumber;

  public static final int etUpdateConfirmPasswordDigital;

  public static final int etUpdateNewPasswordDigital;

  public static final int et_cep_search;

  public static final int et_city;

  public static final int et_detail_summary_bill_address;

  public static final int et_detail_summary_bill_cep;

  public static final int et_detail_summary_bill_city;

  public static final int et_detail_summary_bill_complement;

  public static final int et_detail_summary_bill_neighborhood;

  public static final int et_detail_summary_bill_number;

  public static final int et_detail_summary_bill_state;

  public static final int et_email;

  public static final int et_fragment_alter_banking_profile_account;

  public static final int et_fragment_alter_banking_profile_agency;

  public static final int et_fragment_alter_banking_profile_digit;

  public static final int et_fragment_code_operation_profile_digit;

  public static final int et_nickname;

  public static final int et_password = 2131363206;

  public static final int et_personal_data_bornday;

  public static final int et_personal_data_cnpj;

  public static final int et_personal_data_cpf;

  public static final int et_personal_data_name;

  public static final int et_personal_data_rg;

  public static final int et_personal_data_street;

  public static final int et_state;

  public static final int et_street_complement;

  public static final int et_street_district;

  public static final int et_street_number;

  public static final int exchangeConfirmationFragment = 2131363219;

  public static final int exchangeSuccessFragment = 2131363220;

  public static final int exo_ad_overlay = 2131363222;

  public static final int exo_artwork = 2131363223;

  public static final int exo_basic_controls = 2131363224;

  public static final int exo_bottom_bar = 2131363225;

  public static final int exo_buffering = 2131363226;

  public static final int exo_center_view = 2131363227;

  public static final int exo_center_view_background = 2131363228;

  public static final int exo_check = 2131363229;

  public static final int exo_content_frame = 2131363230;

  public static final int exo_controller = 2131363231;

  public static final int exo_controller_placeholder = 2131363232;

  public static final int exo_duration = 2131363233;

  public static final int exo_embedded_transport_controls = 2131363234;

  public static final int exo_error_message = 2131363235;

  public static final int exo_extra_controls = 2131363236;

  public static final int exo_extra_controls_scroll_view = 2131363237;

  public static final int exo_ffwd = 2131363238;

  public static final int exo_ffwd_with_amount = 2131363239;

  public static final int exo_fullscreen = 2131363240;

  public static final int exo_icon = 2131363241;

  public static final int exo_main_text = 2131363242;

  public static final int exo_minimal_controls = 2131363243;

  public static final int exo_next = 2131363244;

  public static final int exo_overflow_hide = 2131363245;

  public static final int exo_overflow_show = 2131363246;

  public static final int exo_overlay = 2131363247;

  public static final int exo_pause = 2131363248;

  public static final int exo_play = 2131363249;

  public static final int exo_play_pause = 2131363250;

  public static final int exo_position = 2131363251;

  public static final int exo_prev = 2131363252;

  public static final int exo_progress = 2131363253;

  public static final int exo_progress_placeholder = 2131363254;

  public static final int exo_repeat_toggle = 2131363255;

  public static final int exo_rew = 2131363256;

  public static final int exo_rew_with_amount = 2131363257;

  public static final int exo_settings = 2131363258;

  public static final int exo_settings_listview = 2131363259;

  public static final int exo_shuffle = 2131363260;

  public static final int exo_shutter = 2131363261;

  public static final int exo_sub_text = 2131363262;

  public static final int exo_subtitle = 2131363263;

  public static final int exo_subtitles = 2131363264;

  public static final int exo_text = 2131363265;

  public static final int exo_time = 2131363266;

  public static final int exo_time_interpunct = 2131363267;

  public static final int exo_track_selection_view = 2131363268;

  public static final int exo_vr = 2131363269;

  public static final int exp_view_item;

  public static final int expand = 2131363271;

  public static final int expand_activities_button = 2131363272;

  public static final int expandable_item = 2131363273;

  public static final int expanded_menu = 2131363274;

  public static final int fade = 2131363275;

  public static final int fam_rv_minutes_ldi = 2131363276;

  public static final int family_cancel_plan;

  public static final int family_consumption = 2131363279;

  public static final int family_consumption_arrow;

  public static final int family_minutes_ldi_ll_container = 2131363281;

  public static final int faqDetailEmptyState = 2131363282;

  public static final int faqDetailErrorState = 2131363283;

  public static final int faqDetailLoading = 2131363284;

  public static final int faqHomeEmptyState = 2131363285;

  public static final int faqHomeErrorState = 2131363286;

  public static final int faqHomeLoading = 2131363287;

  public static final int faq_answer_toolbar = 2131363289;

  public static final int faq_detail_arrow = 2131363290;

  public static final int faq_detail_recycler = 2131363291;

  public static final int faq_detail_spinner = 2131363292;

  public static final int faq_detail_toolbar = 2131363293;

  public static final int faq_home_header = 2131363294;

  public static final int faq_home_recycleview = 2131363295;

  public static final int faq_home_search_view = 2131363296;

  public static final int faq_home_toolbar = 2131363297;

  public static final int faq_search_icon_view = 2131363299;

  /**
   * Initialized values rise almost monotonically through the class, from 2131362664 for clBody to
   * 2131363302 for fill_horizontal. The one exception is the default_text pair above. Inserting a
   * field with a reused number would break the distinctness rule, even though nothing in Java
   * would reject it at compile time.
   */
  public static final int faq_search_view = 2131363300;

  public static final int fill = 2131363301;

  public static final int fill_horizontal = 2131363302;
}
