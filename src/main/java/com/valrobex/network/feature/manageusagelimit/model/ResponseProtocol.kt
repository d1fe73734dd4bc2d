/*
 * Parcelable model that Gson fills from a response's numeric "protocol" field, left null when the
 * field is absent.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseProtocol(

        @field:SerializedName("protocol")
        var protocol: Long? = null
) : Parcelable
