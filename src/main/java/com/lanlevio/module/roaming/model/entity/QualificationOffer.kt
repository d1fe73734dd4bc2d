package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The roaming package offered to the customer: its id (sent when it is bought), name, price text
 * and description.
 */
data class QualificationOffer(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("description")
    var description: String
)
