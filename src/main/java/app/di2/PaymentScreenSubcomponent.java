package app.di2;

import app.norvetec.list.view.NorveTecListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android member injector for NorveTecListFragment; its Builder creates it from the
 * instance.
 */
public interface PaymentScreenSubcomponent extends AndroidInjector<NorveTecListFragment> {

    interface Builder extends AndroidInjector.Factory<NorveTecListFragment> {

    }
}
