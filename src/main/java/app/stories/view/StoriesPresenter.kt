/*
 * Presenter contract whose single action starts loading stories.
 */
package app.stories.view

import app.ui.base3.Presenter

interface StoriesPresenter : Presenter {

    fun loadStories()
}
