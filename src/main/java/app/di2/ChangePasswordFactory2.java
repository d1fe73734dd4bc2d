package app.di2;

import g.a0.a.m1.changepassword.presenter.ChangePasswordPresenter;
import changepassword.data.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordFactory2 implements Factory<ChangePasswordPresenter> {
  /**
   * Builds a ChangePasswordPresenter from a ChangePasswordRepository, although that parameter is
   * named changePasswordUseCase.
   */
  public static ChangePasswordPresenter provideChangePassword(PresenterModule instance,
      ChangePasswordRepository changePasswordUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createChangePasswordPresenter(changePasswordUseCase));
  }
}
