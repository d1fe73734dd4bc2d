/*
 * Describes one subscribed service with its provider, app, price, activation details, cancellable
 * flag and external call data, and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * parcel carries no field names. It also serves as a plan list item, giving its name as the item
 * name.
 */
package com.lanlevio.module.data.model.vas

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent

data class Service(
    var id: String,
    var name: String,
    var csp: ContentServiceProvider,
    var app: App,
    var price: Float,
    var activationDate: String,
    var activationChannel: String,
    var cancellable: Boolean,
    var externalCall: Calls
) : PlanComponent.PlanComponentObject(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the nested objects are rebuilt
     * through their generated creators because they were written inline, without a class name or
     * null marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<ContentServiceProvider>().createFromParcel(parcel),
        parcelableCreator<App>().createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcelableCreator<Calls>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Nested objects write their own fields straight into this parcel, so csp, app and
        // externalCall must not be null.
        csp.writeToParcel(parcel, flags)
        app.writeToParcel(parcel, flags)
        parcel.writeFloat(price)
        parcel.writeString(activationDate)
        parcel.writeString(activationChannel)
        // Parcel has no boolean write here, so true becomes 1 and false 0; the constructor reads
        // any non-zero value back as true.
        parcel.writeInt(if (cancellable) 1 else 0)
        externalCall.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    override fun getItemName(): String {
        return name
    }

    override fun getItemStatus(): String {
        return " "
    }

}
