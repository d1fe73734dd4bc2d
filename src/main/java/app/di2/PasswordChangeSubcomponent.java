/*
 * Dagger-android injector for ChangePasswordFragment, with a nested factory of the same type
 * argument.
 */
package app.di2;

import app.changepassword.di.ChangePasswordFragment;
import dagger.android.AndroidInjector;

public interface PasswordChangeSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    interface PasswordChangeSubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
}
