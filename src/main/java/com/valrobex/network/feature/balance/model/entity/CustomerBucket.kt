/*
 * Gson model for a bucket's customer object.
 */
package com.valrobex.network.feature.balance.model.entity

import com.google.gson.annotations.SerializedName

/**
 * customerBucketId has no JSON mapping and starts at 0.
 */
data class CustomerBucket(

        @SerializedName("id")
        var id: String? = null,

        var customerBucketId: Long? = 0
)
