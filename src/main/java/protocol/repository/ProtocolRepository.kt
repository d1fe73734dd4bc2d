/*
 * Declares the protocol list lookup; every filter defaults to null, so a caller may pass only the
 * ones it has.
 */
package protocol.repository

import com.lanlevio.module.protocol.model.domain.ProtocolDomain
import io.reactivex.Observable

interface ProtocolRepository {
    fun fetchProtocolList(msisdn: String? = null,
                          number: String? = null,
                          startDate: String ?  = null,
                          endDate: String? = null): Observable<List<ProtocolDomain>>
}
