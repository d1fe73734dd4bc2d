/*
 * Gson-bound holder for one nullable JSON string, startDateTime.
 */
package com.valrobex.network.feature.downgrade.data.model

import com.google.gson.annotations.SerializedName

data class InteractionDate(
    @SerializedName("startDateTime")
    var startDateTime: String?)
