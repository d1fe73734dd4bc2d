/*
 * Loads the stored customer products for the logged-in msisdn from the local repository. Any
 * failure becomes a recorded crash report and a null result.
 */
package app.profile2;

import android.content.Context;

import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.balance.CustomerProductsRepository;
import app.ui.helpers.CrashReporter;

/**
 * Reads the persisted {@link CustomerProductsDomain} for the logged msisdn.
 */
public class AssetStatusChecker extends CustomerProfileBase {

    public AssetStatusChecker(Context context) {
        this.context = context;
    }

    public CustomerProductsDomain loadCustomerProducts() {
        try {
            CustomerProductsRepository repository = new CustomerProductsRepository(context);
            return repository.findByMsisdn(getLoggedMsisdn());
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        // Callers must handle null, which is returned whenever the lookup throws.
        return null;
    }
}
