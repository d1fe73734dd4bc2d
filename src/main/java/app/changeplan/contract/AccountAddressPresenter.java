/*
 * Actions the account address screen asks of its presenter: load the saved address, look up an
 * address by CEP postal code against an existing one, and send tap, screen, view, link and typed
 * analytics events.
 */
package app.changeplan.contract;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import app.ui.base3.Presenter;

public interface AccountAddressPresenter extends Presenter {
    void trackTap(String category, String action, String label);
    void loadAddress();
    void trackType(String label);
    void searchCep(AccountAddressDomain accountAddress, String cep);
    void trackScreen(String category, String action, String label);
    void trackView(String category, String action, String label);
    void trackLink(String category, String action, String label);
}
