package com.accenture.valrobex.UnitedArch.presenterlayer.po;

/**
 * One row of an interest dropdown. The spinner's ArrayAdapter shows toString(), the description.
 */
public class SpinnerOption {

    private final String id;
    private final String description;

    public SpinnerOption(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
