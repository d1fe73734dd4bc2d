package app.ui.base2;

import com.lanlevio.module.webview.BaseWebViewActivity;

import d.u.g0;

import app.injection.Presenter;

public final class WebViewActivityInjector<P extends Presenter> {

    public static <P extends Presenter> void injectViewModelFactory(BaseWebViewActivity<P> activity, g0.b viewModelFactory) {
        // Replaces the activity's viewModelFactory field directly with the given factory.
        activity.viewModelFactory = viewModelFactory;
    }
}
