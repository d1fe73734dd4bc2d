/*
 * Holds drawable resource ids as int constants, one per named drawable, so code can refer to
 * images by number. The class has no methods and no state beyond these fields. Most of them take
 * their value in the declaration, while four are blank finals that the static block at the end
 * assigns once, when the class is first initialized. Their values rise strictly through the file,
 * including the four set in the block.
 */
package app.res;

/**
 * Declared final, so it can't be subclassed; every field is static, so callers read
 * DrawableIds.name and need no instance.
 */
public final class DrawableIds {
  // Drawable resource ids.
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
  /**
   * The values rise strictly in declaration order, which is also the names' alphabetical order, so
   * no two fields share a value; each stays below Integer.MAX_VALUE, 2147483647, since a larger
   * int literal would not compile.
   */
  public static final int abc_action_bar_item_background_material = 2131230732;
  public static final int abc_btn_borderless_material = 2131230733;
  public static final int abc_btn_check_material = 2131230734;
  public static final int abc_btn_check_material_anim = 2131230735;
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
   * The consecutive run breaks here: 2131230793 is followed by 2131230796, so no field in this
   * class holds the two numbers between them.
   */
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  /**
   * Another break in the run, from 2131230800 to 2131230804.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  public static final int abc_textfield_search_material = 2131230808;
  public static final int abc_vector_test = 2131230809;
  /**
   * The values jump from 2131230809 to 2131230880, and later groups leave wider gaps, so
   * neighbouring names need not have neighbouring numbers.
   */
  public static final int bg_white = 2131230880;
  public static final int btn_checkbox_checked_mtrl = 2131230916;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
  public static final int btn_checkbox_unchecked_mtrl = 2131230923;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;
  public static final int btn_radio_off_mtrl = 2131230926;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;
  public static final int btn_radio_on_mtrl = 2131230928;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;
  /**
   * A blank final with no initializer, so the compiler requires the static block below to assign
   * it exactly once during class initialization.
   */
  public static final int ic_error_alert_small;
  public static final int ic_icon_rajada;
  public static final int ic_success_alert_small;
  public static final int ic_warning_alert_small;
  /**
   * Initialized with a literal in its declaration, so this and the other fields like it are
   * constant variables: the compiler copies the number into every class that uses them, so those
   * classes must be recompiled if a value here changes, and the fields may serve as switch case
   * labels.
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
   * The tooltip pair holds the highest values in the class, leaving 2131231892 through 2131232099
   * unused here.
   */
  public static final int tooltip_frame_dark = 2131232100;
  public static final int tooltip_frame_light = 2131232101;

  // Assigned at class init, so these are not compile-time constants.
  static {
    // These four are not constant variables, so other classes read them at run time instead of
    // copying the number, and they cannot be switch case labels or annotation values. Reading one
    // first triggers this class's initialization, which runs this block once. Their values still
    // fall into the ascending order of the declared fields, between
    // btn_radio_on_to_off_mtrl_animation and notification_action_background.
    ic_error_alert_small = 2131231335;
    ic_icon_rajada = 2131231395;
    ic_success_alert_small = 2131231542;
    ic_warning_alert_small = 2131231564;
  }
}
