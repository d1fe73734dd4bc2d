package app.constants;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int additional_package_item = R.layout.additional_package_item;
    public static final int item_special_credit_option = R.layout.item_special_credit_option;
    public static final int fragment_special_credit_option = R.layout.fragment_special_credit_option;
    public static final int activity_special_credit = R.layout.activity_special_credit;
    public static final int fragment_additional_package = R.layout.fragment_additional_package;
    public static final int activity_barcode_pix = R.layout.activity_barcode_pix;
    public static final int fragment_payment_option = R.layout.fragment_payment_option;
    public static final int fragment_barcode = R.layout.fragment_barcode;
    public static final int barcode_bucket_item = R.layout.barcode_bucket_item;
    public static final int barcode_option_item = R.layout.barcode_option_item;
    public static final int fragment_pix = R.layout.fragment_pix;
    public static final int pix_bucket_item = R.layout.pix_bucket_item;
    public static final int pix_option_item = R.layout.pix_option_item;
    public static final int fragment_m_quatro_u_barcode_web_view = R.layout.fragment_m_quatro_u_barcode_web_view;

    private LayoutIds() {
    }
}
