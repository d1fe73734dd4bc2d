package com.accenture.valrobex.model.appSetup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A text content of the app-setup config (title, header, body and footer under a name), as the
 * config service sends it in "contents".
 */
public class Content implements Serializable {

    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("header")
    private String header;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("footer")
    private String footer;
    @Expose
    @SerializedName("creation-date")
    private String creationDate;
    @Expose
    @SerializedName("modification-date")
    private String modificationDate;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getModificationDate() {
        return modificationDate;
    }
}
