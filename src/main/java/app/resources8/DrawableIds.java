/*
 * Holds a flat table of named int identifiers and nothing else: the class has no methods, no
 * mutable state and no call order. Callers read a field by name and pass the int on. Nearly every
 * field is a compile-time constant, so javac copies its value into each class that references it,
 * and editing a value here only reaches those classes once they are recompiled. The two
 * exceptions, ic_placeholder_banner and ic_placeholder_logo, are blank finals set in the static
 * block at the end; they are read at run time, and reading them initializes this class. Values
 * rise in declaration order from 2131230731 to 2131232155, with gaps between some neighbours.
 */
package app.resources8;

/**
 * The suppression covers every field and the static block, so an identifier nothing references
 * raises no warning. A quiet build therefore says nothing about which fields are in use, and only
 * a search for references shows whether a field can be removed. If a field that is still
 * referenced is removed, the error appears when the referencing class is compiled, not in this
 * file.
 */
@SuppressWarnings("unused")
public final class DrawableIds {
  /**
   * Opens a run in which each value is one above the one before: 2131230731 here up to 2131230809
   * at abc_vector_test, which is 79 values for 79 fields. The run reflects the current numbers,
   * not a rule the class enforces. Nothing here checks spacing, so other code should name each
   * field rather than step from this one by an offset.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;

  public static final int abc_action_bar_item_background_material = 2131230732;

  public static final int abc_btn_borderless_material = 2131230733;

  public static final int abc_btn_check_material = 2131230734;

  public static final int abc_btn_check_material_anim = 2131230735;

  /**
   * The suffixes 000 and 015 in this name and the next are not offsets. The two values differ by
   * one, 2131230736 and 2131230737. A number inside a field name can't be used to compute or check
   * that field's value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;

  public static final int abc_btn_colored_material = 2131230738;

  public static final int abc_btn_default_mtrl_shape = 2131230739;

  public static final int abc_btn_radio_material = 2131230740;

  public static final int abc_btn_radio_material_anim = 2131230741;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;

  public static final int abc_cab_background_internal_bg = 2131230746;

  public static final int abc_cab_background_top_material = 2131230747;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230748;

  public static final int abc_control_background_material = 2131230749;

  public static final int abc_dialog_material_background = 2131230750;

  public static final int abc_edit_text_material = 2131230751;

  public static final int abc_ic_ab_back_material = 2131230752;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;

  public static final int abc_ic_clear_material = 2131230754;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;

  public static final int abc_ic_go_search_api_material = 2131230756;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_overflow_material = 2131230759;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;

  public static final int abc_ic_search_api_material = 2131230763;

  public static final int abc_ic_voice_search_api_material = 2131230764;

  public static final int abc_item_background_holo_dark = 2131230765;

  public static final int abc_item_background_holo_light = 2131230766;

  public static final int abc_list_divider_material = 2131230767;

  public static final int abc_list_divider_mtrl_alpha = 2131230768;

  public static final int abc_list_focused_holo = 2131230769;

  public static final int abc_list_longpressed_holo = 2131230770;

  public static final int abc_list_pressed_holo_dark = 2131230771;

  public static final int abc_list_pressed_holo_light = 2131230772;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

  public static final int abc_list_selector_background_transition_holo_light = 2131230774;

  public static final int abc_list_selector_disabled_holo_dark = 2131230775;

  public static final int abc_list_selector_disabled_holo_light = 2131230776;

  public static final int abc_list_selector_holo_dark = 2131230777;

  public static final int abc_list_selector_holo_light = 2131230778;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

  public static final int abc_popup_background_mtrl_mult = 2131230780;

  public static final int abc_ratingbar_indicator_material = 2131230781;

  public static final int abc_ratingbar_material = 2131230782;

  public static final int abc_ratingbar_small_material = 2131230783;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

  public static final int abc_seekbar_thumb_material = 2131230789;

  public static final int abc_seekbar_tick_mark_material = 2131230790;

  public static final int abc_seekbar_track_material = 2131230791;

  public static final int abc_spinner_mtrl_am_alpha = 2131230792;

  public static final int abc_spinner_textfield_background_material = 2131230793;

  public static final int abc_star_black_48dp = 2131230794;

  public static final int abc_star_half_black_48dp = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl = 2131230801;

  public static final int abc_text_select_handle_middle_mtrl = 2131230802;

  public static final int abc_text_select_handle_right_mtrl = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  public static final int abc_vector_test = 2131230809;

  /**
   * Follows straight on from 2131230809 with 2131230810, so the change of prefix leaves no gap. No
   * group of fields that share a prefix owns a reserved block of values. A field added to the abc_
   * group could not be given a value between its neighbours without renumbering them, because no
   * unused value lies between 2131230809 and 2131230810.
   */
  public static final int action_back = 2131230810;

  public static final int action_button = 2131230811;

  public static final int add = 2131230812;

  public static final int adimage = 2131230813;

  public static final int admob_close_button_black_circle_white_cross = 2131230814;

  public static final int admob_close_button_white_circle_black_cross = 2131230815;

  public static final int alert_ask_internet_for_holder = 2131230816;

  public static final int alert_screen_component_shape = 2131230817;

  public static final int animation_spinner_protocol = 2131230818;

  /**
   * Jumps from 2131230818 on the line above to 2131230821, so 2131230819 and 2131230820 belong to
   * no field in this class. This is the first gap in the file. Code that derives an identifier by
   * adding 1 to a neighbour would produce a number that matches no field here.
   */
  public static final int audio_border_shadow = 2131230821;

  public static final int audio_custom_thumb = 2131230822;

  public static final int audio_custom_thumb_white = 2131230823;

  public static final int audio_seekbar_style = 2131230824;

  public static final int authentication_seamless = 2131230825;

  public static final int avd_hide_password = 2131230826;

  public static final int avd_show_password = 2131230827;

  public static final int avenger = 2131230828;

  public static final int back_button_black = 2131230829;

  public static final int background_alert_error_suspended = 2131230830;

  public static final int background_balloon_chat_support_with_tail = 2131230831;

  public static final int background_balloon_chat_user_with_tail = 2131230832;

  public static final int background_chat_balloon_1 = 2131230833;

  public static final int background_chat_balloon_2 = 2131230834;

  public static final int background_chat_balloon_3 = 2131230835;

  public static final int background_chat_balloon_4 = 2131230836;

  /**
   * Skips 2131230837 after background_chat_balloon_4 at 2131230836. The four
   * background_chat_balloon_ fields are numbered 1 to 4 in their names and take four consecutive
   * values, but the next background_ field still skips one. A name sequence doesn't promise a
   * value sequence beyond the fields actually declared.
   */
  public static final int background_outlined_2e8fe1 = 2131230838;

  public static final int background_quick_replies = 2131230839;

  public static final int background_rounded_bottom_sheet_white = 2131230840;

  public static final int background_rounded_card_view = 2131230841;

  public static final int background_rounded_eff2f7 = 2131230842;

  public static final int background_top_bottom_left_rounded_d5deec = 2131230843;

  /**
   * Three-value gap: 2131230843 on the line above, then 2131230846 here, so 2131230844 and
   * 2131230845 are unused by this class. The next line jumps again, to 2131230851.
   */
  public static final int badge_item_count_digital = 2131230846;

  public static final int banner_concierge = 2131230851;

  public static final int bar_red_card_banner = 2131230853;

  public static final int bar_yellow_card_banner = 2131230854;

  public static final int bell_icon = 2131230855;

  public static final int benefits_redeem_bg = 2131230856;

  public static final int bg_blue = 2131230858;

  public static final int bg_blue_progressbar = 2131230859;

  public static final int bg_bottom_rounded_corners_turtle_green = 2131230860;

  public static final int bg_button_rounded = 2131230861;

  public static final int bg_consuption_seekbar = 2131230862;

  public static final int bg_consuption_seekbar_blue = 2131230863;

  public static final int bg_consuption_seekbar_end = 2131230864;

  public static final int bg_consuption_seekbar_first = 2131230865;

  public static final int bg_consuption_seekbar_only = 2131230866;

  public static final int bg_dark_blue_progressbar = 2131230867;

  public static final int bg_gray = 2131230868;

  public static final int bg_orange_progressbar = 2131230869;

  public static final int bg_progressbar = 2131230870;

  public static final int bg_red_progressbar = 2131230871;

  public static final int bg_remove_dependent = 2131230872;

  public static final int bg_remove_dependent_checked = 2131230873;

  public static final int bg_stroke_timblack = 2131230874;

  public static final int bg_submit = 2131230875;

  public static final int bg_submit_fill = 2131230876;

  public static final int bg_top_rounded_corners_porcelain = 2131230877;

  public static final int bg_top_rounded_corners_timblack = 2131230878;

  public static final int bg_transparent = 2131230879;

  public static final int bg_white = 2131230880;

  /**
   * Resumes at 2131230884 after bg_white at 2131230880, skipping 2131230881 to 2131230883. The bg_
   * fields above sit in one unbroken run from 2131230858 to 2131230880, 23 values, and the gap
   * comes only where the prefix changes.
   */
  public static final int bitmap = 2131230884;

  public static final int blue_button = 2131230885;

  public static final int blue_button_no_rounded = 2131230886;

  public static final int blue_button_special_credit = 2131230887;

  public static final int blue_circle = 2131230890;

  public static final int blue_circle_smb = 2131230891;

  public static final int blue_gradient_background = 2131230892;

  /**
   * Skips five values, 2131230893 to 2131230897, after blue_gradient_background at 2131230892.
   * Gaps this wide occur throughout the file, so the span from the first value to the last is
   * larger than the number of fields.
   */
  public static final int blue_rounded_button = 2131230898;

  public static final int blue_shape = 2131230899;

  public static final int blue_stroke_button = 2131230900;

  public static final int border_benefits_family = 2131230901;

  public static final int border_select_tab = 2131230902;

  public static final int borders = 2131230903;

  public static final int box_border = 2131230905;

  public static final int box_border_no_radius = 2131230906;

  public static final int box_rounded_black = 2131230907;

  /**
   * The six fields with this prefix take the consecutive values 2131230908 to 2131230913.
   * Reordering these lines would still compile, but it would break the ascending order the file
   * otherwise keeps, which is the only thing that makes it easy to spot a duplicated or
   * out-of-place number by eye.
   */
  public static final int brand_amex = 2131230908;

  public static final int brand_diners = 2131230909;

  public static final int brand_elo = 2131230910;

  public static final int brand_hipercard = 2131230911;

  public static final int brand_mastercard = 2131230912;

  public static final int brand_visa = 2131230913;

  public static final int bt_transparent_rounded_corners = 2131230914;

  public static final int bt_white_rounded_corners = 2131230915;

  public static final int btn_checkbox_checked_mtrl = 2131230916;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;

  public static final int btn_checkbox_off = 2131230918;

  public static final int btn_checkbox_on = 2131230919;

  public static final int btn_checkbox_on_blue = 2131230920;

  public static final int btn_checkbox_on_dark_blue = 2131230921;

  public static final int btn_checkbox_unchecked_mtrl = 2131230923;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;

  public static final int btn_clear = 2131230925;

  public static final int btn_radio_off_mtrl = 2131230926;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;

  public static final int btn_radio_on_mtrl = 2131230928;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;

  public static final int btn_rounded = 2131230930;

  public static final int btn_stimulus_bank_c6 = 2131230933;

  public static final int button_evaluation = 2131230934;

  public static final int button_evaluation_disable = 2131230935;

  public static final int button_evaluation_success = 2131230936;

  public static final int button_green = 2131230937;

  public static final int button_green_not_pressed = 2131230938;

  public static final int button_green_pressed = 2131230939;

  /**
   * Here each base name is followed by its _pressed variant at exactly one higher value, for
   * example 2131230940 and 2131230941. The pairing holds for these twelve fields, 2131230940 to
   * 2131230951, only because they are declared that way. Code should name the _pressed field
   * directly rather than add 1 to the base.
   */
  public static final int button_recommend_bottom = 2131230940;

  public static final int button_recommend_bottom_pressed = 2131230941;

  public static final int button_recommend_left_bottom = 2131230942;

  public static final int button_recommend_left_bottom_pressed = 2131230943;

  public static final int button_recommend_left_top = 2131230944;

  public static final int button_recommend_left_top_pressed = 2131230945;

  public static final int button_recommend_right_bottom = 2131230946;

  public static final int button_recommend_right_bottom_pressed = 2131230947;

  public static final int button_recommend_right_top = 2131230948;

  public static final int button_recommend_right_top_pressed = 2131230949;

  public static final int button_recommend_top = 2131230950;

  public static final int button_recommend_top_pressed = 2131230951;

  /**
   * Continues from 2131230951 to 2131230952 with no gap, so the button_red trio runs 2131230952 to
   * 2131230954. button_select then sits at 2131230956, leaving 2131230955 unused between them.
   */
  public static final int button_red = 2131230952;

  public static final int button_red_not_pressed = 2131230953;

  public static final int button_red_pressed = 2131230954;

  public static final int button_select = 2131230956;

  public static final int calendar_selected = 2131230957;

  public static final int card_c6 = 2131230960;

  public static final int card_edge = 2131230961;

  public static final int card_half_edge = 2131230962;

  public static final int card_message_no_dependent_approved_warning_background = 2131230963;

  public static final int cb_check = 2131230965;

  public static final int cb_check_special_credit = 2131230966;

  public static final int cb_uncheck = 2131230967;

  public static final int change_plan_indicator_selector = 2131230971;

  public static final int change_plan_selected_indicator = 2131230973;

  public static final int change_plan_unselected_indicator = 2131230975;

  public static final int chat_copy_pix_button_background = 2131230976;

  public static final int chat_progress_bar = 2131230977;

  public static final int chatbot_tab_layout = 2131230978;

  /**
   * check_box_checked is 2131230980 and check_box_unchecked on the next line is 2131230982. The
   * value between them belongs to no field here. Unlike the button_recommend_ pairs, a toggle pair
   * here is not two adjacent numbers, so no rule based on "the other state is plus or minus one"
   * holds across the file.
   */
  public static final int check_box_checked = 2131230980;

  public static final int check_box_unchecked = 2131230982;

  public static final int check_no = 2131230983;

  public static final int check_white = 2131230985;

  public static final int check_yes = 2131230986;

  public static final int checkbox_blue_checked = 2131230987;

  public static final int checkbox_button = 2131230988;

  public static final int checkbox_button_selector = 2131230989;

  public static final int checkbox_button_warning_selector = 2131230990;

  public static final int chip_opcoes = 2131230992;

  public static final int circle_button_border = 2131230993;

  public static final int circle_checked = 2131230994;

  public static final int circle_dependent = 2131230995;

  public static final int circle_empty_digital = 2131230997;

  public static final int circle_empty_gray = 2131230998;

  /**
   * The circle_shape_ fields from here to circle_shape_icon_confirm are not contiguous.
   * 2131231004, 2131231008, 2131231011 and 2131231012 are all skipped inside the group. A loop
   * over a numeric range from this field to the last one in the group would visit values that name
   * nothing in this class.
   */
  public static final int circle_shape = 2131230999;

  public static final int circle_shape_animation_blue_white = 2131231000;

  public static final int circle_shape_animation_gray_white = 2131231001;

  public static final int circle_shape_animation_white_blue = 2131231002;

  public static final int circle_shape_animation_white_gray = 2131231003;

  public static final int circle_shape_blue_border = 2131231005;

  public static final int circle_shape_button_blue = 2131231006;

  public static final int circle_shape_button_close = 2131231007;

  public static final int circle_shape_button_green = 2131231009;

  public static final int circle_shape_button_white = 2131231010;

  public static final int circle_shape_icon_confirm = 2131231013;

  public static final int circular_progress_bar = 2131231014;

  public static final int claro = 2131231015;

  public static final int claro_intro_4 = 2131231016;

  public static final int close = 2131231017;

  public static final int collapse = 2131231019;

  public static final int color_cursor = 2131231020;

  public static final int color_save_buttom_config_limit = 2131231021;

  public static final int common_full_open_on_phone = 2131231022;

  /**
   * Opens an unbroken run of eighteen common_ fields, 2131231023 through 2131231040, matching
   * eighteen declarations. Each _normal_background field directly follows its _normal field. As
   * with every run here, that follows from how these lines are numbered, not from anything the
   * class checks.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231023;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231024;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231025;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231026;

  public static final int common_google_signin_btn_icon_disabled = 2131231027;

  public static final int common_google_signin_btn_icon_light = 2131231028;

  public static final int common_google_signin_btn_icon_light_focused = 2131231029;

  public static final int common_google_signin_btn_icon_light_normal = 2131231030;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231031;

  public static final int common_google_signin_btn_text_dark = 2131231032;

  public static final int common_google_signin_btn_text_dark_focused = 2131231033;

  public static final int common_google_signin_btn_text_dark_normal = 2131231034;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231035;

  public static final int common_google_signin_btn_text_disabled = 2131231036;

  public static final int common_google_signin_btn_text_light = 2131231037;

  public static final int common_google_signin_btn_text_light_focused = 2131231038;

  public static final int common_google_signin_btn_text_light_normal = 2131231039;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231040;

  public static final int config_seek_bar = 2131231041;

  public static final int config_seek_thumb = 2131231042;

  public static final int config_seek_thumb_blue = 2131231043;

  public static final int config_seek_thumb_green = 2131231044;

  public static final int config_seek_thumb_orange = 2131231045;

  public static final int config_seek_thumb_pink = 2131231046;

  public static final int config_seek_thumb_yellow = 2131231047;

  public static final int confirm_button = 2131231048;

  /**
   * contas_off is 2131231050 and contas_on is 2131231051. This off/on pair is adjacent, unlike the
   * checked/unchecked pair earlier. 2131231049 before it and 2131231052 to 2131231055 after it are
   * unused, since corner comes next at 2131231056.
   */
  public static final int contas_off = 2131231050;

  public static final int contas_on = 2131231051;

  public static final int corner = 2131231056;

  public static final int custom_digital_tooltip = 2131231057;

  public static final int custom_radiobtn = 2131231058;

  public static final int custom_tooltip = 2131231059;

  public static final int custom_tooltip_config_limit = 2131231060;

  public static final int custom_tooltip_config_limit_smb = 2131231061;

  public static final int da_transparent_icon = 2131231062;

  public static final int dark_background_notification = 2131231063;

  public static final int dark_blue_button = 2131231064;

  public static final int deezer = 2131231066;

  public static final int design_fab_background = 2131231067;

  public static final int design_ic_visibility = 2131231068;

  public static final int design_ic_visibility_off = 2131231069;

  public static final int design_password_eye = 2131231070;

  public static final int design_snackbar_background = 2131231071;

  public static final int dialog_arrow = 2131231072;

  public static final int dialog_background = 2131231073;

  public static final int disabled_button = 2131231074;

  public static final int divider = 2131231076;

  public static final int divider_light = 2131231077;

  /**
   * Starts a run of 22 dma_ fields at 2131231078 that ends at dma_transparent_icon with
   * 2131231099, one value per field and no gaps. document then continues at 2131231100 without a
   * break.
   */
  public static final int dma_answer = 2131231078;

  public static final int dma_btn_shutter = 2131231079;

  public static final int dma_btn_shutter_default = 2131231080;

  public static final int dma_btn_shutter_pressed = 2131231081;

  public static final int dma_btn_shutter_video = 2131231082;

  public static final int dma_btn_shutter_video_default = 2131231083;

  public static final int dma_btn_shutter_video_pressed = 2131231084;

  public static final int dma_btn_shutter_video_recording = 2131231085;

  public static final int dma_decline = 2131231086;

  /**
   * Value order and name order disagree here. This field takes 2131231087, between dma_decline at
   * 2131231086 and dma_hotzone_panel_short at 2131231088, although its name would not sort between
   * them. Sorting these lines alphabetically would break the ascending value order, so new lines
   * should be placed by value.
   */
  public static final int dma_norririx_ic_launcher = 2131231087;

  public static final int dma_hotzone_panel_short = 2131231088;

  public static final int dma_ic_launcher_lucy = 2131231089;

  public static final int dma_ic_menu_edit = 2131231090;

  public static final int dma_ic_stat_notify_lucy = 2131231091;

  public static final int dma_map_my_loc = 2131231092;

  public static final int dma_map_pin = 2131231093;

  public static final int dma_menu_about = 2131231094;

  public static final int dma_notification = 2131231095;

  public static final int dma_phone = 2131231096;

  public static final int dma_progress = 2131231097;

  public static final int dma_suny = 2131231098;

  public static final int dma_transparent_icon = 2131231099;

  public static final int document = 2131231100;

  public static final int document_gray = 2131231101;

  public static final int downgrade_checkbox = 2131231102;

  /**
   * 2131231103 to 2131231105 are skipped after downgrade_checkbox at 2131231102, and 2131231107 is
   * skipped before the next line. The following field, edittext_border, jumps again to 2131231113.
   */
  public static final int dr_notif_default = 2131231106;

  public static final int dr_notif_first_party = 2131231108;

  public static final int edittext_border = 2131231113;

  public static final int erro_minhas_assinaturas = 2131231115;

  public static final int et_color_cursor = 2131231116;

  public static final int et_search = 2131231117;

  public static final int exit_full_screen = 2131231118;

  /**
   * Opens the longest unbroken run in the file: 83 exo_ fields from 2131231119 to
   * exo_styled_controls_vr at 2131231201, each one above the last. The controls, ic, icon,
   * notification and styled_controls subgroups follow one another with no gaps between them.
   */
  public static final int exo_controls_fastforward = 2131231119;

  public static final int exo_controls_fullscreen_enter = 2131231120;

  public static final int exo_controls_fullscreen_exit = 2131231121;

  public static final int exo_controls_next = 2131231122;

  public static final int exo_controls_pause = 2131231123;

  public static final int exo_controls_play = 2131231124;

  public static final int exo_controls_previous = 2131231125;

  public static final int exo_controls_repeat_all = 2131231126;

  public static final int exo_controls_repeat_off = 2131231127;

  public static final int exo_controls_repeat_one = 2131231128;

  public static final int exo_controls_rewind = 2131231129;

  public static final int exo_controls_shuffle_off = 2131231130;

  public static final int exo_controls_shuffle_on = 2131231131;

  public static final int exo_controls_vr = 2131231132;

  public static final int exo_edit_mode_logo = 2131231133;

  public static final int exo_ic_audiotrack = 2131231134;

  public static final int exo_ic_check = 2131231135;

  public static final int exo_ic_chevron_left = 2131231136;

  public static final int exo_ic_chevron_right = 2131231137;

  public static final int exo_ic_default_album_image = 2131231138;

  public static final int exo_ic_forward = 2131231139;

  public static final int exo_ic_fullscreen_enter = 2131231140;

  public static final int exo_ic_fullscreen_exit = 2131231141;

  public static final int exo_ic_pause_circle_filled = 2131231142;

  public static final int exo_ic_play_circle_filled = 2131231143;

  public static final int exo_ic_rewind = 2131231144;

  public static final int exo_ic_settings = 2131231145;

  public static final int exo_ic_skip_next = 2131231146;

  public static final int exo_ic_skip_previous = 2131231147;

  public static final int exo_ic_speed = 2131231148;

  public static final int exo_ic_subtitle_off = 2131231149;

  public static final int exo_ic_subtitle_on = 2131231150;

  public static final int exo_icon_circular_play = 2131231151;

  public static final int exo_icon_fastforward = 2131231152;

  public static final int exo_icon_fullscreen_enter = 2131231153;

  public static final int exo_icon_fullscreen_exit = 2131231154;

  public static final int exo_icon_next = 2131231155;

  public static final int exo_icon_pause = 2131231156;

  public static final int exo_icon_play = 2131231157;

  public static final int exo_icon_previous = 2131231158;

  public static final int exo_icon_repeat_all = 2131231159;

  public static final int exo_icon_repeat_off = 2131231160;

  public static final int exo_icon_repeat_one = 2131231161;

  public static final int exo_icon_rewind = 2131231162;

  public static final int exo_icon_shuffle_off = 2131231163;

  public static final int exo_icon_shuffle_on = 2131231164;

  public static final int exo_icon_stop = 2131231165;

  public static final int exo_icon_vr = 2131231166;

  public static final int exo_notification_fastforward = 2131231167;

  public static final int exo_notification_next = 2131231168;

  public static final int exo_notification_pause = 2131231169;

  public static final int exo_notification_play = 2131231170;

  public static final int exo_notification_previous = 2131231171;

  public static final int exo_notification_rewind = 2131231172;

  public static final int exo_notification_small_icon = 2131231173;

  public static final int exo_notification_stop = 2131231174;

  public static final int exo_progress = 2131231175;

  public static final int exo_progress_thumb = 2131231176;

  public static final int exo_ripple_ffwd = 2131231177;

  public static final int exo_ripple_rew = 2131231178;

  public static final int exo_rounded_rectangle = 2131231179;

  public static final int exo_styled_controls_audiotrack = 2131231180;

  public static final int exo_styled_controls_check = 2131231181;

  public static final int exo_styled_controls_fastforward = 2131231182;

  public static final int exo_styled_controls_fullscreen_enter = 2131231183;

  public static final int exo_styled_controls_fullscreen_exit = 2131231184;

  public static final int exo_styled_controls_next = 2131231185;

  public static final int exo_styled_controls_overflow_hide = 2131231186;

  public static final int exo_styled_controls_overflow_show = 2131231187;

  public static final int exo_styled_controls_pause = 2131231188;

  public static final int exo_styled_controls_play = 2131231189;

  public static final int exo_styled_controls_previous = 2131231190;

  public static final int exo_styled_controls_repeat_all = 2131231191;

  public static final int exo_styled_controls_repeat_off = 2131231192;

  public static final int exo_styled_controls_repeat_one = 2131231193;

  public static final int exo_styled_controls_rewind = 2131231194;

  public static final int exo_styled_controls_settings = 2131231195;

  public static final int exo_styled_controls_shuffle_off = 2131231196;

  public static final int exo_styled_controls_shuffle_on = 2131231197;

  public static final int exo_styled_controls_speed = 2131231198;

  public static final int exo_styled_controls_subtitle_off = 2131231199;

  public static final int exo_styled_controls_subtitle_on = 2131231200;

  public static final int exo_styled_controls_vr = 2131231201;

  /**
   * Resumes at 2131231205 right after the exo_ run ends at 2131231201, so 2131231202 to 2131231204
   * are unused. The next few lines skip single values again (2131231207, 2131231209).
   */
  public static final int facilidades = 2131231205;

  public static final int fam_menu_list_selector = 2131231206;

  public static final int fb = 2131231208;

  public static final int folder = 2131231210;

  public static final int fox = 2131231211;

  public static final int fox_gol = 2131231212;

  public static final int fullscreenadimage = 2131231213;

  public static final int fullscrren = 2131231214;

  public static final int googleg_disabled_color_18 = 2131231215;

  public static final int googleg_standard_color_18 = 2131231216;

  /**
   * Skips four values, 2131231217 to 2131231220, after googleg_standard_color_18 at 2131231216.
   * The grey and green fields that follow are contiguous again up to 2131231225.
   */
  public static final int gray_line_sepator = 2131231221;

  public static final int green_blue_button = 2131231222;

  public static final int green_button = 2131231223;

  public static final int grey = 2131231224;

  public static final int grey_shape = 2131231225;

  public static final int hbo_coringa = 2131231227;

  public static final int home_tab_layout_digital = 2131231231;

  public static final int home_tab_layout_smb = 2131231232;

  public static final int huawei_israel = 2131231233;

  /**
   * Begins the ic_ group at 2131231234. It runs to ic_youtube at 2131231579, but 346 possible
   * values span fewer declared fields. Identifiers inside the group can't be found by counting
   * lines from here.
   */
  public static final int ic_a_vencer = 2131231234;

  public static final int ic_account = 2131231235;

  public static final int ic_action_hangup = 2131231236;

  public static final int ic_add_circle_outline_black_24dp = 2131231237;

  public static final int ic_apps_icon = 2131231239;

  public static final int ic_arrow_back_white = 2131231240;

  public static final int ic_arrow_back_white_toolbar = 2131231241;

  public static final int ic_arrow_blue_right = 2131231243;

  public static final int ic_arrow_down = 2131231244;

  public static final int ic_arrow_download = 2131231246;

  public static final int ic_arrow_right = 2131231250;

  public static final int ic_arrow_right_skeleton = 2131231251;

  public static final int ic_arrow_spinner_black = 2131231252;

  public static final int ic_arrow_up = 2131231253;

  public static final int ic_atrasado = 2131231254;

  public static final int ic_background_balloon_loading = 2131231257;

  public static final int ic_background_balloon_receiver_with_tail = 2131231258;

  public static final int ic_background_balloon_sender_with_tail = 2131231259;

  public static final int ic_barcode = 2131231260;

  public static final int ic_baseline_chevron_left_24 = 2131231261;

  public static final int ic_baseline_chevron_right_24 = 2131231262;

  public static final int ic_blue_arrow_right = 2131231264;

  public static final int ic_boleto_gray = 2131231266;

  public static final int ic_calendar = 2131231267;

  public static final int ic_calendar_black = 2131231268;

  public static final int ic_call_answer = 2131231269;

  public static final int ic_call_answer_low = 2131231270;

  public static final int ic_call_answer_video = 2131231271;

  public static final int ic_call_answer_video_low = 2131231272;

  public static final int ic_call_decline = 2131231273;

  public static final int ic_call_decline_low = 2131231274;

  public static final int ic_cancel = 2131231275;

  public static final int ic_carousel_error_outline = 2131231276;

  public static final int ic_carousel_item_arrow = 2131231277;

  public static final int ic_carousel_refresh = 2131231278;

  public static final int ic_chat_arrow_right_blue = 2131231279;

  public static final int ic_chat_microphone = 2131231280;

  public static final int ic_chat_send = 2131231281;

  public static final int ic_chat_tim = 2131231282;

  public static final int ic_chat_trash = 2131231283;

  public static final int ic_check_2 = 2131231285;

  public static final int ic_check_nao = 2131231287;

  public static final int ic_check_sim = 2131231288;

  public static final int ic_checkbox_selected = 2131231289;

  public static final int ic_checkbox_selected_default = 2131231290;

  public static final int ic_checkbox_unselected = 2131231291;

  public static final int ic_checkbox_unselected_warning = 2131231293;

  public static final int ic_clear = 2131231294;

  public static final int ic_clock_black_24dp = 2131231295;

  /**
   * Near-identical names have unrelated values: close is 2131231017, ic_close is 2131231296,
   * ic_close_x is 2131231305 and icon_close is 2131231755. All are plain int, so passing the wrong
   * one compiles silently and is only noticed when the wrong identifier is used at run time.
   */
  public static final int ic_close = 2131231296;

  public static final int ic_close_banner = 2131231297;

  public static final int ic_close_gray = 2131231299;

  public static final int ic_close_limit = 2131231300;

  public static final int ic_close_limit_black = 2131231301;

  public static final int ic_close_toolbar = 2131231303;

  public static final int ic_close_tutorial = 2131231304;

  public static final int ic_close_x = 2131231305;

  public static final int ic_confirm = 2131231306;

  public static final int ic_confirm_rounded = 2131231307;

  public static final int ic_copy = 2131231309;

  public static final int ic_copy_blue = 2131231310;

  public static final int ic_credit_card = 2131231311;

  public static final int ic_credit_card_gray = 2131231312;

  public static final int ic_credit_card_white = 2131231313;

  public static final int ic_customer_service_close = 2131231314;

  public static final int ic_dark_blue_internet = 2131231315;

  public static final int ic_device = 2131231316;

  public static final int ic_device_vector = 2131231317;

  public static final int ic_device_white = 2131231318;

  public static final int ic_dislike = 2131231319;

  public static final int ic_document_file = 2131231320;

  public static final int ic_documentation = 2131231321;

  public static final int ic_done_white_48dp = 2131231322;

  public static final int ic_dot = 2131231323;

  public static final int ic_download = 2131231325;

  public static final int ic_edit_blue_darker_android_version = 2131231326;

  public static final int ic_edit_gray_android_version = 2131231327;

  public static final int ic_edit_text_error = 2131231328;

  public static final int ic_edit_vector = 2131231329;

  public static final int ic_editable_frame = 2131231330;

  public static final int ic_email_dark_blue = 2131231331;

  public static final int ic_empty_account = 2131231332;

  public static final int ic_entertainment = 2131231333;

  public static final int ic_error = 2131231334;

  public static final int ic_error_alert_small = 2131231335;

  public static final int ic_error_documentation = 2131231336;

  public static final int ic_error_red = 2131231337;

  public static final int ic_error_refresh = 2131231338;

  public static final int ic_error_small = 2131231339;

  public static final int ic_exclamation_mark = 2131231341;

  public static final int ic_eye = 2131231345;

  public static final int ic_facilities = 2131231346;

  public static final int ic_faq_question = 2131231347;

  public static final int ic_fatura_gray = 2131231349;

  public static final int ic_file_no_exist = 2131231351;

  public static final int ic_filled = 2131231353;

  public static final int ic_forward_arrow = 2131231354;

  public static final int ic_free_gift_gray = 2131231355;

  public static final int ic_gray_arrow_right = 2131231357;

  public static final int ic_green_arrow_right = 2131231358;

  public static final int ic_guia_aparelhos_selector = 2131231359;

  public static final int ic_hide = 2131231360;

  public static final int ic_home_tab_smb = 2131231361;

  public static final int ic_hub_arrow_back = 2131231362;

  public static final int ic_hub_warning = 2131231363;

  public static final int ic_icon = 2131231364;

  public static final int ic_icon_apps = 2131231365;

  public static final int ic_icon_arrow_down = 2131231366;

  public static final int ic_icon_arrow_down_darker_blue = 2131231367;

  public static final int ic_icon_arrow_down_darker_blue_light = 2131231368;

  public static final int ic_icon_arrow_top_dark_blue = 2131231369;

  public static final int ic_icon_back = 2131231370;

  public static final int ic_icon_balance = 2131231371;

  public static final int ic_icon_balance_credit = 2131231372;

  public static final int ic_icon_balance_debit = 2131231373;

  public static final int ic_icon_chat_off = 2131231374;

  public static final int ic_icon_chat_on = 2131231375;

  public static final int ic_icon_chevron_right = 2131231376;

  public static final int ic_icon_conta_off = 2131231377;

  public static final int ic_icon_conta_on = 2131231378;

  public static final int ic_icon_device = 2131231380;

  public static final int ic_icon_device_white = 2131231381;

  public static final int ic_icon_familia_off = 2131231382;

  public static final int ic_icon_familia_on = 2131231383;

  public static final int ic_icon_home_off = 2131231385;

  public static final int ic_icon_home_on = 2131231386;

  public static final int ic_icon_more_off = 2131231387;

  public static final int ic_icon_more_on = 2131231388;

  public static final int ic_icon_password_gray = 2131231389;

  public static final int ic_icon_password_white = 2131231390;

  public static final int ic_icon_perfil_off = 2131231391;

  public static final int ic_icon_perfil_on = 2131231392;

  public static final int ic_icon_phone_gray = 2131231393;

  public static final int ic_icon_phone_white = 2131231394;

  public static final int ic_icon_rajada = 2131231395;

  public static final int ic_icone_pix = 2131231398;

  public static final int ic_icone_pix_digital = 2131231399;

  public static final int ic_icone_tooltip_blue = 2131231400;

  public static final int ic_icone_tooltip_escuro = 2131231401;

  public static final int ic_icone_tooltip_white = 2131231402;

  public static final int ic_iconfinder = 2131231403;

  public static final int ic_image_placeholder = 2131231404;

  public static final int ic_internet_branco = 2131231405;

  public static final int ic_invoice = 2131231406;

  public static final int ic_invoice_blue = 2131231407;

  public static final int ic_invoice_dark_blue = 2131231408;

  public static final int ic_invoice_gray = 2131231409;

  public static final int ic_invoice_white = 2131231410;

  public static final int ic_ja = 2131231411;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131231413;

  public static final int ic_keyboard_black_24dp = 2131231414;

  /**
   * These three fields take 2131231415, 2131231416 and 2131231417. All values in the file are
   * distinct, which matters for switch statements. A switch that listed two fields sharing a value
   * as case labels would fail to compile with a duplicate case label, so a new field needs a value
   * no other field already has.
   */
  public static final int ic_launcher = 2131231415;

  public static final int ic_launcher_background = 2131231416;

  public static final int ic_launcher_foreground = 2131231417;

  public static final int ic_like = 2131231419;

  public static final int ic_logo_header_meu_tim_black = 2131231420;

  public static final int ic_logo_header_meu_tim_black_empresa = 2131231421;

  public static final int ic_logo_header_meu_tim_black_small = 2131231422;

  public static final int ic_logo_meu_tim_empresas_grande = 2131231423;

  public static final int ic_logo_placeholder = 2131231424;

  public static final int ic_logo_plano_empresa_digital = 2131231425;

  public static final int ic_loose_service = 2131231426;

  public static final int ic_loose_service_white = 2131231427;

  public static final int ic_loyalt_selected_radio_button = 2131231428;

  public static final int ic_loyalt_unselected_radio_button = 2131231429;

  public static final int ic_m3_chip_check = 2131231430;

  public static final int ic_m3_chip_checked_circle = 2131231431;

  public static final int ic_m3_chip_close = 2131231432;

  public static final int ic_menu_chat = 2131231433;

  public static final int ic_menu_config = 2131231435;

  public static final int ic_menu_duvidas = 2131231436;

  public static final int ic_menu_feedback = 2131231437;

  public static final int ic_menu_guia_aparelhos = 2131231438;

  public static final int ic_menu_help_call_phone = 2131231439;

  public static final int ic_menu_help_comment = 2131231440;

  public static final int ic_menu_help_maps = 2131231441;

  public static final int ic_menu_item_new = 2131231442;

  public static final int ic_menu_location = 2131231443;

  public static final int ic_menu_notificacao = 2131231445;

  public static final int ic_menu_password = 2131231446;

  public static final int ic_menu_plan = 2131231447;

  public static final int ic_menu_protocol = 2131231448;

  public static final int ic_menu_sair = 2131231449;

  public static final int ic_menu_search_protocol = 2131231450;

  public static final int ic_menu_termos = 2131231451;

  public static final int ic_menu_timpramim = 2131231452;

  public static final int ic_message = 2131231453;

  public static final int ic_message_service = 2131231454;

  public static final int ic_mobility_service = 2131231455;

  public static final int ic_model_alert = 2131231456;

  public static final int ic_movie_service = 2131231458;

  public static final int ic_mtrl_checked_circle = 2131231459;

  public static final int ic_mtrl_chip_checked_black = 2131231460;

  public static final int ic_mtrl_chip_checked_circle = 2131231461;

  public static final int ic_mtrl_chip_close_circle = 2131231462;

  public static final int ic_netflix = 2131231463;

  public static final int ic_next_onboarding = 2131231464;

  public static final int ic_no_exist = 2131231465;

  public static final int ic_oboarding_4_img = 2131231467;

  public static final int ic_onboarding_icon = 2131231468;

  /**
   * Skips four values, 2131231469 to 2131231472, after ic_onboarding_icon at 2131231468. Two lines
   * earlier, ic_oboarding_4_img also skips 2131231466. Names that look related don't imply
   * neighbouring numbers.
   */
  public static final int ic_orange_warning = 2131231473;

  public static final int ic_page_dark_blue = 2131231475;

  public static final int ic_pago = 2131231476;

  public static final int ic_pause = 2131231477;

  public static final int ic_pause_blue = 2131231478;

  public static final int ic_pay_now = 2131231479;

  public static final int ic_payment_incentivo = 2131231480;

  public static final int ic_payment_item_selected = 2131231481;

  public static final int ic_pdf = 2131231483;

  public static final int ic_pencil_blue_svg = 2131231484;

  public static final int ic_pix = 2131231485;

  /**
   * Lookalike names again: ic_place_holder is 2131231486, ic_placeholder is 2131231487,
   * ic_image_placeholder is 2131231404, image_placeholder is 2131231782 and place_holder is
   * 2131231907. The spelling with or without an underscore changes which identifier a caller gets,
   * and the compiler accepts either.
   */
  public static final int ic_place_holder = 2131231486;

  public static final int ic_placeholder = 2131231487;

  /**
   * Declared without an initializer, so this is a blank final and not a constant variable. Java
   * requires it to be assigned exactly once in a static initializer, and the block at the end does
   * so. Because it is not a constant expression, it cannot be used as a switch case label or an
   * annotation element value. Every read from another class is a real field access that first
   * initializes this class.
   */
  public static final int ic_placeholder_banner;

  /**
   * Like the field above, this gets its value only in the static block. Adding an initializer here
   * as well, or a second assignment in that block, is a compile error. Removing its assignment
   * from the block is also a compile error, because a blank static final must be definitely
   * assigned once class initialization finishes.
   */
  public static final int ic_placeholder_logo;

  /**
   * Picks up at 2131231490 straight after the two statically assigned fields, which hold
   * 2131231488 and 2131231489. The ascending order therefore holds across those two fields even
   * though they are declared without values.
   */
  public static final int ic_play = 2131231490;

  public static final int ic_play_blue = 2131231491;

  public static final int ic_profile_tab_smb = 2131231492;

  public static final int ic_prohibited_alert_small = 2131231493;

  public static final int ic_purchase_success = 2131231494;

  public static final int ic_purchase_warning = 2131231495;

  public static final int ic_radio_button_unchecked = 2131231496;

  public static final int ic_recharge = 2131231498;

  public static final int ic_recharge_balance_gray = 2131231499;

  public static final int ic_recharge_balance_white = 2131231500;

  public static final int ic_recharge_gray = 2131231501;

  public static final int ic_recharge_reload = 2131231502;

  public static final int ic_recharge_reload_white = 2131231503;

  /**
   * Skips three values, 2131231504 to 2131231506, after ic_recharge_reload_white at 2131231503.
   * The next two lines each skip one more value, 2131231512 and 2131231514.
   */
  public static final int ic_rectangle_edt_history = 2131231507;

  public static final int ic_rectangle_spinner = 2131231508;

  public static final int ic_red_error = 2131231509;

  public static final int ic_refresh_error_barcode_pix = 2131231510;

  public static final int ic_refresh_gray = 2131231511;

  public static final int ic_right_darkblue_arrow = 2131231513;

  public static final int ic_right_gray_arrow = 2131231515;

  public static final int ic_right_white = 2131231516;

  public static final int ic_salvar_limite_dependente = 2131231518;

  public static final int ic_search = 2131231519;

  public static final int ic_search_blue_svg = 2131231520;

  public static final int ic_search_faq = 2131231521;

  public static final int ic_search_gray = 2131231522;

  public static final int ic_search_view = 2131231524;

  public static final int ic_security = 2131231525;

  public static final int ic_selected_success = 2131231526;

  public static final int ic_send = 2131231527;

  public static final int ic_send_blue = 2131231528;

  public static final int ic_send_document = 2131231529;

  public static final int ic_servicos_avulsos_selector = 2131231530;

  public static final int ic_settings = 2131231531;

  public static final int ic_shape_error_data_protocol = 2131231532;

  public static final int ic_share_blue = 2131231533;

  public static final int ic_show = 2131231535;

  public static final int ic_small_close = 2131231536;

  public static final int ic_sms_transp = 2131231537;

  public static final int ic_sport = 2131231538;

  public static final int ic_star_dark_blue = 2131231539;

  public static final int ic_store = 2131231540;

  public static final int ic_success = 2131231541;

  public static final int ic_success_alert_small = 2131231542;

  public static final int ic_success_blue = 2131231543;

  public static final int ic_success_downgrade = 2131231545;

  public static final int ic_tab_myprofile_ind = 2131231549;

  public static final int ic_tails_receiver_blue = 2131231550;

  public static final int ic_tails_sender_white = 2131231551;

  public static final int ic_telegram_transp = 2131231552;

  public static final int ic_termos_escuro = 2131231553;

  public static final int ic_termos_selector = 2131231554;

  public static final int ic_termos_white = 2131231555;

  public static final int ic_tim_rounded_logo = 2131231556;

  public static final int ic_tooltip_selector = 2131231557;

  public static final int ic_union = 2131231558;

  public static final int ic_wait = 2131231561;

  public static final int ic_warn_yellow = 2131231562;

  public static final int ic_warning = 2131231563;

  public static final int ic_warning_alert_small = 2131231564;

  public static final int ic_warning_blue = 2131231565;

  public static final int ic_warning_payment_pix = 2131231567;

  public static final int ic_warning_payment_pix_barcode = 2131231568;

  public static final int ic_warning_red_banner = 2131231569;

  public static final int ic_warning_red_triangule = 2131231570;

  public static final int ic_warning_smb = 2131231571;

  public static final int ic_warning_triangle = 2131231573;

  public static final int ic_warning_white = 2131231574;

  public static final int ic_warning_yellow_banner = 2131231575;

  public static final int ic_whatsapp_transp = 2131231577;

  public static final int ic_youtube = 2131231579;

  /**
   * The icn_ group begins at 2131231580, one above ic_youtube at 2131231579. There is no gap
   * between the two groups. The next line then jumps to 2131231584, skipping three.
   */
  public static final int icn_alert_error = 2131231580;

  public static final int icn_alerta_menor_laranja = 2131231584;

  public static final int icn_arrow_triangule = 2131231585;

  public static final int icn_back = 2131231586;

  public static final int icn_back_arrow = 2131231587;

  public static final int icn_back_arrow_azul = 2131231588;

  public static final int icn_blue_back = 2131231590;

  /**
   * Skips seven values, 2131231591 to 2131231597, after icn_blue_back at 2131231590. The icn_
   * group is the sparsest stretch of the file, with gaps of three or more between many neighbours.
   */
  public static final int icn_check_azul = 2131231598;

  public static final int icn_concierge_collapse = 2131231601;

  public static final int icn_concierge_expand = 2131231602;

  public static final int icn_conta_cinza = 2131231604;

  public static final int icn_copiar = 2131231605;

  public static final int icn_dependent = 2131231606;

  public static final int icn_dependent_dark_blue = 2131231607;

  public static final int icn_doc_pdf = 2131231608;

  public static final int icn_document = 2131231609;

  public static final int icn_edit_azul = 2131231610;

  public static final int icn_email = 2131231612;

  public static final int icn_facebook = 2131231615;

  public static final int icn_feedback_alert = 2131231617;

  public static final int icn_feedback_alert_triangle = 2131231618;

  public static final int icn_feedback_erro = 2131231619;

  public static final int icn_feedback_green_success = 2131231621;

  public static final int icn_feedback_red_error = 2131231622;

  public static final int icn_feedback_sucesso = 2131231623;

  public static final int icn_feedback_white_error = 2131231625;

  public static final int icn_feedback_white_success = 2131231626;

  public static final int icn_home = 2131231628;

  public static final int icn_instagram = 2131231630;

  public static final int icn_intern_arrow = 2131231631;

  public static final int icn_internet = 2131231632;

  public static final int icn_internet_dark = 2131231633;

  public static final int icn_internet_disabled = 2131231634;

  public static final int icn_invoice = 2131231637;

  public static final int icn_locker_dark_gray = 2131231638;

  public static final int icn_locker_light_gray = 2131231639;

  public static final int icn_menu_chat_dark_blue = 2131231644;

  public static final int icn_menu_chat_gray = 2131231645;

  public static final int icn_menu_chat_smb = 2131231646;

  public static final int icn_menu_home_digital_disabled = 2131231651;

  public static final int icn_menu_home_digital_selected = 2131231652;

  public static final int icn_menu_logout_red = 2131231657;

  public static final int icn_menu_more = 2131231660;

  public static final int icn_menu_more_disabled = 2131231662;

  public static final int icn_menu_more_selected = 2131231663;

  public static final int icn_menu_my_profile_disabled = 2131231666;

  public static final int icn_menu_my_profile_selected = 2131231667;

  public static final int icn_menu_notificacao = 2131231668;

  public static final int icn_menu_notificacao_branco = 2131231669;

  public static final int icn_menu_notification = 2131231670;

  public static final int icn_menu_notification_white = 2131231671;

  public static final int icn_menu_ofertas_branco = 2131231673;

  public static final int icn_menu_star_svg = 2131231681;

  public static final int icn_menu_star_svg_white = 2131231682;

  public static final int icn_menu_termos_uso_azul = 2131231684;

  public static final int icn_menu_termos_uso_branco = 2131231685;

  /**
   * Another case where value order and name order differ. This field holds 2131231686 and
   * icn_next_blue_arrow holds 2131231687, although a sort by name would put it later. Insert new
   * lines by value, not by name.
   */
  public static final int icn_valrobex_logo = 2131231686;

  public static final int icn_next_blue_arrow = 2131231687;

  /**
   * Skips eight values, 2131231688 to 2131231695, after icn_next_blue_arrow. The six icn_profile_
   * fields that follow take 2131231698 to 2131231704 but leave out 2131231702.
   */
  public static final int icn_phone_dark_dray = 2131231696;

  public static final int icn_phone_light_gray = 2131231697;

  public static final int icn_profile_administrator_disable = 2131231698;

  public static final int icn_profile_administrator_select = 2131231699;

  public static final int icn_profile_dependent_disable = 2131231700;

  public static final int icn_profile_dependent_selected = 2131231701;

  public static final int icn_profile_master_disable = 2131231703;

  public static final int icn_profile_master_selected = 2131231704;

  public static final int icn_refresh = 2131231705;

  public static final int icn_refresh_branco = 2131231706;

  public static final int icn_refresh_white = 2131231708;

  public static final int icn_roaming = 2131231709;

  public static final int icn_search_azul = 2131231713;

  public static final int icn_seta_alert_triangle = 2131231715;

  public static final int icn_seta_azul = 2131231716;

  public static final int icn_seta_baixo_azul_cerulean = 2131231718;

  public static final int icn_seta_baixo_cinza = 2131231719;

  public static final int icn_seta_direita_azul_escuro = 2131231722;

  public static final int icn_seta_voltar_azul = 2131231723;

  public static final int icn_seta_voltar_branco = 2131231724;

  public static final int icn_smb_master_profile = 2131231726;

  public static final int icn_sms = 2131231727;

  public static final int icn_sms_svg = 2131231728;

  public static final int icn_spinner = 2131231729;

  public static final int icn_stimulus = 2131231730;

  public static final int icn_sucesso_menor_branco = 2131231731;

  public static final int icn_tim_app = 2131231734;

  public static final int icn_timp_mim = 2131231735;

  public static final int icn_tooltip = 2131231736;

  public static final int icn_tooltip_dark = 2131231737;

  public static final int icn_tooltip_white = 2131231738;

  public static final int icn_twitter = 2131231740;

  public static final int icn_voice = 2131231741;

  public static final int icn_voltar = 2131231742;

  public static final int icn_whatsapp = 2131231744;

  public static final int icn_white_refresh = 2131231745;

  public static final int icn_white_small_success = 2131231746;

  /**
   * The icon_ group starts at 2131231747. Inside it, single values are skipped (2131231748,
   * 2131231750, 2131231752) and larger runs too, such as 2131231760 to 2131231762 before
   * icon_interesses at 2131231763.
   */
  public static final int icon_active = 2131231747;

  public static final int icon_arrow_black = 2131231749;

  public static final int icon_card = 2131231751;

  public static final int icon_check = 2131231753;

  public static final int icon_clock = 2131231754;

  public static final int icon_close = 2131231755;

  public static final int icon_error = 2131231758;

  public static final int icon_exclamation = 2131231759;

  public static final int icon_interesses = 2131231763;

  public static final int icon_no_benefits = 2131231767;

  public static final int icon_pagaragora = 2131231770;

  public static final int icon_slip = 2131231771;

  public static final int icon_stimulus = 2131231772;

  public static final int icon_tooltip = 2131231775;

  public static final int icon_trash = 2131231776;

  public static final int icon_warning = 2131231777;

  public static final int icone_chat_az_escuro = 2131231779;

  public static final int image_banner_placeholder = 2131231781;

  public static final int image_placeholder = 2131231782;

  public static final int img_smart = 2131231783;

  public static final int iu_adoptout_icon = 2131231787;

  public static final int light_background_notification = 2131231790;

  public static final int light_blue_button = 2131231791;

  public static final int loading_circle = 2131231795;

  public static final int location = 2131231796;

  /**
   * This field takes 2131231798 and logo_push takes 2131231799. As at the other out-of-alphabet
   * names, the values ascend by line position, not by name.
   */
  public static final int logo_valrobex_header = 2131231798;

  public static final int logo_push = 2131231799;

  public static final int logo_tim_black_profile = 2131231800;

  public static final int logo_tim_black_profile_empresas = 2131231801;

  public static final int looke = 2131231803;

  public static final int loyalt_radio_button = 2131231804;

  /**
   * Eight m3_ fields take the consecutive values 2131231805 to 2131231812. The material_ fields
   * then start at 2131231815, leaving 2131231813 and 2131231814 unused. That run continues without
   * gaps through media at 2131231825.
   */
  public static final int m3_appbar_background = 2131231805;

  public static final int m3_popupmenu_background_overlay = 2131231806;

  public static final int m3_radiobutton_ripple = 2131231807;

  public static final int m3_selection_control_ripple = 2131231808;

  public static final int m3_tabs_background = 2131231809;

  public static final int m3_tabs_line_indicator = 2131231810;

  public static final int m3_tabs_rounded_line_indicator = 2131231811;

  public static final int m3_tabs_transparent_background = 2131231812;

  public static final int material_cursor_drawable = 2131231815;

  public static final int material_ic_calendar_black_24dp = 2131231816;

  public static final int material_ic_clear_black_24dp = 2131231817;

  public static final int material_ic_edit_black_24dp = 2131231818;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231819;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231820;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231821;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231822;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231823;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231824;

  public static final int media = 2131231825;

  public static final int menu_change_password_layout = 2131231827;

  public static final int menu_chat_layout_fam = 2131231829;

  public static final int menu_chat_layout_smb = 2131231830;

  public static final int menu_disconnect_layout = 2131231832;

  public static final int menu_familia_fatura_chat = 2131231835;

  public static final int menu_familia_fatura_conta = 2131231836;

  public static final int menu_familia_fatura_familia = 2131231837;

  public static final int menu_familia_fatura_home = 2131231838;

  public static final int menu_familia_fatura_outras_opcoes = 2131231839;

  public static final int menu_familia_fatura_perfil = 2131231840;

  public static final int menu_faq_layout = 2131231841;

  public static final int menu_notificacao_layout = 2131231844;

  public static final int menu_selector = 2131231850;

  public static final int menu_termos_uso_layout = 2131231851;

  public static final int more_tab_layout_digital = 2131231856;

  public static final int mtrl_dialog_background = 2131231857;

  public static final int mtrl_dropdown_arrow = 2131231858;

  public static final int mtrl_ic_arrow_drop_down = 2131231859;

  public static final int mtrl_ic_arrow_drop_up = 2131231860;

  public static final int mtrl_ic_cancel = 2131231861;

  public static final int mtrl_ic_error = 2131231862;

  public static final int mtrl_navigation_bar_item_background = 2131231863;

  public static final int mtrl_popupmenu_background = 2131231864;

  public static final int mtrl_popupmenu_background_overlay = 2131231865;

  public static final int mtrl_tabs_default_indicator = 2131231866;

  public static final int mute = 2131231867;

  public static final int muteoff = 2131231868;

  public static final int my_account_smb_tab_layout = 2131231869;

  public static final int my_account_tab_layout = 2131231870;

  public static final int navigation_empty_icon = 2131231874;

  public static final int negotiate_with_us = 2131231875;

  public static final int netflix = 2131231876;

  public static final int next_arrow = 2131231877;

  public static final int no = 2131231878;

  /**
   * Twelve fields from here to notify_panel_notification_icon_bg take 2131231880 to 2131231891
   * without a gap. The next line, outllined_dark_sky_blue, skips five values to reach 2131231897.
   */
  public static final int notification_action_background = 2131231880;

  public static final int notification_bg = 2131231881;

  public static final int notification_bg_low = 2131231882;

  public static final int notification_bg_low_normal = 2131231883;

  public static final int notification_bg_low_pressed = 2131231884;

  public static final int notification_bg_normal = 2131231885;

  public static final int notification_bg_normal_pressed = 2131231886;

  public static final int notification_icon_background = 2131231887;

  public static final int notification_template_icon_bg = 2131231888;

  public static final int notification_template_icon_low_bg = 2131231889;

  public static final int notification_tile_bg = 2131231890;

  public static final int notify_panel_notification_icon_bg = 2131231891;

  public static final int outllined_dark_sky_blue = 2131231897;

  public static final int pause = 2131231898;

  public static final int payment_item_selected = 2131231899;

  public static final int payment_item_unselected = 2131231900;

  public static final int phone = 2131231903;

  public static final int pinchzoom = 2131231905;

  public static final int pix_shape_badge_green = 2131231906;

  public static final int place_holder = 2131231907;

  public static final int placeholder_background = 2131231908;

  public static final int play = 2131231909;

  /**
   * Skips seven values, 2131231910 to 2131231916, after play at 2131231909. The profile_ fields
   * that follow leave out 2131231921 between 2131231920 and 2131231922.
   */
  public static final int previous_arrow = 2131231917;

  public static final int profile_dependent_tab_layout = 2131231918;

  public static final int profile_dependent_tab_layout_smb = 2131231919;

  public static final int profile_master_tab_layout = 2131231920;

  public static final int profile_smb_master_tab_layout = 2131231922;

  public static final int progress_background = 2131231924;

  public static final int progress_bar = 2131231925;

  public static final int progress_bar_disable = 2131231927;

  public static final int progress_bar_primary_disable = 2131231930;

  public static final int progress_button = 2131231931;

  public static final int progressbar_style = 2131231932;

  public static final int rectangle_border_account_digital = 2131231935;

  /**
   * Skips six values, 2131231936 to 2131231941, after rectangle_border_account_digital at
   * 2131231935. The round_ and rounded_ fields after it run mostly in order, with gaps at
   * 2131231950 to 2131231951 and at 2131231958.
   */
  public static final int right_arrow_white = 2131231942;

  public static final int round_8dp_background = 2131231946;

  public static final int round_corner = 2131231947;

  public static final int round_corner_yellow = 2131231948;

  public static final int round_custom_progressbar = 2131231949;

  public static final int round_square_background = 2131231952;

  public static final int rounded_alert_banner_background = 2131231953;

  public static final int rounded_blue_button_background = 2131231954;

  public static final int rounded_bottom_card = 2131231955;

  public static final int rounded_bottom_corners = 2131231956;

  public static final int rounded_bottom_corners_alert = 2131231957;

  public static final int rounded_bottom_sheet_layout_error = 2131231959;

  public static final int rounded_box_eff2f7 = 2131231960;

  public static final int rounded_button_background = 2131231961;

  public static final int rounded_card_background = 2131231962;

  public static final int rounded_card_background_alert_click = 2131231963;

  public static final int rounded_card_background_no_check = 2131231964;

  public static final int rounded_card_banner_background = 2131231965;

  public static final int rounded_chat_voice = 2131231966;

  public static final int rounded_corner = 2131231967;

  public static final int rounded_edit_text_background = 2131231968;

  public static final int rounded_edit_text_background_smb = 2131231969;

  public static final int rounded_layout = 2131231972;

  public static final int save_buttom_config_limit = 2131231973;

  public static final int search_box = 2131231974;

  public static final int search_button = 2131231975;

  public static final int search_protocol_rounded_start_date_blue = 2131231978;

  public static final int search_protocol_spinner = 2131231980;

  public static final int search_view_shape = 2131231981;

  public static final int seekbar_audio_progress = 2131231982;

  public static final int seekbar_audio_progress_blue = 2131231983;

  public static final int seekbar_blue_style = 2131231984;

  public static final int seekbar_thumb = 2131231985;

  public static final int select_product_check = 2131231986;

  public static final int selected_downgrade_checkbox = 2131231988;

  public static final int selected_rounded_edit_text_background = 2131231989;

  /**
   * Opens an unbroken run of 37 selector_ fields, 2131231990 to selector_splash_background at
   * 2131232026. The run is then broken only at 2131232027 before the sh_ fields.
   */
  public static final int selector_benefits_for_me = 2131231990;

  public static final int selector_bg_protocol = 2131231991;

  public static final int selector_edit_android_version = 2131231992;

  public static final int selector_edit_gray = 2131231993;

  public static final int selector_grey_circle_outlined_withe = 2131231994;

  public static final int selector_ic_cancel = 2131231995;

  public static final int selector_ic_check_2 = 2131231996;

  public static final int selector_ic_copy = 2131231997;

  public static final int selector_ic_dark_blue_internet = 2131231998;

  public static final int selector_ic_edit = 2131231999;

  public static final int selector_ic_email_dark_blue = 2131232000;

  public static final int selector_ic_icon_apps = 2131232001;

  public static final int selector_ic_icon_arrow_down = 2131232002;

  public static final int selector_ic_icon_balance = 2131232003;

  public static final int selector_ic_invoice_gray = 2131232004;

  public static final int selector_ic_locker = 2131232005;

  public static final int selector_ic_logo_plano_empresa_digital = 2131232006;

  public static final int selector_ic_page = 2131232007;

  public static final int selector_ic_pay_now = 2131232008;

  public static final int selector_ic_phone = 2131232009;

  public static final int selector_ic_right_darkblue_arrow = 2131232010;

  public static final int selector_ic_star = 2131232011;

  public static final int selector_ic_terms = 2131232012;

  public static final int selector_ic_warning_alert = 2131232013;

  public static final int selector_icn_loose_service = 2131232014;

  public static final int selector_icn_message_service = 2131232015;

  public static final int selector_icn_mobility_service = 2131232016;

  public static final int selector_icn_movie_service = 2131232017;

  public static final int selector_icn_refresh_white = 2131232018;

  public static final int selector_icn_sms_svg = 2131232019;

  public static final int selector_icon_arrow_down_darker = 2131232020;

  public static final int selector_icon_search = 2131232021;

  public static final int selector_logo_tim_black = 2131232022;

  public static final int selector_notificacao = 2131232023;

  public static final int selector_remove_dependent = 2131232024;

  public static final int selector_spinner_bg = 2131232025;

  public static final int selector_splash_background = 2131232026;

  public static final int sh_benefits_tooltip_background = 2131232028;

  public static final int sh_carousel_button_outline = 2131232029;

  public static final int sh_carousel_circle_empty = 2131232030;

  public static final int sh_carousel_circle_filled = 2131232031;

  public static final int sh_pill = 2131232034;

  public static final int sh_rounded_outline = 2131232035;

  public static final int sh_unlimited_apps_tooltip_background = 2131232036;

  public static final int shadows = 2131232037;

  public static final int shape_blue_border = 2131232039;

  public static final int shape_dark_blue_border = 2131232040;

  public static final int shape_default = 2131232041;

  public static final int shape_dot = 2131232042;

  public static final int shape_editable_border = 2131232043;

  public static final int shape_editable_border_white_background = 2131232044;

  public static final int shape_error_editable_border = 2131232045;

  public static final int shimmer_shape = 2131232046;

  public static final int shimmer_shape_square = 2131232047;

  public static final int skeelo = 2131232048;

  public static final int smb_menu_list_selector = 2131232050;

  public static final int spinner = 2131232051;

  public static final int spinner_arrow_down = 2131232052;

  public static final int spinner_arrow_down_underlined = 2131232053;

  public static final int spinner_background = 2131232054;

  public static final int spinner_bg_new = 2131232056;

  public static final int spinner_border_cerulean = 2131232058;

  public static final int spinner_layout = 2131232059;

  public static final int spinner_search_protocol_default = 2131232060;

  public static final int spinner_shape = 2131232061;

  public static final int splash = 2131232062;

  public static final int squared_button_base = 2131232064;

  public static final int star_fill = 2131232066;

  public static final int star_outline = 2131232067;

  public static final int star_rating = 2131232068;

  public static final int status_blue = 2131232069;

  public static final int status_green = 2131232070;

  public static final int status_red = 2131232071;

  public static final int status_yellow = 2131232072;

  public static final int tab_selected = 2131232074;

  public static final int tab_selector = 2131232076;

  public static final int tab_unselected = 2131232078;

  public static final int test_custom_background = 2131232083;

  public static final int test_level_drawable = 2131232084;

  public static final int tick = 2131232086;

  public static final int tim_banca = 2131232087;

  /**
   * Skips eight values, 2131232088 to 2131232095, after tim_banca at 2131232087. The toast_ and
   * tooltip_ fields that follow are contiguous from 2131232096 to 2131232112.
   */
  public static final int toast_bg = 2131232096;

  public static final int toast_layout = 2131232097;

  public static final int toast_layout_pix = 2131232098;

  public static final int tooltip = 2131232099;

  public static final int tooltip_frame_dark = 2131232100;

  public static final int tooltip_frame_light = 2131232101;

  public static final int top_down_borders = 2131232102;

  public static final int transparent_button_blue_border = 2131232103;

  public static final int transparent_button_dark_blue_border = 2131232104;

  public static final int transparent_button_text = 2131232105;

  public static final int transparent_button_text_dark_blue = 2131232106;

  public static final int transparent_button_text_grey = 2131232107;

  public static final int transparent_button_white_border = 2131232108;

  public static final int transparent_grey_buttom_text = 2131232109;

  public static final int transparent_rounded_button = 2131232110;

  public static final int transparent_rounded_button_dark_blue = 2131232111;

  public static final int transparent_rounded_button_grey = 2131232112;

  /**
   * The transparent_ group is not one run. It goes from 2131232103 to 2131232112, then this field
   * jumps to 2131232115, leaving 2131232113 and 2131232114 unused between members that share the
   * prefix.
   */
  public static final int transparent_rounded_grey_buttom = 2131232115;

  public static final int transparent_shape = 2131232116;

  public static final int transparent_white_button_text = 2131232117;

  public static final int transparent_white_rounded_button = 2131232118;

  public static final int trashcan_active = 2131232119;

  public static final int trashcan_inactive = 2131232120;

  public static final int turtle_green_rounded_button = 2131232121;

  /**
   * Skips ten values, 2131232122 to 2131232131, after turtle_green_rounded_button at 2131232121.
   * It is the widest single gap between neighbouring lines in the file.
   */
  public static final int unselected_downgrade_checkbox = 2131232132;

  public static final int vashero_item_to_choose_unselected = 2131232133;

  public static final int vector_checkbox_check = 2131232134;

  public static final int vector_splash_background = 2131232135;

  public static final int warning = 2131232138;

  public static final int warning2x = 2131232139;

  public static final int warning3x = 2131232140;

  public static final int white_circle = 2131232143;

  public static final int white_outlined_grey = 2131232144;

  public static final int white_radius = 2131232146;

  public static final int white_rounded_button = 2131232147;

  public static final int white_shape = 2131232148;

  public static final int xiaomi_restriction_notification_large_icon = 2131232151;

  public static final int xiaomi_restriction_notification_small_icon = 2131232152;

  /**
   * This is the highest value in the class. It stays under Integer.MAX_VALUE, 2147483647, by
   * 16251492, so every value fits in an int. Any identifier derived from these by arithmetic, such
   * as an offset, would have to stay within that range.
   */
  public static final int youtube = 2131232155;

  // Assigned at class initialization, so these are not inlined as compile-time constants.
  static {
    // 2131231488 places this field right after ic_placeholder at 2131231487. The values still rise
    // in the order the fields are declared, even though they are assigned here.
    ic_placeholder_banner = 2131231488;
    // 2131231489 sits directly before ic_play at 2131231490, closing the run with no gap. These
    // two assignments, together with the two blank-final declarations, are the only code that runs
    // when the class is initialized.
    ic_placeholder_logo = 2131231489;
  }
}
