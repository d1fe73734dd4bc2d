/*
 * Kotlin Function0 callback that calls onDialogClosed on the LoginFragment given at construction
 * and always returns null.
 */
package app.dialog;

import com.accenture.meutim.fragments.LoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginRetryDialogAction implements Function0 {
    public LoginRetryDialogAction(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        this.loginFragment.onDialogClosed();
        return null;
    }
    public final LoginFragment loginFragment;
}
