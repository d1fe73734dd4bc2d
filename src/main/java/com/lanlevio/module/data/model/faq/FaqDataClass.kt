/*
 * Top of the parsed FAQ payload: Gson maps the JSON key sections onto a list of Section, and each
 * Section carries its data blocks and their items. Each named getter picks one section's blocks by
 * a fixed key through filterBlock, and the result is recomputed on every read. Parcelling writes
 * the section list as a presence flag, a size and each Section in turn, and the Parcel constructor
 * reads them back in the same order.
 */
package com.lanlevio.module.data.model.faq

import android.os.Parcel
import android.os.Parcelable
import app.injection.SubscriberRecord
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.table.DatabaseTable
import java.util.ArrayList

@DatabaseTable
data class FaqDataClass(
    @SerializedName("sections")
    var sectionList: List<Section>? = null
) : SubscriberRecord(), Parcelable {

    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<Section>(size).apply { repeat(size) { add(Section.CREATOR.createFromParcel(source)) } }
        }
    )

    val duvidasBlock: List<DataBlock>
        get() = filterBlock("Duvidas_Gerais")

    val consumoInternetList: List<DataBlock>
        get() = filterBlock("Consumo_Internet")

    val contasList: List<DataBlock>
        get() = filterBlock("Minhas_Contas")

    val ofertasList: List<DataBlock>
        get() = filterBlock("Ofertas")

    val saldoList: List<DataBlock>
        get() = filterBlock("Saldo")

    val perfilList: List<DataBlock>
        get() = filterBlock("Meu_Perfil")

    /**
     * Returns the block list of the first section whose section text equals filter exactly, case
     * included, and hands back that section's own list. A null or empty section list, no match, or
     * a match with null blocks all give an empty list. Example: with sections Saldo then Ofertas,
     * filter Ofertas returns the second section's blocks.
     */
    fun filterBlock(filter: String): List<DataBlock> {
        val mResult: MutableList<DataBlock> = mutableListOf()
        if (sectionList.isNullOrEmpty()) return mResult
        for (index in sectionList?.indices!!) {
            if (sectionList!![index].section.toString() == filter) {
                return sectionList!![index].dataBlockList ?: mutableListOf()
            }
        }
        return mResult
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val sections = sectionList
        if (sections == null) writeInt(0) else {
            writeInt(1)
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqDataClass> = object : Parcelable.Creator<FaqDataClass> {
            override fun createFromParcel(source: Parcel): FaqDataClass = FaqDataClass(source)
            override fun newArray(size: Int): Array<FaqDataClass?> = arrayOfNulls(size)
        }
    }
}
