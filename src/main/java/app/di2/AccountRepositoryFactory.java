/*
 * Provides an EditPresenter by passing six services and repositories to
 * PresenterModule.createCustomerAccountPresenter and rejecting a null result.
 */
package app.di2;

import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAccountDocumentRepository;
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository;
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerInfoRepository;
import com.lanlevio.module.data.source.remote.api.customer.accountdata.AccountDataService;
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.profile.edit.presenter.EditPresenter;
import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an EditPresenter from PresenterModule.createCustomerAccountPresenter. get() always throws
 * AssertionError, so only the static method yields one.
 */
public final class AccountRepositoryFactory implements Factory<EditPresenter> {
  @Override
  public EditPresenter get() {
    throw new AssertionError();
  }

  /**
   * Each argument goes to the module method in the order it arrives here. The caller must already
   * hold every dependency and the PresenterModule instance.
   */
  public static EditPresenter provideAccountRepository(PresenterModule instance,
      AccountDataService accountDataService, CustomerInfoRepository customerInfoRepository,
      CustomerAccountDocumentRepository customerAccountDocumentRepository,
      CustomerAddressRepository customerAddressRepository, AnalyticsTracker dashboardManager,
      CommunicationMessageService communicationMessageService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.createCustomerAccountPresenter(accountDataService, customerInfoRepository, customerAccountDocumentRepository, customerAddressRepository, dashboardManager, communicationMessageService));
  }
}
