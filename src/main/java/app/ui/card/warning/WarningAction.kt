package app.ui.card.warning

/**
 * Single-method callback a warning card calls, for example when the massive card is closed.
 */
interface WarningAction {
    fun onAction()
}
