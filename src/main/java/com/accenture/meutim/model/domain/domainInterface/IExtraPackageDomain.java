/*
 * Read-only view of an extra package: consumption, volume, description, expiration and update
 * dates, and an integer percentage.
 */
package com.accenture.meutim.model.domain.domainInterface;

public interface IExtraPackageDomain {

    public Double getConsumption();

    public String getDescription();

    public String getExpirationDate();

    public String getUpdateDate();

    public Double getVolume();

    public int getPercentConsumption();

}
