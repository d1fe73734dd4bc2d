package app.di2;

import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily;

/**
 * Bound to UpdatePasswordActivityFamily. Builder's type argument must match it.
 */
public interface UpdatePasswordActivityFamilySubcomponent extends i.a.b<UpdatePasswordActivityFamily> {

  interface Builder extends i.a.b.a<UpdatePasswordActivityFamily> {}
}
