/*
 * Dagger-style member injector that stores the given BalanceHistoryPresenter in the activity's
 * balanceHistoryBasketPresenter field, replacing any earlier value.
 */
package app.balancehistory.di;

import com.lanlevio.module.balancehistorybasket.presentation.BalanceHistoryBasketActivity;

public final class BalanceHistoryBasketActivityInjector {
    public static void injectPresenter(final BalanceHistoryBasketActivity instance, final BalanceHistoryPresenter balanceHistoryBasketPresenter) {
        instance.balanceHistoryBasketPresenter = balanceHistoryBasketPresenter;
    }
}
