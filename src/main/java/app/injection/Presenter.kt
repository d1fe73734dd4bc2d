/*
 * Two-step lifecycle presenters follow: start before use, stop when done.
 */
package app.injection

interface Presenter {

    fun start()

    fun stop()
}
