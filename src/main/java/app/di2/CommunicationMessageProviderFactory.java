/*
 * Supplies a CommunicationPresenter from a CommunicationMessageService via
 * PresenterModule.createCommunicationMessagePresenter.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.account.presenter.CommunicationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationMessageProviderFactory implements Factory<CommunicationPresenter> {
  @Override
  public CommunicationPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * get() throws UnsupportedOperationException, so the presenter is obtained only here. A null
   * from the module raises NullPointerException.
   */
  public static CommunicationPresenter provideCommunicationMessageTarget(
      PresenterModule instance, CommunicationMessageService services) {
    return Preconditions.checkNotNullFromProvides(instance.createCommunicationMessagePresenter(services));
  }
}
