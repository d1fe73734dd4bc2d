/*
 * Holds one usage bucket as parsed from JSON by Gson, where each SerializedName annotation ties a
 * property to its JSON key. A bucket nests State, Type and Product values plus lists of
 * BucketBalance and BucketCounter entries.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

/**
 * The defaults for notification and message apply when a Bucket is built in Kotlin code.
 */
data class Bucket(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("usageType")
    var usageType: String,
    @SerializedName("priority")
    var priority: Int,
    @SerializedName("state")
    var state: State,
    @SerializedName("type")
    var type: Type,
    @SerializedName("notification")
    var notification: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("isShared")
    var isShared: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("throttledDate")
    var throttledDate: String,
    @SerializedName("subscriptions")
    var subscriptions: Int,
    @SerializedName("product")
    var product: Product,
    @SerializedName("bucketBalance")
    var bucketBalance: List<BucketBalance>,
    @SerializedName("bucketCounter")
    var bucketCounter: List<BucketCounter>
)
