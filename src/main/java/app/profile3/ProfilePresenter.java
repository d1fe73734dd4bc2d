/*
 * Presenter contract for the profile that receives a loaded customer with a boxed success flag,
 * which may be null, and can reload the customer.
 */
package app.profile3;

import com.valrobex.model.profile.domain.CustomerDomain;

import app.ui.base3.Presenter;

public interface ProfilePresenter extends Presenter {

    void onCustomerLoaded(CustomerDomain customer, Boolean success);

    void reloadCustomer();
}
