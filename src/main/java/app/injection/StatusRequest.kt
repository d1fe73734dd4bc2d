/*
 * Four request states; StatusViewHolder maps three of them to view visibility.
 */
package app.injection

enum class StatusRequest {
    LOADING, SUCCESS, ERROR, EMPTY
}
