/*
 * Maps a product both to JSON through Gson and to an ORMLite table. Each instance is one row. The
 * database generates its local _id, which is separate from the remote id string. Its
 * characteristics come from a separate table through a foreign collection.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * Characteristics load eagerly with the product, down to three nested eager levels. Because _id
 * has no SerializedName, Gson uses its field name for it.
 */
@DatabaseTable(tableName = "IxreVexProduct")
data class IxreVexProduct(
    @DatabaseField(generatedId = true)
    var _id: Long? = null,

    @SerializedName("msisdn")
    @DatabaseField
    var msisdn: Long? = null,

    @SerializedName("id")
    @DatabaseField
    var id: String? = null,

    @SerializedName("name")
    @DatabaseField
    var name: String? = null,

    @SerializedName("frequence")
    @DatabaseField
    var frequence: String? = null,

    @SerializedName("offerTypeId")
    @DatabaseField
    var offerTypeId: String? = null,

    @SerializedName("shortDescription")
    @DatabaseField
    var shortDescription: String? = null,

    @SerializedName("subtype")
    @DatabaseField
    var subtype: String? = null,

    @ForeignCollectionField(eager = true, maxEagerLevel = 3)
    var ixreVexCharacteristic: Collection<IxreVexCharacteristic>? = null
) : Serializable
