/*
 * One survey answer button; setting icon or text decides its type.
 */
package com.lanlevio.module.data.model.stories

import java.io.Serializable

data class StorySlideSurveyButtonData(
    var name: String?,
    var icon: String?,
    var text: String?
) : Serializable
