/*
 * Builds a ReactivationPresenter from a ReactivationService through
 * PresenterModule.createReactivationPresenter. The class is abstract and its static method is
 * called without an instance; a null result throws NullPointerException.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService;

import app.reactivation.presenter.ReactivationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReactivationFactory implements Factory<ReactivationPresenter> {
  public static ReactivationPresenter provideReactivation(PresenterModule instance,
      ReactivationService reactivationService) {
    return Preconditions.checkNotNullFromProvides(instance.createReactivationPresenter(reactivationService));
  }
}
