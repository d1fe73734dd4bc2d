/*
 * Serializable holder for one summary balance row, filled by BalanceDomainMapper.toSummaryDomain.
 * Besides plain accessors it derives display strings: the cache time reformatted through Joda and
 * the value with commas turned into dots.
 */
package app.balance.model;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.DateTime;

public class BalanceDomain implements Serializable {
    public String cacheTime;
    public String expirationDate;
    public Long msisdn;
    public String title;
    public String type;
    public String value;

    public String getCacheTime() {
        return this.cacheTime;
    }

    public String getFormattedCacheTime() {
        // DateTime.parse reads ISO 8601 text; a null or differently formatted cache time makes it
        // throw. The output pattern is rendered in the device's default locale.
        return DateTime.parse(getCacheTime()).toString("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
    }

    /** The holders' names: the shown cache time, and the value that tells two recharge states apart. */
    public String getCacheDate() {
        return getFormattedCacheTime();
    }

    /**
     * The reference is the raw value string itself, so two rows compare equal here exactly when
     * their values match.
     */
    public String getReference() {
        return getValue();
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getNormalizedValue() {
        if (this.value == null) {
            return "";
        }
        // Every comma becomes a dot, for example "12,50" becomes "12.50". The field is overwritten
        // too, so getValue returns the dot form after this call.
        String replace = this.value.replace(",", ".");
        this.value = replace;
        return replace;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public void setCacheTime(String str) {
        this.cacheTime = str;
    }

    public void setExpirationDate(String str) {
        this.expirationDate = str;
    }

    public void setMsisdn(Long l) {
        this.msisdn = l;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
