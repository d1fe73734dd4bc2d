/*
 * Contract for loading the interventions of a plan by its id.
 */
package plan

import plan.model.InterventionList

import io.reactivex.Observable

interface PlanService {
    fun fetchPlan(planId: String): Observable<InterventionList>


}
