/*
 * Fetches the products of the logged-in customer by parsing the stored login as a number and
 * querying CustomerProductsRepository with it.
 */
package app.products;

import android.content.Context;

import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.balance.CustomerProductsRepository;
import app.ui.base3.CustomerDataProvider;
import app.ui.helpers.CrashReporter;
import data.prefs.LoginPreferences;

public class CustomerProductsProvider extends CustomerDataProvider {
    public CustomerProductsRepository productsApi;
    public Context context;

    public CustomerProductsProvider(Context context) {
        this.context = context;
        productsApi = new CustomerProductsRepository(context);
    }

    public CustomerProductsDomain getCustomerProducts() {
        // Any failure, including a stored login that is missing or not a number, is reported to
        // CrashReporter and turned into a null result, so callers must handle null.
        try {
            return productsApi.findByMsisdn(
                    Long.valueOf(LoginPreferences.getLogin(context))
            );
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
            return null;
        }
    }
}
