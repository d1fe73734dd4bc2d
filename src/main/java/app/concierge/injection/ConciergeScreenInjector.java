/*
 * Static helper that stores the given ConciergePresenter in a ConciergeFragment's
 * conciergePresenter field.
 */
package app.concierge.injection;

import app.concierge.ConciergePresenter;

public final class ConciergeScreenInjector {

   public static void injectPresenter(ConciergeFragment instance, ConciergePresenter conciergePresenter) {
    instance.conciergePresenter = conciergePresenter;
  }
}
