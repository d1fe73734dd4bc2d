/*
 * Carries one configuration entry made of string fields, an optional list of nested Options and an
 * id list, and writes it to a Parcel field by field.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ConfigParameter(
    var key: String = "",
    var value: String = "",
    var type: String = "",
    var description: String = "",
    var text: String = "",
    var options: List<Options>? = emptyList(),
    var id: List<String>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(text)
        // A null list writes 0; otherwise it writes 1, then the count, then each Options body. An
        // empty list writes 1 then 0.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options?.size ?: 0)
            options?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The id list comes last, after the options block, so the reader must consume the options
        // first to stay aligned.
        parcel.writeStringList(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigParameter> {
        override fun createFromParcel(parcel: Parcel): ConfigParameter {
            return ConfigParameter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // A leading 0 marks a null options list
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For a two-entry list the writer emitted 1, 2 and then two bodies, so size is
                    // 2 and both entries are read back in order.
                    val size = parcel.readInt()
                    ArrayList<Options>(size).apply {
                        for (index in 0 until size) {
                            add(Options.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ConfigParameter?> {
            return arrayOfNulls(size)
        }
    }
}
