package app.di2;

import com.lanlevio.module.lanririx.presentation.LanriRixActivity;

/**
 * Bound to LanriRixActivity. Builder's type argument must change together with it.
 */
public interface LanriRixActivitySubcomponent extends i.a.b<LanriRixActivity> {

  interface Builder extends i.a.b.a<LanriRixActivity> {}
}
