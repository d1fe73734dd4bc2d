/*
 * Survey display modes. fromName matches only the exact lowercase names. Any other string,
 * including uppercase enum names, falls back to SURVEY_DISABLE.
 */
package app.chat.state

enum class SurveyMode {
    SURVEY_ENABLE,
    SURVEY_DISABLE,
    SURVEY_SHOW,
    SHOW_WIDGET;

    companion object {
        fun fromName(name: String): SurveyMode {
            return when (name) {
                "survey_disable" -> SURVEY_DISABLE
                "survey_show" -> SURVEY_SHOW
                "show_widget" -> SHOW_WIDGET
                "survey_enable" -> SURVEY_ENABLE
                else -> SURVEY_DISABLE
            }
        }
    }
}
