/*
 * Extends Presenter with a single accessor that returns a label string.
 */
package app.resources2.screen

import app.injection.Presenter

interface ScreenTrackable: Presenter {
    fun getLabel(): String
}
