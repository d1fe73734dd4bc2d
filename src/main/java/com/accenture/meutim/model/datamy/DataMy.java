/*
 * Holds the DataMyPackages items found under the JSON key packages and does nothing else with
 * them. When the key is missing, the collection stays null.
 */
package com.accenture.meutim.model.datamy;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class DataMy {

    @SerializedName("packages")
    private Collection<DataMyPackages> dataMyPackages;

    public DataMy() {

    }

    public Collection<DataMyPackages> getDataMyPackages() {
        return dataMyPackages;
    }


    public void setDataMyPackages(Collection<DataMyPackages> dataMyPackages) {
        this.dataMyPackages = dataMyPackages;
    }


    public DataMy(Collection<DataMyPackages> dataMyPackages) {
        this.dataMyPackages = dataMyPackages;
    }


}
