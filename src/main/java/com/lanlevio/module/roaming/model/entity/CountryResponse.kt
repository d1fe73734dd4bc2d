package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The countries of the roaming service, in the order the list shows them.
 */
data class CountryResponse(
    @SerializedName("countries")
    var countryList: List<Country>
)
