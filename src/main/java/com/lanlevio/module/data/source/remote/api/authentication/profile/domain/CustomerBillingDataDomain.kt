/*
 * Holds a customer's billing settings so they can be passed between Android components as a
 * Parcelable. writeToParcel writes six strings, then an int flag, then the nested payment info
 * only when it exists. createFromParcel reads the values back in the same order, so any field
 * added or moved must change both methods the same way.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.domain

import android.os.Parcel
import android.os.Parcelable

import com.lanlevio.module.data.model.authentication.customer.CustomerPaymentInfo

data class CustomerBillingDataDomain(
    var id: String? = null,
    var dateShift: String? = null,
    var cutOffDay: String? = null,
    var frequency: String? = null,
    var detailLevelId: String? = null,
    var paymentTypeId: String? = null,
    var paymentInfo: CustomerPaymentInfo? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dateShift)
        parcel.writeString(cutOffDay)
        parcel.writeString(frequency)
        parcel.writeString(detailLevelId)
        parcel.writeString(paymentTypeId)
        // A flag of 0 marks missing payment info. The reader checks this flag before it delegates
        // to CustomerPaymentInfo.CREATOR, so a null value never leaves the stream out of step.
        parcel.writeInt(if (paymentInfo == null) 0 else 1)
        paymentInfo?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerBillingDataDomain> {
        /**
         * The constructor arguments follow the order of the writes in writeToParcel: id,
         * dateShift, cutOffDay, frequency, detailLevelId, paymentTypeId, then the flagged payment
         * info.
         */
        override fun createFromParcel(parcel: Parcel): CustomerBillingDataDomain {
            return CustomerBillingDataDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    CustomerPaymentInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CustomerBillingDataDomain?> {
            return arrayOfNulls(size)
        }
    }

}
