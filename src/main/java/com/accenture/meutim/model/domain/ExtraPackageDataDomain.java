/*
 * Holds the data for one extra package and answers IExtraPackageDomain queries from it. String
 * getters turn null into an empty string and Double getters turn null into 0, and only
 * getRepurchase can return null. getPercentConsumption derives a whole-number percent from the
 * consumed quota and the volume through AppUtils2.
 */
package com.accenture.meutim.model.domain;

import com.accenture.meutim.model.domain.domainInterface.IExtraPackageDomain;

import app.util.AppUtils2;

public class ExtraPackageDataDomain implements IExtraPackageDomain {

    private String id;
    private Double volume;
    private Double consumedQuota;
    private String expirationDate;
    private String blocked;
    private String reduced;
    private String updateDate;
    private ExtraPackageRepurchaseDataDomain repurchase;
    private String description;

    /**
     * The parameter volum is stored in volume. No argument is checked, so any field may be null
     * and the getters handle that.
     */
    public ExtraPackageDataDomain(String id, Double volum, Double consumedQuota, String expirationDate, String blocked,
                                  String reduced, String updateDate, ExtraPackageRepurchaseDataDomain repurchase, String description) {
        this.id = id;
        this.volume = volum;
        this.consumedQuota = consumedQuota;
        this.expirationDate = expirationDate;
        this.blocked = blocked;
        this.reduced = reduced;
        this.updateDate = updateDate;
        this.repurchase = repurchase;
        this.description = description;
    }

    public String getBlocked() {
        if (this.blocked != null) return this.blocked;
        return "";
    }

    @Override
    public Double getConsumption() {
        if (consumedQuota != null) return consumedQuota;
        return 0D;
    }

    @Override
    public String getDescription() {
        if (description != null) return description;
        return "";
    }

    @Override
    public String getExpirationDate() {
        if (expirationDate != null) return expirationDate;
        return "";
    }

    public String getId() {
        if (id != null) return id;
        return "";
    }

    @Override
    public int getPercentConsumption() {
        // Stays 0 when either value is null, so a package without a volume or consumed quota reads
        // as 0 percent.
        int result = 0;

        if (consumedQuota != null && volume != null) {
            // Both values go through AppUtils2.convertVolume before the percent is taken, so the
            // two share one unit. Consumed goes first and total second, and the result is assigned
            // to an int.
            result = AppUtils2.calculatePercent(AppUtils2.convertVolume(consumedQuota), AppUtils2.convertVolume(volume));
        }
        return result;
    }

    public String getReduced() {
        if (reduced != null) return reduced;
        return "";
    }

    /**
     * Unlike the other getters this returns null when no repurchase data was given, so callers
     * must check it.
     */
    public ExtraPackageRepurchaseDataDomain getRepurchase() {
        return repurchase;
    }

    @Override
    public String getUpdateDate() {
        if (updateDate != null) return updateDate;
        return "";
    }

    @Override
    public Double getVolume() {
        if (this.volume != null) return this.volume;
        return 0D;
    }
}
