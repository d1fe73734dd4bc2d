/*
 * Returns the digital theme id when the family-profile flag is set, and AppThemeSmb otherwise.
 */
package app.theme

import app.resources2.AppThemeConstants
import com.lanlevio.module.shared.profile.ProfileManagerFamily

object ThemeProvider {

  @JvmStatic
  fun getThemeId(): Int =
    if (ProfileManagerFamily.isFamily) {
      AppThemeConstants.AppDigitalTheme
    } else {
      AppThemeConstants.AppThemeSmb
    }
}
