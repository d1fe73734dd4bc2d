package app.di2;

import com.accenture.valrobex.activities.MainActivity;

/**
 * Bound to MainActivity. Builder's type argument must match it.
 */
public interface MainActivitySubcomponent extends i.a.b<MainActivity> {

  interface Builder extends i.a.b.a<MainActivity> {}
}
