/*
 * ORMLite entity in its own table with three nullable Long amounts defaulting to zero and a linked
 * Bucket.
 */
package com.lanlevio.module.data.model.customer

import app.injection.SubscriberRecord
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The foreign flags make saving or loading this row also create or refresh the referenced Bucket.
 */
@DatabaseTable(tableName = "CustomerMemberGetLimitResponse")
data class CustomerMemberGetLimitResponse(

    @DatabaseField
    var consumption: Long? = 0,
    @DatabaseField
    var planAmount: Long? = 0,
    @DatabaseField
    var memberAmount: Long? = 0,

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    var bucket: Bucket? = Bucket()
) : SubscriberRecord()
