/*
 * Gson model of one usage bucket that pairs its balances and counters with a product and usage
 * type; any key missing from the JSON leaves its field null.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName

data class Bucket(
    @SerializedName("isShareable")
    var isShareable: Boolean?,
    @SerializedName("bucketBalance")
    var bucketBalance: List<BucketBalance?>?,
    @SerializedName("bucketCounter")
    var bucketCounter: List<BucketCounter?>?,
    @SerializedName("product")
    var product: Product?,
    @SerializedName("usageType")
    var usageType: String?
)
