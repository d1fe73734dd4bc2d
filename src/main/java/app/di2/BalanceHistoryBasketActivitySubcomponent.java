package app.di2;

import com.lanlevio.module.balancehistorybasket.presentation.BalanceHistoryBasketActivity;

/**
 * Typed to BalanceHistoryBasketActivity; the nested builder must keep the same type argument.
 */
public interface BalanceHistoryBasketActivitySubcomponent extends i.a.b<BalanceHistoryBasketActivity> {
    interface BalanceHistoryBasketActivitySubcomponentBuilder extends i.a.b.a<BalanceHistoryBasketActivity> {
    }
}
