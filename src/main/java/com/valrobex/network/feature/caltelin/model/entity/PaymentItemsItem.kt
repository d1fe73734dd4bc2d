/*
 * Holds one payment entry that Gson fills from JSON keys named by the annotations and that Android
 * can pass between components as a Parcelable. writeToParcel stores the fields one after another
 * in constructor order. Creator.createFromParcel reads them back in that same order, so the two
 * methods must always agree field for field.
 */
package com.valrobex.network.feature.caltelin.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an omitted argument leaves an empty string, an empty list or
 * false.
 */
data class PaymentItemsItem(
        @SerializedName("cutDate")
    var cutDate: String = "",
        @SerializedName("firstTicket")
    var firstTicket: String = "",
        @SerializedName("qrCodeTransaction")
    var qrCodeTransaction: String = "",
        @SerializedName("dueDate")
    var dueDate: String = "",
        @SerializedName("duplicity")
    var duplicity: String = "",
        @SerializedName("paymentHistoryStatus")
    var paymentHistoryStatus: MutableList<String> = mutableListOf(),
        @SerializedName("terminal")
    var terminal: String = "",
        @SerializedName("type")
    var type: String = "",
        @SerializedName("barCode")
    var barCode: String = "",
        @SerializedName("urlPix")
    var urlPix: String = "",
        @SerializedName("cardCreditPayment")
    var cardCreditPayment: Boolean = false,
        @SerializedName("statusRecharge")
    var statusRecharge: String = "",
        @SerializedName("qrCodeUrl")
    var qrCodeUrl: String = "",
        @SerializedName("customerId")
    var customerId: String = "",
        @SerializedName("chargeAmount")
    var chargeAmount: String = "",
        @SerializedName("id")
    var id: String = "",
        @SerializedName("txId")
    var txId: String = "",
        @SerializedName("referenceDate")
    var referenceDate: String = "",
        @SerializedName("issueDate")
    var issueDate: String = "",
        @SerializedName("linkBB")
    var linkBB: String = "",
        @SerializedName("paymentDate")
    var paymentDate: String = "",
        @SerializedName("status")
    var status: String = "",
        @SerializedName("expirationDate")
    var expirationDate: String = "") : Parcelable {

  // The parcel holds only values and no field names, so adding, removing or reordering a property
  // here must be matched in createFromParcel, or later values shift into the wrong properties.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cutDate)
    parcel.writeString(firstTicket)
    parcel.writeString(qrCodeTransaction)
    parcel.writeString(dueDate)
    parcel.writeString(duplicity)
    // The list is written with its size first, which lets createStringArrayList on the read side
    // know how many strings to take.
    parcel.writeStringList(paymentHistoryStatus)
    parcel.writeString(terminal)
    parcel.writeString(type)
    parcel.writeString(barCode)
    parcel.writeString(urlPix)
    // The boolean goes in as an int, 1 for true and 0 for false; the reader treats any nonzero
    // value as true.
    parcel.writeInt(if (cardCreditPayment) 1 else 0)
    parcel.writeString(statusRecharge)
    parcel.writeString(qrCodeUrl)
    parcel.writeString(customerId)
    parcel.writeString(chargeAmount)
    parcel.writeString(id)
    parcel.writeString(txId)
    parcel.writeString(referenceDate)
    parcel.writeString(issueDate)
    parcel.writeString(linkBB)
    parcel.writeString(paymentDate)
    parcel.writeString(status)
    parcel.writeString(expirationDate)
  }

  // Zero means no field holds a file descriptor.
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PaymentItemsItem> {
    override fun createFromParcel(parcel: Parcel): PaymentItemsItem {
      // Arguments are positional and mirror writeToParcel: the sixth is the string list and the
      // eleventh is the boolean. Since writeToParcel only writes non-null strings, each `!!` holds
      // for parcels it produced.
      return PaymentItemsItem(
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.createStringArrayList()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt() != 0,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!)
    }

    /**
     * The array starts filled with nulls, one slot per requested element.
     */
    override fun newArray(size: Int): Array<PaymentItemsItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentItemsItem> = Creator()
  }
}
