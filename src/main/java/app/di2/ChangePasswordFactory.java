package app.di2;

import changepassword.data.ChangePasswordRepository;
import changepassword.presenter.ChangePasswordPresenter;

/**
 * Only a static provide method; it delegates to createPasswordChangePresenter with the repository.
 */
public abstract class ChangePasswordFactory implements i.b.d_2<ChangePasswordPresenter> {
    public static ChangePasswordPresenter provideChangePassword(PresenterModule instance, ChangePasswordRepository changePasswordUseCase) {
        return i.b.g_2.e(instance.createPasswordChangePresenter(changePasswordUseCase));
    }
}
