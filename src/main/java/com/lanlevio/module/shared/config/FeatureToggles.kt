package com.lanlevio.module.shared.config

/**
 * The onboarding's text toggle (written from its caller, com.lanlevio.module.onboarding.view.OnboardingActivity).
 * Nothing in this tree loads it, so it answers null, which the caller reads as off (each step's plain text).
 */
object FeatureToggles {
    private var enabled: Boolean? = null

    @JvmStatic
    fun isEnabled(): Boolean? = enabled
}
