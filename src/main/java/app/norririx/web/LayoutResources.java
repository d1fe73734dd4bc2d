package app.norririx.web;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of NorriRix's screens.
 */
public final class LayoutResources {
    public static final int activity_simple_web_view = R.layout.activity_simple_web_view;
    public static final int dma_fragment_dialog_no_location_access = R.layout.dma_fragment_dialog_no_location_access;
    public static final int dma_fragment_edit_address = R.layout.dma_fragment_edit_address;

    public static final int dma_about = R.layout.dma_about;
    public static final int dma_activity_maps = R.layout.dma_activity_maps;
    public static final int dma_activity_maps_bottom_panel = R.layout.dma_activity_maps_bottom_panel;
    public static final int dma_webview = R.layout.dma_webview;
    public static final int activity_camera = R.layout.activity_camera;
    public static final int dma_capture_base_activity = R.layout.dma_capture_base_activity;
    private LayoutResources() {
    }
}
