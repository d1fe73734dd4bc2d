/*
 * Turns a BenefitsRepository into a BenefitsUseCase through ServiceModule.createBenefitsUseCase.
 * Its repository provider can be a BenefitsRepositoryFactory, whose output type matches.
 */
package app.di2;

import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository;
import com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase.BenefitsUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsUseCaseFactory implements Factory<BenefitsUseCase> {
  public final ServiceModule module;

  public final Provider<BenefitsRepository> benefitsProvider;

  public BenefitsUseCaseFactory(ServiceModule module,
      Provider<BenefitsRepository> benefitsProvider) {
    this.module = module;
    this.benefitsProvider = benefitsProvider;
  }

  @Override
  public BenefitsUseCase get() {
    // Resolves the repository provider on every call and caches nothing, so each get() asks the
    // module again.
    return provideBenefitsUseCase(module, benefitsProvider.get());
  }

  public static BenefitsUseCaseFactory create(ServiceModule module,
      Provider<BenefitsRepository> benefitsProvider) {
    return new BenefitsUseCaseFactory(module, benefitsProvider);
  }

  public static BenefitsUseCase provideBenefitsUseCase(ServiceModule instance,
      BenefitsRepository benefits) {
    // A null from the module becomes a NullPointerException here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.createBenefitsUseCase(benefits));
  }
}
