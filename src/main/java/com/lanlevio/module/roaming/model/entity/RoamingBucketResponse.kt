package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The customer's roaming packages (buckets), in response order.
 */
data class RoamingBucketResponse(
    @SerializedName("buckets")
    var buckets: List<RoamingBucket>
)
