package app.di2;

import app.account.onlinebill.OnlineBillDialog;

/**
 * Despite its name, bound to OnlineBillDialog. Builder shares that type argument.
 */
public interface ViewSubcomponent extends i.a.b<OnlineBillDialog> {

  interface Builder extends i.a.b.a<OnlineBillDialog> {}
}
