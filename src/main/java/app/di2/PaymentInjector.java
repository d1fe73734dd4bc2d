/*
 * Injects PushOptinFragment2 instances; the nested factory builds an injector for each fragment
 * passed in.
 */
package app.di2;

import app.notification.optin.adapter.PushOptinFragment2;

import dagger.android.AndroidInjector;

public interface PaymentInjector extends AndroidInjector<PushOptinFragment2> {
  interface PaymentInjectorBuilder extends AndroidInjector.Factory<PushOptinFragment2> {}
}
