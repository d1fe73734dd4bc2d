/*
 * Selects the icon and confirm-button styling the feedback dialogs show.
 */
package app.feedback

enum class FeedbackType {
    WARNING,
    SUCCESS,
    ERROR,
    TRY_AGAIN;
}
