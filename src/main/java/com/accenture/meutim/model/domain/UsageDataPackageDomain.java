/*
 * Plain holder for one data package's figures as received: id, type, volume, consumption, amount
 * exceeded, unit, state and update date. Unlike most domain classes here, its getters return null
 * fields as they are. UsageDataDomain therefore null-checks volume, consumption and state before
 * using them.
 */
package com.accenture.meutim.model.domain;

public class UsageDataPackageDomain {

    private long id;
    private String type;
    private Double volume;
    private Double consumption;
    private Double exceeded;
    private String unit;
    private String state;
    private String updateDate;


    public UsageDataPackageDomain(long id, String type, Double volume, Double consumption, Double exceeded, String unit,
                                  String state, String updateDate) {

        this.id = id;
        this.type = type;
        this.volume = volume;
        this.consumption = consumption;
        this.exceeded = exceeded;
        this.unit = unit;
        this.state = state;
        this.updateDate = updateDate;

    }

    public Double getConsumption() {
        return consumption;
    }

    public Double getExceeded() {
        return exceeded;
    }

    public long getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public Double getVolume() {
        return volume;
    }
}
