/*
 * Assigns a ConnectPresenter directly to AutoDebitWebFragment's public presenter field.
 */
package selnenix.stimulus;

import jallerio.presenter.ConnectPresenter;

// Field injection for AutoDebitWebFragment.

public final class SelneNixInjector {
    public static void injectPresenter(final AutoDebitWebFragment instance, final ConnectPresenter presenter) {
        instance.presenter = presenter;
    }
}
