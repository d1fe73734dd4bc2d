/*
 * Implements PaymentHistoryService by building PaymentHistoryApi from the inherited username with
 * a false flag. It then sends the inherited token as AuthorizationOAM, and startDate and endDate
 * become the initialDate and finalDate queries.
 */
package app.paymenthistory

import android.content.Context
import app.balancehistory2.PaymentHistoryService
import app.ui.base3.TokenManager
import com.valrobex.data.entity.paymenthistory.PaymentHistoryResponse
import io.reactivex.Observable

class PaymentHistoryRepository(context: Context) : TokenManager(context),
    PaymentHistoryService {

    override fun getPaymentHistory(
        msisdn: String,
        startDate: String,
        endDate: String
    ): Observable<PaymentHistoryResponse> {
        val api: PaymentHistoryApi = service
            .createApi(username, PaymentHistoryApi::class.java, false)
        return api.getPaymentHistory(token, msisdn, startDate, endDate)
    }
}
