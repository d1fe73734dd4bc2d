/*
 * Declares the operations the account-address feature needs. They cover Observable-returning loads
 * of the stored or remote address, account data, customer and billing profiles, a patch of the
 * address and a put of the billing profile. The rest are void methods that send analytics events
 * or report an error and return nothing. AccountAddressRepository implements each of them by
 * delegating to network, database, config and tracker objects.
 */
package app.account.address;

import android.content.Context;

import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountAddressProtocolDomain;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.profile.domain.CustomerDomain;

import io.reactivex.Observable;

public interface AccountAddressGateway {

    Observable<AccountAddressDomain> loadAddress(Context context);

    CustomerDomain copyCustomer(CustomerDomain customerDomain);

    void trackUpdateSuccess(String protocol);

    void sendAddressUpdate(AccountAddressDomain addressToSend, String protocol);

    /**
     * This is the one method that declares a checked exception, so callers must handle Exception
     * at call time, before any subscription.
     */
    Observable<BillingProfile> loadBillingProfile() throws Exception;

    Observable<AccountData> loadAccountData(Context context);

    void sendFailedAddressUpdate(AccountAddressDomain accountAddressDomain);

    Observable<BillingProfile> loadBillingProfiles();

    Observable<CustomerDomain> loadCustomer();

    String getCustomerType();

    void trackEvent(String category, String action, String label, String value);

    void trackCategory(String category, String action, String label);

    void showError(String code, String message);

    void trackFailure();

    void trackAction(String category, String action);

    Observable<AccountAddressProtocolDomain> patchAddress(AccountAddressDomain addressDomain);

    Observable<ResponseBillingProfilePut> updateBillingProfile(BillingProfilePut profilePut);
}
