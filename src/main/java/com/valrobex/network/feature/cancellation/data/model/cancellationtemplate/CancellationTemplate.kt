/*
 * Holds one cancellation screen template and makes it Parcelable. It carries text fields, options,
 * inputs, buttons and an optional header button. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in exactly
 * that order. Options, inputs, buttons and the header button rely on their own CREATOR and
 * writeToParcel, so those formats must stay paired as well.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

data class CancellationTemplate(
    var position: String?,
    var headerTitle: String?,
    var urlImage: String?,
    var name: String?,
    var text: String?,
    var footer: String?,
    var options: List<Options> = emptyList(),
    var pageTemplate: String?,
    var headerButton: HeaderButton?,
    var inputs: List<Inputs> = emptyList(),
    var buttons: List<Button> = emptyList()
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field. Each list is rebuilt by reading its size
     * and then calling the element CREATOR that many times. The header button is read only when
     * its marker int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { Options.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else HeaderButton.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Inputs.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Button.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(headerTitle)
        parcel.writeString(urlImage)
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeString(footer)
        // The count goes before the elements so the reader knows how many to rebuild; an empty
        // list writes only 0 and reads back as an empty list.
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(pageTemplate)
        // Presence marker (0 = absent, 1 = present) precedes the header button
        val headerButton = this.headerButton
        if (headerButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerButton.writeToParcel(parcel, flags)
        }
        parcel.writeInt(inputs.size)
        for (input in inputs) {
            input.writeToParcel(parcel, flags)
        }
        parcel.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationTemplate> {
        override fun createFromParcel(parcel: Parcel): CancellationTemplate {
            return CancellationTemplate(parcel)
        }

        override fun newArray(size: Int): Array<CancellationTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
