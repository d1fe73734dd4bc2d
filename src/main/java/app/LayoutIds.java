package app;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int alert_error_benefits = R.layout.alert_error_benefits;
    public static final int custom_dialog = R.layout.custom_dialog;

    private LayoutIds() {
    }
}
