/*
 * Gives SelneNixSuccessFragment a BillingProfilePresenter by calling the fragment's setter.
 */
package selnenix.stimulus;

import jallerio.presenter.BillingProfilePresenter;

// Field injection for SelneNixSuccessFragment.

public final class SelneNixSuccessInjector {
    public static void injectPresenter(final SelneNixSuccessFragment instance, final BillingProfilePresenter presenter) {
        instance.setSelneNixSuccessPresenter(presenter);
    }
}
