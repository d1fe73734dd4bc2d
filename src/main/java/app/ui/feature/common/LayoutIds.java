package app.ui.feature.common;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int app_dialog_text_view = R.layout.app_dialog_text_view;
    public static final int dialog_app = R.layout.dialog_app;

    private LayoutIds() {
    }
}
