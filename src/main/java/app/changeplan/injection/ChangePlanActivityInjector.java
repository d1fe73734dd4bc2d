/*
 * Static helper that assigns the given OfferQualificationPresenter to the changePlanPresenter
 * field of a ChangePlanActivity instance.
 */
package app.changeplan.injection;

import com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity;

import app.changeplan.presenter2.OfferQualificationPresenter;

public final class ChangePlanActivityInjector {

   public static void injectPresenter(ChangePlanActivity instance, OfferQualificationPresenter changePlanPresenter) {
    instance.changePlanPresenter = changePlanPresenter;
  }
}
