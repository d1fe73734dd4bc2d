/*
 * Maps an msisdn, its qualification items and a traceability token to an ORMLite row, with the
 * items kept in their own table.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable

/**
 * Loading a row fills its items at once, following nested eager collections up to three levels.
 */
@DatabaseTable(tableName = "IxreVex")
data class IxreVexEntity(
        @DatabaseField(generatedId = true)
        var id: Long? = null,

        @SerializedName("msisdn")
        @DatabaseField
        var msisdn: Long? = null,

        @SerializedName("productOfferingQualificationItem")
        @ForeignCollectionField(eager = true, maxEagerLevel = 3)
        var productOfferingQualificationItem: Collection<ProductOfferingQualificationItem>? = null,

        @SerializedName("traceabilityToken")
        @DatabaseField
        var traceabilityToken: String? = null
)
