package app.resources7;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers (no numeric holder of layouts exists: they come from R).
 */
public final class LayoutIds {
    public static final int activity_deep_link_web_view = R.layout.activity_deep_link_web_view;
    public static final int alert_screen_component = R.layout.alert_screen_component;
    public static final int fragment_exchange_success = R.layout.fragment_exchange_success;
    public static final int fragment_choose_success = R.layout.fragment_choose_success;
    public static final int activity_hub_vas_hero_choose_flow_nav = R.layout.activity_hub_vas_hero_choose_flow_nav;
    public static final int activity_m4u_payment = R.layout.activity_m4u_payment;
    public static final int activity_recharge = R.layout.activity_recharge;
    public static final int error_screen_component = R.layout.error_screen_component;
    public static final int activity_category_offer = R.layout.activity_category_offer;
    public static final int fragment_hub_category_content = R.layout.fragment_hub_category_content;
    public static final int fragment_hub_filter_offer = R.layout.fragment_hub_filter_offer;
    public static final int fragment_hub_home = R.layout.fragment_hub_home;
    public static final int hub_home_main_content = R.layout.hub_home_main_content;
    public static final int fragment_signature_content = R.layout.fragment_signature_content;
    public static final int fragment_offer_detail = R.layout.fragment_offer_detail;
    public static final int fragment_service_vas_hero_to_choose = R.layout.fragment_service_vas_hero_to_choose;
    public static final int fragment_vas_hero_offer_detail = R.layout.fragment_vas_hero_offer_detail;
    public static final int fragment_vas_hero_offer_detail_to_choose = R.layout.fragment_vas_hero_offer_detail_to_choose;
    public static final int hub_category_item = R.layout.hub_category_item;
    public static final int hub_category_offer_item = R.layout.hub_category_offer_item;
    public static final int hub_offer_item = R.layout.hub_offer_item;
    public static final int item_payment_option = R.layout.item_payment_option;
    public static final int signature_item = R.layout.signature_item;
    public static final int hub_vas_hero_to_choose_item = R.layout.hub_vas_hero_to_choose_item;
    public static final int hub_vas_hero_item = R.layout.hub_vas_hero_item;
    public static final int activity_hired_service_detail = R.layout.activity_hired_service_detail;
    public static final int carousel_view = R.layout.carousel_view;
    public static final int hub_activity_main = R.layout.hub_activity_main;
    public static final int item_carousel = R.layout.item_carousel;
    public static final int item_carousel_deeplink = R.layout.item_carousel_deeplink;
    public static final int item_carousel_image_view = R.layout.item_carousel_image_view;

    private LayoutIds() {
    }
}
