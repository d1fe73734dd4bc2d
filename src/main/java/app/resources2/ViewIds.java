/*
 * Supplies view identifiers as public static final int fields of one final class that has no
 * methods, so callers simply read a field such as ViewIds.clBody. Fields written with a literal
 * are compile-time constants that javac copies into every class that uses them. Those literals are
 * in hex up to clBarCode, in decimal from there to tvTitle, and in hex again from tvTopicTitle
 * onward. Fields declared without a value are blank finals that the static initializer at the end
 * fills in, so their values exist only once this class has been initialized at run time. Every
 * value, hex or decimal, lies between 0x7f0a0000 and 0x7f0a1552.
 */
package app.resources2;

/**
 * Resource ID constants, mapping view names to their integer identifiers.
 */
public final class ViewIds {
  /**
   * 0x7f0a0000 is 2131361792 in decimal and is the smallest value in the class, so any decimal
   * literal below can be checked by subtracting 2131361792 and converting the rest to hex. For
   * example, clBody's 2131362664 leaves 872, which is 0x368, so clBody is 0x7f0a0368. The top byte
   * 0x7f keeps the sign bit clear, so every value here is a positive int below Integer.MAX_VALUE,
   * 2147483647.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * The hex literals at the top step up by one entry each: ALT is 0x0000, BOTTOM_END is 0x0001 and
   * BOTTOM_START is 0x0002 in the low half. The run breaks a few fields further down. Declaration
   * order and the low 16 bits agree here, but nothing in the language ties the two together.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int Bornday = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  public static final int CardNumber = 0x7f0a0005;

  public static final int Cep = 0x7f0a0006;

  public static final int Cnpj = 0x7f0a0007;

  /**
   * Cpf jumps to 0x7f0a0009 although Cnpj just above holds 0x7f0a0007, so the offsets are not
   * dense. Code cannot derive one identifier by adding one to another and has to read the named
   * field instead.
   */
  public static final int Cpf = 0x7f0a0009;

  public static final int ExpirationDate = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int FragmentMQuatroUBarcodeWebView = 0x7f0a000d;

  /**
   * META is 0x7f0a0011, four above FragmentMQuatroUBarcodeWebView at 0x7f0a000d. This is another
   * jump in the sequence that any lookup by arithmetic would trip over.
   */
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

  /**
   * accessibility_action_clickable_span takes 0x7f0a001f, directly before the
   * accessibility_custom_action run that begins at 0x7f0a0020.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The accessibility_custom_action fields take 0x7f0a0020 through 0x7f0a003f, thirty-two values
   * for the suffixes 0 to 31. They are assigned in the text order of the names rather than by the
   * number: _0 is 0x20, _1 is 0x21, and then _10 is 0x22.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  /**
   * Because _10 follows _1 in name order, it holds 0x7f0a0022. Computing
   * accessibility_custom_action_0 + n therefore works only for n of 0 and 1; for n = 2 the sum
   * gives 0x22, which is _10, not _2.
   */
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

  /**
   * _2 lands at 0x7f0a002c, after _19 at 0x7f0a002b, the second place where suffix order and value
   * order part. A table indexed by the suffix has to list the fields explicitly.
   */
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

  /**
   * _3 is 0x7f0a0037, after _29 at 0x7f0a0036. _30 and _31 then take 0x38 and 0x39 before _4
   * resumes at 0x3a.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  /**
   * _9 closes the run at 0x7f0a003f, offset 63. The next field, account_information_list, gets
   * 2131361859 from the static initializer, which is offset 67, or 0x7f0a0043.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * First of the blank finals. Java requires each static final without an initializer to be
   * assigned exactly once in a static initializer, so the block at the end sets this one to
   * 2131361859, or 0x7f0a0043. Such a field is not a constant expression: unlike the fields
   * written with a literal, it cannot serve as a case label in a switch or as an annotation value.
   */
  public static final int account_information_list;
  /**
   * account_type_arrow through account_types get 2131361862 to 2131361868 in the static block,
   * which is 0x7f0a0046 to 0x7f0a004c. They are one apart each, so these seven fields form a
   * consecutive run.
   */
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
   * This literal, 0x7f0a0050, sits inside a run of blank finals. act_config_limit_master_container
   * above is set later to 2131361871 (0x7f0a004f) and act_config_limit_value below to 2131361873
   * (0x7f0a0051). Fields written inline and those filled in later therefore form one rising
   * sequence.
   */
  public static final int act_config_limit_toolbar = 0x7f0a0050;

  public static final int act_config_limit_value;
  public static final int act_config_limit_value_title;
  public static final int act_config_text;
  /**
   * Set in the static block to 2131361876, or 0x7f0a0054, one below the inline 0x7f0a0055 of
   * act_member_detail_toolbar.
   */
  public static final int act_member_detail_product_error;
  public static final int act_member_detail_toolbar = 0x7f0a0055;

  /**
   * act_member_product_list and its _loading sibling receive 2131361878 and 2131361879, or
   * 0x7f0a0056 and 0x7f0a0057, right after the toolbar field.
   */
  public static final int act_member_product_list;
  public static final int act_member_product_list_loading;
  public static final int act_product_detail_btn;
  public static final int act_product_detail_description;
  public static final int act_product_detail_divider = 0x7f0a005a;

  /**
   * Gets 2131361883 later, or 0x7f0a005b, which falls between act_product_detail_divider at
   * 0x7f0a005a and act_product_detail_toolbar at 0x7f0a005c.
   */
  public static final int act_product_detail_price;
  public static final int act_product_detail_toolbar = 0x7f0a005c;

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
   * action_container is 0x7f0a0072, while action_bar_title just above is 0x7f0a0068, a step of ten
   * in the values.
   */
  public static final int action_container = 0x7f0a0072;

  public static final int action_context_bar = 0x7f0a0073;

  public static final int action_divider = 0x7f0a0078;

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

  public static final int add = 0x7f0a00ad;

  /**
   * Filled with 2131361972, or 0x7f0a00b4, one below additional_package_empty_state at 0x7f0a00b5.
   * The additional_package_ fields therefore run from 0xb4 through 0xba without a break.
   */
  public static final int additional_package_btn;
  public static final int additional_package_empty_state = 0x7f0a00b5;

  public static final int additional_package_error_state = 0x7f0a00b6;

  public static final int additional_package_guideline = 0x7f0a00b7;

  public static final int additional_package_loading_state = 0x7f0a00b8;

  public static final int additional_package_recycler_view = 0x7f0a00b9;

  public static final int additional_package_toolbar = 0x7f0a00ba;

  /**
   * Receives 2131361981, or 0x7f0a00bd, between additional_package_toolbar at 0x7f0a00ba and
   * adjust_height at 0x7f0a00c2.
   */
  public static final int address_linear_layout;
  public static final int adjust_height = 0x7f0a00c2;

  public static final int adjust_width = 0x7f0a00c3;

  public static final int alertTitle = 0x7f0a00c4;

  /**
   * Set to 2131361989 in the static block, which is 0x7f0a00c5, between alertTitle at 0x7f0a00c4
   * and aligned at 0x7f0a00c6.
   */
  public static final int alert_dependent_reduced_internet;
  public static final int aligned = 0x7f0a00c6;

  public static final int all = 0x7f0a00c7;

  public static final int allStates = 0x7f0a00c8;

  /**
   * all_user becomes 2131361993 (0x7f0a00c9) and alter_banking_profile_view_flipper becomes
   * 2131361997 (0x7f0a00cd). Both come after allStates at 0x7f0a00c8 and before always at
   * 0x7f0a00ce.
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

  /**
   * app_icon and app_name are set later to 2131362012 and 2131362013, or 0x7f0a00dc and
   * 0x7f0a00dd. Together with appbar's inline 0x7f0a00de, the three are consecutive.
   */
  public static final int app_icon;
  public static final int app_name;
  public static final int appbar = 0x7f0a00de;

  public static final int arc = 0x7f0a00df;

  public static final int arrow_item = 0x7f0a00e1;

  /**
   * Assigned 2131362018, or 0x7f0a00e2, between arrow_item at 0x7f0a00e1 and
   * arrow_record_protocol_item at 0x7f0a00e3.
   */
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

  /**
   * Gets 2131362045, or 0x7f0a00fd, one above background_alert at 0x7f0a00fc.
   */
  public static final int badge_notification;
  /**
   * balance_history at 0x7f0a0126 is 2131362086 in decimal. The values jump here from 0xfd to
   * 0x126, a step of 41.
   */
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

  /**
   * The five benefit_renew_date_ fields receive 2131362136 to 2131362140, or 0x7f0a0158 to
   * 0x7f0a015c. They fall between benefit_component at 0x7f0a0156 and benefits_layout at
   * 0x7f0a015e.
   */
  public static final int benefit_renew_date_arrow;
  public static final int benefit_renew_date_button;
  public static final int benefit_renew_date_label;
  public static final int benefit_renew_date_shimmer;
  public static final int benefit_renew_date_value;
  public static final int benefits_layout = 0x7f0a015e;

  public static final int bestChoice = 0x7f0a015f;

  /**
   * bills_error gets 2131362144, or 0x7f0a0160, after bestChoice at 0x7f0a015f and before
   * block_eight at 0x7f0a0162.
   */
  public static final int bills_error;
  /**
   * The block_ fields carry 0x7f0a0162 to 0x7f0a016c in the text order of their names, so
   * block_eight comes first and block_zero last. The value says nothing about the number word in
   * the name.
   */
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

  /**
   * The four blocked_line_ fields become 2131362157 to 2131362160, or 0x7f0a016d to 0x7f0a0170,
   * leaving blocking's inline 0x7f0a0171 as the next value.
   */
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

  /**
   * Nine blank finals, from btActivityTutorialSkip to btMoreDetails, take 2131362191 to
   * 2131362199, or 0x7f0a018f to 0x7f0a0197. They fit between btActivityTutorialButtonArea at
   * 0x7f0a018e and btSearchProtocolByIntervalConfirm at 0x7f0a0198.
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
  public static final int btSearchProtocolByIntervalConfirm = 0x7f0a0198;

  public static final int btSearchProtocolByIntervalConfirmLoading = 0x7f0a0199;

  public static final int btSearchProtocolByIntervalEmptyNewSearch = 0x7f0a019a;

  public static final int btSearchProtocolEmptyNewSearch = 0x7f0a019b;

  public static final int btSearchProtocolResultNew = 0x7f0a019c;

  public static final int btSeeOldMessage = 0x7f0a019d;

  /**
   * btUpdatePasswordDigital gets 2131362207, or 0x7f0a019f, two past btSeeOldMessage at
   * 0x7f0a019d.
   */
  public static final int btUpdatePasswordDigital;
  /**
   * bt_change_plan and bt_continue are set to 2131362210 and 2131362211, or 0x7f0a01a2 and
   * 0x7f0a01a3, right before bt_continue_login_default at 0x7f0a01a4.
   */
  public static final int bt_change_plan;
  public static final int bt_continue;
  public static final int bt_continue_login_default = 0x7f0a01a4;

  public static final int bt_continue_login_seamless = 0x7f0a01a6;

  /**
   * The two bt_detail_summary_bill_dialog_ fields take 2131362215 and 2131362216, or 0x7f0a01a7
   * and 0x7f0a01a8, one above bt_continue_login_seamless at 0x7f0a01a6.
   */
  public static final int bt_detail_summary_bill_dialog_close;
  public static final int bt_detail_summary_bill_dialog_send;
  /**
   * Assigned 2131362220, or 0x7f0a01ac. The next inline value, btnHirePackage at 0x7f0a01c1, is 21
   * higher.
   */
  public static final int bt_fragment_alter_banking_profile_confirm;
  public static final int btnHirePackage = 0x7f0a01c1;

  /**
   * btnReactivate becomes 2131362244, or 0x7f0a01c4, between btnHirePackage at 0x7f0a01c1 and
   * btnReturn at 0x7f0a01c5.
   */
  public static final int btnReactivate;
  public static final int btnReturn = 0x7f0a01c5;

  /**
   * btn_accept is set to 2131362248 (0x7f0a01c8). The three fields after it follow at 0x7f0a01ca,
   * 0x7f0a01cb and 0x7f0a01cc, all before btn_bottom_sheet's inline 0x7f0a01ce.
   */
  public static final int btn_accept;
  public static final int btn_jallerio;
  public static final int btn_approve_dependent;
  public static final int btn_ask_internet_for_the_holder;
  public static final int btn_bottom_sheet = 0x7f0a01ce;

  public static final int btn_bottom_sheet_downgrade = 0x7f0a01cf;

  /**
   * btn_cancel and btn_cancel_account_address get 2131362256 and 2131362257, or 0x7f0a01d0 and
   * 0x7f0a01d1. With btn_cancel_pix at 0x7f0a01d2, the three cancel fields are consecutive.
   */
  public static final int btn_cancel;
  public static final int btn_cancel_account_address;
  public static final int btn_cancel_pix = 0x7f0a01d2;

  public static final int btn_change_password = 0x7f0a01d3;

  public static final int btn_close = 0x7f0a01d4;

  /**
   * btn_close_bottom_sheet receives 2131362261, or 0x7f0a01d5, one after btn_close's inline
   * 0x7f0a01d4.
   */
  public static final int btn_close_bottom_sheet;
  /**
   * btn_confirm, btn_confirm_dependent, btn_continue and btn_contract_loose_service land on
   * 0x7f0a01d6, 0x7f0a01d8, 0x7f0a01da and 0x7f0a01dc, two apart. btn_contract_services then lands
   * on 0x7f0a01dd, one below btn_copy_code_pix at 0x7f0a01de.
   */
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

  /**
   * btn_deny_dependent becomes 2131362275, or 0x7f0a01e3. The two btn_fechar_ fields become
   * 0x7f0a01e8 and 0x7f0a01ea, all below btn_fired_service_cancel at 0x7f0a01eb.
   */
  public static final int btn_deny_dependent;
  public static final int btn_fechar_evaluation_digital;
  public static final int btn_fechar_response_evaluation_digital;
  public static final int btn_fired_service_cancel = 0x7f0a01eb;

  /**
   * Assigned 2131362292, or 0x7f0a01f4, two below btn_ok at 0x7f0a01f6.
   */
  public static final int btn_nao_evaluation_digital;
  public static final int btn_ok = 0x7f0a01f6;

  public static final int btn_ok_terms_permission = 0x7f0a01f7;

  /**
   * btn_refuse_dependent gets 2131362299, or 0x7f0a01fb, below btn_savePayment at 0x7f0a01ff.
   */
  public static final int btn_refuse_dependent;
  public static final int btn_savePayment = 0x7f0a01ff;

  /**
   * btn_savePushConfig is set to 2131362304, offset 512, which is 0x7f0a0200. It is the first
   * value here whose low half passes 0x1ff, and it still shares the 0x7f0a upper half with every
   * other field.
   */
  public static final int btn_savePushConfig;
  public static final int btn_save_account_address;
  /**
   * btn_save_account_address and btn_save_limit get 0x7f0a0201 and 0x7f0a0202 (2131362305 and
   * 2131362306), before btn_send_sms at 0x7f0a0204.
   */
  public static final int btn_save_limit;
  public static final int btn_send_sms = 0x7f0a0204;

  public static final int btn_send_whatsapp = 0x7f0a0205;

  /**
   * btn_show_dependent becomes 2131362311, or 0x7f0a0207, one under btn_sign_in at 0x7f0a0208.
   * btn_sim_evaluation_digital and btn_stories_promotion then get 0x7f0a020a and 0x7f0a020b.
   */
  public static final int btn_show_dependent;
  public static final int btn_sign_in = 0x7f0a0208;

  public static final int btn_sim_evaluation_digital;
  public static final int btn_stories_promotion;
  public static final int btn_terms = 0x7f0a020d;

  /**
   * Filled with 2131362322, or 0x7f0a0212, directly before button at 0x7f0a0213.
   */
  public static final int buttom_negotiate_with_us;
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

  /**
   * cardLoadFailed, cardLoadFailed_two and cardMessageNoApproved take 2131362377 to 2131362379, or
   * 0x7f0a0249 to 0x7f0a024b. cardMessageNoPending's inline 0x7f0a024c continues the run.
   */
  public static final int cardLoadFailed;
  public static final int cardLoadFailed_two;
  public static final int cardMessageNoApproved;
  public static final int cardMessageNoPending = 0x7f0a024c;

  public static final int cardView = 0x7f0a024e;

  public static final int card_alert = 0x7f0a0268;

  /**
   * Assigned 2131362409, or 0x7f0a0269, one after card_alert at 0x7f0a0268.
   */
  public static final int card_alert_recharge_payment_options;
  /**
   * card_benefits_all_digital and card_benefits_master_digital become 0x7f0a0277 and 0x7f0a0278,
   * just below card_brand at 0x7f0a0279.
   */
  public static final int card_benefits_all_digital;
  public static final int card_benefits_master_digital;
  public static final int card_brand = 0x7f0a0279;

  /**
   * Set to 2131362426, or 0x7f0a027a, between card_brand at 0x7f0a0279 and card_content_root at
   * 0x7f0a027b.
   */
  public static final int card_consult_recharge;
  public static final int card_content_root = 0x7f0a027b;

  public static final int card_date = 0x7f0a0288;

  /**
   * card_expanable_recharge_payment_option and card_expandable receive 0x7f0a028d and 0x7f0a028e,
   * so they sit two and one below card_expandable_all's inline 0x7f0a028f.
   */
  public static final int card_expanable_recharge_payment_option;
  public static final int card_expandable;
  public static final int card_expandable_all = 0x7f0a028f;

  /**
   * card_family_manager_btn and card_family_minutes are set to 2131362448 and 2131362449, or
   * 0x7f0a0290 and 0x7f0a0291.
   */
  public static final int card_family_manager_btn;
  public static final int card_family_minutes;
  public static final int card_ic_warning = 0x7f0a029b;

  public static final int card_img = 0x7f0a029c;

  public static final int card_item_benefit_family = 0x7f0a029f;

  public static final int card_list = 0x7f0a02ba;

  /**
   * card_loose_service gets 2131362491, or 0x7f0a02bb, one after card_list at 0x7f0a02ba.
   */
  public static final int card_loose_service;
  public static final int card_message_no_dependent_approved_iv_warning = 0x7f0a02bd;

  public static final int card_message_no_dependent_approved_ll_container = 0x7f0a02be;

  /**
   * These three blank finals get 0x7f0a02bf to 0x7f0a02c1 and sit between two inline fields of the
   * same card_message_no_dependent_approved_ group, _ll_container at 0x7f0a02be and _tv_warning at
   * 0x7f0a02c2. Counting _iv_warning at 0x7f0a02bd, the group is one consecutive run of six.
   */
  public static final int card_message_no_dependent_approved_message_layout;
  public static final int card_message_no_dependent_approved_message_rv_messages;
  public static final int card_message_no_dependent_approved_tv_request;
  public static final int card_message_no_dependent_approved_tv_warning = 0x7f0a02c2;

  public static final int card_message_no_dependent_pending_iv_warning = 0x7f0a02c3;

  public static final int card_message_no_dependent_pending_tv_warning = 0x7f0a02c4;

  /**
   * card_minute_consumption becomes 2131362501, or 0x7f0a02c5, after the pending group's
   * 0x7f0a02c4 and before card_name at 0x7f0a02c7.
   */
  public static final int card_minute_consumption;
  public static final int card_name = 0x7f0a02c7;

  /**
   * The six card_notification_webview fields get 2131362506 to 2131362511, or 0x7f0a02ca to
   * 0x7f0a02cf, ending one below card_number's inline 0x7f0a02d0.
   */
  public static final int card_notification_webview;
  public static final int card_notification_webview_frame_layout;
  public static final int card_notification_webview_message_error;
  public static final int card_notification_webview_progress_bar_loading;
  public static final int card_notification_webview_toolbar;
  public static final int card_notification_webview_toolbar_title;
  public static final int card_number = 0x7f0a02d0;

  public static final int card_plan_basic_services = 0x7f0a02d7;

  /**
   * card_plan_detail_benefits_family and its _items_ sibling receive 0x7f0a02d8 and 0x7f0a02d9,
   * one and two after card_plan_basic_services at 0x7f0a02d7.
   */
  public static final int card_plan_detail_benefits_family;
  public static final int card_plan_detail_benefits_items_family;
  public static final int card_root = 0x7f0a02e1;

  public static final int card_service_default = 0x7f0a02e4;

  /**
   * card_sms_consumption and card_stories become 0x7f0a02e5 and 0x7f0a02e6, so card_unlimited_apps
   * at 0x7f0a02e7 follows straight on.
   */
  public static final int card_sms_consumption;
  public static final int card_stories;
  public static final int card_unlimited_apps = 0x7f0a02e7;

  /**
   * Set to 2131362536, or 0x7f0a02e8, one above card_unlimited_apps. card_view then jumps to
   * 0x7f0a02f5.
   */
  public static final int card_unlimited_apps_benefits;
  public static final int card_view = 0x7f0a02f5;

  public static final int card_view_alert_dependent = 0x7f0a02f6;

  /**
   * card_voice_consumption receives 2131362554, or 0x7f0a02fa, two below
   * carousel_deeplink_progress_bar at 0x7f0a02fc.
   */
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

  /**
   * cb_accept_term_of_use becomes 0x7f0a0308, and the long cb_fragment_ field below becomes
   * 0x7f0a030a once the static block runs. Both are under cb_keep_connected at 0x7f0a030c.
   */
  public static final int cb_accept_term_of_use;
  public static final int cb_fragment_alter_banking_profile_accept_alter_bank_profile;
  public static final int cb_keep_connected = 0x7f0a030c;

  /**
   * cb_online_bill, cb_package_terms_of_use, ccv_card_expandable_children and cd_loyalty become
   * 0x7f0a030f, 0x7f0a0310, 0x7f0a0312 and 0x7f0a0313, ahead of center at 0x7f0a0315.
   */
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

  /**
   * The four change_account_type_ fields take 2131362599 to 2131362602, or 0x7f0a0327 to
   * 0x7f0a032a. change_payment_type_image then jumps to 0x7f0a0336.
   */
  public static final int change_account_type_image;
  public static final int change_account_type_item_wrapper;
  public static final int change_account_type_label;
  public static final int change_account_type_progress;
  public static final int change_payment_type_image;
  public static final int change_plan_barrier = 0x7f0a0337;

  /**
   * change_plan_error and change_plan_recycler are 0x7f0a0338 and 0x7f0a0339. With
   * change_plan_barrier at 0x7f0a0337 and change_plan_subtitle at 0x7f0a033a, the change_plan_
   * group is consecutive.
   */
  public static final int change_plan_error;
  public static final int change_plan_recycler;
  public static final int change_plan_subtitle = 0x7f0a033a;

  /**
   * channel gets 2131362619, or 0x7f0a033b, one below channel_label at 0x7f0a033c.
   */
  public static final int channel;
  public static final int channel_label = 0x7f0a033c;

  /**
   * chatBotErrorView and chatBotLoadingView receive 0x7f0a0342 and 0x7f0a0343, two and one below
   * chatList at 0x7f0a0344.
   */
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

  public static final int chip1 = 0x7f0a0357;

  public static final int chip2 = 0x7f0a0358;

  public static final int chip3 = 0x7f0a0359;

  public static final int chip_group = 0x7f0a035a;

  public static final int chooseSuccessFragment = 0x7f0a035b;

  public static final int chpKeyword = 0x7f0a035c;

  public static final int chronometer = 0x7f0a035d;

  public static final int chronometerChatVoice = 0x7f0a035e;

  /**
   * ciActivityTutorialSteps is set to 2131362655, or 0x7f0a035f, directly before circle_center at
   * 0x7f0a0360.
   */
  public static final int ciActivityTutorialSteps;
  public static final int circle_center = 0x7f0a0360;

  public static final int circularProgressbar = 0x7f0a0361;

  public static final int clActivityTutorialContainer = 0x7f0a0364;

  public static final int clBalloon = 0x7f0a0365;

  public static final int clPelbeZa = 0x7f0a0366;

  public static final int clBarCode = 0x7f0a0367;
    // View ID constants. Fields declared here without an initializer are assigned elsewhere in this class.
  public static final int clBody = 2131362664;

  /**
   * From here the literals are decimal. 2131362665 minus 2131361792 is 873, or 0x369, so this
   * field is 0x7f0a0369, following clBarCode at 0x7f0a0367 and clBody at 0x7f0a0368. Decimal and
   * hex literals of the same value compile to the same int.
   */
  public static final int clChangePasswordFieldsContainer = 2131362665;

  public static final int clContainer = 2131362666;

  public static final int clEmpty = 2131362668;

  public static final int clEmptyShow = 2131362669;

  public static final int clError = 2131362670;

  public static final int clLoading = 2131362671;

  /**
   * clMoreDetails gets 2131362672 in the static block, filling the one value between clLoading at
   * 2131362671 and clOptionsView at 2131362673.
   */
  public static final int clMoreDetails;

  public static final int clOptionsView = 2131362673;

  public static final int clPix = 2131362674;

  public static final int clReloadErrorView = 2131362675;

  public static final int clSearchProtocolResultGeneral = 2131362676;

  /**
   * Set to 2131362677, between clSearchProtocolResultGeneral at 2131362676 and clSeeAccount at
   * 2131362678.
   */
  public static final int clSearchProtocolResultHeader;

  public static final int clSeeAccount = 2131362678;

  public static final int clSeeBillet = 2131362679;

  public static final int clSeeMore = 2131362680;

  /**
   * clUpdatePasswordDigital and cl_Layout_detail_negotiate receive 2131362684 and 2131362685, or
   * 0x7f0a037c and 0x7f0a037d. Java is case sensitive, so the capital L in the second name must be
   * written exactly.
   */
  public static final int clUpdatePasswordDigital;

  public static final int cl_Layout_detail_negotiate;

  public static final int cl_act_member_detail = 2131362687;

  /**
   * cl_barcode and cl_barcode_delayed are 2131362690 and 2131362691, below cl_bottom_sheet at
   * 2131362693.
   */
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
   * close becomes 2131362748, or 0x7f0a03bc, between clockwise at 2131362747 and closeImage at
   * 2131362749.
   */
  public static final int close;

  public static final int closeImage = 2131362749;

  public static final int closest = 2131362750;

  public static final int collapseActionView = 2131362751;

  public static final int collapse_button = 2131362752;

  public static final int column = 2131362753;

  public static final int column_reverse = 2131362754;

  /**
   * The ten component_ fields receive 2131362761 through 2131362770 in declaration order. compress
   * below continues with 2131362771 (0x7f0a03d3), so the group fills a solid run of eleven values.
   */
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

  /**
   * The eleven concierge_ fields take 2131362772 to 2131362782. They pick up right after compress
   * and end one below configLimitButtonLoading at 2131362783, or 0x7f0a03df.
   */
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

  /**
   * The confirm_email_ fields alternate between the two forms. _dialog_close gets 2131362799
   * later, _dialog_container is the inline 2131362800, and _message, _send, _title and _edittext
   * take 2131362801 to 2131362804 before the inline _edittext_layout at 2131362805.
   */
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

  /**
   * The four consumed_value_ fields and consumption_available are assigned 2131362824 to
   * 2131362828. contact's inline 2131362829 is the next value.
   */
  public static final int consumed_value_additional_data_voice;

  public static final int consumed_value_additional_packages;

  public static final int consumed_value_consumption_minutes;

  public static final int consumed_value_remained;

  public static final int consumption_available;

  public static final int contact = 2131362829;

  public static final int contact_nav_graph_xml = 2131362830;

  /**
   * container is set to 2131362831, or 0x7f0a040f. containerHeader, also filled later, becomes
   * 2131362833, one below containerOption's inline 2131362834.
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

  /**
   * custom_btn through custom_product_title_doubt get 2131362869 to 2131362875, with 2131362871
   * skipped. customer_id then takes 2131362876.
   */
  public static final int custom_btn;

  public static final int custom_button_parent;

  public static final int custom_faq_rv;

  public static final int custom_product_rv;

  public static final int custom_product_title;

  public static final int custom_product_title_doubt;

  /**
   * customer_id becomes 2131362876, or 0x7f0a043c, one below customer_include at 2131362877.
   */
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

  /**
   * cvp_view_pager receives 2131362918, or 0x7f0a0466, one below cw_0 at 2131362919.
   */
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

  /**
   * date_open gets 2131362936, or 0x7f0a0478, one below date_open_label's inline 2131362937.
   */
  public static final int date_open;

  public static final int date_open_label = 2131362937;

  public static final int date_picker_actions = 2131362938;

  public static final int decelerate = 2131362942;

  public static final int decelerateAndComplete = 2131362943;

  public static final int decor_content_parent = 2131362944;

  public static final int default_activity_button = 2131362946;

  public static final int default_text = 2131362948;

  /**
   * Declared after default_text yet one lower, 2131362947 against 2131362948, while
   * default_activity_button above is 2131362946. Declaration order does not follow value order
   * here, so code must not assume these fields are sorted by value.
   */
  public static final int default_style_expandableLastAccountView = 2131362947;

  public static final int delete_container = 2131362949;

  public static final int delete_image;

  public static final int delete_subtitle;

  public static final int delete_title;

  public static final int deltaRelative = 2131362953;

  public static final int demote_common_words = 2131362954;

  public static final int demote_rfc822_hostnames = 2131362955;

  /**
   * dependent_delete, dependent_message_total and dependent_remove get 2131362957 to 2131362959, a
   * run that ends just before dependents_recycler at 2131362960.
   */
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

  /**
   * The detail_summary_visibility_ fields mix the two forms. _address, _cep and _city get
   * 2131362997 to 2131362999 later, _complement is the inline 2131363000, and _neighborhood,
   * _number and _state get 2131363001 to 2131363003.
   */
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

  /**
   * dialog_alert_internet becomes 2131363008, or 0x7f0a04c0, one below dialog_background at
   * 2131363009.
   */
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

  /**
   * dividerItemProtocol receives 2131363041, or 0x7f0a04e1, one below dividerItemRecord at
   * 2131363042.
   */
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

  /**
   * The six due_date_ fields are set to 2131363086 through 2131363091. duedate_exp_last_account_v
   * continues inline at 2131363092, or 0x7f0a0514.
   */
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

  /**
   * email_arrow and email_button get 2131363113 and 2131363114, and email_edittext's inline
   * 2131363115 comes next. email_label, email_shimmer and email_spacer then take 2131363116 to
   * 2131363118, and email_value skips to 2131363121.
   */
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

  /**
   * error_card and error_card_valrobex become 2131363138 and 2131363139, just before
   * error_component_2xx_linear_layout at 2131363140.
   */
  public static final int error_card;

  public static final int error_card_valrobex;

  public static final int error_component_2xx_linear_layout = 2131363140;

  public static final int error_component_4xx_linear_layout = 2131363141;

  public static final int error_component_5xx_linear_layout = 2131363142;

  public static final int error_component_linear_layout = 2131363143;

  public static final int error_documentation = 2131363144;

  /**
   * The four error_message_ fields take 2131363146 to 2131363149, ahead of
   * error_message_text_view's inline 2131363150.
   */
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

  /**
   * The three etChangePassword fields receive 2131363161 to 2131363163, or 0x7f0a0559 to
   * 0x7f0a055b, below etChat at 2131363164.
   */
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

  /**
   * From et_cep_search through et_street_number, only et_password carries an inline value. Every
   * other et_ field in that stretch has a matching line in the static block, with values from
   * 2131363179 up to 2131363218.
   */
  public static final int et_cep_search;

  public static final int et_city;

  public static final int et_detail_summary_bill_address;

  public static final int et_detail_summary_bill_cep;

  public static final int et_detail_summary_bill_city;

  public static final int et_detail_summary_bill_complement;

  public static final int et_detail_summary_bill_neighborhood;

  public static final int et_detail_summary_bill_number;

  public static final int et_detail_summary_bill_state;

  /**
   * et_email becomes 2131363196, or 0x7f0a057c, after the seven et_detail_summary_bill_ fields end
   * at 2131363191.
   */
  public static final int et_email;

  public static final int et_fragment_alter_banking_profile_account;

  public static final int et_fragment_alter_banking_profile_agency;

  public static final int et_fragment_alter_banking_profile_digit;

  public static final int et_fragment_code_operation_profile_digit;

  public static final int et_nickname;

  /**
   * et_password is the inline 2131363206, or 0x7f0a0586. It sits between et_nickname at 2131363204
   * and et_personal_data_bornday at 2131363207, both of which are set later.
   */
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

  /**
   * exp_view_item gets 2131363270, or 0x7f0a05c6, one below expand at 2131363271.
   */
  public static final int exp_view_item;

  public static final int expand = 2131363271;

  public static final int expand_activities_button = 2131363272;

  public static final int expandable_item = 2131363273;

  public static final int expanded_menu = 2131363274;

  public static final int fade = 2131363275;

  public static final int fam_rv_minutes_ldi = 2131363276;

  /**
   * family_cancel_plan becomes 2131363278 and family_consumption_arrow becomes 2131363280, either
   * side of family_consumption's inline 2131363279.
   */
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

  public static final int faq_search_view = 2131363300;

  public static final int fill = 2131363301;

  public static final int fill_horizontal = 2131363302;
    /**
     * Resource identifiers of the named views in the layouts.
     */
  public static final int fill_vertical = 2131363303;
  /**
   * filled at 2131363304 is 0x7f0a05e8, and fit at 2131363337 is 0x7f0a0609, a jump of 33 in the
   * values.
   */
  public static final int filled = 2131363304;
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
  /**
   * fl_fragments gets 2131363349, or 0x7f0a0615, between fl_contract_loose_service at 2131363348
   * and fl_login_form at 2131363350.
   */
  public static final int fl_fragments;
  public static final int fl_login_form = 2131363350;
  public static final int fl_menu_container;
  public static final int fl_splash_screen = 2131363353;
  public static final int fl_stories_item;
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
  /**
   * frag_config_limit_toolbar, frag_faq_error and frag_faq_loading become 2131363395 to
   * 2131363397, before frag_faq_toolbar's inline 2131363398.
   */
  public static final int frag_config_limit_toolbar;
  public static final int frag_faq_error;
  public static final int frag_faq_loading;
  public static final int frag_faq_toolbar = 2131363398;
  public static final int frag_home_alert_text = 2131363399;
  public static final int frag_home_barrier = 2131363400;
  /**
   * The twelve frag_home_ fields from _data_voice to _roaming_consumption take 2131363401 to
   * 2131363412. They fall between frag_home_barrier at 2131363400 and frag_home_secondary_divider
   * at 2131363413.
   */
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
  public static final int fragments = 2131363447;
  /**
   * front_progress receives 2131363461, or 0x7f0a0685, one below frost at 2131363462.
   */
  public static final int front_progress;
  public static final int frost = 2131363462;
  public static final int fruitImageView = 2131363463;
  public static final int fs_term_use = 2131363464;
  public static final int fsvPix = 2131363465;
  public static final int fsv_loose_service_term = 2131363466;
  public static final int fsv_package_terms = 2131363467;
  public static final int fullscreen_header = 2131363468;
  public static final int fundo = 2131363469;
  public static final int gHorizontal = 2131363470;
  public static final int gVertical = 2131363471;
  public static final int general_documentation = 2131363473;
  /**
   * generic_webview becomes 2131363474, or 0x7f0a0692, one below ghost_view at 2131363475.
   */
  public static final int generic_webview;
  public static final int ghost_view = 2131363475;
  public static final int ghost_view_holder = 2131363476;
  public static final int glEnd = 2131363477;
  public static final int glMiddle = 2131363478;
  public static final int glStart = 2131363479;
  public static final int glTop = 2131363480;
  public static final int glVertical = 2131363481;
  public static final int glVertical2 = 2131363482;
  public static final int gl_carousel_offers = 2131363483;
  public static final int gl_h1 = 2131363485;
  public static final int gl_h2 = 2131363486;
  public static final int glide_custom_view_target_tag = 2131363487;
  public static final int gone = 2131363488;
  public static final int googleMaterial2 = 2131363489;
  public static final int google_wallet_classic = 2131363490;
  public static final int google_wallet_grayscale = 2131363491;
  public static final int google_wallet_monochrome = 2131363492;
  /**
   * gr_stories_survey_buttons gets 2131363499, or 0x7f0a06ab, three below gradiente_drawable at
   * 2131363502.
   */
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
  /**
   * group_movie_card is set to 2131363516, between group_message_and_microphone at 2131363515 and
   * group_not_registered_yet at 2131363517.
   */
  public static final int group_movie_card;
  public static final int group_not_registered_yet = 2131363517;
  public static final int group_payment_method_and_btn_cancel = 2131363518;
  public static final int group_payment_method_setup = 2131363519;
  /**
   * group_plugin_card through guiaAparelhoWebView take, in order, 2131363520, 2131363521,
   * 2131363522, 2131363523, 2131363525, 2131363526 and 2131363529. All are above
   * group_payment_method_setup at 2131363519.
   */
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
  /**
   * header_expandable_doubts and header_icon become 2131363581 and 2131363582, the second one
   * below header_icon_status at 2131363583.
   */
  public static final int header_expandable_doubts;
  public static final int header_icon;
  public static final int header_icon_status = 2131363583;
  public static final int header_protocol_detail = 2131363587;
  public static final int header_title = 2131363589;
  public static final int hgl_dialog1 = 2131363590;
  public static final int hgl_dialog2 = 2131363591;
  /**
   * hire_package_btn is assigned 2131363593, or 0x7f0a0709, one below
   * hired_service_detail_fl_loading at 2131363594.
   */
  public static final int hire_package_btn;
  public static final int hired_service_detail_fl_loading = 2131363594;
  public static final int holo_dark = 2131363595;
  public static final int holo_light = 2131363596;
  public static final int home = 2131363597;
  public static final int homeAsUp = 2131363598;
  /**
   * The home_ fields here are filled with 2131363599 to 2131363608. The exception is
   * home_search_image_view, whose inline 2131363605 sits in the middle of that range.
   */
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
  public static final int hubOfferM4uPayment = 2131363616;
  public static final int hubOfferSuccessFragment = 2131363617;
  public static final int hubPaymentFragment = 2131363618;
  public static final int hubRecharge = 2131363619;
  public static final int hubServiceVasHeroDetailFragment = 2131363620;
  public static final int hub_black_toolbar_back_button_image_view = 2131363621;
  public static final int hub_black_toolbar_title_text_view = 2131363622;
  /**
   * hub_carousel_family receives 2131363623, or 0x7f0a0727. It is the only hub_ field in this long
   * run that is set in the static block.
   */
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
  /**
   * ib_search_button gets 2131363758, or 0x7f0a07ae, one below icHeader at 2131363759.
   */
  public static final int ib_search_button;
  public static final int icHeader = 2131363759;
  public static final int ic_close = 2131363760;
  public static final int ic_digital_see_more = 2131363763;
  public static final int ic_digital_title = 2131363764;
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
  /**
   * The four il_fragment_ fields become 2131363802 to 2131363805, directly before image at
   * 2131363806.
   */
  public static final int il_fragment_alter_banking_profile_account;
  public static final int il_fragment_alter_banking_profile_agency;
  public static final int il_fragment_alter_banking_profile_digit;
  public static final int il_fragment_code_operation_profile_digit;
  public static final int image = 2131363806;
  public static final int imageView = 2131363807;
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
  /**
   * image_button_ask_internet_for_the_holder is set to 2131363830, or 0x7f0a07f6.
   */
  public static final int image_button_ask_internet_for_the_holder;
  public static final int image_content_root = 2131363833;
  public static final int image_default = 2131363834;
  public static final int image_negotiate_with_us;
  public static final int image_roaming_packages = 2131363843;
  public static final int image_root = 2131363844;
  public static final int image_view = 2131363846;
  public static final int img = 2131363849;
  public static final int imgAccountStatus = 2131363850;
  public static final int imgFragmentMyAccountsBack = 2131363860;
  public static final int imgInputAlert = 2131363866;
  public static final int imgPlayAudio = 2131363870;
  public static final int imgTransparent = 2131363872;
  public static final int img_alert_dependent = 2131363875;
  /**
   * img_card_data_error_reload receives 2131363877, or 0x7f0a0825, one below
   * img_change_quota_dependent_arrow at 2131363878.
   */
  public static final int img_card_data_error_reload;
  public static final int img_change_quota_dependent_arrow = 2131363878;
  /**
   * img_close gets 2131363879, between img_change_quota_dependent_arrow at 2131363878 and
   * img_close_bottom_sheet at 2131363880.
   */
  public static final int img_close;
  public static final int img_close_bottom_sheet = 2131363880;
  public static final int img_customer_service_bottom_sheet = 2131363883;
  public static final int img_dependent_detail_arrow = 2131363884;
  /**
   * img_icon through img_next_arrow are filled, in order, with 2131363887, 2131363888, 2131363889,
   * 2131363890, 2131363891, 2131363893, 2131363895 and 2131363898. All are below
   * img_plan_detail_benefits_doubt at 2131363901.
   */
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
  /**
   * img_refresh_error and img_stories_background, declared on either side of the Javadoc below,
   * get the adjacent values 2131363909 and 2131363910, or 0x7f0a0845 and 0x7f0a0846.
   */
  public static final int img_refresh_error;
    /**
     * View identifier constants.
     */
    public static final int img_stories_background;
    /**
     * img_story_loading_item is set to 2131363911, or 0x7f0a0847, one below img_terms_of_use at
     * 2131363912.
     */
    public static final int img_story_loading_item;
    public static final int img_terms_of_use = 2131363912;
    public static final int img_tooltip;
    public static final int img_top_evaluation_digital = 2131363915;
    /**
     * imgv_select_arrow_card_expandable gets 2131363919, two below immediateStop at 2131363921.
     */
    public static final int imgv_select_arrow_card_expandable;
    public static final int immediateStop = 2131363921;
    public static final int inFragmentSelneNixConfirmBankDetailsToolbar = 2131363923;
    public static final int inFragmentSelneNixStimulusToolbar = 2131363924;
    public static final int in_fragment_alter_banking_profile_toolbar = 2131363940;
    /**
     * in_paynow_payment_option and in_paynow_select_bank become 2131363954 and 2131363955, or
     * 0x7f0a0872 and 0x7f0a0873. Both are higher than the 2131363940 of
     * in_fragment_alter_banking_profile_toolbar declared just above.
     */
    public static final int in_paynow_payment_option;
    public static final int in_paynow_select_bank;
    public static final int inc_stories_survey;
    /**
     * include_address and include_address_loading_state take 2131363970 and 2131363972, below
     * include_benefit_error_layout at 2131363973.
     */
    public static final int include_address;
    public static final int include_address_loading_state;
    public static final int include_benefit_error_layout = 2131363973;
    public static final int include_benefit_loading_layout = 2131363974;
    public static final int include_benefits_error_layout = 2131363975;
    /**
     * The four include_benefits_family_ and _items_family_ fields get 2131363976 to 2131363979.
     * They fall between include_benefits_error_layout at 2131363975 and
     * include_benefits_loading_layout at 2131363980.
     */
    public static final int include_benefits_family_error_layout;
    public static final int include_benefits_family_loading_layout;
    public static final int include_benefits_items_family_error_layout;
    public static final int include_benefits_items_family_loading_layout;
    public static final int include_benefits_loading_layout = 2131363980;
    public static final int include_cancel_plan_toolbar = 2131363982;
    public static final int include_card_change_plan_details;
    public static final int include_card_dependent_approved;
    public static final int include_card_dependent_pending;
    public static final int include_card_digital_last_account;
    public static final int include_card_error_invoice = 2131363988;
    public static final int include_card_faq_list = 2131363990;
    /**
     * include_card_last_account through include_card_personal_data_loading are filled with
     * 2131363991 to 2131363998, with 2131363995 skipped.
     */
    public static final int include_card_last_account;
    public static final int include_card_last_account_delayed;
    public static final int include_card_last_account_header;
    public static final int include_card_last_account_header_delayed;
    public static final int include_card_personal_data;
    public static final int include_card_personal_data_card_error;
    public static final int include_card_personal_data_loading;
    /**
     * include_change_plan__family_pos_toolbar is 2131363999 and include_change_plan_toolbar below
     * is 2131364000. The first name has a doubled underscore and must be written with both
     * underscores wherever it is read.
     */
    public static final int include_change_plan__family_pos_toolbar = 2131363999;
    public static final int include_change_plan_toolbar = 2131364000;
    public static final int include_config_error_layout;
    public static final int include_config_loading_layout;
    public static final int include_consult_recharge_error_field_null;
    public static final int include_consult_recharge_error_layout;
    public static final int include_consult_recharge_loading_layout;
    public static final int include_customer_layout = 2131364006;
    public static final int include_data_error_layout = 2131364007;
    public static final int include_data_loading_layout = 2131364008;
    public static final int include_dependent_approved_error_layout;
    public static final int include_dependent_approved_loading_layout;
    public static final int include_dependent_message_no_approved;
    public static final int include_dependent_message_no_pending = 2131364012;
    public static final int include_dependent_pending_error_layout;
    public static final int include_dependent_pending_loading_layout;
    public static final int include_error = 2131364018;
    public static final int include_error_4xx;
    public static final int include_error_5xx;
    public static final int include_error_address;
    public static final int include_error_layout;
    public static final int include_error_loyalty;
    public static final int include_faq_filter_card;
    public static final int include_faq_null;
    public static final int include_header = 2131364027;
    public static final int include_header_internet;
    public static final int include_last_account_empty_card;
    public static final int include_last_account_empty_card_delayed;
    public static final int include_last_account_error_card;
    public static final int include_last_account_error_card_delayed;
    public static final int include_last_account_options;
    public static final int include_last_account_options_delayed;
    public static final int include_loading_layout;
    public static final int include_loading_loyalty;
    public static final int include_loading_screen = 2131364038;
    public static final int include_message_rollover;
    public static final int include_package_options;
    public static final int include_plan_component = 2131364044;
    public static final int include_plan_regulation;
    public static final int include_search_box;
    public static final int include_service_error_layout = 2131364048;
    public static final int include_service_loading_layout = 2131364049;
    public static final int include_services_error_layout = 2131364050;
    public static final int include_services_loading_layout = 2131364051;
    public static final int include_shimmer = 2131364052;
    public static final int include_special_credit_checkbox = 2131364054;
    public static final int include_toolbar = 2131364058;
    public static final int include_toolbar_benefitsRedeem = 2131364060;
    public static final int include_toolbar_light = 2131364061;
    public static final int include_toolbar_light_white = 2131364062;
    public static final int include_toolbar_manage_dependents_data = 2131364063;
    public static final int include_viewholder_service_default = 2131364067;
    public static final int included = 2131364071;
    public static final int included_content = 2131364072;
    public static final int included_save_button = 2131364073;
    public static final int included_toolbar = 2131364074;
    public static final int indeterminateProgressBar = 2131364077;
    public static final int indeterminateProgressBarText = 2131364078;
    public static final int index_entity_types = 2131364079;
    /**
     * indicator gets 2131364080, or 0x7f0a08f0, one below info at 2131364081.
     */
    public static final int indicator;
    public static final int info = 2131364081;
    public static final int instant_message = 2131364084;
    public static final int intent_action = 2131364085;
    public static final int intent_activity = 2131364086;
    public static final int intent_data = 2131364087;
    public static final int intent_data_id = 2131364088;
    public static final int intent_extra_data = 2131364089;
    public static final int internet_amount;
    public static final int invisible = 2131364091;
    public static final int inward = 2131364095;
    public static final int itFragmentSelneNixStimulusConfirmEmail = 2131364096;
    public static final int itFragmentSelneNixStimulusEmail = 2131364097;
    public static final int italic = 2131364098;
    public static final int itemErrorState = 2131364099;
    /**
     * item_arrow becomes 2131364115, or 0x7f0a0913, two below item_concierge_cl at 2131364117.
     */
    public static final int item_arrow;
    public static final int item_concierge_cl = 2131364117;
    /**
     * The seven item_concierge_ fields after item_concierge_cl take 2131364118 to 2131364124. With
     * item_concierge_cl at 2131364117 and item_config_limit at 2131364125, the run is unbroken.
     */
    public static final int item_concierge_content_action_tv;
    public static final int item_concierge_content_cl;
    public static final int item_concierge_content_description_tv;
    public static final int item_concierge_header_action_iv;
    public static final int item_concierge_header_cl;
    public static final int item_concierge_header_sfl;
    public static final int item_concierge_header_title_tv;
    public static final int item_config_limit = 2131364125;
    public static final int item_depen_approved_arrow = 2131364126;
    public static final int item_faq_frag_ques_divider = 2131364128;
    /**
     * The item_frag_faq_ fields get 2131364129 to 2131364132, the item_home_bonus_ fields get
     * 2131364134 to 2131364137, and item_payment gets 2131364138. That leads into
     * item_payment_option_cl_container at 2131364139.
     */
    public static final int item_frag_faq_quest_answer;
    public static final int item_frag_faq_quest_arrow;
    public static final int item_frag_faq_quest_title;
    public static final int item_frag_faq_question_rv;
    public static final int item_home_bonus_bar;
    public static final int item_home_bonus_consumption;
    public static final int item_home_bonus_renew;
    public static final int item_home_bonus_title;
    public static final int item_payment;
    public static final int item_payment_option_cl_container = 2131364139;
    public static final int item_payment_option_iv_checked = 2131364140;
    public static final int item_payment_option_iv_icon = 2131364141;
    public static final int item_payment_option_iv_recharge = 2131364142;
    public static final int item_payment_option_tv_title = 2131364143;
    public static final int item_product_list_member_status;
    public static final int item_product_list_name;
    public static final int item_product_list_status;
    public static final int item_selected_protocol;
    public static final int item_selected_record_protocol = 2131364148;
    public static final int item_touch_helper_previous_elevation = 2131364149;
    public static final int iu_action_text = 2131364150;
    public static final int iu_large_image = 2131364151;
    public static final int iu_layout_notification_large = 2131364152;
    public static final int iu_layout_notification_small = 2131364153;
    public static final int iu_notification_logoImage = 2131364154;
    public static final int iu_pinch_zoom = 2131364155;
    public static final int iu_small_image = 2131364156;
    public static final int iu_text = 2131364157;
    public static final int iu_title = 2131364158;
    /**
     * ivArrow receives 2131364159, or 0x7f0a093f, one below ivBalloon at 2131364160.
     */
    public static final int ivArrow;
    public static final int ivBalloon = 2131364160;
    public static final int ivBalloonQR = 2131364161;
    public static final int ivCalendarIcon = 2131364162;
    public static final int ivChatLogo = 2131364163;
    public static final int ivDocumentationFile = 2131364165;
    public static final int ivDownloadIcon = 2131364166;
    public static final int ivExpandableArrow;
    public static final int ivFaqImageError = 2131364168;
    public static final int ivIcon = 2131364169;
    public static final int ivIconFileItem;
    public static final int ivItemExpandableArrow = 2131364171;
    public static final int ivMessage;
    public static final int ivOption = 2131364173;
    public static final int ivRefreshError = 2131364175;
    public static final int ivSearchProtocolResultItemExpandIcon;
    public static final int ivSupportIcon = 2131364178;
    public static final int ivSupportIconQR = 2131364179;
    public static final int ivUnion = 2131364183;
    public static final int iv_accountStatus = 2131364184;
    public static final int iv_arrow = 2131364185;
    public static final int iv_arrow_loyalty;
    public static final int iv_card = 2131364196;
    public static final int iv_card_alert = 2131364197;
    public static final int iv_carousel_button = 2131364206;
    public static final int iv_carousel_error_message = 2131364207;
    public static final int iv_carousel_item = 2131364208;
    public static final int iv_carousel_offer_item = 2131364209;
    public static final int iv_check_icon;
    public static final int iv_close = 2131364211;
    public static final int iv_consult_recharge_credit_or_debit = 2131364213;
    public static final int iv_customer_info_warning = 2131364217;
    public static final int iv_detail_summary_search_image;
    public static final int iv_downgrade_custom_error_icon = 2131364219;
    public static final int iv_editable_frame = 2131364221;
    public static final int iv_error_documentation = 2131364223;
    public static final int iv_evaluation_success = 2131364224;
    public static final int iv_home_header_internet;
    public static final int iv_hub_back_button = 2131364231;
    public static final int iv_icon_title = 2131364234;
    public static final int iv_item_arrow;
    public static final int iv_last_account_status;
    public static final int iv_last_account_status_delayed;
    public static final int iv_less_limit_arrow;
    public static final int iv_load_error = 2131364242;
    public static final int iv_loadingCircleAccountStatus = 2131364243;
    public static final int iv_loose_service_logo;
    public static final int iv_more_limit_arrow;
    public static final int iv_netflix1_icon = 2131364248;
    public static final int iv_netflix2_icon = 2131364249;
    public static final int iv_paynow_debit_bank_item_image;
    public static final int iv_reload = 2131364257;
    public static final int iv_reload_search_protocol;
    public static final int iv_roaming_button = 2131364259;
    public static final int iv_roaming_seta = 2131364260;
    public static final int iv_search = 2131364261;
    public static final int iv_search_image;
    public static final int iv_seta = 2131364263;
    public static final int iv_stories_survey_negative;
    public static final int iv_stories_survey_positive;
    public static final int iv_tooltip;
    public static final int iv_topic = 2131364271;
    public static final int iv_union = 2131364272;
    public static final int jumpToEnd = 2131364275;
    public static final int jumpToStart = 2131364276;
    public static final int lLayoutInfo = 2131364279;
    /**
     * label becomes 2131364280, or 0x7f0a09b8, one above lLayoutInfo at 2131364279.
     */
    public static final int label;
    public static final int label_end_date = 2131364290;
    public static final int label_new_title_digital;
    public static final int label_result_channel = 2131364301;
    public static final int label_result_protocol = 2131364302;
    public static final int label_start_date = 2131364308;
    public static final int label_title;
    public static final int labeled = 2131364317;
    public static final int large_icon_uri = 2131364318;
    public static final int last_account = 2131364319;
    public static final int last_account_container = 2131364320;
    /**
     * last_account_loading and its _delayed twin take 2131364324 and 2131364325, and last_line
     * takes 2131364327.
     */
    public static final int last_account_loading;
    public static final int last_account_loading_delayed;
    public static final int last_line;
    public static final int layout = 2131364329;
    public static final int layoutButtons = 2131364330;
    public static final int layoutIndeterminateProgressBar = 2131364332;
    public static final int layoutOptInPermFour = 2131364343;
    public static final int layout_cep_search = 2131364355;
    public static final int layout_empty = 2131364362;
    public static final int layout_empty_pos = 2131364363;
    public static final int layout_fidelity = 2131364365;
    /**
     * layout_penalty gets 2131364371, or 0x7f0a0a13, one below layout_recharge_payment_option at
     * 2131364372.
     */
    public static final int layout_penalty;
    public static final int layout_recharge_payment_option = 2131364372;
    public static final int layout_root = 2131364374;
    public static final int layout_state = 2131364375;
    public static final int layout_tab_selected;
    public static final int lblItemErrorStateFailedToLoad = 2131364379;
    public static final int lbl_important = 2131364380;
    public static final int lbl_important_subs = 2131364381;
    public static final int lbl_internet_amount = 2131364382;
    public static final int lbl_recurring_price = 2131364383;
    public static final int left = 2131364385;
    public static final int leftToRight = 2131364386;
    public static final int lienarLayoutTextContainer;
    public static final int light = 2131364389;
    public static final int line = 2131364390;
    public static final int line1 = 2131364391;
    public static final int line3 = 2131364393;
    public static final int line_header_documentation = 2131364402;
    public static final int line_header_loyalty_digital = 2131364403;
    public static final int line_quantity;
    public static final int line_quantity_separator = 2131364405;
    public static final int line_separator = 2131364407;
    public static final int linear = 2131364410;
    public static final int linear1 = 2131364411;
    public static final int linear2 = 2131364412;
    public static final int linear3 = 2131364413;
    public static final int linear4 = 2131364414;
    public static final int linearLayout = 2131364416;
    public static final int linearLayoutBottom = 2131364418;
    public static final int linearLayoutBottomContainer = 2131364419;
    public static final int linearLayoutButtons = 2131364420;
    public static final int linearLayoutCancel = 2131364421;
    public static final int linearLayoutCheckBox = 2131364422;
    public static final int linearLayoutCompat = 2131364423;
    public static final int linearLayoutEditText = 2131364424;
    public static final int linearLayoutFiles = 2131364427;
    public static final int linearLayoutGifView = 2131364428;
    public static final int linearLayoutRadioButton = 2131364433;
    public static final int linearLayoutSeekBar = 2131364435;
    public static final int linearLayoutSpinner = 2131364437;
    public static final int linearLayoutSubmit = 2131364438;
    public static final int linearLayoutTermsAndCondition = 2131364440;
    public static final int linearLayout_email_input = 2131364441;
    public static final int linear_container = 2131364444;
    /**
     * linear_final_bord and linear_initial_bord become 2131364452 and 2131364454, either side of
     * linear_included_service_card_title's inline 2131364453.
     */
    public static final int linear_final_bord;
    public static final int linear_included_service_card_title = 2131364453;
    public static final int linear_initial_bord;
    public static final int linear_item_error_state = 2131364455;
    public static final int linear_search_protocol = 2131364456;
    public static final int linear_separator;
    public static final int listMode = 2131364470;
    public static final int list_card_error = 2131364473;
    public static final int list_item = 2131364475;
    public static final int list_payment_type;
    public static final int llBalloon = 2131364478;
    public static final int llFragmentSelneNixSuccess = 2131364479;
    public static final int llFragmentSelneNixSuccessStimulus;
    public static final int llHeader = 2131364481;
    public static final int llHistoricError = 2131364482;
    public static final int llInvoice = 2131364483;
    public static final int llSearchProtocolByIntervalButtons = 2131364489;
    public static final int llSearchProtocolByIntervalDate = 2131364490;
    public static final int llSearchProtocolFragmentContainer;
    public static final int llSearchProtocolResultHeaderByInterval = 2131364492;
    public static final int llSearchProtocolResultHeaderByNumber = 2131364493;
    public static final int llSearchProtocolResultItemContent;
    public static final int llSearchProtocolResultListHeader = 2131364495;
    public static final int llSpinnerFaq = 2131364496;
    public static final int ll_account_options_container = 2131364501;
    public static final int ll_bar_code_container = 2131364510;
    public static final int ll_bottom_sheet = 2131364512;
    public static final int ll_carousel = 2131364526;
    public static final int ll_carousel_container = 2131364527;
    public static final int ll_carousel_deeplinks = 2131364528;
    public static final int ll_cb_online_bill = 2131364529;
    /**
     * ll_change_password and ll_checkbox_accept_term_of_use are set to 2131364530 and 2131364531,
     * or 0x7f0a0ab2 and 0x7f0a0ab3, right after ll_cb_online_bill at 2131364529.
     */
    public static final int ll_change_password;
    public static final int ll_checkbox_accept_term_of_use;
    public static final int ll_data_voice_card_container = 2131364542;
    public static final int ll_error = 2131364545;
    public static final int ll_fragment_alter_banking_profile_accept_alter_bank_profile = 2131364549;
    public static final int ll_fragment_alter_banking_profile_account = 2131364550;
    public static final int ll_fragment_code_operation_profile_account = 2131364551;
    public static final int ll_invoiceMessage = 2131364556;
    public static final int ll_limit_info = 2131364566;
    public static final int ll_login_form = 2131364570;
    public static final int ll_login_image_container = 2131364571;
    public static final int ll_menu_item_container;
    public static final int ll_minutes_card_view;
    public static final int ll_personal_city = 2131364577;
    public static final int ll_personal_data_address = 2131364578;
    public static final int ll_personal_data_address_complement = 2131364579;
    public static final int ll_personal_data_address_district = 2131364580;
    public static final int ll_personal_data_address_number = 2131364581;
    public static final int ll_personal_data_cep_title = 2131364582;
    public static final int ll_personal_data_cnpj;
    public static final int ll_personal_data_cpf;
    public static final int ll_personal_data_dn = 2131364585;
    public static final int ll_personal_data_name = 2131364586;
    public static final int ll_personal_data_rg = 2131364587;
    public static final int ll_personal_data_state = 2131364588;
    public static final int ll_personal_email;
    public static final int ll_plan_desc = 2131364590;
    public static final int ll_spn_banks = 2131364596;
    public static final int ll_stories_survey = 2131364598;
    public static final int ll_stories_survey_negative;
    public static final int ll_stories_survey_positive;
    public static final int ll_submenu_container = 2131364601;
    public static final int ll_text = 2131364603;
    public static final int ll_tv_terms;
    public static final int ll_unlimited_services_tooltip_container = 2131364609;
    public static final int llc_digital_title = 2131364614;
    public static final int lnlStimulus = 2131364623;
    public static final int lnl_limit_info_value = 2131364624;
    public static final int load_vas_payment_layout = 2131364626;
    /**
     * loadingInclude receives 2131364630, or 0x7f0a0b16, three below loading_or_error_view at
     * 2131364633.
     */
    public static final int loadingInclude;
    public static final int loading_or_error_view = 2131364633;
    public static final int loading_progressbar;
    public static final int loading_view;
    public static final int loading_webview;
    public static final int loading_webviewCredit;
    public static final int locale = 2131364641;
    public static final int logo = 2131364645;
    public static final int logo_only = 2131364648;
    public static final int logout_text_container = 2131364649;
    public static final int loose_service_flex_box_img;
    public static final int lottie_layer_name = 2131364652;
    public static final int lstDetailedUsageMain;
    public static final int ltr = 2131364654;
    public static final int lvChatLoading = 2131364656;
    /**
     * main_consumption and main_recycler get 2131364667 and 2131364670, below main_rl at
     * 2131364671.
     */
    public static final int main_consumption;
    public static final int main_recycler;
    public static final int main_rl = 2131364671;
    public static final int main_snack_view;
    public static final int manage_bonus_button;
    public static final int manage_credit_card_btn;
    public static final int manage_credit_card_btn_adm;
    public static final int manage_usage_limit_save_btn = 2131364678;
    public static final int map_pin = 2131364680;
    public static final int maps_popup_layout_snippet = 2131364681;
    public static final int maps_popup_layout_title = 2131364682;
    public static final int maps_view_bottom_panel = 2131364683;
    public static final int maps_view_bottom_panel_textview = 2131364684;
    public static final int maps_view_bottom_panel_textview_city = 2131364685;
    public static final int markwon_drawables_scheduler = 2131364686;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131364687;
    public static final int masked = 2131364688;
    public static final int match_constraint = 2131364689;
    public static final int match_global_nicknames = 2131364690;
    public static final int match_parent = 2131364691;
    public static final int material = 2131364692;
    public static final int material_clock_display = 2131364693;
    public static final int material_clock_face = 2131364694;
    public static final int material_clock_hand = 2131364695;
    public static final int material_clock_period_am_button = 2131364696;
    public static final int material_clock_period_pm_button = 2131364697;
    public static final int material_clock_period_toggle = 2131364698;
    public static final int material_hour_text_input = 2131364699;
    public static final int material_hour_tv = 2131364700;
    public static final int material_label = 2131364701;
    public static final int material_minute_text_input = 2131364702;
    public static final int material_minute_tv = 2131364703;
    public static final int material_textinput_timepicker = 2131364704;
    public static final int material_timepicker_cancel_button = 2131364705;
    public static final int material_timepicker_container = 2131364706;
    public static final int material_timepicker_edit_text = 2131364707;
    public static final int material_timepicker_mode_button = 2131364708;
    public static final int material_timepicker_ok_button = 2131364709;
    public static final int material_timepicker_view = 2131364710;
    public static final int material_value_index = 2131364711;
    public static final int matrix = 2131364712;
    /**
     * max_progress becomes 2131364713, or 0x7f0a0b69, one below media_actions at 2131364714.
     */
    public static final int max_progress;
    public static final int media_actions = 2131364714;
    public static final int mens_error;
    public static final int mens_error_;
    public static final int menu_cancellation_item = 2131364719;
    public static final int menu_card_plan_include;
    public static final int menu_card_protocol_include;
    public static final int menu_concierge_cl = 2131364722;
    public static final int menu_concierge_include;
    public static final int menu_feedback_cl = 2131364724;
    public static final int menu_frequent_questions_cl = 2131364725;
    public static final int menu_frequent_questions_include;
    public static final int menu_greeting_card = 2131364727;
    public static final int menu_greeting_include;
    public static final int menu_greeting_label = 2131364729;
    public static final int menu_greeting_title;
    public static final int menu_header_item_request = 2131364731;
    public static final int menu_header_item_request_icon = 2131364732;
    public static final int menu_header_item_request_include = 2131364733;
    public static final int menu_help_carousel_cl = 2131364734;
    public static final int menu_help_carousel_cv = 2131364735;
    /**
     * menu_help_carousel_iv through menu_help_version take 2131364736 to 2131364744, following
     * menu_help_carousel_cv at 2131364735.
     */
    public static final int menu_help_carousel_iv;
    public static final int menu_help_carousel_rv;
    public static final int menu_help_carousel_title_cl;
    public static final int menu_help_carousel_title_tv;
    public static final int menu_help_carousel_tv;
    public static final int menu_help_carrousel_error_rl;
    public static final int menu_help_carrousel_progress;
    public static final int menu_help_circle_indicator_ll;
    public static final int menu_help_version;
    public static final int menu_logout_cl = 2131364746;
    public static final int menu_logout_include;
    public static final int menu_loose_services_cl = 2131364748;
    public static final int menu_notifications_badge_tv;
    public static final int menu_notifications_cl = 2131364750;
    public static final int menu_notifications_include;
    public static final int menu_plan_cv = 2131364752;
    public static final int menu_plan_iv = 2131364753;
    public static final int menu_plan_tv = 2131364754;
    public static final int menu_protocol_cv = 2131364755;
    public static final int menu_protocol_iv = 2131364756;
    public static final int menu_protocol_tv = 2131364757;
    public static final int menu_roaming_include;
    public static final int menu_tim_pra_mim_cl = 2131364759;
  public static final int menu_tim_pra_mim_include;
  /**
   * message is set to 2131364761, or 0x7f0a0b99, one below message_body at 2131364762.
   */
  public static final int message;
  public static final int message_body = 2131364762;
  public static final int message_noncompliance;
  public static final int message_subtext;
  public static final int message_title = 2131364768;
  public static final int message_voice = 2131364769;
  public static final int met_msisdn = 2131364770;
  public static final int meu_tim_minutes_iv_alert = 2131364771;
  public static final int meu_tim_minutes_shimmer_loading = 2131364772;
  public static final int meu_tim_minutes_tv_updated_at = 2131364773;
  public static final int meu_tim_minutes_tv_updated_date = 2131364774;
  public static final int middle = 2131364777;
  public static final int migration = 2131364778;
  public static final int mini = 2131364782;
  /**
   * minutes_ldi gets 2131364783, or 0x7f0a0baf, one below minutes_ldi_cl at 2131364784.
   */
  public static final int minutes_ldi;
  public static final int minutes_ldi_cl = 2131364784;
  public static final int modal_content_root = 2131364785;
  public static final int modal_root = 2131364786;
  public static final int monochrome = 2131364788;
  public static final int month_grid = 2131364789;
  public static final int month_navigation_bar = 2131364790;
  public static final int month_navigation_fragment_toggle = 2131364791;
  public static final int month_navigation_next = 2131364792;
  public static final int month_navigation_previous = 2131364793;
  public static final int month_title = 2131364794;
  public static final int motion_base = 2131364796;
  public static final int msg_protocol;
  public static final int mtrl_anchor_parent = 2131364798;
  public static final int mtrl_calendar_day_selector_frame = 2131364799;
  public static final int mtrl_calendar_days_of_week = 2131364800;
  public static final int mtrl_calendar_frame = 2131364801;
  public static final int mtrl_calendar_main_pane = 2131364802;
  public static final int mtrl_calendar_months = 2131364803;
  public static final int mtrl_calendar_selection_frame = 2131364804;
  public static final int mtrl_calendar_text_input_frame = 2131364805;
  public static final int mtrl_calendar_year_selector_frame = 2131364806;
  public static final int mtrl_card_checked_layer_id = 2131364807;
  public static final int mtrl_child_content_container = 2131364808;
  public static final int mtrl_internal_children_alpha_tag = 2131364809;
  public static final int mtrl_motion_snapshot_view = 2131364810;
  public static final int mtrl_picker_fullscreen = 2131364811;
  public static final int mtrl_picker_header = 2131364812;
  public static final int mtrl_picker_header_selection_text = 2131364813;
  public static final int mtrl_picker_header_title_and_selection = 2131364814;
  public static final int mtrl_picker_header_toggle = 2131364815;
  public static final int mtrl_picker_text_input_date = 2131364816;
  public static final int mtrl_picker_text_input_range_end = 2131364817;
  public static final int mtrl_picker_text_input_range_start = 2131364818;
  public static final int mtrl_picker_title_text = 2131364819;
  public static final int mtrl_view_tag_bottom_padding = 2131364820;
  /**
   * multi_dependent_layout receives 2131364821, or 0x7f0a0bd5, one below multiply at 2131364822.
   */
  public static final int multi_dependent_layout;
  public static final int multiply = 2131364822;
  public static final int muteButton = 2131364823;
  public static final int myAccountsToolBar = 2131364824;
  public static final int my_account = 2131364825;
  public static final int my_account_invoice_base_line = 2131364826;
  public static final int myaccounts_container;
  public static final int name_documentation = 2131364830;
  public static final int name_documents_digital;
  public static final int name_offer = 2131364832;
  public static final int name_package_roaming;
  public static final int nav_controller_view_tag = 2131364837;
  public static final int nav_host_fragment_container = 2131364844;
  public static final int navigationHostFragment = 2131364849;
  public static final int navigation_bar_item_active_indicator_view = 2131364850;
  public static final int navigation_bar_item_icon_container = 2131364851;
  public static final int navigation_bar_item_icon_view = 2131364852;
  public static final int navigation_bar_item_labels_group = 2131364853;
  public static final int navigation_bar_item_large_label_view = 2131364854;
  public static final int navigation_bar_item_small_label_view = 2131364855;
  public static final int navigation_header_container = 2131364856;
  public static final int nestedScrollView = 2131364859;
  public static final int never = 2131364861;
  public static final int neverCompleteToEnd = 2131364862;
  public static final int neverCompleteToStart = 2131364863;
  /**
   * next becomes 2131364865, or 0x7f0a0c01, between neverCompleteToStart at 2131364863 and noState
   * at 2131364869.
   */
  public static final int next;
  public static final int noState = 2131364869;
  public static final int no_bills_layout;
  public static final int no_bills_text = 2131364871;
  public static final int no_dependent_approved_item_iv_divider;
  public static final int no_dependent_approved_tv_item_description;
  public static final int no_dependent_approved_tv_item_title;
  public static final int none = 2131364876;
  public static final int normal = 2131364877;
  public static final int north = 2131364878;
  public static final int notification_background = 2131364879;
  public static final int notification_header = 2131364881;
  public static final int notification_item;
  public static final int notification_item_arrow = 2131364883;
  public static final int notification_item_description;
  public static final int notification_item_name;
  public static final int notification_line_divider;
  public static final int notification_line_dividerr = 2131364891;
  public static final int notification_main_column = 2131364892;
  public static final int notification_main_column_container = 2131364893;
  public static final int notification_recyclerview;
  public static final int notification_section;
  public static final int notification_section_digital = 2131364896;
  public static final int notification_space = 2131364897;
  public static final int nowrap = 2131364899;
  public static final int nsvContentData = 2131364900;
  public static final int nsvContentDataBarcode = 2131364901;
  public static final int number_protocol;
  public static final int number_protocol_label = 2131364907;
  /**
   * nv_left_menu gets 2131364910, or 0x7f0a0c2e. ocb_client_close and ocb_client_data_plan below
   * are set to 2131364915 and 2131364920.
   */
  public static final int nv_left_menu;
  public static final int ocb_client_close;
  public static final int ocb_client_close_barcode = 2131364916;
  public static final int ocb_client_close_button = 2131364917;
  public static final int ocb_client_close_button_barcode = 2131364918;
  public static final int ocb_client_data_plan;
  public static final int ocb_client_data_plan_barcode = 2131364921;
  public static final int off = 2131364935;
  public static final int offer = 2131364936;
  public static final int offerDetailFragment = 2131364937;
  public static final int offerVasHeroDetailFragment = 2131364938;
  public static final int offerVasHeroToChooseDetailFragment = 2131364939;
  public static final int offerVasHeroToChooseFragment = 2131364940;
  public static final int offer_detail_back_arrow_error_image_view = 2131364942;
  public static final int offer_detail_back_arrow_image_view = 2131364943;
  public static final int offer_detail_bonus = 2131364944;
  public static final int offer_detail_card_view = 2131364945;
  public static final int offer_detail_change_button = 2131364946;
  public static final int offer_detail_choose_button = 2131364947;
  public static final int offer_detail_description_text_view = 2131364948;
  public static final int offer_detail_free_trial_price_and_recurrence_text_view = 2131364949;
  public static final int offer_detail_frequently_asked_questions_text_view = 2131364950;
  public static final int offer_detail_image_view = 2131364951;
  public static final int offer_detail_name_text_view = 2131364952;
  public static final int offer_detail_price_and_recurrence_text_view = 2131364953;
  public static final int offer_detail_short_description_text_view = 2131364954;
  public static final int offer_detail_sign_button = 2131364955;
  public static final int offer_detail_tv_credit_card = 2131364956;
  public static final int offer_detail_usage_regulation_recurrence = 2131364957;
  public static final int offer_exchange_close_image_view = 2131364958;
  public static final int offer_exchange_success_banner_image_view = 2131364959;
  public static final int offer_purchase_close_image_view = 2131364961;
  public static final int offer_purchase_icon_success_image_view = 2131364962;
  public static final int offer_purchase_msg_success_text_view = 2131364963;
  public static final int offer_purchase_success_banner_image_view = 2131364964;
  public static final int offer_success_exchange_ic_warning_image_view = 2131364965;
  public static final int offer_success_exchange_title_text_view = 2131364966;
  public static final int offer_success_purchase_card_view = 2131364967;
  public static final int offer_success_purchase_description_offer_text_view = 2131364968;
  public static final int offer_success_purchase_download_button = 2131364969;
  public static final int offer_success_purchase_label_protocol = 2131364970;
  public static final int offer_success_purchase_offer_image_view = 2131364971;
  public static final int offer_success_purchase_payment_type_description_text_view = 2131364972;
  public static final int offer_success_purchase_payment_type_icon_image_view = 2131364973;
  public static final int offer_success_purchase_payment_type_text_view = 2131364974;
  public static final int offer_success_purchase_plan_date_freetrial_text_view = 2131364975;
  public static final int offer_success_purchase_plan_price_freetrial_text_view = 2131364976;
  public static final int offer_success_purchase_plan_price_text_view = 2131364977;
  public static final int offer_success_purchase_protocol = 2131364978;
  public static final int offer_success_purchase_protocol_text_view = 2131364979;
  public static final int offer_success_purchase_title_text_view = 2131364980;
  public static final int offer_success_warn_text_view = 2131364981;
  /**
   * offers_toolbar is set to 2131364987, or 0x7f0a0c7b, two below omnibox_title_section at
   * 2131364989.
   */
  public static final int offers_toolbar;
  public static final int omnibox_title_section = 2131364989;
  public static final int omnibox_url_section = 2131364990;
  public static final int on = 2131364991;
  public static final int onAttachStateChangeListener = 2131364992;
  public static final int onDateChanged = 2131364993;
  public static final int onlbildiag_visibility_email;
  public static final int online_bill_dialog_close;
  public static final int online_bill_dialog_container = 2131365000;
  public static final int online_bill_dialog_message;
  public static final int online_bill_dialog_send;
  public static final int online_bill_dialog_title = 2131365003;
  public static final int online_bill_edittext;
  public static final int online_bill_edittext_layout = 2131365005;
  public static final int online_bill_first_divider = 2131365006;
  public static final int online_bill_formlabel;
  public static final int online_bill_second_divider = 2131365008;
  public static final int optin_perm2 = 2131365009;
  public static final int optin_perm2desc2 = 2131365010;
  public static final int optin_perm3 = 2131365011;
  public static final int optinperm2_img = 2131365012;
  public static final int optinperm3_desc = 2131365013;
  public static final int optinperm3_img = 2131365014;
  public static final int option_spinner = 2131365015;
  public static final int outline = 2131365018;
  public static final int outward = 2131365019;
  public static final int overshoot = 2131365024;
  public static final int packageItem = 2131365025;
  /**
   * package_accept_term_btn, package_options_error and package_options_loading become 2131365026,
   * 2131365029 and 2131365030. All come after packageItem at 2131365025.
   */
  public static final int package_accept_term_btn;
  public static final int package_options_error;
  public static final int package_options_loading;
  public static final int packagesBottom = 2131365031;
  public static final int packages_empty_state_advertising = 2131365035;
  public static final int packages_error_layout = 2131365036;
  public static final int packed = 2131365037;
  public static final int panel = 2131365039;
  public static final int parallax = 2131365040;
  public static final int parent = 2131365041;
  public static final int parentLayout = 2131365042;
  public static final int parentPanel = 2131365043;
  public static final int parentRelative = 2131365044;
  public static final int parent_matrix = 2131365045;
  public static final int password_toggle = 2131365047;
  public static final int path = 2131365048;
  public static final int pathRelative = 2131365049;
  public static final int payment_account_btn_cancel = 2131365050;
  public static final int payment_account_btn_confirm = 2131365051;
  public static final int payment_account_container = 2131365052;
  public static final int payment_account_message = 2131365053;
  public static final int payment_checked_image_view = 2131365054;
  public static final int payment_item = 2131365055;
  /**
   * The payment_method_ fields receive 2131365056, 2131365057, 2131365059, 2131365060, 2131365061
   * and 2131365063. payment_option_text_view continues at 2131365064.
   */
  public static final int payment_method_arrow;
  public static final int payment_method_button;
  public static final int payment_method_label;
  public static final int payment_method_shimmer;
  public static final int payment_method_spacer;
  public static final int payment_method_value;
  public static final int payment_option_text_view = 2131365064;
  public static final int payment_select_bank_message = 2131365065;
  public static final int pbChangePasswordSavePasswordLoading;
  public static final int pbChat = 2131365067;
  public static final int pbDownload = 2131365068;
  public static final int pbLoadingDocumentation;
  public static final int pbUpdatePasswordLoadingDigital;
  public static final int pb_card_expandable;
  public static final int pb_loading_button_continue;
  public static final int pb_loading_dependent_approved = 2131365079;
  public static final int pb_loading_screen = 2131365081;
  public static final int pb_loading_sign_in_button = 2131365082;
  public static final int pb_profile_fragment_loading = 2131365084;
  public static final int pb_roaming;
  public static final int percent = 2131365089;
  public static final int perm1 = 2131365090;
  public static final int personal_data_bornday = 2131365093;
  public static final int picture = 2131365115;
  public static final int pin = 2131365116;
  public static final int pixBarToolbar = 2131365117;
  /**
   * placeholder_error_state and placeholder_loading_state take 2131365118 and 2131365119, or
   * 0x7f0a0cfe and 0x7f0a0cff, directly before plain at 2131365120.
   */
  public static final int placeholder_error_state;
  public static final int placeholder_loading_state;
  public static final int plain = 2131365120;
  public static final int plan_component;
  public static final int plan_detail;
  public static final int plan_detail_container = 2131365124;
  public static final int plan_detail_line_quantity;
  public static final int plan_detail_separator = 2131365126;
  public static final int plan_loading;
  public static final int playButton = 2131365133;
  public static final int player;
  public static final int position = 2131365140;
  public static final int postLayout = 2131365142;
  public static final int previous;
  public static final int price;
  public static final int primary_button = 2131365146;
  public static final int primary_consumption;
  public static final int primary_consumption_progress_bar;
  public static final int production = 2131365149;
  public static final int profile = 2131365151;
  public static final int profile_container;
  public static final int progress = 2131365156;
  public static final int progress1 = 2131365157;
  /**
   * progressBar gets 2131365158, or 0x7f0a0d26, between progress1 at 2131365157 and
   * progressBarCep's inline 2131365161.
   */
  public static final int progressBar;
  public static final int progressBarCep = 2131365161;
  public static final int progressBarCircle;
  public static final int progressBarLoadingOnButton;
  public static final int progressBarLoadingOnButtonOptin;
  public static final int progressBarLoadingOnButtonPayment;
  public static final int progressBarLoading_benefitsForMe;
  public static final int progressBarPackageLoadingOnButton = 2131365168;
  public static final int progressBarWebView = 2131365171;
  public static final int progressContainer = 2131365172;
  public static final int progress_bar;
  public static final int progress_barAccountValue = 2131365175;
  public static final int progress_bar_ldi;
  public static final int progress_bar_minutes;
  public static final int progress_bar_phrase = 2131365184;
  public static final int progress_bar_roaming_data_voice;
  public static final int progress_bar_roaming_packages;
  public static final int progress_change_plan_family_pos;
  public static final int progress_circular = 2131365192;
  public static final int progress_horizontal = 2131365193;
  public static final int progress_loading;
  public static final int progress_loading_button = 2131365196;
  public static final int progressbarMoreDetails;
  public static final int progressbar_evaluation = 2131365201;
  public static final int progressbar_search_zip;
  public static final int progresshape = 2131365203;
  public static final int promotions_error = 2131365206;
  public static final int protocalMessage;
  public static final int protocol_number = 2131365210;
  public static final int purchase_container = 2131365213;
  public static final int radial = 2131365215;
  public static final int radio = 2131365216;
  public static final int radioButton = 2131365217;
  public static final int radio_bank_bill = 2131365219;
  public static final int radio_credit_card = 2131365221;
  public static final int rating_evalutaion = 2131365223;
  /**
   * rb_choose_package becomes 2131365226, or 0x7f0a0d6a, below reactivation_toolbar at 2131365232.
   */
  public static final int rb_choose_package;
  public static final int reactivation_toolbar = 2131365232;
  public static final int rectangles = 2131365247;
  public static final int recurring_price;
  public static final int recycleView_block_holder;
  public static final int recycleView_my_account;
  public static final int recycleView_optin;
  public static final int recycleView_payment_type = 2131365260;
  public static final int recyclerViewSurvey = 2131365268;
  public static final int recyclerViewSurveyCheckbox = 2131365269;
  public static final int recyclerViewSurveyRadioButtons = 2131365270;
  public static final int recycler_card_plan_loyalty;
  public static final int recycler_consult_recharge;
  public static final int recycler_family;
  public static final int recycler_roaming_consumption;
  public static final int recycler_stories;
  public static final int recycler_view_movie = 2131365281;
  public static final int refresh_card_image = 2131365287;
  public static final int refresh_card_image_family;
  public static final int refresh_layout = 2131365289;
  public static final int relativeLayout = 2131365290;
  public static final int relativeLayoutHeader = 2131365291;
  public static final int relativeLayoutTimer = 2131365292;
  public static final int relativeLayoutVideo = 2131365293;
  public static final int relative_layout_empty;
  public static final int reload_documentation = 2131365298;
  public static final int remove_container = 2131365299;
  public static final int remove_image;
  public static final int remove_subtitle;
  public static final int remove_title;
  public static final int restart = 2131365306;
  public static final int reverse = 2131365307;
  public static final int reverseSawtooth = 2131365308;
  public static final int rfc822 = 2131365309;
  public static final int right = 2131365311;
  public static final int rightToLeft = 2131365312;
  public static final int right_icon = 2131365313;
  public static final int right_side = 2131365314;
  public static final int rl_app_loading = 2131365329;
  public static final int rl_app_loading_blue = 2131365330;
  /**
   * rl_button_continue receives 2131365336, or 0x7f0a0dd8, below rl_card_data_error at 2131365339.
   */
  public static final int rl_button_continue;
  public static final int rl_card_data_error = 2131365339;
  public static final int rl_confirm_email_dialog;
  public static final int rl_confirm_email_loading = 2131365343;
  public static final int rl_container_item = 2131365344;
  public static final int rl_dependent_waiting;
  public static final int rl_detail_summary_bill_dialog;
  public static final int rl_detail_summary_bill_dialog_container = 2131365347;
  public static final int rl_detail_summary_bill_loading;
  public static final int rl_dialog_father = 2131365349;
  public static final int rl_empty_card;
  public static final int rl_error_card;
  public static final int rl_hub_black_toolbar_back_button = 2131365355;
  public static final int rl_icon_header = 2131365356;
  public static final int rl_include_error;
  public static final int rl_include_error_state;
  public static final int rl_invalidate_data = 2131365359;
  public static final int rl_loading_blue;
  public static final int rl_login_container = 2131365362;
  public static final int rl_main_layout = 2131365364;
  public static final int rl_my_account_container;
  public static final int rl_offer_detail_back_arrow_image_view = 2131365369;
  public static final int rl_online_bill_dialog;
  public static final int rl_online_bill_loading;
  public static final int rl_pay_account;
  public static final int rl_pay_account_delayed;
  public static final int rl_pay_pix;
  public static final int rl_payment_account_dialog = 2131365375;
  public static final int rl_paynow_debit_bank_item_wrapper;
  public static final int rl_see_account;
  public static final int rl_see_account_delayed;
  public static final int rl_see_more_accounts = 2131365390;
  public static final int rl_send_barcode_email;
  public static final int rl_send_barcode_email_delayed;
  public static final int rl_send_barcode_sms;
  public static final int rl_send_barcode_sms_delayed;
  public static final int rl_voice_error = 2131365397;
  public static final int roaming_error;
  public static final int rootLayout = 2131365404;
  public static final int root_container;
  public static final int root_frame_container;
  public static final int rounded = 2131365407;
  public static final int row = 2131365408;
  public static final int row_index_key = 2131365409;
  public static final int row_reverse = 2131365410;
  public static final int rtl = 2131365411;
  /**
   * rvBodyList gets 2131365412, or 0x7f0a0e24, one below rvChatList at 2131365413.
   */
  public static final int rvBodyList;
  public static final int rvChatList = 2131365413;
  public static final int rvDetails;
  public static final int rvListDocumentationDigital;
  public static final int rvListLoyaltyDocumentationDigital;
  public static final int rvSearchList = 2131365418;
  public static final int rvSearchProtocolResult = 2131365419;
  public static final int rv_benefits_plan_item_digital;
  public static final int rv_benefits_plan_item_master;
  public static final int rv_buckets = 2131365426;
  public static final int rv_buckets_barcode = 2131365427;
  public static final int rv_carousel_items = 2131365430;
  public static final int rv_children_card_expandable;
  public static final int rv_content = 2131365437;
  public static final int rv_customers = 2131365438;
  public static final int rv_data_voice_roaming;
  public static final int rv_debit_bank_list;
  public static final int rv_dependents_approved;
  public static final int rv_dependents_pending;
  public static final int rv_faq_component;
  public static final int rv_faq_filter_card;
  public static final int rv_included_benefits = 2131365446;
  public static final int rv_included_benefits_family;
  public static final int rv_included_benefits_items_family;
  public static final int rv_included_offers = 2131365449;
  public static final int rv_list_bank;
  public static final int rv_loose_service_options;
  public static final int rv_manage_dependents_data = 2131365457;
  public static final int rv_my_profile;
  public static final int rv_options = 2131365462;
  public static final int rv_package_options;
  public static final int rv_paynow_payment_option;
  public static final int rv_plan_detail_data = 2131365465;
  public static final int rv_plan_detail_voice = 2131365466;
  public static final int rv_roaming;
  public static final int rv_submenu = 2131365471;
  public static final int sandbox = 2131365474;
  public static final int satellite = 2131365475;
  public static final int save_non_transition_alpha = 2131365479;
  public static final int save_overlay_view = 2131365480;
  public static final int sawtooth = 2131365481;
  /**
   * sb_limit is set to 2131365482, or 0x7f0a0e6a, two below sc_family_container at 2131365484.
   */
  public static final int sb_limit;
  public static final int sc_family_container = 2131365484;
  public static final int scale = 2131365485;
  public static final int screen = 2131365486;
  public static final int scrollIndicatorDown = 2131365488;
  public static final int scrollIndicatorUp = 2131365489;
  public static final int scrollView = 2131365490;
  public static final int scrollView1 = 2131365491;
  public static final int scroll_payment_type;
  public static final int scroll_view = 2131365498;
  public static final int scrollable = 2131365500;
  public static final int search = 2131365501;
  public static final int search_badge = 2131365502;
  public static final int search_bar = 2131365503;
  public static final int search_button = 2131365504;
  public static final int search_close_btn = 2131365505;
  public static final int search_edit_frame = 2131365506;
  public static final int search_go_btn = 2131365507;
  public static final int search_mag_icon = 2131365509;
  /**
   * search_period_button receives 2131365510, between search_mag_icon at 2131365509 and
   * search_plate at 2131365511.
   */
  public static final int search_period_button;
  public static final int search_plate = 2131365511;
  public static final int search_protocol_button;
  public static final int search_protocol_recycler_view;
  public static final int search_src_text = 2131365514;
  public static final int search_voice_btn = 2131365515;
  public static final int secondary_button = 2131365517;
  public static final int secondary_consumption;
  public static final int secondary_consumption_progress_bar;
  public static final int section_title = 2131365528;
  public static final int section_top = 2131365529;
  public static final int see_all = 2131365532;
  public static final int see_documents_digital;
  public static final int seek = 2131365537;
  public static final int seekBar = 2131365538;
  public static final int seek_customer = 2131365539;
  public static final int select_dialog_listview = 2131365542;
  public static final int select_spinner = 2131365543;
  public static final int selected = 2131365544;
  public static final int selected_row_item = 2131365545;
  public static final int selectionDetails = 2131365546;
    // View ID constants from selection_type through tvTitle.
    public static final int selection_type = 2131365547;
    public static final int send = 2131365548;
    public static final int send_documentation = 2131365549;
    /**
     * send_documents_digital becomes 2131365550, or 0x7f0a0eae, one above send_documentation at
     * 2131365549.
     */
    public static final int send_documents_digital;
    public static final int separator = 2131365555;
    public static final int separator2;
    public static final int separator_bottom_view_bank;
    public static final int separator_message_view;
    public static final int service_vas_hero_choose_error_component = 2131365567;
    public static final int session_title;
    public static final int settingsImageView = 2131365577;
    public static final int sharedValueSet = 2131365579;
    public static final int sharedValueUnset = 2131365580;
    public static final int shimmerFrameLayout = 2131365586;
    public static final int shimmerLayout = 2131365588;
    public static final int shimmerLayoutBarcode = 2131365589;
    public static final int shimmer_accountDate = 2131365592;
    public static final int shimmer_accountStatus = 2131365593;
    public static final int shimmer_story_loading_item;
    public static final int shortcut = 2131365612;
    public static final int showCustom = 2131365613;
    public static final int showHome = 2131365614;
    public static final int showTitle = 2131365615;
    public static final int simple_toolbar;
    public static final int simple_toolbar_paynow_payment_option;
    public static final int sin = 2131365622;
    public static final int single_dependent_layout;
    public static final int skipped = 2131365625;
    /**
     * The six sl_details_summary_bill_ fields get 2131365628 to 2131365633, directly before slide
     * at 2131365634.
     */
    public static final int sl_details_summary_bill_address;
    public static final int sl_details_summary_bill_city;
    public static final int sl_details_summary_bill_complement;
    public static final int sl_details_summary_bill_neighborhood;
    public static final int sl_details_summary_bill_number;
    public static final int sl_details_summary_bill_state;
    public static final int slide = 2131365634;
    public static final int slide_over = 2131365635;
    public static final int sliding_pane_detail_container = 2131365636;
    public static final int sliding_pane_layout = 2131365637;
    public static final int smb_cancel_plan;
    public static final int snackbar_action = 2131365639;
    public static final int snackbar_text = 2131365640;
    public static final int software = 2131365643;
    public static final int south = 2131365644;
    public static final int sp_fragment_alter_banking_profile_bank_select;
    public static final int sp_roaming;
    public static final int space_around = 2131365649;
    public static final int space_between = 2131365650;
    public static final int space_evenly = 2131365651;
    public static final int spacer = 2131365652;
    public static final int special_credit_alert_click = 2131365653;
    public static final int special_credit_container = 2131365655;
    public static final int special_credit_fee_text_view = 2131365656;
    public static final int special_credit_guide_line = 2131365657;
    public static final int special_credit_guide_line_bottom = 2131365658;
    public static final int special_credit_guide_line_left = 2131365659;
    public static final int special_credit_guide_line_right = 2131365660;
    public static final int special_credit_guide_line_top = 2131365661;
    public static final int special_credit_header_text_view = 2131365662;
    public static final int special_credit_layout_error = 2131365667;
    public static final int special_credit_msg_text_view = 2131365669;
    public static final int special_credit_no_check = 2131365670;
    public static final int special_credit_option_checkbox = 2131365671;
    public static final int special_credit_option_constraint_layout = 2131365672;
    public static final int special_credit_option_error_checkbox = 2131365673;
    public static final int special_credit_option_link_checkbox = 2131365674;
    public static final int special_credit_option_recycler_view = 2131365675;
    public static final int special_credit_progress_bar = 2131365676;
    public static final int special_credit_success_btn = 2131365679;
    public static final int special_credit_success_img = 2131365680;
    public static final int special_credit_success_msg = 2131365681;
    public static final int special_credit_success_protocol = 2131365682;
    public static final int special_credit_success_title = 2131365683;
    public static final int special_credit_taxa = 2131365684;
    public static final int special_credit_title_text_view = 2131365685;
    public static final int special_credit_toolbar = 2131365686;
    public static final int special_effects_controller_view_tag = 2131365687;
    public static final int spherical_gl_surface_view = 2131365688;
    public static final int spinner = 2131365689;
    public static final int spinner_banks = 2131365690;
    public static final int spinner_rounded = 2131365692;
    public static final int spinner_search_protocol;
    public static final int spline = 2131365698;
    public static final int split_action_bar = 2131365699;
    public static final int spn_service_options;
    public static final int spread = 2131365706;
    public static final int spread_inside = 2131365707;
    public static final int spring = 2131365708;
    public static final int square = 2131365709;
    public static final int sr_layout_family;
    public static final int src_atop = 2131365711;
    public static final int src_in = 2131365712;
    public static final int src_over = 2131365713;
    /**
     * stPush gets 2131365714, or 0x7f0a0f52, between src_over at 2131365713 and standard at
     * 2131365715.
     */
    public static final int stPush;
    public static final int standard = 2131365715;
    public static final int start = 2131365717;
    public static final int startHorizontal = 2131365718;
    public static final int startToEnd = 2131365719;
    public static final int startVertical = 2131365720;
    public static final int staticLayout = 2131365724;
    public static final int staticPostLayout = 2131365725;
    /**
     * status becomes 2131365726, or 0x7f0a0f5e, one below status_bar_latest_event_content at
     * 2131365727.
     */
    public static final int status;
    public static final int status_bar_latest_event_content = 2131365727;
    public static final int status_label = 2131365728;
    public static final int stop = 2131365729;
    public static final int stories;
    public static final int stories_title;
    public static final int story_imageview;
    public static final int story_imageview_empty;
    public static final int stretch = 2131365734;
    public static final int strict_sandbox = 2131365735;
    public static final int stroke = 2131365736;
    public static final int subitem_arrow = 2131365737;
    public static final int subject_label = 2131365738;
    public static final int subject_protocol;
    public static final int submenuarrow = 2131365740;
    public static final int submit_area = 2131365741;
    public static final int subtitle_reload;
    public static final int surface_view = 2131365748;
    public static final int svSearchProtocolByInterval = 2131365749;
    public static final int svSearchProtocolResult = 2131365750;
    public static final int sv_login_form = 2131365753;
    public static final int sv_terms_permission = 2131365755;
    public static final int swipe_layout;
    public static final int tInfo = 2131365759;
    public static final int tStatus = 2131365760;
    public static final int tValue = 2131365761;
    public static final int t_title = 2131365762;
    public static final int tabMode = 2131365763;
    public static final int tab_1 = 2131365764;
    public static final int tab_2 = 2131365765;
    public static final int tab_3 = 2131365766;
    /**
     * tab_add, tab_bonus, tab_plan and tab_video take 2131365767, 2131365768, 2131365770 and
     * 2131365771, following tab_3 at 2131365766.
     */
    public static final int tab_add;
    public static final int tab_bonus;
    public static final int tab_plan;
    public static final int tab_video;
    public static final int tag_accessibility_actions = 2131365773;
    public static final int tag_accessibility_clickable_spans = 2131365774;
    public static final int tag_accessibility_heading = 2131365775;
    public static final int tag_accessibility_pane_title = 2131365776;
    public static final int tag_on_apply_window_listener = 2131365777;
    public static final int tag_on_receive_content_listener = 2131365778;
    public static final int tag_on_receive_content_mime_types = 2131365779;
    public static final int tag_screen_reader_focusable = 2131365780;
    public static final int tag_state_description = 2131365781;
    public static final int tag_transition_group = 2131365782;
    public static final int tag_unhandled_key_event_manager = 2131365783;
    public static final int tag_unhandled_key_listeners = 2131365784;
    public static final int tag_window_insets_animation_callback = 2131365785;
    /**
     * tbChangePasswordToolbar, tb_header and tb_term_of_use are set to 2131365786 through
     * 2131365788, or 0x7f0a0f9a to 0x7f0a0f9c.
     */
    public static final int tbChangePasswordToolbar;
    public static final int tb_header;
    public static final int tb_term_of_use;
    public static final int tc = 2131365789;
    public static final int terrain = 2131365806;
    public static final int test = 2131365807;
    public static final int test_checkbox_android_button_tint = 2131365808;
    public static final int test_checkbox_app_button_tint = 2131365809;
    public static final int test_radiobutton_android_button_tint = 2131365810;
    public static final int test_radiobutton_app_button_tint = 2131365811;
    public static final int text = 2131365812;
    public static final int text1 = 2131365813;
    public static final int text2 = 2131365814;
    public static final int text3 = 2131365815;
    public static final int text4 = 2131365816;
    public static final int text5 = 2131365817;
    public static final int text6 = 2131365818;
    public static final int text7 = 2131365819;
    public static final int text8 = 2131365820;
    public static final int text9 = 2131365821;
    public static final int textData = 2131365822;
    public static final int textData2 = 2131365823;
    public static final int textDescription = 2131365824;
    public static final int textGroup = 2131365826;
    public static final int textMinutos = 2131365827;
    public static final int textMinutosPadrao = 2131365828;
    public static final int textPeriodoPadrao = 2131365829;
    public static final int textSpacerNoButtons = 2131365833;
    public static final int textSpacerNoTitle = 2131365834;
    public static final int textUtilizado = 2131365837;
    public static final int textView = 2131365838;
    public static final int textView1 = 2131365839;
    /**
     * textView11 and textView12, at 2131365841 and 2131365842, come before textView2 at
     * 2131365843. The values follow the text order of the names, in which textView11 sorts before
     * textView2.
     */
    public static final int textView11 = 2131365841;
    public static final int textView12 = 2131365842;
    public static final int textView2 = 2131365843;
    public static final int textView3 = 2131365844;
    public static final int textView4 = 2131365845;
    /**
     * textView5 is the one textView field in this run without an inline value. It gets 2131365846,
     * or 0x7f0a0fd6, between textView4 at 2131365845 and textView6 at 2131365847.
     */
    public static final int textView5;
    public static final int textView6 = 2131365847;
    public static final int textView7 = 2131365848;
    public static final int textView8 = 2131365849;
    public static final int textView9 = 2131365850;
    public static final int textViewAlertMessage = 2131365851;
    public static final int textViewCharactersAllowed = 2131365855;
    public static final int textViewDescription = 2131365858;
    public static final int textViewLabel = 2131365862;
    public static final int textViewLeftValue = 2131365864;
    public static final int textViewNo = 2131365867;
    public static final int textViewNoData = 2131365868;
    public static final int textViewOptInFourDesc = 2131365869;
    public static final int textViewOptOut = 2131365870;
    public static final int textViewPollHeader = 2131365872;
    public static final int textViewQuestionName = 2131365874;
    public static final int textViewQuestionNumber = 2131365875;
    public static final int textViewRightValue = 2131365878;
    public static final int textViewSeekValue = 2131365880;
    public static final int textViewSubmit = 2131365882;
    public static final int textViewTime = 2131365883;
    public static final int textViewYes = 2131365885;
    public static final int textWatcher = 2131365886;
    public static final int text_active_notification = 2131365887;
    /**
     * text_button_ask_internet_for_the_holder receives 2131365890, or 0x7f0a1002.
     */
    public static final int text_button_ask_internet_for_the_holder;
    public static final int text_card_plan_loyalty = 2131365891;
    public static final int text_description_multa;
    public static final int text_input_end_icon = 2131365901;
    public static final int text_input_error_icon = 2131365902;
    public static final int text_input_history = 2131365903;
    public static final int text_input_search_view = 2131365904;
    public static final int text_input_start_icon = 2131365905;
    public static final int text_interval_max = 2131365906;
    public static final int text_message_rollover = 2131365911;
    public static final int text_multa;
    public static final int text_multi_dependent = 2131365915;
    public static final int text_notification_clean;
    public static final int text_notification_empty = 2131365918;
    public static final int text_one = 2131365919;
    public static final int text_phrase = 2131365923;
    public static final int text_protocol_result;
    public static final int text_protocol_result_zero;
    public static final int text_renew;
    public static final int text_see_more_notification_digital;
    public static final int text_single_dependent;
    public static final int text_title_permition = 2131365961;
    public static final int text_two = 2131365962;
    public static final int text_type_multa;
    public static final int text_type_number_protocol;
    public static final int text_update_date_family;
    public static final int text_update_date_family_bonus;
    public static final int textinput_counter = 2131365974;
    public static final int textinput_error = 2131365975;
    public static final int textinput_helper_text = 2131365976;
    public static final int textinput_placeholder = 2131365977;
    public static final int textinput_prefix_text = 2131365978;
    public static final int textinput_suffix_text = 2131365979;
    public static final int texture = 2131365980;
    public static final int texture_view = 2131365981;
    public static final int thing_proto = 2131365982;
    public static final int tilChangePasswordConfirmNewPassword = 2131365984;
    public static final int tilChangePasswordCurrentPassword = 2131365985;
    public static final int tilChangePasswordNewPassword = 2131365986;
    public static final int tile_dependent = 2131365987;
    public static final int timAnimation = 2131365988;
    public static final int time = 2131365999;
    public static final int timeline_protocol_detail;
    /**
     * title gets 2131366001, or 0x7f0a1071, one below titleDividerNoCustom at 2131366002.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131366002;
    public static final int title_alert_banner = 2131366004;
    public static final int title_alert_internet;
    public static final int title_card_banner = 2131366007;
    public static final int title_chat_evaluation = 2131366010;
    public static final int title_error = 2131366013;
    public static final int title_evaluation_success = 2131366014;
    public static final int title_history_customer = 2131366015;
    public static final int title_message_evalutaion = 2131366018;
    public static final int title_need_evaluation = 2131366019;
    public static final int title_negotiate_with_us;
    public static final int title_noncompliance;
    public static final int title_payment_type;
    public static final int title_protocol_view = 2131366025;
    public static final int title_rating_evalutaion = 2131366026;
    public static final int title_recommend_evalutaion = 2131366029;
    public static final int title_reload = 2131366031;
    public static final int title_spinner_categories = 2131366034;
    public static final int title_spinner_options = 2131366035;
    public static final int title_system_unavailable = 2131366036;
    public static final int title_template = 2131366037;
    public static final int title_terms_permission = 2131366038;
    /**
     * tl_bottom_menu and tl_my_profile_holder become 2131366040 and 2131366041, or 0x7f0a1098 and
     * 0x7f0a1099, just before to_chooseSuccessFragment at 2131366042.
     */
    public static final int tl_bottom_menu;
    public static final int tl_my_profile_holder;
    public static final int to_chooseSuccessFragment = 2131366042;
    public static final int to_exchangeConfirmationFragment = 2131366043;
    public static final int to_exchangeSuccessFragment = 2131366044;
    public static final int to_fragmentMQuatroUBarcodeWebView = 2131366045;
    public static final int to_hubPaymentFragment = 2131366046;
    public static final int to_offerVasHeroDetailFragment = 2131366047;
    public static final int to_offerVasHeroToChooseDetailFragment = 2131366048;
    public static final int toast_image_text;
    public static final int toast_image_text_pix = 2131366050;
    public static final int toast_linear;
    public static final int toast_linear_pix = 2131366052;
    public static final int toast_simple_text;
    public static final int toast_simple_text_pix = 2131366054;
    public static final int toolBar_optin = 2131366060;
    /**
     * toolbar is set to 2131366062, or 0x7f0a10ae, two below toolbarFaqSearch at 2131366064.
     */
    public static final int toolbar;
    public static final int toolbarFaqSearch = 2131366064;
    public static final int toolbarTitle = 2131366067;
    public static final int toolbarTop_item_image;
    public static final int toolbar_ixreVex = 2131366073;
    public static final int toolbar_additional_package_payment_option = 2131366074;
    public static final int toolbar_invoice_payment;
    public static final int toolbar_m4u_credit_card = 2131366078;
    public static final int toolbar_m4u_navigation = 2131366079;
    public static final int toolbar_negotiate;
    public static final int toolbar_notification;
    public static final int toolbar_payment_account_webview = 2131366082;
    public static final int toolbar_payment_option = 2131366083;
    public static final int toolbar_protocol_detail;
    public static final int toolbar_search_protocol;
    public static final int toolbar_tim = 2131366086;
    public static final int toolbar_title;
    public static final int toolbar_tittle;
    public static final int toolbar_white = 2131366093;
    public static final int toolbar_white_reload;
    public static final int tooltip = 2131366095;
    public static final int tooltip_card_banner = 2131366096;
    public static final int tooltip_digital_message = 2131366097;
    public static final int tooltip_message;
    public static final int tooltip_message_config_limit;
    public static final int tooltip_message_config_limit_smb;
    public static final int tooltip_message_rollover;
    public static final int tooltip_pix_rollover_digital;
    public static final int tooltip_rollover;
    public static final int top = 2131366108;
    public static final int topPanel = 2131366110;
    public static final int top_circle_container;
    public static final int topic_item = 2131366115;
    public static final int total_consumption;
    public static final int total_consumption_header;
    public static final int total_consumption_secondary;
    public static final int total_consumption_secondary_header = 2131366119;
    public static final int total_value_additional_data_voice;
    public static final int total_value_additional_packages;
    public static final int total_value_volume_minutes;
    public static final int total_volume_utilized;
    public static final int touch_outside = 2131366125;
    public static final int tr_cep_search = 2131366129;
    public static final int transition_current_scene = 2131366142;
    public static final int transition_layout_save = 2131366143;
    public static final int transition_position = 2131366144;
    public static final int transition_scene_layoutid_cache = 2131366145;
    public static final int transition_transform = 2131366146;
    public static final int triangle = 2131366147;
    /**
     * tvAnwers receives 2131366157, or 0x7f0a110d, two below tvBodyError at 2131366159.
     */
    public static final int tvAnwers;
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
    public static final int tvCopy = 2131366170;
    public static final int tvCopyCode = 2131366172;
    public static final int tvDate = 2131366173;
    public static final int tvDateHeader;
    public static final int tvDateTime = 2131366176;
    public static final int tvDocumentationEmpty;
    public static final int tvDueDate = 2131366178;
    public static final int tvEmptyDescription = 2131366179;
    public static final int tvErrorDescription = 2131366180;
    public static final int tvFamilyDocumentation;
    public static final int tvFaqBodyError = 2131366182;
    public static final int tvFaqOpsError = 2131366183;
    public static final int tvFaqSadFace = 2131366184;
    public static final int tvFaqTryAgain = 2131366185;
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
    public static final int tvLoyaltyDate;
    public static final int tvLoyaltyTitle;
    public static final int tvLoyaltyVigence;
    public static final int tvMessage = 2131366223;
    public static final int tvMessageAmount;
    public static final int tvMessageErrorUpdatePasswordDigital;
    public static final int tvMessageFullDependent;
    public static final int tvMessageQR = 2131366229;
    public static final int tvMoreDetailText;
    public static final int tvName = 2131366232;
    public static final int tvNotes;
    public static final int tvOptionDescription = 2131366234;
    public static final int tvOptionTitle = 2131366235;
    public static final int tvOtherPaymentMethodMsg = 2131366236;
    public static final int tvOtherPaymentMethodMsgBarcode = 2131366237;
    public static final int tvPaymentValue = 2131366238;
    public static final int tvPixCode = 2131366239;
    public static final int tvPush;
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
    public static final int tvSearchProtocolResultItemChannelValue;
    public static final int tvSearchProtocolResultItemCloseDateValue;
    public static final int tvSearchProtocolResultItemDate;
    public static final int tvSearchProtocolResultItemFowardValue;
    public static final int tvSearchProtocolResultItemOpenDateValue;
    public static final int tvSearchProtocolResultItemProtocol;
    public static final int tvSearchProtocolResultItemSolicitaionValue;
    public static final int tvSearchProtocolResultItemTypeValue;
    public static final int tvSeeMoreTitle = 2131366264;
    public static final int tvSendDocumentation = 2131366267;
    public static final int tvSendLoyalty = 2131366268;
    public static final int tvShareCode = 2131366269;
    public static final int tvSkipStepUpdatePasswordDigital;
    public static final int tvSpinnerItem = 2131366272;
    public static final int tvSpinnerLabel = 2131366273;
    public static final int tvStatus = 2131366274;
    public static final int tvStatusDescription = 2131366276;
    public static final int tvSubtitle = 2131366277;
    /**
     * tvTime gets 2131366286, or 0x7f0a118e. With tvTimerAudio at 2131366287 and tvTitle at
     * 2131366288 (0x7f0a1190), the three are consecutive.
     */
    public static final int tvTime;
    public static final int tvTimerAudio = 2131366287;
    public static final int tvTitle = 2131366288;
    // This file is an excerpt of a larger class that holds resource view ID constants.
    // This part declares a run of those IDs, from tvTopicTitle through zoom.

    public static final int tvType;
    
    
    /**
     * tvType, declared just before this field without a value, is set to 2131366298 in the static
     * block, which is 0x7f0a119a. That places it after this field's 0x7f0a1191 and before
     * tvUpdatePasswordContentOneDigital's 0x7f0a119c, although it is declared ahead of both. From
     * here down the literals are hex again, continuing from tvTitle at 0x7f0a1190.
     */
    public static final int tvTopicTitle = 0x7f0a1191;
    public static final int tvUpdatePasswordContentOneDigital = 0x7f0a119c;
    public static final int tvUpdatePasswordContentTwoDigital = 0x7f0a119e;
    public static final int tvUpdatePasswordTitleDigital = 0x7f0a11a0;
    public static final int tvValue = 0x7f0a11a1;
    
    public static final int tvWarning = 0x7f0a11a2;
    /**
     * tv_accept_term_package gets 2131366308, or 0x7f0a11a4, between tvWarning at 0x7f0a11a2 and
     * tv_accountDate at 0x7f0a11a5.
     */
    public static final int tv_accept_term_package;
    public static final int tv_accountDate = 0x7f0a11a5;
    public static final int tv_accountStatus = 0x7f0a11a6;
    public static final int tv_accountValue = 0x7f0a11a7;
    public static final int tv_app_version = 0x7f0a11ae;
    /**
     * tv_applied_limit becomes 2131366319, or 0x7f0a11af, one after tv_app_version at 0x7f0a11ae.
     */
    public static final int tv_applied_limit;
    
    public static final int tv_avaliable = 0x7f0a11b2;
    /**
     * tv_bank_name and the two tv_bank_selection_ fields take 0x7f0a11b9 to 0x7f0a11bb (2131366329
     * to 2131366331), just below tv_bar at 0x7f0a11bc.
     */
    public static final int tv_bank_name;
    public static final int tv_bank_selection_info_extra;
    public static final int tv_bank_selection_subtitle;
    public static final int tv_bar = 0x7f0a11bc;
    /**
     * tv_barCode and tv_barCode_delayed get 0x7f0a11bd and 0x7f0a11be, and tv_barcode below is the
     * inline 0x7f0a11bf. Java identifiers are case sensitive, so tv_barCode and tv_barcode are
     * distinct fields with distinct values.
     */
    public static final int tv_barCode;
    public static final int tv_barCode_delayed;
    public static final int tv_barcode = 0x7f0a11bf;
    
    public static final int tv_benefits_item_family_description;
    public static final int tv_benefits_item_family_service;
    public static final int tv_benefits_item_family_sign_up;
    public static final int tv_benefits_plan_item_digital;
    public static final int tv_benefits_plan_items;
    public static final int tv_benefits_plan_title_adm;
    public static final int tv_benefits_plan_title_digital = 0x7f0a11c6;
    public static final int tv_bucket_title = 0x7f0a11ce;
    public static final int tv_cancel_plan_message = 0x7f0a11cf;
    public static final int tv_cancel_plan_title = 0x7f0a11d0;
    public static final int tv_card_empty_resp = 0x7f0a11eb;
    /**
     * tv_card_plan_documentation_link receives 2131366385, or 0x7f0a11f1, one below tv_card_title
     * at 0x7f0a11f2.
     */
    public static final int tv_card_plan_documentation_link;
    public static final int tv_card_title = 0x7f0a11f2;
    public static final int tv_card_txt = 0x7f0a11f3;
    
    public static final int tv_carousel_button = 0x7f0a11f6;
    public static final int tv_carousel_error_message = 0x7f0a11f7;
    public static final int tv_carousel_item_deeplink = 0x7f0a11f8;
    public static final int tv_carousel_item_description = 0x7f0a11f9;
    public static final int tv_carousel_item_title = 0x7f0a11fa;
    public static final int tv_carousel_title = 0x7f0a11fb;
    public static final int tv_change_password = 0x7f0a1200;
    public static final int tv_change_plan_family_pos_err_subtitle;
    public static final int tv_change_plan_family_pos_err_title;
    public static final int tv_choose_vas_hero = 0x7f0a1204;
    /**
     * tv_city is set to 2131366405, or 0x7f0a1205, one above tv_choose_vas_hero at 0x7f0a1204.
     */
    public static final int tv_city;
    public static final int tv_complement;
    public static final int tv_consult_recharge;
    public static final int tv_consult_recharge_date;
    public static final int tv_consult_recharge_hour = 0x7f0a120c;
    public static final int tv_consult_recharge_last_days = 0x7f0a120d;
    public static final int tv_consult_recharge_last_days_msg;
    public static final int tv_consult_recharge_number = 0x7f0a120f;
    public static final int tv_consult_recharge_service = 0x7f0a1210;
    public static final int tv_consult_recharge_title = 0x7f0a1211;
    public static final int tv_consult_recharge_valide;
    public static final int tv_consult_recharge_value;
    public static final int tv_consult_text;
    public static final int tv_consumption_title = 0x7f0a1215;
    public static final int tv_copyBarCode;
    public static final int tv_copyBarCode_delayed;
    public static final int tv_copy_barcode = 0x7f0a1219;
    public static final int tv_copy_code = 0x7f0a121a;
    /**
     * tv_current_limit_value and tv_current_limits become 0x7f0a121f and 0x7f0a1220 (2131366431
     * and 2131366432).
     */
    public static final int tv_current_limit_value;
    public static final int tv_current_limits;
    public static final int tv_customer_description = 0x7f0a1221;
    public static final int tv_customer_nickname = 0x7f0a1222;
    public static final int tv_customer_title = 0x7f0a1223;
    public static final int tv_data_family_consumption_title = 0x7f0a1224;
    public static final int tv_data_usage_limit_label = 0x7f0a1226;
    public static final int tv_data_usage_limit_quantity;
    public static final int tv_deeplink_error_message = 0x7f0a1229;
    /**
     * tv_delete_member gets 2131366442, or 0x7f0a122a, one above tv_deeplink_error_message at
     * 0x7f0a1229.
     */
    public static final int tv_delete_member;
    public static final int tv_dependent_consumption;
    public static final int tv_dependent_number;
    public static final int tv_dependent_reduced;
    public static final int tv_dependent_total;
    public static final int tv_dependents_pending_title;
    public static final int tv_dependents_title;
    public static final int tv_description = 0x7f0a1232;
    public static final int tv_description_card_alert;
    public static final int tv_description_debit;
    public static final int tv_description_paynow_payment_option;
    public static final int tv_detail_summary_bill_address;
    public static final int tv_detail_summary_bill_cep;
    public static final int tv_detail_summary_bill_city;
    public static final int tv_detail_summary_bill_complement;
    public static final int tv_detail_summary_bill_dialog_message = 0x7f0a123a;
    public static final int tv_detail_summary_bill_dialog_title;
    public static final int tv_detail_summary_bill_neighborhood;
    public static final int tv_detail_summary_bill_number;
    public static final int tv_detail_summary_bill_state;
    public static final int tv_district;
    public static final int tv_dont_accept;
    public static final int tv_dont_accept_term_package;
    public static final int tv_downgrade_custom_error_text = 0x7f0a1243;
    public static final int tv_downgrade_custom_error_text1 = 0x7f0a1244;
    public static final int tv_downgrade_custom_error_title = 0x7f0a1245;
    public static final int tv_due_date = 0x7f0a124d;
    public static final int tv_due_date_barcode = 0x7f0a124e;
    public static final int tv_eight = 0x7f0a124f;
    /**
     * tv_email receives 2131366480, or 0x7f0a1250, between tv_eight at 0x7f0a124f and tv_end_date
     * at 0x7f0a1253.
     */
    public static final int tv_email;
    public static final int tv_end_date = 0x7f0a1253;
    public static final int tv_end_date_value = 0x7f0a1254;
    public static final int tv_faq_subtitle;
    public static final int tv_faq_title;
    public static final int tv_fifth = 0x7f0a125c;
    public static final int tv_first = 0x7f0a1263;
    public static final int tv_firstConfig;
    public static final int tv_first_message = 0x7f0a1265;
    public static final int tv_for_you;
    public static final int tv_forgot_password_link = 0x7f0a1267;
    public static final int tv_fourth = 0x7f0a1268;
    public static final int tv_frag_faq_subtitle = 0x7f0a1269;
    public static final int tv_frag_faq_title;
    public static final int tv_gb = 0x7f0a1272;
    public static final int tv_gb_suggested_home;
    public static final int tv_header_loyalty;
    public static final int tv_header_title;
    public static final int tv_hub_toolbar_title = 0x7f0a127e;
    public static final int tv_included_benefits_card_title = 0x7f0a127f;
    public static final int tv_included_offers_card_title = 0x7f0a1280;
    public static final int tv_included_service_card_title;
    public static final int tv_input_alert_message;
    public static final int tv_invoiceProcessingMessage = 0x7f0a1284;
    public static final int tv_item_faq_filter;
    public static final int tv_item_loose_service_message;
    public static final int tv_item_loose_service_title;
    public static final int tv_item_selected = 0x7f0a1289;
    public static final int tv_last_account_date;
    public static final int tv_last_account_date_delayed;
    public static final int tv_last_account_processing_message;
    public static final int tv_last_account_processing_message_delayed;
    public static final int tv_last_account_status;
    public static final int tv_last_account_status_delayed;
    public static final int tv_last_account_value;
    public static final int tv_last_account_value_delayed;
    public static final int tv_limit_info_title = 0x7f0a129e;
    public static final int tv_limit_info_value = 0x7f0a129f;
    public static final int tv_limit_info_value_title = 0x7f0a12a0;
    public static final int tv_limit_suggested_home;
    public static final int tv_line_quantity;
    public static final int tv_loading_dependent_approved = 0x7f0a12a3;
    public static final int tv_loose_service_message;
    public static final int tv_loose_service_price;
    public static final int tv_loose_service_title;
    public static final int tv_loose_services_title = 0x7f0a12a9;
    /**
     * tv_master gets 2131366570, or 0x7f0a12aa, one above tv_loose_services_title at 0x7f0a12a9.
     */
    public static final int tv_master;
    public static final int tv_master_consumption;
    public static final int tv_master_reduced;
    public static final int tv_member_edit_btn;
    public static final int tv_member_enabled_date;
    public static final int tv_member_name;
    public static final int tv_member_number;
    public static final int tv_member_number_label = 0x7f0a12b1;
    public static final int tv_member_quota;
    public static final int tv_member_usage_limit = 0x7f0a12b3;
    public static final int tv_mensError;
    public static final int tv_menu_cancellation = 0x7f0a12b6;
    public static final int tv_minus = 0x7f0a12b8;
    public static final int tv_minutes_ldi;
    public static final int tv_more_movies_title = 0x7f0a12bb;
    public static final int tv_msisdn;
    public static final int tv_msisdn_detected_message = 0x7f0a12c0;
    public static final int tv_name;
    public static final int tv_name_card_expandable;
    public static final int tv_name_loyalty;
    public static final int tv_name_roaming_data_voice;
    public static final int tv_name_roaming_package;
    public static final int tv_name_smb;
    public static final int tv_nineth = 0x7f0a12cb;
    public static final int tv_number;
    public static final int tv_offer_regulation;
    public static final int tv_option_name = 0x7f0a12cf;
    public static final int tv_original_value = 0x7f0a12d4;
    public static final int tv_package_accepted_term;
    public static final int tv_package_gb;
    public static final int tv_packages_options;
    /**
     * tv_payAccount and tv_payAccount_delayed become 0x7f0a12d8 and 0x7f0a12d9, below
     * tv_payment_value at 0x7f0a12df.
     */
    public static final int tv_payAccount;
    public static final int tv_payAccount_delayed;
    
    public static final int tv_pay_pix_digital;
    public static final int tv_payment_value = 0x7f0a12df;
    public static final int tv_payment_value_barcode = 0x7f0a12e0;
    public static final int tv_paynow_bank_selection_info_extra = 0x7f0a12e1;
    public static final int tv_paynow_debit_bank_item_label;
    public static final int tv_peding_message_dependant;
    public static final int tv_per_package_price;
    public static final int tv_percent_amount;
    public static final int tv_percent_consumption_minutes;
    public static final int tv_personal_data_address_title = 0x7f0a12e9;
    public static final int tv_personal_data_bornday;
    public static final int tv_personal_data_cep_title = 0x7f0a12eb;
    public static final int tv_personal_data_cnpj;
    public static final int tv_personal_data_cpf;
    public static final int tv_personal_data_email_title = 0x7f0a12ee;
    public static final int tv_personal_data_name;
    public static final int tv_personal_data_rg;
    public static final int tv_personal_data_title = 0x7f0a12f1;
    public static final int tv_pix_code = 0x7f0a12f2;
    public static final int tv_plan_desc_desc = 0x7f0a12f3;
    public static final int tv_plan_desc_title = 0x7f0a12f4;
    public static final int tv_plan_detail_data_title = 0x7f0a12f5;
    public static final int tv_plan_detail_voice_title = 0x7f0a12f6;
    public static final int tv_plan_lines_number_title = 0x7f0a12f7;
    public static final int tv_plan_name_title;
    public static final int tv_plus;
    public static final int tv_price;
    public static final int tv_price_value = 0x7f0a12fc;
    public static final int tv_product_amount;
    public static final int tv_product_line_price;
    public static final int tv_product_price;
    public static final int tv_profile_card_list_item_name = 0x7f0a1302;
    public static final int tv_profile_card_list_item_value = 0x7f0a1303;
    /**
     * tv_protocolo is set to 2131366665, or 0x7f0a1309.
     */
    public static final int tv_protocolo;
    public static final int tv_quantity;
    public static final int tv_quantity_gb;
    public static final int tv_quantity_gb_dropdown;
    public static final int tv_refer_data;
    public static final int tv_remaing_value = 0x7f0a1313;
    public static final int tv_remove_dependent_processing_message;
    public static final int tv_roaming_banner = 0x7f0a1318;
    public static final int tv_roaming_date;
    public static final int tv_roaming_date_data_voice;
    public static final int tv_roaming_question;
    public static final int tv_secound = 0x7f0a131d;
    public static final int tv_seeMoreAccounts;
    public static final int tv_see_account;
    public static final int tv_see_account_delayed;
    public static final int tv_see_account_options = 0x7f0a1321;
    public static final int tv_see_loyalty_digital;
    public static final int tv_sendBarCodeByEmail;
    public static final int tv_sendBarCodeByEmail_delayed;
    public static final int tv_sendBarCodeBySMS;
    public static final int tv_sendBarCodeBySMS_delayed;
    public static final int tv_send_barcode = 0x7f0a132a;
    public static final int tv_service_contract_term;
    public static final int tv_set_limit;
    public static final int tv_set_limit_msg;
    
    public static final int tv_seventh = 0x7f0a132e;
    public static final int tv_share_code = 0x7f0a132f;
    public static final int tv_sixth = 0x7f0a1331;
    public static final int tv_sms_consumption_message = 0x7f0a1332;
    public static final int tv_sms_consumption_quantity = 0x7f0a1333;
    public static final int tv_sms_consumption_title = 0x7f0a1334;
    /**
     * tv_state receives 2131366709, or 0x7f0a1335, between tv_sms_consumption_title at 0x7f0a1334
     * and tv_status at 0x7f0a1336.
     */
    public static final int tv_state;
    public static final int tv_status = 0x7f0a1336;
    public static final int tv_status_barcode = 0x7f0a1337;
    public static final int tv_street;
    public static final int tv_street_number;
    public static final int tv_subtitle = 0x7f0a133a;
    public static final int tv_subtitle_barcode = 0x7f0a133b;
    public static final int tv_subtitle_dialog;
    public static final int tv_subtittle;
    public static final int tv_tab_text;
    public static final int tv_tenth = 0x7f0a1343;
    public static final int tv_terms_use_content;
    public static final int tv_third = 0x7f0a1349;
    /**
     * tv_title gets 2131366732, or 0x7f0a134c, one below tv_title_access_data at 0x7f0a134d.
     */
    public static final int tv_title;
    public static final int tv_title_access_data = 0x7f0a134d;
    public static final int tv_title_barcode = 0x7f0a134e;
    public static final int tv_title_description;
    public static final int tv_title_menu_item;
    public static final int tv_title_minutes;
    public static final int tv_title_roaming = 0x7f0a1355;
    public static final int tv_topic = 0x7f0a135a;
    public static final int tv_total_limit;
    public static final int tv_total_name = 0x7f0a135d;
    public static final int tv_type_users = 0x7f0a1360;
    public static final int tv_usage_roaming_data_voice;
    public static final int tv_usage_roaming_packages;
    public static final int tv_user_title = 0x7f0a136a;
    public static final int tv_validate_message;
    public static final int tv_value_unit = 0x7f0a136c;
    public static final int tv_voice_consumption_title = 0x7f0a136d;
    public static final int tv_waiting_dependent_processing_message = 0x7f0a136e;
    public static final int tv_warning_vas_hero = 0x7f0a136f;
    public static final int tv_zero = 0x7f0a1371;
    /**
     * txSelneNixDropdownItem is assigned 2131366770, or 0x7f0a1372, immediately after tv_zero's
     * inline 0x7f0a1371.
     */
    public static final int txSelneNixDropdownItem;
    public static final int txQuestions;
    public static final int tx_fragment_alter_banking_profile_bank_label;
    public static final int tx_fragment_alter_banking_profile_title_description = 0x7f0a137a;
    public static final int tx_stories_survey_negative;
    public static final int tx_stories_survey_positive;
    public static final int tx_stories_survey_thank_you;
    /**
     * txtAccountTypeDescription receives 2131366786, or 0x7f0a1382.
     */
    public static final int txtAccountTypeDescription;
    public static final int txtBenefitsRedeemTitle;
    public static final int txtChangeAccountInfo;
    public static final int txtChangeAccountNotEligible;
    public static final int txtChangePaymentNotEligible;
    public static final int txtField = 0x7f0a1396;
    public static final int txtHeaderName = 0x7f0a1399;
    public static final int txtHeaderPhone = 0x7f0a139d;
    public static final int txtLastAccountsTitle;
    public static final int txtMessage = 0x7f0a13a7;
    public static final int txtOptinDescription;
    public static final int txtPackageCost = 0x7f0a13b5;
    public static final int txtPackageFrequency = 0x7f0a13b6;
    public static final int txtPackageVolume = 0x7f0a13b7;
    public static final int txtPackagesInfo = 0x7f0a13b8;
    public static final int txtPaymentTypeDescription;
    public static final int txtStimulus = 0x7f0a13d0;
    public static final int txtTitle = 0x7f0a13d3;
    public static final int txt_alert_dependent = 0x7f0a13dc;
    public static final int txt_description_bottom_sheet;
    public static final int txt_description_response_evaluation_digital = 0x7f0a13e9;
    public static final int txt_document_error = 0x7f0a13ea;
    public static final int txt_evaluation_subtitle_digital = 0x7f0a13ed;
    public static final int txt_evaluation_title_digital = 0x7f0a13ef;
    public static final int txt_pending_resquest;
    public static final int txt_pix_help = 0x7f0a13fc;
    public static final int txt_pix_subtitle = 0x7f0a13fd;
    public static final int txt_sms = 0x7f0a1403;
    public static final int txt_stories_survey_text;
    public static final int txt_title_bottom_sheet = 0x7f0a1408;
    public static final int txt_title_send_message = 0x7f0a1409;
    public static final int txt_whatsapp = 0x7f0a140c;
    /**
     * type_end_date and type_start_date take 0x7f0a140d and 0x7f0a140e, directly before unchecked
     * at 0x7f0a140f.
     */
    public static final int type_end_date;
    public static final int type_start_date;
    public static final int unchecked = 0x7f0a140f;
    public static final int uniform = 0x7f0a1410;
    public static final int unlabeled = 0x7f0a1411;
    public static final int unlimited_app_subtitle;
    public static final int unlimited_apps_recycler;
    public static final int unlimited_apps_title;
    public static final int up = 0x7f0a1415;
    public static final int url = 0x7f0a141b;
    public static final int useLogo = 0x7f0a141e;
    /**
     * The five vCircle and vDecorator fields get 2131366943 to 2131366947, or 0x7f0a141f to
     * 0x7f0a1423. vDigitalSeparator's inline 0x7f0a1424 follows.
     */
    public static final int vCircle;
    public static final int vCircleWhite;
    public static final int vDecoratorHorizontal;
    public static final int vDecoratorVerticalBottom;
    public static final int vDecoratorVerticalTop;
    public static final int vDigitalSeparator = 0x7f0a1424;
    public static final int vDividerDetailProtocol = 0x7f0a1425;
    public static final int vDividerTitleDetailProtocol = 0x7f0a1426;
    public static final int vSeparator1 = 0x7f0a1427;
    public static final int vSeparator2 = 0x7f0a1428;
    public static final int v_item_plan_benefit_card_separator = 0x7f0a1429;
    public static final int v_item_profile_card_separator = 0x7f0a142a;
    public static final int v_loose_service_info_separator = 0x7f0a142c;
    public static final int v_profile_separator = 0x7f0a142d;
    public static final int value1 = 0x7f0a1430;
    public static final int value2 = 0x7f0a1431;
    public static final int value_package_roaming;
    public static final int version = 0x7f0a1433;
    public static final int vertical = 0x7f0a1434;
    public static final int vertical_only = 0x7f0a1438;
    public static final int viChangePasswordConfirmPasswordBottomSeparator = 0x7f0a143a;
    public static final int viChangePasswordCurrentPasswordBottomSeparator = 0x7f0a143b;
    public static final int viChangePasswordCurrentPasswordSeparator = 0x7f0a143c;
    public static final int viChangePasswordNewPasswordBottomSeparator = 0x7f0a143d;
    public static final int vi_fragment_alter_banking_profile_toolbar_separator = 0x7f0a143f;
    public static final int vi_stories_survey_separator = 0x7f0a144e;
    public static final int videoFragment = 0x7f0a144f;
    public static final int videoFragmentContainer = 0x7f0a1450;
    public static final int videoView = 0x7f0a1451;
    public static final int video_decoder_gl_surface_view = 0x7f0a1452;
    public static final int view = 0x7f0a1453;
    public static final int view10 = 0x7f0a1455;
    public static final int view11 = 0x7f0a1456;
    public static final int view2 = 0x7f0a145a;
    public static final int view3 = 0x7f0a145b;
    public static final int view4 = 0x7f0a145d;
    public static final int view5 = 0x7f0a145f;
    public static final int view6 = 0x7f0a1460;
    public static final int view7 = 0x7f0a1461;
    /**
     * view8 is set to 2131367010, or 0x7f0a1462, between view7 at 0x7f0a1461 and view9 at
     * 0x7f0a1463.
     */
    public static final int view8;
    public static final int view9 = 0x7f0a1463;
    /**
     * viewDataHistoryErrorState gets 0x7f0a1467 and viewDataHistoryErrorState_voice gets
     * 0x7f0a1469, either side of the inline _minutes at 0x7f0a1468.
     */
    public static final int viewDataHistoryErrorState;
    public static final int viewDataHistoryErrorState_minutes = 0x7f0a1468;
    public static final int viewDataHistoryErrorState_voice;
    public static final int viewFirstLine;
    public static final int viewFirstSeparatorList;
    public static final int viewLineDocument = 0x7f0a1483;
    public static final int viewLineDocumentation = 0x7f0a1484;
    public static final int viewPreamble = 0x7f0a1494;
    public static final int viewSeparator = 0x7f0a149f;
    public static final int viewSeparatorEnd = 0x7f0a14a1;
    public static final int viewSeparatorOnePromotions = 0x7f0a14a5;
    public static final int viewSepartorToolbar = 0x7f0a14a9;
    public static final int viewTouchToRefreshLnRefresh;
    public static final int viewTouchToRefreshMain = 0x7f0a14ad;
    public static final int viewTouchToRefreshPGLoader;
    public static final int view_access_data;
    public static final int view_area;
    public static final int view_background;
    public static final int view_barcode = 0x7f0a14b7;
    public static final int view_change_quota_dependent;
    public static final int view_disable = 0x7f0a14b9;
    public static final int view_divider_header = 0x7f0a14bb;
    public static final int view_divider_master = 0x7f0a14bd;
    public static final int view_email_separator = 0x7f0a14c5;
    public static final int view_error_district;
    public static final int view_error_email;
    public static final int view_error_number;
    public static final int view_error_search_zip = 0x7f0a14cc;
    public static final int view_error_street;
    public static final int view_faq;
    public static final int view_group_menu_items = 0x7f0a14d5;
    public static final int view_invoice_payment_separator = 0x7f0a14d8;
    public static final int view_last_account_header = 0x7f0a14d9;
    public static final int view_last_account_header_title = 0x7f0a14da;
    public static final int view_offset_helper = 0x7f0a14e0;
    public static final int view_package;
    public static final int view_pay_now_separator = 0x7f0a14e3;
    public static final int view_pay_pix_separator = 0x7f0a14e4;
    public static final int view_personal_data = 0x7f0a14e6;
    public static final int view_reference = 0x7f0a14e8;
    public static final int view_see_account_separator = 0x7f0a14e9;
    /**
     * view_separator receives 2131367146, or 0x7f0a14ea, below view_separator_header at
     * 0x7f0a14f3.
     */
    public static final int view_separator;
    public static final int view_separator_header = 0x7f0a14f3;
    public static final int view_separator_message = 0x7f0a14f6;
    public static final int view_separator_number = 0x7f0a14f8;
    public static final int view_sms_separator = 0x7f0a14ff;
    public static final int view_transition = 0x7f0a1505;
    public static final int view_tree_lifecycle_owner = 0x7f0a1506;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a1507;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a1508;
    public static final int view_tree_view_model_store_owner = 0x7f0a1509;
    public static final int viewpump_layout_res = 0x7f0a150b;
    public static final int viewpump_tag_id = 0x7f0a150c;
    public static final int visibility_email_hint = 0x7f0a1511;
    public static final int visible = 0x7f0a1515;
    public static final int visible_removing_fragment_view_tag = 0x7f0a1516;
    /**
     * vpActivityTutorial and vp_profile_pager become 0x7f0a1517 and 0x7f0a1519 (2131367191 and
     * 2131367193), below vw_divider_bucket_roaming at 0x7f0a151c.
     */
    public static final int vpActivityTutorial;
    public static final int vp_profile_pager;
    public static final int vw_divider_bucket_roaming = 0x7f0a151c;
    public static final int vw_divider_footer = 0x7f0a151d;
    public static final int vw_separator_bottom_error_view = 0x7f0a151f;
    public static final int vw_separator_bottom_view;
    public static final int vw_separator_top_paynow_payment_option;
    public static final int wallet_content = 0x7f0a1522;
    /**
     * wallet_fragment and want_this take 0x7f0a1523 and 0x7f0a1524, between wallet_content at
     * 0x7f0a1522 and webView at 0x7f0a1525.
     */
    public static final int wallet_fragment;
    public static final int want_this;
    public static final int webView = 0x7f0a1525;
    public static final int webViewActivityContainer = 0x7f0a1526;
    public static final int webViewBenefitsRedeem;
    public static final int webViewHtml5 = 0x7f0a1529;
    public static final int web_view_fragment = 0x7f0a152b;
    public static final int web_view_toolbar;
    public static final int webview;
    public static final int webviewBaseLayout = 0x7f0a1530;
    public static final int webview_toolbar;
    public static final int west = 0x7f0a153a;
    public static final int when_playing = 0x7f0a153b;
    public static final int white = 0x7f0a153c;
    public static final int white_border = 0x7f0a153d;
    public static final int wide = 0x7f0a153e;
    public static final int withText = 0x7f0a153f;
    public static final int withinBounds = 0x7f0a1540;
    public static final int wrap = 0x7f0a1541;
    public static final int wrap_content = 0x7f0a1542;
    public static final int wrap_content_constrained = 0x7f0a1543;
    public static final int wrap_reverse = 0x7f0a1544;
    /**
     * wvErrorView, wvLoadingView and wvWebView are set to 0x7f0a1545, 0x7f0a1547 and 0x7f0a1549.
     * Each is one below the inline value of its _Barcode counterpart.
     */
    public static final int wvErrorView;
    public static final int wvErrorViewBarcode = 0x7f0a1546;
    public static final int wvLoadingView;
    public static final int wvLoadingViewBarcode = 0x7f0a1548;
    public static final int wvWebView;
    public static final int wvWebViewBarcode = 0x7f0a154a;
    /**
     * wv_change_plan_family_pos gets 2131367244, or 0x7f0a154c, the highest value set in the
     * static block.
     */
    public static final int wv_change_plan_family_pos;
    public static final int wv_payment_account = 0x7f0a154d;
    public static final int x_left = 0x7f0a154e;
    public static final int x_right = 0x7f0a154f;
    public static final int zero_corner_chip = 0x7f0a1551;
    /**
     * zoom at 0x7f0a1552, which is 2131367250, is the largest value in the class.
     */
    public static final int zoom = 0x7f0a1552;




















































































































    static {
    // The block runs once, when the class is initialized, and a read of any blank final from
    // another class first triggers it. It gives each field declared without a value its one
    // permitted assignment; javac rejects the class if such a field is left out or set twice.
    // Inline literals are copied into callers at compile time, but values set here are read from
    // this class at run time, so callers see a changed value without being recompiled.
    account_information_list = 2131361859;
    account_type_arrow = 2131361862;
    account_type_button = 2131361863;
    account_type_label = 2131361864;
    account_type_shimmer = 2131361865;
    account_type_spacer = 2131361866;
    account_type_value = 2131361867;
    account_types = 2131361868;
    act_confg_limit_save_btn = 2131361869;
    act_config_limit_container = 2131361870;
    act_config_limit_master_container = 2131361871;
    act_config_limit_value = 2131361873;
    act_config_limit_value_title = 2131361874;
    act_config_text = 2131361875;
    act_member_detail_product_error = 2131361876;
    act_member_product_list = 2131361878;
    act_member_product_list_loading = 2131361879;
    act_product_detail_btn = 2131361880;
    act_product_detail_description = 2131361881;
    act_product_detail_price = 2131361883;
    additional_package_btn = 2131361972;
    address_linear_layout = 2131361981;
    alert_dependent_reduced_internet = 2131361989;
    all_user = 2131361993;
    alter_banking_profile_view_flipper = 2131361997;
    app_icon = 2131362012;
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
    // btActivityTutorialSkip's 2131362191 is 0x7f0a018f. The assignments list the blank finals in
    // the same order as their declarations, so a new blank final belongs at the matching spot in
    // this list.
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
    // message gets 2131364761, or 0x7f0a0b99. Every right-hand side in this block is a decimal
    // literal, while the declarations above mix hex and decimal.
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
    progressBar = 2131365158;
    progressBarCircle = 2131365162;
    progressBarLoadingOnButton = 2131365164;
    progressBarLoadingOnButtonOptin = 2131365165;
    progressBarLoadingOnButtonPayment = 2131365166;
    progressBarLoading_benefitsForMe = 2131365167;
    progress_bar = 2131365174;
    progress_bar_ldi = 2131365180;
    progress_bar_minutes = 2131365183;
    progress_bar_roaming_data_voice = 2131365186;
    progress_bar_roaming_packages = 2131365187;
    progress_change_plan_family_pos = 2131365191;
    progress_loading = 2131365195;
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
    toolbar = 2131366062;
    toolbarTop_item_image = 2131366069;
    toolbar_invoice_payment = 2131366077;
    toolbar_negotiate = 2131366080;
    toolbar_notification = 2131366081;
    toolbar_protocol_detail = 2131366084;
    toolbar_search_protocol = 2131366085;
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
    // tvType's 2131366298 falls between tvTime's 2131366286 and tv_accept_term_package's
    // 2131366308. This matches its declaration, which comes between those two blank finals.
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
    vCircle = 2131366943;
    vCircleWhite = 2131366944;
    vDecoratorHorizontal = 2131366945;
    vDecoratorVerticalBottom = 2131366946;
    vDecoratorVerticalTop = 2131366947;
    value_package_roaming = 2131366962;
    // view8 = 2131367010 is the only viewN field set here; its neighbours view7 and view9 carry
    // hex literals in their declarations.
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
    // This is the last assignment, 2131367244 or 0x7f0a154c. Any blank final added to the
    // declarations needs its own line in this block, or the class fails to compile.
    wv_change_plan_family_pos = 2131367244;
    }
}
