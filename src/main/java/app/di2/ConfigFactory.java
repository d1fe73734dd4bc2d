package app.di2;

import bank.stimulus.PelbeZa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PelbeZa from PelbeZaModule. It needs no provider values, so get() only uses
 * the stored module.
 */
public final class ConfigFactory implements Factory<PelbeZa> {
  public final PelbeZaModule module;

  public ConfigFactory(PelbeZaModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(), because no result is kept here.
   */
  @Override
  public PelbeZa get() {
    return proxyProvideConfig(module);
  }

  public static ConfigFactory create(PelbeZaModule module) {
    return new ConfigFactory(module);
  }

  public static PelbeZa proxyProvideConfig(PelbeZaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePelbeZa());
  }
}
