/*
 * Picks the dialog icon, and ALERT_DIALOG also adds default confirm labels.
 */
package feedback.dialog

enum class FeedbackType {
    SUCCESS, ERROR, ALERT, ALERT_DIALOG;
}
