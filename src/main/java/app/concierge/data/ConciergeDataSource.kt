/*
 * Abstraction the repository exposes for fetching concierge content by plan type.
 */
package app.concierge.data

import com.lanlevio.module.concierge.model.ConciergeResponse
import io.reactivex.Observable

interface ConciergeDataSource {

    fun getConcierge(planType: String): Observable<ConciergeResponse>
}
