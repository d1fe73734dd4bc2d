/*
 * Turns the remote protocol responses into domain objects. mapProtocolList copies each interaction
 * of a list response field by field into a ProtocolDomain, renaming fields on the way (socialSecNo
 * becomes cpf, origin becomes channelSource, status becomes result), and mapDetailsCall builds one
 * ProtocolDetailsCallDomain with its notifications from a details response. Both are stateless and
 * can be called in any order.
 */
package protocol.mapper

import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallResponse
import com.lanlevio.module.protocol.model.domain.ProtocolDomain
import com.lanlevio.module.protocol.model.domain.ProtocolQueryListResponse

object ProtocolMapper {

    fun mapProtocolList(source: ProtocolQueryListResponse): List<ProtocolDomain> {
        // A null interactions list yields an empty list, so this function never returns null.
        return source.interactions?.map {
            // flgCalled stays null when the interaction has no called object.
            ProtocolDomain(
                    id = it.callId,
                    cpf = it.socialSecNo,
                    protocolNumber = it.number,
                    creationDate = it.creationTime,
                    reason1 = it.reason1,
                    reason2 = it.reason2,
                    reason3 = it.reason3,
                    type = it.type,
                    directionContact = it.direction,
                    channelSource = it.origin,
                    result = it.status,
                    closedDate = it.endDate,
                    flgCalled = it.called?.flgCalled
            )
        } ?: emptyList()
    }

    fun mapDetailsCall(source: ProtocolDetailsCallResponse): ProtocolDetailsCallDomain? {
        // Returns null when the response has no interaction; a null notifications list is passed
        // on as null rather than emptied.
        return source.interaction?.let {
            val notifications = it.notifications?.map { notification ->
                ProtocolDetailsCallDomain.Notification(
                        dateTime = notification.dateTime,
                        notes = notification.notes
                )
            }

            ProtocolDetailsCallDomain(
                    answerDateTime = it.answerDateTime,
                    channel = it.channel,
                    conclusion = it.conclusion,
                    notifications = notifications,
                    number = it.number,
                    resolutionDateTime = it.resolutionDateTime,
                    status = it.status,
                    subject = it.subject)
        }
    }

}
