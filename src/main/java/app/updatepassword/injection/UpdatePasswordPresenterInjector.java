/*
 * Injects the presenter by writing the given ChangePasswordPresenter straight into the activity's
 * public updatePasswordPresenter field, with no checks, so a null is stored as it is.
 */
package app.updatepassword.injection;

import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily;

import changepassword.presenter.ChangePasswordPresenter;

public final class UpdatePasswordPresenterInjector {

  public static void injectPresenter(UpdatePasswordActivityFamily instance, ChangePasswordPresenter updatePasswordPresenter) {
    instance.updatePasswordPresenter = updatePasswordPresenter;
  }
}
