/*
 * Drives the login and home banner screen. It fetches the banner, profile, customer products, an
 * eSIM plan and feature toggles on the io scheduler, then turns each result into one BannerView
 * call on the main thread. Selecting a product or customer stores it in the shared ProfileManager
 * and picks a blocked, suspended or cancelled message. The password-reset, expired-password and
 * registration flows build URLs from one remote-config module. All subscriptions go into the
 * inherited disposables container, which the first three loads may clear when AppConfig2 reports
 * the screen visible.
 */
package app.profile.presenter2;

import android.content.Context;

import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.glassbox.report.ErrorReporter;
import app.identity.UserType;
import app.mapper.CustomerDomainMapper;
import plan.PlanRepository;
import plan.PlanService;
import plan.model.InterventionList;
import app.profile2.RemoteProfileRepository;
import app.profile3.BannerPresenter;
import app.profile3.BannerView;
import app.report.ReportProvider;
import app.session.AppConfig2;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.bannerlogin.BannerLogin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.network.feature.toggle.OptionToggleItem;
import com.valrobex.network.feature.toggle.SharedPreferenceToggle;
import com.valrobex.network.feature.toggle.ToggleResponse;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.TagFormmaterUtil;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends BasePresenter implements BannerPresenter {
    public final Context context;
    public RemoteProfileRepository customerRepository;
    /**
     * Used only by loadEsimData.
     */
    public PlanService eSimRepository;
    public BannerView view;

    public HomePresenter(Context context, BannerView view) {
        this.start();
        this.view = view;
        this.customerRepository = new RemoteProfileRepository(context);
        this.context = context;
        this.eSimRepository = new PlanRepository(context);
    }

    public void openExpiredPasswordPage(String login) {
        final String url = buildExpiredPasswordUrl(login);
        view.showBannerButton(url);
    }

    public void resetPassword(UserType loginTypeEnum, String login) {
        final boolean enabled = isPasswordForgotEnabled(loginTypeEnum);
        // When the forgot-password module is missing or inactive, no URL is built and no analytics
        // are sent; the view shows its loading state instead.
        if (enabled) {
            final String url = buildPasswordResetUrl(loginTypeEnum, login);
            view.showBannerLabel(url);
            // The same tap is logged to two analytics trackers, each with its own category and
            // label.
            GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppSample-Login", "Esqueci-Minha-Senha", "Esqueci-Minha-Senha");
            AnalyticsTracker.getInstance(context)
                    .trackEvent("Disparos", "Login:Esqueci-Minha-Senha", "events_app");
        } else {
            view.showBannerLoading();
        }
    }

    public void openRegistrationPage(String login) {
        final String url = buildRegistrationUrl(login);
        view.showBannerText(url);
    }

    public void openUrl(String url) {
        view.showBannerImage(url);
    }

    public void onProductSelected(CustomerProductsDomain customerProductsDomain) {
        // Only the first customer is used, so the list must hold at least one entry.
        final CustomerDomain customerDomain = customerProductsDomain.getCustomers().get(0);
        final ProfileManager profileManager = ProfileManager.INSTANCE;
        // Writes the selection into the process-wide ProfileManager; the family domain is rebuilt
        // right after this.
        profileManager.setCustomer(customerDomain);

        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());

        // The first match wins: blocked beats suspended, which beats cancelled. The first two show
        // a URA number and cancelled shows a website URL, each looked up by key in the repository.
        if (customerDomain.isLive() && customerDomain.isBlocked()) {
            view.showBannerTitle(customerRepository.getUraNumber("live-bloqueado"));
        } else if (customerDomain.isLive() && customerDomain.isSuspended()) {
            view.showBannerNotice(customerRepository.getUraNumber("live-suspenso"));
        } else if (customerDomain.isLive() && customerDomain.isCancelled()) {
            view.showBannerLink(customerRepository.getWebsiteUrl("live-cancelado"));
        } else {
            view.hideBannerProgress();
        }
    }

    /**
     * Unlike onProductSelected, this chain reads the segment and flags from ProfileManager after
     * the customer is stored, not from customerDomain. It still reuses the same three message
     * keys.
     */
    public void onCustomerSelected(CustomerDomain customerDomain) {
        try {
            if (customerDomain != null) {
                final ProfileManager profileManager = ProfileManager.INSTANCE;
                profileManager.setCustomer(customerDomain);

                ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());

                if (profileManager.getPlanCode() != null) {
                    ErrorReporter.INSTANCE.reportCustomEvent("segmento", profileManager.getPlanCode(), "xSegmento");
                }

                // All three branches require the live segment, so a non-live customer always ends
                // in hideBannerProgress.
                if (ProfileManager.isLiveSegment() && profileManager.isPendingMigration()) {
                    view.showBannerTitle(customerRepository.getUraNumber("live-bloqueado"));
                } else if (ProfileManager.isLiveSegment() && profileManager.isPostpaidSegment()) {
                    view.showBannerNotice(customerRepository.getUraNumber("live-suspenso"));
                } else if (ProfileManager.isLiveSegment() && profileManager.isPriveRia()) {
                    view.showBannerLink(customerRepository.getWebsiteUrl("live-cancelado"));
                } else {
                    view.hideBannerProgress();
                }
            } else {
                // A null selection goes to the product list, the same screen the catch below falls
                // back to.
                view.showBannerProducts();
            }
        } catch (Exception exception) {
            // Reported to both listed providers under a fixed custom key, so selection failures
            // can be told apart from fetch failures.
            new CrashReporter.ReportBuilder(exception)
                    .setCustomKey("xSelectProductError", "Erro ao selecionar produtos do cliente")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                    .report();
            view.showBannerProducts();
        }
    }

    public void loadBanner() {
        // loadCustomer and loadProducts share this check. The first of the three loads to run
        // after the flag is set disposes every pending subscription, including other screens'
        // requests, and resets the flag. Later loads just add to the container.
        if (AppConfig2.isVisible() && disposables != null) {
            disposables.clear();
            AppConfig2.setVisible(false);
        }

        // The fetch runs on the io scheduler and the result on the main thread because showBanner
        // touches the view. A failed fetch is only reported; the view is not told.
        final io.reactivex.disposables.Disposable disposable = customerRepository.fetchBannerLogin()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBanner,
                        throwable -> {
                            new CrashReporter.ReportBuilder(throwable)
                                    .setCustomKey("xFetchBannerESimDataError", "Erro ao buscar banner ESim")
                                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                                    .report();
                        });

        disposables.add(disposable);
    }

    public void loadCustomer() {
        if (AppConfig2.isVisible() && disposables != null) {
            disposables.clear();
            AppConfig2.setVisible(false);
        }

        // Emits a ProfileManager rather than a CustomerDomain, which is why onCustomerLoaded takes
        // that type.
        final io.reactivex.disposables.Disposable disposable = customerRepository.fetchProfile()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCustomerLoaded,
                        this::onCustomerError);

        disposables.add(disposable);
    }

    public void loadProducts() {
        if (AppConfig2.isVisible() && disposables != null) {
            disposables.clear();
            AppConfig2.setVisible(false);
        }

        final io.reactivex.disposables.Disposable disposable = customerRepository.fetchCustomerProducts()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductsLoaded,
                        this::onProductsError);

        disposables.add(disposable);
    }

    public void loadEsimData() {
        // The subscription id is read from ProfileManager at call time, not when the result
        // arrives.
        final io.reactivex.disposables.Disposable subscription = eSimRepository.fetchPlan(ProfileManager.getSubscriptionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onEsimDataLoaded,
                throwable -> onHelpError(throwable));
        disposables.add(subscription);
    }

    public void loadToggles() {
        // doOnNext saves the toggles before the empty subscriber runs. A failed fetch reaches the
        // empty error callback, so the previously saved toggles stay as they were and nothing is
        // shown.
        final io.reactivex.disposables.Disposable subscription = customerRepository.fetchFeatureToggles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> saveToggles(response))
                .subscribe(response -> { }, throwable -> { });
        disposables.add(subscription);
    }

    private void onCustomerError(Throwable throwable) throws Exception {
        // Overwrites both MSISDN user properties with NENHUM, the same placeholder used when the
        // loaded profile is empty.
        FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_DDD", "NENHUM");
        FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_Sufixo", "NENHUM");
        new CrashReporter.ReportBuilder(throwable)
                .setCustomKey("xFetchCustomerDataError", "Erro ao buscar dados do cliente")
                .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                .report();
        view.showBannerProducts();
    }

    /**
     * Declared to throw because it is used as an RxJava 2 Consumer. In RxJava 2, an exception
     * thrown from an onNext callback disposes the subscription and is passed to the error
     * callback, here onCustomerError.
     */
    private void onCustomerLoaded(ProfileManager customer) throws Exception {
        if (customer != null && ProfileManager.getSegmentName() != null) {
            // isSmbOrCorporate is checked first, so a customer matching both checks gets
            // showBannerEmpty. Only customers matching neither get analytics properties.
            if (customer.isSmbOrCorporate()) {
                view.showBannerEmpty();
            } else if (customer.isCorporateCustomer()) {
                view.hideBannerLoading();
            } else {
                String msisdnSegment = new TagFormmaterUtil().stringFormmater(customer.getPlanCode());
                String msisdnPlan = new TagFormmaterUtil().stringFormmater(customer.getDisplayName());
                FirebaseAnalytics.getInstance(context).setUserProperty("Segmento_Do_Cliente", msisdnSegment);
                FirebaseAnalytics.getInstance(context).setUserProperty("Plano_Do_Cliente", msisdnPlan);

                // MSISDN properties are set only when the login document is not CPF/CNPJ;
                // otherwise the earlier values remain.
                if (!customer.isCpfCnpjDocument()) {
                    String stringMsisdn = String.valueOf(ProfileManager.getLoggedMsisdn());
                    // Takes the first two and the last two digits of the logged MSISDN. For
                    // example, 11987654321 gives 11 and 21, so the number needs at least two
                    // digits.
                    String msisdnDDD = stringMsisdn.substring(0, 2);
                    String msisdnSufixo = stringMsisdn.substring(stringMsisdn.length() - 2);
                    FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_DDD", msisdnDDD);
                    FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_Sufixo", msisdnSufixo);
                }
                view.hideBannerError();
            }
        } else {
            FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_DDD", "NENHUM");
            FirebaseAnalytics.getInstance(context).setUserProperty("MSISDN_Sufixo", "NENHUM");
            view.showBannerProducts();
        }
    }

    private void onProductsError(Throwable throwable) throws Exception {
        new CrashReporter.ReportBuilder(throwable)
                .setCustomKey("xFetchCustomerProductsDataError", "Erro ao buscar dados de produtos do cliente")
                .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                .report();
        view.showBannerProducts();
    }

    private void onProductsLoaded(CustomerProductsDomain products) throws Exception {
        // Null or invalid data goes to the products screen, a valid but empty list goes to the
        // error state, and anything else is listed.
        if (products != null && products.isValid()) {
            if (products.getCustomers().isEmpty()) {
                view.showBannerError();
            } else {
                view.showBannerProductList(products);
            }
        } else {
            view.showBannerProducts();
        }
    }

    private void onEsimDataLoaded(InterventionList eSimData) throws Exception {
        // Only the first item is shown. An empty list throws here, and RxJava passes that to
        // onHelpError, which hides the banner.
        view.showBannerOffer(eSimData.getItems().get(0));
    }

    private void onHelpError(final Throwable throwable) throws Exception {
        view.hideBanner();
    }

    private void saveToggles(final ToggleResponse response) throws Exception {
        final List<OptionToggleItem> options = response.getOptions();
        SharedPreferenceToggle.saveOptions(context, options);
    }

    private void showBanner(final BannerLogin banner) throws Exception {
        view.showBanner(banner);
    }

    public String buildPasswordResetUrl(UserType loginTypeEnum, String login) {
        // The lookup always uses CPFCNPJ, whatever type is passed. The type only picks the
        // base-URL property and whether cadastro=false is appended. The method returns null when
        // the module is missing or inactive.
        Module module = findPasswordForgotModule(UserType.CPFCNPJ);
        String url = null;

        if (module != null && module.isActive()) {
            if (loginTypeEnum.equals(UserType.MSISDN)) {
                url = module.getPropertiesMap().get("user-password-reset-base-url");
                // formatLogin returns an empty string for a login of the wrong length, so the
                // msisdn parameter is then empty.
                url = url + "&msisdn=" + formatLogin(loginTypeEnum, login);
            } else {
                url = module.getPropertiesMap().get("timlive-password-reset-base-url");
                url = url + "&msisdn=" + formatLogin(loginTypeEnum, login) + "&cadastro=false";
            }
        }

        return url;
    }

    /**
     * Returns null when the module is missing or inactive, like the other URL builders.
     */
    public final String buildExpiredPasswordUrl(String login) {
        Module module = findPasswordForgotModule(UserType.CPFCNPJ);
        String url = null;

        if (module != null && module.isActive()) {
            url = module.getPropertiesMap().get("timlive-expired-password-base-url");
            // The login page hands the login's digits already.
            url = url + "&msisdn=" + login + "&cadastro=false";
        }

        return url;
    }

    public final String formatLogin(final UserType loginTypeEnum, final String login) {
        // Only an MSISDN of exactly 15 characters, or a CPF/CNPJ of 14 or 16, is cleaned by
        // removing spaces, dots and hyphens. For example, 123.456.789-01 (14 characters) becomes
        // 12345678901. Any other length or type returns an empty string.
        boolean isMsisdn = loginTypeEnum.equals(UserType.MSISDN) && login.length() == 15;
        boolean isCpf = loginTypeEnum.equals(UserType.CPFCNPJ) && (login.length() == 14
                || login.length() == 16);

        if (isCpf || isMsisdn) {
            return login
                    .replace(" ", "")
                    .replace(".", "")
                    .replace("-", "");
        }

        return "";
    }

    public final Module findPasswordForgotModule(UserType loginTypeEnum) {
        // Both branches ask for the same module name, so the result does not depend on the type.
        if (loginTypeEnum.equals(UserType.CPFCNPJ)) {
            return ConfigManager.getInstance(context).getConfig2().getModuleByName("user-password-forgot");
        } else {
            return ConfigManager.getInstance(context).getConfig2().getModuleByName("user-password-forgot");
        }
    }

    /**
     * Digits only.
     *
     * @param login the login
     * @return the string
     */
    public final String digitsOnly(final String login) {
        // Uses the same length gate as formatLogin's CPF/CNPJ case, but drops every non-digit
        // instead of only spaces, dots and hyphens. Other lengths give an empty string.
        if (login.length() == 14 || login.length() == 16) {
            return login.replaceAll("[^0123456789]", "");
        }

        return "";
    }

    public final String buildRegistrationUrl(String login) {
        Module module = findPasswordForgotModule(UserType.CPFCNPJ);
        String url = null;

        if (module != null && module.isActive()) {
            url = module.getPropertiesMap().get("timlive-registration-base-url");
            // Uses the same module and null rule as the reset URL; cadastro=true marks
            // registration instead of reset.
            url = url + "&msisdn=" + digitsOnly(login) + "&cadastro=true";
        }

        return url;
    }

    public boolean isPasswordForgotEnabled(UserType loginTypeEnum) {
        // Reset is offered exactly when the module exists and is active, the same test the URL
        // builders apply.
        Module module = findPasswordForgotModule(loginTypeEnum);
        return module != null && module.isActive();
    }
}
