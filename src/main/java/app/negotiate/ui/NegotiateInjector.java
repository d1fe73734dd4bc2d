/*
 * Assigns the presenter field that NegotiateWithUsFragment2 uses to load data and track events.
 */
package app.negotiate.ui;

import app.negotiate.presenter.NegotiatePresenter;

public final class NegotiateInjector {
  public static void injectPresenter(final NegotiateWithUsFragment2 instance,
      final NegotiatePresenter presenter) {
    instance.presenter = presenter;
  }
}
