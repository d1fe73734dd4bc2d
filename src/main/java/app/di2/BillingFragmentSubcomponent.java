/*
 * Declares the Dagger Android injector for ConfirmEmailDialog, with a Factory that builds one per
 * dialog.
 */
package app.di2;

import app.confirmemail.dialog.ConfirmEmailDialog;
import dagger.android.AndroidInjector;

public interface BillingFragmentSubcomponent extends AndroidInjector<ConfirmEmailDialog> {
  interface Factory extends AndroidInjector.Factory<ConfirmEmailDialog> {
  }
}
