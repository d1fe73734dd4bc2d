package util.log;

import timber.log.Timber;

/**
 * The log of the data models: hands each entry on to Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(Throwable t) {
        Timber.d(t);
    }
}
