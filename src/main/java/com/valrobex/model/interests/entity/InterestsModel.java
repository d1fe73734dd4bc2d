package com.valrobex.model.interests.entity;

/**
 * The interests card's content: title, description, the link it opens and its two icons.
 */
public class InterestsModel {

    private final String title;
    private final String description;
    private final String link;
    private final String leftIconUrl;
    private final String rightIconUrl;

    public InterestsModel(String title, String description, String link, String leftIconUrl, String rightIconUrl) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.leftIconUrl = leftIconUrl;
        this.rightIconUrl = rightIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getLeftIconUrl() {
        return leftIconUrl;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }
}
