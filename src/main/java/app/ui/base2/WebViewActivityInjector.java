/*
 * Assigns a ViewModelProvider.Factory directly to the viewModelFactory field of a
 * BaseWebViewActivity for any presenter type, replacing whatever factory it held.
 */
package app.ui.base2;

import com.lanlevio.module.webview.BaseWebViewActivity;

import androidx.lifecycle.ViewModelProvider;

import app.injection.Presenter;

public final class WebViewActivityInjector<P extends Presenter> {

    public static <P extends Presenter> void injectViewModelFactory(BaseWebViewActivity<P> activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
