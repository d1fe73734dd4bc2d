/*
 * Stores the id from a balance's customer JSON object in its own table, keyed by a generated
 * customerBucketId.
 */
package com.valrobex.data.entity.balance

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "CustomerBucket")
data class CustomerBucket(
        @SerializedName("id")
        @DatabaseField
        var id: String? = null,

        @DatabaseField(generatedId = true)
        var customerBucketId: Long? = 0L)
