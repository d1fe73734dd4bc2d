/*
 * View contract for the profile screen. It covers loading and empty states, the customer with a
 * success flag, products, details and name, an email status taken from a phone string and
 * principal flag, and free-form messages.
 */
package app.profile3;

import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.ui.base3.PresenterProvider;

public interface ProfileView extends PresenterProvider<ProfilePresenter>  {

    void showLoading();

    void hideLoading();

    void showCustomer(CustomerDomain domain, Boolean success);

    void showProducts(CustomerProductsDomain domain);

    void showEmptyState();

    void showCustomerDetails(CustomerDomain customerDomain);

    void showEmailStatus(String phone, Boolean isPrincipal);

    void showMessage(String messageError);

    void showCustomerName(String name);
}
