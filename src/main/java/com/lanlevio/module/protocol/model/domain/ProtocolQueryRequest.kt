/*
 * Wraps an optional Interaction as the body of a protocol query, which can be turned into a Gson
 * JSON tree or passed as a Parcelable. The parcel holds a presence int and then, if that int is 1,
 * the Interaction fields as written by its own writeToParcel.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ProtocolQueryRequest(
        @SerializedName("interaction")
        val interaction: Interaction?) : Parcelable {

    fun toJson(): JsonElement = Gson().toJsonTree(this)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolQueryRequest> = ProtocolQueryRequestCreator()
    }

    class ProtocolQueryRequestCreator : Parcelable.Creator<ProtocolQueryRequest> {
        override fun newArray(size: Int): Array<ProtocolQueryRequest?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ProtocolQueryRequest {
            // A zero flag means writeToParcel saw a null interaction and wrote nothing after it.
            return ProtocolQueryRequest(if (source.readInt() == 0) null
                    else Interaction.CREATOR.createFromParcel(source))
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (interaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interaction.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
