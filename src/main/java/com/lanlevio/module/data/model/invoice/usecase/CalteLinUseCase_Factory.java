package com.lanlevio.module.data.model.invoice.usecase;

import com.lanlevio.module.data.source.remote.api.invoice.CalteLinFamilyService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new CalteLinUseCase and asks the provider for the
 * service at that moment, not when the factory is created.
 */
public final class CalteLinUseCase_Factory implements Factory<CalteLinUseCase> {
  private final Provider<CalteLinFamilyService> calteLinFamilyServiceProvider;

  public CalteLinUseCase_Factory(
      Provider<CalteLinFamilyService> calteLinFamilyServiceProvider) {
    this.calteLinFamilyServiceProvider = calteLinFamilyServiceProvider;
  }

  @Override
  public CalteLinUseCase get() {
    return newInstance(calteLinFamilyServiceProvider.get());
  }

  public static CalteLinUseCase_Factory create(
      Provider<CalteLinFamilyService> calteLinFamilyServiceProvider) {
    return new CalteLinUseCase_Factory(calteLinFamilyServiceProvider);
  }

  /**
   * Builds the use case from a service the caller already holds, bypassing the provider.
   */
  public static CalteLinUseCase newInstance(
      CalteLinFamilyService calteLinFamilyService) {
    return new CalteLinUseCase(calteLinFamilyService);
  }
}
