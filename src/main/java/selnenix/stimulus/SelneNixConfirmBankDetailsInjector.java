/*
 * Hands an AutomaticDebitPresenter to ConfirmBankDetailsFragment through the fragment's setter
 * instead of a field write.
 */
package selnenix.stimulus;

import jallerio.presenter.AutomaticDebitPresenter;

// Field injection for ConfirmBankDetailsFragment.

public final class SelneNixConfirmBankDetailsInjector {
    public static void injectPresenter(final ConfirmBankDetailsFragment instance, final AutomaticDebitPresenter presenter) {
        instance.setSelneNixConfirmBankDetailsPresenter(presenter);
    }
}
