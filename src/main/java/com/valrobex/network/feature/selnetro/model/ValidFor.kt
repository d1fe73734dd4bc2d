/*
 * Parcelable validity window whose start and end stay unparsed strings, and either may be null.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys pin the Gson JSON names, even if the properties are renamed.
 */
@Parcelize
data class ValidFor(
    @SerializedName("startDateTime")
    var startDateTime: String?,
    @SerializedName("endDateTime")
    var endDateTime: String?
) : Parcelable
