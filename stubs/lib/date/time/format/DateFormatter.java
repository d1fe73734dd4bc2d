// Stand-in: lib.date.time.format.DateFormatter, joda-time's DateTimeFormat/DateTimeFormatter under another
// name (no served jar holds this package): hands on to joda-time.
package lib.date.time.format;

import lib.date.time.model.ParsedDate;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateFormatter {

    private final DateTimeFormatter formatter;

    private DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static DateFormatter forPattern(String pattern) {
        return new DateFormatter(DateTimeFormat.forPattern(pattern));
    }

    /** Throws IllegalArgumentException for text that does not match the pattern (or null). */
    public ParsedDate parse(String text) {
        return new ParsedDate(formatter.parseDateTime(text));
    }
}
