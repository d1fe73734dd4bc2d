package app.resources4;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int activity_default_webview = R.layout.activity_default_webview;
    public static final int blue_rounded_button = R.layout.blue_rounded_button;
    public static final int blue_rounded_button_resizable = R.layout.blue_rounded_button_resizable;
    public static final int calendar_custom_view = R.layout.calendar_custom_view;
    public static final int card_banner = R.layout.card_banner;
    public static final int custom_barcode = R.layout.custom_barcode;
    public static final int custom_pix = R.layout.custom_pix;
    public static final int custom_spinner_rounded = R.layout.custom_spinner_rounded;
    public static final int expandable_last_account_view = R.layout.expandable_last_account_view;
    public static final int item_api_custom_error = R.layout.item_api_custom_error;
    public static final int item_cpf_editable_custom = R.layout.item_cpf_editable_custom;
    public static final int item_error_refresh = R.layout.item_error_refresh;
    public static final int item_error_return = R.layout.item_error_return;
    public static final int last_account_option_view = R.layout.last_account_option_view;
    public static final int layout_bottom_sheet = R.layout.layout_bottom_sheet;
    public static final int record_protocol_spinner_item = R.layout.record_protocol_spinner_item;
    public static final int rounded_spinner_item = R.layout.rounded_spinner_item;
    public static final int simple_last_account_view = R.layout.simple_last_account_view;
    public static final int title_live_expandable_last_ac_view = R.layout.title_live_expandable_last_ac_view;
    public static final int white_rounded_button = R.layout.white_rounded_button;

    private LayoutIds() {
    }
}
