package app.util;

/**
 * Null-safe text for comparing what the forms show with what the services sent.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * The text itself, or "" for null.
     */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
