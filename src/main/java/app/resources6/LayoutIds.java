package app.resources6;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the records-request (selnetro) screens.
 */
public final class LayoutIds {
    public static final int activity_record_rescue = R.layout.activity_record_rescue;
    public static final int custom_button_list = R.layout.custom_button_list;
    public static final int fragment_change_address = R.layout.fragment_change_address;
    public static final int fragment_choose_of_shipping_record = R.layout.fragment_choose_of_shipping_record;
    public static final int fragment_pick_protocol = R.layout.fragment_pick_protocol;
    public static final int fragment_record_rescue_calendar = R.layout.fragment_record_rescue_calendar;
    public static final int fragment_record_rescue_motivation = R.layout.fragment_record_rescue_motivation;
    public static final int fragment_record_rescue_options = R.layout.fragment_record_rescue_options;
    public static final int fragment_record_rescue_web_view = R.layout.fragment_record_rescue_web_view;
    public static final int fragment_record_search_protocol = R.layout.fragment_record_search_protocol;
    public static final int fragment_record_success = R.layout.fragment_record_success;
    public static final int fragment_records_list = R.layout.fragment_records_list;
    public static final int pick_protocol_holder = R.layout.pick_protocol_holder;
    public static final int record_error_bottom_sheet = R.layout.record_error_bottom_sheet;
    public static final int record_item = R.layout.record_item;
    public static final int web_browser_record_bottom_sheet = R.layout.web_browser_record_bottom_sheet;

    private LayoutIds() {
    }
}
