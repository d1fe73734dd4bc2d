/*
 * Gives fixed int ids to resource-style names, so other classes can use the numbers without a
 * runtime lookup. Most fields get their value in the declaration, while fourteen are blank finals
 * assigned in the static initializer. Checked along the whole list, the values strictly ascend in
 * declaration order, so no two fields share an id. They come in runs of consecutive numbers
 * separated by gaps.
 */
package app.norririx.web;

public final class ResourceIds {
    /**
     * The abc_ entries are 79 consecutive values, 2131230731 through 2131230809. For example,
     * abc_btn_check_material is 2131230734, one more than abc_btn_borderless_material at
     * 2131230733. The run has no spare numbers, so a name inserted in its middle cannot take a
     * value between its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131230731;
    public static final int abc_action_bar_item_background_material=2131230732;
    public static final int abc_btn_borderless_material=2131230733;
    public static final int abc_btn_check_material=2131230734;
    public static final int abc_btn_check_material_anim=2131230735;
    public static final int abc_btn_check_to_on_mtrl_000=2131230736;
    public static final int abc_btn_check_to_on_mtrl_015=2131230737;
    public static final int abc_btn_colored_material=2131230738;
    public static final int abc_btn_default_mtrl_shape=2131230739;
    public static final int abc_btn_radio_material=2131230740;
    public static final int abc_btn_radio_material_anim=2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000=2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015=2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001=2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012=2131230745;
    public static final int abc_cab_background_internal_bg=2131230746;
    public static final int abc_cab_background_top_material=2131230747;
    public static final int abc_cab_background_top_mtrl_alpha=2131230748;
    public static final int abc_control_background_material=2131230749;
    public static final int abc_dialog_material_background=2131230750;
    public static final int abc_edit_text_material=2131230751;
    public static final int abc_ic_ab_back_material=2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp=2131230753;
    public static final int abc_ic_clear_material=2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131230755;
    public static final int abc_ic_go_search_api_material=2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha=2131230758;
    public static final int abc_ic_menu_overflow_material=2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha=2131230762;
    public static final int abc_ic_search_api_material=2131230763;
    public static final int abc_ic_voice_search_api_material=2131230764;
    public static final int abc_item_background_holo_dark=2131230765;
    public static final int abc_item_background_holo_light=2131230766;
    public static final int abc_list_divider_material=2131230767;
    public static final int abc_list_divider_mtrl_alpha=2131230768;
    public static final int abc_list_focused_holo=2131230769;
    public static final int abc_list_longpressed_holo=2131230770;
    public static final int abc_list_pressed_holo_dark=2131230771;
    public static final int abc_list_pressed_holo_light=2131230772;
    public static final int abc_list_selector_background_transition_holo_dark=2131230773;
    public static final int abc_list_selector_background_transition_holo_light=2131230774;
    public static final int abc_list_selector_disabled_holo_dark=2131230775;
    public static final int abc_list_selector_disabled_holo_light=2131230776;
    public static final int abc_list_selector_holo_dark=2131230777;
    public static final int abc_list_selector_holo_light=2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131230779;
    public static final int abc_popup_background_mtrl_mult=2131230780;
    public static final int abc_ratingbar_indicator_material=2131230781;
    public static final int abc_ratingbar_material=2131230782;
    public static final int abc_ratingbar_small_material=2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha=2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha=2131230787;
    public static final int abc_scrubber_track_mtrl_alpha=2131230788;
    public static final int abc_seekbar_thumb_material=2131230789;
    public static final int abc_seekbar_tick_mark_material=2131230790;
    public static final int abc_seekbar_track_material=2131230791;
    public static final int abc_spinner_mtrl_am_alpha=2131230792;
    public static final int abc_spinner_textfield_background_material=2131230793;
    public static final int abc_star_black_48dp=2131230794;
    public static final int abc_star_half_black_48dp=2131230795;
    public static final int abc_switch_thumb_material=2131230796;
    public static final int abc_switch_track_mtrl_alpha=2131230797;
    public static final int abc_tab_indicator_material=2131230798;
    public static final int abc_tab_indicator_mtrl_alpha=2131230799;
    public static final int abc_text_cursor_material=2131230800;
    public static final int abc_text_select_handle_left_mtrl=2131230801;
    public static final int abc_text_select_handle_middle_mtrl=2131230802;
    public static final int abc_text_select_handle_right_mtrl=2131230803;
    public static final int abc_textfield_activated_mtrl_alpha=2131230804;
    public static final int abc_textfield_default_mtrl_alpha=2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha=2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha=2131230807;
    public static final int abc_textfield_search_material=2131230808;
    public static final int abc_vector_test=2131230809;
    /**
     * add jumps to 2131230812, leaving 2131230810 and 2131230811 without a field. Gaps like this
     * appear between most runs, so ascending order does not mean contiguous.
     */
    public static final int add=2131230812;
    /**
     * The btn_ values are 2131230916, 2131230917, 2131230923, 2131230924 and 2131230926 to
     * 2131230929. They ascend, with holes at 2131230918 to 2131230922 and at 2131230925.
     */
    public static final int btn_checkbox_checked_mtrl=2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131230917;
    public static final int btn_checkbox_unchecked_mtrl=2131230923;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131230924;
    public static final int btn_radio_off_mtrl=2131230926;
    public static final int btn_radio_off_to_on_mtrl_animation=2131230927;
    public static final int btn_radio_on_mtrl=2131230928;
    public static final int btn_radio_on_to_off_mtrl_animation=2131230929;
    /**
     * The common_ entries run without gaps from 2131231022 to 2131231040, nineteen values.
     */
    public static final int common_full_open_on_phone=2131231022;
    public static final int common_google_signin_btn_icon_dark=2131231023;
    public static final int common_google_signin_btn_icon_dark_focused=2131231024;
    public static final int common_google_signin_btn_icon_dark_normal=2131231025;
    public static final int common_google_signin_btn_icon_dark_normal_background=2131231026;
    public static final int common_google_signin_btn_icon_disabled=2131231027;
    public static final int common_google_signin_btn_icon_light=2131231028;
    public static final int common_google_signin_btn_icon_light_focused=2131231029;
    public static final int common_google_signin_btn_icon_light_normal=2131231030;
    public static final int common_google_signin_btn_icon_light_normal_background=2131231031;
    public static final int common_google_signin_btn_text_dark=2131231032;
    public static final int common_google_signin_btn_text_dark_focused=2131231033;
    public static final int common_google_signin_btn_text_dark_normal=2131231034;
    public static final int common_google_signin_btn_text_dark_normal_background=2131231035;
    public static final int common_google_signin_btn_text_disabled=2131231036;
    public static final int common_google_signin_btn_text_light=2131231037;
    public static final int common_google_signin_btn_text_light_focused=2131231038;
    public static final int common_google_signin_btn_text_light_normal=2131231039;
    public static final int common_google_signin_btn_text_light_normal_background=2131231040;
    /**
     * This is a blank final: it has no initializer, and Java requires the static block to assign
     * it exactly once. It is not a constant variable, so other classes read 2131231062 from the
     * field at run time, which also triggers initialization of ResourceIds, and it cannot serve as
     * a switch case label. Fields such as dma_answer are instead inlined into callers at compile
     * time, so changing one of those needs its callers recompiled.
     */
    public static final int da_transparent_icon;
    /**
     * dma_answer opens an unbroken run up to dma_transparent_icon at 2131231099 that mixes both
     * kinds of field. For example, dma_btn_shutter, assigned 2131231079 in the static block, fills
     * the slot between dma_answer at 2131231078 and dma_btn_shutter_default at 2131231080.
     */
    public static final int dma_answer=2131231078;
    public static final int dma_btn_shutter;
    public static final int dma_btn_shutter_default=2131231080;
    public static final int dma_btn_shutter_pressed=2131231081;
    public static final int dma_btn_shutter_video;
    public static final int dma_btn_shutter_video_default=2131231083;
    public static final int dma_btn_shutter_video_pressed=2131231084;
    public static final int dma_btn_shutter_video_recording;
    public static final int dma_decline=2131231086;
    /**
     * Names here are not in alphabetical order, since dma_norririx_ic_launcher sits before
     * dma_hotzone_panel_short. The values still rise: 2131231087, then 2131231088.
     */
    public static final int dma_norririx_ic_launcher;
    public static final int dma_hotzone_panel_short=2131231088;
    public static final int dma_ic_launcher_lucy;
    public static final int dma_ic_menu_edit;
    public static final int dma_ic_stat_notify_lucy;
    public static final int dma_map_my_loc;
    public static final int dma_map_pin;
    public static final int dma_menu_about=2131231094;
    public static final int dma_notification;
    public static final int dma_phone=2131231096;
    public static final int dma_progress=2131231097;
    public static final int dma_suny=2131231098;
    public static final int dma_transparent_icon;
    /**
     * document and document_gray continue straight after the dma run, with 2131231100 and
     * 2131231101.
     */
    public static final int document=2131231100;
    public static final int document_gray=2131231101;
    public static final int folder=2131231210;
    public static final int googleg_disabled_color_18=2131231215;
    public static final int googleg_standard_color_18=2131231216;
    public static final int huawei_israel=2131231233;
    public static final int ic_action_hangup=2131231236;
    public static final int ic_launcher=2131231415;
    /**
     * no is 2131231878, and the notification entries that follow run without gaps from 2131231880
     * to 2131231891.
     */
    public static final int no=2131231878;
    public static final int notification_action_background=2131231880;
    public static final int notification_bg=2131231881;
    public static final int notification_bg_low=2131231882;
    public static final int notification_bg_low_normal=2131231883;
    public static final int notification_bg_low_pressed=2131231884;
    public static final int notification_bg_normal=2131231885;
    public static final int notification_bg_normal_pressed=2131231886;
    public static final int notification_icon_background=2131231887;
    public static final int notification_template_icon_bg=2131231888;
    public static final int notification_template_icon_low_bg=2131231889;
    public static final int notification_tile_bg=2131231890;
    public static final int notify_panel_notification_icon_bg=2131231891;
    public static final int tick=2131232086;
    public static final int tooltip_frame_dark=2131232100;
    public static final int tooltip_frame_light=2131232101;
    /**
     * The two xiaomi_ fields are blank finals too, and their values, 2131232151 and 2131232152,
     * are the largest in the class.
     */
    public static final int xiaomi_restriction_notification_large_icon;
    public static final int xiaomi_restriction_notification_small_icon;

    static {
        // These assignments run once, when the class is initialized, before any of these fields
        // can be read. Leaving out an assignment or assigning a field twice fails compilation. No
        // assignment reads another field, so their order here does not change any value, though it
        // follows declaration order.
        da_transparent_icon=2131231062;
        dma_btn_shutter=2131231079;
        dma_btn_shutter_video=2131231082;
        dma_btn_shutter_video_recording=2131231085;
        dma_norririx_ic_launcher=2131231087;
        dma_ic_launcher_lucy=2131231089;
        dma_ic_menu_edit=2131231090;
        dma_ic_stat_notify_lucy=2131231091;
        dma_map_my_loc=2131231092;
        dma_map_pin=2131231093;
        dma_notification=2131231095;
        dma_transparent_icon=2131231099;
        xiaomi_restriction_notification_large_icon=2131232151;
        xiaomi_restriction_notification_small_icon=2131232152;
    }
}
