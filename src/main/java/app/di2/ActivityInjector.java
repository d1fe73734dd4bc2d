/*
 * Injects ReactivationFragment2 instances; the nested factory creates an injector for each
 * fragment passed in.
 */
package app.di2;

import app.reactivation.view2.ReactivationFragment2;

import dagger.android.AndroidInjector;

public interface ActivityInjector extends AndroidInjector<ReactivationFragment2> {
  interface ActivityInjectorBuilder extends AndroidInjector.Factory<ReactivationFragment2> {}
}
