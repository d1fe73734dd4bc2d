package app.welbelia.di;

import com.lanlevio.module.welbelia.presentation.view.activity.WelbeLiaActivity;

import app.protocol.detail.presenter.WelbeLiaPresenter;

/**
 * Static field setter for WelbeLiaActivity. It lives in another package, so the presenter
 * field must stay public for this assignment to compile.
 */
public final class WelbeLiaActivityInjector {
    public static void injectWelbeLiaPresenter(WelbeLiaActivity instance, WelbeLiaPresenter welbeLiaPresenter) {
        // Overwrites any presenter already set; nothing here checks for null.
        instance.presenter = welbeLiaPresenter;
    }
}
