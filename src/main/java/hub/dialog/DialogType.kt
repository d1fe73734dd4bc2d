/*
 * Kinds of HubDialog message; each picks the icon, and TRY_AGAIN also sets the confirm button.
 */
package hub.dialog

enum class DialogType {
    WARNING,
    SUCCESS,
    ERROR,
    TRY_AGAIN;
}
