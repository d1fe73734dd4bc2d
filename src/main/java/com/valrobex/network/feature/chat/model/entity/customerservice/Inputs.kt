/*
 * Groups a list of DropdownBox with one DropdownBox1, one DropdownBox2 and one
 * CustomerServiceTextBox. writeToParcel writes them in that fixed order, and createFromParcel
 * rebuilds them in the same order. It finds the creators for three of these types through
 * kotlinx.parcelize's parcelableCreator and uses DropdownBox2's own CREATOR for the fourth.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Inputs (
        @SerializedName("dropdownbox") var dropdownBox : List<DropdownBox>,
        @SerializedName("dropdownbox1") var dropdownBox1 : DropdownBox1,
        @SerializedName("dropdownbox2") var dropdownBox2 : DropdownBox2,
        @SerializedName("textbox") var textBox : CustomerServiceTextBox
): Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The size prefix tells the reader how many list records follow. With two
                // dropdowns, the Parcel holds 2 and then two DropdownBox records; an empty list
                // writes only 0.
                parcel.writeInt(dropdownBox.size)
                dropdownBox.forEach { it.writeToParcel(parcel, flags) }
                dropdownBox1.writeToParcel(parcel, flags)
                dropdownBox2.writeToParcel(parcel, flags)
                textBox.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Inputs> {
                override fun createFromParcel(parcel: Parcel): Inputs {
                        return Inputs(
                                mutableListOf<DropdownBox>().apply {
                                        // The range bound calls readInt() once, before the loop
                                        // starts, so the loop runs exactly that many times. A
                                        // count of 0 reads no elements.
                                        for (index in 0 until parcel.readInt()) {
                                                add(parcelableCreator<DropdownBox>().createFromParcel(parcel))
                                        }
                                },
                                parcelableCreator<DropdownBox1>().createFromParcel(parcel),
                                DropdownBox2.CREATOR.createFromParcel(parcel),
                                parcelableCreator<CustomerServiceTextBox>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Inputs?> {
                        return arrayOfNulls(size)
                }
        }
}
