/*
 * Converts a server chat message into a ChatBalloonDomain. toBalloon builds the balloon from
 * private helpers, and each helper returns null when its part of the message is absent. A message
 * without a command therefore gets null command, parameters and data. The command helpers nest:
 * mapCommand calls mapParameters, which calls mapData, and each one re-reads response.command
 * instead of taking its parent's part. String fields pass through nullToEmpty.
 */
package chat.state

import app.chat.state.SenderRole
import app.chat.state.SurveyMode
import app.text.nullToEmpty
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import com.valrobex.feature.chat.data.domain.MessageDomainResponse

class MessageBalloonMapper : Mapper<MessageDomainResponse?, ChatBalloonDomain?>() {
    /**
     * The fourth argument is always null. Because this is a constructor call, the result is never
     * null.
     */
    fun toBalloon(source: MessageDomainResponse): ChatBalloonDomain? {
        return ChatBalloonDomain(
            mapMetadata(source),
            source.text.nullToEmpty(),
            mapSenderType(source),
            null,
            source.timestamp.nullToEmpty(),
            mapMedia(source),
            mapCommand(source)
        )
    }

    // Unknown senders fall back to SYSTEM
    private fun mapSenderType(response: MessageDomainResponse): SenderRole {
        val sender: String? = response.sender
        // Comparison is exact string equality against each role's label, so a difference in case
        // or spacing falls through to SYSTEM.
        if (sender != SenderRole.USER.label) {
            if (sender != SenderRole.SYSTEM.label) {
                return if (sender == SenderRole.AGENT.label) SenderRole.AGENT else if (sender == SenderRole.INFO.label) SenderRole.INFO else SenderRole.SYSTEM
            }
            return SenderRole.SYSTEM
        }
        return SenderRole.USER
    }


    private fun mapMetadata(response: MessageDomainResponse): ChatBalloonDomain.Metadata? {
        val metadata: MessageDomainResponse.Metadata? = response.metadata
        // Null quickReplies become an empty list, and sysInfo passes through unchanged. An Agent
        // is built even when metadata.agent is null, with each of its three fields taken from
        // nullToEmpty of a null value.
        return if (metadata != null) ChatBalloonDomain.Metadata(
            metadata.quickReplies ?: emptyList(),
            metadata.sysInfo,
            metadata.source.nullToEmpty(),
            metadata.sourceId.nullToEmpty(),
            ChatBalloonDomain.Agent(
                metadata.agent?.agent.nullToEmpty(),
                metadata.agent?.agentFirstName.nullToEmpty(),
                metadata.agent?.agentLastName.nullToEmpty()
            )
        ) else null
    }

    private fun mapMedia(response: MessageDomainResponse): ChatBalloonDomain.MediaDomain? {
        val media: MessageDomainResponse.Media? = response.media
        return if (media != null) ChatBalloonDomain.MediaDomain(
            media.name.nullToEmpty(),
            media.mimeType.nullToEmpty(),
            media.content.nullToEmpty()
        ) else null
    }

    private fun mapCommand(response: MessageDomainResponse): ChatBalloonDomain.Command? {
        val mappedCommand: ChatBalloonDomain.Command?
        val command: MessageDomainResponse.Command? = response.command
        // The command name is resolved to a SurveyMode, and parameters are mapped separately from
        // the same response.
        mappedCommand = if (command != null) {
            ChatBalloonDomain.Command(
                SurveyMode.fromName(
                    command.name.nullToEmpty()
                ),
                mapParameters(response)
            )
        } else {
            null
        }
        return mappedCommand
    }

    private fun mapParameters(response: MessageDomainResponse): ChatBalloonDomain.Parameters? {
        val command: MessageDomainResponse.Command? = response.command
        if (command != null) {
            val parameters: MessageDomainResponse.Parameters? = command.parameters
            // A command without parameters yields null parameters, and in that case data is never
            // mapped.
            if (parameters != null) {
                return ChatBalloonDomain.Parameters(parameters.name.nullToEmpty(), mapData(response))
            }
        }
        return null
    }


    private fun mapData(response: MessageDomainResponse): ChatBalloonDomain.Data? {
        var mappedData: ChatBalloonDomain.Data? = null
        val command: MessageDomainResponse.Command? = response.command
        val parameters: MessageDomainResponse.Parameters? = command?.parameters
        val data: MessageDomainResponse.Data? = parameters?.data
        if (data != null) {
            // barcode is passed as is and may be null, while qrqode goes through nullToEmpty.
            mappedData = ChatBalloonDomain.Data(data.barcode, data.qrqode.nullToEmpty())
        }
        return mappedData
    }
}
