/*
 * Wraps a single non-null string value and writes it to an Android Parcel as one string.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldTopicname(
    val value:String
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR :Parcelable.Creator<FieldTopicname>{
        override fun createFromParcel(parcel: Parcel): FieldTopicname {
            // The !! throws if the parcel holds a null string in this slot, since value cannot be
            // null.
            return FieldTopicname(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FieldTopicname?> {
            return arrayOfNulls(size)
        }

    }

}
