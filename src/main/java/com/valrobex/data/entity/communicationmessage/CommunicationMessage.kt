/*
 * Pairs a message id with a Status object; Gson maps the JSON keys id and status onto these two
 * properties.
 */
package com.valrobex.data.entity.communicationmessage

import com.google.gson.annotations.SerializedName

data class CommunicationMessage(@SerializedName("id")
                                     var id: String,
                                     @SerializedName("status")
                                     var status: Status)
