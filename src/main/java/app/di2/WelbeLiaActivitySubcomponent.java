package app.di2;

import com.lanlevio.module.welbelia.presentation.view.activity.WelbeLiaActivity;

/**
 * Bound to WelbeLiaActivity. Builder's type argument must change together with it.
 */
public interface WelbeLiaActivitySubcomponent extends i.a.b<WelbeLiaActivity> {

  interface Builder extends i.a.b.a<WelbeLiaActivity> {}
}
