/*
 * ORMLite-persisted row holding a renew date and a renew status, both nullable strings that
 * default to empty.
 */
package com.lanlevio.module.data.model.customer

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import app.injection.SubscriberRecord

@DatabaseTable(tableName = "CustomerConsumptionBucket")
data class Bucket(
        @DatabaseField var renewDate: String? = "",
        @DatabaseField var renewStatus: String? = ""
) : SubscriberRecord()
