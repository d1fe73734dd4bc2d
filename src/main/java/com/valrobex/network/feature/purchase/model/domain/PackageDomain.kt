/*
 * Models one purchasable package with its payment methods, optional partner, price rate, unit
 * measure and product, and passes it between Android components as a Parcelable. The query methods
 * read nested fields to choose a display name and to test payment, recurrence and rehiring.
 * writeToParcel and createFromParcel must keep one field order, with a 0/1 marker before each
 * nullable object, so any field change has to touch both.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class PackageDomain(
    val name: String,
    val shortDescription: String? = null,
    val url: String? = null,
    val commercialCode: String,
    val action: String,
    val volume: String,
    val paymentMethod: List<PaymentMethodDomain>,
    val partner: PartnerDomain? = null,
    val priceRate: PriceRateDomain,
    val isFromOldAPi: Boolean = false,
    val unitMeasure: UnitMeasureDomain?,
    val product: ProductDomain?
) : Parcelable {
    /**
     * Returns name only when the price is exactly 0.0, so a price of 9.9 gives volume instead.
     */
    fun getNameByValue(): String =
        if (priceRate.value == 0.0) name else volume

    fun isPaymentMethodValid(): Boolean =
        paymentMethod.isNotEmpty()

    fun isRecurring(): Boolean =
        priceRate.flagRecurring == "1"

    /**
     * Case-insensitive prefix test on the product's action; a missing product or action yields
     * false.
     */
    fun isRehiring(): Boolean =
        product?.action?.startsWith("rehiring", true) ?: false

    fun hasRechargePaymentMethod(): Boolean {
        return paymentMethod.any {
            // Both conditions must hold for the same entry: the fixed id, and a description
            // containing "recarga" in any letter case.
            it.id == "64d500c6-9f90-47a6-ade4-de1cbdccc558" &&
                it.description.lowercase(Locale.ROOT).contains("recarga")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageDomain> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads follow writeToParcel's order, and the !! on non-null strings throws if the
                // parcel holds null at that position.
                PackageDomain(
                    name = readString()!!,
                    shortDescription = readString(),
                    url = readString(),
                    commercialCode = readString()!!,
                    action = readString()!!,
                    volume = readString()!!,
                    paymentMethod = readInt().let { size ->
                        ArrayList<PaymentMethodDomain>(size).apply {
                            // The count read just before sets both the list capacity and how many
                            // entries are parsed.
                            repeat(size) { add(PaymentMethodDomain.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    partner = if (readInt() != 0) PartnerDomain.CREATOR.createFromParcel(this) else null,
                    priceRate = PriceRateDomain.CREATOR.createFromParcel(this),
                    isFromOldAPi = readInt() != 0,
                    unitMeasure = if (readInt() != 0) UnitMeasureDomain.CREATOR.createFromParcel(this) else null,
                    product = if (readInt() != 0) ProductDomain.CREATOR.createFromParcel(this) else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PackageDomain>(size)

        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(shortDescription)
        writeString(url)
        writeString(commercialCode)
        writeString(action)
        writeString(volume)
        writeInt(paymentMethod.size)
        paymentMethod.forEach { it.writeToParcel(parcel, flags) }
        // A 0 marks absence and a 1 marks presence, matching the readInt() != 0 checks when the
        // parcel is read back.
        if (partner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        priceRate.writeToParcel(this, flags)
        writeInt(if (isFromOldAPi) 1 else 0)
        if (unitMeasure == null) {
            writeInt(0)
        } else {
            writeInt(1)
            unitMeasure.writeToParcel(parcel, flags)
        }

        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            product.writeToParcel(parcel, flags)
        }
    }
}
