/*
 * Builds the balance-history list from raw items of one of two shapes, chosen by a version string.
 * "v2" items are Records, whose date, time, cost and description are parsed here; "v3" items are
 * Traffic objects read through TrafficDomain and kept only when they form a valid card. Each
 * HistoryEntry is an inner object that reads the outer version while it is constructed, so version
 * must be set before addRecords runs. groupByDate then puts the entries into buckets keyed by
 * their date text. BalanceHistoryEntry is a separate holder of four fixed strings.
 */
package com.accenture.valrobex.dto;

import com.accenture.meutim.model.balancehistory.Records;
import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.accenture.meutim.model.v3.balancehistory.TrafficDomain;

import app.util.AppUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * Data Transfer Object used to manage the creation of the Balance History model.
 */
public class BalanceHistoryDTO {

    /**
     * Entries in input order, after the v3 filtering; null when the no-argument constructor is
     * used.
     */
    public ArrayList<HistoryEntry> records;
    public String version;

    /**
     * Both fields are assigned before addRecords, because each HistoryEntry reads version and
     * addRecords appends to records.
     */
    public BalanceHistoryDTO(List<Object> items, String version) {
        this.records = new ArrayList<>();
        this.version = version;
        addRecords(items, version);
    }

    /**
     * Leaves records and version null, so groupByDate and addRecords throw NullPointerException
     * until both are set.
     */
    public BalanceHistoryDTO() {
    }

    /**
     * Static accessors taking the model explicitly; the inner HistoryEntry calls them with
     * BalanceHistoryDTO.this.
     */
    public static String getVersion(BalanceHistoryDTO model) {
        return model.version;
    }

    public static String formatRecordDate(BalanceHistoryDTO model, String dateTime) {
        return model.toDateOnly(dateTime);
    }

    /**
     * Groups list of records by date.
     *
     * @return The grouped records.
     */
    public TreeMap<String, ArrayList<HistoryEntry>> groupByDate() {
        // Keys sort as plain strings in "dd/MM/yyyy" form, so they order by day first, then by
        // month, then by year. A day-01 entry of any month sorts before a day-02 entry of an
        // earlier month.
        TreeMap<String, ArrayList<HistoryEntry>> groups = new TreeMap<>();
        for (int i = 0; i < records.size(); i++) {
            // The first record, and any record with a date not yet seen, starts a new list; later
            // records with that date are appended, keeping input order within a day. Entries
            // without a date go under "" because getDate maps null to "".
            if (groups.isEmpty()) {
                ArrayList<HistoryEntry> items = new ArrayList<>();
                items.add(records.get(i));
                groups.put(records.get(i).getDate(), items);
            } else {
                if (groups.containsKey(records.get(i).getDate())) {
                    groups.get(records.get(i).getDate()).add(records.get(i));
                } else {
                    ArrayList<HistoryEntry> items = new ArrayList<>();
                    items.add(records.get(i));
                    groups.put(records.get(i).getDate(), items);
                }
            }
        }
        return groups;
    }

    public final void addRecords(List<Object> items, String version) {

        // A null version throws NullPointerException at equals on the first item.
        for (Object record : items) {
            HistoryEntry entry = new HistoryEntry(record);
            // Only "v3" items are filtered. Every item of any other version is kept, and for a
            // version that is neither "v2" nor "v3" the entry's fields stay null and its getters
            // return "".
            if (version.equals("v3")) {
                // The entry is built before this check, so each item must already be a Traffic;
                // any other type throws ClassCastException in the HistoryEntry constructor.
                if (new TrafficDomain((Traffic) record).isAValidCard()) {
                    records.add(entry);
                }
            } else {
                records.add(entry);
            }
        }
    }

    public final String toDateOnly(String dateTime) {
        // Returns null when the text does not match "dd/MM/yyyy HH:mm:ss"; on success only the
        // date part is kept.
        String finalDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date date = sdf.parse(dateTime);
            // Set SimpleDateFormat with date only, removing the time.
            sdf = new SimpleDateFormat("dd/MM/yyyy");
            finalDate = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Balance History Record
     */
    public class HistoryEntry {

        /**
         * All fields stay null until populated; the getters below return "" in place of null.
         */
        public String date, time, target, type, cost, value, credit;

        public HistoryEntry(Object record) {
            // "v2" casts the item to Records and "v3" wraps it as Traffic in a TrafficDomain; no
            // other value populates anything.
            if (getVersion(BalanceHistoryDTO.this).equals("v2")) {
                populateFromRecords((Records) record);
            } else if (getVersion(BalanceHistoryDTO.this).equals("v3")) {
                populateFromTraffic(new TrafficDomain((Traffic) record));
            }
        }

        public String getCost() {
            return cost == null ? "" : cost;
        }

        public String getCredit() {
            return credit == null ? "" : credit;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getTarget() {
            return target == null ? "" : target;
        }

        public final String formatCurrency(String costText) {
            try {
                // Normalises "R$ -0,49" to "-0.49". That text is numeric and contains "-", so it
                // is negated to 0.49 and shown as "- R$ " followed by formatAmount(0.49), with the
                // sign in front of the currency.
                String cost = costText.replace("R$", "").replaceAll(" ", "");
                // Converts comma to dot (ex: 0,49 -> 0.49)
                cost = cost.replace(",", ".");
                if (AppUtils2.isNumeric(cost)) {
                    if (cost.contains("-")) {
                        double negativeValue = -Double.parseDouble(cost);
                        costText = "- R$ " + AppUtils2.formatAmount(negativeValue);
                    } else {
                        costText = "R$ " + AppUtils2.formatAmount(Double.parseDouble(cost));
                    }
                } else {
                    // Text that is not numeric after cleaning, such as an empty cost, is shown as
                    // a zero amount.
                    costText = "R$ 0,00";
                }
            } catch (Exception e) {
                // Any exception, for example a null costText failing at replace, gives an empty
                // string instead.
                costText = "";
            }
            return costText;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public final void populateFromRecords(Records recordsObj) {
            // The date comes from toDateOnly, so an unparsable timestamp leaves date null and
            // getDate returns "". The time comes from the same raw timestamp.
            date = formatRecordDate(BalanceHistoryDTO.this, recordsObj.getDateTime());
            time = AppUtils2.extractTime(recordsObj.getDateTime());
            cost = formatCurrency(recordsObj.getCost());
            // ex: 0,47 MB
            value = (recordsObj.getUsed().isEmpty() ? recordsObj.getUnit() : recordsObj.getUsed() + " " + recordsObj.getUnit());
            // With a called number, the description becomes the type and the number becomes the
            // target. Otherwise the description is split on ";", so "A;B" gives type "A" and
            // target "B", and any parts after the second are ignored.
            if (recordsObj.getCalledNumb() != null && recordsObj.getCalledNumb().length() > 0) {
                type = recordsObj.getDescription();
                target = recordsObj.getCalledNumb();
            } else {
                String[] textSplit = recordsObj.getDescription().split(";");
                if (textSplit.length > 1) {
                    type = textSplit[0];
                    target = textSplit[1];
                } else {
                    // A description without ";" becomes the target alone, and type stays null,
                    // which getType shows as "".
                    target = textSplit[0];
                }
            }
        }

        public final void populateFromTraffic(TrafficDomain recordsObj) {
            // v3 values are taken as TrafficDomain gives them, with no formatting here. Time comes
            // from getDateTime, and only this path sets credit.
            date = recordsObj.getDate();
            time = recordsObj.getDateTime();
            target = recordsObj.getDescription();
            type = recordsObj.getType();
            cost = recordsObj.getCost();
            value = recordsObj.getValue();
            credit = recordsObj.getCredit();
        }
    }

    /** One call or message of the detailed usage history: the number reached, its cost, its duration and its date. */
    public static class BalanceHistoryEntry {
        /**
         * All fields are final and set only by the constructor.
         */
        private final String phoneNumber, cost, duration, date;

        public BalanceHistoryEntry(String phoneNumber, String cost, String duration, String date) {
            this.phoneNumber = phoneNumber;
            this.cost = cost;
            this.duration = duration;
            this.date = date;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCost() {
            return cost;
        }

        public String getDuration() {
            return duration;
        }

        public String getDate() {
            return date;
        }
    }
}
