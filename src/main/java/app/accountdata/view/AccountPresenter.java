/*
 * Declares the actions an account-data screen can ask of its presenter: running the profile load
 * flow, loading personal and customer data, saving addresses and billing profiles, checking post
 * codes, reading guest and linked-account status, and forwarding tracking events.
 * AccountDataPresenter implements it.
 */
package app.accountdata.view;

import android.content.Context;

import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import app.ui.base3.Presenter;
import g.t.i.postcode.model.PostCodeInput;

public interface AccountPresenter extends Presenter {

    void loadProfileFlow(Context context);

    void loadPersonalData(Context context);

    void loadCustomerData();

    void saveAddress(AccountAddressDomain accountAddressDomain);

    void saveBillingProfile(BillingProfilePut billingProfilePut);

    void updateBillingProfile(BillingProfilePut billingProfilePut);

    boolean isGuestUser();

    boolean hasLinkedAccount();

    void validatePostCode(PostCodeInput postCode);

    void trackEvent(String type, String key, String screenName, String value);

    String getCustomerId();

    void trackCategoryEvent(String classification, String key, String type);

    void trackAction(String eventType, String key);

}
