/*
 * Gives the profile repositories shared helpers for wiping per-customer cached data, reading
 * segment-dependent configuration values with fixed fallbacks, and wiping caches when a customer's
 * segment changes. The context field comes from CustomerDataProvider, and each subclass
 * constructor assigns it before any helper can run.
 */
package app.profile2;

import app.config3.EnvironmentUrls;

import android.text.TextUtils;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.BalanceItems;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;

import app.balancehistory.ConfigManager;
import app.ui.base3.CustomerDataProvider;
import app.balance.CustomerRepository;
import data.prefs.LoginPreferences;
import app.usage.cache.PackagesCache;
import app.usage.cache.VoiceUsageCache;
import app.database.OrmDao;

/**
 * Shared cache and configuration helpers for the profile repositories.
 */
public class CustomerProfileBase extends CustomerDataProvider {

    /**
     * Clears the cached balance, promotion, usage and customer data.
     */
    public final void clearBalanceCaches() throws Exception {
        OrmDao balanceGroupsDao = OrmDao.create(context, BalanceGroups.class);
        OrmDao balanceItemsDao = OrmDao.create(context, BalanceItems.class);
        OrmDao promotionsDao = OrmDao.create(context, Promotions.class);
        CustomerRepository customerDao = new CustomerRepository(context);

        // Package usage is keyed by the stored login, while the voice, customer, promotion and
        // balance deletes are keyed by the document number. The order matters because an exception
        // from any step leaves the later deletes unrun.
        new PackagesCache(context).clearUsage(Long.valueOf(LoginPreferences.getLogin(context)));
        new VoiceUsageCache(context).deleteUsage(Long.valueOf(getDocumentNumber()));

        customerDao.deleteCustomerByMsisdn(Long.valueOf(getDocumentNumber()));
        promotionsDao.deleteByMsisdn(Long.valueOf(getDocumentNumber()));
        balanceGroupsDao.deleteByMsisdn(Long.valueOf(getDocumentNumber()));
        balanceItemsDao.deleteByMsisdn(Long.valueOf(getDocumentNumber()));
    }

    public String getUraNumber(String status) {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("ura-number");
        if (module != null && module.isActive(ProfileManager.getSegmentCode()) &&
                !TextUtils.isEmpty(module.getPropertiesMap().get(status))) {
            return module.getPropertiesMap().get(status);
        }

        // Fallback when the module is absent, is inactive for the current segment, or has a
        // missing or empty value for the status key. For example, an unknown status makes get
        // return null, which TextUtils.isEmpty treats as empty.
        return "10000";
    }

    public String getWebsiteUrl(String status) {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("ura-number");
        if (module != null && module.isActive(ProfileManager.getSegmentCode()) &&
                !TextUtils.isEmpty(module.getPropertiesMap().get(status))) {
            return module.getPropertiesMap().get(status);
        }

        return EnvironmentUrls.onBackend("http://www.carrier.example");
    }

    public void clearCachesIfCustomerChanged(CustomerDomain customer, CustomerDomain previousCustomerInfo) throws Exception {
        // Caches are cleared only when both customers have segment and msisdn and their segments
        // differ. A changed msisdn with the same segment leaves the caches in place.
        if (customer.hasSegmentAndMsisdn() && previousCustomerInfo.hasSegmentAndMsisdn() &&
                !customer.getCustomerSegment().equals(previousCustomerInfo.getCustomerSegment())) {
            clearBalanceCaches();
        }
    }

}
