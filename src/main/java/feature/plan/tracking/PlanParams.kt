/*
 * Holds a context and a plan type given at construction, both kept private.
 */
package feature.plan.tracking

import android.content.Context

class PlanParams(
    private val context: Context,
    private val planType: String
)
