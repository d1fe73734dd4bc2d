package com.lanlevio.module.data.model.postcode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The post-code service's answer: the addresses found for a CEP (written from its callers). */
public class PostCode {

    @SerializedName("locations")
    private ArrayList<Location> locations;

    public ArrayList<Location> getLocations() {
        return locations;
    }
}
