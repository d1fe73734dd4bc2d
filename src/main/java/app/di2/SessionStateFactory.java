/*
 * Supplies a WelbeLiaPresenter to Dagger; the module method needs nothing beyond the
 * PresenterModule instance.
 */
package app.di2;

import app.protocol.detail.presenter.WelbeLiaPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields WelbeLiaPresenter via createSimpleHelper with no dependencies. get() always throws.
 */
public final class SessionStateFactory implements Factory<WelbeLiaPresenter> {
  @Override
  public WelbeLiaPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Callers use this directly with a PresenterModule. A null result from the module raises
   * NullPointerException.
   */
  public static WelbeLiaPresenter provideSessionState(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSimpleHelper());
  }
}
