/*
 * Holds the data for one chat balloon: its sender role, timestamp, optional metadata, media
 * attachment, command, display flags and voice playback state. The nested types group these parts.
 * Of them, only MediaDomain can be parcelled, and it writes and reads its three strings in one
 * fixed order. Because timestamp and voiceMedia are var, and ViewConfig, VoiceMediaDomain and
 * Metadata have var fields, callers can update a balloon in place.
 */
package com.valrobex.essential.core.widget.chatlist.domain

import android.os.Parcel
import android.os.Parcelable
import app.chat.balloon.ChatBalloonType
import app.chat.state.PlaybackState
import app.chat.state.SenderRole
import app.chat.state.SurveyMode

class ChatBalloonDomain(
    val metadata: ChatBalloonDomain.Metadata? = null,
    val messageId: String? = null,
    val source: SenderRole,
    val extra: String? = null,
    var timestamp: String,
    val media: ChatBalloonDomain.MediaDomain? = null,
    val command: Command? = null,
    val viewConfig: ViewConfig = ViewConfig(),
    var voiceMedia: VoiceMediaDomain? = null
){

    data class MediaDomain(
        val name: String,
        val mimeType: String,
        val content: String
    ) : Parcelable {

        /**
         * The fields are written in declaration order, and createFromParcel reads them back in
         * that same order. Reordering either side would put values into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(mimeType)
            parcel.writeString(content)
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MediaDomain> {
            override fun createFromParcel(parcel: Parcel): MediaDomain {
                // Each readString result is forced non-null with !!, so a parcel carrying a null
                // string makes this throw a NullPointerException.
                return MediaDomain(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MediaDomain?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Command(
        val name: SurveyMode,
        val parameters: Parameters?)
    {

    }

    data class Parameters(
        val name: String,
        val data: Data?
    ){

    }

    data class Data(
        val barcode: String?,
        val qrcode: String
    ){

    }

    data class ViewConfig(
        var showSendRetry: Boolean = false,
        var commitMessage: Boolean = true,
        var showDownloadLoading: Boolean = false,
        var viewType: ChatBalloonType? = null,
        var isGroupBackground: Boolean = false
    ) {

    }

    data class VoiceMediaDomain(
        var playerState: PlaybackState,
        var audioPosition: Int
    )

    data class Metadata(
        var quickReplies: List<String>?,
        var sysInfo: Boolean?,
        var source: String?,
        var sourceId: String?,
        var agent: Agent
    )

    /**
     * Each name part defaults to an empty string but may still be set to null.
     */
    data class Agent(
        var agent: String? = "",
        var agentFirstName: String? = "",
        var agentLastName: String? = ""
    )
}
