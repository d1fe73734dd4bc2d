package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Read from the JSON key "bucketBalance".
 */
data class RoamingBucket(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("state")
    var state: RoamingState,
    @SerializedName("bucketBalance")
    var bucketBalance: RoamingBucketBalance
)
