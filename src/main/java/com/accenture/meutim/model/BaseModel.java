package com.accenture.meutim.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Common base of the stored models: the subscriber's msisdn is the row id, so each number maps
 * to one record of a table.
 */
public abstract class BaseModel implements Serializable {

    @DatabaseField(id = true)
    protected long msisdn;

    public long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }
}
