package app.manage.usage.limit;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the usage-limit screen (no numeric holder of layouts exists: they come from R).
 */
public final class Layouts {
    public static final int activity_manage_usage_limit = R.layout.activity_manage_usage_limit;
    public static final int item_manage_usage_customer = R.layout.item_manage_usage_customer;
    public static final int item_manage_usage_limit_config = R.layout.item_manage_usage_limit_config;

    private Layouts() {
    }
}
