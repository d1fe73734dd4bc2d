/*
 * Declares an RxJava call that fetches offers for an id as LoyaltyResponse2.
 */
package app.recharge.api

import g.t.h.x.c.LoyaltyResponse2
import io.reactivex.Observable

interface RechargeDetailApi {
    fun fetchOffers(id: String): Observable<LoyaltyResponse2>
}
