/*
 * Dagger-android injector for BalanceHistoryBasketActivity; the nested builder is the
 * AndroidInjector.Factory that creates it for a given activity.
 */
package app.di2;

import com.lanlevio.module.balancehistorybasket.presentation.BalanceHistoryBasketActivity;
import dagger.android.AndroidInjector;

public interface BalanceHistoryBasketActivitySubcomponent extends AndroidInjector<BalanceHistoryBasketActivity> {
    interface BalanceHistoryBasketActivitySubcomponentBuilder extends AndroidInjector.Factory<BalanceHistoryBasketActivity> {
    }
}
