package app.billing.debit

import android.content.Context

import app.autodebit.AutoDebitRepository
import app.ui.base3.CustomerDataProvider

import io.reactivex.Completable

class DebitCancellation(context: Context) : CustomerDataProvider() {

    private val debitService = AutoDebitRepository(context)

    /**
     * Passes code and debitId unchanged to authorizeAutoDebit and returns its Completable.
     */
    fun cancelDebit(code: String, debitId: String): Completable {
        return debitService.authorizeAutoDebit(code, debitId)
    }
}
