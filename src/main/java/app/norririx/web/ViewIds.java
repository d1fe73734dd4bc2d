package app.norririx.web;

import br.com.timbrasil.valrobex.R;

/**
 * View identifiers of NorriRix's screens.
 */
public final class ViewIds {
    public static final int button_close_advert = R.id.button_close_advert;
    public static final int button_panel = R.id.button_panel;
    public static final int endCallButton = R.id.endCallButton;
    public static final int progress1 = R.id.progress1;
    public static final int version = R.id.version;
    public static final int webview = R.id.webview;

    private ViewIds() {
    }
}
