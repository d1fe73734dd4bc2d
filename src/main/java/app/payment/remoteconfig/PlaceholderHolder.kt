package app.payment.remoteconfig

/** Holder the home cards adapter keeps for its presenter helper (written from its caller: HomeCardsAdapter). */
class PlaceholderHolder
