/*
 * Declares the Dagger Android injector for BenefitsForMeAct, with a Factory that builds one per
 * activity.
 */
package app.di2;

import com.lanlevio.module.benefitsForMe.BenefitsForMeAct;

import dagger.android.AndroidInjector;

public interface BenefitsForMeActSubcomponent extends AndroidInjector<BenefitsForMeAct> {
  interface Factory extends AndroidInjector.Factory<BenefitsForMeAct> {
  }
}
