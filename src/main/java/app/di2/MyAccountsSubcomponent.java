package app.di2;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment;

/**
 * Typed to StoriesDetailedFragment; the nested builder must keep the same type argument.
 */
public interface MyAccountsSubcomponent extends i.a.b<StoriesDetailedFragment> {
    interface MyAccountsSubcomponentBuilder extends i.a.b.a<StoriesDetailedFragment> {
    }
}
