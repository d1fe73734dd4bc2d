/*
 * Gson-bound holder for one nullable JSON field, identityDocumentNumber.
 */
package com.valrobex.network.feature.downgrade.data.model

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("identityDocumentNumber")
    var identityDocumentNumber: String?)
