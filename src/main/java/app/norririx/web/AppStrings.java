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

    private AppStrings() {
    }
}
