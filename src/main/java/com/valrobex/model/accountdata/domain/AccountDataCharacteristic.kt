/*
 * Holds one address or email record as an ORMLite row whose id the database generates on insert.
 * accountDataContactMedium is stored as a foreign key column, and foreignAutoRefresh fills in the
 * whole AccountDataContactMedium when the row is queried. The Serializable marker lets instances
 * travel in intents or bundles.
 */
package com.valrobex.model.accountdata.domain

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * This row is the child side of the link, so its foreign field is what lets a contact medium
 * collect its characteristics.
 */
@DatabaseTable(tableName = "AccountDataCharacteristic")
data class AccountDataCharacteristic(
    @DatabaseField(generatedId = true) var id: Long? = null,
    @DatabaseField var msisdn: Long? = null,
    @DatabaseField var city: String? = null,
    @DatabaseField var country: String? = null,
    @DatabaseField var postCode: String? = null,
    @DatabaseField var stateOrProvince: String? = null,
    @DatabaseField var street: String? = null,
    @DatabaseField var streetNumber: String? = null,
    @DatabaseField var streetComplement: String? = null,
    @DatabaseField var type: String? = null,
    @DatabaseField var neighborhood: String? = null,
    @DatabaseField var emailAddress: String? = null,
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    var accountDataContactMedium: AccountDataContactMedium? = null
) : Serializable
