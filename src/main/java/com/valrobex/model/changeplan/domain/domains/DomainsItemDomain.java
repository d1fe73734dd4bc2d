package com.valrobex.model.changeplan.domain.domains;

import android.text.TextUtils;
import java.io.Serializable;

/** One value of a change-plan domain list (bank, due date); the spinner shows its label (written from its callers). */
public class DomainsItemDomain implements Serializable {

    private String label;

    private int position;

    private String type;

    private String value;

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValidDomain() {
        return !TextUtils.isEmpty(type) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(label);
    }

    @Override
    public String toString() {
        return label;
    }
}
