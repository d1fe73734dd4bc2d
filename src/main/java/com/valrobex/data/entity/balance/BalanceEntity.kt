/*
 * Maps one balance bucket from JSON through Gson and into the ORMLite table Balance. Its amount,
 * validity and customer objects each go to their own table, linked by foreign key columns. ORMLite
 * inserts these children along with the balance when they are new, and reloads them whenever a
 * balance is read.
 */
package com.valrobex.data.entity.balance

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * nowTime, bucketFilter and msisdn have no SerializedName, so Gson only reads them under their own
 * field names. The JSON key validFor fills dueDate, and balanceId is generated by the database.
 */
@DatabaseTable(tableName = "Balance")
data class BalanceEntity(
        @SerializedName("name")
        @DatabaseField
        var name: String? = null,

        @SerializedName("bucketType")
        @DatabaseField
        var bucketType: String? = null,

        @SerializedName("description")
        @DatabaseField
        var description: String? = null,

        @SerializedName("remainedAmount")
        @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
        var remainedAmount: RemainedAmount? = null,

        @SerializedName("validFor")
        @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
        var dueDate: DueDate? = null,

        @SerializedName("customer")
        @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
        var customerBucket: CustomerBucket? = null,

        @DatabaseField(columnName = "nowTime")
        var nowTime: String? = null,

        @DatabaseField(columnName = "bucketFilter")
        var bucketFilter: PrepayBalanceBucketFilterEnum = PrepayBalanceBucketFilterEnum.UNKNOW,

        @DatabaseField(generatedId = true)
        var balanceId: Long? = 0L,

        @DatabaseField(columnName = "msisdn")
        var msisdn: Long = 0L)
