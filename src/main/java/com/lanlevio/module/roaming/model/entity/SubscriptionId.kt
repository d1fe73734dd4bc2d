/*
 * Wraps a single "subscriptionId" key read as a non-null Long.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionId(
    @SerializedName("subscriptionId")
    var subscriptionId: Long
)
