/*
 * Dagger Android injector for NegotiateWithUsFragment2; Builder must name the same fragment type.
 */
package app.di2;

import app.negotiate.ui.NegotiateWithUsFragment2;
import dagger.android.AndroidInjector;

public interface FeatureSubcomponent extends AndroidInjector<NegotiateWithUsFragment2> {

  interface Builder extends AndroidInjector.Factory<NegotiateWithUsFragment2> {}
}
