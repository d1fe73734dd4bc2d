package app.essential.core.res;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int need_evaluation_view = R.layout.need_evaluation_view;
    public static final int rating_evaluation_view = R.layout.rating_evaluation_view;
    public static final int recommend_evaluation_view = R.layout.recommend_evaluation_view;

    private LayoutIds() {
    }
}
