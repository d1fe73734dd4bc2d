/*
 * Holds one nullable id that Gson reads and writes under the JSON key "id".
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class CustomerPost (
        @SerializedName("id")
        var id : String?
)
