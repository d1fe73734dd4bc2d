package app.lanririx.di;

import com.lanlevio.module.lanririx.presentation.LanriRixActivity;

/**
 * Static field setter for LanriRixActivity; the argument type is DependentsPresenter.
 */
public final class LanriRixActivityInjector {
    public static void injectLanriRixPresenter(LanriRixActivity instance, DependentsPresenter lanriRixPresenter) {
        instance.lanriRixPresenter = lanriRixPresenter;
    }
}
