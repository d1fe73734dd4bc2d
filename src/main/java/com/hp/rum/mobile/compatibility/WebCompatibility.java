/*
 * Turns on WebView contents debugging for every WebView in the process, but only when
 * RMSettings.IS_H_DEBUG is true; otherwise the call does nothing.
 */
package com.hp.rum.mobile.compatibility;

import android.webkit.WebView;

import com.hp.rum.mobile.rmservice.RMSettings;

public class WebCompatibility {

    public static void enableDebugWebView() {

        if (RMSettings.IS_H_DEBUG)
            WebView.setWebContentsDebuggingEnabled(true);
    }

}
