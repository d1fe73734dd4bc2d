/*
 * Exposes discount items as an Observable and a way to report errors.
 */
package loyalty.info

import app.modules.feature.loyalty.info.model.DiscountItem
import io.reactivex.Observable

interface LoyaltyInfoRepository {
    fun fetchDiscountItems(): Observable<List<DiscountItem>>
    fun logError(title: String, error: String)
}
