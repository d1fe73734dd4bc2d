/*
 * Models an incoming chat message as Gson maps it from JSON, and lets it travel inside Android
 * Parcels. The outer response holds sender, text, timestamp and type strings, plus optional
 * Metadata, Media and Command objects. Command nests Parameters, which nests Data, and Metadata
 * nests Agent. Every class writes its fields in a fixed order and its CREATOR reads them back in
 * that same order. Each nullable nested object is preceded by an int marker of 0 (absent) or 1
 * (present). A change to one side of a pair must be mirrored on the other, or every later field is
 * read from the wrong position.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only metadata can be reassigned after construction. The nested classes are plain classes, so
 * unlike this data class they get no generated equals, hashCode or copy.
 */
data class MessageDomainResponse(
        @SerializedName("metadata") var metadata: Metadata? = null,
        @SerializedName("sender") val sender: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("timestamp") val timestamp: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("media") val media: Media? = null,
        @SerializedName("command") val command: Command? = null) :
        Parcelable {

    /**
     * Field order here defines the parcel layout. For example, with metadata absent, media present
     * and command absent, it writes 0, sender, text, timestamp, type, 1, the three Media strings,
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable nested objects are written as a 0/1 marker followed by the object
        val metadata = this.metadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        // Plain strings need no marker, because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(sender)
        parcel.writeString(text)
        parcel.writeString(timestamp)
        parcel.writeString(type)
        val media = this.media
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        val command = this.command
        if (command == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            command.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageDomainResponse> {
        override fun createFromParcel(parcel: Parcel): MessageDomainResponse {
            // Kotlin evaluates these arguments left to right, so each readInt marker is consumed
            // just before the object it guards. The command check tests != 0 instead of == 0 but
            // decodes the same 0/1 marker.
            return MessageDomainResponse(
                    if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Command.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<MessageDomainResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Attachment described by name, MIME type and content strings, parcelled in that order.
     */
    class Media(
            @SerializedName("name") val name: String? = null,
            @SerializedName("mime_type") val mimeType: String? = null,
            @SerializedName("content") val content: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(mimeType)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The JSON key "type" is stored in the property called name, so code that needs the command
     * type must read name.
     */
    class Command(
            @SerializedName("type") val name: String? = null,
            @SerializedName("parameters") val parameters: Parameters? = null) :
            Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            val parameters = this.parameters
            if (parameters == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parameters.writeToParcel(parcel, flags)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Command> {
            override fun createFromParcel(parcel: Parcel): Command {
                return Command(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Parameters.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Command?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Inside MessageDomainResponse this nested class shadows the top-level Parameters, so Command
     * carries a widget name and Data rather than the q1/q3/q4 fields. The JSON key "widget" lands
     * in name.
     */
    class Parameters(
            @SerializedName("widget") val name: String? = null,
            @SerializedName("data") val data: Data? = null) :
            Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            val data = this.data
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                return Parameters(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the barcode and qrcode values. The JSON key "qrcode" maps to the property qrqode, and
     * the two are parcelled barcode first.
     */
    class Data(
            @SerializedName("barcode") val barcode: String? = null,
            @SerializedName("qrcode") val qrqode: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(barcode)
            parcel.writeString(qrqode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Message-level extras, with "gw.quick_replies" holding the quick-reply strings. A null
     * written to the parcel comes back as null, not as the constructor defaults of false or an
     * empty string.
     */
    class Metadata(
            @SerializedName("gw.quick_replies") var quickReplies: List<String>? = null,
            @SerializedName("sysinfo") var sysInfo: Boolean? = false,
            @SerializedName("source") var source: String? = "",
            @SerializedName("sourceid") var sourceId: String? = "",
            @SerializedName("agent") var agent: Agent? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeStringList records a null list so that createStringArrayList returns null on
            // the reading side.
            parcel.writeStringList(quickReplies)
            val sysInfo = this.sysInfo
            // A nullable Boolean takes two ints: null writes just 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (sysInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (sysInfo) 1 else 0)
            }
            parcel.writeString(source)
            parcel.writeString(sourceId)
            val agent = this.agent
            if (agent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                agent.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Metadata> {
            override fun createFromParcel(parcel: Parcel): Metadata {
                return Metadata(
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) Agent.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Agent identifier, first name and last name, parcelled as three strings in declaration order.
     */
    class Agent(
            @SerializedName("agent") var agent: String? = "",
            @SerializedName("agent_first_name") var agentFirstName: String? = "",
            @SerializedName("agent_last_name") var agentLastName: String? = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(agent)
            parcel.writeString(agentFirstName)
            parcel.writeString(agentLastName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Agent> {
            override fun createFromParcel(parcel: Parcel): Agent {
                return Agent(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Agent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
