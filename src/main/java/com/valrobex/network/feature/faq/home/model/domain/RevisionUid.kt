package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's revisionuid list: the id of the user who made the revision.
 */
data class RevisionUid(
    val target_id: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (target_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<RevisionUid> {
        override fun createFromParcel(parcel: Parcel): RevisionUid = RevisionUid(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<RevisionUid?> = arrayOfNulls(size)
    }
}
