/*
 * Single callback that hands a ShowPointsEnum result to whoever implements it.
 */
package app.dialog

import app.util.ShowPointsEnum

interface DialogListener {
    fun onResult(result: ShowPointsEnum)
}
