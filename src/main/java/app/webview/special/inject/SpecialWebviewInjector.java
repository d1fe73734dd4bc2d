/*
 * Injects a WebViewFragment2 by writing it straight into the presenter field of a
 * SpecialParametrizedWebviewActivity.
 */
package app.webview.special.inject;

import com.lanlevio.module.webview.webview.view.SpecialParametrizedWebviewActivity;

import app.ui.webview2.WebViewFragment2;

public final class SpecialWebviewInjector {

    public static void injectPresenter(SpecialParametrizedWebviewActivity activity, WebViewFragment2 presenter) {
        activity.presenter = presenter;
    }
}
