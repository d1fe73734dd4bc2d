/*
 * Wraps a chat navigator so that a view can have this view model open the home screen.
 */
package app.base.navigation

import android.content.Context
import app.base.BaseViewModel2
import app.chat.navigation.ChatNavigatorImpl

class NavigationViewModel(val navigation: ChatNavigatorImpl) : BaseViewModel2() {

    fun navigate(context: Context) {
        navigation.openHome(context)
    }
}
