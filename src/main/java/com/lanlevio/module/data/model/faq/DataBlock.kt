/*
 * Holds one titled group of FAQ items. ORMLite stores the id, section_id, title and msisdn
 * columns, and Gson fills the list from the JSON key items. The item list has no database column,
 * so it survives JSON parsing and parcelling but is not stored in this table. Parcel writing and
 * the Parcel constructor share one fixed field order, and nested items travel inside the same
 * parcel.
 */
package com.lanlevio.module.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.ArrayList

@DatabaseTable
data class DataBlock(
    @DatabaseField(columnName = "dataBlockId", generatedId = true)
    var dataBlockId: Long? = null,
    @DatabaseField(columnName = "section_id")
    var sectionId: Long? = null,
    @DatabaseField
    var title: String? = null,
    @DatabaseField
    var msisdn: Long? = null,
    @SerializedName("items")
    var itemList: List<Item>? = null
) : Parcelable {

    // Nullable values are prefixed with a 0/1 presence flag
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<Item>(size).apply { repeat(size) { add(Item.CREATOR.createFromParcel(source)) } }
        }
    )

    /**
     * The item list under the name the older FAQ callers use (FaqController, FaqView); no field of its own.
     */
    var items: List<Item>?
        get() = itemList
        set(value) {
            itemList = value
        }

    override fun describeContents() = 0

    /**
     * The write order must match the Parcel constructor step for step. Swapping or adding a field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val blockId = dataBlockId
        if (blockId == null) writeInt(0) else {
            writeInt(1)
            writeLong(blockId)
        }
        val parentSectionId = sectionId
        if (parentSectionId == null) writeInt(0) else {
            writeInt(1)
            writeLong(parentSectionId)
        }
        writeString(title)
        val number = msisdn
        if (number == null) writeInt(0) else {
            writeInt(1)
            writeLong(number)
        }
        // A null list writes 0. A list of two items writes 1, then 2, then two Item records, which
        // are read back through Item.CREATOR. An empty list writes 1, then 0, and comes back as an
        // empty list rather than null.
        val items = itemList
        if (items == null) writeInt(0) else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataBlock> = object : Parcelable.Creator<DataBlock> {
            override fun createFromParcel(source: Parcel): DataBlock = DataBlock(source)
            override fun newArray(size: Int): Array<DataBlock?> = arrayOfNulls(size)
        }
    }
}
