/*
 * Models one promotion read by Gson and adapts it as a PlanComponent row that shows its
 * description, a blank status and no status image.
 */
package com.lanlevio.module.data.model.offercard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotion(
    var description: String,
    @SerializedName(value = "end-date")
    var endDate: String
) : PlanComponent.PlanComponentObject(), Parcelable {

    override fun hasStatusImage(): Boolean {
        return false
    }

    override fun getItemName(): String {
        return description
    }

    override fun getItemStatus(): String {
        return " "
    }
}
