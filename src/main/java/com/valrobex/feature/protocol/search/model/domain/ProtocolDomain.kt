/*
 * Holds one protocol record as twelve text fields and a boolean, and lets it travel between
 * Android components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together
 * whenever a field is added, removed or reordered. equals, hashCode and toString all cover the
 * same thirteen fields, so two instances read from identical parcels compare equal and hash alike.
 */
package com.valrobex.feature.protocol.search.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The string properties are mutable, so changing one after the object is stored in a hash-based
 * set or map changes its hashCode and can leave it unfindable there.
 */
class ProtocolDomain(

        var id: String,
        var cpf: String,
        var protocolNumber: String,
        var creationDate: String,
        var reason1: String,
        var reason2: String,
        var reason3: String,
        var type: String,
        var directionContact: String,
        var channelSource: String,
        var result: String,
        var closedDate: String,
        val flgCalled: Boolean

) : Parcelable {

    /**
     * The order of these writes is the order createFromParcel reads them. The boolean is stored as
     * an int: 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cpf)
        parcel.writeString(protocolNumber)
        parcel.writeString(creationDate)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        parcel.writeString(type)
        parcel.writeString(directionContact)
        parcel.writeString(channelSource)
        parcel.writeString(result)
        parcel.writeString(closedDate)
        parcel.writeInt(if (flgCalled) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the properties one by one and returns false at the first difference, so later
     * properties are not checked. The boolean is compared last.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ProtocolDomain) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        if (this.cpf != other.cpf) {
            return false
        }

        if (this.protocolNumber != other.protocolNumber) {
            return false
        }

        if (this.creationDate != other.creationDate) {
            return false
        }

        if (this.reason1 != other.reason1) {
            return false
        }

        if (this.reason2 != other.reason2) {
            return false
        }

        if (this.reason3 != other.reason3) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.directionContact != other.directionContact) {
            return false
        }

        if (this.channelSource != other.channelSource) {
            return false
        }
        if (this.result != other.result) {
            return false
        }
        if (this.closedDate != other.closedDate) {
            return false
        }
        return true &&
                this.flgCalled == other.flgCalled
    }

    /**
     * Folds each property in by multiplying the running value by 31 and adding the next hash, in
     * the same order equals checks them, so equal objects give equal hashes. For example, if
     * flgCalled is true, the final step returns 31 times the running value plus 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + cpf.hashCode()
        result = 31 * result + protocolNumber.hashCode()
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + reason1.hashCode()
        result = 31 * result + reason2.hashCode()
        result = 31 * result + reason3.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + directionContact.hashCode()
        result = 31 * result + channelSource.hashCode()
        // The prefix is needed because the local var named result shadows the property; without
        // it, this line would hash the running int instead of the field.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + closedDate.hashCode()
        // The flag contributes 1 or 0
        result = 31 * result + (if (flgCalled) 1 else 0)

        return result
    }

    override fun toString(): String {

        // Every property, cpf included, appears verbatim in the returned string.
        return "ProtocolDomain(" +
                "id=$id, " +
                "cpf=$cpf, " +
                "protocolNumber=$protocolNumber, " +
                "creationDate=$creationDate, " +
                "reason1=$reason1, " +
                "reason2=$reason2, " +
                "reason3=$reason3, " +
                "type=$type, " +
                "directionContact=$directionContact, " +
                "channelSource=$channelSource, " +
                "result=$result, " +
                "closedDate=$closedDate, " +
                "flgCalled=$flgCalled" +
                ")"
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances. It reads twelve
     * strings and then an int, where any non-zero value means true. Each readString is forced
     * non-null with !!, so a null string in any of those positions throws a NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolDomain> {
        override fun createFromParcel(parcel: Parcel): ProtocolDomain {
            return ProtocolDomain(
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
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        /**
         * Returns an array filled with nulls, which the framework then fills when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ProtocolDomain?> {
            return arrayOfNulls(size)
        }
    }

}
