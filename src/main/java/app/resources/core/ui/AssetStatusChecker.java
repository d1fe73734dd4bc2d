package app.resources.core.ui;

import br.com.timbrasil.valrobex.R;

/**
 * Styleable of the simple header view (no numeric holder of styleables exists: they come from R).
 */
public final class AssetStatusChecker {
    public static final int[] HeaderSimpleView = R.styleable.HeaderSimpleView;
    public static final int HeaderSimpleView_headerTitle = R.styleable.HeaderSimpleView_headerTitle;

    private AssetStatusChecker() {
    }
}
