package app.loyalty

import android.content.Context
import app.network.ServiceFactory
import app.ui.base3.TokenManager
import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse
import io.reactivex.Observable
import loyalty.info.LoyaltyInfoApi

/**
 * The LoyaltyInfoApi client that LoyaltyRepositoryImpl builds (written from its callers): asks the
 * business (WSO2) services for the line's loyalty contracts with the logged-in token.
 */
class LoyaltyRepository(context: Context) : TokenManager(context), LoyaltyInfoApi {

    override fun fetchLoyaltyInfo(msisdn: String): Observable<LoyaltyInfoResponse> {
        return ServiceFactory.createService(clientSecret, LoyaltyInfoService::class.java)
                .fetchLoyaltyInfo(token, msisdn)
    }
}
