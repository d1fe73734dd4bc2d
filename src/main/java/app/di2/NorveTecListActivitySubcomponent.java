package app.di2;

import com.lanlevio.module.norvetec.looseservicelist.presentation.view.NorveTecListActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-android member injector for NorveTecListActivity; its Builder creates it from the
 * instance.
 */
public interface NorveTecListActivitySubcomponent extends AndroidInjector<NorveTecListActivity> {

    interface Builder extends AndroidInjector.Factory<NorveTecListActivity> {

    }
}
