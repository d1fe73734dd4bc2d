/*
 * Holds one error entry that Gson fills from the JSON keys named on each field, and lets it travel
 * through Android Parcels. writeToParcel and Creator.createFromParcel must agree on order: five
 * strings, then the actions list as a presence int, a count and each item written by
 * ChangePlanAction itself. The reader consumes exactly that sequence, so adding or reordering a
 * field means changing both sides together.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePlanError(
    @SerializedName("id") var id: String? = "",
    @SerializedName("urlImage") var urlImage: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("text") var text: String?,
    @SerializedName("text1") var text1: String?,
    @SerializedName("actions") var actions: List<ChangePlanAction>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(urlImage)
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeString(text1)
        // Presence flag, then size and items
        val actions = this.actions
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // can restore null and empty as distinct values.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChangePlanError> {
        override fun createFromParcel(parcel: Parcel): ChangePlanError {
            val id = parcel.readString()
            val urlImage = parcel.readString()
            val name = parcel.readString()
            val text = parcel.readString()
            val text1 = parcel.readString()
            val actions: ArrayList<ChangePlanAction>?
            if (parcel.readInt() == 0) {
                actions = null
            } else {
                val size = parcel.readInt()
                actions = ArrayList(size)
                for (i in 0 until size) {
                    actions.add(ChangePlanAction.CREATOR.createFromParcel(parcel))
                }
            }
            return ChangePlanError(id, urlImage, name, text, text1, actions)
        }

        override fun newArray(size: Int): Array<ChangePlanError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePlanError> = Creator()
    }
}
