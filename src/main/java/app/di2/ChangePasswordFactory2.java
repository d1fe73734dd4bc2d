/*
 * Supplies a ChangePasswordPresenter: each get() takes a ChangePasswordRepository from its
 * provider and passes it through the static provideChangePassword to
 * PresenterModule.createChangePasswordPresenter.
 */
package app.di2;

import g.a0.a.m1.changepassword.presenter.ChangePasswordPresenter;
import changepassword.data.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordFactory2 implements Factory<ChangePasswordPresenter> {
  private final PresenterModule module;

  /**
   * Read anew on every get(), so each presenter receives whatever repository this provider returns
   * at that moment.
   */
  private final Provider<ChangePasswordRepository> changePasswordUseCaseProvider;

  public ChangePasswordFactory2(PresenterModule module,
      Provider<ChangePasswordRepository> changePasswordUseCaseProvider) {
    this.module = module;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideChangePassword(module, changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordPresenter provideChangePassword(PresenterModule instance,
      ChangePasswordRepository changePasswordUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createChangePasswordPresenter(changePasswordUseCase));
  }
}
