/*
 * Builds the JavaScript that prepares a web view. It sets window globals for the web view hash, an
 * optional external id, the saved event and URL from RUMMonitorServiceJSBridge, the hybrid item
 * list threshold and the debug flag. It then appends the inherited additionalJS and
 * WebViewHandler.JAVASCRIPT, so the globals exist before that script runs.
 */
package com.hp.rum.mobile.hooks;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorServiceJSBridge;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

public class EummWebViewHandler extends WebViewHandler {
    private static int hybridItemListThreshold = RMSettings.HYBRID_ITEM_LIST_THRESHOLD;

    @Override
    public String generateJS() {
        StringBuilder sb = new StringBuilder();
        sb.append("window.hpwebview = " + webView.hashCode() + ";\n");
        // An external id of -1 means none, and the global is then omitted.
        if (externalId != -1) {
            sb.append("window.hpExternalId=").append(externalId).append(";");
        }

        if (RUMMonitorServiceJSBridge.getSavedEvent() != null) {
            RLog.log('i', "__eumSavedEvent: %s", RUMMonitorServiceJSBridge.getSavedEvent());
            // Saved values are appended unquoted, so they must already be valid JavaScript
            // expressions.
            sb.append("window.__eumSavedEvent = ").append(RUMMonitorServiceJSBridge.getSavedEvent()).append(";");
        }
        if (RUMMonitorServiceJSBridge.getSavedUrl() != null) {
            RLog.log('i', "__eumSavedUrl: %s", RUMMonitorServiceJSBridge.getSavedUrl());
            sb.append("window.__eumSavedUrl = ").append(RUMMonitorServiceJSBridge.getSavedUrl()).append(";");
        }

        sb.append(additionalJS);
        sb.append("window.__EUMhybridItemListThreshold = ").append(hybridItemListThreshold).append(";");
        sb.append("window.__eumIsDebug = ");
        sb.append(SystemHelpers.isDebug());
        sb.append(';');
        sb.append(WebViewHandler.JAVASCRIPT);
        return sb.toString();
    }
}
