/*
 * One FAQ question and answer with its expanded flag, stored by ORMLite as a row with a
 * data_block_id column. It is passed between components as a Parcelable nested inside DataBlock
 * parcels. Gson fills it by field name, since no field carries SerializedName.
 */
package com.lanlevio.module.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Item(
    @DatabaseField(columnName = "itemId", generatedId = true)
    var itemId: Long? = null,
    @DatabaseField(columnName = "data_block_id")
    var dataBlockId: Long? = null,
    @DatabaseField
    var question: String? = null,
    @DatabaseField
    var answer: String? = null,
    @DatabaseField
    var expanded: Boolean = false,
    @DatabaseField
    var msisdn: Long? = null
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. Nullable Longs come behind a 0/1 flag,
     * and expanded is true for any nonzero int.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        0 != source.readInt(),
        if (source.readInt() == 0) null else source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = itemId
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        val blockId = dataBlockId
        if (blockId == null) writeInt(0) else {
            writeInt(1)
            writeLong(blockId)
        }
        writeString(question)
        writeString(answer)
        // expanded is never null, so it is written as a bare 1 or 0 with no presence flag.
        writeInt((if (expanded) 1 else 0))
        val number = msisdn
        if (number == null) writeInt(0) else {
            writeInt(1)
            writeLong(number)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item = Item(source)
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
