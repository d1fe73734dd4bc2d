/*
 * Exposes TokenManager for a nullable Context and adds only an empty companion object.
 */
package app.home2

import android.content.Context
import app.ui.base3.TokenManager

class DefaultRepository(context: Context?) : TokenManager(context) {

    companion object
}
