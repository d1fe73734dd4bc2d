package app.core.main.changeplan.presentation.view.util

/**
 * Told the position of the item that a snapping list settles on.
 */
interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
