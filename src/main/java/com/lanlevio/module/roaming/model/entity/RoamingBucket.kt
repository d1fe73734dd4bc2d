package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "bucketBalance", not the property name. Renaming the property keeps the mapping.
 */
data class RoamingBucket(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("state")
    var state: RoamingState,
    @SerializedName("bucketBalance")
    var roamingBucketBalance: RoamingBucketBalance
)
