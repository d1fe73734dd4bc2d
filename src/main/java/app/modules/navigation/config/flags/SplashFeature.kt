package app.modules.navigation.config.flags

/**
 * Written from its caller (BaseActivity.logout): whether the app has its splash screen to go back to
 * after a logout that doesn't go to login. This build's manifest starts the app at the splash.
 */
object SplashFeature {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
