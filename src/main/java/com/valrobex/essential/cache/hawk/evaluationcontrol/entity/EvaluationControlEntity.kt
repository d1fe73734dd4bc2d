/*
 * Holds a nullable msisdn with a required last-access date string; the access counter and status
 * default to 0.
 */
package com.valrobex.essential.cache.hawk.evaluationcontrol.entity

data class EvaluationControlEntity (
        var msisdn: Long?,
        var accessCounter: Int = 0,
        var lastAccessDate: String,
        var status: Int = 0){


    companion object {
        /**
         * Constant key string, readable without an instance.
         */
        const val EVALUATION_CONTROL_KEY = "EvaluationControlEntity"
    }
}
