/*
 * Screen callbacks for the account address flow: loading on and off, the saved address, a general
 * error, and a separate searching flag, result and error for CEP lookups; it also provides an
 * AccountAddressPresenter through PresenterProvider.
 */
package app.changeplan.contract;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import app.ui.base3.PresenterProvider;

public interface AccountAddressView extends PresenterProvider<AccountAddressPresenter> {
    void showLoading();
    void hideLoading();
    void showSavedAddress(AccountAddressDomain accountAddressDomain);
    void showError();
    void setSearching(boolean searching);
    void showCepResult(AccountAddressDomain accountAddressDomain);
    void showCepError();
}
