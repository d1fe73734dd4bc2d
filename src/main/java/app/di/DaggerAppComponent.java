package app.di;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.customer.account.data.CustomerAccountDataFragment;
import app.customer.account.data.CustomerAccountFieldSetter;
import app.customer.group.presenter.CustomerGroupPresenter;
import app.di2.AccountDataServiceFactory;
import app.concierge.data.ConciergeService;
import app.concierge.data.repository.ConciergeRepository;
import app.concierge.injection.ConciergeFragment;
import app.concierge.injection.ConciergeScreenInjector;
import app.concierge.ui.presenter.ConciergePresenterImpl;
import app.di2.AccountFragmentSubcomponent;
import app.di2.FaqActivitySubcomponent;
import app.di2.PaymentInjector;
import app.notification.optin.adapter.PushOptinFragment2;
import app.notification.optin.adapter.PushOptinInjector;
import app.push.config.presenter.ConfigPushPresenter;
import app.faq.filter.FaqActivityInjector;
import app.faq.presenter2.FaqPresenter;
import com.lanlevio.module.faq.secondmenu.view.FaqActivity;
import app.di2.ProfileActivitySubcomponent;
import app.search.protocol.view.SearchProtocolFragment;
import app.di2.AccountListFragmentSubcomponent;
import app.di2.CustomerAccountDocumentRepositoryFactory;
import app.di2.CustomerAddressRepositoryFactory;
import app.di2.CustomerConsumptionServiceFactory;
import app.di2.CustomerInfoRepositoryFactory;
import app.di2.DashboardManagerFactory;
import app.di2.DashboardModule;
import app.di2.DashboardServiceFactory;
import app.di2.MyProfileServiceFactory;
import app.profile.dashboard.FamilyDependentsFragment;
import app.profile.dashboard.PresenterFieldSetter;
import app.profile.edit.presenter.EditPresenter;
import app.account.onlinebill.ChangeAccountTypeFragment2;
import app.account.onlinebill.ChangeAccountTypeInjector;
import app.account.presenter.BillingProfilePresenter;
import app.di2.BillingProfileServiceFactory2;
import app.di2.CalteLinFamilyServiceFactory;
import app.di2.ChangeAccountTypeSubcomponent;
import app.di2.InvoiceDetailServiceFactory;
import app.di2.PelbeZaModule;
import app.di2.ReactivationServiceFactory;
import app.di2.StatementScreenSubcomponent;
import app.invoice.presenter.InvoicePresenter;
import app.myaccount.ui.MyAccountFragment;
import app.myaccount.ui.MyAccountFragmentInjector;
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;
import app.account.onlinebill.BillingAddressDialog;
import app.account.onlinebill.BillingAddressDialogInjector;
import app.account.onlinebill.OnlineBillDialog;
import app.account.onlinebill.OnlineBillDialogInjector;
import app.account.presenter.CommunicationPresenter;
import app.account.presenter.PostCodePresenter;
import app.deeplink.di.DeepLinkActivityInjector;
import app.deeplink.di.LoggedInChecker;
import app.di2.AccessTokenRepositoryFactory;
import app.di2.CepFragmentSubcomponent;
import app.di2.CepServiceFactory;
import app.di2.CommunicationMessageServiceFactory;
import app.di2.ConnectionSpecFactory;
import app.di2.CustomerGroupManagementServiceFactory;
import app.di2.CustomerServiceFactory2;
import app.di2.DeepLinkActivitySubcomponent;
import app.di2.GsonFactory;
import app.di2.MemberDetailActivitySubcomponent;
import app.di2.NetworkModule;
import app.di2.OkHttpClientBuilderFactory;
import app.di2.OkHttpClientFactory;
import app.di2.PaymentSubcomponent;
import app.di2.ReportScreenSubcomponent;
import app.di2.RepositoryModule;
import app.di2.RetrofitBuilderFactory;
import app.di2.ServiceModule;
import app.di2.ServiceSubcomponent;
import app.notification.di.NotificationFragment;
import app.notification.di.NotificationInjector;
import app.notification.presenter.NotificationPresenter;
import app.di2.TimApiFactoryProvider;
import app.di2.TrustManagersFactory;
import app.di2.UseCaseModule;
import app.di2.ViewSubcomponent;
import app.memberdetail.di.MemberDetailActivityInjector;
import app.memberdetail.di.NicknamePresenter;
import app.profile.FragmentUrlSetter;
import app.profile.MyProfileFragment;
import app.profile.ProfilePresenter;
import app.renlatra.RenlaTraProvider;
import app.terms.view.TermsFragment;
import app.di2.SettingsInjector;
import app.di2.ViewModelFactory;
import app.injection.FragmentInjector;
import app.priveria.ui.PlanDataFactory;
import app.priveria.ui.PlanListFragment;
import app.priveria.ui.PlanViewModel;
import androidx.lifecycle.ViewModel;

import com.accenture.valrobex.application.ValroBexApplication;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService;
import com.lanlevio.module.data.source.remote.api.cep.CepService;
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService;
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;
import com.lanlevio.module.deeplink.DeepLinkActivity;
import com.lanlevio.module.memberdetail.MemberDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The AppComponent implementation, written by hand in the form Dagger generates it (no annotation
 * processor runs in this build). It injects the application's DispatchingAndroidInjector; the
 * screens on the start path ask for no injection. Its injector map holds the subcomponents of the
 * screens that ask for injection and whose members it can provide: the network, repository and
 * service modules give one shared instance each (their factories are in app/di2). The presenters
 * that PresenterModule's create* methods would give are built here as those methods build them
 * (PresenterModule is left out of the build, see build/excluded.txt).
 */
public final class DaggerAppComponent implements AppComponent {

  private final NetworkModule networkModule = new NetworkModule();
  private final RepositoryModule repositoryModule = new RepositoryModule();
  private final ServiceModule serviceModule = new ServiceModule();
  private final DashboardModule dashboardModule = new DashboardModule();
  private final PelbeZaModule pelbeZaModule = new PelbeZaModule();
  private final UseCaseModule useCaseModule = new UseCaseModule();

  private Provider<TimApiFactory> timApiFactoryProvider;
  private Provider<AccessTokenRepository> accessTokenRepositoryProvider;
  private Provider<RenlaTraProvider> renlaTraProvider;
  private Provider<CustomerService> customerServiceProvider;
  private Provider<CustomerGroupManagementService> customerGroupManagementServiceProvider;
  private Provider<CepService> cepServiceProvider;
  private Provider<CommunicationMessageService> communicationMessageServiceProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<CustomerGroupPresenter> customerGroupPresenterProvider;
  private Provider<EditPresenter> editPresenterProvider;
  private Provider<BillingProfileService> billingProfileServiceProvider;
  private Provider<InvoicePresenter> invoicePresenterProvider;
  private Provider<ConciergeService> conciergeServiceProvider;

  private final ValroBexApplication application;

  private DaggerAppComponent(ValroBexApplication application) {
    this.application = application;
    initialize(application);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(ValroBexApplication application) {
    Provider<Application> applicationProvider = InstanceFactory.<Application>create(application);
    timApiFactoryProvider = DoubleCheck.provider(TimApiFactoryProvider.create(networkModule,
        DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule,
            DoubleCheck.provider(OkHttpClientFactory.create(networkModule,
                DoubleCheck.provider(OkHttpClientBuilderFactory.create(networkModule, applicationProvider)),
                DoubleCheck.provider(ConnectionSpecFactory.create(networkModule)),
                DoubleCheck.provider(TrustManagersFactory.create(networkModule)))),
            DoubleCheck.provider(GsonFactory.create(networkModule))))));
    accessTokenRepositoryProvider = DoubleCheck.provider(AccessTokenRepositoryFactory.create(repositoryModule, applicationProvider));
    conciergeServiceProvider = DoubleCheck.provider((Provider<ConciergeService>) () -> serviceModule.createSupportService(
        timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()));
    renlaTraProvider = DoubleCheck.provider((Provider<RenlaTraProvider>) () -> serviceModule.createRenlaTraProvider(
        timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()));
    customerServiceProvider = DoubleCheck.provider(CustomerServiceFactory2.create(serviceModule,
        applicationProvider, accessTokenRepositoryProvider));
    customerGroupManagementServiceProvider = DoubleCheck.provider(CustomerGroupManagementServiceFactory.create(
        serviceModule, timApiFactoryProvider, applicationProvider, accessTokenRepositoryProvider));
    cepServiceProvider = DoubleCheck.provider(CepServiceFactory.create(serviceModule, timApiFactoryProvider,
        applicationProvider, accessTokenRepositoryProvider));
    communicationMessageServiceProvider = DoubleCheck.provider(CommunicationMessageServiceFactory.create(
        serviceModule, timApiFactoryProvider, applicationProvider, accessTokenRepositoryProvider));
    Provider<com.lanlevio.module.data.source.remote.api.dashboard.DashboardService> dashboardServiceProvider =
        DoubleCheck.provider(DashboardServiceFactory.create(serviceModule, timApiFactoryProvider,
            applicationProvider, accessTokenRepositoryProvider));
    analyticsTrackerProvider = DoubleCheck.provider((Provider<AnalyticsTracker>) () ->
        DashboardManagerFactory.provideDashboardManager(dashboardModule, application, dashboardServiceProvider.get()));
    // CustomerGroupPresenter is built through its three-service constructor (constructor injection).
    customerGroupPresenterProvider = () -> new CustomerGroupPresenter(customerGroupManagementServiceProvider.get(),
        CustomerConsumptionServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get(),
        MyProfileServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get());
    // As PresenterModule.createCustomerAccountPresenter builds it.
    editPresenterProvider = () -> new EditPresenter(
        AccountDataServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get(),
        CustomerInfoRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        CustomerAccountDocumentRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        CustomerAddressRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        analyticsTrackerProvider.get(), communicationMessageServiceProvider.get());
    billingProfileServiceProvider = DoubleCheck.provider(BillingProfileServiceFactory2.create(serviceModule,
        timApiFactoryProvider, applicationProvider, accessTokenRepositoryProvider));
    // As PresenterModule.createInvoicePresenter builds it, with UseCaseModule's use case and config.
    invoicePresenterProvider = () -> new InvoicePresenter(billingProfileServiceProvider.get(),
        useCaseModule.createCalteLinUseCase(CalteLinFamilyServiceFactory.create(serviceModule, timApiFactoryProvider,
            applicationProvider, accessTokenRepositoryProvider).get()),
        ReactivationServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get(),
        InvoiceDetailServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get(),
        analyticsTrackerProvider.get(), useCaseModule.createPelbeZaConfig(), pelbeZaModule.providePelbeZa());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = new HashMap<>();
    // TermsFragment has no injected members: its subcomponent injects nothing.
    byClass.put(TermsFragment.class, () -> (PaymentSubcomponent.PaymentSubcomponentBuilder) arg0 ->
        (PaymentSubcomponent) instance -> { });
    byClass.put(MyProfileFragment.class, () -> (ReportScreenSubcomponent.Builder) arg0 ->
        (ReportScreenSubcomponent) instance ->
            FragmentUrlSetter.setWebViewUrl(instance, new ProfilePresenter(renlaTraProvider.get())));
    byClass.put(DeepLinkActivity.class, () -> (DeepLinkActivitySubcomponent.Factory) arg0 ->
        (DeepLinkActivitySubcomponent) instance -> DeepLinkActivityInjector.injectDeepLinkPresenter(
            instance, new LoggedInChecker(customerServiceProvider.get())));
    byClass.put(MemberDetailActivity.class, () -> (MemberDetailActivitySubcomponent.Builder) arg0 ->
        (MemberDetailActivitySubcomponent) instance -> MemberDetailActivityInjector.injectPresenter(
            instance, new NicknamePresenter(customerGroupManagementServiceProvider.get())));
    byClass.put(BillingAddressDialog.class, () -> (CepFragmentSubcomponent.Factory) arg0 ->
        (CepFragmentSubcomponent) instance -> BillingAddressDialogInjector.injectPresenter(
            instance, new PostCodePresenter(cepServiceProvider.get())));
    byClass.put(OnlineBillDialog.class, () -> (ViewSubcomponent.Builder) arg0 ->
        (ViewSubcomponent) instance -> OnlineBillDialogInjector.injectPresenter(
            instance, new CommunicationPresenter(communicationMessageServiceProvider.get())));
    byClass.put(FamilyDependentsFragment.class, () -> (AccountListFragmentSubcomponent.Factory) arg0 ->
        (AccountListFragmentSubcomponent) instance -> {
          PresenterFieldSetter.setDashboardManager(instance, analyticsTrackerProvider.get());
          PresenterFieldSetter.setFamilyPresenter(instance, customerGroupPresenterProvider.get());
        });
    byClass.put(CustomerAccountDataFragment.class, () -> (AccountFragmentSubcomponent.Factory) arg0 ->
        (AccountFragmentSubcomponent) instance ->
            CustomerAccountFieldSetter.setCustomerAccountPresenter(instance, editPresenterProvider.get()));
    byClass.put(ChangeAccountTypeFragment2.class, () -> (ChangeAccountTypeSubcomponent.ChangeAccountTypeSubcomponentBuilder) arg0 ->
        (ChangeAccountTypeSubcomponent) instance -> {
          ChangeAccountTypeInjector.setChangeAccountPresenter(instance,
              new BillingProfilePresenter(billingProfileServiceProvider.get()));
          ChangeAccountTypeInjector.setDashboardManager(instance, analyticsTrackerProvider.get());
        });
    byClass.put(MyAccountFragment.class, () -> (StatementScreenSubcomponent.Builder) arg0 ->
        (StatementScreenSubcomponent) instance -> {
          MyAccountFragmentInjector.injectDashboardManager(instance, analyticsTrackerProvider.get());
          MyAccountFragmentInjector.injectPresenter(instance, invoicePresenterProvider.get());
        });
    // As UseCaseModule.createRoamingProfileUseCase builds its use case over the concierge service.
    byClass.put(ConciergeFragment.class, () -> (ProfileActivitySubcomponent.Factory) arg0 ->
        (ProfileActivitySubcomponent) instance -> ConciergeScreenInjector.injectPresenter(instance,
            new ConciergePresenterImpl(new ConciergeRepository(conciergeServiceProvider.get()))));
    // The protocol search that tech support opens has no injected members (its presenter is made in
    // onViewCreated).
    byClass.put(SearchProtocolFragment.class, () -> (AndroidInjector.Factory<Object>) arg0 ->
        (AndroidInjector<Object>) instance -> { });
    // NotificationFragment gets its presenter as PresenterModule.createNotificationPresenter builds it (that module is
    // out of the build), over RepositoryModule's repositories.
    byClass.put(NotificationFragment.class, () -> (ServiceSubcomponent.Builder) arg0 ->
        (ServiceSubcomponent) instance -> NotificationInjector.injectNotificationPresenter(instance, new NotificationPresenter(
            repositoryModule.provideNotificationRepository(application), accessTokenRepositoryProvider.get(), application)));
    // The profile tab's plan page: its view model as PlanDataFactory builds it, over ServiceModule's services.
    byClass.put(PlanListFragment.class, () -> (SettingsInjector.SettingsInjectorBuilder) arg0 ->
        (SettingsInjector) instance -> {
          Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
          viewModels.put(PlanViewModel.class, this::planViewModel);
          FragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(viewModels));
        });
    // The side menu's questions: their presenter over ServiceModule's service and RepositoryModule's repositories.
    byClass.put(FaqActivity.class, () -> (FaqActivitySubcomponent.Factory) arg0 ->
        (FaqActivitySubcomponent) instance -> FaqActivityInjector.injectPresenter(instance, new FaqPresenter(
            serviceModule.createFaqService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
            repositoryModule.provideFaqRepository(application), repositoryModule.provideFaqSectionRepository(application),
            repositoryModule.provideFaqDataBlockRepository(application), repositoryModule.provideFaqItemRepository(application))));
    // The side menu's notification settings: their presenters as PresenterModule.createPushOptinPresenter and
    // createNotificationPresenter build them.
    byClass.put(PushOptinFragment2.class, () -> (PaymentInjector.PaymentInjectorBuilder) arg0 ->
        (PaymentInjector) instance -> {
          PushOptinInjector.injectPushOptinPresenter(instance, new ConfigPushPresenter(serviceModule.createPushOptinService(
              timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
          PushOptinInjector.injectNotificationPresenter(instance, new NotificationPresenter(
              repositoryModule.provideNotificationRepository(application), accessTokenRepositoryProvider.get(), application));
        });
    Map<String, Provider<AndroidInjector.Factory<?>>> byName = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(byClass, byName);
  }

  private PlanViewModel planViewModel() {
    ValroBexApplication application = ValroBexApplication.getInstance();
    TimApiFactory api = timApiFactoryProvider.get();
    AccessTokenRepository tokens = accessTokenRepositoryProvider.get();
    return PlanDataFactory.newInstance(serviceModule.createMyProfileService(api, application, tokens),
        serviceModule.createProductService(api, application, tokens),
        serviceModule.createServicesVasService(api, application, tokens),
        serviceModule.createLoyaltyService(api, application, tokens),
        serviceModule.createBenefitsUseCase(serviceModule.createBenefitsRepository(serviceModule.createServiceConnector())));
  }

  @Override
  public void inject(ValroBexApplication arg0) {
    DaggerApplication_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
  }

  private static final class Builder implements AppComponent.Builder {
    private ValroBexApplication application;

    @Override
    public Builder application(ValroBexApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, ValroBexApplication.class);
      return new DaggerAppComponent(application);
    }
  }
}
