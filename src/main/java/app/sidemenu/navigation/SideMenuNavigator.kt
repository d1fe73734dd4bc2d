package app.sidemenu.navigation

/**
 * Callback the menu view holders receive for opening links.
 */
interface SideMenuNavigator {
    fun openLink(openWith: String, url: String, title: String)
}
