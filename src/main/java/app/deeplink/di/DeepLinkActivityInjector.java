/*
 * Assigns a LoggedInChecker to a DeepLinkActivity's deepLinkPresenter field, replacing any earlier
 * value without checks.
 */
package app.deeplink.di;

import com.lanlevio.module.deeplink.DeepLinkActivity;

public final class DeepLinkActivityInjector {
    public static void injectDeepLinkPresenter(DeepLinkActivity instance, LoggedInChecker deepLinkPresenter) {
        instance.deepLinkPresenter = deepLinkPresenter;
    }
}
