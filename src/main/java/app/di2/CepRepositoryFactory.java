/*
 * Provides a PostCodePresenter by passing a CepService to PresenterModule.createCepPresenter.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.cep.CepService;

import app.account.presenter.PostCodePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CepRepositoryFactory implements Factory<PostCodePresenter> {
  @Override
  public PostCodePresenter get() {
    // There are no stored dependencies to build from, so get() throws and callers use the static
    // method.
    throw new AssertionError();
  }

  public static PostCodePresenter provideCepRepository(PresenterModule instance,
      CepService cepService) {
    // A null presenter from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCepPresenter(cepService));
  }
}
