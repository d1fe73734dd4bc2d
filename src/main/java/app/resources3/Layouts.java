package app.resources3;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the tooltips (no numeric holder of layouts exists: they come from R).
 */
public final class Layouts {
    public static final int tooltip = R.layout.tooltip;
    public static final int tooltip_config_limit = R.layout.tooltip_config_limit;
    public static final int tooltip_digital = R.layout.tooltip_digital;

    private Layouts() {
    }
}
