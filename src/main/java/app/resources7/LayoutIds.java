package app.resources7;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int activity_deep_link_web_view = R.layout.activity_deep_link_web_view;
    public static final int alert_screen_component = R.layout.alert_screen_component;
    public static final int activity_hub_vas_hero_choose_flow_nav = R.layout.activity_hub_vas_hero_choose_flow_nav;
    public static final int activity_m4u_payment = R.layout.activity_m4u_payment;
    public static final int activity_recharge = R.layout.activity_recharge;
    public static final int carousel_view = R.layout.carousel_view;
    public static final int hub_activity_main = R.layout.hub_activity_main;
    public static final int item_carousel = R.layout.item_carousel;
    public static final int item_carousel_deeplink = R.layout.item_carousel_deeplink;
    public static final int item_carousel_image_view = R.layout.item_carousel_image_view;

    private LayoutIds() {
    }
}
