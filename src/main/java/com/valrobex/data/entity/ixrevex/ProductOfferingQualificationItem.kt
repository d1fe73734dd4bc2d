/*
 * Maps one qualification item to both a local ORMLite table and Gson JSON keys. The database
 * generates id, while product and ixreVexProductOffering are stored as foreign keys and loaded
 * back automatically on query.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * addictionalEntity is also a foreign key, but without auto refresh only its id is filled after a
 * query.
 */
@DatabaseTable(tableName = "IxreVexProductOfferingQualificationItem")
data class ProductOfferingQualificationItem(
    @DatabaseField(generatedId = true)
    var id: Long? = null,
    @SerializedName("msisdn")
    @DatabaseField
    var msisdn: Long? = null,
    @SerializedName("current")
    @DatabaseField
    var current: Boolean? = false,
    @SerializedName("product")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    var product: IxreVexProduct? = null,
    @SerializedName("productOffering")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    var ixreVexProductOffering: IxreVexProductOffering? = null,
    @DatabaseField(foreign = true)
    var addictionalEntity: IxreVexEntity? = null
):Serializable
