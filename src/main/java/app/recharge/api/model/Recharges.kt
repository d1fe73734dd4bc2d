/*
 * Holds one accumulation entry parsed by Gson, with each property bound to the JSON key of the
 * same name. Amounts, countDate and threshold are typed Number, so integer or decimal values both
 * fit. The class implements Serializable so it can go through Java serialization.
 */
package app.recharge.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Recharges(
    @SerializedName("accumulatedAmount")
    val accumulatedAmount: Number,

    @SerializedName("accumulatedName")
    val accumulatedName: String,

    @SerializedName("accumulatedId")
    val accumulatedId: String,

    @SerializedName("requiredAmount")
    val requiredAmount: Number,

    @SerializedName("beginDate")
    val beginDate: String,

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("countDate")
    val countDate: Number,

    @SerializedName("threshold")
    val threshold: Number,

    @SerializedName("validationFlag")
    val validationFlag: Boolean
) : Serializable
