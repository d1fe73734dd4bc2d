package logging.core;

import timber.log.Timber;

/**
 * The app's log: messages and errors go to Timber, untagged or under a tag (tag, withTag).
 */
public final class Logger2 {

    private Logger2() {
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    /** The log under one tag. */
    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        public void log(String message) {
            tree().i(message);
        }

        public void log(Throwable throwable) {
            tree().i(throwable);
        }

        public void debug(String message) {
            tree().d(message);
        }

        public void debug(Throwable throwable) {
            tree().d(throwable);
        }

        public void d(Throwable throwable) {
            tree().d(throwable);
        }

        public void error(String message) {
            tree().e(message);
        }

        public void error(Throwable throwable) {
            tree().e(throwable);
        }

        public void error(Throwable throwable, String message) {
            tree().e(throwable, message);
        }

        public void logException(Throwable throwable) {
            tree().e(throwable);
        }
    }

    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void log(String message) {
        Timber.i(message);
    }

    public static void log(Throwable throwable) {
        Timber.i(throwable);
    }

    public static void log(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logFormatted(String format, Object... args) {
        Timber.i(format, args);
    }
}
