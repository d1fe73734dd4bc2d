package app.core.base;

/**
 * The layout ids under the holder name that com.lanlevio.module.tutorial.TutorialActivity imports:
 * the app R's layouts.
 */
public final class LayoutIds extends br.com.timbrasil.valrobex.R.layout {
    private LayoutIds() {
    }
}
