/*
 * Holds an icon's alt text, size, target references, title and URL, and flattens them into an
 * Android Parcel and back. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel stores only positions and no field names.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldTopicicon(
    val alt:String?= null,
    val height:Int? = 0,
    val target_id:Int? = 0,
    val target_type:String?= null,
    val target_uuid:String?= null,
    val title:String?= null,
    val url:String,
    val width:Int?= 0
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        // Nullable ints are written as a presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                writeString(alt)
                if (height == null) writeInt(0) else { writeInt(1); writeInt(height) }
                if (target_id == null) writeInt(0) else { writeInt(1); writeInt(target_id) }
                writeString(target_type)
                writeString(target_uuid)
                writeString(title)
                writeString(url)
                if (width == null) writeInt(0) else { writeInt(1); writeInt(width) }
            }
        }

        /**
         * Constructor arguments are evaluated left to right, so each read takes the next slot in
         * the order writeToParcel wrote them. For example, a null height and a target_id of 5 are
         * written as 0, then 1, 5, and read back the same way.
         */
        companion object CREATOR : Parcelable.Creator<FieldTopicicon>{
            override fun createFromParcel(parcel: Parcel): FieldTopicicon {
                // url cannot be null, so a null string in its slot makes the !! throw instead of
                // building an object.
                return FieldTopicicon(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FieldTopicicon?> {
                return arrayOfNulls(size)
            }

        }

}
