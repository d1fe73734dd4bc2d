package com.lanlevio.module.shared.toggle

/**
 * The plan screen's addition toggles (written from its caller, com.lanlevio.module.myprofile.plan.PlanViewModel).
 * Nothing in this tree loads them, so each answers null, which the caller reads as off (the plain
 * master tabs).
 */
object FeatureToggles {
    private var extendedAdditions: Boolean? = null
    private var masterAdditions: Boolean? = null

    @JvmStatic
    fun isExtendedAdditionsEnabled(): Boolean? = extendedAdditions

    @JvmStatic
    fun isMasterAdditionsEnabled(): Boolean? = masterAdditions
}
