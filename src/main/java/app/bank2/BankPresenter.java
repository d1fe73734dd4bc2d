/*
 * Presenter contract for the bank screen, with a single call that loads bank options.
 */
package app.bank2;

import app.ui.base3.Presenter;

public interface BankPresenter extends Presenter {

    void loadBankOptions();
}
