/*
 * Dagger-android injector for RoamingFragment; the nested builder creates it for each fragment
 * instance.
 */
package app.di2;

import app.roaming.ldi.holder.RoamingFragment;
import dagger.android.AndroidInjector;

public interface RoamingSubcomponent extends AndroidInjector<RoamingFragment> {
    interface RoamingSubcomponentBuilder extends AndroidInjector.Factory<RoamingFragment> {
    }
}
