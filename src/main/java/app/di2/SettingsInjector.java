/*
 * Injects PlanListFragment instances; the nested factory creates each fragment's injector.
 */
package app.di2;

import app.priveria.ui.PlanListFragment;

import dagger.android.AndroidInjector;

public interface SettingsInjector extends AndroidInjector<PlanListFragment> {
  interface SettingsInjectorBuilder extends AndroidInjector.Factory<PlanListFragment> {}
}
