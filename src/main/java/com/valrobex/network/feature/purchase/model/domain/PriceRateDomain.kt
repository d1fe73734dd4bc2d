package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

data class PriceRateDomain(
    val flagRecurring: String,
    var value: Double
) : Parcelable {

    /**
     * Building from value.toString() turns 9.9 into "9.90" rather than its binary expansion; more
     * than two nonzero decimals, such as 9.999, are rounded half up to two decimals.
     */
    fun getValueWith2Rounds(): String {
        return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceRateDomain> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PriceRateDomain(
                    flagRecurring = readString()!!,
                    value = readDouble()
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<PriceRateDomain>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(flagRecurring)
        writeDouble(value)
    }

    fun getFormattedValue() = getValueWithBRL(value)

}
