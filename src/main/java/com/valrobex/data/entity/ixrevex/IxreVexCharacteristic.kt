/*
 * Keeps one name/value pair for an msisdn as an ORMLite row, also Gson-mapped and
 * Java-serializable.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * The database sets id on insert; the product field stores only the product's id column unless
 * refreshed.
 */
@DatabaseTable(tableName = "IxreVexCharacteristic")
data class IxreVexCharacteristic(

        @DatabaseField(generatedId = true)
        var id: Long? = null,

        @SerializedName("msisdn")
        @DatabaseField
        var msisdn: Long? = null,

        @SerializedName("name")
        @DatabaseField
        var name: String? = null,

        @SerializedName("value")
        @DatabaseField
        var value: String? = null,

        @DatabaseField(foreign = true)
        var ixreVexProduct: IxreVexProduct? = null

) : Serializable
