/*
 * Holds one customer-service option that Gson fills from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them, since the parcel holds no field names. Nested
 * objects are written inline by their own writeToParcel and read back through their CREATOR at the
 * same position, so a change to the order in one method must be made in the other.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("buttons")
    var buttons: List<ServiceButton>,
    @SerializedName("footer")
    var footer: String,
    @SerializedName("headerButton")
    var headerButton: HeaderButton,
    @SerializedName("headerTitle")
    var headerTitle: String,
    @SerializedName("inputs")
    var inputs: Inputs,
    @SerializedName("name")
    var name: String,
    @SerializedName("pageTemplate")
    var pageTemplate: String,
    @SerializedName("tagging")
    var tagging: Tagging,
    @SerializedName("text")
    var text: String,
    @SerializedName("urlImage")
    var urlImage: String
) : Parcelable {
    /**
     * The leading int gives the button count, and List calls createFromParcel once per button. For
     * example, 2 is followed by two button records, and 0 gives an empty list. Each readString()!!
     * throws if the stored string is null.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ServiceButton.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        HeaderButton.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        Inputs.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        Tagging.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The buttons list is written as its size followed by each element, which is the shape the
     * constructor's List(readInt()) expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(parcel, flags)
        }
        parcel.writeString(footer)
        headerButton.writeToParcel(parcel, flags)
        parcel.writeString(headerTitle)
        inputs.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(pageTemplate)
        tagging.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(urlImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds an Option from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
