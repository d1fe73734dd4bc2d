/*
 * Holds Android drawable resource identifiers as named int constants, so callers can pass a field
 * such as DrawableIds.notification_bg to any API that takes a drawable id instead of writing the
 * raw number. The class has no methods and no mutable state. Every field is a static final int set
 * by a constant expression, so the Java compiler inlines it into each class that reads it. Editing
 * a value here therefore does not reach callers already compiled against the old value until they
 * are rebuilt as well. Each field carries @DrawableRes, which lets Android lint flag one of these
 * ints when it is passed where another resource type is expected.
 */
package app.payment.drawables;

import androidx.annotation.DrawableRes;

/**
 * The class is final and is used only through its static fields, which are listed in ascending
 * numeric order from 2131230731 to 2131232101.
 */
public final class DrawableIds {
	/**
	 * The values are opaque identifiers, not indices: each is a positive int near 2.13 billion.
	 * They are only meant to be compared or passed through, and nothing here links a value to its
	 * name except the declaration. The first 63 fields, from here to
	 * abc_spinner_textfield_background_material, run without a break from 2131230731 to
	 * 2131230793.
	 */
	@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;

	@DrawableRes public static final int abc_action_bar_item_background_material = 2131230732;

	@DrawableRes public static final int abc_btn_borderless_material = 2131230733;

	@DrawableRes public static final int abc_btn_check_material = 2131230734;

	@DrawableRes public static final int abc_btn_check_material_anim = 2131230735;

	@DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;

	@DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;

	@DrawableRes public static final int abc_btn_colored_material = 2131230738;

	@DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230739;

	@DrawableRes public static final int abc_btn_radio_material = 2131230740;

	@DrawableRes public static final int abc_btn_radio_material_anim = 2131230741;

	@DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;

	@DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;

	@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;

	@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;

	@DrawableRes public static final int abc_cab_background_internal_bg = 2131230746;

	@DrawableRes public static final int abc_cab_background_top_material = 2131230747;

	@DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230748;

	@DrawableRes public static final int abc_control_background_material = 2131230749;

	@DrawableRes public static final int abc_dialog_material_background = 2131230750;

	@DrawableRes public static final int abc_edit_text_material = 2131230751;

	@DrawableRes public static final int abc_ic_ab_back_material = 2131230752;

	@DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;

	@DrawableRes public static final int abc_ic_clear_material = 2131230754;

	@DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;

	@DrawableRes public static final int abc_ic_go_search_api_material = 2131230756;

	@DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;

	@DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;

	@DrawableRes public static final int abc_ic_menu_overflow_material = 2131230759;

	@DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;

	@DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;

	@DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;

	@DrawableRes public static final int abc_ic_search_api_material = 2131230763;

	@DrawableRes public static final int abc_ic_voice_search_api_material = 2131230764;

	@DrawableRes public static final int abc_item_background_holo_dark = 2131230765;

	@DrawableRes public static final int abc_item_background_holo_light = 2131230766;

	@DrawableRes public static final int abc_list_divider_material = 2131230767;

	@DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230768;

	@DrawableRes public static final int abc_list_focused_holo = 2131230769;

	@DrawableRes public static final int abc_list_longpressed_holo = 2131230770;

	@DrawableRes public static final int abc_list_pressed_holo_dark = 2131230771;

	@DrawableRes public static final int abc_list_pressed_holo_light = 2131230772;

	@DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

	@DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230774;

	@DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230775;

	@DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230776;

	@DrawableRes public static final int abc_list_selector_holo_dark = 2131230777;

	@DrawableRes public static final int abc_list_selector_holo_light = 2131230778;

	@DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

	@DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230780;

	@DrawableRes public static final int abc_ratingbar_indicator_material = 2131230781;

	@DrawableRes public static final int abc_ratingbar_material = 2131230782;

	@DrawableRes public static final int abc_ratingbar_small_material = 2131230783;

	@DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

	@DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

	@DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

	@DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

	@DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

	@DrawableRes public static final int abc_seekbar_thumb_material = 2131230789;

	@DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230790;

	@DrawableRes public static final int abc_seekbar_track_material = 2131230791;

	@DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230792;

	@DrawableRes public static final int abc_spinner_textfield_background_material = 2131230793;

	/**
	 * The sequence is not contiguous. abc_spinner_textfield_background_material is 2131230793 and
	 * this field is 2131230796, so 2131230794 and 2131230795 have no field here. No id in this
	 * class can be derived by adding an offset to a neighbouring one.
	 */
	@DrawableRes public static final int abc_switch_thumb_material = 2131230796;

	@DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230797;

	@DrawableRes public static final int abc_tab_indicator_material = 2131230798;

	@DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

	@DrawableRes public static final int abc_text_cursor_material = 2131230800;

	/**
	 * This is another break in the sequence: abc_text_cursor_material is 2131230800 and this field
	 * is 2131230804, so the three values in between match no field of this class.
	 */
	@DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

	@DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230805;

	@DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

	@DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

	@DrawableRes public static final int abc_textfield_search_material = 2131230808;

	@DrawableRes public static final int abc_vector_test = 2131230809;

	/**
	 * The value jumps from 2131230809 to 2131230916 where the abc_ names give way to the btn_
	 * names. Code that steps through ids one at a time would meet over a hundred values with no
	 * field here.
	 */
	@DrawableRes public static final int btn_checkbox_checked_mtrl = 2131230916;

	@DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;

	/**
	 * The btn_ group also skips values, going from 2131230917 straight to 2131230923, so its eight
	 * fields are not eight consecutive ids.
	 */
	@DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131230923;

	@DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;

	@DrawableRes public static final int btn_radio_off_mtrl = 2131230926;

	@DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131230927;

	@DrawableRes public static final int btn_radio_on_mtrl = 2131230928;

	@DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131230929;

	/**
	 * This single field sits far from both neighbours, at 2131231322 against 2131230929 before it
	 * and 2131231880 after it.
	 */
	@DrawableRes public static final int ic_done_white_48dp = 2131231322;

	/**
	 * Twelve fields, from here through notify_panel_notification_icon_bg, take the consecutive
	 * values 2131231880 to 2131231891, each one greater than the last.
	 */
	@DrawableRes public static final int notification_action_background = 2131231880;

	@DrawableRes public static final int notification_bg = 2131231881;

	@DrawableRes public static final int notification_bg_low = 2131231882;

	@DrawableRes public static final int notification_bg_low_normal = 2131231883;

	@DrawableRes public static final int notification_bg_low_pressed = 2131231884;

	@DrawableRes public static final int notification_bg_normal = 2131231885;

	@DrawableRes public static final int notification_bg_normal_pressed = 2131231886;

	@DrawableRes public static final int notification_icon_background = 2131231887;

	@DrawableRes public static final int notification_template_icon_bg = 2131231888;

	@DrawableRes public static final int notification_template_icon_low_bg = 2131231889;

	@DrawableRes public static final int notification_tile_bg = 2131231890;

	@DrawableRes public static final int notify_panel_notification_icon_bg = 2131231891;

	/**
	 * The declaration wraps onto a second line only for layout. Its value is still one constant
	 * expression and is inlined like every other field.
	 */
	@DrawableRes public static final int shape_default = 
			2131232041;

	/**
	 * The last two fields are consecutive, 2131232100 and 2131232101, and are the largest values
	 * in the class, so the ascending order holds to the end.
	 */
	@DrawableRes public static final int tooltip_frame_dark = 2131232100;

	@DrawableRes public static final int tooltip_frame_light = 2131232101;
}
