/*
 * One named FAQ section with its data blocks. ORMLite stores id, section and msisdn, while Gson
 * fills the block list from the JSON key data-blocks, which has no column here. Parcelling writes
 * the fields and then the blocks, each of which writes its own items, so one Section parcel holds
 * the whole subtree.
 */
package com.lanlevio.module.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.ArrayList

@DatabaseTable
data class Section(
    @DatabaseField(columnName = "sectionId", generatedId = true)
    var sectionId: Long? = null,
    @DatabaseField
    var section: String? = null,
    @DatabaseField
    var msisdn: Long? = null,
    @SerializedName("data-blocks")
    var dataBlockList: List<DataBlock>? = null
) : Parcelable {

    /**
     * Mirrors writeToParcel: id and msisdn come behind 0/1 flags and section as a plain string.
     * Then come a flag, a count and that many DataBlock records, read through DataBlock.CREATOR.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<DataBlock>(size).apply { repeat(size) { add(DataBlock.CREATOR.createFromParcel(source)) } }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = sectionId
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        // This text is what FaqDataClass.filterBlock compares against its key.
        writeString(section)
        val number = msisdn
        if (number == null) writeInt(0) else {
            writeInt(1)
            writeLong(number)
        }
        val blocks = dataBlockList
        if (blocks == null) writeInt(0) else {
            writeInt(1)
            writeInt(blocks.size)
            blocks.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(source: Parcel): Section = Section(source)
            override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
        }
    }

}
