package com.accenture.valrobex.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.DisplayUtils;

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

    /** The resolved address (resolveUrl) as a Uri. */
    public static Uri buildImageUri(String url, Context context) {
        return Uri.parse(resolveUrl(url, context));
    }

    public static float dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
