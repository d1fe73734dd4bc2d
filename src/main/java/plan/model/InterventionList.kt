package plan.model

import java.io.Serializable

/**
 * The interventions of a plan, in the order of the answer's "intervention" array.
 */
class InterventionList(val items: List<Intervention>) : Serializable
