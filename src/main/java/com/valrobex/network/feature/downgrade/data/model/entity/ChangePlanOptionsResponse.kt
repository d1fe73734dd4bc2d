/*
 * Holds a Gson-parsed response with a header title, a name, a list of options and a list of
 * errors, and parcels it by nesting ChangePlanOption and ChangePlanError serialization.
 * writeToParcel emits the two strings, then options, then errors. Each list is written as a
 * presence int, a count and items written by the element's own writeToParcel. createFromParcel
 * reads in that order using the elements' CREATORs. Because elements carry no length markers, one
 * mismatched field inside an element throws off every read after it.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePlanOptionsResponse(
    @SerializedName("headerTitle") var headerTitle: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("options") var options: List<ChangePlanOption>?,
    @SerializedName("errors") var errors: List<ChangePlanError>?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(name)
        // Each list: presence flag, then size and items
        val options = this.options
        // Example: null options and two errors write 0, then 1, 2 and the two errors, so the
        // reader reads no options size.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        val errors = this.errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChangePlanOptionsResponse> {
        override fun createFromParcel(parcel: Parcel): ChangePlanOptionsResponse {
            val headerTitle = parcel.readString()
            val name = parcel.readString()
            val options: ArrayList<ChangePlanOption>?
            if (parcel.readInt() == 0) {
                options = null
            } else {
                val size = parcel.readInt()
                options = ArrayList(size)
                for (i in 0 until size) {
                    options.add(ChangePlanOption.CREATOR.createFromParcel(parcel))
                }
            }
            // Starts as null and is replaced only when the flag is nonzero, which reads the same
            // encoded format as the options branch above.
            var errors: ArrayList<ChangePlanError>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                errors = ArrayList(size)
                for (i in 0 until size) {
                    errors.add(ChangePlanError.CREATOR.createFromParcel(parcel))
                }
            }
            return ChangePlanOptionsResponse(headerTitle, name, options, errors)
        }

        override fun newArray(size: Int): Array<ChangePlanOptionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePlanOptionsResponse> = Creator()
    }

}
