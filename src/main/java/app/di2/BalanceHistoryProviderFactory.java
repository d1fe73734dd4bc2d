package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService;

import app.balancehistory.di.BalanceHistoryPresenter;

/**
 * Yields BalanceHistoryPresenter only through the static method. get() always throws
 * UnsupportedOperationException.
 */
public final class BalanceHistoryProviderFactory implements i.b.d_2<BalanceHistoryPresenter> {
  @Override
  public BalanceHistoryPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static BalanceHistoryPresenter provideBalanceHistory(PresenterModule instance,
      BalanceHistoryBasketService services) {
    return i.b.g_2.e(instance.createBalanceHistoryPresenter(services));
  }
}
