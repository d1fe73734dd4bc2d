/*
 * Dagger Android injector for UpdatePasswordActivityFamily; its Builder's type argument must stay
 * the same as the injector's.
 */
package app.di2;

import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily;
import dagger.android.AndroidInjector;

public interface UpdatePasswordActivityFamilySubcomponent extends AndroidInjector<UpdatePasswordActivityFamily> {

  interface Builder extends AndroidInjector.Factory<UpdatePasswordActivityFamily> {}
}
