package app.updatepassword.injection;

import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily;

import app.updatepassword.presenter.UpdatePasswordPresenter;

public final class UpdatePasswordPresenterInjector {

  /**
   * Assigns the presenter straight into the activity's field, so the field must stay accessible
   * from this package and be set before the activity uses it.
   */
  public static void injectPresenter(UpdatePasswordActivityFamily instance, UpdatePasswordPresenter updatePasswordPresenter) {
    instance.updatePasswordPresenter = updatePasswordPresenter;
  }
}
