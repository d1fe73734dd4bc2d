package app.di2;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment;
import dagger.android.AndroidInjector;

/**
 * Typed to StoriesDetailedFragment; the nested builder must keep the same type argument.
 */
public interface MyAccountsSubcomponent extends AndroidInjector<StoriesDetailedFragment> {
    interface MyAccountsSubcomponentBuilder extends AndroidInjector.Factory<StoriesDetailedFragment> {
    }
}
