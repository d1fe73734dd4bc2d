/*
 * Kotlin Function0 callback that, when invoked, calls onTryAgainSelected on the captured
 * LoginFragment with the captured AlertInvalidateDataDialogFragment.
 */
package app.dialog;

import com.accenture.meutim.fragments.LoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginCancelDialogAction implements Function0 {
    public LoginCancelDialogAction(LoginFragment loginFragment, AlertInvalidateDataDialogFragment alertInvalidateDataDialogFragment) {
        this.loginFragment = loginFragment;
        this.screen = alertInvalidateDataDialogFragment;
    }

    /**
     * Returns null because Function0 needs a result and this action produces none.
     */
    @Override
    public final Object invoke() {
        this.loginFragment.onTryAgainSelected(this.screen);
        return null;
    }
    public final LoginFragment loginFragment;
    public final AlertInvalidateDataDialogFragment screen;
}
