/*
 * Satisfies the data source contract by forwarding each plan-type request unchanged to the
 * injected service, with no caching or mapping.
 */
package app.concierge.data.repository

import app.concierge.data.ConciergeDataSource
import app.concierge.data.ConciergeService
import com.lanlevio.module.concierge.model.ConciergeResponse
import io.reactivex.Observable

class ConciergeRepository(private val service: ConciergeService) : ConciergeDataSource {

    override fun getConcierge(planType: String): Observable<ConciergeResponse> {
        return service.getConcierge(planType)
    }
}
