/*
 * Declares named int constants in a final class with no methods, so the class acts only as a
 * namespace. The values rise by one in alphabetical name order with two values skipped. As a
 * result no value repeats, and none can be computed from a name's position in the list.
 */
package app.resources8;

public final class AnimRes {

	/**
	 * Each field is a compile-time constant, so Java copies its value into the code that reads it;
	 * a changed value reaches a caller only after that caller is recompiled.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	/**
	 * Names without a shared prefix continue the same sequence; the order is alphabetical across
	 * the whole list, not grouped by prefix.
	 */
	public static final int appear = 2130771980;
	public static final int bounce = 2130771981;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771984;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
	public static final int design_bottom_sheet_slide_in = 2130771994;
	public static final int design_bottom_sheet_slide_out = 2130771995;
	public static final int design_snackbar_in = 2130771996;
	public static final int design_snackbar_out = 2130771997;
	/**
	 * The six entry_ names and seven exit_ names form one consecutive run, 2130771998 through
	 * 2130772010.
	 */
	public static final int entry_bottom_to_top = 2130771998;
	public static final int entry_bounce = 2130771999;
	public static final int entry_slide_in_from_left = 2130772000;
	public static final int entry_slide_in_from_right = 2130772001;
	public static final int entry_top_to_bottom = 2130772002;
	public static final int entry_zoom_in = 2130772003;
	public static final int exit_fade_out_alpha = 2130772004;
	public static final int exit_move_down_fade = 2130772005;
	public static final int exit_slide_down = 2130772006;
	public static final int exit_slide_out_left = 2130772007;
	public static final int exit_slide_out_right = 2130772008;
	public static final int exit_slide_up = 2130772009;
	public static final int exit_zoom_out = 2130772010;
	public static final int fadein = 2130772011;
	public static final int fadeout = 2130772012;
	public static final int fragment_fast_out_extra_slow_in = 2130772013;
	/**
	 * 2130772014 is skipped between fragment_fast_out_extra_slow_in and this name, so values
	 * cannot be assumed contiguous.
	 */
	public static final int mtrl_bottom_sheet_slide_in = 2130772015;
	public static final int mtrl_bottom_sheet_slide_out = 2130772016;
	public static final int mtrl_card_lowers_interpolator = 2130772017;
	public static final int nav_default_enter_anim = 2130772018;
	public static final int nav_default_exit_anim = 2130772019;
	public static final int nav_default_pop_enter_anim = 2130772020;
	public static final int nav_default_pop_exit_anim = 2130772021;
	public static final int push_down_in = 2130772022;
	public static final int push_down_out = 2130772023;
	public static final int push_left_in = 2130772024;
	public static final int push_left_out = 2130772025;
	public static final int push_right_in = 2130772026;
	public static final int push_right_out = 2130772027;
	public static final int push_up_in = 2130772028;
	public static final int push_up_out = 2130772029;
	/**
	 * Every value stays below Integer.MAX_VALUE, so each fits a positive int without overflow.
	 */
	public static final int rotation = 2130772030;
	public static final int slide_down = 2130772031;
	public static final int slide_in_left = 2130772032;
	public static final int slide_in_right = 2130772033;
	public static final int slide_out_left = 2130772034;
	public static final int slide_out_right = 2130772035;
	public static final int slide_up = 2130772036;
	/**
	 * Like mtrl_bottom_sheet_slide_in, this skips one value, here after slide_up, and it is the
	 * largest constant in the class.
	 */
	public static final int translate_mover_para_cima = 2130772038;
}
