package app.di2;

import app.negotiate.ui.NegotiateWithUsFragment2;

/**
 * Despite its name, bound to NegotiateWithUsFragment2. Builder shares that type argument.
 */
public interface FeatureSubcomponent extends i.a.b<NegotiateWithUsFragment2> {

  interface Builder extends i.a.b.a<NegotiateWithUsFragment2> {}
}
