/*
 * Models one balance bucket parsed by Gson, with nested objects for the remaining amount, validity
 * end and customer.
 */
package com.valrobex.network.feature.balance.model.entity

import com.google.gson.annotations.SerializedName

data class BalanceEntity(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("bucketType")
    var bucketType: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("remainedAmount")
    var remainedAmount: RemainedAmount? = null,

    @SerializedName("validFor")
    var dueDate: DueDate? = null,

    @SerializedName("customer")
    var customerBucket: CustomerBucket? = null,

    var nowTime: String? = null,

    var bucketFilter : PrepayBalanceBucketFilterEnum
                = PrepayBalanceBucketFilterEnum.UNKNOWN,

    var balanceId: Long? = 0,

    var msisdn: Long = 0

)
