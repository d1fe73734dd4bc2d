/*
 * Holds a customer's contact record, which Gson fills from the JSON key named on each field, and
 * lets it pass between Android components through a Parcel. The Parcel constructor and
 * writeToParcel must stay in lockstep: seven strings in declaration order, then the contactMedium
 * list. Adding or reordering a field therefore means changing both. Android rebuilds instances
 * through CREATOR, which calls the Parcel constructor.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerContactResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("cpf")
    var cpf: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("motherName")
    var motherName: String?,
    @SerializedName("birthDate")
    var birthDate: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("contactMedium")
    var contactMedium: MutableList<ContactMedium>?) : Parcelable {
    /**
     * Each read consumes the next value in the order writeToParcel wrote it, so a mismatch shifts
     * every later field. For example, a two-item list reads as 1, then 2, then two ContactMedium
     * records, while a null list reads as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each element
        if (parcel.readInt() == 0) null
        else MutableList(parcel.readInt()) { ContactMedium.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(country)
        parcel.writeString(cpf)
        parcel.writeString(name)
        parcel.writeString(motherName)
        parcel.writeString(birthDate)
        parcel.writeString(type)
        // The property is copied into a local so the null check can smart-cast it, because a
        // mutable var property cannot be narrowed.
        val contactMedium = contactMedium
        if (contactMedium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many records to
            // consume.
            parcel.writeInt(contactMedium.size)
            for (medium in contactMedium) {
                medium.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerContactResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerContactResponse {
            return CustomerContactResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomerContactResponse?> {
            return arrayOfNulls(size)
        }
    }

}
