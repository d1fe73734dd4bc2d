package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.account.presenter.CommunicationPresenter;

/**
 * Yields CommunicationPresenter only through the static method. get() always throws
 * UnsupportedOperationException.
 */
public final class CommunicationMessageProviderFactory implements i.b.d_2<CommunicationPresenter> {
  @Override
  public CommunicationPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static CommunicationPresenter provideCommunicationMessageTarget(
      PresenterModule instance, CommunicationMessageService services) {
    return i.b.g_2.e(instance.createCommunicationMessagePresenter(services));
  }
}
