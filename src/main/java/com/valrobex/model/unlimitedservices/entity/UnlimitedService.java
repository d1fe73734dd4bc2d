package com.valrobex.model.unlimitedservices.entity;

import java.io.Serializable;
import java.util.List;

import g.t.i.unlimited.model.ServiceItem;

/**
 * One unlimited service of the legacy cards: its title, description, value, icon and the apps it
 * covers.
 */
public class UnlimitedService implements Serializable {

    private String title;
    private String description;
    private String value;
    private String imageUrl;
    private List<ServiceItem> items;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ServiceItem> getItems() {
        return items;
    }
}
