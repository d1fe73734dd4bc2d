/*
 * Holds a flat table of named int constants and nothing else: 281 public static final fields, with
 * no methods and no lookup by string, so a value is reached only by naming its field. Going down
 * the file, the values rise strictly with the alphabetical order of the names, from 2131230731 to
 * 2131232143, and no two are equal. All but icn_seta_voltar_branco are compile-time constants that
 * the Java compiler copies into any class that reads them. That one is left blank in its
 * declaration and is set in the static block at the end of the class.
 */
package app.drawable;

/**
 * Being final, the class cannot be subclassed, so no subclass can hide a field with a different
 * value. Because the compile-time constants are inlined into callers, changing one of their values
 * here has no effect on an already compiled caller until that caller is recompiled as well.
 */
public final class DrawableIds {
  /**
   * From here through abc_vector_test, each value is exactly one more than the value before it: 79
   * constants running from 2131230731 to 2131230809 with no gaps. Code may rely on this only
   * within this run, because the numbering breaks right after it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
  public static final int abc_action_bar_item_background_material = 2131230732;
  public static final int abc_btn_borderless_material = 2131230733;
  public static final int abc_btn_check_material = 2131230734;
  public static final int abc_btn_check_material_anim = 2131230735;
  /**
   * This name and the next differ only in their numeric suffix, and their values still follow the
   * one-step sequence, 2131230736 then 2131230737. The suffix has no link to the value.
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
  /**
   * Inside the consecutive run, so this value equals the first constant, 2131230731, plus its
   * position counted from zero: 2131230731 + 63 = 2131230794.
   */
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
  /**
   * Ends the first consecutive run at 2131230809. The next constant does not continue at
   * 2131230810.
   */
  public static final int abc_vector_test = 2131230809;
  /**
   * Jumps by 12 from abc_vector_test (2131230809 to 2131230821), so an id here cannot be derived
   * from one in the earlier run by counting names. Each field must be read directly.
   */
  public static final int audio_border_shadow = 2131230821;
  public static final int audio_custom_thumb = 2131230822;
  public static final int audio_custom_thumb_white = 2131230823;
  public static final int audio_seekbar_style = 2131230824;
  /**
   * Skips one value: audio_seekbar_style is 2131230824 and this is 2131230826. Neighbouring names
   * are therefore not always one apart, even where the values are close together.
   */
  public static final int avd_hide_password = 2131230826;
  public static final int avd_show_password = 2131230827;
  public static final int background_alert_error_suspended = 2131230830;
  public static final int background_balloon_chat_support_with_tail = 2131230831;
  public static final int background_balloon_chat_user_with_tail = 2131230832;
  public static final int background_chat_balloon_1 = 2131230833;
  public static final int background_chat_balloon_2 = 2131230834;
  public static final int background_chat_balloon_3 = 2131230835;
  public static final int background_chat_balloon_4 = 2131230836;
  /**
   * Another one-value gap, from 2131230836 to 2131230838. background_rounded_eff2f7 below skips
   * 2131230841 in the same way.
   */
  public static final int background_outlined_2e8fe1 = 2131230838;
  public static final int background_quick_replies = 2131230839;
  public static final int background_rounded_bottom_sheet_white = 2131230840;
  public static final int background_rounded_eff2f7 = 2131230842;
  public static final int background_top_bottom_left_rounded_d5deec = 2131230843;
  /**
   * Rises by 37 from the previous constant (2131230843 to 2131230880). The alphabetical ordering
   * still holds across the gap.
   */
  public static final int bg_white = 2131230880;
  /**
   * Rises by 36 from bg_white (2131230880 to 2131230916) and starts a short run of four
   * consecutive values that ends at btn_checkbox_on, 2131230919.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230916;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
  public static final int btn_checkbox_off = 2131230918;
  public static final int btn_checkbox_on = 2131230919;
  public static final int btn_checkbox_on_new = 2131230922;
  public static final int btn_checkbox_unchecked_mtrl = 2131230923;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;
  public static final int btn_radio_off_mtrl = 2131230926;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;
  public static final int btn_radio_on_mtrl = 2131230928;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;
  /**
   * The values from button_green down to button_red_pressed, 2131230937 through 2131230954, form
   * an unbroken run of 18. button_evaluation_disable, at 2131230935, sits just before the gap that
   * leads into it.
   */
  public static final int button_evaluation = 2131230934;
  public static final int button_evaluation_disable = 2131230935;
  public static final int button_green = 2131230937;
  public static final int button_green_not_pressed = 2131230938;
  public static final int button_green_pressed = 2131230939;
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
  public static final int button_red = 2131230952;
  public static final int button_red_not_pressed = 2131230953;
  public static final int button_red_pressed = 2131230954;
  /**
   * Rises by 22 from button_red_pressed (2131230954 to 2131230976).
   */
  public static final int chat_copy_pix_button_background = 2131230976;
  public static final int chat_progress_bar = 2131230977;
  public static final int checkbox_button_selector = 2131230989;
  public static final int checkbox_button_warning_selector = 2131230990;
  public static final int checkbox_stroke = 2131230991;
  /**
   * This value, 2131230992, ends a run of four that starts at checkbox_button_selector.
   * circle_shape_button_white then jumps by 18 to 2131231010.
   */
  public static final int chip_opcoes = 2131230992;
  public static final int circle_shape_button_white = 2131231010;
  public static final int circular_progress_bar = 2131231014;
  public static final int close = 2131231017;
  /**
   * Starts a consecutive run of 19 values, 2131231022 through 2131231040, that covers this field
   * and every common_google_signin_btn field after it. The last of them is
   * common_google_signin_btn_text_light_normal_background.
   */
  public static final int common_full_open_on_phone = 2131231022;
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
  /**
   * Leaves a gap of 17 after 2131231040 and then skips one more value before custom_tooltip, which
   * is 2131231059.
   */
  public static final int custom_digital_tooltip = 2131231057;
  public static final int custom_tooltip = 2131231059;
  public static final int custom_tooltip_config_limit = 2131231060;
  public static final int design_fab_background = 2131231067;
  public static final int design_ic_visibility = 2131231068;
  public static final int design_ic_visibility_off = 2131231069;
  public static final int design_password_eye = 2131231070;
  public static final int design_snackbar_background = 2131231071;
  public static final int dialog_background = 2131231073;
  /**
   * Rises by 142 from dialog_background (2131231073 to 2131231215). That is the widest gap between
   * neighbouring constants in the table.
   */
  public static final int googleg_disabled_color_18 = 2131231215;
  public static final int googleg_standard_color_18 = 2131231216;
  public static final int ic_a_vencer = 2131231234;
  public static final int ic_atrasado = 2131231254;
  public static final int ic_background_balloon_loading = 2131231257;
  public static final int ic_background_balloon_receiver_with_tail = 2131231258;
  public static final int ic_background_balloon_sender_with_tail = 2131231259;
  public static final int ic_calendar_black = 2131231268;
  public static final int ic_chat_send = 2131231281;
  public static final int ic_chat_tim = 2131231282;
  public static final int ic_checkbox_selected = 2131231289;
  public static final int ic_checkbox_selected_default = 2131231290;
  public static final int ic_checkbox_unselected = 2131231291;
  public static final int ic_checkbox_unselected_warning = 2131231293;
  public static final int ic_clock_black_24dp = 2131231295;
  public static final int ic_close_x = 2131231305;
  public static final int ic_download = 2131231325;
  public static final int ic_error = 2131231334;
  public static final int ic_error_alert_small = 2131231335;
  public static final int ic_icon_chevron_right = 2131231376;
  public static final int ic_icon_rajada = 2131231395;
  public static final int ic_image_placeholder = 2131231404;
  public static final int ic_keyboard_black_24dp = 2131231414;
  public static final int ic_logo_placeholder = 2131231424;
  /**
   * Four consecutive values, 2131231459 through 2131231462, running to ic_mtrl_chip_close_circle.
   */
  public static final int ic_mtrl_checked_circle = 2131231459;
  public static final int ic_mtrl_chip_checked_black = 2131231460;
  public static final int ic_mtrl_chip_checked_circle = 2131231461;
  public static final int ic_mtrl_chip_close_circle = 2131231462;
  public static final int ic_orange_warning = 2131231473;
  public static final int ic_pago = 2131231476;
  public static final int ic_pause = 2131231477;
  public static final int ic_pause_blue = 2131231478;
  public static final int ic_payment_item_selected = 2131231481;
  public static final int ic_pdf = 2131231483;
  public static final int ic_play = 2131231490;
  public static final int ic_play_blue = 2131231491;
  public static final int ic_red_error = 2131231509;
  public static final int ic_right_gray_arrow = 2131231515;
  public static final int ic_selected_success = 2131231526;
  public static final int ic_sms_transp = 2131231537;
  public static final int ic_success = 2131231541;
  public static final int ic_success_alert_small = 2131231542;
  /**
   * Three consecutive values, 2131231550 through 2131231552, that end at ic_telegram_transp.
   */
  public static final int ic_tails_receiver_blue = 2131231550;
  public static final int ic_tails_sender_white = 2131231551;
  public static final int ic_telegram_transp = 2131231552;
  public static final int ic_tim_rounded_logo = 2131231556;
  public static final int ic_wait = 2131231561;
  public static final int ic_warning_alert_small = 2131231564;
  public static final int ic_warning_triangle = 2131231573;
  public static final int ic_whatsapp_transp = 2131231577;
  public static final int icn_edit_azul = 2131231610;
  public static final int icn_feedback_alert = 2131231617;
  public static final int icn_feedback_erro = 2131231619;
  public static final int icn_feedback_sucesso = 2131231623;
  /**
   * Rises by 82 from icn_feedback_sucesso (2131231623 to 2131231705), the second widest gap in the
   * table.
   */
  public static final int icn_refresh = 2131231705;
  public static final int icn_refresh_branco = 2131231706;
  /**
   * Its value, 2131231723, is one below the value that the static block gives
   * icn_seta_voltar_branco. The ascending order therefore still holds across the field that is not
   * set inline.
   */
  public static final int icn_seta_voltar_azul = 2131231723;
  /**
   * A blank final. Definite-assignment rules require exactly one assignment before class
   * initialization completes, so removing the static block, or assigning twice, stops the class
   * from compiling. It is not a constant variable, so it cannot appear as a case label in a
   * switch, unlike the other fields. Reading it causes this class to be initialized, whereas
   * reading an inlined constant does not.
   */
  public static final int icn_seta_voltar_branco;
  /**
   * Resumes the inline constants at 2131231731, a gap of 7 after the value assigned to
   * icn_seta_voltar_branco.
   */
  public static final int icn_sucesso_menor_branco = 2131231731;
  public static final int icn_tim_app = 2131231734;
  public static final int image_banner_placeholder = 2131231781;
  /**
   * Starts a consecutive run of 10 values, 2131231815 through 2131231824, that ends at
   * material_ic_menu_arrow_up_black_24dp.
   */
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
  /**
   * Six consecutive values, 2131231857 through 2131231862. The run ends at mtrl_ic_error, and
   * mtrl_popupmenu_background skips 2131231863.
   */
  public static final int mtrl_dialog_background = 2131231857;
  public static final int mtrl_dropdown_arrow = 2131231858;
  public static final int mtrl_ic_arrow_drop_down = 2131231859;
  public static final int mtrl_ic_arrow_drop_up = 2131231860;
  public static final int mtrl_ic_cancel = 2131231861;
  public static final int mtrl_ic_error = 2131231862;
  public static final int mtrl_popupmenu_background = 2131231864;
  public static final int mtrl_tabs_default_indicator = 2131231866;
  public static final int navigation_empty_icon = 2131231874;
  /**
   * Starts a consecutive run of 12 values, 2131231880 through 2131231891, that includes every
   * notification field and ends at notify_panel_notification_icon_bg.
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
  /**
   * Two consecutive values, 2131231899 and 2131231900, one for each of this pair of names.
   */
  public static final int payment_item_selected = 2131231899;
  public static final int payment_item_unselected = 2131231900;
  public static final int placeholder_background = 2131231908;
  public static final int progress_button = 2131231931;
  public static final int round_8dp_background = 2131231946;
  public static final int rounded_bottom_corners = 2131231956;
  public static final int rounded_bottom_corners_alert = 2131231957;
  public static final int rounded_bottom_sheet_layout_error = 2131231959;
  public static final int rounded_box_eff2f7 = 2131231960;
  public static final int rounded_chat_voice = 2131231966;
  /**
   * Three consecutive values, 2131231982 through 2131231984, followed by a rise of 53 to the value
   * of shadows, 2131232037.
   */
  public static final int seekbar_audio_progress = 2131231982;
  public static final int seekbar_audio_progress_blue = 2131231983;
  public static final int seekbar_blue_style = 2131231984;
  public static final int shadows = 2131232037;
  /**
   * Three consecutive values, 2131232066 through 2131232068, ending at star_rating.
   */
  public static final int star_fill = 2131232066;
  public static final int star_outline = 2131232067;
  public static final int star_rating = 2131232068;
  public static final int test_custom_background = 2131232083;
  public static final int toast_layout = 2131232097;
  public static final int tooltip_frame_dark = 2131232100;
  public static final int tooltip_frame_light = 2131232101;
  public static final int turtle_green_rounded_button = 2131232121;
  /**
   * The largest value in the table, 2131232143. It is 1412 above the smallest, 2131230731, and far
   * below Integer.MAX_VALUE (2147483647), so every value is a positive int. Adding a field here
   * keeps the ascending order only if its value is larger than this one and its name sorts after
   * this one.
   */
  public static final int white_circle = 2131232143;

  // Assigned at class initialization, so callers read it at run time instead of inlining it.
  static {
    // Supplies 2131231724, which is one above icn_seta_voltar_azul and below
    // icn_sucesso_menor_branco. This keeps the strictly ascending, duplicate-free order of the
    // table. It runs once, when the JVM initializes the class.
    icn_seta_voltar_branco = 2131231724;
  }
}
