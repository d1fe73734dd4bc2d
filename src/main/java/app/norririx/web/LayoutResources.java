package app.norririx.web;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of NorriRix's screens.
 */
public final class LayoutResources {
    public static final int activity_simple_web_view = R.layout.activity_simple_web_view;
    public static final int dma_fragment_dialog_no_location_access = R.layout.dma_fragment_dialog_no_location_access;
    public static final int dma_fragment_edit_address = R.layout.dma_fragment_edit_address;

    private LayoutResources() {
    }
}
