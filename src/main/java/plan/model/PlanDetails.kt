/*
 * Gson model for one plan slide: a name, a background image URL and an optional button, which
 * PlanSlideFragment hides when it is null.
 */
package plan.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PlanDetails : Serializable {
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("backgroundResourceUrl")
    lateinit var backgroundResourceUrl: String

    @SerializedName("button")
    var button: PlanButton? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanDetails) return false
        if (name != other.name) return false
        if (backgroundResourceUrl != other.backgroundResourceUrl) return false
        // PlanButton has no equals override, so two distinct buttons are unequal while two nulls
        // match.
        if (button != other.button) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + backgroundResourceUrl.hashCode()
        // On a null button this resolves to Kotlin's nullable hashCode extension, which yields 0.
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "Details(name=$name, backgroundResourceUrl=$backgroundResourceUrl, button=$button)"
    }
}
