/*
 * Gson model of one intervention: each field comes from the JSON key in its SerializedName, some
 * of them hyphenated, and details holds PlanDetails entries; equality, hashing and text cover all
 * seven fields.
 */
package plan.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Intervention : Serializable {

    /**
     * Stays 0 when the JSON has no id, as quantityPresentation does below.
     */
    @SerializedName("id")
    var interventionId = 0

    /**
     * Reading any lateinit field before Gson has set it throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString read them all.
     */
    @SerializedName("name")
    lateinit var interventionName: String

    @SerializedName("launch-date")
    lateinit var launchDate: String

    @SerializedName("retire-date")
    lateinit var retireDate: String

    @SerializedName("quantityPresentation")
    var quantityPresentation = 0

    @SerializedName("ddd-cods")
    lateinit var dddCods: List<Int>

    @SerializedName("details")
    lateinit var details: List<PlanDetails>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Intervention) return false

        if (interventionId != other.interventionId) return false
        if (interventionName != other.interventionName) return false
        if (launchDate != other.launchDate) return false
        if (retireDate != other.retireDate) return false
        if (quantityPresentation != other.quantityPresentation) return false
        // Lists compare element by element and in order, so the details comparison relies on
        // PlanDetails.equals.
        if (dddCods != other.dddCods) return false
        if (details != other.details) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, letting Int overflow wrap;
     * for id 1 the name step gives 31 plus the name's hash.
     */
    override fun hashCode(): Int {
        var result = interventionId
        result = 31 * result + interventionName.hashCode()
        result = 31 * result + launchDate.hashCode()
        result = 31 * result + retireDate.hashCode()
        result = 31 * result + quantityPresentation
        result = 31 * result + dddCods.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return "Intervention(" +
                "id=$interventionId, " +
                "name=$interventionName, " +
                "launchdate=$launchDate, " +
                "retiredate=$retireDate, " +
                "quantityPresentation=$quantityPresentation, " +
                "dddcods=$dddCods, " +
                "details=$details" +
                ")"
    }
}
