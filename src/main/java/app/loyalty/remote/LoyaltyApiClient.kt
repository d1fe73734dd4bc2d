/*
 * Fetches accumulated-recharge offers via a LoyaltyService2 created with the inherited username,
 * passing the inherited token as the auth header.
 */
package app.loyalty.remote

import android.content.Context
import app.recharge.api.RechargeDetailApi
import g.t.h.x.c.LoyaltyResponse2
import app.network.ServiceFactory
import app.ui.base3.TokenManager
import com.valrobex.core.exception.ServiceErrorException
import com.valrobex.core.exception.TimeoutException
import io.reactivex.Observable
import java.net.HttpURLConnection

class LoyaltyApiClient(context: Context) : TokenManager(context), RechargeDetailApi {

    override fun fetchOffers(msisdn: String): Observable<LoyaltyResponse2> {
        return ServiceFactory.createService(username, LoyaltyService2::class.java)
                .fetchAccumulatedRecharge(token, msisdn)
    }

    override fun onError(statusCode: Int) {
        super.onError(statusCode)

        when (statusCode) {
            // Checked before the range, so 504 throws TimeoutException and other codes from 500 to
            // 599 throw ServiceErrorException; below 500 nothing is thrown here once the inherited
            // handling has run.
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> throw TimeoutException()

            in 500..599 -> throw ServiceErrorException()

        }
    }
}
