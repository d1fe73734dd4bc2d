/*
 * Declares the Dagger Android injector for ConciergeFragment, with a Factory that builds one per
 * fragment.
 */
package app.di2;

import app.concierge.injection.ConciergeFragment;
import dagger.android.AndroidInjector;

public interface ProfileActivitySubcomponent extends AndroidInjector<ConciergeFragment> {
  interface Factory extends AndroidInjector.Factory<ConciergeFragment> {
  }
}
