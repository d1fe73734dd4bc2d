/*
 * Describes one offer and writes it into a Parcel field by field, and filterData picks out its
 * "data" characteristic. Each nullable number is written behind a 0/1 presence flag, so the
 * constructor reads the flag before deciding whether a value follows. The read order in the
 * constructor must match the write order exactly.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductOffer(
    var name: String,
    var productPeriod: Int?,
    var id: String,
    var commercialCode: String,
    var price: String?,
    var recurringPrice: Double?,
    var dependentsNumber: Int,
    var characteristic: List<Characteristic>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
        parcel.readInt(),
        List(parcel.readInt()) { parcelableCreator<Characteristic>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (productPeriod == null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(productPeriod!!)
        }
        parcel.writeString(id)
        parcel.writeString(commercialCode)
        parcel.writeString(price)
        if (recurringPrice == null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeDouble(recurringPrice!!)
        }
        parcel.writeInt(dependentsNumber)
        parcel.writeInt(characteristic.size)
        for (item in characteristic) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductOffer> {
        override fun createFromParcel(parcel: Parcel): ProductOffer = ProductOffer(parcel)

        override fun newArray(size: Int): Array<ProductOffer?> = arrayOfNulls(size)
    }

    /**
     * Returns the first characteristic whose type is exactly "data", or null when none matches.
     * Any later matches are ignored.
     */
    fun filterData(): Characteristic? {
        val data = characteristic.filter { char ->
            char.type == "data"
        }

        return if (data.isNotEmpty()) data.first() else null
    }
}
