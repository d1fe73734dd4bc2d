package app.di;

import app.di2.NetworkModule;
import app.di2.PaymentSubcomponent;
import app.di2.ReportScreenSubcomponent;
import app.di2.RepositoryModule;
import app.di2.ServiceModule;
import app.di2.SettingsInjector;
import app.di2.ViewModelFactory;
import app.injection.FragmentInjector;
import app.priveria.ui.PlanDataFactory;
import app.priveria.ui.PlanListFragment;
import app.priveria.ui.PlanViewModel;
import app.profile.FragmentUrlSetter;
import app.profile.MyProfileFragment;
import app.profile.ProfilePresenter;
import app.renlatra.RenlaTraProvider;
import app.search.protocol.view.SearchProtocolFragment;
import app.terms.view.TermsFragment;

import com.accenture.valrobex.application.ValroBexApplication;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * The AppComponent implementation, written by hand in the form Dagger generates it (no annotation
 * processor runs in this build). It injects the application's DispatchingAndroidInjector; the
 * screens on the start path ask for no injection. Its injector map holds the subcomponents of the
 * screens that ask for injection and whose members it can provide.
 */
public final class DaggerAppComponent implements AppComponent {

  private final ValroBexApplication application;
  private final ServiceModule services = new ServiceModule();
  private TimApiFactory timApiFactory;
  private AccessTokenRepository accessTokens;

  private DaggerAppComponent(ValroBexApplication application) {
    this.application = application;
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = new HashMap<>();
    byClass.put(TermsFragment.class, () -> new PaymentSubcomponentBuilder());
    byClass.put(MyProfileFragment.class, () -> (ReportScreenSubcomponent.Builder) fragment -> (ReportScreenSubcomponent) instance ->
        FragmentUrlSetter.setWebViewUrl(instance, new ProfilePresenter(renlaTraProvider())));
    // The protocol search (side menu) has no injected members.
    byClass.put(SearchProtocolFragment.class, () -> (AndroidInjector.Factory<SearchProtocolFragment>) fragment -> instance -> { });
    byClass.put(PlanListFragment.class, () -> (SettingsInjector.SettingsInjectorBuilder) fragment -> (SettingsInjector) instance ->
        FragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(
            new HashMap<>(Collections.singletonMap(PlanViewModel.class, this::planViewModel)))));
    Map<String, Provider<AndroidInjector.Factory<?>>> byName = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(byClass, byName);
  }

  /** NetworkModule's TimApiFactory and RepositoryModule's AccessTokenRepository, one per component (@Singleton). */
  private TimApiFactory timApiFactory() {
    if (timApiFactory == null) {
      NetworkModule network = new NetworkModule();
      OkHttpClient client = network.createOkHttpClient(network.createOkHttpClientBuilder(application),
          network.createConnectionSpec(), network.createTrustManagers());
      timApiFactory = network.provideTimApiFactory(network.createRetrofitBuilder(client, network.provideGson()));
      accessTokens = new RepositoryModule().provideAccessTokenRepository(application);
    }
    return timApiFactory;
  }

  private RenlaTraProvider renlaTraProvider() {
    return services.createRenlaTraProvider(timApiFactory(), application, accessTokens);
  }

  /** The plan tab's view model (PlanDataFactory) with ServiceModule's services. */
  private PlanViewModel planViewModel() {
    TimApiFactory api = timApiFactory();
    return PlanDataFactory.newInstance(services.createMyProfileService(api, application, accessTokens),
        services.createProductService(api, application, accessTokens),
        services.createServicesVasService(api, application, accessTokens),
        services.createLoyaltyService(api, application, accessTokens),
        services.createBenefitsUseCase(services.createBenefitsRepository(services.createServiceConnector())));
  }

  @Override
  public void inject(ValroBexApplication arg0) {
    DaggerApplication_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
  }

  /** TermsFragment has no injected members: its subcomponent injects nothing. */
  private static final class PaymentSubcomponentBuilder implements PaymentSubcomponent.PaymentSubcomponentBuilder {
    @Override
    public PaymentSubcomponent create(TermsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentSubcomponentImpl();
    }
  }

  private static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
    @Override
    public void inject(TermsFragment arg0) {
    }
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
