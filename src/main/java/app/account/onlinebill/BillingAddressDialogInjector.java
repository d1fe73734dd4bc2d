/*
 * Assigns a post-code presenter to a BillingAddressDialog's public presenter field.
 */
package app.account.onlinebill;

import app.account.presenter.PostCodePresenter;

public final class BillingAddressDialogInjector {

    public static void injectPresenter(BillingAddressDialog instance, PostCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
