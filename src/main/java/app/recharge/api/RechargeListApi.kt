/*
 * Declares an RxJava call that returns a LoyaltyResponse2 list for an id.
 */
package app.recharge.api

import g.t.h.x.c.LoyaltyResponse2
import io.reactivex.Observable

interface RechargeListApi {
    fun fetchRechargeList(id: String): Observable<List<LoyaltyResponse2>>
}
