/*
 * Assigns the presenter field that OnlineBillDialog.setPresenter later uses to attach the dialog.
 */
package app.account.onlinebill;

import app.account.presenter.CommunicationPresenter;

public final class OnlineBillDialogInjector {
  public static void injectPresenter(final OnlineBillDialog instance,
      final CommunicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
