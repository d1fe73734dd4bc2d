package app.common.text

/**
 * Text checks of the screens: [isBlank] for null, empty or whitespace-only text, [isNullOrEmpty]
 * for null or empty text.
 */
object BlankChecker {

    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
