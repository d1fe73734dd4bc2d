package app.balancehistory.di

import app.balance.history.BalanceHistoryView

/**
 * What BalanceHistoryBasketActivity asks of its presenter besides start and stop (written from
 * BalanceHistoryPresenter's overrides).
 */
interface BalanceHistoryBasketContract {

    fun attachView(view: BalanceHistoryView)

    fun loadHistory()
}
