package app.di2;

import com.lanlevio.module.main.presentation.view.MainActivity;

/**
 * Bound to MainActivity. Builder's type argument must match it.
 */
public interface MainActivitySubcomponent extends i.a.b<MainActivity> {

  interface Builder extends i.a.b.a<MainActivity> {}
}
