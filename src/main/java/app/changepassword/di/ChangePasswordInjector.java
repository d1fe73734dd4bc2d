/*
 * Sets the presenter field on a change-password fragment, so a dependency graph can supply it from
 * outside.
 */
package app.changepassword.di;

import changepassword.presenter.ChangePasswordPresenter;

public final class ChangePasswordInjector {

    public static void injectChangePasswordPresenter(ChangePasswordFragment fragment, ChangePasswordPresenter changePasswordPresenter) {
        fragment.changePasswordPresenter = changePasswordPresenter;
    }

}
