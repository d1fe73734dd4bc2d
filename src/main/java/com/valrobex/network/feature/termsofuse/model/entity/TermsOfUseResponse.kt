/*
 * Carries a title and body that Gson reads from the JSON keys of the same names.
 */
package com.valrobex.network.feature.termsofuse.model.entity

import com.google.gson.annotations.SerializedName

data class TermsOfUseResponse  (@SerializedName("title") var title: String,
                                @SerializedName("body") var body: String)
