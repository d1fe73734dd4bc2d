/*
 * Defines four compile-time integer constants that rise from 0 through 15 and 45 to 120.
 */
package com.valrobex.essential.cache.hawk.evaluationcontrol.entity

object DeadlineStatus{
    const val DAY_STATE_ZERO: Int = 0

    const val DAY_STATE_ONE: Int = 15

    const val DAY_STATE_TWO: Int = 45

    const val DAY_STATE_THREE: Int = 120

}
