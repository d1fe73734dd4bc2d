/*
 * Wraps Body; the JSON key is capitalised "Body", and @SerializedName maps it to body.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("Body") var body: Body
)
