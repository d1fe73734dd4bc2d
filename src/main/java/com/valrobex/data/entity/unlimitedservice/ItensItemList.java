package com.valrobex.data.entity.unlimitedservice;

import com.google.gson.annotations.SerializedName;

/** One item (an app) of an unlimited-services card: its id, image and label (written from its callers). */
public class ItensItemList {

    @SerializedName("id")
    private String id;

    @SerializedName("img-url")
    private String imgUrl;

    @SerializedName("label")
    private String label;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }
}
