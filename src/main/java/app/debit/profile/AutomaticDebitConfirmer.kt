/*
 * Forwards a code and debit id to SelneNixService's automatic debit confirmation and returns its
 * Completable unchanged, with no error handling added.
 */
package app.debit.profile

import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService
import io.reactivex.Completable

class AutomaticDebitConfirmer(private val service: SelneNixService) {

    fun confirmAutomaticDebit(code: String, debitId: String): Completable {
        return service.callConfirmAutomaticDebit(code, debitId)
    }
}
