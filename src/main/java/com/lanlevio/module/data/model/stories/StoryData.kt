/*
 * Describes one Serializable story with its icon, display flags, date window, targeting lists and
 * slides; every field is nullable.
 */
package com.lanlevio.module.data.model.stories

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoryData(
    var id: String?,
    var name: String?,
    var iconUrl: String?,
    var keepShow: Boolean?,
    var quantityPresentation: Int?,
    @SerializedName("launch-date") var launchDate: String?,
    @SerializedName("retire-date") var retireDate: String?,
    @SerializedName("ddd-cods") var dddCodes: List<String>?,
    @SerializedName("plan-ids") var planIds: List<String>?,
    @SerializedName("details")var slides: List<StorySlideData>?): Serializable
