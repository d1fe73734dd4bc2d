package app.drawable;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the terms-of-use screen (written from its callers, the termsofuse bindings).
 */
public final class LayoutResources {
    public static final int activity_terms_of_use = R.layout.activity_terms_of_use;
    public static final int item_terms_of_use = R.layout.item_terms_of_use;

    private LayoutResources() {
    }
}
