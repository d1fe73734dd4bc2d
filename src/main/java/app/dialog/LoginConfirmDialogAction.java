/*
 * Kotlin Function0 callback that, when invoked, calls onRecoverPasswordSelected on the captured
 * LoginFragment, passing the captured AlertInvalidateDataDialogFragment.
 */
package app.dialog;

import com.accenture.meutim.fragments.LoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginConfirmDialogAction implements Function0 {
    public LoginConfirmDialogAction(LoginFragment loginFragment, AlertInvalidateDataDialogFragment alertInvalidateDataDialogFragment) {
        this.loginFragment = loginFragment;
        this.screen = alertInvalidateDataDialogFragment;
    }

    @Override
    public final Object invoke() {
        this.loginFragment.onRecoverPasswordSelected(this.screen);
        return null;
    }
    /**
     * Both references are final and set once, so every invocation reports the same dialog to the
     * same fragment.
     */
    public final LoginFragment loginFragment;
    public final AlertInvalidateDataDialogFragment screen;
}
