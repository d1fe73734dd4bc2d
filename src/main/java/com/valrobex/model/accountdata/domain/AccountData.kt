/*
 * Maps one account to an ORMLite table, a Gson payload and a Serializable object;
 * contactMediumList is loaded eagerly as a foreign collection of AccountDataContactMedium rows.
 */
package com.valrobex.model.accountdata.domain

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * The id has id = true rather than generatedId, so the caller must supply the key.
 */
@DatabaseTable(tableName = "AccountData")
data class AccountData(
    @DatabaseField(id = true) var id: String? = null,
    @SerializedName(value = "msisdn") @DatabaseField var msisdn: Long? = null,
    @DatabaseField var country: String? = null,
    @DatabaseField var cpf: String? = null,
    @DatabaseField var type: String? = null,
    @DatabaseField var name: String? = null,
    @DatabaseField var motherName: String? = null,
    @DatabaseField var birthDate: String? = null,
    @ForeignCollectionField(eager = true) var contactMediumList: Collection<AccountDataContactMedium>? = null
) : Serializable
