/*
 * Exposes color resource ids both as JvmField statics and as getters, so Java callers can use
 * either form.
 */
package theme.colors

import ui.R

object ThemeColors {
    @JvmField
    val darkGreyBlue: Int = R.color.dark_grey_blue
    fun getDarkGreyBlue(): Int = darkGreyBlue

    @JvmField
    val cerulean: Int = R.color.color_cerulean
    fun getCerulean(): Int = cerulean

    @JvmField
    val transparent: Int = R.color.transparent
    fun getTransparent(): Int = transparent
}
