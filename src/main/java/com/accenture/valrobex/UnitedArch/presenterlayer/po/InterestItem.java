package com.accenture.valrobex.UnitedArch.presenterlayer.po;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's answer to one interest question as it is being edited: the options picked (one
 * for a dropdown, any number for checkboxes) and, where the question allows it ("1"), the text
 * of its "other" option.
 */
public class InterestItem {

    private List<InterestOption> selectedOptions;
    private String otherEnabled;
    private String otherText;

    public List<InterestOption> getSelectedOptions() {
        return selectedOptions;
    }

    public void addSelectedOption(InterestOption option) {
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<>();
        }
        selectedOptions.add(option);
    }

    public void removeSelectedOption(InterestOption option) {
        if (selectedOptions != null) {
            selectedOptions.remove(option);
        }
    }

    /** The dropdown's pick: the first selected option, or null when none is. */
    public InterestOption getSelectedOption() {
        if (selectedOptions == null || selectedOptions.isEmpty()) {
            return null;
        }
        return selectedOptions.get(0);
    }

    /** A dropdown keeps one option: it replaces the selection, together with the "other" text. */
    public void setSelectedOption(InterestOption option, String otherText) {
        selectedOptions = new ArrayList<>();
        selectedOptions.add(option);
        this.otherText = otherText;
    }

    public String getOtherEnabled() {
        return otherEnabled;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }
}
