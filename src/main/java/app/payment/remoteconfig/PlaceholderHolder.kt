package app.payment.remoteconfig

/**
 * Written from its callers: the type of the home cards adapter's presenterHelper, which the usage
 * card checks for null. Nothing sets it and no member of it is called.
 */
class PlaceholderHolder
