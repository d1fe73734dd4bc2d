/*
 * Holds a numeric id, code and type plus a detail string, each mapped by Gson through its
 * annotated key. The numeric fields are declared as Number, so they accept any numeric subtype
 * rather than a fixed Int or Long.
 */
package com.valrobex.data.entity.communicationmessage

import com.google.gson.annotations.SerializedName

data class Status(@SerializedName("id")
                  var id: Number,
                  @SerializedName("code")
                  var code: Number,
                  @SerializedName("detail")
                  var detail: String,
                  @SerializedName("type")
                  var type: Number)
