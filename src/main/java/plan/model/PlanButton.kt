/*
 * Serializable button model with no fields, so it carries no data.
 */
package plan.model

import java.io.Serializable

class PlanButton : Serializable
