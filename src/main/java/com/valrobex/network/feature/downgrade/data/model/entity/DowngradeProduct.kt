/*
 * Models a downgrade plan parsed from JSON by Gson through its SerializedName keys and passed
 * between Android components as a Parcelable. getAllBenefits merges the internet, minutes and
 * benefits lists, and getAllBenefitsWithProtocolAndDate frames them with plan, price, request-date
 * and protocol rows for display. The price row comes either from the plain price or from
 * biggestDiscount, which relies on loyaltiesWithBiggestDiscount; the choice depends on the
 * selected item and on whether a "Produto" loyalty exists. writeToParcel and createFromParcel must
 * walk the fields in the same order.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.common.CurrencyFormatter

/**
 * Every field is nullable and mutable, so each derived getter below guards its reads with safe
 * calls.
 */
data class DowngradeProduct(
    @SerializedName("benefits")
    var benefits: List<Benefit>?,
    @SerializedName("cardinalityGroupName")
    var cardinalityGroupName: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("integrationId")
    var integrationId: String?,
    @SerializedName("internet")
    var internet: List<Benefit>?,
    @SerializedName("loyalties")
    var loyalties: List<Loyalty>?,
    @SerializedName("minutes")
    var minutes: List<Benefit>?,
    @SerializedName("partNumber")
    var partNumber: String?,
    @SerializedName("planSegment")
    var planSegment: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("productId")
    var productId: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("productType")
    var productType: String?
) : Parcelable {

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel writes: benefits, three
     * strings, internet, loyalties, minutes, then six strings.
     */
    companion object CREATOR : Parcelable.Creator<DowngradeProduct> {
        override fun createFromParcel(parcel: Parcel): DowngradeProduct {
            // Each list starts with a flag int where 0 means null, then a size and that many
            // elements; a size of 0 makes 1..0 an empty range, so the result is an empty list
            // rather than null.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val arrayList = arrayListOf<Benefit>()
                val size = parcel.readInt()

                (1..size).forEach { _ ->
                    arrayList.add(Benefit.CREATOR.createFromParcel(parcel))
                }

                arrayList
            }
            val string = parcel.readString()
            val string1 = parcel.readString()
            val string2 = parcel.readString()
            // list2 is internet, list3 is loyalties and list4 is minutes, matching their
            // constructor positions below.
            val list2 = if (parcel.readInt() == 0) {
                null
            } else {
                val arrayList = arrayListOf<Benefit>()
                val size = parcel.readInt()

                (1..size).forEach { _ ->
                    arrayList.add(Benefit.CREATOR.createFromParcel(parcel))
                }

                arrayList
            }
            val list3 = if (parcel.readInt() == 0) {
                null
            } else {
                val arrayList = arrayListOf<Loyalty>()
                val size = parcel.readInt()

                (1..size).forEach { _ ->
                    arrayList.add(Loyalty.CREATOR.createFromParcel(parcel))
                }

                arrayList
            }
            // Same flag check with the branches swapped: a nonzero flag reads the minutes list.
            val list4 = if (parcel.readInt() != 0) {
                val arrayList = arrayListOf<Benefit>()
                val size = parcel.readInt()

                (1..size).forEach { _ ->
                    arrayList.add(Benefit.CREATOR.createFromParcel(parcel))
                }

                arrayList
            } else {
                null
            }

            // The six trailing readString calls run in argument order and fill partNumber through
            // productType.
            return DowngradeProduct(
                list,
                string,
                string1,
                string2,
                list2,
                list3,
                list4,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DowngradeProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes flag 0 for null, or flag 1 followed by the size and each element, which is the
        // layout createFromParcel expects.
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits?.size ?: 0)
            benefits?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(cardinalityGroupName)
        parcel.writeString(description)
        parcel.writeString(integrationId)


        if (internet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internet?.size ?: 0)
            internet?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (loyalties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loyalties?.size ?: 0)
            loyalties?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (minutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minutes?.size ?: 0)
            minutes?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(partNumber)
        parcel.writeString(planSegment)
        parcel.writeString(price)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is internet, then minutes, then benefits; null lists are skipped, so all-null fields
     * give an empty list. For example, 2 internet, 1 minutes and 3 benefits entries yield 6
     * entries.
     */
    fun getAllBenefits(): ArrayList<Benefit> {
        val list = ArrayList<Benefit>()
        this.internet?.let { list.addAll(it) }
        this.minutes?.let { list.addAll(it) }
        this.benefits?.let { list.addAll(it) }
        return list
    }

    /**
     * Puts Plano and Valor at indexes 0 and 1 and appends the request date and protocol, so 6
     * merged benefits become 10 rows.
     */
    fun getAllBenefitsWithProtocolAndDate(currentDate: String?, protocol: String?, selectedItem: Int?): ArrayList<Benefit> {
        val list = getAllBenefits()
        // The discounted price is shown only when selectedItem is exactly 0 and a Produto loyalty
        // exists; null, any other index, or no such loyalty falls back to the formatted list
        // price.
        val verifyPrice = if (selectedItem == null || selectedItem != 0 || !hasLoyalties()) {
            verifyPrice(price)
        } else {
            biggestDiscount?.let { CurrencyFormatter.formatBrazilCurrency(it, true) }
        }
        list.add(0, Benefit("Plano", productName))
        list.add(1, Benefit("Valor", "$verifyPrice/mês"))
        list.add(Benefit("Data de solicitação", currentDate))
        list.add(Benefit("Protocolo", protocol))

        return list
    }

    /**
     * Parses price as a Double and subtracts the first entry of loyaltiesWithBiggestDiscount after
     * transformNegativeValueWithCommaToDouble; it is null when price or that entry's price is
     * null. That first entry is the Produto loyalty when present, otherwise the unloyal entry
     * carrying price itself.
     */
    val biggestDiscount get() =
            price?.run {
                val finalPrice = toDouble()
                val interationDiscount = loyaltiesWithBiggestDiscount.first().price
                val aux = interationDiscount?.let { finalPrice - it.transformNegativeValueWithCommaToDouble() }
                aux
            }

    /**
     * A null or empty price is shown as a formatted 0.0 instead of being parsed.
     */
    private fun verifyPrice(price: String?) =
            if (price.isNullOrEmpty()) {
                CurrencyFormatter.formatBrazilCurrency("0.0".toDouble(), true)
            } else {
                CurrencyFormatter.formatBrazilCurrency(price.toDouble(), true)
            }

    // The last entry stands for the plan without loyalty at its full price
    val loyaltiesWithBiggestDiscount: List<Loyalty> get() {
        // Holds at most the first loyalty whose loyaltyType is Produto, followed by the unloyal
        // entry, so the list always has one or two items.
        val loyalty = ArrayList<Loyalty>()
        val product = loyalties?.find {
            it.loyaltyType == "Produto"
        }
        product?.let { loyalty.add(it) }
        loyalty.add(Loyalty(null, null, "Plano não fidelizado", price = price))
        return loyalty

    }

    /**
     * True only when a Produto loyalty was found, because the unloyal entry alone makes the size
     * 1.
     */
    fun hasLoyalties(): Boolean {
        return loyaltiesWithBiggestDiscount.size > 1
    }
}
