package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * Here the generated local key is named id, unlike _id in IxreVexProduct. Type and value
 * are kept as strings.
 */
@DatabaseTable(tableName = "IxreVexProductOffering")
data class IxreVexProductOffering(
    @DatabaseField(generatedId = true)
    var id: Long? = null,

    @SerializedName("msisdn")
    @DatabaseField
    var msisdn: Long? = null,

    @SerializedName("type")
    @DatabaseField
    var type: String? = null,

    @SerializedName("value")
    @DatabaseField
    var value: String? = null
) : Serializable
