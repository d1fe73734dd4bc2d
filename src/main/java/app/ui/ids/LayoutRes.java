package app.ui.ids;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the logged-out help screens (they come from R, like ViewIds).
 */
public final class LayoutRes {
    public static final int activity_non_logged_in = R.layout.activity_non_logged_in;
    public static final int fragment_assistance = R.layout.fragment_assistance;
    public static final int fragment_faq_login_web_view = R.layout.fragment_faq_login_web_view;
    public static final int item_faq_login = R.layout.item_faq_login;
    public static final int item_rv_carousel = R.layout.item_rv_carousel;

    private LayoutRes() {
    }
}
