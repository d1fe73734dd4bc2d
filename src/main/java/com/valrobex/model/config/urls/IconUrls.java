package com.valrobex.model.config.urls;

import app.config3.EnvironmentUrls;

/**
 * Where the app's remote icons live. Each app version has its own folder, so an icon's address
 * is the base URL followed by the icon name and ".png".
 */
public class IconUrls {

    private static final String ICONS_URL = "https://assets.example/sites/default/files/catalogo/icons/";

    public static String getBaseUrl(String appVersion) {
        return EnvironmentUrls.onBackend(ICONS_URL + appVersion + "/");
    }
}
