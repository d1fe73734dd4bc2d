/*
 * Gson model for a bucket's validFor object.
 */
package com.valrobex.network.feature.balance.model.entity

import com.google.gson.annotations.SerializedName

/**
 * endDateTime stays a raw string, and dueDateId is unmapped with a default of 0.
 */
data class DueDate(

        @SerializedName("endDateTime")
        var endDateTime: String? = null,

        var dueDateId: Long? = 0
)
