/*
 * Static helper that assigns the given ChangePlanPresenter to the presenter field of a
 * ChangePlanDetailActivity instance.
 */
package app.changeplan.injection;

import com.lanlevio.module.changeplan.presentation.view.ChangePlanDetailActivity;

import app.changeplan.presenter2.ChangePlanPresenter;

public final class ChangePlanDetailActivityInjector {

   public static void injectPresenter(ChangePlanDetailActivity instance, ChangePlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
