/*
 * Supplies a BalanceHistoryPresenter built by PresenterModule from a BalanceHistoryBasketService,
 * for use in Dagger injection.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService;

import app.balancehistory.di.BalanceHistoryPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceHistoryProviderFactory implements Factory<BalanceHistoryPresenter> {
  @Override
  public BalanceHistoryPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * get() throws UnsupportedOperationException, so callers obtain the presenter through this
   * method. A null from the module raises NullPointerException.
   */
  public static BalanceHistoryPresenter provideBalanceHistory(PresenterModule instance,
      BalanceHistoryBasketService services) {
    return Preconditions.checkNotNullFromProvides(instance.createBalanceHistoryPresenter(services));
  }
}
