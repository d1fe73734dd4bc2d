package app.registration;

/** The kind of network that is connected (app/util2 AppHelper), and the one an ad's assets are downloaded on. */
public enum NetworkType { NONE, TYPE_WIFI, TYPE_MOBILE }
