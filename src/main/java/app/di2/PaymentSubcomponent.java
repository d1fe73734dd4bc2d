/*
 * Dagger-android injector for TermsFragment, with a nested factory of the same type.
 */
package app.di2;

import app.terms.view.TermsFragment;
import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<TermsFragment> {

    interface PaymentSubcomponentBuilder extends AndroidInjector.Factory<TermsFragment> {
    }
}
