/*
 * Fetches the customer profile, login banners, customer products and feature toggles from the
 * profile service as Observables, persisting customer and product responses locally before mapping
 * them. Customer responses also update the shared ProfileManager singleton, the family domain and
 * dashboard tracking. Product responses are only persisted and mapped, leaving ProfileManager
 * untouched. Builder failures are reported through CrashReporter.ReportBuilder with a custom key
 * and two providers, then rethrown wrapped so the stream ends with onError.
 */
package app.profile2;

import android.content.Context;

import com.accenture.meutim.model.bannerlogin.BannerLogin;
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

import app.report.ReportProvider;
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
 * Network-driven profile loading:
 * <pre>
 *   fetchProfile()           → getCustomerByMsisdn → persist + tracking → ProfileManager
 *   fetchBannerLogin()       → getTrialBanners → pass-through mapper
 *   fetchCustomerProducts()  → getCustomerProductsByMsisdn → persist → CustomerProductsDomain
 *   fetchFeatureToggles()    → getToggleInfo → ToggleResponse (with fallback)
 * </pre>
 */
public class RemoteProfileRepository extends CustomerProfileBase {

    public ProfileService profileService;

    public RemoteProfileRepository(Context context) {
        this.context = context;
        this.profileService = new ProfileService(context);
    }

    private ProfileManager buildProfileManager(CustomerResponse response) throws Exception {
        try {
            CustomerRepository customerDao = new CustomerRepository(context);
            // Reads the stored customer before replaceCustomer runs, so
            // clearCachesIfCustomerChanged compares against the state from before this response.
            CustomerDomain previousCustomerInfo = CustomerMapper.INSTANCE
                    .mapCustomer(customerDao.findCustomerResponse(getLoggedMsisdn()), context);
            CustomerDomain customer = customerDao.replaceCustomer(response);

            ProfileManager profileManager = ProfileManager.INSTANCE;
            // ProfileManager, family and tracking are updated before caches are cleared. A failure
            // while clearing therefore leaves the new customer in place while the caller receives
            // onError.
            profileManager.setCustomer(customer);
            ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
            DashboardAnalytics.INSTANCE.setDashboardConfig(buildTrackingInfo());

            clearCachesIfCustomerChanged(customer, previousCustomerInfo);

            // The "segmento" event is sent only when a plan code exists. A null plan code skips
            // reporting without failing the build.
            if (profileManager.getPlanCode() != null) {
                ErrorReporter.INSTANCE.reportCustomEvent("segmento", profileManager.getPlanCode(), "xSegmento");
            }
            return profileManager;

        } catch (Exception e) {
            // Errors are tagged with a customer-data key and sent to both listed providers before
            // being wrapped and rethrown.
            new CrashReporter.ReportBuilder(e)
                    .setCustomKey("xFetchCustomerDataError", "Erro ao buscar dados do cliente")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                    .report();
            throw new Exception(e);
        }
    }

    private CustomerProductsDomain buildCustomerProducts(CustomerProductsResponse customerProductsResponse) throws Exception {
        try {
            CustomerProductsRepository customerProductsDao = new CustomerProductsRepository(context);
            // The msisdn is taken from the stored login converted with Long.valueOf. Any exception
            // from the conversion lands in the catch below and is reported like any other.
            customerProductsResponse.setMsisdn(Long.valueOf(LoginPreferences.getLogin(context)));
            // refreshProducts is called before mapping, so if mapping then throws, that call has
            // already run.
            customerProductsDao.refreshProducts(customerProductsResponse);
            return CustomerProductsMapper.mapProducts(customerProductsResponse, context);

        } catch (Exception e) {
            new CrashReporter.ReportBuilder(e)
                    .setCustomKey("xFetchCustomerProductsDataError", "Erro ao buscar dados de produtos do cliente")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                    .report();
            throw new Exception(e);
        }
    }

    public Observable<ProfileManager> fetchProfile() {
        // An exception from buildProfileManager becomes onError, and no value is emitted for that
        // response.
        return profileService.getCustomerByMsisdn(LoginPreferences.getLogin(context))
                .map(this::buildProfileManager);
    }

    public Observable<BannerLogin> fetchBannerLogin() {
        // Banners pass through BannerLoginMapper unchanged, so subscribers receive the service's
        // objects as emitted.
        return profileService.getTrialBanners()
                .map(BannerLoginMapper.INSTANCE);
    }

    public Observable<CustomerProductsDomain> fetchCustomerProducts() {
        return profileService.getCustomerProductsByMsisdn(LoginPreferences.getLogin(context))
                .map(this::buildCustomerProducts);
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

    /**
     * Build the dashboard-tracking config carried by every analytics event.
     */
    public final DashboardConfig buildTrackingInfo() {
        // Reads ProfileManager at call time, so it must run after setCustomer to describe the new
        // customer. The document number comes from the inherited getter.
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

    /**
     * Identity pass-through for the banner payload.
     */
    public static BannerLogin passThroughLogin(BannerLogin bannerLogin) throws Exception {
        // Returns the same instance it receives, unchanged.
        return bannerLogin;
    }
}
