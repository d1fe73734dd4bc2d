package com.valrobex.core.formatter;

import org.joda.time.DateTime;

import java.util.Locale;

/**
 * Turns an invoice's ISO due date ("2024-03-10" or with a time) into the forms the screens show:
 * the day (10/03/2024) and the month's name (Março). A date that does not parse is shown as it
 * came.
 */
public class DateFormatter {

    private static final Locale BRAZIL = new Locale("pt", "BR");

    public static String formatDate(String isoDate) {
        try {
            return new DateTime(isoDate).toString("dd/MM/yyyy");
        } catch (IllegalArgumentException | NullPointerException e) {
            return isoDate;
        }
    }

    public static String formatMonth(String isoDate) {
        try {
            String month = new DateTime(isoDate).toString("MMMM", BRAZIL);
            return month.substring(0, 1).toUpperCase(BRAZIL) + month.substring(1);
        } catch (IllegalArgumentException | NullPointerException e) {
            return isoDate;
        }
    }
}
