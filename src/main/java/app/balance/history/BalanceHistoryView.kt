/*
 * Presenter view for balance history; it adds no methods to PresenterView.
 */
package app.balance.history

import app.injection.PresenterView

interface BalanceHistoryView : PresenterView {

}
