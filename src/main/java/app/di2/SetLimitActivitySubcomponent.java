package app.di2;

import com.lanlevio.module.limit.SetLimitActivity;

/**
 * Bound to SetLimitActivity. Keep Builder's type argument in step with it.
 */
public interface SetLimitActivitySubcomponent extends i.a.b<SetLimitActivity> {

  interface Builder extends i.a.b.a<SetLimitActivity> {}
}
