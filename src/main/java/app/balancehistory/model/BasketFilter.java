/*
 * Carries the per-type filter strings for a balance history basket request plus a look-back day
 * count, and derives the request's start and current times from them. Lombok generates getters and
 * setters for every field, except that quantityDays gets only a setter.
 */
package app.balancehistory.model;

import app.permission2.DateUtils;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import org.joda.time.DateTime;

@Getter
@Setter
public class BasketFilter implements Serializable {

    public String voiceFilter;
    public String smsFilter;
    public String dataFilter;
    public String rechargeFilter;
    public String mmsFilter;
    public String vasFilter;
    public String eventsFilter;
    public String refundFilter;
    @Getter(AccessLevel.NONE)
    public String quantityDays;
    public String releaseSelected;

    public BasketFilter(String voiceFilter, String smsFilter, String dataFilter, String rechargeFilter, String mmsFilter, String vasFilter, String eventsFilter, String refundFilter, String releaseSelected, String quantityDays) {
        this.voiceFilter = voiceFilter;
        this.smsFilter = smsFilter;
        this.dataFilter = dataFilter;
        this.rechargeFilter = rechargeFilter;
        this.mmsFilter = mmsFilter;
        this.vasFilter = vasFilter;
        this.eventsFilter = eventsFilter;
        this.refundFilter = refundFilter;
        this.quantityDays = quantityDays;
        this.releaseSelected = releaseSelected;
    }

    /**
     * Appends " 00:00:00" to the value DateUtils.dateDaysAgo gives for quantityDays and converts
     * that text with DateUtils.toEpochSeconds; quantityDays must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException.
     */
    public String getStartDate() {
        String startDate = DateUtils.dateDaysAgo(Integer.parseInt(quantityDays)) + " 00:00:00";
        return DateUtils.toEpochSeconds(startDate);
    }

    /**
     * Current time in whole epoch seconds as a string; the integer division drops the
     * milliseconds, so 5999 ms gives "5".
     */
    public String currentTimestamp() {
        return String.valueOf(DateTime.now().getMillis() / 1000);
    }
}
