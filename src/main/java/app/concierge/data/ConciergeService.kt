/*
 * Lower-level source of concierge responses that the repository delegates to.
 */
package app.concierge.data

import com.lanlevio.module.concierge.model.ConciergeResponse
import io.reactivex.Observable

interface ConciergeService {

    fun getConcierge(planType: String): Observable<ConciergeResponse>
}
