/*
 * Dagger Android injector for PackageOptionsFragment; both the injector and its Builder refer to
 * the fragment by its fully qualified name.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface PageSubcomponent extends AndroidInjector<app.packages.inject.PackageOptionsFragment> {

  interface Builder extends AndroidInjector.Factory<app.packages.inject.PackageOptionsFragment> {}
}
