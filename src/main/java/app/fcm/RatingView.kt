/*
 * Callback through which a rating prompt reports a chosen RatingAction.
 */
package app.fcm

interface RatingView {

    fun onRatingAction(action: RatingAction)

}
