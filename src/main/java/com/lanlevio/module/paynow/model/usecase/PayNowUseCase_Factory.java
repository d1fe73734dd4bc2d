/*
 * Dagger factory for PayNowUseCase. get() takes the current value from each of its three providers
 * and passes them in order to newInstance. The provider fields are public and start null, so they
 * must be set before get() runs.
 */
package com.lanlevio.module.paynow.model.usecase;

import android.content.Context;

import com.lanlevio.module.paynow.model.service.PayNowService;

import dagger.internal.Factory;

import javax.inject.Provider;

import protocol.remote.ProtocolProvider;

public final class PayNowUseCase_Factory implements Factory<PayNowUseCase> {
  public Provider<Context> contextProvider;

  public Provider<PayNowService> payNowServiceProvider;

  public Provider<ProtocolProvider> serviceProtocolProvider;

  @Override
  public PayNowUseCase get() {
    return newInstance(contextProvider.get(), payNowServiceProvider.get(), serviceProtocolProvider.get());
  }

  /**
   * Also usable directly, without providers, when the dependencies are already at hand.
   */
  public static PayNowUseCase newInstance(Context context,
                                          PayNowService service,
                                          ProtocolProvider serviceProtocol) {
    return new PayNowUseCase(context, service, serviceProtocol);
  }
}
