package app.resources2;

/**
 * Resource ID constants, mapping view names to their integer identifiers.
 */
public final class ViewIds {
  /**
   * Every value given here shares the high half 0x7f0a, so only the low 16 bits tell the shown
   * constants apart. For example, ALT is 0x7f0a0000 and BOTTOM_END is 0x7f0a0001. These are
   * constant initializers on static final ints, so Java copies each value into every class that
   * reads it. Changing a value here reaches those classes only after they are recompiled.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Fields are declared in the character-code order of their names, and the given values rise
   * along that order. Uppercase sorts before lowercase, so Bornday at 0x7f0a0003 comes after
   * BOTTOM_START at 0x7f0a0002. Likewise every all-caps name precedes accelerate.
   */
  public static final int Bornday = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  public static final int CardNumber = 0x7f0a0005;

  public static final int Cep = 0x7f0a0006;

  public static final int Cnpj = 0x7f0a0007;

  /**
   * Cpf is 0x7f0a0009 while Cnpj is 0x7f0a0007, so 0x7f0a0008 is skipped. Values rise but are not
   * contiguous, so a constant cannot be derived from its neighbour by adding one. No two given
   * values in this class are equal.
   */
  public static final int Cpf = 0x7f0a0009;

  public static final int ExpirationDate = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int FragmentMQuatroUBarcodeWebView = 0x7f0a000d;

  public static final int META = 0x7f0a0011;

  public static final int NO_DEBUG = 0x7f0a0012;

  public static final int PhoneNumber = 0x7f0a0013;

  public static final int SHIFT = 0x7f0a0014;

  public static final int SHOW_ALL = 0x7f0a0015;

  public static final int SHOW_PATH = 0x7f0a0016;

  public static final int SHOW_PROGRESS = 0x7f0a0017;

  public static final int SYM = 0x7f0a0018;

  public static final int TOP_END = 0x7f0a0019;

  public static final int TOP_START = 0x7f0a001a;

  public static final int accelerate = 0x7f0a001c;

  public static final int access_tim_store = 0x7f0a001e;

  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The numeric suffixes do not map onto offsets. These 32 entries run from 0x7f0a0020 to
   * 0x7f0a003f in the character order of their names, so _1 is 0x7f0a0021, _10 is 0x7f0a0022 and
   * _2 is 0x7f0a002c. Look a value up by its field name, never as 0x7f0a0020 plus the suffix.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * A field declared without an initializer is not a compile-time constant, even though it is
   * static final. It cannot be used as a case label in a switch, and its value is read at run time
   * rather than copied into callers. Java requires it to be assigned exactly once while the class
   * initializes, before any read.
   */
  public static final int account_information_list;
  public static final int account_type_arrow;
  public static final int account_type_button;
  public static final int account_type_label;
  public static final int account_type_shimmer;
  public static final int account_type_spacer;
  public static final int account_type_value;
  public static final int account_types;
  public static final int act_confg_limit_save_btn;
  public static final int act_config_limit_container;
  public static final int act_config_limit_master_container;
  /**
   * In this run of act_config_limit names, only the toolbar has a constant value. Its siblings are
   * assigned during class initialization instead, so they cannot appear beside it in a switch.
   */
  public static final int act_config_limit_toolbar = 0x7f0a0050;

  public static final int act_config_limit_value;
  public static final int act_config_limit_value_title;
  public static final int act_config_text;
  public static final int act_member_detail_product_error;
  public static final int act_member_detail_toolbar = 0x7f0a0055;

  public static final int act_member_product_list;
  public static final int act_member_product_list_loading;
  public static final int act_product_detail_btn;
  public static final int act_product_detail_description;
  public static final int act_product_detail_divider = 0x7f0a005a;

  public static final int act_product_detail_price;
  public static final int act_product_detail_toolbar = 0x7f0a005c;

  /**
   * A digit sorts before any letter, so action0 at 0x7f0a005d precedes actionButton at 0x7f0a005e.
   * The name act_product_detail_toolbar still comes first because '_' sorts before 'i'.
   */
  public static final int action0 = 0x7f0a005d;

  public static final int actionButton = 0x7f0a005e;

  public static final int actionDown = 0x7f0a005f;

  public static final int actionDownUp = 0x7f0a0060;

  public static final int actionUp = 0x7f0a0061;

  public static final int action_bar = 0x7f0a0062;

  public static final int action_bar_activity_content = 0x7f0a0063;

  public static final int action_bar_container = 0x7f0a0064;

  public static final int action_bar_root = 0x7f0a0065;

  public static final int action_bar_spinner = 0x7f0a0066;

  public static final int action_bar_subtitle = 0x7f0a0067;

  public static final int action_bar_title = 0x7f0a0068;

  /**
   * Between action_bar_title at 0x7f0a0068 and action_container at 0x7f0a0072 the values jump by
   * ten. Adjacent declarations can be far apart in value, so a value's position cannot be inferred
   * from its neighbours.
   */
  public static final int action_container = 0x7f0a0072;

  public static final int action_context_bar = 0x7f0a0073;

  public static final int action_divider = 0x7f0a0078;

  /**
   * These three navigation names share one prefix and take consecutive values 0x7f0a007f,
   * 0x7f0a0080 and 0x7f0a0081, following the character order of their last word.
   */
  public static final int action_hubPaymentFragment_to_hubOfferM4uPayment = 0x7f0a007f;

  public static final int action_hubPaymentFragment_to_hubOfferSuccessFragment = 0x7f0a0080;

  public static final int action_hubPaymentFragment_to_hubRecharge = 0x7f0a0081;

  public static final int action_image = 0x7f0a0084;

  public static final int action_info_tooltip = 0x7f0a0085;

  public static final int action_menu_divider = 0x7f0a0087;

  public static final int action_menu_presenter = 0x7f0a0088;

  public static final int action_mode_bar = 0x7f0a0089;

  public static final int action_mode_bar_stub = 0x7f0a008a;

  public static final int action_mode_close_button = 0x7f0a008b;

  public static final int action_open_wallet = 0x7f0a008c;

  public static final int action_text = 0x7f0a0097;

  /**
   * actions follows action_text because '_' sorts before 's'. Its value 0x7f0a0098 stays above
   * action_text's 0x7f0a0097.
   */
  public static final int actions = 0x7f0a0098;

  public static final int activity_chooser_view_content = 0x7f0a009f;

  public static final int activity_hired_service_detail_fl_loading = 0x7f0a00a0;

  public static final int activity_hired_service_detail_group_payment_method = 0x7f0a00a1;

  public static final int activity_hired_service_detail_setup_card_credit = 0x7f0a00a2;

  public static final int activity_hired_service_detail_white_tv_payment_method_setup = 0x7f0a00a3;

  public static final int activity_maps_stuff = 0x7f0a00a4;

  public static final int activity_web_view_toolbar = 0x7f0a00a6;

  public static final int activity_web_view_wv = 0x7f0a00a7;

  public static final int adAndVideoHolder = 0x7f0a00a8;

  public static final int adCloseButton = 0x7f0a00a9;

  public static final int adImageView = 0x7f0a00aa;

  public static final int adSetContainer = 0x7f0a00ab;

  public static final int adStructure = 0x7f0a00ac;

  /**
   * add follows adStructure because uppercase 'S' sorts before lowercase 'd'. Its value is
   * 0x7f0a00ad, one above adStructure's 0x7f0a00ac.
   */
  public static final int add = 0x7f0a00ad;

  public static final int additional_package_btn;
  public static final int additional_package_empty_state = 0x7f0a00b5;

  public static final int additional_package_error_state = 0x7f0a00b6;

  public static final int additional_package_guideline = 0x7f0a00b7;

  public static final int additional_package_loading_state = 0x7f0a00b8;

  public static final int additional_package_recycler_view = 0x7f0a00b9;

  public static final int additional_package_toolbar = 0x7f0a00ba;

  public static final int address_linear_layout;
  public static final int adjust_height = 0x7f0a00c2;

  public static final int adjust_width = 0x7f0a00c3;

  public static final int alertTitle = 0x7f0a00c4;

  public static final int alert_dependent_reduced_internet;
  public static final int aligned = 0x7f0a00c6;

  public static final int all = 0x7f0a00c7;

  public static final int allStates = 0x7f0a00c8;

  /**
   * all_user comes after allStates because 'S' sorts before '_'. A name that extends another keeps
   * the same rule, as all at 0x7f0a00c7 precedes allStates at 0x7f0a00c8.
   */
  public static final int all_user;
  public static final int alter_banking_profile_view_flipper;
  public static final int always = 0x7f0a00ce;

  public static final int android_pay = 0x7f0a00cf;

  public static final int android_pay_dark = 0x7f0a00d0;

  public static final int android_pay_light = 0x7f0a00d1;

  public static final int android_pay_light_with_border = 0x7f0a00d2;

  public static final int androidx_window_activity_scope = 0x7f0a00d3;

  public static final int animateToEnd = 0x7f0a00d4;

  public static final int animateToStart = 0x7f0a00d5;

  public static final int answer_description = 0x7f0a00d6;

  public static final int answer_hyperlinks = 0x7f0a00d7;

  public static final int answer_title = 0x7f0a00d8;

  public static final int antiClockwise = 0x7f0a00d9;

  public static final int anticipate = 0x7f0a00da;

  public static final int appDialogTextview = 0x7f0a00db;

  public static final int app_icon;
  public static final int app_name;
  public static final int appbar = 0x7f0a00de;

  public static final int arc = 0x7f0a00df;

  public static final int arrow_item = 0x7f0a00e1;

  public static final int arrow_protocol_item;
  public static final int arrow_record_protocol_item = 0x7f0a00e3;

  public static final int arrow_result_item = 0x7f0a00e4;

  public static final int asConfigured = 0x7f0a00e5;

  public static final int async = 0x7f0a00ed;

  public static final int auto = 0x7f0a00ef;

  public static final int autoComplete = 0x7f0a00f0;

  public static final int autoCompleteToEnd = 0x7f0a00f1;

  public static final int autoCompleteToStart = 0x7f0a00f2;

  public static final int automatic = 0x7f0a00f3;

  public static final int available_roaming_packages = 0x7f0a00f6;

  public static final int back_evaluation_success = 0x7f0a00f9;

  public static final int back_progress = 0x7f0a00fa;

  public static final int background = 0x7f0a00fb;

  public static final int background_alert = 0x7f0a00fc;

  public static final int badge_notification;
  public static final int balance_history = 0x7f0a0126;

  public static final int banner = 0x7f0a013f;

  public static final int banner_body = 0x7f0a0141;

  public static final int banner_container = 0x7f0a0142;

  public static final int banner_content_root = 0x7f0a0143;

  public static final int banner_image = 0x7f0a0144;

  public static final int banner_root = 0x7f0a0146;

  public static final int banner_title = 0x7f0a0147;

  public static final int banner_title2 = 0x7f0a0148;

  public static final int banner_title3 = 0x7f0a0149;

  public static final int bar_card_alert = 0x7f0a014a;

  public static final int bar_card_banner = 0x7f0a014b;

  public static final int barcode_pix_nav_host_fragment = 0x7f0a014c;

  public static final int barrier = 0x7f0a014d;

  public static final int barrier_loose_service_info = 0x7f0a014e;

  public static final int base_constraint = 0x7f0a014f;

  public static final int base_toolbar = 0x7f0a0150;

  public static final int baseline = 0x7f0a0151;

  public static final int beginning = 0x7f0a0154;

  public static final int benefit_component = 0x7f0a0156;

  public static final int benefit_renew_date_arrow;
  public static final int benefit_renew_date_button;
  public static final int benefit_renew_date_label;
  public static final int benefit_renew_date_shimmer;
  public static final int benefit_renew_date_value;
  public static final int benefits_layout = 0x7f0a015e;

  public static final int bestChoice = 0x7f0a015f;

  public static final int bills_error;
  public static final int block_eight = 0x7f0a0162;

  public static final int block_fifth = 0x7f0a0163;

  public static final int block_first = 0x7f0a0164;

  public static final int block_fourth = 0x7f0a0165;

  public static final int block_nineth = 0x7f0a0166;

  public static final int block_secound = 0x7f0a0167;

  public static final int block_seventh = 0x7f0a0168;

  public static final int block_sixth = 0x7f0a0169;

  public static final int block_tenth = 0x7f0a016a;

  public static final int block_third = 0x7f0a016b;

  public static final int block_zero = 0x7f0a016c;

  public static final int blocked_line_buton;
  public static final int blocked_line_message_caption;
  public static final int blocked_line_message_text;
  public static final int blocked_line_spacer;
  public static final int blocking = 0x7f0a0171;

  public static final int blue = 0x7f0a0172;

  public static final int blue_border = 0x7f0a0178;

  public static final int body_scroll = 0x7f0a017a;

  public static final int book_now = 0x7f0a017b;

  public static final int bottom = 0x7f0a017c;

  public static final int bottom_sheet_progress_bar = 0x7f0a0181;

  public static final int bottom_sheet_progress_bar_downgrade = 0x7f0a0182;

  public static final int bounce = 0x7f0a0183;

  public static final int box_card_banner = 0x7f0a0187;

  public static final int browser_actions_header_text = 0x7f0a0188;

  public static final int browser_actions_menu_item_icon = 0x7f0a0189;

  public static final int browser_actions_menu_item_text = 0x7f0a018a;

  public static final int browser_actions_menu_items = 0x7f0a018b;

  public static final int browser_actions_menu_view = 0x7f0a018c;

  public static final int btAccessAgain = 0x7f0a018d;

  public static final int btActivityTutorialButtonArea = 0x7f0a018e;

  public static final int btActivityTutorialSkip;
  public static final int btChangePasswordCancelPassword;
  public static final int btChangePasswordSavePassword;
  public static final int btFragmentSelneNixConfirmBankDetailsBack;
  public static final int btFragmentSelneNixConfirmBankDetailsConfirm;
  public static final int btFragmentSelneNixStimulusJump;
  public static final int btFragmentSelneNixStimulusMigrate;
  public static final int btFragmentSelneNixSuccessClose;
  public static final int btMoreDetails;
  public static final int btSearchProtocolByIntervalConfirm = 0x7f0a0198;

  public static final int btSearchProtocolByIntervalConfirmLoading = 0x7f0a0199;

  public static final int btSearchProtocolByIntervalEmptyNewSearch = 0x7f0a019a;

  public static final int btSearchProtocolEmptyNewSearch = 0x7f0a019b;

  public static final int btSearchProtocolResultNew = 0x7f0a019c;

  public static final int btSeeOldMessage = 0x7f0a019d;

  public static final int btUpdatePasswordDigital;
  public static final int bt_change_plan;
  public static final int bt_continue;
  public static final int bt_continue_login_default = 0x7f0a01a4;

  public static final int bt_continue_login_seamless = 0x7f0a01a6;

  public static final int bt_detail_summary_bill_dialog_close;
  public static final int bt_detail_summary_bill_dialog_send;
  public static final int bt_fragment_alter_banking_profile_confirm;
  /**
   * btnHirePackage follows the bt_ names because '_' sorts before 'n'. The btn_ group then follows
   * btnReturn for the same reason.
   */
  public static final int btnHirePackage = 0x7f0a01c1;

  public static final int btnReactivate;
  public static final int btnReturn = 0x7f0a01c5;

  public static final int btn_accept;
  public static final int btn_jallerio;
  public static final int btn_approve_dependent;
  public static final int btn_ask_internet_for_the_holder;
  public static final int btn_bottom_sheet = 0x7f0a01ce;

  public static final int btn_bottom_sheet_downgrade = 0x7f0a01cf;

  public static final int btn_cancel;
  public static final int btn_cancel_account_address;
  public static final int btn_cancel_pix = 0x7f0a01d2;

  public static final int btn_change_password = 0x7f0a01d3;

  public static final int btn_close = 0x7f0a01d4;

  public static final int btn_close_bottom_sheet;
  public static final int btn_confirm;
  public static final int btn_confirm_dependent;
  public static final int btn_continue;
  public static final int btn_contract_loose_service;
  public static final int btn_contract_services;
  public static final int btn_copy_code_pix = 0x7f0a01de;

  public static final int btn_custom_error_blue_big_size = 0x7f0a01df;

  public static final int btn_custom_error_blue_half_size = 0x7f0a01e0;

  public static final int btn_custom_error_white_big_size = 0x7f0a01e1;

  public static final int btn_custom_error_white_half_size = 0x7f0a01e2;

  public static final int btn_deny_dependent;
  public static final int btn_fechar_evaluation_digital;
  public static final int btn_fechar_response_evaluation_digital;
  public static final int btn_fired_service_cancel = 0x7f0a01eb;

  public static final int btn_nao_evaluation_digital;
  public static final int btn_ok = 0x7f0a01f6;

  public static final int btn_ok_terms_permission = 0x7f0a01f7;

  public static final int btn_refuse_dependent;
  public static final int btn_savePayment = 0x7f0a01ff;

  public static final int btn_savePushConfig;
  public static final int btn_save_account_address;
  public static final int btn_save_limit;
  public static final int btn_send_sms = 0x7f0a0204;

  public static final int btn_send_whatsapp = 0x7f0a0205;

  public static final int btn_show_dependent;
  public static final int btn_sign_in = 0x7f0a0208;

  public static final int btn_sim_evaluation_digital;
  public static final int btn_stories_promotion;
  public static final int btn_terms = 0x7f0a020d;

  public static final int buttom_negotiate_with_us;
  /**
   * The bare name button precedes buttonAdd, and the button_ names come only after buttonPanel
   * because uppercase sorts before '_'. Hence button_activate_card at 0x7f0a0218 is above
   * buttonPanel at 0x7f0a0216.
   */
  public static final int button = 0x7f0a0213;

  public static final int buttonAdd = 0x7f0a0214;

  public static final int buttonOk = 0x7f0a0215;

  public static final int buttonPanel = 0x7f0a0216;

  public static final int button_activate_card = 0x7f0a0218;

  public static final int button_alert_banner = 0x7f0a0219;

  public static final int button_card_banner = 0x7f0a021a;

  public static final int button_close_advert = 0x7f0a021c;

  public static final int button_evaluation = 0x7f0a021d;

  public static final int button_evaluation_success = 0x7f0a021e;

  public static final int button_include_card = 0x7f0a021f;

  public static final int button_label = 0x7f0a0220;

  public static final int button_no_need_evaluation = 0x7f0a0222;

  public static final int button_panel = 0x7f0a0223;

  public static final int button_pay = 0x7f0a0224;

  public static final int button_payment = 0x7f0a0225;

  public static final int button_print_slip = 0x7f0a0226;

  public static final int button_remove_card = 0x7f0a0227;

  public static final int button_send_email = 0x7f0a0228;

  public static final int button_send_sms = 0x7f0a0229;

  public static final int button_yes_need_evaluation = 0x7f0a022a;

  public static final int buyButton = 0x7f0a022b;

  public static final int buy_now = 0x7f0a022c;

  public static final int buy_with = 0x7f0a022d;

  public static final int buy_with_google = 0x7f0a022e;

  public static final int caSearchProtocolByInterval = 0x7f0a022f;

  public static final int calendar = 0x7f0a0231;

  public static final int callMeasure = 0x7f0a0237;

  public static final int calligraphy_tag_id = 0x7f0a0238;

  public static final int camera_container = 0x7f0a0239;

  public static final int cancel_action = 0x7f0a023d;

  public static final int cancel_button = 0x7f0a023e;

  public static final int card = 0x7f0a0244;

  public static final int cardLoadFailed;
  public static final int cardLoadFailed_two;
  public static final int cardMessageNoApproved;
  public static final int cardMessageNoPending = 0x7f0a024c;

  /**
   * cardView at 0x7f0a024e sorts before every card_ name because 'V' sorts before '_'. This is why
   * card_alert only starts at 0x7f0a0268.
   */
  public static final int cardView = 0x7f0a024e;

  public static final int card_alert = 0x7f0a0268;

  public static final int card_alert_recharge_payment_options;
  public static final int card_benefits_all_digital;
  public static final int card_benefits_master_digital;
  public static final int card_brand = 0x7f0a0279;

  public static final int card_consult_recharge;
  public static final int card_content_root = 0x7f0a027b;

  public static final int card_date = 0x7f0a0288;

  public static final int card_expanable_recharge_payment_option;
  public static final int card_expandable;
  public static final int card_expandable_all = 0x7f0a028f;

  public static final int card_family_manager_btn;
  public static final int card_family_minutes;
  public static final int card_ic_warning = 0x7f0a029b;

  public static final int card_img = 0x7f0a029c;

  public static final int card_item_benefit_family = 0x7f0a029f;

  public static final int card_list = 0x7f0a02ba;

  public static final int card_loose_service;
  public static final int card_message_no_dependent_approved_iv_warning = 0x7f0a02bd;

  public static final int card_message_no_dependent_approved_ll_container = 0x7f0a02be;

  public static final int card_message_no_dependent_approved_message_layout;
  public static final int card_message_no_dependent_approved_message_rv_messages;
  public static final int card_message_no_dependent_approved_tv_request;
  public static final int card_message_no_dependent_approved_tv_warning = 0x7f0a02c2;

  public static final int card_message_no_dependent_pending_iv_warning = 0x7f0a02c3;

  public static final int card_message_no_dependent_pending_tv_warning = 0x7f0a02c4;

  public static final int card_minute_consumption;
  public static final int card_name = 0x7f0a02c7;

  public static final int card_notification_webview;
  public static final int card_notification_webview_frame_layout;
  public static final int card_notification_webview_message_error;
  public static final int card_notification_webview_progress_bar_loading;
  public static final int card_notification_webview_toolbar;
  public static final int card_notification_webview_toolbar_title;
  public static final int card_number = 0x7f0a02d0;

  public static final int card_plan_basic_services = 0x7f0a02d7;

  public static final int card_plan_detail_benefits_family;
  public static final int card_plan_detail_benefits_items_family;
  public static final int card_root = 0x7f0a02e1;

  public static final int card_service_default = 0x7f0a02e4;

  public static final int card_sms_consumption;
  public static final int card_stories;
  public static final int card_unlimited_apps = 0x7f0a02e7;

  public static final int card_unlimited_apps_benefits;
  public static final int card_view = 0x7f0a02f5;

  public static final int card_view_alert_dependent = 0x7f0a02f6;

  public static final int card_voice_consumption;
  public static final int carousel_deeplink_progress_bar = 0x7f0a02fc;

  public static final int carousel_deeplink_webview = 0x7f0a02fd;

  public static final int carousel_red_line = 0x7f0a02ff;

  public static final int carousel_view_progress_bar = 0x7f0a0300;

  public static final int carryVelocity = 0x7f0a0301;

  public static final int category = 0x7f0a0302;

  public static final int category_offer_arrow_back_image_view = 0x7f0a0303;

  public static final int category_offer_error_component = 0x7f0a0304;

  public static final int category_offer_recycler_view = 0x7f0a0305;

  public static final int category_offer_title_text_view = 0x7f0a0306;

  public static final int category_spinner = 0x7f0a0307;

  public static final int cb_accept_term_of_use;
  public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile;
  public static final int cb_keep_connected = 0x7f0a030c;

  public static final int cb_online_bill;
  public static final int cb_package_terms_of_use;
  public static final int ccv_card_expandable_children;
  public static final int cd_loyalty;
  public static final int center = 0x7f0a0315;

  public static final int centerCrop = 0x7f0a0316;

  public static final int centerInside = 0x7f0a0317;

  public static final int center_horizontal = 0x7f0a0319;

  public static final int center_vertical = 0x7f0a031a;

  public static final int cep_search = 0x7f0a031c;

  public static final int chain = 0x7f0a0320;

  public static final int chain2 = 0x7f0a0321;

  public static final int change_account_type_image;
  public static final int change_account_type_item_wrapper;
  public static final int change_account_type_label;
  public static final int change_account_type_progress;
  public static final int change_payment_type_image;
  public static final int change_plan_barrier = 0x7f0a0337;

  public static final int change_plan_error;
  public static final int change_plan_recycler;
  public static final int change_plan_subtitle = 0x7f0a033a;

  public static final int channel;
  public static final int channel_label = 0x7f0a033c;

  public static final int chatBotErrorView;
  public static final int chatBotLoadingView;
  public static final int chatList = 0x7f0a0344;

  public static final int chat_arrow_right = 0x7f0a0345;

  public static final int chat_button_evaluation = 0x7f0a0346;

  public static final int chat_header_evaluation = 0x7f0a0347;

  public static final int chat_message_evaluation = 0x7f0a0348;

  public static final int chat_microphone = 0x7f0a0349;

  public static final int chat_need_evaluation = 0x7f0a034a;

  public static final int chat_recommend_evaluation = 0x7f0a034b;

  public static final int chat_scroll_evaluation = 0x7f0a034c;

  public static final int chat_trash = 0x7f0a034d;

  public static final int chat_voice = 0x7f0a034e;

  public static final int checkbox = 0x7f0a0354;

  public static final int checked = 0x7f0a0355;

  public static final int chip = 0x7f0a0356;

  /**
   * chip1, chip2 and chip3 are 0x7f0a0357, 0x7f0a0358 and 0x7f0a0359, directly after chip at
   * 0x7f0a0356. chip_group follows at 0x7f0a035a because digits sort before '_'.
   */
  public static final int chip1 = 0x7f0a0357;

  public static final int chip2 = 0x7f0a0358;

  public static final int chip3 = 0x7f0a0359;

  public static final int chip_group = 0x7f0a035a;

  public static final int chooseSuccessFragment = 0x7f0a035b;

  public static final int chpKeyword = 0x7f0a035c;

  public static final int chronometer = 0x7f0a035d;

  public static final int chronometerChatVoice = 0x7f0a035e;

  public static final int ciActivityTutorialSteps;
  public static final int circle_center = 0x7f0a0360;

  public static final int circularProgressbar = 0x7f0a0361;

  public static final int clActivityTutorialContainer = 0x7f0a0364;

  public static final int clBalloon = 0x7f0a0365;

  public static final int clPelbeZa = 0x7f0a0366;

  public static final int clBarCode = 0x7f0a0367;
}
