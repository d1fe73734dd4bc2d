package g.t.h.x.c

import app.recharge.api.model.Recharges
import com.google.gson.annotations.SerializedName

/**
 * The accumulated-recharge answer: one summary per loyalty goal.
 */
data class LoyaltyResponse2(
    @SerializedName("summaries")
    val summaries: List<Recharges>?
)
