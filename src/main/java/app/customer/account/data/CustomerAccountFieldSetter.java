/*
 * Lets code outside the fragment assign its customerAccountPresenter field, storing the given
 * EditPresenter with no check.
 */
package app.customer.account.data;

import app.profile.edit.presenter.EditPresenter;

public final class CustomerAccountFieldSetter {
    public static void setCustomerAccountPresenter(CustomerAccountDataFragment fragment, EditPresenter customerAccountPresenter) {
        fragment.customerAccountPresenter = customerAccountPresenter;
    }
}
