/*
 * Dagger-android injector for ChangePaymentTypeFragment2; its nested factory keeps the same type
 * argument.
 */
package app.di2;

import app.payment.type.fragment.ChangePaymentTypeFragment2;
import dagger.android.AndroidInjector;

public interface FamilyMembersSubcomponent extends AndroidInjector<ChangePaymentTypeFragment2> {
    interface FamilyMembersSubcomponentBuilder extends AndroidInjector.Factory<ChangePaymentTypeFragment2> {
    }
}
