/*
 * Builds a ViewModelFactory from a map that links each ViewModel class to the Provider that
 * creates it. Unlike the module-based factories, there is no module here: the map comes from a
 * Provider and goes straight to the ViewModelFactory constructor.
 */
package app.di2;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
    /**
     * Provider of the class-to-creator map; it is resolved on each get.
     */
    public final Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creatorsProvider;

    public ViewModelFactoryFactory(Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactoryFactory create(Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryFactory(creatorsProvider);
    }

    public static ViewModelFactory provideViewModelFactory(Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators) {
        // Constructs the ViewModelFactory directly with new, with no null check, since a
        // constructor cannot return null.
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        // The map is fetched on every call, so each get returns a new ViewModelFactory built over
        // whatever map the Provider supplies.
        return provideViewModelFactory(creatorsProvider.get());
    }
}
