/*
 * Holds a survey question with positive and negative buttons, and classifies the survey by the
 * positive button alone.
 */
package com.lanlevio.module.data.model.stories

import android.text.TextUtils
import java.io.Serializable

data class StorySlideSurveyData(
    var text: String?,
    var buttonPositive: StorySlideSurveyButtonData?,
    var buttonNegative: StorySlideSurveyButtonData?
) : Serializable {

    companion object {
        const val TYPE_INVALID = "TYPE_INVALID"
        const val TYPE_TEXT = "TYPE_TEXT"
        const val TYPE_IMAGE = "TYPE_IMAGE"
    }

    /**
     * Null counts as empty, and exactly one of icon or text must be non-empty: icon only gives
     * TYPE_IMAGE, both set gives TYPE_INVALID.
     */
    fun getType(): String {
        return if (!TextUtils.isEmpty(buttonPositive?.icon ?: "") && TextUtils.isEmpty(
                buttonPositive?.text ?: ""
            )
        ) TYPE_IMAGE
        else if (!TextUtils.isEmpty(buttonPositive?.text ?: "") && TextUtils.isEmpty(
                buttonPositive?.icon ?: ""
            )
        ) TYPE_TEXT
        else TYPE_INVALID
    }

    /**
     * The renamed getter avoids a JVM clash with getType().
     */
    @get:JvmName("typeValue") val type get() = getType()
}
