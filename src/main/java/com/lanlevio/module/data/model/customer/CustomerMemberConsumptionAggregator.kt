/*
 * ORMLite entity that links a subscriber record to its consumption limit response. The referenced
 * response row is created along with this row and loaded whenever this row is read.
 */
package com.lanlevio.module.data.model.customer

import app.injection.SubscriberRecord
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "CustomerConsumptionAggregator")
data class CustomerMemberConsumptionAggregator(
        @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true) var consumptionData: CustomerMemberGetLimitResponse? = null) : SubscriberRecord() {

    /**
     * Sets the msisdn inherited from SubscriberRecord before attaching the response.
     */
    constructor(msisdn: Long, customerMemberGetLimitResponse: CustomerMemberGetLimitResponse) : this() {
        this.msisdn = msisdn
        consumptionData = customerMemberGetLimitResponse
    }

}
