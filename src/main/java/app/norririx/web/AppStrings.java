package app.norririx.web;

import br.com.timbrasil.valrobex.R;

/**
 * String identifiers of NorriRix's screens.
 */
public final class AppStrings {
    public static final int app_name = R.string.app_name;
    public static final int activity_maps_send_position = R.string.activity_maps_send_position;
    public static final int fragment_dialog_no_location_access_cancel = R.string.fragment_dialog_no_location_access_cancel;
    public static final int fragment_dialog_no_location_access_enable = R.string.fragment_dialog_no_location_access_enable;
    public static final int fragment_dialog_no_location_access_text = R.string.fragment_dialog_no_location_access_text;
    public static final int fragment_dialog_no_location_access_title = R.string.fragment_dialog_no_location_access_title;
    public static final int fragment_edit_address_number = R.string.fragment_edit_address_number;
    public static final int fragment_edit_address_street = R.string.fragment_edit_address_street;

    public static final int about_version = R.string.about_version;
    public static final int activity_maps_edit_address = R.string.activity_maps_edit_address;
    public static final int activity_maps_not_resolved_address = R.string.activity_maps_not_resolved_address;
    public static final int activity_maps_resolving_address = R.string.activity_maps_resolving_address;
    public static final int huawei_dialog_dont_show_again = R.string.huawei_dialog_dont_show_again;
    public static final int huawei_dialog_message = R.string.huawei_dialog_message;
    public static final int huawei_dialog_ok_button = R.string.huawei_dialog_ok_button;
    public static final int huawei_dialog_title = R.string.huawei_dialog_title;
    public static final int norririx_name = R.string.norririx_name;
    public static final int notification_text_content = R.string.notification_text_content;
    public static final int notification_text_unread_messages = R.string.notification_text_unread_messages;
    private AppStrings() {
    }
}
