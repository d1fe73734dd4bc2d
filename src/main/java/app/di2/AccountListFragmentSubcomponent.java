/*
 * Declares the Dagger Android injector for FamilyDependentsFragment, with a Factory that builds
 * one per fragment instance.
 */
package app.di2;

import app.profile.dashboard.FamilyDependentsFragment;
import dagger.android.AndroidInjector;

public interface AccountListFragmentSubcomponent extends AndroidInjector<FamilyDependentsFragment> {
  interface Factory extends AndroidInjector.Factory<FamilyDependentsFragment> {
  }
}
