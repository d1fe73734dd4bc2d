/*
 * Builds a ChangePasswordPresenter from a ChangePasswordRepository through the module's
 * createPasswordChangePresenter, and throws if that returns null. The class is abstract, so only
 * the static method is usable.
 */
package app.di2;

import changepassword.data.ChangePasswordRepository;
import changepassword.presenter.ChangePasswordPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChangePasswordFactory implements Factory<ChangePasswordPresenter> {
    public static ChangePasswordPresenter provideChangePassword(PresenterModule instance, ChangePasswordRepository changePasswordUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.createPasswordChangePresenter(changePasswordUseCase));
    }
}
