package app.di2;

import app.norvetec.terms.ui.NorveTecTermFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android member injector for NorveTecTermFragment; its Builder creates it from the
 * instance.
 */
public interface SettingsScreenSubcomponent extends AndroidInjector<NorveTecTermFragment> {

    interface Builder extends AndroidInjector.Factory<NorveTecTermFragment> {

    }
}
