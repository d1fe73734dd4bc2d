package app.nav.deeplink

object DeepLinkBridge {
    /** The one bridge, under the name its callers reach it by. */
    val instance: DeepLinkBridge get() = this

    @JvmField
    var deepLinkListener: DeepLinkListener? = null

    @JvmField
    var listener: BridgeListener? = null

    /**
     * Replaces any earlier pair, so only one listener of each kind is held at a time.
     */
    fun register(deepLinkListener: DeepLinkListener, listener: BridgeListener) {
        this.deepLinkListener = deepLinkListener
        this.listener = listener
    }

    // Calls are silently dropped until listeners have been registered.
    fun dispatchDeepLink(url: String, name: String) {
        deepLinkListener?.onDeepLink(url, name)
    }

    fun notifyEvent() {
        listener?.onEvent()
    }
}
