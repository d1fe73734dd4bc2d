/*
 * Selection and pending-alert callbacks, which the option list adapter implements.
 */
package app.velrara.option.view

interface VelraRaOptionListener {
    fun setSelected(selected: Boolean)
    fun markPending()
}
