package app.resources.core.ui;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int header_simple_view = R.layout.header_simple_view;
    public static final int message_evaluation_view = R.layout.message_evaluation_view;

    private LayoutIds() {
    }
}
