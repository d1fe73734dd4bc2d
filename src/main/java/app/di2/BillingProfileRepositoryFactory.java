/*
 * Provides a BillingPresenter built from a billing-profile service and a communication-message
 * service.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.billing.presenter.BillingPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BillingPresenter from PresenterModule.createBillingMessagePresenter. get() always throws
 * AssertionError, so only the static method yields one.
 */
public final class BillingProfileRepositoryFactory implements Factory<BillingPresenter> {
  @Override
  public BillingPresenter get() {
    throw new AssertionError();
  }

  /**
   * The two services are forwarded unchanged, in this order, to the module method. The caller
   * supplies the PresenterModule instance that performs the construction.
   */
  public static BillingPresenter provideBillingProfileRepository(PresenterModule instance,
      BillingProfileService billingProfileService,
      CommunicationMessageService communicationMessageService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // returned presenter is never null.
    return Preconditions.checkNotNullFromProvides(instance.createBillingMessagePresenter(billingProfileService, communicationMessageService));
  }
}
