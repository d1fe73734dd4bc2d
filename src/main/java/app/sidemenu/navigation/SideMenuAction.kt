package app.sidemenu.navigation

/**
 * Pairs each side-menu action with its string value.
 */
enum class SideMenuAction(val value: String) {
    NATIVE("native"),
    BROWSER("browser"),
    CLICKTOCALL("clickToCall"),
    WEBVIEW("webview"),
    LOGOUT("logout");
}
