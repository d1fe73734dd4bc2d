/*
 * Holds an invoice number and customer id, read from JSON by their Gson names and passed between
 * Android components as a Parcelable. writeToParcel writes both strings, and CREATOR reads them
 * back in the same order.
 */
package com.lanlevio.module.invoicepayment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Invoice(
    @SerializedName("invoiceNumber") val invoiceNumber: String,
    @SerializedName("customerId") val customerId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = object : Parcelable.Creator<Invoice> {
            override fun createFromParcel(parcel: Parcel): Invoice {
                // Reads in writeToParcel's order; swapping the reads would swap invoice number and
                // customer id.
                return Invoice(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Invoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceNumber)
        parcel.writeString(customerId)
    }
}
