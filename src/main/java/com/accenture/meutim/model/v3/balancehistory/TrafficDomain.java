/*
 * Wraps one Traffic record and turns its raw string fields into display text for a balance-history
 * entry: amounts in reais, a date, and a value with its unit. Each record is classified by
 * checking its call type and event type against the static code arrays. getTotalValue uses that
 * class to build the value: data sums upload and download volumes, voice formats the call
 * duration, and SMS/MMS counts as one. getTraffic replaces a null record with a new Traffic and
 * keeps it, so every getter reads the same instance. Most public getters catch exceptions and
 * return an empty string instead.
 */
package com.accenture.meutim.model.v3.balancehistory;

import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import app.util.AppUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class TrafficDomain {

    // Filtering Values
    private static String[] dataTypesCallType = {
            "3"
    };
    private static String[] voiceTypesCallType = {
            "1"
    };
    private static String[] smsMMSTypesCallType = {
            "2",
            "4"
    };
    private static String[] vasTypesCallType = {
            "10",
            "11",
            "42",
            "43",
            "61",
            "62"
    };
    /**
     * All four usage event-type arrays hold the same single code, so only the call type tells
     * data, voice, SMS/MMS and VAS apart.
     */
    private static String[] dataTypesEventType = {
            "1280"
    };
    private static String[] voiceTypesEventType = {
            "1280"
    };
    private static String[] smsMMSTypesEventType = {
            "1280"
    };
    private static String[] vasTypesEventType = {
            "1280"
    };
    /**
     * Recharge and "others" are matched on event type alone, whatever the call type; their codes
     * do not overlap each other.
     */
    private static String[] rechargeTypesEventType = {
            "20",
            "21",
            "1"
    };
    private static String[] othersTypesEventType = {
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "22",
            "23",
            "24",
            "25"
    };

    /**
     * May be null when passed in; read it only through getTraffic.
     */
    private Traffic traffic;

    public TrafficDomain(Traffic traffic) {
        this.traffic = traffic;
    }

    /**
     * Checks data, then voice, then SMS/MMS, and stops at the first match; VAS, recharge and other
     * records get "". Example: up "1,5" and down "2" become 1.5 + 2.0 = 3.5, which goes to
     * formatDataValue. If an exception is thrown, the value stays whatever was assigned before it.
     */
    private String getTotalValue() {
        String totalValue = "";
        try {
            if (isADataType()) {
                double totalVal = gettingTrafficUpFormattedValue() + gettingTrafficDownFormattedValue();
                return AppUtils2.formatDataValue(totalVal);
            } else if (isAVoiceType()) {
                // A null, empty or non-numeric duration shows as "00:00:00" instead of an empty
                // value.
                totalValue = getTraffic().getCallDuration() != null &&
                        !getTraffic().getCallDuration().isEmpty() &&
                        AppUtils2.isNumeric(getTraffic().getCallDuration()) ?
                        AppUtils2.formatDuration(Double.parseDouble(getTraffic().getCallDuration())) : "00:00:00";
            } else if (isASMSMMSType()) {
                totalValue = "1";
            }
        } catch (Exception ex) {
        }

        return totalValue;
    }

    /**
     * Creates the empty Traffic only once and stores it, so later calls reuse the same object.
     */
    private Traffic getTraffic() {
        if (traffic == null) {
            traffic = new Traffic();
        }

        return traffic;
    }

    private Double gettingTrafficDownFormattedValue() {
        try {
            // Removes spaces and turns a decimal comma into a dot, e.g. "1 024,5" becomes
            // "1024.5". A null field throws NullPointerException, which is caught and gives 0.0.
            String trafficDown = getTraffic().getTrafficDown().replaceAll(" ", "").replace(",", ".");
            return AppUtils2.isNumeric(trafficDown) ? Double.parseDouble(trafficDown) : 0;
        } catch (Exception e) {
            return 0.0d;
        }
    }

    private Double gettingTrafficUpFormattedValue() {
        try {
            String trafficUp = getTraffic().getTrafficUp().replaceAll(" ", "").replace(",", ".");
            return AppUtils2.isNumeric(trafficUp) ? Double.parseDouble(trafficUp) : 0;
        } catch (Exception e) {
            return 0.0d;
        }
    }

    private boolean isADataType() {
        return Arrays.asList(dataTypesCallType).contains(getTraffic().getCallType()) &&
                Arrays.asList(dataTypesEventType).contains(getTraffic().getEventType());
    }

    private boolean isARecharge() {
        return Arrays.asList(rechargeTypesEventType).contains(getTraffic().getEventType());
    }

    private boolean isASMSMMSType() {
        return Arrays.asList(smsMMSTypesCallType).contains(getTraffic().getCallType()) &&
                Arrays.asList(smsMMSTypesEventType).contains(getTraffic().getEventType());
    }

    private boolean isAVasType() {
        return Arrays.asList(vasTypesCallType).contains(getTraffic().getCallType()) &&
                Arrays.asList(vasTypesEventType).contains(getTraffic().getEventType());
    }

    private boolean isAVoiceType() {
        return Arrays.asList(voiceTypesCallType).contains(getTraffic().getCallType()) &&
                Arrays.asList(voiceTypesEventType).contains(getTraffic().getEventType());
    }

    private boolean isOthers() {
        return Arrays.asList(othersTypesEventType).contains(getTraffic().getEventType());
    }

    /**
     * Keeps only the day/month/year part of a "dd/MM/yyyy HH:mm:ss" string. On ParseException it
     * returns null; any other exception goes back to the caller.
     */
    private String parseDateTime(String dateTime) {
        SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date oneWayTripDate = input.parse(dateTime);   // parse input
            return output.format(oneWayTripDate);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes "R$" and spaces and turns a comma into a dot before checking the amount. Example:
     * "R$ -1,50" becomes "-1.50", is negated to 1.5, and is shown as "- R$ " plus
     * formatCurrency(1.5). Non-numeric text gives "R$ 0,00"; an exception such as a null field
     * gives "".
     */
    public String getCost() {
        String formattedCost = "";
        String cost;

        try {
            cost = getTraffic().getOperationCost().replace("R$", "").replaceAll(" ", "").replace(",", ".");

            if (!AppUtils2.isNumeric(cost)) {
                return "R$ 0,00";
            } else if (cost.contains("-")) {
                // Negates so formatCurrency gets the positive magnitude; the sign is shown by the
                // prefix.
                Double value = -Double.parseDouble(cost);
                formattedCost = "- R$ " + AppUtils2.formatCurrency(value);
            } else {
                Double value = Double.parseDouble(cost);
                formattedCost = "R$ " + AppUtils2.formatCurrency(value);
            }
        } catch (Exception ignored) {
        }

        return formattedCost;
    }

    /**
     * Same steps as getCost, applied to the credit field.
     */
    public String getCredit() {
        String formattedCredit = "";
        String credit;

        try {
            credit = getTraffic().getCredit().replace("R$", "").replaceAll(" ", "").replace(",", ".");

            if (!AppUtils2.isNumeric(credit)) {
                return "R$ 0,00";
            } else if (credit.contains("-")) {
                Double value = -Double.parseDouble(credit);
                formattedCredit = "- R$ " + AppUtils2.formatCurrency(value);
            } else {
                Double value = Double.parseDouble(credit);
                formattedCredit = "R$ " + AppUtils2.formatCurrency(value);
            }
        } catch (Exception ignored) {
        }

        return formattedCredit;
    }

    /**
     * Can return null when the record date does not match the expected pattern, and "" when
     * another exception is thrown.
     */
    public String getDate() {
        try {
            return parseDateTime(getTraffic().getRecordDate());
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * The full formatting is left to AppUtils2.formatDateTime; any exception gives "".
     */
    public String getDateTime() {
        try {
            return AppUtils2.formatDateTime(getTraffic().getRecordDate());
        } catch (Exception ex) {
            return "";
        }
    }

    public String getDescription() {
        try {
            return getTraffic().getCalledNumber();
        } catch (Exception ex) {
            return "";
        }
    }

    public String getType() {
        try {
            return getTraffic().getItemDescription();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Only data records get a unit; voice, SMS/MMS and every other type get "".
     */
    public String getUnit() {
        if (isADataType()) {
            return "MB";
        } else {
            return "";
        }
    }

    /**
     * With no total this returns just the unit. Otherwise getTotalValue runs a second time and its
     * result is joined to the unit with a space. For voice and SMS/MMS the unit is "", so the
     * result ends with that space.
     */
    public String getValue() {
        try {
            String totalValue = getTotalValue();
            if (totalValue.isEmpty()) {
                return getUnit();
            } else {
                return getTotalValue() + " " + getUnit();
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * True if any of the six classifications matches, including VAS, recharge and others, for
     * which getValue has no number.
     */
    public boolean isAValidCard() {
        return isADataType() || isAVoiceType() || isASMSMMSType() || isAVasType()
                || isARecharge() || isOthers();
    }
}
