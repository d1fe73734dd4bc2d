/*
 * Wraps one Detail, read from the JSON field named detail.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("detail") var detail: Detail
)
