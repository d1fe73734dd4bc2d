/*
 * Fetches protocol data through ProtocolProvider and turns each response into domain objects with
 * ProtocolMapper. The list and details calls map the emitted response, the details call also
 * reorders its notifications, and postProtocol passes the provider result straight through.
 */
package protocol.repository.impl

import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.Observable
import protocol.mapper.ProtocolMapper
import protocol.remote.ProtocolProvider
import protocol.repository.ProtocolRepository

class ProtocolRepositoryImpl(private val service: ProtocolProvider) : ProtocolRepository {

    override fun fetchProtocolList(msisdn: String?,
                                   number: String?,
                                   startDate: String ?,
                                   endDate: String?): Observable<List<ProtocolDomain>> {
        return service.fetchProtocolList(msisdn, number, startDate , endDate)
                .map { ProtocolMapper.mapProtocolList(it) }
    }

    fun fetchDetailsCall(protocolNumber: String): Observable<ProtocolDetailsCallDomain> {
        // A response without an interaction makes mapDetailsCall return null; the !! then throws,
        // and RxJava delivers that exception as onError.
        return service.fetchDetailsCall(protocolNumber)
                .map { ProtocolMapper.mapDetailsCall(it)!! }
                .map { sortNotificationsByDate(it) }
    }

    fun postProtocol(id: String, protocol: ProtocolPostDomain): Observable<ProtocolPostResponse> {
        return service.postProtocol(id,protocol)
    }

    // Newest notifications first
    private fun sortNotificationsByDate(domain: ProtocolDetailsCallDomain): ProtocolDetailsCallDomain {
        // Replaces the list on the same object, which is then returned. compareValues ranks null
        // below any value, so notifications whose parsed time is null end up last.
        domain.notifications?.let {
            domain.notifications = it.sortedWith(Comparator { o1, o2 -> with(DateUtil) { compareValues(o2.dateTime.getDateTime(), o1.dateTime.getDateTime()) } })
        }
        return domain
    }
}
