/*
 * Dagger Android injector for OnlineBillDialog, with a Builder bound to the same dialog type.
 */
package app.di2;

import app.account.onlinebill.OnlineBillDialog;
import dagger.android.AndroidInjector;

public interface ViewSubcomponent extends AndroidInjector<OnlineBillDialog> {

  interface Builder extends AndroidInjector.Factory<OnlineBillDialog> {}
}
