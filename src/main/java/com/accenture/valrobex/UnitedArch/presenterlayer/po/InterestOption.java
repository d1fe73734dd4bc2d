package com.accenture.valrobex.UnitedArch.presenterlayer.po;

/**
 * One answer of an interest question: its id and the text shown for it. Two options with the same
 * id and description are equal, so a fresh copy removes the stored one from an item's selection.
 */
public class InterestOption {

    private final String id;
    private final String description;

    public InterestOption(String id, String description) {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InterestOption)) return false;
        InterestOption other = (InterestOption) o;
        return (id == null ? other.id == null : id.equals(other.id))
                && (description == null ? other.description == null : description.equals(other.description));
    }

    @Override
    public int hashCode() {
        return 31 * (id == null ? 0 : id.hashCode()) + (description == null ? 0 : description.hashCode());
    }
}
