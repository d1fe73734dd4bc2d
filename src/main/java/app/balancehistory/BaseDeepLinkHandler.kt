package app.balancehistory

import android.content.Context

/**
 * Written from its subclass DeepLinkHandler: holds the context that the handler routes with (set by
 * the handler's constructor or handed in by handleIntent).
 */
open class BaseDeepLinkHandler {
    var context: Context? = null
}
