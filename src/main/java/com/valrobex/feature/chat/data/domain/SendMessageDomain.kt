/*
 * Models an outgoing chat message that Gson turns into JSON with the keys text, type, client_id,
 * media and event, and that Android can pass through a Parcel. Parceling nests: SendMessageDomain
 * writes its three strings, then a VoiceDomain and an Event, each behind an int presence flag.
 * Event does the same for its Payload, and Payload does the same for its TacAnatel. Every Parcel
 * constructor reads fields in exactly the order its writeToParcel writes them, so adding or
 * reordering a field means changing both sides.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Event and VoiceDomain are plain classes without equals, so two messages compare equal only when
 * they share the same voice and event instances, or both are null.
 */
data class SendMessageDomain(
        @SerializedName("text") val text: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("client_id") val id: String? = null,
        @SerializedName("media") val voice: VoiceDomain? = null,
        @SerializedName("event") val event: Event? = null
) : Parcelable {
    /**
     * The two flag reads run in argument order, voice first and then event, which matches
     * writeToParcel. A flag of 0 means the child is absent; any other value means the child
     * follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else VoiceDomain.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Event.CREATOR.createFromParcel(parcel) else null)
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(id)
        // Each child object is preceded by a presence flag
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voice.writeToParcel(parcel, flags)
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds an event type and its optional parameters. Its Parcel layout is type, then a presence
     * flag, then the Payload when the flag is 1.
     */
    class Event(
            @SerializedName("type") val type: String? = null,
            @SerializedName("parameters") val parameters: Payload? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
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

        /**
         * Wraps an optional TacAnatel under the JSON key payload. In a Parcel it is a presence
         * flag followed by the TacAnatel when present, so a null payload costs a single int.
         */
        class Payload(
                @SerializedName("payload") val payload: TacAnatel? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else TacAnatel.CREATOR.createFromParcel(parcel)) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (payload == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    payload.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The Kotlin names differ from the JSON keys; for example, type is filled from
             * tac_anatel_assunto and message from tac_anatel_comentario.
             */
            class TacAnatel(
                    @SerializedName("tac_anatel") val anatel: Boolean? = null,
                    @SerializedName("tac_anatel_assunto") val type: String? = null,
                    @SerializedName("tac_anatel_subassunto") val subject: String? = null,
                    @SerializedName("tac_anatel_comentario") val message: String? = null
            ) : Parcelable {
                /**
                 * The nullable Boolean takes up to two ints: a presence int, then the value. For
                 * example, anatel = false is written as 1, 0 and read back as present, then 0 !=
                 * 0, giving false. null is written as a single 0 and reads back as null without
                 * touching a second int.
                 */
                constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // Presence flag, then the value; a single 0 when null
                    anatel?.let { flag -> parcel.writeInt(1) }
                    // This line runs for every value. After a flag of 1 it is the value int, and
                    // for null it is the lone 0. So true gives 1, 1 and false gives 1, 0.
                    parcel.writeInt(if (anatel == true) 1 else 0)
                    // The three strings follow the Boolean ints in the same order the constructor
                    // reads them.
                    parcel.writeString(type)
                    parcel.writeString(subject)
                    parcel.writeString(message)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<TacAnatel> {
                        override fun createFromParcel(parcel: Parcel): TacAnatel {
                            return TacAnatel(parcel)
                        }

                        // Returns an array of size nulls for the Parcel machinery to fill; a size
                        // of 0 gives an empty array.
                        override fun newArray(size: Int): Array<TacAnatel?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Payload> {
                    override fun createFromParcel(parcel: Parcel): Payload {
                        return Payload(parcel)
                    }

                    override fun newArray(size: Int): Array<Payload?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event {
                    return Event(parcel)
                }

                override fun newArray(size: Int): Array<Event?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMessageDomain> {
            override fun createFromParcel(parcel: Parcel): SendMessageDomain {
                return SendMessageDomain(parcel)
            }

            override fun newArray(size: Int): Array<SendMessageDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
