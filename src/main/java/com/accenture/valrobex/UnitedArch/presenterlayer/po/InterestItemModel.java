package com.accenture.valrobex.UnitedArch.presenterlayer.po;

import java.util.List;

/**
 * What an interests row shows: a section header (icon and title) or a question (label and its
 * options).
 */
public interface InterestItemModel {

    String getId();

    String getIconName();

    String getLabel();

    String getTitle();

    List<InterestOption> getOptions();
}
