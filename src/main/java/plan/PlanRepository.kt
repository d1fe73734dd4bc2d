/*
 * Serves PlanService by handing fetchPlan's plan id to a lazily created InterventionRepository.
 */
package plan

import android.content.Context

import app.intervention.InterventionRepository
import app.ui.base3.CustomerDataProvider

import io.reactivex.Observable

import plan.model.InterventionList

class PlanRepository(context: Context) : CustomerDataProvider(), PlanService{
    val client: InterventionRepository by lazy {
        InterventionRepository(context)
    }

    override fun fetchPlan(planId: String): Observable<InterventionList> {
        return client.loadIntervention(planId)
    }

    /**
     * The base class is built with no arguments, so the context is set on it here.
     */
    init {
        this.context = context
    }
}
