/*
 * Maps view names to fixed int ids so code can look views up by name. Each value is a compile-time
 * constant copied into its readers, so edits reach callers only when they are recompiled.
 * Declarations are sorted by character code, with uppercase letters and digits before the
 * underscore, and values rise strictly in that order from 2131361885 to 2131367234, so every id is
 * unique within the class.
 */
package app.payment.strings;

public final class ViewIds {
  /**
   * action0 comes before action_bar because '0' has a lower character code than '_'. Its value,
   * 2131361885, is the smallest in the table.
   */
  public static final int action0 = 2131361885;
  /**
   * The seven action_bar ids run consecutively from 2131361890 to 2131361896.
   */
  public static final int action_bar = 2131361890;
  public static final int action_bar_activity_content = 2131361891;
  public static final int action_bar_container = 2131361892;
  public static final int action_bar_root = 2131361893;
  public static final int action_bar_spinner = 2131361894;
  public static final int action_bar_subtitle = 2131361895;
  public static final int action_bar_title = 2131361896;
  public static final int action_container = 2131361906;
  public static final int action_context_bar = 2131361907;
  public static final int action_divider = 2131361912;
  public static final int action_image = 2131361924;
  public static final int action_info_tooltip = 2131361925;
  public static final int action_menu_divider = 2131361927;
  public static final int action_menu_presenter = 2131361928;
  public static final int action_mode_bar = 2131361929;
  public static final int action_mode_bar_stub = 2131361930;
  public static final int action_mode_close_button = 2131361931;
  public static final int action_open_wallet = 2131361932;
  public static final int action_text = 2131361943;
  public static final int actions = 2131361944;
  public static final int activity_chooser_view_content = 2131361951;
  public static final int add = 2131361965;
  public static final int alertTitle = 2131361988;
  public static final int async = 2131362029;
  public static final int blocking = 2131362161;
  public static final int bottom = 2131362172;
  /**
   * buttonPanel precedes the button_ entries because uppercase 'P' sorts before '_'. Of those that
   * follow, button_pay through button_send_sms are consecutive from 2131362340 to 2131362345,
   * while button_activate_card sits apart at 2131362328.
   */
  public static final int buttonPanel = 2131362326;
  public static final int button_activate_card = 2131362328;
  public static final int button_include_card = 2131362335;
  public static final int button_label = 2131362336;
  public static final int button_pay = 2131362340;
  public static final int button_payment = 2131362341;
  public static final int button_print_slip = 2131362342;
  public static final int button_remove_card = 2131362343;
  public static final int button_send_email = 2131362344;
  public static final int button_send_sms = 2131362345;
  public static final int cancel_action = 2131362365;
  /**
   * The card_ ids are spread widely, from card_brand at 2131362425 to card_number at 2131362512,
   * so their order says nothing about spacing.
   */
  public static final int card_brand = 2131362425;
  public static final int card_date = 2131362440;
  public static final int card_list = 2131362490;
  public static final int card_name = 2131362503;
  public static final int card_number = 2131362512;
  /**
   * checkbox (2131362644) and chronometer (2131362653) show that names next to each other can
   * still be nine values apart.
   */
  public static final int checkbox = 2131362644;
  public static final int chronometer = 2131362653;
  /**
   * container_bank_bill and container_credit_card differ by four, while radio_bank_bill and
   * radio_credit_card further down differ by two.
   */
  public static final int container_bank_bill = 2131362838;
  public static final int container_credit_card = 2131362842;
  public static final int content = 2131362849;
  public static final int contentPanel = 2131362850;
  public static final int custom = 2131362864;
  public static final int customPanel = 2131362866;
  public static final int decor_content_parent = 2131362944;
  public static final int default_activity_button = 2131362946;
  public static final int dialog_background = 2131363009;
  public static final int dialog_negative_button = 2131363020;
  /**
   * dialog_positive_button through dialog_title occupy four consecutive values, 2131363022 to
   * 2131363025, while dialog_negative_button lies two below at 2131363020.
   */
  public static final int dialog_positive_button = 2131363022;
  public static final int dialog_question = 2131363023;
  public static final int dialog_text = 2131363024;
  public static final int dialog_title = 2131363025;
  public static final int edit_query = 2131363103;
  public static final int end = 2131363124;
  public static final int end_padder = 2131363127;
  public static final int expand_activities_button = 2131363272;
  public static final int expanded_menu = 2131363274;
  public static final int footer = 2131363361;
  public static final int forever = 2131363362;
  /**
   * The five form_card_ ids are consecutive, 2131363372 to 2131363376, ordered by suffix: action,
   * cvv, expiry_date, name, number.
   */
  public static final int form_card_action = 2131363372;
  public static final int form_card_cvv = 2131363373;
  public static final int form_card_expiry_date = 2131363374;
  public static final int form_card_name = 2131363375;
  public static final int form_card_number = 2131363376;
  public static final int group_divider = 2131363512;
  public static final int header = 2131363574;
  public static final int home = 2131363597;
  public static final int icon = 2131363783;
  public static final int icon_group = 2131363789;
  public static final int image = 2131363806;
  public static final int info = 2131364081;
  public static final int italic = 2131364098;
  public static final int left = 2131364385;
  public static final int line1 = 2131364391;
  public static final int line3 = 2131364393;
  /**
   * listMode sorts before list_card_error because 'M' precedes '_'. The same character-code rule
   * puts textSpacerNoButtons after text2, since '2' sorts below 'S'.
   */
  public static final int listMode = 2131364470;
  public static final int list_card_error = 2131364473;
  public static final int list_item = 2131364475;
  public static final int media_actions = 2131364714;
  public static final int message = 2131364761;
  public static final int multiply = 2131364822;
  public static final int none = 2131364876;
  public static final int normal = 2131364877;
  public static final int notification_background = 2131364879;
  public static final int notification_main_column = 2131364892;
  public static final int notification_main_column_container = 2131364893;
  public static final int parentPanel = 2131365043;
  public static final int progress_circular = 2131365192;
  public static final int progress_horizontal = 2131365193;
  public static final int protocol_number = 2131365210;
  public static final int radio = 2131365216;
  public static final int radio_bank_bill = 2131365219;
  public static final int radio_credit_card = 2131365221;
  public static final int refresh_layout = 2131365289;
  public static final int right = 2131365311;
  public static final int right_icon = 2131365313;
  public static final int right_side = 2131365314;
  public static final int screen = 2131365486;
  public static final int scrollIndicatorDown = 2131365488;
  public static final int scrollIndicatorUp = 2131365489;
  public static final int scrollView = 2131365490;
  /**
   * search_badge through search_go_btn take six consecutive values, 2131365502 to 2131365507; the
   * rest of the search_ group skips values.
   */
  public static final int search_badge = 2131365502;
  public static final int search_bar = 2131365503;
  public static final int search_button = 2131365504;
  public static final int search_close_btn = 2131365505;
  public static final int search_edit_frame = 2131365506;
  public static final int search_go_btn = 2131365507;
  public static final int search_mag_icon = 2131365509;
  public static final int search_plate = 2131365511;
  public static final int search_src_text = 2131365514;
  public static final int search_voice_btn = 2131365515;
  public static final int select_dialog_listview = 2131365542;
  public static final int shortcut = 2131365612;
  public static final int spacer = 2131365652;
  public static final int split_action_bar = 2131365699;
  /**
   * The three src_ ids are consecutive, 2131365711 to 2131365713.
   */
  public static final int src_atop = 2131365711;
  public static final int src_in = 2131365712;
  public static final int src_over = 2131365713;
  public static final int start = 2131365717;
  public static final int status_bar_latest_event_content = 2131365727;
  public static final int submenuarrow = 2131365740;
  public static final int submit_area = 2131365741;
  public static final int tabMode = 2131365763;
  /**
   * The three tag_ ids are consecutive, 2131365782 to 2131365784.
   */
  public static final int tag_transition_group = 2131365782;
  public static final int tag_unhandled_key_event_manager = 2131365783;
  public static final int tag_unhandled_key_listeners = 2131365784;
  public static final int text = 2131365812;
  public static final int text2 = 2131365814;
  public static final int textSpacerNoButtons = 2131365833;
  public static final int textSpacerNoTitle = 2131365834;
  public static final int time = 2131365999;
  public static final int title = 2131366001;
  /**
   * titleDividerNoCustom precedes title_template for the same uppercase-before-underscore reason,
   * at 2131366002 against 2131366037.
   */
  public static final int titleDividerNoCustom = 2131366002;
  public static final int title_template = 2131366037;
  /**
   * tooltip here is 2131366095, not DrawableIds.tooltip's 2131232099, so references must name the
   * class to get the intended id.
   */
  public static final int tooltip = 2131366095;
  public static final int top = 2131366108;
  public static final int topPanel = 2131366110;
  /**
   * The values jump by 818 from topPanel at 2131366110 to uniform at 2131366928.
   */
  public static final int uniform = 2131366928;
  public static final int up = 2131366933;
  public static final int wallet_content = 2131367202;
  public static final int wallet_fragment = 2131367203;
  /**
   * wrap_content ends the table at 2131367234, the largest value.
   */
  public static final int wrap_content = 2131367234;
}
