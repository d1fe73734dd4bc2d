package app.di;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.customer.account.data.CustomerAccountDataFragment;
import app.customer.account.data.CustomerAccountFieldSetter;
import app.customer.group.presenter.CustomerGroupPresenter;
import app.di2.AccountDataServiceFactory;
import app.concierge.data.ConciergeService;
import app.concierge.injection.ConciergeFragment;
import app.concierge.injection.ConciergeScreenInjector;
import app.di2.AccountFragmentSubcomponent;
import app.di2.FaqActivitySubcomponent;
import app.faq.filter.FaqActivityInjector;
import app.faq.presenter2.FaqPresenter;
import com.lanlevio.module.faq.secondmenu.view.FaqActivity;
import app.di2.ProfileActivitySubcomponent;
import app.search.protocol.view.SearchProtocolFragment;
import app.dashboard.search.di.SearchProtocolActivityInjector;
import app.di2.SearchProtocolSubcomponent;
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
import app.deeplink.di.DeepLinkActivityInjector;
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
import app.di2.SetLimitActivitySubcomponent;
import app.di2.IxreVexActivitySubcomponent;
import app.di2.PageSubcomponent;
import app.di2.ProductOfferingPresenterFactory;
import app.packages.inject.PackageOptionsFragment;
import app.packages.inject.PackagePresenterInjector;
import com.lanlevio.module.ixrevex.presentation.view.IxreVexActivity;
import app.di2.NorveTecListActivitySubcomponent;
import app.di2.PaymentScreenSubcomponent;
import app.di2.SettingsScreenSubcomponent;
import app.di2.ProductOfferingFactory;
import app.norvetec.list.view.NorveTecListFragment;
import app.norvetec.list.view.NorveTecListInjector;
import app.norvetec.terms.NorveTecTermsPresenter;
import app.norvetec.terms.ui.NorveTecTermFragment;
import app.norvetec.terms.ui.NorveTecTermsInjector;
import com.lanlevio.module.norvetec.looseservicelist.presentation.view.NorveTecListActivity;
import app.di2.WebviewFamilyPosActivitySubcomponent;
import app.dialog.DevicesGuideFragment;
import app.dialog.NorteVikFragment2;
import app.dialog.PaymentMethodFragment;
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
import app.profile.FragmentUrlSetter;
import app.profile.MyProfileFragment;
import app.renlatra.RenlaTraProvider;
import app.terms.view.TermsFragment;
import app.di2.SettingsInjector;
import app.di2.ViewModelFactory;
import app.injection.FragmentInjector;
import app.priveria.ui.PlanDataFactory;
import app.priveria.ui.PlanListFragment;
import app.ui.base2.FamilyPosActivityInjector;
import app.ui.webview.BenefitsRedeemFragment;
import app.ui.webview.BlackBenefitsRedeemFragment;
import app.priveria.ui.PlanViewModel;
import androidx.lifecycle.ViewModel;
import app.balancehistory.di.BalanceHistoryBasketActivityInjector;
import app.changepassword.di.ChangePasswordFragment;
import app.changepassword.di.ChangePasswordInjector;
import app.changeplan.injection.ChangePlanActivityInjector;
import app.changeplan.injection.ChangePlanDetailActivityInjector;
import app.changeplan.presenter2.OfferQualificationPresenter;
import app.confirmemail.dialog.ConfirmEmailDialog;
import app.confirmemail.dialog.ConfirmEmailInjector;
import app.di2.AccountRepositoryFactory;
import app.di2.AccountUseCaseFactory;
import app.di2.ActivityInjector;
import app.di2.AdditionDetailActivitySubcomponent;
import app.di2.AlertUseCaseFactory;
import app.di2.BalanceHistoryBasketActivitySubcomponent;
import app.di2.BalanceHistoryProviderFactory;
import app.di2.BankDetailsFactory;
import app.di2.BankingScreenSubcomponent;
import app.di2.BenefitsForMeActSubcomponent;
import app.di2.BillingFacadeFactory;
import app.di2.BillingFragmentSubcomponent;
import app.di2.BillingProfileRepositoryFactory;
import app.di2.BillingProfileServiceFactory;
import app.di2.CepRepositoryFactory;
import app.di2.ChangePasswordFactory;
import app.di2.ChangePlanActivitySubcomponent;
import app.di2.ChangePlanDetailActivitySubcomponent;
import app.di2.CommunicationMessageProviderFactory;
import app.di2.ConfirmationFragmentInjector;
import app.di2.CustomerGroupRepositoryFactory;
import app.di2.CustomerProfileFactory;
import app.di2.DashboardRepositoryFactory2;
import app.di2.FamilyMembersSubcomponent;
import app.di2.FeatureSubcomponent;
import app.di2.FlowFragmentInjector;
import app.di2.GuiaAparelhosActivitySubcomponent;
import app.di2.JalleRioUseCaseFactory;
import app.di2.LanriRixActivitySubcomponent;
import app.di2.NotificationControllerFactory;
import app.di2.PasswordChangeSubcomponent;
import app.di2.PayNowPresenterFactory;
import app.di2.PayNowSelectBankFragmentInjector;
import app.di2.PayNowSelectBankPresenterFactory;
import app.di2.PayNowWebViewFragmentInjector;
import app.di2.PaymentInjector;
import app.di2.PlanSelectionFragmentSubcomponent;
import app.di2.PresenterModule;
import app.di2.ProductDetailActivitySubcomponent;
import app.di2.ProductServiceFactory2;
import app.di2.ProfileFragmentSubcomponent;
import app.di2.ProfileInjector;
import app.di2.ProfileSettingsInjector;
import app.di2.PushOptinFactory;
import app.di2.ReactivationFactory;
import app.di2.SelneNixStimulusProviderFactory;
import app.di2.SelneNixSuccessFactory;
import app.di2.TokenInjector;
import app.di2.TokenManagerFactory;
import app.di2.UpdatePasswordActivityFamilySubcomponent;
import app.invoicepayment.fragment.InvoicePaymentFragment;
import app.invoicepayment.fragment.PresenterInjector;
import app.lanririx.di.DependentsPresenter;
import app.lanririx.di.LanriRixActivityInjector;
import app.memberdetail.di.ProductListViewModel;
import app.negotiate.ui.NegotiateInjector;
import app.negotiate.ui.NegotiateWithUsFragment2;
import app.notification.optin.adapter.PushOptinFragment2;
import app.notification.optin.adapter.PushOptinInjector;
import app.payment.type.fragment.ChangePaymentTypeFragment2;
import app.payment.type.fragment.ChangePaymentTypeFragmentInjector;
import app.payment.type.fragment.PaymentTypeFragment;
import app.payment.type.fragment.WebViewFragment2;
import app.product.ProductDetailInjector;
import app.reactivation.view2.ReactivationFragment2;
import app.reactivation.view2.ReactivationFragmentInjector;
import app.updatepassword.injection.UpdatePasswordPresenterInjector;
import app.vas.ServiceDeleteViewModel;
import com.lanlevio.module.additionsdetail.AdditionDetailActivity;
import com.lanlevio.module.balancehistorybasket.presentation.BalanceHistoryBasketActivity;
import com.lanlevio.module.benefitsForMe.BenefitsForMeAct;
import com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity;
import com.lanlevio.module.changeplan.presentation.view.ChangePlanDetailActivity;
import com.lanlevio.module.guiaaparelhos.GuiaAparelhosActivity;
import com.lanlevio.module.lanririx.presentation.LanriRixActivity;
import com.lanlevio.module.paynow.presentation.view.fragment.PayNowWebViewFragment;
import com.lanlevio.module.paynow.presentation.view.fragment.PayNowWebViewFragment_MembersInjector;
import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment;
import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment_MembersInjector;
import com.lanlevio.module.productdetail.ProductDetailActivity;
import com.lanlevio.module.shared.base.BaseActivity;
import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily;
import com.lanlevio.module.webview.WebviewFamilyPosActivity;
import selnenix.SelneNixFragment2;
import selnenix.stimulus.AutoDebitWebFragment;
import selnenix.stimulus.ConfirmBankDetailsFragment;
import selnenix.stimulus.SelneNixConfirmBankDetailsInjector;
import selnenix.stimulus.SelneNixInjector;
import selnenix.stimulus.SelneNixStimulusFragment;
import selnenix.stimulus.SelneNixStimulusInjector;
import selnenix.stimulus.SelneNixSuccessFragment;
import selnenix.stimulus.SelneNixSuccessInjector;

import com.accenture.valrobex.application.ValroBexApplication;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService;
import com.lanlevio.module.data.source.remote.api.cep.CepService;
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService;
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;
import com.lanlevio.module.deeplink.DeepLinkActivity;
import com.lanlevio.module.memberdetail.MemberDetailActivity;
import com.lanlevio.module.limit.SetLimitActivity;
import com.lanlevio.module.configlimit.presentation.ConfigLimitActivity;
import app.module.main.configlimit.presenter.ConfigLimitPresenter;
import app.customer.CustomerGroupManagementFactory;
import app.customer.CustomerLimitViewModel;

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
 * come from PresenterModule through its factories in app/di2, over UseCaseModule's use cases; the
 * activities on the shared BaseActivity get the view-model factory.
 */
public final class DaggerAppComponent implements AppComponent {

  private final NetworkModule networkModule = new NetworkModule();
  private final RepositoryModule repositoryModule = new RepositoryModule();
  private final ServiceModule serviceModule = new ServiceModule();
  private final DashboardModule dashboardModule = new DashboardModule();
  private final PelbeZaModule pelbeZaModule = new PelbeZaModule();
  private final UseCaseModule useCaseModule = new UseCaseModule();
  private final PresenterModule presenterModule = new PresenterModule();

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
    editPresenterProvider = () -> AccountRepositoryFactory.provideAccountRepository(presenterModule,
        AccountDataServiceFactory.create(serviceModule, timApiFactoryProvider, applicationProvider,
            accessTokenRepositoryProvider).get(),
        CustomerInfoRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        CustomerAccountDocumentRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        CustomerAddressRepositoryFactory.create(repositoryModule, applicationProvider).get(),
        analyticsTrackerProvider.get(), communicationMessageServiceProvider.get());
    billingProfileServiceProvider = DoubleCheck.provider(BillingProfileServiceFactory2.create(serviceModule,
        timApiFactoryProvider, applicationProvider, accessTokenRepositoryProvider));
    // With UseCaseModule's use case and config.
    invoicePresenterProvider = () -> BillingFacadeFactory.provideInvoicePresenter(presenterModule,
        billingProfileServiceProvider.get(),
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
            FragmentUrlSetter.setWebViewUrl(instance,
                TokenManagerFactory.provideTokenPresenter(presenterModule, renlaTraProvider.get())));
    byClass.put(DeepLinkActivity.class, () -> (DeepLinkActivitySubcomponent.Factory) arg0 ->
        (DeepLinkActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          DeepLinkActivityInjector.injectDeepLinkPresenter(
            instance, CustomerProfileFactory.provideCustomerProfile(presenterModule, customerServiceProvider.get()));
        });
    byClass.put(MemberDetailActivity.class, () -> (MemberDetailActivitySubcomponent.Builder) arg0 ->
        (MemberDetailActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          MemberDetailActivityInjector.injectPresenter(instance,
            CustomerGroupRepositoryFactory.provideCustomerGroupRepository(presenterModule,
                customerGroupManagementServiceProvider.get()));
        });
    byClass.put(BillingAddressDialog.class, () -> (CepFragmentSubcomponent.Factory) arg0 ->
        (CepFragmentSubcomponent) instance -> BillingAddressDialogInjector.injectPresenter(
            instance, CepRepositoryFactory.provideCepRepository(presenterModule, cepServiceProvider.get())));
    byClass.put(OnlineBillDialog.class, () -> (ViewSubcomponent.Builder) arg0 ->
        (ViewSubcomponent) instance -> OnlineBillDialogInjector.injectPresenter(
            instance, CommunicationMessageProviderFactory.provideCommunicationMessageTarget(presenterModule,
                communicationMessageServiceProvider.get())));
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
    // Its use case is UseCaseModule.createRoamingProfileUseCase's over the concierge service.
    byClass.put(ConciergeFragment.class, () -> (ProfileActivitySubcomponent.Factory) arg0 ->
        (ProfileActivitySubcomponent) instance -> ConciergeScreenInjector.injectPresenter(instance,
            AccountUseCaseFactory.provideAccountUseCase(presenterModule,
                useCaseModule.createRoamingProfileUseCase(conciergeServiceProvider.get()))));
    // The protocol search that tech support opens has no injected members (its presenter is made in
    // onViewCreated).
    byClass.put(SearchProtocolFragment.class, () -> (AndroidInjector.Factory<Object>) arg0 ->
        (AndroidInjector<Object>) instance -> { });
    // The side menu's protocol search: its presenter over ServiceModule's protocol provider, and the tracker.
    byClass.put(app.dashboard.search.di.SearchProtocolFragment.class, () -> (SearchProtocolSubcomponent.SearchProtocolSubcomponentBuilder) arg0 ->
        (SearchProtocolSubcomponent) instance -> {
          SearchProtocolActivityInjector.injectDashboardManager(instance, analyticsTrackerProvider.get());
          SearchProtocolActivityInjector.injectSearchProtocolPresenter(instance, presenterModule.createChangeStatusPresenter(
              useCaseModule.createChangeStatusUseCase(serviceModule.createExtraService(timApiFactoryProvider.get(), application,
                  accessTokenRepositoryProvider.get()))));
        });
    // NotificationFragment's presenter is over RepositoryModule's repositories.
    byClass.put(NotificationFragment.class, () -> (ServiceSubcomponent.Builder) arg0 ->
        (ServiceSubcomponent) instance -> NotificationInjector.injectNotificationPresenter(instance, notificationPresenter()));
    // The profile tab's plan page: its view model as PlanDataFactory builds it, over ServiceModule's services.
    byClass.put(PlanListFragment.class, () -> (SettingsInjector.SettingsInjectorBuilder) arg0 ->
        (SettingsInjector) instance -> FragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    // The side menu's questions: their presenter over ServiceModule's service and RepositoryModule's repositories.
    byClass.put(FaqActivity.class, () -> (FaqActivitySubcomponent.Factory) arg0 ->
        (FaqActivitySubcomponent) instance -> FaqActivityInjector.injectPresenter(instance, new FaqPresenter(
            serviceModule.createFaqService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
            repositoryModule.provideFaqRepository(application), repositoryModule.provideFaqSectionRepository(application),
            repositoryModule.provideFaqDataBlockRepository(application), repositoryModule.provideFaqItemRepository(application))));
    putPresenterModuleScreens(byClass);
    Map<String, Provider<AndroidInjector.Factory<?>>> byName = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(byClass, byName);
  }

  /**
   * The screens whose presenters PresenterModule gives (through its factories in app/di2), and the
   * other screens on the Dagger bases (BaseActivity, PresenterFragment, DaggerDialogFragment), which
   * are injected on attach and so need an injector even when they have no members to set.
   */
  private void putPresenterModuleScreens(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass) {
    byClass.put(ChangePasswordFragment.class, () -> (PasswordChangeSubcomponent.PasswordChangeSubcomponentBuilder) arg0 ->
        (PasswordChangeSubcomponent) instance -> ChangePasswordInjector.injectChangePasswordPresenter(instance,
            ChangePasswordFactory.provideChangePassword(presenterModule, changePasswordUseCase())));
    byClass.put(UpdatePasswordActivityFamily.class, () -> (UpdatePasswordActivityFamilySubcomponent.Builder) arg0 ->
        (UpdatePasswordActivityFamilySubcomponent) instance -> {
          injectBaseActivity(instance);
          UpdatePasswordPresenterInjector.injectPresenter(instance,
              presenterModule.createPasswordUpdatePresenter(changePasswordUseCase()));
        });
    byClass.put(ConfirmEmailDialog.class, () -> (BillingFragmentSubcomponent.Factory) arg0 ->
        (BillingFragmentSubcomponent) instance -> ConfirmEmailInjector.injectPresenter(instance,
            BillingProfileRepositoryFactory.provideBillingProfileRepository(presenterModule,
                billingProfileServiceProvider.get(), communicationMessageServiceProvider.get())));
    byClass.put(InvoicePaymentFragment.class, () -> (BankingScreenSubcomponent.Builder) arg0 ->
        (BankingScreenSubcomponent) instance -> PresenterInjector.attachPresenter(instance,
            AlertUseCaseFactory.provideAlertUseCase(presenterModule,
                useCaseModule.createRechargeUseCase(application, analyticsTrackerProvider.get()))));
    byClass.put(NegotiateWithUsFragment2.class, () -> (FeatureSubcomponent.Builder) arg0 ->
        (FeatureSubcomponent) instance -> NegotiateInjector.injectPresenter(instance,
            DashboardRepositoryFactory2.provideNegotiatePresenter(presenterModule, analyticsTrackerProvider.get())));
    byClass.put(PushOptinFragment2.class, () -> (PaymentInjector.PaymentInjectorBuilder) arg0 ->
        (PaymentInjector) instance -> {
          PushOptinInjector.injectPushOptinPresenter(instance, PushOptinFactory.providePushOptin(presenterModule,
              serviceModule.createPushOptinService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
          PushOptinInjector.injectNotificationPresenter(instance, notificationPresenter());
        });
    byClass.put(ChangePaymentTypeFragment2.class, () -> (FamilyMembersSubcomponent.FamilyMembersSubcomponentBuilder) arg0 ->
        (FamilyMembersSubcomponent) instance -> ChangePaymentTypeFragmentInjector.injectPresenter(instance,
            BillingProfileServiceFactory.provideBillingProfile(presenterModule, billingProfileServiceProvider.get())));
    byClass.put(ReactivationFragment2.class, () -> (ActivityInjector.ActivityInjectorBuilder) arg0 ->
        (ActivityInjector) instance -> {
          ReactivationFragmentInjector.injectDashboardManager(instance, analyticsTrackerProvider.get());
          ReactivationFragmentInjector.injectReactivationPresenter(instance, ReactivationFactory.provideReactivation(
              presenterModule, serviceModule.createReactivationService(timApiFactoryProvider.get(), application,
                  accessTokenRepositoryProvider.get())));
        });
    byClass.put(BalanceHistoryBasketActivity.class, () -> (BalanceHistoryBasketActivitySubcomponent.BalanceHistoryBasketActivitySubcomponentBuilder) arg0 ->
        (BalanceHistoryBasketActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          BalanceHistoryBasketActivityInjector.injectPresenter(instance, BalanceHistoryProviderFactory.provideBalanceHistory(
              presenterModule, serviceModule.createBalanceHistoryBasketService(timApiFactoryProvider.get(), application,
                  accessTokenRepositoryProvider.get())));
        });
    byClass.put(ChangePlanActivity.class, () -> (ChangePlanActivitySubcomponent.Factory) arg0 ->
        (ChangePlanActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          ChangePlanActivityInjector.injectPresenter(instance, new OfferQualificationPresenter(
              serviceModule.createProductOfferingService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
              serviceModule.createCustomerConsumptionService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
        });
    byClass.put(ChangePlanDetailActivity.class, () -> (ChangePlanDetailActivitySubcomponent.Factory) arg0 ->
        (ChangePlanDetailActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          ChangePlanDetailActivityInjector.injectPresenter(instance, new app.changeplan.presenter2.ChangePlanPresenter(
              renlaTraProvider.get(), accessTokenRepositoryProvider.get(),
              serviceModule.createProductOfferingService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
              analyticsTrackerProvider.get()));
        });
    byClass.put(LanriRixActivity.class, () -> (LanriRixActivitySubcomponent.Builder) arg0 ->
        (LanriRixActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          LanriRixActivityInjector.injectLanriRixPresenter(instance, new DependentsPresenter(
              customerGroupManagementServiceProvider.get(),
              serviceModule.createCustomerConsumptionService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
        });
    byClass.put(ProductDetailActivity.class, () -> (ProductDetailActivitySubcomponent.Builder) arg0 ->
        (ProductDetailActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          ProductDetailInjector.injectPresenter(instance, ProductServiceFactory2.provideProduct(presenterModule,
              serviceModule.createProductService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
              analyticsTrackerProvider.get()));
        });
    byClass.put(WebviewFamilyPosActivity.class, () -> (WebviewFamilyPosActivitySubcomponent.Factory) arg0 ->
        (WebviewFamilyPosActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          FamilyPosActivityInjector.injectDashboardManager(instance, analyticsTrackerProvider.get());
        });
    byClass.put(SetLimitActivity.class, () -> (SetLimitActivitySubcomponent.Builder) arg0 ->
        (SetLimitActivitySubcomponent) instance -> injectBaseActivity(instance));
    byClass.put(ConfigLimitActivity.class, () -> (AndroidInjector.Factory<ConfigLimitActivity>) arg0 ->
        (AndroidInjector<ConfigLimitActivity>) instance -> {
          injectBaseActivity(instance);
          instance.configLimitPresenter = new ConfigLimitPresenter();
        });
    // The loose-services flow: its activity, the list over PresenterModule's offer-qualification presenter
    // and the terms screen that hires the chosen service.
    byClass.put(NorveTecListActivity.class, () -> (NorveTecListActivitySubcomponent.Builder) arg0 ->
        (NorveTecListActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
        });
    byClass.put(NorveTecListFragment.class, () -> (PaymentScreenSubcomponent.Builder) arg0 ->
        (PaymentScreenSubcomponent) instance -> NorveTecListInjector.injectPresenter(instance,
            ProductOfferingFactory.provideProductOffering(presenterModule, serviceModule.createProductOfferingService(
                timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()))));
    byClass.put(NorveTecTermFragment.class, () -> (SettingsScreenSubcomponent.Builder) arg0 ->
        (SettingsScreenSubcomponent) instance -> NorveTecTermsInjector.injectPresenter(instance, new NorveTecTermsPresenter(
            accessTokenRepositoryProvider.get(), serviceModule.createProductOfferingService(
                timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()))));
    // The additional-package screen and its options list, whose presenter PresenterModule gives.
    byClass.put(IxreVexActivity.class, () -> (IxreVexActivitySubcomponent.IxreVexActivitySubcomponentBuilder) arg0 ->
        (IxreVexActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
        });
    byClass.put(PackageOptionsFragment.class, () -> (PageSubcomponent.Builder) arg0 ->
        (PageSubcomponent) instance -> PackagePresenterInjector.injectPackagePresenter(instance,
            ProductOfferingPresenterFactory.provideProductOfferingPresenter(presenterModule, renlaTraProvider.get(),
                serviceModule.createProductOfferingService(timApiFactoryProvider.get(), application,
                    accessTokenRepositoryProvider.get()), analyticsTrackerProvider.get())));
    byClass.put(AdditionDetailActivity.class, () -> (AdditionDetailActivitySubcomponent.AdditionDetailActivitySubcomponentBuilder) arg0 ->
        (AdditionDetailActivitySubcomponent) instance -> injectBaseActivity(instance));
    byClass.put(BenefitsForMeAct.class, () -> (BenefitsForMeActSubcomponent.Factory) arg0 ->
        (BenefitsForMeActSubcomponent) instance -> injectBaseActivity(instance));
    byClass.put(GuiaAparelhosActivity.class, () -> (GuiaAparelhosActivitySubcomponent.Builder) arg0 ->
        (GuiaAparelhosActivitySubcomponent) instance -> injectBaseActivity(instance));
    byClass.put(PayNowWebViewFragment.class, () -> (PayNowWebViewFragmentInjector.PayNowWebViewFragmentInjectorBuilder) arg0 ->
        (PayNowWebViewFragmentInjector) instance -> PayNowWebViewFragment_MembersInjector.injectPayNowPresenter(instance,
            PayNowPresenterFactory.providePayNowPresenter(presenterModule, useCaseModule.createPayNowUseCase(application,
                serviceModule.createPayNowService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
                serviceModule.createExtraService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())))));
    byClass.put(PayNowSelectBankFragment.class, () -> (PayNowSelectBankFragmentInjector.PayNowSelectBankFragmentInjectorBuilder) arg0 ->
        (PayNowSelectBankFragmentInjector) instance -> PayNowSelectBankFragment_MembersInjector.injectPresenter(instance,
            PayNowSelectBankPresenterFactory.providePayNowSelectBankPresenter(presenterModule,
                useCaseModule.createPayNowSelectBankUseCase(application, analyticsTrackerProvider.get()),
                useCaseModule.createPelbeZaConfig())));
    byClass.put(AutoDebitWebFragment.class, () -> (ConfirmationFragmentInjector.ConfirmationFragmentInjectorBuilder) arg0 ->
        (ConfirmationFragmentInjector) instance -> SelneNixInjector.injectPresenter(instance,
            JalleRioUseCaseFactory.provideJalleRioConfirmUseCase(presenterModule, useCaseModule.createSelneNixUseCase(
                serviceModule.createSelneNixService(application, accessTokenRepositoryProvider.get())))));
    byClass.put(ConfirmBankDetailsFragment.class, () -> (FlowFragmentInjector.FlowFragmentInjectorBuilder) arg0 ->
        (FlowFragmentInjector) instance -> SelneNixConfirmBankDetailsInjector.injectPresenter(instance,
            BankDetailsFactory.provideConfirmBankDetails(presenterModule, application,
                useCaseModule.createJalleRioConfirmBankDetailsUseCase(application, billingProfileServiceProvider.get(),
                    analyticsTrackerProvider.get()))));
    byClass.put(SelneNixStimulusFragment.class, () -> (ProfileSettingsInjector.ProfileSettingsInjectorBuilder) arg0 ->
        (ProfileSettingsInjector) instance -> SelneNixStimulusInjector.injectPresenter(instance,
            SelneNixStimulusProviderFactory.provideSelneNixStimulus(presenterModule, application,
                useCaseModule.createJalleRioStimulusUseCase(application, billingProfileServiceProvider.get(),
                    analyticsTrackerProvider.get()),
                useCaseModule.createJalleRioVerifyEmailUseCase(application, communicationMessageServiceProvider.get()))));
    byClass.put(SelneNixSuccessFragment.class, () -> (ProfileFragmentSubcomponent.Factory) arg0 ->
        (ProfileFragmentSubcomponent) instance -> SelneNixSuccessInjector.injectPresenter(instance,
            SelneNixSuccessFactory.provideSelneNixSuccess(presenterModule, application,
                useCaseModule.createJalleRioSuccessUseCase(application, analyticsTrackerProvider.get()))));
    // Screens with no injected members of their own.
    byClass.put(PaymentTypeFragment.class, () -> (TokenInjector.TokenInjectorBuilder) arg0 ->
        (TokenInjector) instance -> { });
    byClass.put(WebViewFragment2.class, () -> (PlanSelectionFragmentSubcomponent.Factory) arg0 ->
        (PlanSelectionFragmentSubcomponent) instance -> { });
    byClass.put(SelneNixFragment2.class, () -> (ProfileInjector.ProfileInjectorBuilder) arg0 ->
        (ProfileInjector) instance -> { });
    for (Class<?> screen : new Class<?>[] {app.dialog.DevicesGuideFragment.class, app.dialog.DoDifferentlyFragment.class,
        app.dialog.MillionaireRechargeFragment.class, app.dialog.NorteVikFragment2.class,
        app.dialog.PaymentMethodFragment.class, app.dialog.PushNotificationFragment.class,
        app.ui.webview.BenefitsRedeemFragment.class, app.ui.webview.BlackBenefitsRedeemFragment.class}) {
      byClass.put(screen, () -> (AndroidInjector.Factory<Object>) arg0 -> (AndroidInjector<Object>) instance -> { });
    }
  }

  private changepassword.data.ChangePasswordRepository changePasswordUseCase() {
    return useCaseModule.createChangePasswordUseCase(application, serviceModule.createCustomerAccessManagementService(
        timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()));
  }

  private NotificationPresenter notificationPresenter() {
    return NotificationControllerFactory.provideNotificationController(presenterModule,
        repositoryModule.provideNotificationRepository(application), accessTokenRepositoryProvider.get(), application);
  }

  /** A BaseActivity's members: DaggerAppCompatActivity's injector of the fragments it hosts and its view model factory. */
  private void injectBaseActivity(BaseActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        dispatchingAndroidInjectorOfObject());
    app.injection.ActivityInjector.injectViewModelFactory(instance, viewModelFactory());
  }

  /** The view models the screens ask the factory for, over ServiceModule's services. */
  private ViewModelFactory viewModelFactory() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    viewModels.put(PlanViewModel.class, this::planViewModel);
    viewModels.put(ServiceDeleteViewModel.class, () -> new ServiceDeleteViewModel(serviceModule.createServicesVasService(
        timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
    viewModels.put(ProductListViewModel.class, () -> new ProductListViewModel(
        serviceModule.createProductService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get()),
        serviceModule.createServicesVasService(timApiFactoryProvider.get(), application, accessTokenRepositoryProvider.get())));
    viewModels.put(CustomerLimitViewModel.class, () -> CustomerGroupManagementFactory.newInstance(
        customerGroupManagementServiceProvider.get()));
    return new ViewModelFactory(viewModels);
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
