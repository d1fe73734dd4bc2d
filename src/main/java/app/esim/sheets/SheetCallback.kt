/*
 * Declares a single no-argument callback, onSheetAction, for an implementer to receive.
 */
package app.esim.sheets

interface SheetCallback {
    fun onSheetAction()
}
