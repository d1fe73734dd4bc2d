/*
 * Writes the given BillingPresenter into a ConfirmEmailDialog's presenter field, which must happen
 * before the dialog is created.
 */
package app.confirmemail.dialog;

import app.billing.presenter.BillingPresenter;

public final class ConfirmEmailInjector {

    public static void injectPresenter(ConfirmEmailDialog instance, BillingPresenter confirmEmailPresenter) {
        instance.presenter = confirmEmailPresenter;
    }
}
