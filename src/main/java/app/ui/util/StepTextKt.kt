/*
 * Builds labels by appending parts, e.g. "Menu".appendStepButton("2", "Next") gives
 * "MenuStep2-Next".
 */
package app.ui.util

fun String.appendStepButton(step: String, buttonText: String): String = "${this}Step$step-$buttonText"

fun String.appendButton(buttonText: String): String = "${this}$buttonText"

fun String.appendStep(step: String): String = "${this}Step$step"
