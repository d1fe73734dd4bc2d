package app.di2;

import app.protocol.detail.presenter.WelbeLiaPresenter;

/**
 * Yields WelbeLiaPresenter via createSimpleHelper with no dependencies. get() always throws.
 */
public final class SessionStateFactory implements i.b.d_2<WelbeLiaPresenter> {
  @Override
  public WelbeLiaPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static WelbeLiaPresenter provideSessionState(PresenterModule instance) {
    return i.b.g_2.e(instance.createSimpleHelper());
  }
}
