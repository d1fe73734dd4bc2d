package com.accenture.valrobex.util;

import android.content.Context;
import android.text.TextUtils;

import org.fenberex.norririx.activities.ViewProfileActivity;

/**
 * Image address helpers of the home cards.
 */
public class AppVersionUtils {

    /**
     * Null, empty and absolute URLs (containing "://") pass through; a relative one is appended to
     * the assets base URL, as CompanyProfile.resolveUrl does.
     */
    public static String resolveUrl(String url, Context context) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return ViewProfileActivity.getAssetsBaseUrl(context) + url;
    }
}
