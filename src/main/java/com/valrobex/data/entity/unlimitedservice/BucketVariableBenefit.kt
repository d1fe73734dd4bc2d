/*
 * Gson maps the hyphenated JSON keys tag-1 to tag-4 onto these four Kotlin properties.
 */
package com.valrobex.data.entity.unlimitedservice

import com.google.gson.annotations.SerializedName

data class BucketVariableBenefit(
    @SerializedName("tag-1")
    var tag1: String,
    @SerializedName("tag-2")
    var tag2: String,
    @SerializedName("tag-3")
    var tag3: String,
    @SerializedName("tag-4")
    var tag4: String
)
