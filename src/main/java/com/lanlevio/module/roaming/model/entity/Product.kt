/*
 * Models one product read by Gson; all six properties are declared non-null, price stays a String
 * and validFor nests a ValidFor object.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("offerTypeId")
    var offerTypeId: Int,
    @SerializedName("validFor")
    var validFor: ValidFor
)
