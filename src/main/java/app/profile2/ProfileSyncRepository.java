/*
 * Loads the customer profile either from the local database or from the profile service, and
 * writes the result into the shared ProfileManager singleton. It keeps the family domain,
 * dashboard tracking and error reporting in step with that singleton. The network methods return
 * Observables whose map steps persist each response before building the domain objects. Every
 * builder records a failure with CrashReporter and rethrows it wrapped, which surfaces as onError
 * on the stream. buildTrackingInfo reads ProfileManager, so it must follow setCustomer or
 * setProducts.
 */
package app.profile2;

import android.content.Context;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.profiling.CustomerProductsResponse;
import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.profile.mapper.CustomerMapper;
import com.valrobex.model.profile.mapper.CustomerProductsMapper;
import com.valrobex.model.profile.service.ProfileService;
import com.valrobex.network.feature.toggle.ToggleManager;
import com.valrobex.network.feature.toggle.ToggleResponse;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.dashboard.analytics.DashboardAnalytics;
import app.dashboard.analytics.DashboardConfig;
import app.dashboard.analytics.UserConfig;
import app.balance.CustomerProductsRepository;
import app.balance.CustomerRepository;
import data.prefs.LoginPreferences;
import app.glassbox.report.ErrorReporter;
import app.mapper.CustomerDomainMapper;
import app.ui.helpers.CrashReporter;

import timber.log.Timber;

import io.reactivex.Observable;

/**
 * Local + remote profile loading:
 * <ul>
 *   <li>{@link #fetchProfileSync()} — DB-only path</li>
 *   <li>{@link #fetchProfileAsync()} / {@link #fetchCustomerProductsAsync()}
 *   — network + persist path</li>
 * </ul>
 */
public class ProfileSyncRepository extends CustomerProfileBase {

    public ProfileService profileService;
    public ProfileSyncRepository(Context context) {
        this.context = context;
        profileService = new ProfileService(context);
    }

    // ------------------------------------------------------------------
    // Local (DB-only) path
    // ------------------------------------------------------------------

    public ProfileManager fetchProfileSync() throws Exception {
        try {
            CustomerRepository customerDao = new CustomerRepository(context);
            // Maps the stored response for the logged msisdn. Any failure here or below is caught,
            // recorded, and rethrown wrapped in a plain Exception.
            CustomerDomain customer = CustomerMapper.INSTANCE
                    .mapCustomer(customerDao.findCustomerResponse(getLoggedMsisdn()), context);

            ProfileManager profileManager = ProfileManager.INSTANCE.setCustomer(customer);
            // The family domain is rebuilt right after setCustomer. This path skips the dashboard
            // tracking update that buildProfileManager performs.
            ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());

            ErrorReporter.INSTANCE.reportCustomEvent("segmento", ProfileManager.INSTANCE.getPlanCode(), "xSegmento");
            return profileManager;

        } catch (Exception e) {
            CrashReporter.recordException(e);
            throw new Exception(e);
        }
    }

    // ------------------------------------------------------------------
    // Network path
    // ------------------------------------------------------------------

    public Observable<ProfileManager> fetchProfileAsync() {
        // Each emitted CustomerResponse is persisted and applied by buildProfileManager. An
        // exception thrown there ends the stream with onError.
        return profileService.getCustomerByMsisdn(LoginPreferences.getLogin(context))
                .map(this::buildProfileManager);
    }

    public Observable<CustomerProductsDomain> fetchCustomerProductsAsync() {
        // Each products response goes through buildCustomerProductsDomain, which persists it and
        // applies it to ProfileManager only for single-customer accounts.
        return profileService.getCustomerProductsByMsisdn(LoginPreferences.getLogin(context))
                .map(this::buildCustomerProductsDomain);
    }

    public Observable<ToggleResponse> fetchFeatureToggles() {
        return profileService.getToggleInfo()
                .onErrorResumeNext((Throwable e) -> {
                    ToggleManager.setExtractDetailedFlutter(true);
                    ToggleManager.setWaiverCancellationFlutter(true);
                    ToggleManager.setChangePasswordFlutter(true);
                    ToggleManager.setPaymentPixFlutter(true);
                    ToggleManager.setVelraRaFlutter(true);
                    ToggleManager.setProfileFlutter(true);
                    Timber.tag("API Error").e("Erro na chamada do serviço: %s", e.getMessage());
                    return Observable.empty();
                });
    }

    // ------------------------------------------------------------------
    // Network → domain pipelines
    // ------------------------------------------------------------------

    private ProfileManager buildProfileManager(CustomerResponse response) throws Exception {
        try {
            CustomerRepository customerDao = new CustomerRepository(context);

            // The stored customer is read before replaceCustomer runs, which gives
            // clearCachesIfCustomerChanged the state from before this response. For example,
            // stored segment A and response segment B clears the balance caches.
            CustomerDomain previousCustomerInfo = CustomerMapper.INSTANCE
                    .mapCustomer(customerDao.findCustomerResponse(getLoggedMsisdn()), context);
            CustomerDomain customerInfo = customerDao.replaceCustomer(response);

            // Here caches are cleared before ProfileManager is updated. Any exception from
            // clearing aborts the build, and the singleton keeps its old customer.
            clearCachesIfCustomerChanged(customerInfo, previousCustomerInfo);

            ProfileManager profileManager = ProfileManager.INSTANCE.setCustomer(customerInfo);
            ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
            // Tracking is rebuilt only after setCustomer because buildTrackingInfo reads
            // ProfileManager.
            DashboardAnalytics.INSTANCE.setDashboardConfig(buildTrackingInfo());

            ErrorReporter.INSTANCE.reportCustomEvent("segmento", ProfileManager.INSTANCE.getPlanCode(), "xSegmento");
            ErrorReporter.INSTANCE.reportCustomEvent("plano", profileManager.getPlanCode(), "xPlano");
            return profileManager;

        } catch (Exception e) {
            CrashReporter.recordException(e);
            throw new Exception(e);
        }
    }

    private CustomerProductsDomain buildCustomerProductsDomain(CustomerProductsResponse response) throws Exception {
        try {
            CustomerProductsRepository customerProductsDao = new CustomerProductsRepository(context);
            // The msisdn is stamped on the response before both the mapping and the refresh, so
            // both use the logged msisdn.
            response.setMsisdn(getLoggedMsisdn());

            CustomerProductsDomain customerProductsInfo = CustomerProductsMapper.mapProducts(response, context);
            customerProductsDao.refreshProducts(response);

            // Only a list of exactly one customer updates ProfileManager. Zero or several
            // customers leave it unchanged, and the method just returns the mapped domain.
            if (customerProductsInfo.getCustomers().size() == 1) {
                applySingleProduct(customerProductsInfo);
            }
            return customerProductsInfo;

        } catch (Exception e) {
            CrashReporter.recordException(e);
            throw new Exception(e);
        }
    }

    // ------------------------------------------------------------------
    // Helpers shared with the network pipelines
    // ------------------------------------------------------------------

    /**
     * Pushes the products of a single-product account into the
     * {@link ProfileManager} and refreshes the family and tracking state.
     */
    public void applySingleProduct(CustomerProductsDomain product) {
        // Products are set first because buildTrackingInfo, called two lines below, reads
        // ProfileManager.
        ProfileManager.INSTANCE.setProducts(product);
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
        DashboardAnalytics.INSTANCE.setDashboardConfig(buildTrackingInfo());
        ErrorReporter.INSTANCE.reportCustomEvent("segmento", ProfileManager.INSTANCE.getPlanCode(), "xSegmento");
    }

    public final DashboardConfig buildTrackingInfo() {
        // Every field comes from ProfileManager static or singleton getters except the document
        // number. The result therefore reflects whichever customer was last set.
        UserConfig userConfig = new UserConfig(
                ProfileManager.getSegmentName(),
                ProfileManager.INSTANCE.getAccountStatus(),
                ProfileManager.INSTANCE.getCustomerTypeOrNull(),
                ProfileManager.getSubscriptionId(),
                ProfileManager.INSTANCE.getDisplayName(),
                getDocumentNumber()
        );
        return new DashboardConfig(userConfig, "7.2.39");
    }
}
