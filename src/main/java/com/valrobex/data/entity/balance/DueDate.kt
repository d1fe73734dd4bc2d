/*
 * Stores the endDateTime text of a balance's validFor object in the DueDate table, keyed by a
 * generated dueDateId.
 */
package com.valrobex.data.entity.balance

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "DueDate")
data class DueDate(
        @SerializedName("endDateTime")
        @DatabaseField
        var endDateTime: String? = null,

        @DatabaseField(generatedId = true)
        var dueDateId: Long? = 0L)
