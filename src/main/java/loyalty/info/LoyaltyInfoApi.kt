/*
 * Supplies loyalty info for an msisdn as an RxJava Observable.
 */
package loyalty.info

import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse
import io.reactivex.Observable

interface LoyaltyInfoApi {
    fun fetchLoyaltyInfo(msisdn: String): Observable<LoyaltyInfoResponse>
}
