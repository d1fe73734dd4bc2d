/*
 * Customer bank account details read by Gson that can also be passed through an Android Parcel or
 * a Java Serializable stream. writeToParcel writes the four strings in declaration order, and
 * Creator reads them back in that same order into the constructor, so both sides must change
 * together when a field is added or moved.
 */
package com.lanlevio.module.data.model.authentication.customer

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CustomerPaymentInfo(
    @SerializedName("accountOpenDate")
    var accountOpenDate: String? = null,
    @SerializedName("accountStatus")
    var accountStatus: String? = null,
    @SerializedName("bankCode")
    var bankCode: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(accountOpenDate)
            writeString(accountStatus)
            writeString(bankCode)
            writeString(bankName)
        }
    }

    class Creator : Parcelable.Creator<CustomerPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerPaymentInfo {
            return CustomerPaymentInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android calls this when it unparcels arrays of this type, and every slot starts out
         * null.
         */
        override fun newArray(size: Int): Array<CustomerPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerPaymentInfo> = Creator()
    }
}
