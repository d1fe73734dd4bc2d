/*
 * Holds named int constants and nothing else: every member is a public static final int, and there
 * are no methods or logic. Most fields get a literal value in their declaration. Sixteen are
 * declared blank and are filled by the static block at the end when the class is first
 * initialised. Fields are listed in name order and their values rise strictly in that same order,
 * so no two fields share a value.
 */
package app.resources.drawables;

/**
 * Declared final so it cannot be subclassed. It has no instance fields, so callers only read its
 * members statically by name.
 */
public final class DrawableResources {

   /**
    * A field initialised with a literal, like this one, is a compile-time constant. Java copies
    * the number into each class that reads it, so changing a value here reaches other classes only
    * after they are recompiled. Such fields can also be used as switch case labels and in other
    * constant expressions. At 2131230731 this is the smallest value in the table.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;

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

   public static final int action_back = 2131230810;

   /**
    * The values are not contiguous. action_back holds 2131230810 and adimage holds 2131230813, and
    * gaps like this recur through the table. A value therefore cannot be worked out by counting
    * fields from a known one.
    */
   public static final int adimage = 2131230813;

   public static final int avd_hide_password = 2131230826;

   public static final int avd_show_password = 2131230827;

   /**
    * A blank final with no initialiser, whose value is assigned only in the static block. It is
    * not a compile-time constant, so other classes read it at run time and it cannot be a case
    * label. Its value 2131230875 still falls between avd_show_password and
    * btn_checkbox_checked_mtrl, which keeps the ascending order.
    */
   public static final int bg_submit;

   /**
    * The static block sets this to 2131230876, one above bg_submit.
    */
   public static final int bg_submit_fill;

   public static final int btn_checkbox_checked_mtrl = 2131230916;

   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;

   public static final int btn_checkbox_unchecked_mtrl = 2131230923;

   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;

   public static final int btn_radio_off_mtrl = 2131230926;

   public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;

   public static final int btn_radio_on_mtrl = 2131230928;

   public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;

   public static final int button_select = 2131230956;

   public static final int circular_progress_bar = 2131231014;

   public static final int claro = 2131231015;

   /**
    * The static block assigns 2131231016, exactly one above claro and one below close.
    */
   public static final int claro_intro_4;

   public static final int close = 2131231017;

   public static final int color_cursor = 2131231020;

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
    * The static block gives this 2131231063, below design_fab_background at 2131231067.
    */
   public static final int dark_background_notification;

   public static final int design_fab_background = 2131231067;

   public static final int design_ic_visibility = 2131231068;

   public static final int design_ic_visibility_off = 2131231069;

   public static final int design_password_eye = 2131231070;

   public static final int design_snackbar_background = 2131231071;

   /**
    * The static block assigns 2131231106 here and 2131231108 to dr_notif_first_party, so these two
    * neighbours do not have adjacent values.
    */
   public static final int dr_notif_default;

   public static final int dr_notif_first_party;

   public static final int edittext_border = 2131231113;

   /**
    * The static block gives this 2131231118, well below fullscreenadimage at 2131231213.
    */
   public static final int exit_full_screen;

   public static final int fullscreenadimage = 2131231213;

   /**
    * The static block assigns 2131231214, one above fullscreenadimage and one below
    * googleg_disabled_color_18.
    */
   public static final int fullscrren;

   public static final int googleg_disabled_color_18 = 2131231215;

   public static final int googleg_standard_color_18 = 2131231216;

   public static final int ic_clock_black_24dp = 2131231295;

   public static final int ic_dislike = 2131231319;

   public static final int ic_keyboard_black_24dp = 2131231414;

   public static final int ic_launcher_background = 2131231416;

   /**
    * The static block assigns 2131231417, between ic_launcher_background at 2131231416 and ic_like
    * at 2131231419.
    */
   public static final int ic_launcher_foreground;

   public static final int ic_like = 2131231419;

   public static final int ic_m3_chip_check = 2131231430;

   public static final int ic_m3_chip_checked_circle = 2131231431;

   public static final int ic_m3_chip_close = 2131231432;

   public static final int ic_mtrl_checked_circle = 2131231459;

   public static final int ic_mtrl_chip_checked_black = 2131231460;

   public static final int ic_mtrl_chip_checked_circle = 2131231461;

   public static final int ic_mtrl_chip_close_circle = 2131231462;

   public static final int iu_adoptout_icon = 2131231787;

   /**
    * The static block sets this to 2131231790, above iu_adoptout_icon at 2131231787 and below
    * location.
    */
   public static final int light_background_notification;

   public static final int location = 2131231796;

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

   /**
    * The static block assigns 2131231867 here and 2131231868 to muteoff, directly after
    * mtrl_tabs_default_indicator.
    */
   public static final int mute;

   public static final int muteoff;

   public static final int navigation_empty_icon = 2131231874;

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
    * The static block assigns 2131231898, between notify_panel_notification_icon_bg and phone.
    */
   public static final int pause;

   public static final int phone = 2131231903;

   public static final int pinchzoom = 2131231905;

   /**
    * The static block assigns 2131231909, between pinchzoom at 2131231905 and progress_background.
    */
   public static final int play;

   public static final int progress_background = 2131231924;

   public static final int progress_bar = 2131231925;

   public static final int rounded_corner = 2131231967;

   public static final int seekbar_thumb = 2131231985;

   public static final int spinner_shape = 2131232061;

   public static final int test_custom_background = 2131232083;

   public static final int test_level_drawable = 2131232084;

   public static final int tooltip_frame_dark = 2131232100;

   public static final int tooltip_frame_light = 2131232101;

   /**
    * The static block gives this 2131232119 and trashcan_inactive 2131232120, the two highest
    * values in the table.
    */
   public static final int trashcan_active;

   public static final int trashcan_inactive;

   /**
    * Runs once, when the class is first initialised, before any outside code can read the blank
    * finals. Java requires each blank final above to be assigned exactly once here. Leaving one
    * out or assigning it twice will not compile. The statements are not in declaration order, and
    * that does no harm because none of them reads another field.
    */
   static
   {
      mute = 2131231867;
      fullscrren = 2131231214;
      muteoff = 2131231868;
      ic_launcher_foreground = 2131231417;
      claro_intro_4 = 2131231016;
      bg_submit = 2131230875;
      bg_submit_fill = 2131230876;
      play = 2131231909;
      trashcan_active = 2131232119;
      trashcan_inactive = 2131232120;
      exit_full_screen = 2131231118;
      dark_background_notification = 2131231063;
      pause = 2131231898;
      light_background_notification = 2131231790;
      dr_notif_default = 2131231106;
      // This is the sixteenth and last assignment, matching the sixteen blank finals declared
      // above.
      dr_notif_first_party = 2131231108;
   }
}
