/*
 * Holds one loyalty offer, filled from JSON by Gson through the serialized names, and flattens it
 * into an Android Parcel so it can move between components. writeToParcel and createFromParcel
 * must handle the same fields in the same order, because a Parcel is read back strictly in
 * sequence. The order is the benefits list first, with each element handled by Benefit's own
 * parcel code, then the eight strings, then the two nullable booleans. Adding or reordering a
 * field needs matching edits in both methods.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("benefits")
    var benefits: List<Benefit>? = null,
    @SerializedName("cardinalityGroupName")
    var cardinalityGroupName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("integrationId")
    var integrationId: String? = null,
    @SerializedName("loyaltyType")
    var loyaltyType: String? = null,
    @SerializedName("partNumber")
    var partNumber: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("requiredProduct")
    var requiredProduct: Boolean? = null,
    @SerializedName("requiresApproval")
    var requiresApproval: Boolean? = null
) : Parcelable {

    // Nullable values are preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The property is copied into a local val so Kotlin can smart-cast it to non-null, since a
        // var property could change between the check and the use.
        val benefits = this@Loyalty.benefits
        if (benefits == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the elements so the reader knows how many Benefit records to
            // read back.
            writeInt(benefits.size)
            benefits.forEach { it.writeToParcel(parcel,flags) }
        }
        // writeString copes with null by itself, so the strings need no marker.
        writeString(cardinalityGroupName)
        writeString(description)
        writeString(integrationId)
        writeString(loyaltyType)
        writeString(partNumber)
        writeString(price)
        writeString(productId)
        writeString(productName)
        val requiredProduct = this@Loyalty.requiredProduct
        if (requiredProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A Boolean becomes two ints; for example, requiredProduct = false writes 1 and then
            // 0, while null writes just 0.
            writeInt((if(requiredProduct) 1 else 0))
        }
        val requiresApproval = this@Loyalty.requiresApproval
        if (requiresApproval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if(requiresApproval) 1 else 0))
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty = with(parcel) {
            return Loyalty(
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Benefit>(size)
                        repeat (size) {
                            list.add(Benefit.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else !(readInt() == 0),
                    if (readInt() == 0) null else !(readInt() == 0)
            )
        }

        override fun newArray(size: Int): Array<Loyalty?> =
                arrayOfNulls(size)

    }
}
