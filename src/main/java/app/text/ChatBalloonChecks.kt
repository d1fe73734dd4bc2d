/*
 * Stateless predicates over an optional ChatBalloonDomain, used by the chat list to choose how a
 * balloon is rendered, plus a file name builder. Every predicate returns false for a null domain,
 * except getHasOptions, which returns null.
 */
package app.text

import app.chat.balloon.ChatBalloonType
import app.chat.state.SenderRole
import app.ui.helpers.DateUtils
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

// The chat list calls these as ChatBalloonChecks.<check>.
object ChatBalloonChecks {
/**
 * With pattern HHmm, a time of 0905 and the default format gives exampleco_file_0905.pdf.
 */
fun buildFileName(format: String = "pdf"): String {
    val timestamp = DateUtils.formatCurrentTime("HHmm")
    return "exampleco_file_$timestamp.$format"
}

/**
 * True only when messageId is neither null nor empty.
 */
fun hasText(domain: ChatBalloonDomain?) =
    !domain?.messageId.isNullOrEmpty()

fun hasLinkUrl(domain: ChatBalloonDomain?) =
    domain?.command?.parameters?.data?.barcode != null

/**
 * The null check on the left smart-casts domain to non-null for the messageId check.
 */
fun hasCaptionFlag(domain: ChatBalloonDomain?) =
    domain?.metadata?.sysInfo != null && domain.messageId?.isNotEmpty() == true

fun hasPollText(domain: ChatBalloonDomain?) =
    domain?.metadata?.agent != null &&
            domain.messageId?.isNotEmpty() == true

fun hasLinkDescription(domain: ChatBalloonDomain?) =
    domain?.command?.parameters?.data?.qrcode != null

fun hasMediaDomain(domain: ChatBalloonDomain?) =
    domain?.media != null

// False when there is no metadata at all.
fun hasEmptyOptions(domain: ChatBalloonDomain?) =
    domain?.metadata != null && domain.metadata?.quickReplies.isNullOrEmpty()

/**
 * Returns null, not false, when the domain, its metadata or its quickReplies is null.
 */
fun getHasOptions(domain: ChatBalloonDomain?): Boolean? =
    domain?.metadata?.quickReplies?.isNotEmpty()

fun isDateTimeHeader(domain: ChatBalloonDomain?) =
    domain?.viewConfig?.viewType == ChatBalloonType.DATETIME_BALLOON_HEADER

/**
 * Matches only flac or ogg audio sent by the user with non-empty content. The !! is reached only
 * after a mimeType match, so media is already non-null there.
 */
fun isUserAudio(domain: ChatBalloonDomain?) =
    (
            domain?.media?.mimeType == "audio/flac" ||
                    domain?.media?.mimeType == "audio/ogg"
            ) && domain.source == SenderRole.USER &&
                            domain.media!!.content.isNotEmpty()

/**
 * Same as isUserAudio, but for the system sender.
 */
fun isSystemAudio(domain: ChatBalloonDomain?) =
    (
            domain?.media?.mimeType == "audio/flac" ||
                    domain?.media?.mimeType == "audio/ogg"
            ) && domain.source == SenderRole.SYSTEM &&
                            domain.media!!.content.isNotEmpty()

/**
 * PDF and JPEG match whatever their content, while PNG also needs non-empty content.
 */
fun isImageOrPdf(domain: ChatBalloonDomain?): Boolean {

    return when {
        domain?.media?.mimeType == "application/pdf" -> true
        domain?.media?.mimeType == "image/jpeg" -> true
        domain?.media?.mimeType == "image/png" &&
                !domain.media?.content.isNullOrEmpty() -> true

        else -> false
    }
}
}
