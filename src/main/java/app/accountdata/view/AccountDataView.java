/*
 * Defines the screen callbacks that AccountDataPresenter drives. They show and hide loading
 * indicators and display loaded account, customer, address and billing-profile data, post code
 * results, validation errors, the empty state and a protocol number. The view also supplies its
 * AccountPresenter through PresenterProvider.
 */
package app.accountdata.view;

import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.profile.domain.CustomerDomain;

import app.ui.base3.PresenterProvider;
import g.t.i.postcode.model.AddressSearchResult;

public interface AccountDataView extends PresenterProvider<AccountPresenter> {

    void showPersonalData();
    void showLoadingIndicator();
    /**
     * The presenter shown here passes only true, from both of its personal-data error handlers.
     */
    void showPersonalDataError(boolean isGuestUserFlagOrEmpty);
    void showAccountData(AccountData accountData);
    void showAddressDetails();

    void hidePersonalLoading();
    void hideLoading2();
    void hideSaveLoading();

    void showCustomer(CustomerDomain activationUser);

    void showSaveLoading();

    void showPostCodeLoading();

    void showBillingProfile(BillingProfile profile);

    void showProfileAddresses(BillingProfile billingProfile);

    void showAddress(AccountAddressDomain accountAddressDomain);

    void showAddressValidationError(AccountAddressDomain initialDomain);

    void showEmptyState();

    void showPostCodeList(AddressSearchResult postCodes);

    void showPostCodeFailure();

    void showPostCodeEmpty();

    void showProtocol(String protocol);

}
