/*
 * Holds one compile-time integer constant, set to 2, for shared use.
 */
package com.valrobex.essential.cache.hawk.evaluationcontrol.entity

object CounterReview{
    const val COUNTER: Int = 2

}
