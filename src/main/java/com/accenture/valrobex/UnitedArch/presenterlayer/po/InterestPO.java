package com.accenture.valrobex.UnitedArch.presenterlayer.po;

import java.util.List;

/**
 * One interests section as the screen shows it. A new InterestPO has no icon and no title yet, so
 * its header row stays in its loading state.
 */
public class InterestPO implements InterestItemModel {

    private String id;
    private String iconName;
    private String label;
    private String title;
    private List<InterestOption> options;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getIconName() {
        return iconName;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<InterestOption> getOptions() {
        return options;
    }
}
