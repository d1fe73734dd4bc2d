/*
 * Holds one story slide, including its optional button and survey.
 */
package com.lanlevio.module.data.model.stories

import java.io.Serializable

data class StorySlideData(
    var name: String?,
    var backgroundResourceUrl: String?,
    var isVideo: Boolean,
    private var isSurvey: Boolean,
    var button: StorySlideButtonData?,
    var survey: StorySlideSurveyData?
) : Serializable {

    /**
     * True only if flagged as a survey and the survey's type isn't invalid.
     */
    fun hasValidSurvey(): Boolean =
        isSurvey && survey != null && survey?.getType() != StorySlideSurveyData.TYPE_INVALID
}
