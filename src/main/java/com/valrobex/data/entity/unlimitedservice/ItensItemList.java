package com.valrobex.data.entity.unlimitedservice;

import com.google.gson.annotations.SerializedName;

/**
 * One app of an unlimited-services bucket ("itens" of BucketItem): its id, icon and label.
 */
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
