/*
 * Hook a view implements to create its presenter; PresenterFragment calls it in onCreate.
 */
package app.injection

interface PresenterView {

    fun setPresenter()
}
