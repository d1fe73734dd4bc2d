/*
 * Builds a ProtocolDetailsPresenter by passing a ProtocolRepositoryImpl to
 * PresenterModule.createChangeStatusPresenter; its static method needs no instance of the abstract
 * class.
 */
package app.di2;

import app.protocol.presenter.ProtocolDetailsPresenter;
import protocol.repository.impl.ProtocolRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseProviderFactory implements Factory<ProtocolDetailsPresenter> {
  public static ProtocolDetailsPresenter provideUseCase(PresenterModule instance,
      ProtocolRepositoryImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.createChangeStatusPresenter(useCase));
  }
}
