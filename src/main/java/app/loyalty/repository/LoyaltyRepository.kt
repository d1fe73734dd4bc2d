/*
 * Supplies the recharge list by fetching offers through LoyaltyApiClient and passing each response
 * through LoyaltyMapper, which refills LoyaltyMapper.items on every emission.
 */
package app.loyalty.repository

import android.content.Context
import app.recharge.api.RechargeDetailApi
import app.recharge.api.RechargeListApi
import app.loyalty.mapper.LoyaltyMapper
import app.loyalty.remote.LoyaltyApiClient
import g.t.h.x.c.LoyaltyResponse2
import app.ui.base3.CustomerDataProvider
import io.reactivex.Observable

class LoyaltyRepository(context: Context) : CustomerDataProvider(),
    RechargeListApi {

    init {
        this.context = context
    }

    /**
     * Lazy, so the client is built on first fetch, after init has set context.
     */
    val service: RechargeDetailApi by lazy { LoyaltyApiClient(this.context) }

    override fun fetchRechargeList(msisdn: String): Observable<List<LoyaltyResponse2>> {
        return service.fetchOffers(msisdn)
                .map { LoyaltyMapper.mapLoyaltyResponse(it) }
    }
}
