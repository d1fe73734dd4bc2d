/*
 * Dagger-android injector typed to ChangeAccountTypeFragment2, with a matching
 * AndroidInjector.Factory nested inside.
 */
package app.di2;

import app.account.onlinebill.ChangeAccountTypeFragment2;
import dagger.android.AndroidInjector;

public interface ChangeAccountTypeSubcomponent extends AndroidInjector<ChangeAccountTypeFragment2> {
    interface ChangeAccountTypeSubcomponentBuilder extends AndroidInjector.Factory<ChangeAccountTypeFragment2> {
    }
}
