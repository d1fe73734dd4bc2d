/*
 * Declares one no-argument callback to run when an action happens.
 */
package usage.callback

interface ActionCallback {
    fun onAction()
}
