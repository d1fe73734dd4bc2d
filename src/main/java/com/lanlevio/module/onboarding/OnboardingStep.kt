package com.lanlevio.module.onboarding

/**
 * The lanlevio onboarding's pages (written from OnboardingActivity): a master sees the family management,
 * the detailed consumption, the benefits and the bill copy; a dependent its own consumption and the benefits.
 */
enum class OnboardingStep {
    MANAGEMENT, CONSUMPTION, DEPENDENT_CONSUMPTION, BENEFITS, SECOND_PRINT
}
