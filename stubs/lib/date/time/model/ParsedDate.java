// Stand-in: lib.date.time.model.ParsedDate, joda-time's DateTime under another name (no served jar holds
// this package): hands on to joda-time.
package lib.date.time.model;

import org.joda.time.DateTime;

import java.util.Date;

public final class ParsedDate {

    private final DateTime dateTime;

    public ParsedDate(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public Date toDate() {
        return dateTime.toDate();
    }
}
