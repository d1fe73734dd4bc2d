package plan.model

import java.io.Serializable

/**
 * The interventions of a plan, as ApiClient's deserializer builds them from the "intervention"
 * array (written from its callers; the home presenters read it as items or interventions).
 */
class InterventionList(val interventions: List<Intervention>) : Serializable {

    val items: List<Intervention>
        get() = interventions
}
