/*
 * Maps drawable names to fixed int resource ids so code can refer to them by name. Each value is a
 * compile-time constant, so Java copies it into every class that reads it, and a changed value
 * reaches those callers only after they are recompiled. Names are declared in character-code order
 * and the values rise strictly with them, from 2131230731 to 2131232102, so no two names share a
 * value.
 */
package app.payment.strings;

public final class DrawableIds {
  /**
   * The abc_ entries span 2131230731 to 2131230809 but are not contiguous. For example,
   * abc_btn_check_material is 2131230734 while the next entry is 2131230736, so code must refer to
   * ids by name rather than by adding offsets.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
  public static final int abc_action_bar_item_background_material = 2131230732;
  public static final int abc_btn_borderless_material = 2131230733;
  public static final int abc_btn_check_material = 2131230734;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
  public static final int abc_btn_colored_material = 2131230738;
  public static final int abc_btn_default_mtrl_shape = 2131230739;
  public static final int abc_btn_radio_material = 2131230740;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
  /**
   * Names ending in digits are separate entries: abc_btn_switch_to_on_mtrl_00001 and _00012 differ
   * in value by one, not eleven, so the numeric suffix has no arithmetic meaning.
   */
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
   * A gap of three separates this value from abc_spinner_textfield_background_material at
   * 2131230793, so adjacent declarations cannot be assumed to hold adjacent ids.
   */
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  /**
   * Likewise, 2131230804 follows abc_text_cursor_material at 2131230800, and no name here holds
   * the three values in between.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  public static final int abc_textfield_search_material = 2131230808;
  public static final int abc_vector_test = 2131230809;
  /**
   * After the abc_ run the values jump: action_button is 2131230811 and brand_amex is 2131230908,
   * a distance of 97.
   */
  public static final int action_button = 2131230811;
  /**
   * The six brand_ ids are consecutive, 2131230908 through 2131230913, in alphabetical order of
   * their suffixes.
   */
  public static final int brand_amex = 2131230908;
  public static final int brand_diners = 2131230909;
  public static final int brand_elo = 2131230910;
  public static final int brand_hipercard = 2131230911;
  public static final int brand_mastercard = 2131230912;
  public static final int brand_visa = 2131230913;
  /**
   * confirm_button at 2131231048 and disabled_button at 2131231074 are 26 apart, with only
   * dialog_arrow between them.
   */
  public static final int confirm_button = 2131231048;
  public static final int dialog_arrow = 2131231072;
  public static final int disabled_button = 2131231074;
  /**
   * The icon_ ids range from 2131231747 to 2131231777 with uneven gaps; icon_active and icon_card,
   * declared next to each other, differ by four.
   */
  public static final int icon_active = 2131231747;
  public static final int icon_card = 2131231751;
  public static final int icon_check = 2131231753;
  public static final int icon_error = 2131231758;
  public static final int icon_exclamation = 2131231759;
  public static final int icon_slip = 2131231771;
  public static final int icon_tooltip = 2131231775;
  public static final int icon_trash = 2131231776;
  public static final int icon_warning = 2131231777;
  /**
   * Twelve consecutive values, 2131231880 to 2131231891, cover the eleven notification_ names and
   * notify_panel_notification_icon_bg, which sorts after them because 'y' follows 'i'.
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
  public static final int place_holder = 2131231907;
  public static final int round_corner = 2131231947;
  /**
   * tooltip here is 2131232099, whereas ViewIds.tooltip is 2131366095. The two constants share a
   * name but not a value, so an unqualified name or the wrong static import picks the other id.
   */
  public static final int tooltip = 2131232099;
  public static final int tooltip_frame_dark = 2131232100;
  public static final int tooltip_frame_light = 2131232101;
  /**
   * top_down_borders ends the table at 2131232102, the largest value, and follows the tooltip
   * entries with no gap.
   */
  public static final int top_down_borders = 2131232102;
}
