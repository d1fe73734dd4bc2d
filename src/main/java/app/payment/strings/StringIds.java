/*
 * Gives names to Android string resource identifiers, so callers pass a field such as
 * StringIds.action_confirm_payment to any API that takes a string resource id instead of a raw
 * number. The class has no methods and no mutable state. Every field is a static final int set by
 * a constant expression, so the Java compiler inlines it into each class that reads it. A changed
 * value here does not reach callers that were compiled earlier until they are rebuilt. Each field
 * carries @StringRes, which lets Android lint catch one of these ints passed where a different
 * resource type is expected.
 */
package app.payment.strings;

import androidx.annotation.StringRes;

/**
 * The class is final and has only static fields, listed in ascending numeric order from 2131951625
 * to 2131954394. Gaps between them mean the set cannot be enumerated by counting up from the first
 * value.
 */
public final class StringIds {
	/**
	 * The first 27 fields, from here to abc_toolbar_collapse_description, are consecutive, running
	 * from 2131951625 to 2131951651.
	 */
	@StringRes public static final int abc_action_bar_home_description = 2131951625;

	@StringRes public static final int abc_action_bar_up_description = 2131951626;

	@StringRes public static final int abc_action_menu_overflow_description = 2131951627;

	@StringRes public static final int abc_action_mode_done = 2131951628;

	@StringRes public static final int abc_activity_chooser_view_see_all = 2131951629;

	@StringRes public static final int abc_activitychooserview_choose_application = 2131951630;

	@StringRes public static final int abc_capital_off = 2131951631;

	@StringRes public static final int abc_capital_on = 2131951632;

	@StringRes public static final int abc_menu_alt_shortcut_label = 2131951633;

	@StringRes public static final int abc_menu_ctrl_shortcut_label = 2131951634;

	@StringRes public static final int abc_menu_delete_shortcut_label = 2131951635;

	@StringRes public static final int abc_menu_enter_shortcut_label = 2131951636;

	@StringRes public static final int abc_menu_function_shortcut_label = 2131951637;

	@StringRes public static final int abc_menu_meta_shortcut_label = 2131951638;

	@StringRes public static final int abc_menu_shift_shortcut_label = 2131951639;

	@StringRes public static final int abc_menu_space_shortcut_label = 2131951640;

	@StringRes public static final int abc_menu_sym_shortcut_label = 2131951641;

	@StringRes public static final int abc_prepend_shortcut_label = 2131951642;

	@StringRes public static final int abc_search_hint = 2131951643;

	@StringRes public static final int abc_searchview_description_clear = 2131951644;

	@StringRes public static final int abc_searchview_description_query = 2131951645;

	@StringRes public static final int abc_searchview_description_search = 2131951646;

	@StringRes public static final int abc_searchview_description_submit = 2131951647;

	@StringRes public static final int abc_searchview_description_voice = 2131951648;

	@StringRes public static final int abc_shareactionprovider_share_with = 2131951649;

	@StringRes public static final int abc_shareactionprovider_share_with_application = 2131951650;

	@StringRes public static final int abc_toolbar_collapse_description = 2131951651;

	/**
	 * The value jumps from 2131951651 to 2131951669 here. The action_ fields then skip as well,
	 * going from 2131951671 to 2131951673 and from 2131951673 to 2131951676, so neighbours are not
	 * reliably one apart.
	 */
	@StringRes public static final int action_activate_card = 2131951669;

	/**
	 * Splitting the declaration over two lines changes nothing about the value. It is still a
	 * constant expression and is inlined at every use.
	 */
	@StringRes public static final int action_add_card = 
			2131951670;

	@StringRes public static final int action_add_card_and_pay = 
			2131951671;

	@StringRes public static final int action_confirm_payment = 2131951673;

	@StringRes public static final int action_load_cards = 2131951676;

	@StringRes public static final int action_pay_with_card = 
			2131951677;

	@StringRes public static final int action_pay_with_new_card = 
			2131951678;

	@StringRes public static final int action_payment = 2131951679;

	@StringRes public static final int action_remove_card = 2131951681;

	@StringRes public static final int action_save_card = 2131951682;

	@StringRes public static final int active_card = 2131951690;

	@StringRes public static final int active_card_reminder = 2131951691;

	@StringRes public static final int added_card = 2131951717;

	@StringRes public static final int app_name = 2131951793;

	@StringRes public static final int bank_bill = 2131951894;

	@StringRes public static final int bill_number = 2131951929;

	@StringRes public static final int bill_number_label = 2131951930;

	@StringRes public static final int bill_payment = 2131951931;

	/**
	 * The value leaps from 2131951931 for bill_payment to 2131952192 here. This is one of the
	 * widest gaps in the class, and no field in this class has a value in between.
	 */
	@StringRes public static final int close = 2131952192;

	@StringRes public static final int confirm = 2131952229;

	@StringRes public static final int copy_bill_numer = 2131952289;

	@StringRes public static final int credit_card = 2131952299;

	@StringRes public static final int delete = 2131952370;

	@StringRes public static final int description_activate_card = 2131952396;

	/**
	 * Only one value is skipped here, going from 2131952396 to 2131952398. The next three
	 * description_ fields then continue one apart up to 2131952401.
	 */
	@StringRes public static final int description_delete_card = 2131952398;

	@StringRes public static final int description_icon_check = 2131952399;

	@StringRes public static final int description_icon_error = 2131952400;

	@StringRes public static final int description_icon_warning = 2131952401;

	/**
	 * The fields from here to error_chargeback_message run from 2131952544 to 2131952548 without a
	 * break. The sequence then jumps to 2131952557 for error_empty_cards.
	 */
	@StringRes public static final int error_activate_card = 
			2131952544;

	@StringRes public static final int error_activate_generic_message = 
			2131952545;

	@StringRes public static final int error_activity = 2131952546;

	@StringRes public static final int error_anti_thief = 
			2131952547;

	@StringRes public static final int error_chargeback_message = 2131952548;

	@StringRes public static final int error_empty_cards = 2131952557;

	/**
	 * The five error_form_ fields take the consecutive values 2131952559 to 2131952563.
	 */
	@StringRes public static final int error_form_invalid_cvv = 
			2131952559;

	@StringRes public static final int error_form_invalid_date = 
			2131952560;

	@StringRes public static final int error_form_invalid_name = 
			2131952561;

	@StringRes public static final int error_form_invalid_number = 
			2131952562;

	@StringRes public static final int error_form_required_field = 
			2131952563;

	@StringRes public static final int error_loading_activate_card = 
			2131952569;

	@StringRes public static final int error_loading_activate_card_message = 
			2131952570;

	@StringRes public static final int error_loading_cards = 
			2131952571;

	@StringRes public static final int error_loading_cards_message = 
			2131952572;

	@StringRes public static final int error_message_create_card = 
			2131952576;

	@StringRes public static final int error_payment_failed = 
			2131952583;

	@StringRes public static final int error_payment_generic_message = 
			2131952584;

	@StringRes public static final int error_remove_generic_message = 
			2131952589;

	@StringRes public static final int error_title_create_card = 
			2131952595;

	@StringRes public static final int error_verify_connection = 2131952600;

	@StringRes public static final int example_pan = 2131952611;

	@StringRes public static final int hint_card_name = 2131952800;

	@StringRes public static final int hint_credit_card_number = 2131952807;

	@StringRes public static final int hint_cvv = 
			2131952809;

	@StringRes public static final int hint_cvv_four_digits = 
			2131952810;

	@StringRes public static final int hint_expiry_date = 2131952813;

	@StringRes public static final int hint_pan = 2131952819;

	@StringRes public static final int info_cvv = 2131952854;

	/**
	 * The four label_card_ fields take 2131952910 through 2131952913, and
	 * label_card_number_complete follows at 2131952914. The next field, label_name, then jumps to
	 * 2131952923.
	 */
	@StringRes public static final int label_card_cvv = 2131952910;

	@StringRes public static final int label_card_expiry = 2131952911;

	@StringRes public static final int label_card_name = 2131952912;

	@StringRes public static final int label_card_number = 2131952913;

	@StringRes public static final int label_card_number_complete = 2131952914;

	@StringRes public static final int label_name = 2131952923;

	@StringRes public static final int other_cards = 2131953396;

	@StringRes public static final int payment_and_activate_title = 
			2131953448;

	@StringRes public static final int payment_question = 
			2131953456;

	@StringRes public static final int payment_text = 
			2131953459;

	@StringRes public static final int payment_title = 2131953462;

	@StringRes public static final int print_bill = 2131953562;

	/**
	 * The three question_ fields are consecutive, from 2131953604 to 2131953606. Every other field
	 * in the class is still well apart from them.
	 */
	@StringRes public static final int question_activate_card = 2131953604;

	@StringRes public static final int question_activate_card_with_cvv = 2131953605;

	@StringRes public static final int question_proceed = 2131953606;

	@StringRes public static final int search_menu_title = 2131953771;

	@StringRes public static final int select_payment_method = 2131953824;

	@StringRes public static final int send_bill_email = 2131953833;

	@StringRes public static final int send_bill_sms = 2131953834;

	@StringRes public static final int status_bar_notification_info_overflow = 2131953942;

	@StringRes public static final int title_list_cards = 
			2131954154;

	@StringRes public static final int title_purchase_with_cvv = 2131954164;

	@StringRes public static final int title_select_a_card = 
			2131954167;

	@StringRes public static final int try_again = 2131954195;

	@StringRes public static final int use_other_cards = 2131954347;

	/**
	 * This is the largest value in the class, 2131954394. The ascending order seen throughout is a
	 * layout convention, and nothing in the language enforces it.
	 */
	@StringRes public static final int what_to_do = 2131954394;

}
