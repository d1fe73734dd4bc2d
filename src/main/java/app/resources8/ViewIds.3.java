package app.resources8;

/**
 * Every field here is a public static final int, so each one with an initializer is a compile-time
 * constant. That makes it usable as a switch case label, and javac copies its value into every
 * class that reads it. Changing a value here has no effect on already compiled callers until they
 * are rebuilt too.
 */
public final class ViewIds
{
  /**
   * Two rules hold throughout the list. Declaration order is the ASCII order of the names, so an
   * uppercase letter sorts before '_' and '_' sorts before a lowercase letter. Values rise
   * strictly in the same order. Keep both rules when adding a name, so a value that is out of
   * sequence stands out.
   */
  public static final int etFragmentSelneNixStimulusEmail = 0x7f0a0560;
  public static final int etSearchProtocolByNumber = 0x7f0a0561;
  /**
   * The values skip 0x7f0a0562, so neighbouring names are not always one apart. Never compute one
   * id from another by adding an offset.
   */
  public static final int etUpdateConfirmPasswordDigital = 0x7f0a0563;
  public static final int etUpdateNewPasswordDigital = 0x7f0a0565;
  /**
   * "et_" names sort after every "etX…" name above them because '_' (0x5F) is greater than 'F',
   * 'S' and 'U'. The values follow the same order: 0x7f0a0565 comes before 0x7f0a056b.
   */
  public static final int et_cep_search = 0x7f0a056b;
  public static final int et_city = 0x7f0a056d;
  public static final int et_detail_summary_bill_address = 0x7f0a0571;
  public static final int et_detail_summary_bill_cep = 0x7f0a0572;
  public static final int et_detail_summary_bill_city = 0x7f0a0573;
  public static final int et_detail_summary_bill_complement = 0x7f0a0574;
  public static final int et_detail_summary_bill_neighborhood = 0x7f0a0575;
  public static final int et_detail_summary_bill_number = 0x7f0a0576;
  public static final int et_detail_summary_bill_state = 0x7f0a0577;
  /**
   * Each value must be unique in this class. A switch that used two of these names with the same
   * value would not compile, because case labels must be distinct.
   */
  public static final int et_email = 0x7f0a057c;
  public static final int et_fragment_alter_banking_profile_account = 0x7f0a057d;
  public static final int et_fragment_alter_banking_profile_agency = 0x7f0a057e;
  public static final int et_fragment_alter_banking_profile_digit = 0x7f0a057f;
  public static final int et_fragment_code_operation_profile_digit = 0x7f0a0580;
  public static final int et_nickname = 0x7f0a0584;
  public static final int et_password = 0x7f0a0586;
  public static final int et_personal_data_bornday = 0x7f0a0587;
  public static final int et_personal_data_cnpj = 0x7f0a0588;
  public static final int et_personal_data_cpf = 0x7f0a0589;
  public static final int et_personal_data_name = 0x7f0a058a;
  public static final int et_personal_data_rg = 0x7f0a058b;
  public static final int et_personal_data_street = 0x7f0a058c;
  public static final int et_state = 0x7f0a058e;
  public static final int et_street_complement = 0x7f0a0590;
  public static final int et_street_district = 0x7f0a0591;
  public static final int et_street_number = 0x7f0a0592;
  public static final int exchangeConfirmationFragment = 0x7f0a0593;
  public static final int exchangeSuccessFragment = 0x7f0a0594;
  /**
   * The exo_ run is contiguous: 0x7f0a0596 through 0x7f0a05c5 is 0x2f + 1 = 48 values for the 48
   * names below, with no gaps. In decimal, as it appears when printed, the first is 0x7f0a0000
   * (2131361792) + 0x596 (1430) = 2131363222. All values stay below 0x80000000, so none prints as
   * a negative int.
   */
  public static final int exo_ad_overlay = 0x7f0a0596;
  public static final int exo_artwork = 0x7f0a0597;
  public static final int exo_basic_controls = 0x7f0a0598;
  public static final int exo_bottom_bar = 0x7f0a0599;
  public static final int exo_buffering = 0x7f0a059a;
  public static final int exo_center_view = 0x7f0a059b;
  public static final int exo_center_view_background = 0x7f0a059c;
  public static final int exo_check = 0x7f0a059d;
  public static final int exo_content_frame = 0x7f0a059e;
  public static final int exo_controller = 0x7f0a059f;
  public static final int exo_controller_placeholder = 0x7f0a05a0;
  public static final int exo_duration = 0x7f0a05a1;
  public static final int exo_embedded_transport_controls = 0x7f0a05a2;
  public static final int exo_error_message = 0x7f0a05a3;
  public static final int exo_extra_controls = 0x7f0a05a4;
  public static final int exo_extra_controls_scroll_view = 0x7f0a05a5;
  public static final int exo_ffwd = 0x7f0a05a6;
  public static final int exo_ffwd_with_amount = 0x7f0a05a7;
  public static final int exo_fullscreen = 0x7f0a05a8;
  public static final int exo_icon = 0x7f0a05a9;
  public static final int exo_main_text = 0x7f0a05aa;
  public static final int exo_minimal_controls = 0x7f0a05ab;
  public static final int exo_next = 0x7f0a05ac;
  public static final int exo_overflow_hide = 0x7f0a05ad;
  public static final int exo_overflow_show = 0x7f0a05ae;
  public static final int exo_overlay = 0x7f0a05af;
  public static final int exo_pause = 0x7f0a05b0;
  public static final int exo_play = 0x7f0a05b1;
  public static final int exo_play_pause = 0x7f0a05b2;
  public static final int exo_position = 0x7f0a05b3;
  public static final int exo_prev = 0x7f0a05b4;
  public static final int exo_progress = 0x7f0a05b5;
  public static final int exo_progress_placeholder = 0x7f0a05b6;
  public static final int exo_repeat_toggle = 0x7f0a05b7;
  public static final int exo_rew = 0x7f0a05b8;
  public static final int exo_rew_with_amount = 0x7f0a05b9;
  public static final int exo_settings = 0x7f0a05ba;
  public static final int exo_settings_listview = 0x7f0a05bb;
  public static final int exo_shuffle = 0x7f0a05bc;
  public static final int exo_shutter = 0x7f0a05bd;
  public static final int exo_sub_text = 0x7f0a05be;
  public static final int exo_subtitle = 0x7f0a05bf;
  public static final int exo_subtitles = 0x7f0a05c0;
  public static final int exo_text = 0x7f0a05c1;
  public static final int exo_time = 0x7f0a05c2;
  public static final int exo_time_interpunct = 0x7f0a05c3;
  public static final int exo_track_selection_view = 0x7f0a05c4;
  public static final int exo_vr = 0x7f0a05c5;
  /**
   * Sorting is by the full name. "exp_view_item" comes after every "exo_" name because 'p' > 'o',
   * and before "expand" because '_' < 'a'.
   */
  public static final int exp_view_item = 0x7f0a05c6;
  public static final int expand = 0x7f0a05c7;
  public static final int expand_activities_button = 0x7f0a05c8;
  public static final int expandable_item = 0x7f0a05c9;
  public static final int expanded_menu = 0x7f0a05ca;
  public static final int fade = 0x7f0a05cb;
  public static final int fam_rv_minutes_ldi = 0x7f0a05cc;
  public static final int family_cancel_plan = 0x7f0a05ce;
  public static final int family_consumption = 0x7f0a05cf;
  public static final int family_consumption_arrow = 0x7f0a05d0;
  public static final int family_minutes_ldi_ll_container = 0x7f0a05d1;
  public static final int faqDetailEmptyState = 0x7f0a05d2;
  public static final int faqDetailErrorState = 0x7f0a05d3;
  public static final int faqDetailLoading = 0x7f0a05d4;
  public static final int faqHomeEmptyState = 0x7f0a05d5;
  public static final int faqHomeErrorState = 0x7f0a05d6;
  public static final int faqHomeLoading = 0x7f0a05d7;
  public static final int faq_answer_toolbar = 0x7f0a05d9;
  public static final int faq_detail_arrow = 0x7f0a05da;
  public static final int faq_detail_recycler = 0x7f0a05db;
  public static final int faq_detail_spinner = 0x7f0a05dc;
  public static final int faq_detail_toolbar = 0x7f0a05dd;
  public static final int faq_home_header = 0x7f0a05de;
  public static final int faq_home_recycleview = 0x7f0a05df;
  public static final int faq_home_search_view = 0x7f0a05e0;
  public static final int faq_home_toolbar = 0x7f0a05e1;
  public static final int faq_search_icon_view = 0x7f0a05e3;
  public static final int faq_search_view = 0x7f0a05e4;
  public static final int fill = 0x7f0a05e5;
  public static final int fill_horizontal = 0x7f0a05e6;
  public static final int fill_vertical = 0x7f0a05e7;
  public static final int filled = 0x7f0a05e8;
  /**
   * This is a jump of 0x21 (33) values after "filled" (0x7f0a05e8). Names that are adjacent in
   * this list can be far apart in value.
   */
  public static final int fit = 0x7f0a0609;
  public static final int fitCenter = 0x7f0a060a;
  public static final int fitEnd = 0x7f0a060b;
  public static final int fitStart = 0x7f0a060c;
  /**
   * 0x7f0a060d is skipped between fitStart and fitXY. Both names keep their own values even though
   * nothing sits between them here.
   */
  public static final int fitXY = 0x7f0a060e;
  public static final int fixed = 0x7f0a060f;
  public static final int fixed_height = 0x7f0a0610;
  public static final int fixed_width = 0x7f0a0611;
  /**
   * "flHeader…" sorts after "fixed_width" because 'l' > 'i'. It sorts before "fl_…" because 'H' <
   * '_'.
   */
  public static final int flHeaderBack = 0x7f0a0612;
  public static final int flHeaderClose = 0x7f0a0613;
  public static final int fl_contract_loose_service = 0x7f0a0614;
  public static final int fl_fragments = 0x7f0a0615;
  public static final int fl_login_form = 0x7f0a0616;
  public static final int fl_menu_container = 0x7f0a0617;
  public static final int fl_splash_screen = 0x7f0a0619;
  public static final int fl_stories_item = 0x7f0a061a;
  /**
   * "flex_end" sorts after every "fl_" name because 'e' (0x65) is greater than '_' (0x5F).
   */
  public static final int flex_end = 0x7f0a061b;
  public static final int flex_start = 0x7f0a061c;
  public static final int flip = 0x7f0a061d;
  public static final int flipper = 0x7f0a061e;
  public static final int floating = 0x7f0a061f;
  public static final int flow = 0x7f0a0620;
  public static final int footer = 0x7f0a0621;
  public static final int forever = 0x7f0a0622;
  /**
   * There is a gap from 0x7f0a0622 to 0x7f0a062c, which leaves nine values unused here.
   */
  public static final int form_card_action = 0x7f0a062c;
  public static final int form_card_cvv = 0x7f0a062d;
  public static final int form_card_expiry_date = 0x7f0a062e;
  public static final int form_card_name = 0x7f0a062f;
  public static final int form_card_number = 0x7f0a0630;
  /**
   * There is a gap of 0x11 (17) values after form_card_number (0x7f0a0630).
   */
  public static final int fp_street = 0x7f0a0642;
  public static final int frag_config_limit_toolbar = 0x7f0a0643;
  public static final int frag_faq_error = 0x7f0a0644;
  public static final int frag_faq_loading = 0x7f0a0645;
  public static final int frag_faq_toolbar = 0x7f0a0646;
  public static final int frag_home_alert_text = 0x7f0a0647;
  public static final int frag_home_barrier = 0x7f0a0648;
  public static final int frag_home_data_voice = 0x7f0a0649;
  public static final int frag_home_family_consumption = 0x7f0a064a;
  public static final int frag_home_group = 0x7f0a064b;
  public static final int frag_home_header = 0x7f0a064c;
  public static final int frag_home_header_bonus_list = 0x7f0a064d;
  public static final int frag_home_header_internet = 0x7f0a064e;
  public static final int frag_home_header_internet_manager = 0x7f0a064f;
  public static final int frag_home_header_renew = 0x7f0a0650;
  public static final int frag_home_header_update = 0x7f0a0651;
  public static final int frag_home_header_update_date = 0x7f0a0652;
  public static final int frag_home_loading = 0x7f0a0653;
  public static final int frag_home_roaming_consumption = 0x7f0a0654;
  public static final int frag_home_secondary_divider = 0x7f0a0655;
  public static final int frag_home_toolbar = 0x7f0a0656;
  public static final int frag_roaming_container = 0x7f0a0657;
  public static final int fragment_additional_package_payment_cpb_payment = 0x7f0a0659;
  public static final int fragment_additional_package_payment_option_cb_policy = 0x7f0a065a;
  public static final int fragment_additional_package_payment_option_ll_container = 0x7f0a065b;
  public static final int fragment_additional_package_payment_option_rv_payment_options = 0x7f0a065c;
  public static final int fragment_additional_package_payment_option_tv_no_balance = 0x7f0a065d;
  public static final int fragment_additional_package_payment_option_tv_open_policy = 0x7f0a065e;
  public static final int fragment_additional_package_payment_tv_offer_description = 0x7f0a065f;
  public static final int fragment_additional_package_payment_tv_offer_title = 0x7f0a0660;
  public static final int fragment_additional_package_payment_tv_offer_valid_date = 0x7f0a0661;
  public static final int fragment_additional_package_payment_tv_payment_error = 0x7f0a0662;
  public static final int fragment_barcode = 0x7f0a0663;
  /**
   * The suffix "_tag" in this name and in glide_custom_view_target_tag below is only part of the
   * name. The value follows the same ordering rule as the rest.
   */
  public static final int fragment_container_view_tag = 0x7f0a0667;
  public static final int fragment_dialog_no_location_access_cancel = 0x7f0a0668;
  public static final int fragment_dialog_no_location_access_enable = 0x7f0a0669;
  public static final int fragment_dialog_no_location_access_text = 0x7f0a066a;
  public static final int fragment_dialog_no_location_access_text_wrapper = 0x7f0a066b;
  public static final int fragment_dialog_no_location_access_title = 0x7f0a066c;
  public static final int fragment_dialog_no_location_access_title_wrapper = 0x7f0a066d;
  public static final int fragment_dialog_no_location_horizontal_line = 0x7f0a066e;
  public static final int fragment_dialog_no_location_vertical_line = 0x7f0a066f;
  public static final int fragment_edit_address_edittext_address = 0x7f0a0670;
  public static final int fragment_edit_address_edittext_number = 0x7f0a0671;
  public static final int fragment_edit_address_root = 0x7f0a0672;
  public static final int fragment_edit_address_send_location = 0x7f0a0673;
  public static final int fragment_edit_address_textview_number = 0x7f0a0674;
  public static final int fragment_edit_address_textview_street = 0x7f0a0675;
  public static final int fragment_pix = 0x7f0a0676;
  public static final int fragments = 0x7f0a0677;
  /**
   * The values jump from 0x7f0a0677 to 0x7f0a0685 here, so 13 values in between are unused.
   */
  public static final int front_progress = 0x7f0a0685;
  public static final int frost = 0x7f0a0686;
  public static final int fruitImageView = 0x7f0a0687;
  public static final int fs_term_use = 0x7f0a0688;
  public static final int fsvPix = 0x7f0a0689;
  public static final int fsv_loose_service_term = 0x7f0a068a;
  public static final int fsv_package_terms = 0x7f0a068b;
  public static final int fullscreen_header = 0x7f0a068c;
  public static final int fundo = 0x7f0a068d;
  /**
   * Single-letter prefixes like "g" in gHorizontal are taken as they stand. Their place in the
   * order is only a matter of ASCII: 'H' < 'e' puts it ahead of "general_documentation".
   */
  public static final int gHorizontal = 0x7f0a068e;
  public static final int gVertical = 0x7f0a068f;
  public static final int general_documentation = 0x7f0a0691;
  public static final int generic_webview = 0x7f0a0692;
  public static final int ghost_view = 0x7f0a0693;
  public static final int ghost_view_holder = 0x7f0a0694;
  public static final int glEnd = 0x7f0a0695;
  public static final int glMiddle = 0x7f0a0696;
  public static final int glStart = 0x7f0a0697;
  public static final int glTop = 0x7f0a0698;
  public static final int glVertical = 0x7f0a0699;
  public static final int glVertical2 = 0x7f0a069a;
  /**
   * "gl_…" comes after "glVertical2" because 'V' < '_'. "glide_…" then follows "gl_h2" because '_'
   * < 'i'.
   */
  public static final int gl_carousel_offers = 0x7f0a069b;
  /**
   * 0x7f0a069c is skipped between gl_carousel_offers and gl_h1.
   */
  public static final int gl_h1 = 0x7f0a069d;
  public static final int gl_h2 = 0x7f0a069e;
  public static final int glide_custom_view_target_tag = 0x7f0a069f;
  public static final int gone = 0x7f0a06a0;
  /**
   * "googleMaterial2" sorts after "gone" because the fourth letters compare 'g' > 'e'.
   */
  public static final int googleMaterial2 = 0x7f0a06a1;
  public static final int google_wallet_classic = 0x7f0a06a2;
  public static final int google_wallet_grayscale = 0x7f0a06a3;
  public static final int google_wallet_monochrome = 0x7f0a06a4;
  public static final int gr_stories_survey_buttons = 0x7f0a06ab;
  public static final int gradiente_drawable = 0x7f0a06ae;
  public static final int grayscale = 0x7f0a06b1;
  public static final int green = 0x7f0a06b2;
  public static final int groupHeader = 0x7f0a06b3;
  public static final int groupLayout;
  /**
   * 0x7f0a06b4 has no initialized name between groupHeader (0x7f0a06b3) and group_choose
   * (0x7f0a06b5).
   */
  public static final int group_choose = 0x7f0a06b5;
  public static final int group_click_here = 0x7f0a06b6;
  public static final int group_details_price = 0x7f0a06b7;
  public static final int group_divider = 0x7f0a06b8;
  public static final int group_main = 0x7f0a06ba;
  public static final int group_message_and_microphone = 0x7f0a06bb;
  public static final int group_movie_card = 0x7f0a06bc;
  public static final int group_not_registered_yet = 0x7f0a06bd;
  public static final int group_payment_method_and_btn_cancel = 0x7f0a06be;
  public static final int group_payment_method_setup = 0x7f0a06bf;
  public static final int group_plugin_card = 0x7f0a06c0;
  public static final int group_result_erro_protocol = 0x7f0a06c1;
  public static final int group_result_protocol = 0x7f0a06c2;
  public static final int group_service_title = 0x7f0a06c3;
  public static final int group_view_number_protocol = 0x7f0a06c5;
  public static final int group_view_period_protocol = 0x7f0a06c6;
  public static final int guiaAparelhoWebView = 0x7f0a06c9;
  public static final int guide_bottom_close = 0x7f0a06ca;
  public static final int guide_bottom_limiter = 0x7f0a06cb;
  /**
   * The guide_ run has several holes, for example 0x7f0a06cc..0x7f0a06ce and 0x7f0a06d9. Names
   * that look like a series are not numbered consecutively.
   */
  public static final int guide_end = 0x7f0a06cf;
  public static final int guide_end_button = 0x7f0a06d0;
  public static final int guide_horizontal_center = 0x7f0a06d2;
  public static final int guide_label_end_long = 0x7f0a06d3;
  public static final int guide_label_end_short = 0x7f0a06d4;
  public static final int guide_label_start = 0x7f0a06d5;
  public static final int guide_left = 0x7f0a06d6;
  public static final int guide_message_end = 0x7f0a06d7;
  public static final int guide_message_start = 0x7f0a06d8;
  public static final int guide_next = 0x7f0a06da;
  public static final int guide_previous = 0x7f0a06db;
  public static final int guide_right = 0x7f0a06dc;
  public static final int guide_start = 0x7f0a06dd;
  public static final int guide_start_button = 0x7f0a06de;
  public static final int guide_survey_left = 0x7f0a06df;
  public static final int guide_survey_right = 0x7f0a06e0;
  public static final int guide_value_end = 0x7f0a06e2;
  public static final int guide_value_start_long = 0x7f0a06e3;
  public static final int guide_value_start_short = 0x7f0a06e4;
  public static final int guideline = 0x7f0a06e6;
  public static final int guideline2 = 0x7f0a06e7;
  public static final int guideline3;
  /**
   * guideline4 is 0x7f0a06e9 and guideline2 is 0x7f0a06e7. The value between them is not held by
   * any initialized field here.
   */
  public static final int guideline4 = 0x7f0a06e9;
  public static final int guideline_center = 0x7f0a06ec;
  public static final int guideline_end = 0x7f0a06ed;
  public static final int guideline_end_evaluation_digital = 0x7f0a06ef;
  public static final int guideline_seekbar = 0x7f0a06f0;
  public static final int guideline_start = 0x7f0a06f1;
  public static final int guideline_start_evaluation_digital = 0x7f0a06f3;
  public static final int hardware = 0x7f0a06f5;
  public static final int header = 0x7f0a06f6;
  public static final int headerImage = 0x7f0a06f7;
  public static final int headerView = 0x7f0a06f8;
  public static final int header_expandable_doubts = 0x7f0a06fd;
  public static final int header_icon = 0x7f0a06fe;
  public static final int header_icon_status = 0x7f0a06ff;
  public static final int header_protocol_detail = 0x7f0a0703;
  public static final int header_title = 0x7f0a0705;
  public static final int hgl_dialog1 = 0x7f0a0706;
  public static final int hgl_dialog2 = 0x7f0a0707;
  public static final int hire_package_btn = 0x7f0a0709;
  public static final int hired_service_detail_fl_loading = 0x7f0a070a;
  public static final int holo_dark = 0x7f0a070b;
  public static final int holo_light = 0x7f0a070c;
  public static final int home = 0x7f0a070d;
  /**
   * "homeAsUp" sorts after "home" because a name sorts after its own prefix, and before "home_…"
   * because 'A' < '_'.
   */
  public static final int homeAsUp = 0x7f0a070e;
  public static final int home_card_dependent = 0x7f0a070f;
  public static final int home_consumption = 0x7f0a0710;
  public static final int home_consumption_gb = 0x7f0a0711;
  public static final int home_container = 0x7f0a0712;
  public static final int home_header_error_layout = 0x7f0a0713;
  public static final int home_no_internet = 0x7f0a0714;
  public static final int home_search_image_view = 0x7f0a0715;
  public static final int home_stories_container = 0x7f0a0716;
  public static final int home_suggested_consumption = 0x7f0a0717;
  public static final int home_tabs = 0x7f0a0718;
  public static final int honorRequest = 0x7f0a0719;
  /**
   * horizontal_only is 0x7f0a071d, which is three values past horizontal (0x7f0a071a).
   */
  public static final int horizontal = 0x7f0a071a;
  public static final int horizontal_only = 0x7f0a071d;
  public static final int html = 0x7f0a071e;
  public static final int html5Container = 0x7f0a071f;
  /**
   * The capitalised "hub…" names sort before every "hub_" name because each uppercase letter is
   * less than '_'.
   */
  public static final int hubOfferM4uPayment = 0x7f0a0720;
  public static final int hubOfferSuccessFragment = 0x7f0a0721;
  public static final int hubPaymentFragment = 0x7f0a0722;
  public static final int hubRecharge = 0x7f0a0723;
  public static final int hubServiceVasHeroDetailFragment = 0x7f0a0724;
  public static final int hub_black_toolbar_back_button_image_view = 0x7f0a0725;
  public static final int hub_black_toolbar_title_text_view = 0x7f0a0726;
  public static final int hub_carousel_family = 0x7f0a0727;
  public static final int hub_category_constraint_layout = 0x7f0a0728;
  public static final int hub_category_product_image_view = 0x7f0a0729;
  public static final int hub_category_product_name = 0x7f0a072a;
  public static final int hub_category_recycler_view = 0x7f0a072b;
  public static final int hub_category_skeleton_linear_layout = 0x7f0a072c;
  public static final int hub_container_main = 0x7f0a072d;
  public static final int hub_details_activation_date_text_view = 0x7f0a072e;
  public static final int hub_details_activation_date_title = 0x7f0a072f;
  public static final int hub_details_fired_service_price_text_view = 0x7f0a0730;
  public static final int hub_details_payment_recurrence_text_view = 0x7f0a0731;
  public static final int hub_details_payment_recurrence_title = 0x7f0a0732;
  public static final int hub_dialog_progress = 0x7f0a0733;
  public static final int hub_exchange_button = 0x7f0a0734;
  public static final int hub_exchange_choose_offer_description_text_view = 0x7f0a0735;
  public static final int hub_exchange_choose_offer_image_view = 0x7f0a0736;
  public static final int hub_exchange_choose_offer_text_view = 0x7f0a0737;
  public static final int hub_exchange_choose_offer_title_text_view = 0x7f0a0738;
  public static final int hub_exchange_current_offer_description_text_view = 0x7f0a0739;
  public static final int hub_exchange_current_offer_image_view = 0x7f0a073a;
  public static final int hub_exchange_current_offer_text_view = 0x7f0a073b;
  public static final int hub_exchange_current_offer_title_text_view = 0x7f0a073c;
  public static final int hub_exchange_divider_view = 0x7f0a073d;
  public static final int hub_exchange_offer_warning_text_view = 0x7f0a073e;
  public static final int hub_exchange_policy_check_box = 0x7f0a073f;
  public static final int hub_exchange_text_checkbox = 0x7f0a0740;
  public static final int hub_filter_cancel_text_view = 0x7f0a0741;
  public static final int hub_filter_clear_text_image_view = 0x7f0a0742;
  public static final int hub_filter_offer_edit_text = 0x7f0a0743;
  public static final int hub_filter_offer_recycler_view = 0x7f0a0744;
  public static final int hub_filter_offer_term_not_found_text_view = 0x7f0a0745;
  public static final int hub_filter_offer_text_input_layout = 0x7f0a0746;
  public static final int hub_fired_service_cancel_text_view = 0x7f0a0747;
  public static final int hub_fired_service_change_premium_for_text_view = 0x7f0a0748;
  public static final int hub_fired_service_divider_view = 0x7f0a0749;
  public static final int hub_fired_service_final_divider_view = 0x7f0a074a;
  public static final int hub_fired_service_info_text_view = 0x7f0a074b;
  public static final int hub_fired_service_offer_card_view = 0x7f0a074c;
  public static final int hub_fired_service_payment_method_info_text_view = 0x7f0a074d;
  public static final int hub_fired_service_payment_method_title_text_view = 0x7f0a074e;
  public static final int hub_fired_service_price_text_view = 0x7f0a074f;
  public static final int hub_fired_service_sign_up_text_view = 0x7f0a0750;
  public static final int hub_fired_service_sign_up_text_view_description = 0x7f0a0751;
  public static final int hub_fired_service_title_text_view = 0x7f0a0752;
  public static final int hub_fired_service_toolbar = 0x7f0a0753;
  public static final int hub_fired_service_vas_hero_recycler_view = 0x7f0a0754;
  public static final int hub_fired_service_yor_premium_offer_text_view = 0x7f0a0755;
  public static final int hub_fired_signature_contract_info_text_view = 0x7f0a0756;
  /**
   * The mixed-case suffix "navigationHostFragment" does not affect the ordering rule. Only the
   * leading "hub_hero_" characters matter against the neighbouring names.
   */
  public static final int hub_hero_choose_flow_navigationHostFragment = 0x7f0a0757;
  public static final int hub_hero_exchange_flow_navigationHostFragment = 0x7f0a0758;
  public static final int hub_hired_details_service_text_sign_up = 0x7f0a0759;
  public static final int hub_hired_service_ll_loading = 0x7f0a075a;
  public static final int hub_hired_service_sign_up = 0x7f0a075b;
  public static final int hub_hired_service_text_sign_up = 0x7f0a075c;
  public static final int hub_home_button_see_more = 0x7f0a075d;
  public static final int hub_home_category_see_more_text_view = 0x7f0a075e;
  public static final int hub_home_category_title_text_view = 0x7f0a075f;
  public static final int hub_home_error_screen = 0x7f0a0760;
  public static final int hub_home_item_card_view = 0x7f0a0761;
  public static final int hub_home_item_image_view = 0x7f0a0762;
  public static final int hub_home_item_price = 0x7f0a0763;
  public static final int hub_home_item_title_text_view = 0x7f0a0764;
  public static final int hub_home_recycler_view = 0x7f0a0765;
  public static final int hub_home_shimmer_view_container = 0x7f0a0766;
  public static final int hub_home_slider = 0x7f0a0767;
  public static final int hub_home_tab_layout = 0x7f0a0768;
  public static final int hub_home_tv_empty_vas_hero_offers_message = 0x7f0a0769;
  public static final int hub_main_motion_layout = 0x7f0a076a;
  public static final int hub_navigation = 0x7f0a076b;
  public static final int hub_offer_detail_error_container = 0x7f0a076c;
  public static final int hub_offer_detail_error_screen = 0x7f0a076d;
  public static final int hub_offer_detail_group = 0x7f0a076e;
  public static final int hub_offer_detail_guideline_vertical = 0x7f0a076f;
  public static final int hub_offer_detail_half_error_screen = 0x7f0a0770;
  public static final int hub_offer_detail_loading = 0x7f0a0771;
  public static final int hub_offer_detail_loading_container = 0x7f0a0772;
  /**
   * This is the last and highest value in the class, 0x7f0a0773. Any name that sorts after it must
   * take a larger value to keep the ascending order.
   */
  public static final int hub_offer_detail_main_container = 0x7f0a0773;
}
