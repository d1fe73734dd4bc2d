/*
 * Extends PresenterView without adding members, so it serves only as a type marker.
 */
package app.resources2.screen

import app.injection.PresenterView

interface ScreenTrackableSource : PresenterView {
}
