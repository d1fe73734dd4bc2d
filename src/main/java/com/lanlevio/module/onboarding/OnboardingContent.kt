package com.lanlevio.module.onboarding

import com.lanlevio.module.R

/**
 * The onboarding's pages and each page's image, title and text (written from OnboardingActivity): a master
 * gets four pages (the activity's four indicators), a dependent two; the last page's button finishes.
 */
object OnboardingContent {

    fun stepsFor(isMaster: Boolean): List<OnboardingStep> =
            if (isMaster) listOf(OnboardingStep.MANAGEMENT, OnboardingStep.CONSUMPTION,
                    OnboardingStep.BENEFITS, OnboardingStep.SECOND_PRINT)
            else listOf(OnboardingStep.DEPENDENT_CONSUMPTION, OnboardingStep.BENEFITS)

    fun buttonLabelFor(last: Boolean): Int =
            if (last) R.string.onboarding_finish_str else R.string.onboarding_next_str

    fun imageOf(step: OnboardingStep): Int = when (step) {
        OnboardingStep.MANAGEMENT -> R.drawable.onboarding_management
        OnboardingStep.CONSUMPTION, OnboardingStep.DEPENDENT_CONSUMPTION -> R.drawable.onboarding_consumption
        OnboardingStep.BENEFITS -> R.drawable.onboarding_benefits
        OnboardingStep.SECOND_PRINT -> R.drawable.onboarding_second_print
    }

    fun titleOf(step: OnboardingStep): Int = when (step) {
        OnboardingStep.MANAGEMENT -> R.string.onboarding_management_title
        OnboardingStep.CONSUMPTION -> R.string.onboarding_consumption_title
        OnboardingStep.DEPENDENT_CONSUMPTION -> R.string.onboarding_dependent_consumption_title
        OnboardingStep.BENEFITS -> R.string.onboarding_benefits_title
        OnboardingStep.SECOND_PRINT -> R.string.onboarding_second_print_title
    }

    /** With the toggle on, each page tells its toggled text. */
    fun explanationOf(step: OnboardingStep, toggled: Boolean): Int = when (step) {
        OnboardingStep.MANAGEMENT ->
            if (toggled) R.string.onboarding_management_text_toggled else R.string.onboarding_management_text
        OnboardingStep.CONSUMPTION ->
            if (toggled) R.string.onboarding_consumption_text_toggled else R.string.onboarding_consumption_text
        OnboardingStep.DEPENDENT_CONSUMPTION ->
            if (toggled) R.string.onboarding_dependent_consumption_text_toggled else R.string.onboarding_dependent_consumption_text
        OnboardingStep.BENEFITS ->
            if (toggled) R.string.onboarding_benefits_text_toggled else R.string.onboarding_benefits_text
        OnboardingStep.SECOND_PRINT ->
            if (toggled) R.string.onboarding_second_print_text_toggled else R.string.onboarding_second_print_text
    }
}
