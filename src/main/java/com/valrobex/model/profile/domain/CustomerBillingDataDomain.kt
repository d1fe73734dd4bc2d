/*
 * Holds six nullable strings and a nullable CustomerPaymentInfo, and makes them Parcelable (and
 * Serializable) so the whole set can be passed as one object. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order through the
 * constructor, so both must change together.
 */
package com.valrobex.model.profile.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.lanlevio.module.data.model.authentication.customer.CustomerPaymentInfo

data class CustomerBillingDataDomain(
        var id: String? = null,
        var dateShift: String? = null,
        var cutOffDay: String? = null,
        var frequency: String? = null,
        var detailLevelId: String? = null,
        var paymentTypeId: String? = null,
        var paymentInfo: CustomerPaymentInfo? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dateShift)
        parcel.writeString(cutOffDay)
        parcel.writeString(frequency)
        parcel.writeString(detailLevelId)
        parcel.writeString(paymentTypeId)
        // The payment info goes last; a null value is written as a null marker and read back as
        // null.
        parcel.writeParcelable(paymentInfo, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerBillingDataDomain> {
            override fun createFromParcel(parcel: Parcel): CustomerBillingDataDomain {
                // The reads are positional: the six readString calls fill the constructor's first
                // six parameters in the order they were written. This class's class loader is used
                // to resolve the CustomerPaymentInfo class.
                return CustomerBillingDataDomain(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(CustomerBillingDataDomain::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<CustomerBillingDataDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
