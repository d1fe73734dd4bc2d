/*
 * Wraps SelneNixService to send an automatic-debit confirmation for a code and a debit id, handing
 * its Completable back to the caller.
 */
package app.billing.debit

import android.content.Context

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService
import app.ui.base3.CustomerDataProvider

import io.reactivex.Completable

class DebitCancellation(context: Context?) : CustomerDataProvider() {

    /**
     * requireNotNull makes construction throw IllegalArgumentException when context is null.
     */
    private val debitService = SelneNixService(requireNotNull(context), AccessTokenRepository(context))

    /**
     * Passes code and debitId unchanged to the automatic-debit authorization and returns its
     * Completable.
     */
    fun cancelDebit(code: String, debitId: String): Completable {
        return debitService.callConfirmAutomaticDebit(code, debitId)
    }
}
