/*
 * Loads the logged-in line's recharge balance. The init block sets the context, the BalanceLoader
 * is built lazily on the first fetch, and loadBalance is called with the msisdn and the "recarga"
 * filter.
 */
package app.ixrevex.purchase

import android.content.Context

import com.valrobex.data.entity.balance.BalanceEntity

import app.ui.base3.CustomerDataProvider
import app.balance2.BalanceLoader

import io.reactivex.Observable

class RechargeBalanceRepository(context: Context) : CustomerDataProvider() {

    init {
        this.context = context
    }

    private val balanceLoader: BalanceLoader by lazy {
        BalanceLoader(context)
    }

    fun fetchRechargeBalance(): Observable<List<BalanceEntity>> =
        getBalanceService().loadBalance(loggedMsisdn.toString(), FILTER_RECHARGE)

    fun getBalanceService(): BalanceLoader = balanceLoader

    companion object {
        private const val FILTER_RECHARGE = "recarga"
    }
}
