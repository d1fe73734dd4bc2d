package com.valrobex.model.accountdata.domain

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * Stored by ORMLite. The foreign field keeps only the AccountData id, and foreignAutoRefresh
 * reloads that row when this one is read.
 */
@DatabaseTable(tableName = "AccountDataContactMedium")
data class AccountDataContactMedium(
        @DatabaseField(generatedId = true) var id: Long? = null,
        @DatabaseField var msisdn: Long? = null,
        @DatabaseField var type: String? = null,
        @DatabaseField var preferred: Boolean = true
) : Serializable {
    // Outside the constructor, so the generated equals, hashCode and toString leave out the row
    // that holds this one in its list (they would recurse between the two).
    @DatabaseField(foreign = true, foreignAutoRefresh = true) var accountData: AccountData? = null
}
