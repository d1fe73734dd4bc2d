/*
 * Stores a plan and reloads it for a single msisdn. handleResponse either writes the plan passed
 * with a successful result or, on failure, rebuilds the plan that was written earlier. When
 * saving, the plan, each of its attributes and each of their parameters are stamped with the
 * msisdn, and each parameter is tied to its attribute id. When loading, the plan is fetched by
 * msisdn, its attributes are queried by msisdn, and each attribute's parameters are queried by
 * attribute_id. getInstance hands out one shared manager and resets its msisdn on every call.
 */
package com.lanlevio.module.data.source.local.db.plan

import android.content.Context

import com.lanlevio.module.data.model.plan.Attribute
import com.lanlevio.module.data.model.plan.Parameter
import com.lanlevio.module.data.model.plan.Plan

import timber.log.Timber

class PlanDatabaseManager(var context: Context, var msisdn: Long) {

    private fun create(msisdn: Long, plan: Plan): Plan {
        plan.msisdn = msisdn
        return plan
    }

    private fun deleteFromDatabase() {
        PlanRepository(context).deleteByMsisdn(this.msisdn)
        AttributeRepository(context).deleteByMsisdn(this.msisdn)
        ParameterRepository(context).deleteByMsisdn(this.msisdn)
    }

    /**
     * Rows for this msisdn are deleted before anything is written, so a save replaces the earlier
     * plan rather than adding to it.
     */
    private fun saveToDatabase(item: Plan): Plan {
        val planEntity = create(msisdn, item)
        deleteFromDatabase()
        try {
            // If the plan has null attributes, or an attribute has null parameters, the non-null
            // assertion throws. The catch below handles it, and anything written before that point
            // stays.
            planEntity.attributes!!.forEach { attribute ->
                attribute.msisdn = this.msisdn
                AttributeRepository(context).save(attribute)
                attribute.parameters!!.forEach { parameter ->
                    parameter.msisdn = this.msisdn
                    // This link lets getSavedFromDatabase find each parameter later through
                    // attribute_id.
                    parameter.attribute_id = attribute.attributeId
                    ParameterRepository(context).save(parameter)
                }
            }
            // The plan row is written last, after all its attributes and parameters.
            PlanRepository(context).save(planEntity)
        } catch (e: Exception) {
            // The exception is passed to Timber.e and not rethrown; the plan is still returned.
            Timber.e(e)
        }
        return planEntity
    }

    private fun getSavedFromDatabase(): Plan? {
        try {
            val planEntity = PlanRepository(context).queryForId(msisdn)
            return if (planEntity != null) {
                // Attributes are matched by msisdn, and each then gets its parameters matched by
                // its own attributeId.
                planEntity.attributes =
                    AttributeRepository(context).queryForEq("msisdn", msisdn) as ArrayList<Attribute>?

                planEntity.attributes?.forEach { attribute ->
                    attribute.setParameters(
                        ParameterRepository(context).queryForEq("attribute_id", attribute.attributeId) as ArrayList<Parameter>)
                }
                planEntity
            } else {
                return null
            }
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    fun handleResponse(
        isSuccessful: Boolean,
        item: Plan? = null
    ): Plan? {
        return if (isSuccessful) {
            // When isSuccessful is true, callers must pass item, since a null item throws here.
            saveToDatabase(item!!)
        } else {
            getSavedFromDatabase()
        }
    }

    companion object {
        private var instance: PlanDatabaseManager? = null

        fun getInstance(
            context: Context,
            msisdn: Long
        ): PlanDatabaseManager {
            // Only the first call builds the instance; later context is ignored, msisdn is updated.
            if (instance == null) {
                // The application context is kept instead of the caller's context, so that an
                // Activity is not held by the static instance.
                val app = context.applicationContext
                instance = PlanDatabaseManager(app, msisdn)
            }
            instance!!.msisdn = msisdn
            return instance!!
        }
    }
}
