/*
 * Four dialog kinds; HubDialog picks its icon and confirm button style from them.
 */
package app.dialog

enum class DialogType {
    WARNING,
    SUCCESS,
    ERROR,
    TRY_AGAIN;
}
