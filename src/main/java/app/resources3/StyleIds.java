package app.resources3;

import br.com.timbrasil.valrobex.R;

/**
 * Style identifiers of the share bottom sheets (they come from R, like LayoutIds).
 */
public final class StyleIds {
    public static final int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
}
